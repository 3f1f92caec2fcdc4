/*
 * Shows an exit screen with two clickable images, each handed to its own listener along with the
 * activity. When the network is available, a JavaScript-enabled WebView loads a page from
 * PhotoApplication.websiteUrl; otherwise the WebView is hidden. Any exception during the WebView
 * setup is caught and dropped, so the screen still opens.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bramerel.collage.save.crop.PhotoApplication;

public class Activities_Exit extends Activity {
	ImageView firstAdImage, secondAdImage;
	private WebView adsWebView;
	private int screenWidth;
	public static String exitTag="htka";
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_exit);
		firstAdImage=(ImageView) findViewById(R.id.editAds2);
		secondAdImage=(ImageView) findViewById(R.id.editAds3);
		firstAdImage.setOnClickListener(new FirstAdClickListener(this));
		secondAdImage.setOnClickListener(new SecondAdClickListener(this));
	     try{
		      adsWebView=(WebView) findViewById(R.id.adsWebView);
		      // Reads the display width through the older Display.getWidth call.
		      screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		      if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
		      {
			      ViewGroup.LayoutParams layoutParams=adsWebView.getLayoutParams();
			      adsWebView.setLayoutParams(layoutParams);
			      adsWebView.getSettings().setJavaScriptEnabled(true);
				  // Overview mode and wide viewport make the page fit the WebView width instead of
				  // opening zoomed in.
				  adsWebView.getSettings().setLoadWithOverviewMode(true);
				  adsWebView.getSettings().setUseWideViewPort(true);
			      adsWebView.getSettings().setDomStorageEnabled(true);
			      adsWebView.loadUrl(PhotoApplication.websiteUrl+"exitgrid.html");
				  // Colour 0 has zero alpha, so the WebView background is transparent and the
				  // layout shows through.
				  adsWebView.setBackgroundColor(0);
				  adsWebView.setVisibility(View.VISIBLE);
		      }else{
		    	  adsWebView.setVisibility(View.GONE);
		      }
	      }catch(Exception e){}
	}
}
