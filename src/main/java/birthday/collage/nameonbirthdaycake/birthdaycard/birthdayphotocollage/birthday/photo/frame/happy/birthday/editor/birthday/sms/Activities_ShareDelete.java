/*
 * Shows a saved image whose path arrives in the "imgPath" extra and stores that path in
 * PhotoApplication.savedName. Delete and share listeners are given the activity. A banner ad is
 * requested when online and collapsed when offline. An interstitial is created and preloaded at
 * start, and showInterstitial either shows it or starts another load. Pause, resume and destroy
 * are passed on to the banner, and onDestroy also recycles the decoded bitmap.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.save.crop.PhotoApplication;

public class Activities_ShareDelete extends Activity {
	private ImageView shareImage;
	private LinearLayout deleteLayout,shareLayout;
	private Bitmap bitmap;
	android.support.v7.a.af supportHolder;
	private AdView bannerAdView;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activitys_share_delete);
		// The interstitial must exist before loadInterstitial runs, because that method reads it
		// without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadInterstitial();
        try
		{
        	if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
			{
			    bannerAdView=(AdView) findViewById(R.id.bannerAds);
			    AdRequest adRequest1 = new AdRequest.Builder()
			    .addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
			    .build();
			    bannerAdView.loadAd(adRequest1);
			}else{
				bannerAdView=(AdView) findViewById(R.id.bannerAds);
				// Offline, the banner is kept but its height is set to 0; the field is still set,
				// so the lifecycle calls below still reach it.
				bannerAdView.getLayoutParams().height = 0;
			}
		}catch(Exception e) {}
	   	shareImage=(ImageView) findViewById(R.id.ivShare);
	   	deleteLayout=(LinearLayout)findViewById(R.id.linearDelete);
	   	shareLayout=(LinearLayout)findViewById(R.id.linearShare);
	   	// The path is put into shared static state, which other screens such as the share-image
	   	// screen read.
	   	PhotoApplication.savedName=getIntent().getStringExtra("imgPath");
	   	// decodeFile returns null when the file is missing or cannot be decoded, and the ImageView
	   	// then shows nothing.
	   	bitmap=BitmapFactory.decodeFile(PhotoApplication.savedName);
	   	shareImage.setImageBitmap(bitmap);
	   	shareImage.invalidate();
	   	deleteLayout.setOnClickListener(new DeleteClickListener(this));
	   	shareLayout.setOnClickListener(new ShareClickListener(this));
	}
	
	@Override
	protected void onDestroy()
	{
		// Recycling frees the pixel memory at once, and clearing the field stops any later use of
		// the recycled bitmap.
		if(bitmap!=null)
		{
			bitmap.recycle();
			bitmap=null;
		}
		System.gc();
		if(bannerAdView != null)
        {
			bannerAdView.destroy();
        }
        super.onDestroy();
	}
	
	@Override
    public void onPause() 
	{
		if(bannerAdView != null)
		{
			bannerAdView.pause();
		}
		super.onPause();
	}
	
	@Override
    public void onResume() 
	{
		super.onResume();
		if(bannerAdView != null)
		{
			bannerAdView.resume();
		}
    }
	
	/**
	 * If no ad is ready, a load is started instead, so a later call can show it.
	 */
	final void showInterstitial() 
	{
	    if (interstitialAd != null && interstitialAd.isLoaded()) 
	    {
	    	interstitialAd.show();
	    }
	    else
	    {
	    	loadInterstitial();
	    }
	}
	   
	final void loadInterstitial() 
	{	
	 	// A new request is skipped while an already loaded ad is waiting to be shown.
	 	if(!interstitialAd.isLoaded())
	 	{
	 		AdRequest adRequest1 = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	 		interstitialAd.loadAd(adRequest1);
	 	}
	}
}
