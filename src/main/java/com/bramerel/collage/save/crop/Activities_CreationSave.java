/*
 * Shows the PNG images in the saved subfolder of the app's DCIM folder as a grid and opens
 * Activities_ShareDelete for the tapped file through CreationSaveItemClickListener. The list is
 * rebuilt from disk on every onResume, so changes made on the next screen show up on return. The
 * banner ad set up in onCreate follows the activity's pause, resume and destroy callbacks.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Activities_CreationSave extends Activity {
	private GridView gridView;
	private ImageGridAdapter adapter;
	private TextView titleText;
	private AdView adView;
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	ArrayList items = new ArrayList();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_creation);


		try {
			// A banner request is sent only when a network is available; otherwise the banner's
			// height is zeroed so it collapses.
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
		titleText = (TextView) findViewById(R.id.txtCropImage);
		titleText.setText("Saved Image");
	}

	private void loadImages() {
		// Rebuilt on each call; only the saved subfolder is scanned, not the parent folder the
		// crop screen lists.
		items = new ArrayList();
		File appFolder = new File(Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/");

		if (appFolder.exists()) {
			File[] listfile = appFolder
					.listFiles(new CreationSavePngFilter(this));
			// listFiles gives null when the folder cannot be read, leaving the list empty and the
			// message view shown.
			if (listfile == null)
				return;
			Arrays.sort(listfile, new CreationSaveSortComparator(this));

			for (int i = 0; i < listfile.length; i++) {
				long lastModified = Long.valueOf(listfile[i].lastModified())
						.longValue();
				// The label is the last-modified time formatted by the shared dateFormat, in the
				// order set by CreationSaveSortComparator.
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
		// The message text is left as the layout sets it; only its visibility changes here.
		TextView textView = (TextView) findViewById(R.id.txtCropImageMessage);
		// The grid is shown whenever items exist and hidden otherwise.
		if (items.size() > 0) {
			textView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// Built only once; later reloads go through setItems so the listener's position
			// lookups in items stay in step with the grid.
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.item_gridview,
						items);
				gridView.setAdapter(adapter);

				gridView.setOnItemClickListener(new CreationSaveItemClickListener(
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

}
