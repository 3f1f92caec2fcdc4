/*
 * Shows the finished image ready for sharing, with three listeners for WhatsApp, share-all and
 * more-apps that each get the activity. A banner ad loads when online, and offline its height is
 * collapsed to 0. A JavaScript-enabled WebView shows a share page only when online, and its setup
 * errors are swallowed. The image path depends on PhotoApplication.columnCount: a value of 1 uses
 * savedName, and any other value builds a PNG path under DCIM from the app name and
 * PhotoApplication.currentText. The image is shown through Universal Image Loader and also decoded
 * into a separate bitmap.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;

public class Activities_ShareImage extends Activity {
	public static String shareTag="yogi";
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageView shareImageView;
	private LinearLayout whatsappShareLayout,shareAllLayout,moreAppsLayout;
	private File imageFile;
	private Bitmap bitmap;
	private AdView bannerAdView;
	private WebView adsWebView;
	private String pendingText=" ";
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_image);
	   	shareImageView=(ImageView) findViewById(R.id.ivShareImage);
	   	// This banner setup sits outside any try block, unlike the WebView setup below.
	   	if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
		{
		    bannerAdView=(AdView) findViewById(R.id.bannerAds);
		    AdRequest adRequest1 = new AdRequest.Builder()
		    .addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
		    .build();
		    bannerAdView.loadAd(adRequest1);
		}else{
			bannerAdView=(AdView) findViewById(R.id.bannerAds);
			bannerAdView.getLayoutParams().height = 0;
		}
	    try
	    {
		    adsWebView=(WebView) findViewById(R.id.adsWebView);
		    if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
		    {
		    	adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
		        adsWebView.getSettings().setDomStorageEnabled(true);
		        adsWebView.loadUrl(PhotoApplication.websiteUrl+"sharegrid.html");
				adsWebView.setBackgroundColor(0);
				adsWebView.setVisibility(View.VISIBLE);
		    }else{
		    	adsWebView.setVisibility(View.GONE);
		    }
		}catch(Exception e){}
	    // getInstance returns Universal Image Loader's shared loader, which must already be
	    // configured with init before displayImage runs.
	    imageLoader = ImageLoader.getInstance();
		// A placeholder shows while loading, and the gallery icon stands in for an empty URI or a
		// failed load.
		displayOptions = new DisplayImageOptions.Builder()
						        .showImageOnLoading(R.drawable.image_loaders)
								.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
								.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

		whatsappShareLayout=(LinearLayout)findViewById(R.id.linearShareWhatsapp);
		shareAllLayout=(LinearLayout)findViewById(R.id.linearShareAll);
		moreAppsLayout=(LinearLayout)findViewById(R.id.linearShareMoreApps);
	    // When the value is 1, the path stored in savedName is used, for example the one the
	    // share-delete screen copies from its intent.
	    if(PhotoApplication.columnCount==1)
	    {
	    	imageFile=new File(PhotoApplication.savedName);
    		imageLoader.displayImage("file://"+imageFile, shareImageView, displayOptions);
    		bitmap=BitmapFactory.decodeFile(PhotoApplication.savedName);
	    }else{
	    	// Example: with app_name "Cake" and currentText "abc", the file is <external
	    	// storage>/DCIM/Cake/saved/abc.PNG.
	    	imageFile=new File(Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/"+"saved"+"/"+PhotoApplication.currentText+".PNG".toString());
	   		imageLoader.displayImage("file://"+imageFile, shareImageView, displayOptions);
			// The same path is decoded again into a full bitmap held by this activity, separate
			// from the copy the loader displays; it is null if decoding fails.
			bitmap=BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/"+"saved"+"/"+PhotoApplication.currentText+".PNG".toString());
	   	}
	   	
	   	whatsappShareLayout.setOnClickListener(new ShareWhatsAppListener(this));
	   	shareAllLayout.setOnClickListener(new ShareAllListener(this));
	   	moreAppsLayout.setOnClickListener(new OpenPlayStoreListener(this));
	}
	
	@Override
	protected void onDestroy()
	{
		// Only the banner is released here; the decoded bitmap is not recycled.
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
}
