/*
 * Shows text messages from the database opened through DatabaseHelper in a ListView. onCreate
 * hides the title and goes full screen, then either loads the banner ad or collapses it depending
 * on network state. It then opens the database, loads every row of the sms column into smsList and
 * copies that into a String array. That array goes to ShareItemAdapter, and ShareItemClickListener
 * handles taps.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.ArrayList;

public class Activity_Main_Copy_Share extends Activity {
    ListView listView;
    ArrayList allSms,smsList;
    String[] smsArray;
    DatabaseHelper dbHelper;
    SQLiteDatabase database;
    ImageView footerImage,headerImage;
    TextView appNameView;
    Cursor cursor;
    String dbFileName;
    String query;
    private AdView bannerAd;

    @SuppressLint("CutPasteId") @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shayari_list_view);

        // When offline, the ad view stays in the layout with height 0, so it takes no space. When
        // online, it is brought above its siblings and an ad request is made.
        if (!PhotoApplication.isNetworkAvailable(this)) {
            bannerAd =(AdView)findViewById(R.id.bannerAds);
            bannerAd.getLayoutParams().height = 0;
        } else {
            bannerAd =(AdView)findViewById(R.id.bannerAds);
            bannerAd.bringToFront();
            bannerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }

        listView = (ListView) findViewById(R.id.listViewStatus);

        final TextView appNameText  = (TextView) findViewById(R.id.txtAppName1);
        appNameText.setText("Birthday Sms");

        dbHelper = new DatabaseHelper(this, "love_database.sqlite");
        database = dbHelper.openDataBase();

        // Must run after openDataBase, because loadSms queries the database field.
        loadSms(0);

        allSms = new ArrayList();
        allSms.addAll(smsList); // copy of the loaded messages
        smsArray = new String[allSms.size()];
        // toArray fills the pre-sized array, so its length equals the number of rows. With zero
        // rows the list is empty.
        smsArray = (String[]) allSms.toArray(smsArray);

        listView.setAdapter(new ShareItemAdapter(this, this, smsArray));
        listView.setOnItemClickListener(new ShareItemClickListener(this));
    }

    /**
     * Rebuilds smsList from the first column of every row, in cursor order. For an empty table,
     * moveToFirst fails and isAfterLast is already true, so the list stays empty.
     */
    private void loadSms(int position) {
        smsList = new ArrayList();
        query = "SELECT sms FROM birthday_sms";
        cursor = database.rawQuery(query, null);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String both = cursor.getString(0);
            smsList.add(both);
        }
        // Only the cursor is closed here; the database field stays open.
        cursor.close();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
