/*
 * Second menu screen. It shows a banner ad when the network is available and an app-name label
 * otherwise, then binds twelve image views, each to its own click listener built with this
 * activity. The banner follows the activity's pause, resume and destroy, with checks for null.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.PhotoApplication;

public class Activities_Splash1 extends Activity {
	private AdView bannerAd;
	private ImageView cardsImage, locateImage, ringImage, moreAppsImage,
			frameImage, collageImage, liveWallpaperImage,
			blenderImage, editorImage, calculatorImage,
			cakeImage, quotesImage;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen1);

		// Any exception while choosing banner or label is swallowed, so bannerAd may stay null;
		// the lifecycle methods check for that.
		try {
			TextView txtAppName = (TextView) findViewById(R.id.txtAppName);
			// Online: hide the label, show the banner and load a request tagged for child-directed
			// treatment.
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				bannerAd = (AdView) findViewById(R.id.bannerAds);
				txtAppName.setVisibility(View.GONE);
				bannerAd.setVisibility(View.VISIBLE);

			      AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			        bannerAd.loadAd(adRequest);
			} else {
				// Offline: show the label and collapse the banner to zero height.
				bannerAd = (AdView) findViewById(R.id.bannerAds);
				txtAppName.setVisibility(View.VISIBLE);
				bannerAd.setVisibility(View.GONE);
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		
		// Several lookups share a line. These lookups sit outside any try block, so an id missing
		// from splash_screen1 gives a null view and the matching setOnClickListener call below
		// throws.
		cardsImage = (ImageView) findViewById(R.id.imgCards);cakeImage=(ImageView) findViewById(R.id.imgCake);
		locateImage = (ImageView) findViewById(R.id.imgLocate);moreAppsImage=(ImageView) findViewById(R.id.imgMoreApps);
		ringImage = (ImageView) findViewById(R.id.imgRing);frameImage = (ImageView) findViewById(R.id.imgFrame);
		collageImage = (ImageView) findViewById(R.id.imgCollage);
		liveWallpaperImage = (ImageView) findViewById(R.id.imgLiveWallpaper);
		blenderImage = (ImageView) findViewById(R.id.imgBlender);
		calculatorImage = (ImageView) findViewById(R.id.imgCalculator);
		 editorImage = (ImageView) findViewById(R.id.imgEditor);
		quotesImage=(ImageView)findViewById(R.id.imgQuotes);
		
		// Each listener receives this activity as its only argument.
		cardsImage.setOnClickListener(new CardsClickListener(this));
		
		locateImage.setOnClickListener(new LocateClickListener(this));
		
		ringImage.setOnClickListener(new RingClickListener(this));
		
		frameImage.setOnClickListener(new FrameClickListener(this));
		
		collageImage.setOnClickListener(new CollageClickListener(this));
		
		liveWallpaperImage.setOnClickListener(new LiveWallpaperClickListener(this));
		
		blenderImage.setOnClickListener(new BlenderClickListener(this));
		
		calculatorImage.setOnClickListener(new CalculatorClickListener(this));
		
		editorImage.setOnClickListener(new EditorClickListener(this));
		
		cakeImage.setOnClickListener(new CakeClickListener(this));
		
		moreAppsImage.setOnClickListener(new MoreAppsClickListener(this));

		quotesImage.setOnClickListener(new QuotesClickListener(this));

	}
	

	@Override
	public void onPause() {
		// Pause and destroy run before the super call, resume after it.
		if (bannerAd != null)
			bannerAd.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null)
			bannerAd.resume();
	}

	@Override
	public void onDestroy() {
		if (bannerAd != null)
			bannerAd.destroy();
		super.onDestroy();
	}

}
