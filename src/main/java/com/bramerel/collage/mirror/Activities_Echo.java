/*
 * Builds a picture-echo editor screen: one source picture is repeated across many image views,
 * arranged in twelve alternative layouts of which one is visible at a time, over a changeable
 * background, and the result can be zoomed, dragged and saved. onCreate decodes a bundled demo
 * image, shrinks it to 90% into echoBitmap, writes a temporary PNG copy, derives a horizontally
 * flipped mirroredBitmap and pushes both into the views through applyEchoBitmaps. Listener objects
 * are given this activity and call back into it, and onActivityResult later swaps in a new source
 * picture or background and repeats the scale, mirror and apply steps in that same order.
 * sourceBitmap, its cached size, echoBitmap and mirroredBitmap must stay in step, and the zoom
 * state (scale, translation, touchDown and the lock flags) is shared between onTouchEvent, the
 * scale listener and resetTransform.
 */
package com.bramerel.collage.mirror;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.mirror.ditto.DittoZoomerView;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * NewApi is the Android Lint check for calls newer than the minimum SDK; suppressing it here
 * covers the view pivot, scale and translation setters used below.
 */
@SuppressLint("NewApi")
public class Activities_Echo extends Activity
{
	/**
	 * Background picture behind the echo views: one of ten bundled drawables chosen by
	 * SetBackground, or the gallery bitmap placed by onActivityResult.
	 */
	ImageView echoBackgroundImage;

	/**
	 * One field per echo view; each name mirrors the view id imageViewEchoView<a>_<b> that
	 * findEchoViews looks up, and every one stays null until that method runs.
	 */
	private ImageView echoThumb12_4;

	private ImageView echoThumb12_5;

	private ImageView echoThumb12_6;

	private ImageView echoThumb12_7;

	private ImageView echoThumb12_8;

	private ImageView echoThumb12_9;

	private ImageView echoThumb11_4;

	private ImageView echoThumb11_5;

	private ImageView echoThumb11_6;

	private ImageView echoThumb11_7;

	private ImageView echoThumb11_8;

	private ImageView echoThumb11_9;

	private ImageView echoThumb10_4;

	private ImageView echoThumb10_5;

	private ImageView echoThumb10_6;

	private ImageView echoThumb9_4;

	private ImageView echoThumb9_5;

	private ImageView echoThumb9_6;

	private ImageView echoThumb8_4;

	private ImageView echoThumb8_5;

	private ImageView echoThumb8_6;

	private ImageView echoThumb8_7;

	private ImageView echoThumb8_8;

	private ImageView echoThumb8_9;

	private ImageView echoThumb5_3;

	private ImageView echoThumb5_4;

	private ImageView echoThumb5_5;

	private ImageView echoThumb5_6;

	private ImageView echoThumb5_7;

	private ImageView echoThumb5_8;

	private ImageView echoThumb5_9;

	private ImageView echoThumb12_1;

	private ImageView echoThumb12_2;

	private ImageView echoThumb12_3;

	private ImageView echoThumb11_1;

	private ImageView echoThumb11_2;

	private ImageView echoThumb11_3;

	private ImageView echoThumb10_1;

	private ImageView echoThumb10_2;

	private ImageView echoThumb10_3;

	private ImageView echoThumb9_1;

	private ImageView echoThumb9_2;

	private ImageView echoThumb9_3;

	private ImageView echoThumb8_1;

	private ImageView echoThumb8_2;

	private ImageView echoThumb8_3;

	private ImageView echoThumb7_1;

	private ImageView echoThumb7_2;

	private ImageView echoThumb7_3;

	private ImageView echoThumb6_1;

	private ImageView echoThumb6_2;

	private ImageView echoThumb6_3;

	private ImageView echoThumb5_1;

	private ImageView echoThumb5_2;

	private ImageView echoThumb4_1;

	private ImageView echoThumb4_2;

	private ImageView echoThumb4_3;

	private ImageView echoThumb4_4;

	private ImageView echoThumb4_5;

	private ImageView echoThumb3_1;

	private ImageView echoThumb3_2;

	/**
	 * Starts invisible in onCreate.
	 */
	HorizontalScrollView echoScroll;

	/**
	 * Starts invisible in onCreate as well.
	 */
	HorizontalScrollView cropScroll;

	private ImageButton saveButton;

	private ImageButton mirrorButton;

	private ImageButton backgroundButton;

	private ImageButton cropButton;

	private ImageButton flipButton;

	private ImageView echoThumb3_3;

	private ImageView echoThumb3_4;

	private ImageView echoThumb3_5;

	private ImageView echoThumb2_1;

	private ImageView echoThumb2_2;

	private ImageView echoThumb2_3;

	private ImageView echoThumb2_4;

	private ImageView echoThumb2_5;

	private ImageView echoThumb2_6;

	private ImageView echoThumb1_1;

	private ImageView echoThumb1_2;

	private ImageView echoThumb1_3;

	private ImageView echoThumb1_4;

	private ImageView echoThumb1_5;

	private ImageView echoThumb1_6;

	/**
	 * Picture currently being echoed: the demo drawable at start, then
	 * Activities_Erase.erasedBitmap after a 1009 result; sourceWidth and sourceHeight must be
	 * refreshed whenever it changes, because scaleSourceBitmap reads those fields rather than the
	 * bitmap's own size.
	 */
	Bitmap sourceBitmap;

	/**
	 * The 90% copy of sourceBitmap shown in most echo views and written to the temporary file.
	 */
	Bitmap echoBitmap;

	/**
	 * Horizontally flipped echoBitmap, used only by the views in rows 9 and 10 at positions 4 to
	 * 6; it has to be rebuilt after every change to echoBitmap or those views show the old
	 * picture.
	 */
	Bitmap mirroredBitmap;

	/**
	 * Cached size of sourceBitmap in pixels, set right after each assignment to it.
	 */
	int sourceWidth ;
	int sourceHeight ;


	/**
	 * Preferences file "myshare", opened in onCreate with mode 0, the private mode, together with
	 * one editor for it.
	 */
	private SharedPreferences prefs;

	SharedPreferences.Editor prefsEditor;

	/*
	 * Mirror Layouts
	 */

	RelativeLayout echoViewLayout1;

	/**
	 * The container that pinch-zoom and drag act on: pivot, scale and translation are all set on
	 * this one layout, not on the individual echo views.
	 */
	RelativeLayout echoLayout2;

	/**
	 * Alternative echo arrangements; findEchoViews and every branch of selectBgs leave exactly one
	 * of the twelve visible.
	 */
	RelativeLayout echoViewLayout2;

	RelativeLayout echoViewLayout3;

	RelativeLayout echoViewLayout4;

	RelativeLayout echoViewLayout5;

	RelativeLayout echoViewLayout6;

	RelativeLayout echoViewLayout7;

	RelativeLayout echoViewLayout8;

	RelativeLayout echoViewLayout9;

	RelativeLayout echoViewLayout10;

	RelativeLayout echoViewLayout11;

	RelativeLayout echoViewLayout12;


	/*
	 * Uri of the temporary copy of the echo image
	 */
	Uri outputUri;

	/**
	 * Interstitial ad created in onCreate; loadAd requests one only when none is loaded, and
	 * showAd either shows a loaded ad or starts a load instead, so a call made before loading
	 * finishes shows nothing.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Starts SaveEchoImageTask with this activity and the bitmap and returns at once without
	 * waiting for it.
	 */
	final void saveBitmapAsync(Bitmap bitmap) {
		new SaveEchoImageTask(this,this,bitmap).execute();
	}
	
	/**
	 * Writes bmp as a PNG under <external storage>/DCIM/<app_name>/saved/ and asks the media
	 * scanner to index it; returns true when writing and the broadcast finish, false when an
	 * IOException is thrown. Example: app_name "Echo" and PhotoApplication.currentText "card1"
	 * give DCIM/Echo/saved/card1.png.
	 */
	public boolean saveBitmapToDcim(String targetDir, int quality, Bitmap bmp)
    {
        boolean result = true;
        // The folder path ends with a separator, so the File built from it below names a child of
        // that folder.
        String diractory= Environment.getExternalStorageDirectory().toString() +"/DCIM/"+this.getApplicationContext().getResources().getString(R.string.app_name)+"/"+"saved"+"/";
		
		try {
	
	        File outPutFile = null;
			File path = new File(diractory);
			
			// mkdirs also creates DCIM and the app folder when they are missing, so the first save
			// on a device finds the whole path in place.
			if (!path.exists()) {
				path.mkdirs();
			}
	        // The PNG is compressed fully into memory first and then written to the file in a
	        // single write call.
	        ByteArrayOutputStream byt = new ByteArrayOutputStream();
			
	        
	        // The scan broadcast is sent after the file is written.
	        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The file name comes only from PhotoApplication.currentText, so two saves with the
			// same text land on the same file.
			outPutFile = new File(diractory, PhotoApplication.currentText + ".png");
			
	        Uri contentUri = Uri.fromFile(outPutFile);
			mediaScanIntent.setData(contentUri);

			// createNewFile just returns false when the file already exists; it does not throw in
			// that case.
			outPutFile.createNewFile();
			// Opened with append set to false, so any file that already exists at this path is
			// replaced.
			FileOutputStream fo = new FileOutputStream(outPutFile, false);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, byt);
			fo.write(byt.toByteArray());
			fo.close();
			// The intent's data is this single file's Uri, so only this file is queued for
			// scanning.
			this.sendBroadcast(mediaScanIntent);
		} catch (FileNotFoundException e) {
			// A FileNotFoundException, like any other IOException, makes this method return
			// false.
			e.printStackTrace();
			result = false;
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
			return result;
		}
        return result;
    }

	/**
	 * Current zoom scale of the echo layout.
	 */
	float scale = 1f;

	/**
	 * Given every touch event before onTouchEvent handles drags; it reports pinch gestures to an
	 * EchoScaleListener that holds this activity.
	 */
	private ScaleGestureDetector scaleDetector;

	/**
	 * Current Translation
	 */
	private PointF translation;

	/**
	 * Raw screen position of the last ACTION_DOWN recorded while zoomed and unlocked; it is null
	 * until then, and moves are ignored while it is null.
	 */
	private PointF touchDown;

	/**
	 * While set, ACTION_DOWN records no new drag start; it is cleared by resetTransform, or by a
	 * pointer-up when wasGestureLocked is also set.
	 */
	boolean isGestureLocked;

	boolean wasGestureLocked;

	/**
	 * Display size in pixels, read once in onCreate from the resources' display metrics.
	 */
	int screenWidth;

	int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// super.onCreate must run before setContentView and any findViewById call.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activitys_echo);

		prefs = getSharedPreferences("myshare", 0);
		prefsEditor = prefs.edit();


		// The listener is attached before loadAd, so it also receives the outcome of this first
		// request.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdLoadListener(Activities_Echo.this));
		loadAd();

		new DittoZoomerView(getApplicationContext());


		// Both scroll rows start invisible.
		echoScroll = (HorizontalScrollView) findViewById(R.id.hscEchoView);
		echoScroll.setVisibility(ImageView.INVISIBLE);

		// Must run before applyEchoBitmaps and before any listener uses the views, because it
		// fills every echo view field.
		findEchoViews();

		cropScroll = (HorizontalScrollView) findViewById(R.id.hscCropImage);
		cropScroll.setVisibility(ImageView.INVISIBLE);

		// Starting picture is the bundled demo image; its size is cached at once for
		// scaleSourceBitmap.
		sourceBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.demo_image);
		
		sourceWidth = sourceBitmap.getWidth();
		sourceHeight = sourceBitmap.getHeight();


		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth  = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// Example: a 1000 x 800 demo image becomes a 900 x 720 echoBitmap, which is then written
		// to the temporary PNG and used to set outputUri.
		echoBitmap = scaleSourceBitmap();
		saveTempBitmap(echoBitmap);

		saveButton = (ImageButton) findViewById(R.id.ibEchoSave);
		cropButton = (ImageButton) findViewById(R.id.ibEchoCropImage);
		flipButton = (ImageButton) findViewById(R.id.ibEchoFlip);
		mirrorButton = (ImageButton) findViewById(R.id.ibEchoMirror);
		backgroundButton = (ImageButton) findViewById(R.id.ibEchoBackground);
		// echoLayout2 has to be found here, before resetTransform below, because setPivot,
		// applyScale and applyTranslation all act on it.
		echoLayout2 = (RelativeLayout)findViewById(R.id.relativeEcho2);
		//open help dialog
		ImageButton helpButton = (ImageButton) findViewById(R.id.ibEchoHelp);
		helpButton.setOnClickListener(new HelpClickListener(this,helpButton));

		// Built before applyEchoBitmaps, since rows 9 and 10 read mirroredBitmap.
		mirroredBitmap = mirrorBitmap(echoBitmap);

		applyEchoBitmaps();


		saveButton.setOnClickListener(new SaveClickListener(this));


		mirrorButton.setOnClickListener(new MirrorClickListener(this));

		backgroundButton.setOnClickListener(new BackgroundClickListener(this));

		flipButton.setOnClickListener(new FlipClickListener(this));
		// Created before any touch can arrive, as onTouchEvent calls it unconditionally.
		scaleDetector = new ScaleGestureDetector(this, new EchoScaleListener(this));

		// Starts from pivot (0,0), scale 1, no offset and no gesture lock.
		resetTransform();
		cropButton.setOnClickListener(new EchoCropClickListener(this));
	}

	/**
	 * Drag offsets use raw screen coordinates and are measured from the most recent down point,
	 * not added up: down at (100,200) and a move to (160,250) set the translation to (60,50); a
	 * later drag from (300,300) to (310,300) sets it to (10,0).
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		scaleDetector.onTouchEvent(event);
		float mx, my;

		mx = event.getRawX();
		my = event.getRawY();

		// A new drag start is recorded only while the layout is zoomed (scale not 1) and no
		// gesture lock is active.
		if (scale != 1.0f && isGestureLocked == false) {

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchDown = new PointF(mx, my);
			}else if (event.getAction() == MotionEvent.ACTION_MOVE && touchDown != null) {
				translation.x = mx - touchDown.x;
				translation.y = my - touchDown.y;

				applyTranslation();
			}
		}


		if (event.getAction() == MotionEvent.ACTION_MOVE && touchDown != null) {
			translation.x = mx - touchDown.x;
			translation.y = my - touchDown.y;

			applyTranslation();
		}
		// A second finger lifting while both lock flags are set clears them, so the next
		// single-finger down can start a drag again.
		if (isGestureLocked && wasGestureLocked && event.getAction() == MotionEvent.ACTION_POINTER_UP) {
			wasGestureLocked = false;
			isGestureLocked = false;
			return true;
		}
		// Every event is reported as consumed, so the activity keeps receiving the rest of each
		// gesture.
		return true;
	}


	/**
	 * The pivot is in echoLayout2's own coordinates; with the (0,0) pivot from resetTransform and
	 * scale 2, a point at (50,40) is drawn at (100,80).
	 */
	@SuppressLint("NewApi")
	final void setPivot(float px, float py) {
		echoLayout2.setPivotX(px);
		echoLayout2.setPivotY(py);
	}


	

	/**
	 * The same factor goes on both axes, so zooming keeps the aspect ratio.
	 */
	@SuppressLint("NewApi")
	final void applyScale() {
		echoLayout2.setScaleX(scale);
		echoLayout2.setScaleY(scale);

	}
	
	/**
	 * The view applies this offset after scaling about the pivot, so the offset is in unscaled
	 * screen pixels.
	 */
	@SuppressLint("NewApi")
	private void applyTranslation() {
		echoLayout2.setTranslationX(translation.x);
		echoLayout2.setTranslationY(translation.y);

	}

	/**
	 * Pivot is set before scale so the reset scale of 1 is applied about the top-left corner;
	 * translation gets a new PointF rather than zeroing the old one.
	 */
	private void resetTransform() {
		setPivot(0f, 0f);

		scale = 1f;
		applyScale();

		translation = new PointF(0f, 0f);
		applyTranslation();

		isGestureLocked = false;
	}

	/**
	 * Opens Activities_Gallery with the extras cropDialog=true and portLand=2; the 108 result is
	 * handled in onActivityResult, which takes the picture from PhotoApplication.tempBitmap, not
	 * from the returned intent.
	 */
	public void openGallery(View view){
		Intent intent = new Intent(Activities_Echo.this, Activities_Gallery.class);
		intent.setType("image/*");
		intent.putExtra("cropDialog",true);
		intent.putExtra("portLand",2);
		startActivityForResult(intent, 108);
	}




	/**
	 * Puts the echo image (and its mirrored copy) into every echo view and sets their transparency.
	 */
	public void applyEchoBitmaps(){

		// The same bitmap object is shared by all these views, so changing its pixels would show
		// in every one of them at once.
		echoThumb1_1.setImageBitmap(echoBitmap);
		echoThumb1_2.setImageBitmap(echoBitmap);
		echoThumb1_3.setImageBitmap(echoBitmap);
		echoThumb1_4.setImageBitmap(echoBitmap);
		echoThumb1_5.setImageBitmap(echoBitmap);
		echoThumb1_6.setImageBitmap(echoBitmap);
		echoThumb2_1.setImageBitmap(echoBitmap);
		echoThumb2_2.setImageBitmap(echoBitmap);
		echoThumb2_3.setImageBitmap(echoBitmap);
		echoThumb2_4.setImageBitmap(echoBitmap);
		echoThumb2_5.setImageBitmap(echoBitmap);
		echoThumb2_6.setImageBitmap(echoBitmap);
		echoThumb3_1.setImageBitmap(echoBitmap);
		echoThumb3_2.setImageBitmap(echoBitmap);
		echoThumb3_3.setImageBitmap(echoBitmap);
		echoThumb3_4.setImageBitmap(echoBitmap);
		echoThumb3_5.setImageBitmap(echoBitmap);
		echoThumb4_1.setImageBitmap(echoBitmap);
		echoThumb4_2.setImageBitmap(echoBitmap);
		echoThumb4_3.setImageBitmap(echoBitmap);
		echoThumb4_4.setImageBitmap(echoBitmap);
		echoThumb4_5.setImageBitmap(echoBitmap);
		echoThumb5_1.setImageBitmap(echoBitmap);
		echoThumb5_2.setImageBitmap(echoBitmap);
		echoThumb5_3.setImageBitmap(echoBitmap);
		echoThumb5_4.setImageBitmap(echoBitmap);
		echoThumb5_5.setImageBitmap(echoBitmap);
		echoThumb5_6.setImageBitmap(echoBitmap);
		echoThumb5_7.setImageBitmap(echoBitmap);
		echoThumb5_8.setImageBitmap(echoBitmap);
		echoThumb5_9.setImageBitmap(echoBitmap);
		echoThumb6_1.setImageBitmap(echoBitmap);
		echoThumb6_2.setImageBitmap(echoBitmap);
		echoThumb6_3.setImageBitmap(echoBitmap);
		echoThumb7_1.setImageBitmap(echoBitmap);
		echoThumb7_2.setImageBitmap(echoBitmap);
		echoThumb7_3.setImageBitmap(echoBitmap);
		echoThumb8_1.setImageBitmap(echoBitmap);
		echoThumb8_2.setImageBitmap(echoBitmap);
		echoThumb8_3.setImageBitmap(echoBitmap);
		echoThumb8_4.setImageBitmap(echoBitmap);
		echoThumb8_5.setImageBitmap(echoBitmap);
		echoThumb8_6.setImageBitmap(echoBitmap);
		echoThumb8_7.setImageBitmap(echoBitmap);
		echoThumb8_8.setImageBitmap(echoBitmap);
		echoThumb8_9.setImageBitmap(echoBitmap);
		echoThumb9_1.setImageBitmap(echoBitmap);
		echoThumb9_2.setImageBitmap(echoBitmap);
		echoThumb9_3.setImageBitmap(echoBitmap);
		// These positions are the only ones given the flipped copy.
		echoThumb9_4.setImageBitmap(mirroredBitmap);
		echoThumb9_5.setImageBitmap(mirroredBitmap);
		echoThumb9_6.setImageBitmap(mirroredBitmap);
		echoThumb10_1.setImageBitmap(echoBitmap);
		echoThumb10_2.setImageBitmap(echoBitmap);
		echoThumb10_3.setImageBitmap(echoBitmap);
		echoThumb10_4.setImageBitmap(mirroredBitmap);
		echoThumb10_5.setImageBitmap(mirroredBitmap);
		echoThumb10_6.setImageBitmap(mirroredBitmap);
		echoThumb11_1.setImageBitmap(echoBitmap);
		echoThumb11_2.setImageBitmap(echoBitmap);
		echoThumb11_3.setImageBitmap(echoBitmap);
		echoThumb11_4.setImageBitmap(echoBitmap);
		echoThumb11_5.setImageBitmap(echoBitmap);
		echoThumb11_6.setImageBitmap(echoBitmap);
		echoThumb11_7.setImageBitmap(echoBitmap);
		echoThumb11_8.setImageBitmap(echoBitmap);
		echoThumb11_9.setImageBitmap(echoBitmap);
		echoThumb12_1.setImageBitmap(echoBitmap);
		echoThumb12_2.setImageBitmap(echoBitmap);
		echoThumb12_3.setImageBitmap(echoBitmap);
		echoThumb12_4.setImageBitmap(echoBitmap);
		echoThumb12_5.setImageBitmap(echoBitmap);
		echoThumb12_6.setImageBitmap(echoBitmap);
		echoThumb12_7.setImageBitmap(echoBitmap);
		echoThumb12_8.setImageBitmap(echoBitmap);
		echoThumb12_9.setImageBitmap(echoBitmap);

		/*
		 * Set layout 1 transparency
		 */

		echoThumb1_2.setAlpha(240);

		// setAlpha(int) takes 0 to 255, where 255 is opaque: 240 is about 94%, 210 about 82%, 167
		// about 65%, 127 about 50% and 100 about 39%. Views not set in this method keep whatever
		// alpha they already had.
		echoThumb1_3.setAlpha(210);

		echoThumb1_4.setAlpha(167);

		echoThumb1_5.setAlpha(127);

		echoThumb1_6.setAlpha(100);

		/*
		 * Set layout 2 transparency
		 */

		echoThumb2_2.setAlpha(240);

		echoThumb2_3.setAlpha(210);

		echoThumb2_4.setAlpha(167);

		echoThumb2_5.setAlpha(127);

		echoThumb2_6.setAlpha(127);

		/*
		 * Set layout 3 transparency
		 */

		echoThumb3_2.setAlpha(240);

		echoThumb3_3.setAlpha(210);

		echoThumb3_4.setAlpha(127);

		echoThumb3_5.setAlpha(100);

		/*
		 * Set layout 4 transparency
		 */

		echoThumb4_2.setAlpha(240);

		echoThumb4_3.setAlpha(210);

		echoThumb4_4.setAlpha(127);

		echoThumb4_5.setAlpha(100);

		/*
		 * Set layout 5 transparency
		 */

		echoThumb5_1.setAlpha(127);

		echoThumb5_2.setAlpha(180);

		echoThumb5_3.setAlpha(180);

		echoThumb5_4.setAlpha(210);

		echoThumb5_5.setAlpha(210);

		echoThumb5_6.setAlpha(240);

		echoThumb5_6.setAlpha(240);

		/*
		 * Set layout 8 transparency
		 */

		echoThumb8_4.setAlpha(220);

		// Assigning the same fixed values on every call means applyEchoBitmaps can be run again
		// after a picture change without drifting.
		echoThumb8_5.setAlpha(220);

		echoThumb8_6.setAlpha(180);

		echoThumb8_7.setAlpha(180);

		echoThumb8_8.setAlpha(127);

		echoThumb8_9.setAlpha(127);
	}


	/**
	 * Looks up the mirror layouts and their echo views; only the first layout starts visible.
	 */
	public void findEchoViews(){

		echoViewLayout1 = (RelativeLayout) findViewById(R.id.relativeEchoView1);
		echoViewLayout2 = (RelativeLayout) findViewById(R.id.relativeEchoView2);
		echoViewLayout3 = (RelativeLayout) findViewById(R.id.relativeEchoView3);
		echoViewLayout4 = (RelativeLayout) findViewById(R.id.relativeEchoView4);
		echoViewLayout5 = (RelativeLayout) findViewById(R.id.relativeEchoView5);
		echoViewLayout6 = (RelativeLayout) findViewById(R.id.relativeEchoView6);
		echoViewLayout7 = (RelativeLayout) findViewById(R.id.relativeEchoView7);
		echoViewLayout8 = (RelativeLayout) findViewById(R.id.relativeEchoView8);
		echoViewLayout9 = (RelativeLayout) findViewById(R.id.relativeEchoView9);
		echoViewLayout10 = (RelativeLayout) findViewById(R.id.relativeEchoView10);
		echoViewLayout11 = (RelativeLayout) findViewById(R.id.relativeEchoView11);
		echoViewLayout12 = (RelativeLayout) findViewById(R.id.relativeEchoView12);


		// Layout 1 starts visible, the same state the first case of selectBgs restores.
		echoViewLayout1.setVisibility(RelativeLayout.VISIBLE);
		echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
		echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);


		// Default background, the same drawable as the first case of SetBackground.
		echoBackgroundImage = (ImageView) findViewById(R.id.imgEcho1);
		echoBackgroundImage.setImageResource(R.drawable.image_big_echo_1);


		echoThumb1_1 = (ImageView) findViewById(R.id.imageViewEchoView1_1);
		echoThumb1_2 = (ImageView) findViewById(R.id.imageViewEchoView1_2);
		echoThumb1_3 = (ImageView) findViewById(R.id.imageViewEchoView1_3);
		echoThumb1_4 = (ImageView) findViewById(R.id.imageViewEchoView1_4);
		echoThumb1_5 = (ImageView) findViewById(R.id.imageViewEchoView1_5);
		echoThumb1_6 = (ImageView) findViewById(R.id.imageViewEchoView1_6);

		echoThumb2_1 = (ImageView) findViewById(R.id.imageViewEchoView2_1);
		echoThumb2_2 = (ImageView) findViewById(R.id.imageViewEchoView2_2);
		echoThumb2_3 = (ImageView) findViewById(R.id.imageViewEchoView2_3);
		echoThumb2_4 = (ImageView) findViewById(R.id.imageViewEchoView2_4);
		echoThumb2_5 = (ImageView) findViewById(R.id.imageViewEchoView2_5);
		echoThumb2_6 = (ImageView) findViewById(R.id.imageViewEchoView2_6);

		echoThumb3_1 = (ImageView) findViewById(R.id.imageViewEchoView3_1);
		echoThumb3_2 = (ImageView) findViewById(R.id.imageViewEchoView3_2);
		echoThumb3_3 = (ImageView) findViewById(R.id.imageViewEchoView3_3);
		echoThumb3_4 = (ImageView) findViewById(R.id.imageViewEchoView3_4);
		echoThumb3_5 = (ImageView) findViewById(R.id.imageViewEchoView3_5);

		echoThumb4_1 = (ImageView) findViewById(R.id.imageViewEchoView4_1);
		echoThumb4_2 = (ImageView) findViewById(R.id.imageViewEchoView4_2);
		echoThumb4_3 = (ImageView) findViewById(R.id.imageViewEchoView4_3);
		echoThumb4_4 = (ImageView) findViewById(R.id.imageViewEchoView4_4);
		echoThumb4_5 = (ImageView) findViewById(R.id.imageViewEchoView4_5);

		echoThumb5_1 = (ImageView) findViewById(R.id.imageViewEchoView5_1);
		echoThumb5_2 = (ImageView) findViewById(R.id.imageViewEchoView5_2);
		echoThumb5_3 = (ImageView) findViewById(R.id.imageViewEchoView5_3);
		echoThumb5_4 = (ImageView) findViewById(R.id.imageViewEchoView5_4);
		echoThumb5_5 = (ImageView) findViewById(R.id.imageViewEchoView5_5);
		echoThumb5_6 = (ImageView) findViewById(R.id.imageViewEchoView5_6);
		echoThumb5_7 = (ImageView) findViewById(R.id.imageViewEchoView5_7);
		echoThumb5_8 = (ImageView) findViewById(R.id.imageViewEchoView5_8);
		echoThumb5_9 = (ImageView) findViewById(R.id.imageViewEchoView5_9);

		echoThumb6_1 = (ImageView) findViewById(R.id.imageViewEchoView6_1);
		echoThumb6_2 = (ImageView) findViewById(R.id.imageViewEchoView6_2);
		echoThumb6_3 = (ImageView) findViewById(R.id.imageViewEchoView6_3);

		echoThumb7_1 = (ImageView) findViewById(R.id.imageViewEchoView7_1);
		echoThumb7_2 = (ImageView) findViewById(R.id.imageViewEchoView7_2);
		echoThumb7_3 = (ImageView) findViewById(R.id.imageViewEchoView7_3);

		echoThumb8_1 = (ImageView) findViewById(R.id.imageViewEchoView8_1);
		echoThumb8_2 = (ImageView) findViewById(R.id.imageViewEchoView8_2);
		echoThumb8_3 = (ImageView) findViewById(R.id.imageViewEchoView8_3);
		echoThumb8_4 = (ImageView) findViewById(R.id.imageViewEchoView8_4);
		echoThumb8_5 = (ImageView) findViewById(R.id.imageViewEchoView8_5);
		echoThumb8_6 = (ImageView) findViewById(R.id.imageViewEchoView8_6);
		echoThumb8_7 = (ImageView) findViewById(R.id.imageViewEchoView8_7);
		echoThumb8_8 = (ImageView) findViewById(R.id.imageViewEchoView8_8);
		echoThumb8_9 = (ImageView) findViewById(R.id.imageViewEchoView8_9);

		echoThumb9_1 = (ImageView) findViewById(R.id.imageViewEchoView9_1);
		echoThumb9_2 = (ImageView) findViewById(R.id.imageViewEchoView9_2);
		echoThumb9_3 = (ImageView) findViewById(R.id.imageViewEchoView9_3);
		echoThumb9_4 = (ImageView) findViewById(R.id.imageViewEchoView9_4);
		echoThumb9_5 = (ImageView) findViewById(R.id.imageViewEchoView9_5);
		echoThumb9_6 = (ImageView) findViewById(R.id.imageViewEchoView9_6);

		echoThumb10_1 = (ImageView) findViewById(R.id.imageViewEchoView10_1);
		echoThumb10_2 = (ImageView) findViewById(R.id.imageViewEchoView10_2);
		echoThumb10_3 = (ImageView) findViewById(R.id.imageViewEchoView10_3);
		echoThumb10_4 = (ImageView) findViewById(R.id.imageViewEchoView10_4);
		echoThumb10_5 = (ImageView) findViewById(R.id.imageViewEchoView10_5);
		echoThumb10_6 = (ImageView) findViewById(R.id.imageViewEchoView10_6);

		echoThumb11_1 = (ImageView) findViewById(R.id.imageViewEchoView11_1);
		echoThumb11_2 = (ImageView) findViewById(R.id.imageViewEchoView11_2);
		echoThumb11_3 = (ImageView) findViewById(R.id.imageViewEchoView11_3);
		echoThumb11_4 = (ImageView) findViewById(R.id.imageViewEchoView11_4);
		echoThumb11_5 = (ImageView) findViewById(R.id.imageViewEchoView11_5);
		echoThumb11_6 = (ImageView) findViewById(R.id.imageViewEchoView11_6);
		echoThumb11_7 = (ImageView) findViewById(R.id.imageViewEchoView11_7);
		echoThumb11_8 = (ImageView) findViewById(R.id.imageViewEchoView11_8);
		echoThumb11_9 = (ImageView) findViewById(R.id.imageViewEchoView11_9);

		echoThumb12_1 = (ImageView) findViewById(R.id.imageViewEchoView12_1);
		echoThumb12_2 = (ImageView) findViewById(R.id.imageViewEchoView12_2);
		echoThumb12_3 = (ImageView) findViewById(R.id.imageViewEchoView12_3);
		echoThumb12_4 = (ImageView) findViewById(R.id.imageViewEchoView12_4);
		echoThumb12_5 = (ImageView) findViewById(R.id.imageViewEchoView12_5);
		echoThumb12_6 = (ImageView) findViewById(R.id.imageViewEchoView12_6);
		echoThumb12_7 = (ImageView) findViewById(R.id.imageViewEchoView12_7);
		echoThumb12_8 = (ImageView) findViewById(R.id.imageViewEchoView12_8);
		echoThumb12_9 = (ImageView) findViewById(R.id.imageViewEchoView12_9);
	}

	/**
	 * Renders the echo layout into a bitmap
	 */
	final Bitmap captureEchoBitmap(){
		// Uses the container's current laid-out size, so this may only be called after layout:
		// before that the width and height are 0 and Bitmap.createBitmap throws
		// IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1080 capture
		// holds about 4.7 MB.
		RelativeLayout l = (RelativeLayout) findViewById(R.id.relativeEcho1);

		Bitmap mutableBitmap = Bitmap.createBitmap(l.getWidth(), l.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		l.draw(canvas);
		return mutableBitmap;
	}


	
	/**
	 * A null or recycled bitmap is ignored and leaves outputUri unchanged; otherwise the bitmap is
	 * written to Temp/abc.png under the storage folder, replacing the previous copy each time.
	 */
	public void saveTempBitmap(Bitmap bitmap) { 
		if (bitmap != null ) 
		{	if ( !bitmap.isRecycled() ) {

			File path = new File ( Environment.getExternalStorageDirectory()+"/dcim//Temp" );

			// Creates the Temp folder and any missing parents before the file is opened.
			if (!path.exists()) {
				path.mkdirs();
			}

			File file = new File(path,"abc.png");

			FileOutputStream out;

			try {
				out = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				out = null;
			}

			if (out != null) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// The absolute file is used so the Uri does not depend on the process working
			// directory.
			outputUri = Uri.fromFile(file.getAbsoluteFile());
		} 
		}
	}
	
	/**
	 * Apply selected background image
	 * @param view
	 */
	public void SetBackground(View view){

		// Each of the ten background buttons maps to the drawable with the same number; any other
		// view id leaves the background unchanged.
		switch (view.getId())
		{

		case R.id.ibEchoBackground1:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_1);
			break;
		case R.id.ibEchoBackground2:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_2);
			break;
		case R.id.ibEchoBackground3:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_3);
			break;
		case R.id.ibEchoBackground4:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_4);
			break;
		case R.id.ibEchoBackground5:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_5);
			break;
		case R.id.ibEchoBackground6:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_6);
			break;
		case R.id.ibEchoBackground7:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_7);
			break;
		case R.id.ibEchoBackground8:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_8);
			break;
		case R.id.ibEchoBackground9:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_9);
			break;
		case R.id.ibEchoBackground10:
			echoBackgroundImage.setImageResource(R.drawable.image_big_echo_10);
			break;
		}
	}

	/**
	 * Horizontal mirror of bitmap
	 * @param source
	 * @return the mirrored copy
	 */
	public Bitmap mirrorBitmap(Bitmap source){
		// preScale(-1,1) negates x; Bitmap.createBitmap moves the transformed result back to the
		// origin, so the copy has the same size and column x lands at width-1-x, e.g. column 0 of
		// a 4-pixel-wide image ends up in column 3. Filtering is off because a pure flip copies
		// pixels exactly.
		Matrix matrix = new Matrix();
		matrix.preScale(-1, 1);
		Bitmap mirrorBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),source.getHeight(), matrix, false);
		// DENSITY_DEFAULT is 160 dpi, the baseline density.
		mirrorBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
		return mirrorBitmap;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A gallery result only replaces the background; the echo picture and the zoom state are
		// left as they were.
		if (requestCode == 108 && data!=null){
			try {
				echoBackgroundImage.setImageBitmap(PhotoApplication.tempBitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}else if(requestCode == 1009  && (Activities_Erase.erasedBitmap != null) )
		{
			if (data!=null) {
				try {

					// A 1009 result is handled only when Activities_Erase.erasedBitmap is non-null
					// and an intent came back; that bitmap becomes the new source.
					sourceBitmap = Activities_Erase.erasedBitmap;
					
					// Size is refreshed before scaleSourceBitmap, the mirror is built after the
					// new echoBitmap, the views are filled, and the zoom is reset so the new
					// picture starts unzoomed and centred at the origin.
					sourceWidth = sourceBitmap.getWidth();
					sourceHeight = sourceBitmap.getHeight();

					echoBitmap = scaleSourceBitmap();
					mirroredBitmap = mirrorBitmap(echoBitmap);

					applyEchoBitmaps();
					resetTransform();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}


	/**
	 * Scale the user selected image to 90% of its size
	 * @return the scaled copy
	 */
	private Bitmap scaleSourceBitmap()
	{

		// Both sides are cut to 90% and truncated, e.g. 1001 x 751 gives (int)900.9 = 900 by
		// (int)675.9 = 675; a side of 1 pixel truncates to 0, which makes createBitmap throw. The
		// whole source is drawn stretched into that rectangle.
		Bitmap t = Bitmap.createBitmap((int)(sourceWidth*0.9), (int)(sourceHeight*0.9), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(t);
		Paint mPaint = new Paint();
		mCanvas.drawBitmap(sourceBitmap, null, new Rect(0, 0,(int)(sourceWidth*0.9),(int)(sourceHeight*0.9)), mPaint);
		
		return t;

	}

	/**
	 * Select mirror type
	 * @param view
	 */
	public void selectBgs(View view){

		// Each button id shows its matching layout and hides the other eleven; any other id leaves
		// visibility as it is. INVISIBLE views still take up layout space, unlike GONE.
		switch (view.getId())
		{

			case R.id.ibEchoMirrorType1:
				echoViewLayout1.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType2:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType3:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType4:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType5:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType6:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType7:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType8:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType9:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType10:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType11:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.VISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.INVISIBLE);

				break;
			case R.id.ibEchoMirrorType12:
				echoViewLayout1.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout2.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout3.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout4.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout5.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout6.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout7.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout8.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout9.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout10.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout11.setVisibility(RelativeLayout.INVISIBLE);
				echoViewLayout12.setVisibility(RelativeLayout.VISIBLE);

				break;
		}
	}



	final void showAd() {
		// The null check lets this run even if the ad was never created.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();

		}
	}

	final void loadAd(){
		// Relies on interstitialAd having been created in onCreate; a load is requested only when
		// no ad is ready.
		if(!interstitialAd.isLoaded()) {
			// tagForChildDirectedTreatment(true) marks the ad request as child-directed.
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back only opens this dialog and any leaving is
		// done by BackDialogYesListener; because the dialog is cancelable, pressing Back again
		// dismisses it and keeps the screen open.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure want to go back ?");
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new BackDialogYesListener(this));
		builder.setNegativeButton("No", new BackDialogNoListener(this));

		AlertDialog alert = builder.create();
		alert.show();
	}


}
