/*
 * Builds the home screen. When the network check passes, it shows a banner ad in place of a menu
 * text; otherwise it hides the ad view at zero height and shows the text. It then attaches one
 * listener class per shape image, each given this activity. The ad view's pause, resume and
 * destroy follow the activity lifecycle, and each of those calls is skipped while adView is null.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.PhotoApplication;

public class MainAct extends Activity {

	private ImageView shape1;
	private ImageView shape2;
	private ImageView shape3;
	private ImageView shape4;
	private ImageView shape5;
	private ImageView shape6;
	private ImageView shape7;
	private ImageView shape8;
	private ImageView shape9;
	private TextView menuText;
	private AdView adView;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);
		// Sets a static value on PhotoApplication to the app name, so code reading imageFolderName
		// sees it once this activity has been created.
		PhotoApplication.imageFolderName = getResources().getString(
				R.string.app_name);
		// Any exception in the banner setup is caught and ignored, so the shape listeners below
		// are still attached.
		try {
			menuText = (TextView) findViewById(R.id.txtMenu13);

			// When online, the banner replaces the menu text, and a request tagged for
			// child-directed treatment is loaded into it.
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) this.findViewById(R.id.bannerAds);
				menuText.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new  AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
						.build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) this.findViewById(R.id.bannerAds);
					adView.setVisibility(View.GONE);
					menuText.setVisibility(View.VISIBLE);
					(adView.getLayoutParams()).height = 0;
			}

		} catch (Exception e) {

		}

		shape1 = (ImageView) findViewById(R.id.shape_1);
		shape2 = (ImageView) findViewById(R.id.shape_2);
		shape3 = (ImageView) findViewById(R.id.shape_3);
		shape4 = (ImageView) findViewById(R.id.shape_4);
		shape5 = (ImageView) findViewById(R.id.shape_5);
		shape6 = (ImageView) findViewById(R.id.shape_6);
		shape7 = (ImageView) findViewById(R.id.shape_7);
		shape8 = (ImageView) findViewById(R.id.shape_8);
		shape9 = (ImageView) findViewById(R.id.shape_9);

		shape1.setOnClickListener(new OpenStyleChooser1(this));
		shape2.setOnClickListener(new OpenStyleChooser2(this));
		shape3.setOnClickListener(new OpenStyleChooser3(this));
		shape4.setOnClickListener(new OpenStyleChooser4(this));
		shape5.setOnClickListener(new OpenStyleChooser5(this));
		shape6.setOnClickListener(new OpenStyleChooser6(this));
		shape7.setOnClickListener(new OpenStyleChooser7(this));
		shape8.setOnClickListener(new OpenStyleChooser8(this));
		shape9.setOnClickListener(new OpenStyleChooser9(this));
	}

	@Override
	protected void onDestroy() {
		// adView stays null if the banner setup threw before its lookup, hence the null checks
		// here and in onPause and onResume.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
