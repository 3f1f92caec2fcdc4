/*
 * Start screen of the flow. It shows a banner ad when online, or hides and collapses it, then
 * gives each of four image buttons its own listener. takeImageFromAlbum clears the previous static
 * bitmap and opens the gallery with request code 100. onActivityResult reads the picked file's
 * path from the "path" extra, loads a scaled bitmap into the public static editedBitmap and opens
 * the cropper's MainActivity, then finishes this screen. Because editedBitmap is static, the
 * picked image outlives this activity.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.album.ImageUtils;
import com.bramerel.collage.save.crop.PhotoApplication;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

public class Activities_Slash extends Activity {
	private AdView bannerAdView;
	private ImageView eraseImage,savedEraseImage,echoImage,editorImage;
	/**
	 * Shared across instances and across screens; it is recycled and cleared before each new pick
	 * so the old pixels are freed.
	 */
	public static Bitmap editedBitmap;
	android.support.v7.a.af dialog;
	      
	@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_slash);
		try
		{
			if(PhotoApplication.isNetworkAvailable(getApplicationContext()))
			{
				bannerAdView=(AdView) findViewById(R.id.bannerAds);
				bannerAdView.setVisibility(View.VISIBLE);
			    AdRequest adRequest1 = new AdRequest.Builder()
			    .addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
			    .build();
			    bannerAdView.loadAd(adRequest1);
			}else{
				bannerAdView=(AdView) findViewById(R.id.bannerAds);
				bannerAdView.setVisibility(View.GONE);
				bannerAdView.getLayoutParams().height = 0;
			}
		}catch(Exception e) {}
		eraseImage=(ImageView) findViewById(R.id.imgErase);
		savedEraseImage=(ImageView) findViewById(R.id.imgSavedErase);
		echoImage=(ImageView) findViewById(R.id.imgEcho);
		editorImage=(ImageView) findViewById(R.id.imgEditor);
		eraseImage.setOnClickListener(new AlbumClickListener(this));
		savedEraseImage.setOnClickListener(new CreationCropListener(this));
		echoImage.setOnClickListener(new MirrorTypeListener(this));
		editorImage.setOnClickListener(new ScreenTypeListener(this));
	}
	
	/**
	 * The request code 100 here must match the check in onActivityResult, or the result is
	 * ignored.
	 */
	public void takeImageFromAlbum(View view) {
		if(editedBitmap != null)
		{
			editedBitmap.recycle();
			editedBitmap = null;
		}
		Intent galleryIntent = new Intent(this, Activities_Gallery.class);
		galleryIntent.setType("image/*");
		startActivityForResult(galleryIntent, 100);
	}
	  
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK)
		{
			if (requestCode == 100 && data != null)
			{
				try {
					String photoUri=data.getStringExtra("path");
					// Read only the image size first to pick the decode size
					BitmapFactory.Options options = new BitmapFactory.Options(); 
					// A bounds-only decode returns no bitmap and allocates no pixels, but fills
					// outWidth and outHeight.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(photoUri,options); 
					int capWidth = PhotoApplication.screenWidth;
					int capHeight = PhotoApplication.screenHeight;
					// Images over 1000 px on either side get half-screen caps. For example, a
					// 3000×2000 photo on a 1080×1920 screen is capped at 540×960, while an 800×600
					// photo keeps the full-screen caps.
					if(options.outWidth > 1000 || options.outHeight > 1000)
					{
						capWidth = PhotoApplication.screenWidth/2;
						capHeight = PhotoApplication.screenHeight/2;
					}
					editedBitmap = ImageUtils.loadScaledBitmap(this,capWidth,capHeight,true,null,photoUri);
				}catch(Exception e) {
					e.printStackTrace();
					return;
				}
				Intent editorIntent = new Intent(this, MainActivity.class);
				startActivity(editorIntent);
				// Finishing removes this screen, so Back from the editor does not return here; the
				// picked bitmap stays in the static field.
				finish();
			}
		}
	}
	  
	@Override
    public void onPause() 
	{
		// Pausing the banner while the screen is hidden, and resuming it in onResume, ties its
		// refresh to the activity lifecycle.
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
	
	@Override
	public void onDestroy()
	{
		if(bannerAdView != null)
        {
			bannerAdView.destroy();
        }
        super.onDestroy();
	}
}
