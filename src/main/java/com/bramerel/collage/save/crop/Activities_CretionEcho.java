/*
 * Grid of the PNG images in the app's DCIM folder that acts as a picker, with its behaviour chosen
 * by the crop_type extra read in onCreate. For echo or ditto a tap hands the image back to the
 * caller and the back key simply finishes. For any other value a tap offers re-edit or delete, and
 * every key press jumps to Activities_Slash. Items are reloaded from disk on each onResume and
 * looked up by grid position in CretionEchoItemClickListener.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Activities_CretionEcho extends Activity {
	private GridView gridView;
	private ImageGridAdapter adapter;
	private TextView titleText;
	private AdView adView;
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	ArrayList items = new ArrayList();
	Intent intent;
	/**
	 * Read once from the launching intent; onKeyDown and the item listener call equalsIgnoreCase
	 * on it, so the intent must carry crop_type.
	 */
	String cropType;
	/**
	 * Filled by the item listener when it builds the re-edit or delete dialog.
	 */
	AlertDialog.Builder dialogBuilder;
	/**
	 * Path of the most recently tapped image, set by the item listener before it branches on
	 * cropType.
	 */
	String selectedPath;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_creation);
		intent = getIntent();
		cropType = intent.getStringExtra("crop_type");
	
		titleText = (TextView) findViewById(R.id.txtCropImage);
		titleText.setText("Crop Image");
		try {
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.bannerAds);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.bannerAds);
				ViewGroup.LayoutParams params = adView.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {

		}

	}

	private void loadImages() {
		// A new list on each call; a missing folder leaves it empty and the hint message shown.
		items = new ArrayList();
		File appFolder = new File(Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");

		if (appFolder.exists()) {
			File[] listfile = appFolder
					.listFiles(new CretionEchoPngFilter(this));
			// listFiles returns null when the folder cannot be listed, which leaves items empty.
			if (listfile == null)
				return;
			Arrays.sort(listfile, new CretionEchoSortComparator(this));

			for (int i = 0; i < listfile.length; i++) {
				long lastModified = Long.valueOf(listfile[i].lastModified())
						.longValue();
				items.add(new ImageItem(
						dateFormat.format(new Date(lastModified)), listfile[i]
								.getAbsolutePath()));
			}
		}

	}

	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
		loadImages();
		gridView = (GridView) findViewById(R.id.gvCropImage);
		TextView textView = (TextView) findViewById(R.id.txtCropImageMessage);
		textView.setText("Click On Erase Photo Button And Save Some Image First");
		// The grid appears only when at least one PNG was found; otherwise the hint message
		// replaces it.
		if (items.size() > 0) {
			textView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and listener are created once, and later resumes swap in the reloaded
			// list so positions match items.
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.item_gridview,
						items);
				gridView.setAdapter(adapter);

				gridView.setOnItemClickListener(new CretionEchoItemClickListener(
						this));
			} else {
				adapter.setItems(items);
			}
		} else {
			gridView.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
		}
	}

	protected void onDestroy() {
		if (adapter != null)
			adapter.clearImageCache();
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	public void onBackPressed() {

		// Opens a new Activities_Slash and finishes, rather than returning to the previous screen.
		Intent intent = new Intent(this, Activities_Slash.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// echo and ditto are matched ignoring case, so ECHO acts like echo; back then finishes
		// without setting a result, so the caller gets the default cancelled result, and other
		// keys get the default handling.
		if (cropType.equalsIgnoreCase("echo")) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				finish();
				return true;// always eat it!
			default:
				return super.onKeyDown(keyCode, event);
			}
		}else if (cropType.equalsIgnoreCase("ditto")) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				finish();
				return true;// always eat it!
			default:
				return super.onKeyDown(keyCode, event);
			}
		}else{
			// Any other crop_type consumes every key, not only back, restarting Activities_Slash
			// and closing the picker.
			Intent intent = new Intent(this, Activities_Slash.class);
			startActivity(intent);
			finish();
		}
		
		return true;// always eat it!
	}
}
