/*
 * Lists the PNG images stored directly in the app's folder under DCIM on external storage as a
 * grid, and lets the user pick one to edit or delete. Each onResume calls loadImages to rebuild
 * the items list from disk, then shows either the grid or a hint message.
 * CreationCropItemClickListener reads items by grid position and fills the dialog field. The
 * banner set up in onCreate is paused, resumed and released along with the activity's own
 * callbacks.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.a.af;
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
public class Activities_CreationCrop extends Activity {
	private GridView gridView;
	private ImageGridAdapter adapter;
	private TextView titleText;
	private AdView adView;
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");


	/**
	 * Raw list of ImageItem that must be the same list the adapter shows, because the click
	 * listener indexes it by grid position.
	 */
	ArrayList items = new ArrayList();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_creation);

		titleText = (TextView) findViewById(R.id.txtCropImage);
		titleText.setText("Crop Image");
		try {
			// With a connection a banner request is sent; without one the banner's layout height
			// is set to 0 so it takes no room.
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
		// A fresh list on each call, so files added or deleted since the last visit show up; if
		// the folder is missing the list stays empty.
		items = new ArrayList();
		File appFolder = new File(Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");

		if (appFolder.exists()) {
			File[] listfile = appFolder
					.listFiles(new CreationCropPngFilter(this));
			// listFiles returns null on an I/O error, in which case the list is left empty.
			if (listfile == null)
				return;
			// The grid order is whatever CreationCropSortComparator gives, and positions in items
			// follow that order.
			Arrays.sort(listfile, new CreationCropSortComparator(this) );

			for (int i = 0; i < listfile.length; i++) {
				// Each label is the file's last-modified time, written with dateFormat as month,
				// day, 12-hour time and an AM/PM marker.
				long lastModified = Long.valueOf(listfile[i].lastModified())
						.longValue();
				items.add(new ImageItem(dateFormat.format(new Date(lastModified)),listfile[i].getAbsolutePath()));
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
		if (items.size() > 0) {
			textView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and listener are made only once; later resumes pass the reloaded list to
			// setItems so grid positions keep matching items.
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.item_gridview,
						items);
				gridView.setAdapter(adapter);

				gridView.setOnItemClickListener(new CreationCropItemClickListener(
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

	/**
	 * Back opens a new Activities_Slash and finishes this screen instead of returning to whatever
	 * started it.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(this, Activities_Slash.class);
		startActivity(intent);
		finish();
	}
	
	
	/**
	 * Set by CreationCropItemClickListener on each tap.
	 */
	af dialog;
}
