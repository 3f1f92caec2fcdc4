/*
 * Serves as the first menu screen. It records screen size, density and the app name in static
 * PhotoApplication fields. When the network is available it shows a banner ad and a web page;
 * otherwise it shows a plain app-name label. One interstitial is created here and reused, and the
 * start and creation buttons go on only once hasStoragePermission reports write access. A denied
 * request opens a full-screen dialog, and Back either opens the exit screen or asks for
 * confirmation, depending on connectivity.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.save.crop.PhotoApplication;

public class Activities_Splash0 extends Activity{
	
	private ImageView startImage ,creationImage ,rateImage ;
	private WebView adsWebView;
	/**
	 * May stay null if the first try block in onCreate throws before the lookup, which is why the
	 * lifecycle methods check it.
	 */
	private AdView bannerAd;
	/**
	 * Created once in onCreate and reached by SplashAdListener and the click listeners through
	 * showInterstitial and loadInterstitial.
	 */
	private InterstitialAd interstitialAd;
	
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen0);

		PhotoApplication.sharedText = getResources().getString(R.string.app_name);
		
		// Stores the display's pixel size and its density statically; density is dpi divided by
		// 160, so a 320 dpi screen gives a scale of 2.0.
		Display display = getWindowManager().getDefaultDisplay();
	    Point size = new Point();
	    display.getSize(size);
	    PhotoApplication.screenWidth = size.x;
	    PhotoApplication.screenHeight = size.y;
	   PhotoApplication.scale=getResources().getDisplayMetrics().density;
		// Any exception while choosing between banner and label is swallowed, leaving the views as
		// the layout declares them.
		try
		{
			TextView txtAppName = (TextView) findViewById(R.id.txtAppName);
		    if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
		    {
			  // Online: hide the label, show the banner and load a request tagged for
			  // child-directed treatment.
			  bannerAd = (AdView) findViewById(R.id.bannerAds); 
			  txtAppName.setVisibility(View.GONE);
			  bannerAd.setVisibility(View.VISIBLE);

		      AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
		        bannerAd.loadAd(adRequest);
		      }
		    else
		    {
		      // Offline: show the label and collapse the banner to zero height.
		      bannerAd = (AdView) findViewById(R.id.bannerAds);
		   	  txtAppName.setVisibility(View.VISIBLE);
		      bannerAd.setVisibility(View.GONE);
		      bannerAd.getLayoutParams().height=0;
		    }
		}
		catch (Exception e) 
	    {
		}
		
		// Must be created before loadInterstitial runs, since that method uses interstitialAd
		// without a null check.
		interstitialAd = new InterstitialAd(Activities_Splash0.this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new SplashAdListener(this));
		loadInterstitial(); 
	    
	    try
	    {
	    	adsWebView = (WebView) findViewById(R.id.adsWebView);
	    	if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
	    	{
		    	android.view.ViewGroup.LayoutParams params = adsWebView.getLayoutParams();
		        adsWebView.setLayoutParams(params);
		        
		        // JavaScript and DOM storage let the page run its scripts; wide viewport with
		        // overview mode fits the page to the view's width.
		        adsWebView.getSettings().setJavaScriptEnabled(true);
		        adsWebView.getSettings().setLoadWithOverviewMode(true);
		        adsWebView.getSettings().setUseWideViewPort(true);
		        adsWebView.getSettings().setDomStorageEnabled(true);
		        adsWebView.loadUrl(PhotoApplication.websiteUrl+"startgrid.html");
		     
		        adsWebView.setBackgroundColor(Color.TRANSPARENT);
		
		        adsWebView.setVisibility(View.VISIBLE);
		    }
		    else
		    {
		    	adsWebView.setVisibility(View.GONE);
		    }
	    }
	    catch (Exception e) 
	    {
		}
	    
	    // Start and creation taps both pass through hasStoragePermission before launching
	    // anything.
	    startImage = (ImageView) findViewById(R.id.imgStart) ;
	    rateImage = (ImageView) findViewById(R.id.imgRateus);
	    creationImage = (ImageView) findViewById(R.id.imgCreation);
	    
	    
	    startImage.setOnClickListener(new StartClickListener(Activities_Splash0.this));
	    
	    
	    rateImage.setOnClickListener(new RateUsClickListener(this));
	    
	    creationImage.setOnClickListener(new CreationSaveListener(this));
	    
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
	{
	    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	   
	    // Only the first result is checked, and the request code is ignored; an empty array, as
	    // after a cancelled request, shows nothing.
	    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
	    {
	       showPermissionDialog();
	    }
	}
	
	private void showPermissionDialog()
	{
		// Full-screen, with a transparent window background, and an outside touch does not close
		// it; each button listener gets the activity and the dialog.
		final Dialog toastDialog = new Dialog(Activities_Splash0.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen );
		toastDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		toastDialog.setContentView(R.layout.dialog_permission);
		toastDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		toastDialog.setCanceledOnTouchOutside(false);
	
		Button buttonNo = (Button) toastDialog.findViewById(R.id.buttonLater);
	    Button buttonYas = (Button) toastDialog.findViewById(R.id.buttonDoes);
	    
	    buttonNo.setOnClickListener(new PermissionLaterListener(this, toastDialog));
		
	    buttonYas.setOnClickListener(new PermissionAllowListener(this, toastDialog));
	    
	    toastDialog.show();
	}
	
	@SuppressLint("NewApi")
	public boolean hasStoragePermission()
	{
		// Below API 23 this returns true. On 23 or later without the grant, it starts a request
		// with code 1 and returns false at once; the answer arrives later in
		// onRequestPermissionsResult, so a caller must stop on false and the user taps again after
		// granting.
		boolean perm=true;
		
	    if (Build.VERSION.SDK_INT >= 23)
	    {
	    	int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	    	if(permissionCheck != PackageManager.PERMISSION_GRANTED)
	    	{
	    		perm = false;
	    		ActivityCompat.requestPermissions(Activities_Splash0.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
	    	}
	    }
	    
	    return perm;
	}
	
	@SuppressLint("InlinedApi")
	@Override
    public void onBackPressed()
    {
		try 
		{
			// Online, Back opens Activities_Exit and finishes this screen; offline, it builds an
			// af with Yes and No listeners and shows the result of b(). Exceptions are swallowed.
			if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
			{
				Intent intent = new Intent(this, Activities_Exit.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
			else
			{
				android.support.v7.a.af builder = new android.support.v7.a.af(this);
				builder.b("Are you sure want to Exit ?");
				builder.a(true);

				builder.a("Yes",new ExitConfirmListener(this));
				
				builder.b("No", new ExitCancelListener(this));
				
				builder.b().show();
			}
			
		} 
		catch (Exception e)
		{
		}
		
    }
	
	@Override
	public void onPause() 
	{
		// Pause and destroy run before the super call, resume after it.
		if(bannerAd != null)
	    	bannerAd.pause();
	    super.onPause();
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		if(bannerAd != null)
	    	bannerAd.resume();
	}
	
	@Override
	public void onDestroy() 
	{
	    if(bannerAd != null)
	    	bannerAd.destroy();		
	    super.onDestroy();
	}
	
	final void showInterstitial() 
	{
	    // If no ad has finished loading, nothing is shown this time and a load starts, so a later
	    // call may succeed.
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
		// Skips the request while an ad is already loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded())
		{
			AdRequest interRequest = new AdRequest.Builder()    
			.tagForChildDirectedTreatment(true)
			.build();
			interstitialAd.loadAd(interRequest);
		   }
	}
	
}
