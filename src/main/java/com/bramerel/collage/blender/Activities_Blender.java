/*
 * Runs the blend screen: a background photo fills the main layout, and cropped photos are laid
 * over it as movable, edge-blurred, half-transparent layers. Picked or camera photos come back
 * through onActivityResult and are resized to the screen width into one shared file. They then
 * either become the background or go to the FLipAct crop screen, whose bitmap returns as a new
 * layer. A tutorial step stored under "tut" in the default preferences decides which buttons are
 * enabled, and it advances when the background and the first layer are added. Many views are
 * static so the separate listener classes, each built with this activity, can reach them, and
 * finished images are written as PNG under DCIM and passed to the media scanner.
 */
package com.bramerel.collage.blender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds the screen's views, bitmaps and tutorial state; the listeners are separate classes given
 * this activity, so the fields they touch are package-visible or static.
 */
public class Activities_Blender extends Activity {

	static ImageView photoView = null;
	ImageView mainImage;
	/**
	 * Opacity runs from 0 to 255 like an alpha value; the size bar sets the blur size of edges and
	 * gets a new range for each added layer.
	 */
	static SeekBar	opacitySeekBar, sizeSeekBar;
	static Button backgroundButton, cropButton, opacityButton, saveButton, resetButton, deleteButton;
	RelativeLayout mainLayout, subLayout;
	private LinearLayout mainButtonLayout;
	static RelativeLayout seekBarLayout, dialogLayout, firstLayout, functionLayout;
	private ImageView colorButton, cameraButton, albumButton;
	private RelativeLayout rootLayout;
	Uri firstUri, secondUri;
	/**
	 * Set to 1 whenever a photo result arrives on request codes 1 to 4.
	 */
	int pendingAction = 0;
	private ImageView backgroundImage1, backgroundImage2, backgroundImage3, backgroundImage4, backgroundImage5,
			backgroundImage6, backgroundImage7, backgroundImage8, backgroundImage9, backgroundImage10;
	private SharedPreferences appPrefs;
	SharedPreferences.Editor prefsEditor;


	/**
	 * sizeProgress is the blur size used for the next layer; its starting 150 is half of the size
	 * bar's first maximum of 300.
	 */
	int selectedIndex = -1, sizeProgress = 150;
	/**
	 * workingBitmap is the current background after scaling; importedBitmap is the last layer
	 * taken from the crop screen.
	 */
	private Bitmap workingBitmap, importedBitmap;
	private TextView headerText;
	private Animation slideAnimation;
	/**
	 * Track whether dialogLayout and seekBarLayout are hidden; the photo loaders set both to true
	 * when they hide those layouts.
	 */
	static Boolean dialogHidden = true, functionHidden = true;
	/**
	 * Kept so addBlendLayer can put the listener back after it changes the size bar's range.
	 */
	private SeekBar.OnSeekBarChangeListener sizeChangeListener;

	static SharedPreferences prefs;
	static Bitmap sourceBitmap, previewBitmap;
	static TextView tutorialText1, tutorialText2, hintText5, hintText6, resetText, deleteText, saveText
	, blenderText1, blenderText2;
	private Typeface fontTypeface;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The no-title feature must be requested before setContentView, or the window throws.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN );

		setContentView(R.layout.activitys_blender);
		
		/*
		 * Get the preferences
		 */
		appPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = appPrefs.edit();

		// The first ad is requested here so one may already be loaded when showAd is called.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadAd();

		mainImage = (ImageView) findViewById( R.id.ivBlenderMain );

		headerText = (TextView) findViewById( R.id.textHeader );
		// Buttons in main layout
		cropButton = (Button) findViewById( R.id.butttonBlenderCropImage );
		backgroundButton = (Button) findViewById( R.id.buttonBlenderBackground );
		opacityButton = (Button) findViewById( R.id.buttonBlenderOpacity );

		saveButton = (Button) findViewById( R.id.buttonBlenderSave );
		deleteButton = (Button) findViewById( R.id.buttonBlenderDelete );
		resetButton = (Button) findViewById( R.id.buttonBlenderReset );

		// Color, camera and album buttons
		colorButton = (ImageView) findViewById( R.id.buttonBlenderColor );
		cameraButton = (ImageView) findViewById( R.id.buttonBlenderCamera );
		albumButton = (ImageView) findViewById( R.id.buttonBlenderAlbum );

		rootLayout = (RelativeLayout) findViewById( R.id.relativeBlender );

		mainButtonLayout = (LinearLayout) findViewById( R.id.linearBlenderMainButton );
		mainButtonLayout.setVisibility( View.INVISIBLE );// set it to invisible at first
		opacitySeekBar = (SeekBar) findViewById( R.id.seekbarBlender1 );
		// Opacity starts near the middle of its range, matching the alpha of 125 that new layers
		// get.
		opacitySeekBar.setMax( 255 );
		opacitySeekBar.setProgress( 125 );

		sizeSeekBar = (SeekBar) findViewById( R.id.seekbarBlender2 );
		sizeSeekBar.setMax( 300 );
		sizeSeekBar.setProgress( sizeProgress );

		mainLayout = (RelativeLayout) findViewById( R.id.relativeBlenderMain );
		subLayout = (RelativeLayout) findViewById( R.id.relativeBlenderSub );
		dialogLayout = (RelativeLayout) findViewById( R.id.relativeBlenderDialog );

		seekBarLayout = (RelativeLayout) findViewById( R.id.relativeBlenderSeekbar );

		backgroundImage1 = (ImageView) findViewById( R.id.buttonBlenderBackground1 );
		backgroundImage2 = (ImageView) findViewById( R.id.buttonBlenderBackground2 );
		backgroundImage3 = (ImageView) findViewById( R.id.buttonBlenderBackground3 );
		backgroundImage4 = (ImageView) findViewById( R.id.buttonBlenderBackground4 );
		backgroundImage5 = (ImageView) findViewById( R.id.buttonBlenderBackground5 );
		backgroundImage6 = (ImageView) findViewById( R.id.buttonBlenderBackground6 );
		backgroundImage7 = (ImageView) findViewById( R.id.buttonBlenderBackground7 );
		backgroundImage8 = (ImageView) findViewById( R.id.buttonBlenderBackground8 );
		backgroundImage9 = (ImageView) findViewById( R.id.buttonBlenderBackground9 );
		backgroundImage10 = (ImageView) findViewById( R.id.buttonBlenderBackground10 );

		functionLayout = (RelativeLayout) findViewById( R.id.relativeBlenderFunction );
		firstLayout = (RelativeLayout) findViewById( R.id.relativeBlender1 );
		tutorialText1 = (TextView) findViewById( R.id.textViewBlender3 );
		tutorialText2 = (TextView) findViewById( R.id.textViewBlender4 );
		hintText6 = (TextView) findViewById( R.id.textViewBlender6 );
		hintText5 = (TextView) findViewById( R.id.textViewBlender5 );

		resetText = (TextView) findViewById( R.id.textViewReset );
		deleteText = (TextView) findViewById( R.id.textViewDelete );
		saveText = (TextView) findViewById( R.id.textViewSave );

		blenderText1 = (TextView) findViewById( R.id.textViewBlender1 );
		blenderText2 = (TextView) findViewById( R.id.textViewBlender2 );

		fontTypeface = Typeface.createFromAsset( getAssets(),
				PhotoApplication.fontFileName );
		headerText.setTypeface( fontTypeface );

		slideAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.selection );

		// Made visible again so the slide animation plays on it.
		mainButtonLayout.setVisibility( View.VISIBLE);
		mainButtonLayout.startAnimation( slideAnimation );

		prefs = PreferenceManager.getDefaultSharedPreferences( getApplicationContext() );
		// Tutorial step 0 allows only choosing a background, and step 1 allows only cropping a
		// photo. When nothing is stored, the default 9 matches neither branch and the buttons are
		// left as they are.
		if( prefs.getInt( "tut", 9 ) == 0 ) {

			tutorialText1.setVisibility( View.VISIBLE );

			backgroundButton.setEnabled( true );
			cropButton.setEnabled( false );
			opacityButton.setEnabled( false );
			resetButton.setEnabled( false );
			deleteButton.setEnabled( false );
			saveButton.setEnabled( false );

		} else if( prefs.getInt( "tut", 9 ) == 1 ) {

			tutorialText2.setVisibility( View.VISIBLE );

			backgroundButton.setEnabled( false );
			cropButton.setEnabled( true );
			opacityButton.setEnabled( false );
			resetButton.setEnabled( false );
			deleteButton.setEnabled( false );
			saveButton.setEnabled( false );
		}

		// Button click listeners and seekbar listeners

		cropButton.setOnClickListener( new ImageSourceClickListener( this ) );
		backgroundButton.setOnClickListener( new PanelToggleClickListener( this ) );
		opacityButton.setOnClickListener( new ToolPanelClickListener( this ) );
		opacitySeekBar.setOnSeekBarChangeListener( new OpacitySeekListener( this ) );
		// The size listener is stored as it is set, so addBlendLayer can detach and reattach it.
		sizeSeekBar.setOnSeekBarChangeListener(sizeChangeListener = new BlenderSeekBarListener( this ));

		colorButton.setOnClickListener( new ColorPickerOpenListener( this ) );
		cameraButton.setOnClickListener( new CameraCaptureClickListener( this ) );
		albumButton.setOnClickListener( new GalleryPickClickListener( this ) );


		resetButton.setOnClickListener( new ClearDialogClickListener( this ) );
		deleteButton.setOnClickListener( new DeleteClickListener( this ) );
		saveButton.setOnClickListener( new SaveClickListener( this ) );

		backgroundImage1.setOnClickListener( new Background1ClickListener( this ) );
		backgroundImage2.setOnClickListener( new Background2ClickListener( this ) );
		backgroundImage3.setOnClickListener( new Background3ClickListener( this ) );
		backgroundImage4.setOnClickListener( new Background4ClickListener( this ) );
		backgroundImage5.setOnClickListener( new Background5ClickListener( this ) );
		backgroundImage6.setOnClickListener( new BlenderPresetSixClickListener( this ) );
		backgroundImage7.setOnClickListener( new Background7ClickListener( this ) );
		backgroundImage8.setOnClickListener( new Background8ClickListener( this ) );
		backgroundImage9.setOnClickListener( new Background9ClickListener( this ) );
		backgroundImage10.setOnClickListener( new Background10ClickListener( this ) );

		// A bundled portrait image is shown until a background is chosen.
		mainImage.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.image_port_1));

	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );

		// Canceled or failed results do nothing. Codes 1 and 2 lead to the crop screen, 3 and 4
		// replace the background, and 5 brings back a cropped layer; any exception is only logged.
		if (resultCode == RESULT_OK) {
			if (resultCode == RESULT_OK) {
				switch (requestCode) {
					case 1:
						try {
							pendingAction = 1;
							cropPickedPhoto(resultCode, data);
						} catch (IOException e) {
							e.printStackTrace();
						}
						break;
					case 2:
						try {
							pendingAction = 1;
							handleResult(resultCode, data);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 3:
						try {
							pendingAction = 1;
							loadPickedPhoto(resultCode, data);
						} catch (IOException e) {
							e.printStackTrace();
						}
						break;
					case 4:
						try {
							pendingAction = 1;
							applyCroppedPhoto(resultCode, data);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 5: // image imported
						try {

							// The crop screen hands its bitmap over through a static field, not
							// through the result intent.
							importedBitmap = FLipAct.croppedBitmap;
							addBlendLayer(importedBitmap);

							// At tutorial step 1 the first layer ends that step: opacity is
							// enabled, background, crop, delete and save are disabled, and step 2
							// is stored.
							if (prefs.getInt("tut", 9) == 1) {

								backgroundButton.setEnabled(false);
								cropButton.setEnabled(false);
								opacityButton.setEnabled(true);
								deleteButton.setEnabled(false);
								saveButton.setEnabled(false);

								SharedPreferences.Editor editor = prefs.edit();
								editor.putInt("tut", 2);
								editor.commit();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		}

	}

	/**
	 * The camera wrote the photo to firstUri, so it goes on to the crop screen as a picked one does.
	 */
	private void handleResult(int resultCode, Intent data) throws IOException {
		cropPickedPhoto(resultCode, new Intent().setData(firstUri));
	}

	/**
	 * The picked photo is resized to the screen width into a fixed file, and that file is passed
	 * to the crop screen. A failed resize is logged, and the crop screen is not opened.
	 */
	private void cropPickedPhoto(int resultCode, Intent data) throws IOException {

		// Stored in firstUri, which the camera path also reads.
		firstUri = data.getData();
		String realPath = getRealPath(firstUri);
		// Every resize in this activity targets this same path.
		String fileLocation = Environment.getExternalStorageDirectory() + "/"
				+ PhotoApplication.musicImageName;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
			int height = displayMetrics.heightPixels;
			int width = displayMetrics.widthPixels;

			// Only the screen width is passed as the target size.
			ImageResizer.resize(realPath, fileLocation, width);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// open the resized image in FLipAct
		Intent cropIntent = new Intent(this, FLipAct.class);
		// The crop screen gets a file path, not a content URI, under the "uri" key, and it answers
		// on request code 5.
		cropIntent.putExtra("uri", fileLocation);
		startActivityForResult(cropIntent, 5);
	}

	/**
	 * Wraps the scaled bitmap in a new touch-movable layer and puts it over the background.
	 */
	@SuppressLint("NewApi")
	public void addBlendLayer( Bitmap src ) {

		final Bitmap importedBitmap = scaleToFit(src);// scale it to fit the screen
		RelativeLayout relLayout = new RelativeLayout(getApplicationContext());

		ImageView imageView = new ImageView(getApplicationContext());
		imageView.setImageBitmap(importedBitmap);
		imageView.setVisibility(View.INVISIBLE);
		// An invisible view still takes layout space, so this plain copy sizes the layer to the
		// whole bitmap.
		relLayout.addView(imageView); // invisible copy of the scaled bitmap
		// Detached so the setMax and setProgress calls below do not reach the size listener.
		sizeSeekBar.setOnSeekBarChangeListener(null);

		final ImageView imageView_1 = new ImageView(getApplicationContext());
		final int bitmapWidth = importedBitmap.getWidth(), bitmapHeight = importedBitmap.getHeight();// bitmap width and height
		// The size bar's maximum is a third of the shorter side, and it starts at half of that:
		// for a 600x400 bitmap the maximum is 133 and the blur size is 66.
		if (bitmapHeight < bitmapWidth) {// landscape bitmap
			sizeSeekBar.setMax(bitmapHeight/3);
			sizeSeekBar.setProgress(bitmapHeight/3/2);// taking half of the max
			sizeProgress = bitmapHeight/3/2;
		} else if (bitmapWidth < bitmapHeight) { // portrait bitmap
			sizeSeekBar.setMax(bitmapWidth/3);
			sizeSeekBar.setProgress(bitmapWidth/3/2);// taking half of the max
			sizeProgress = bitmapWidth/3/2;
		} else {// square-shaped bitmap
			sizeSeekBar.setMax(bitmapWidth/3);
			sizeSeekBar.setProgress(bitmapWidth/3/2);// taking half of the max
			sizeProgress = bitmapWidth/3/2;
		}

		// The blur size is also stored as text in the view's content description.
		imageView_1.setImageBitmap(blurEdges(importedBitmap, sizeProgress));// blurring the edges
		imageView_1.setContentDescription(sizeProgress+"");
		// setImageAlpha exists only from API 16, so versions up to 16 use the older setAlpha(int);
		// 125 of 255 is about half opacity.
		if (Build.VERSION.SDK_INT <= 16) {
			imageView_1.setAlpha(125);
		} else {
			imageView_1.setImageAlpha(125);// set transparency half
		}

		relLayout.addView(imageView_1);
		sizeSeekBar.setOnSeekBarChangeListener(sizeChangeListener);// bring back real listener

		// Each layer gets its own touch listener, so each layer is moved on its own.
		relLayout.setOnTouchListener(new LayerTouchListener());// move the layer by touch
		// Children of a RelativeLayout draw in the order they were added, so the newest layer lies
		// on top.
		subLayout.addView(relLayout);// add the layer to the screen

	}

	/**
	 * Ignores its arguments and reloads the photo whose URI loadPickedPhoto stored in secondUri,
	 * making it the background.
	 */
	private void applyCroppedPhoto(int resultCode, Intent data) {

		String realPath = getRealPath(secondUri);
		String fileLocation = Environment.getExternalStorageDirectory() + "/"
				+ PhotoApplication.musicImageName;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
			int height = displayMetrics.heightPixels;
			int width = displayMetrics.widthPixels;

			ImageResizer.resize(realPath, fileLocation, width);
		} catch (Exception e) {
			e.printStackTrace();
		}

		workingBitmap = BitmapFactory
				.decodeFile( fileLocation );

		workingBitmap = scaleToFit(workingBitmap);
		mainImage.setImageBitmap( workingBitmap );

		mainLayout.setBackgroundColor( Color.TRANSPARENT );
		// mainLayout takes the scaled background's exact size.
		mainLayout.setLayoutParams( new RelativeLayout.LayoutParams( workingBitmap.getWidth(), workingBitmap.getHeight() ) );

		seekBarLayout.setVisibility( View.GONE );
		functionHidden = true;

		dialogLayout.setVisibility( View.GONE );
		dialogHidden = true;

		// At tutorial step 0, setting a background moves the user to step 1, where only crop is
		// enabled.
		if( prefs.getInt( "tut", 9 ) == 0 ) {

			dialogLayout.setVisibility( View.GONE );
			dialogHidden = true;

			tutorialText1.setVisibility( View.GONE );
			tutorialText2.setVisibility( View.VISIBLE );

			backgroundButton.setEnabled( false );
			cropButton.setEnabled( true );
			opacityButton.setEnabled( false );
			resetButton.setEnabled( false );
			deleteButton.setEnabled( false );
			saveButton.setEnabled( false );

			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt( "tut", 1 );
			editor.commit();

		}
	}

	/**
	 * Resizes a picked photo to the screen width, makes it the background and keeps its URI in
	 * secondUri for request code 4. A failed resize returns early and leaves the current
	 * background.
	 */
	private void loadPickedPhoto(int resultCode, Intent data) throws IOException {

		secondUri = data.getData();
		String realPath = getRealPath(secondUri);
		String fileLocation = Environment.getExternalStorageDirectory() + "/"
				+ PhotoApplication.musicImageName;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
			int height = displayMetrics.heightPixels;
			int width = displayMetrics.widthPixels;

			ImageResizer.resize(realPath, fileLocation, width);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		workingBitmap = BitmapFactory.decodeFile( fileLocation );
		workingBitmap = scaleToFit(workingBitmap);

		mainImage.setImageBitmap( workingBitmap );

		mainLayout.setBackgroundColor( Color.TRANSPARENT );

		mainLayout.setLayoutParams( new RelativeLayout.LayoutParams( workingBitmap.getWidth(), workingBitmap.getHeight() ) );

		seekBarLayout.setVisibility( View.GONE );
		functionHidden = true;

		dialogLayout.setVisibility( View.GONE );
		dialogHidden = true;

		if( prefs.getInt( "tut", 9 ) == 0 ) {

			dialogLayout.setVisibility( View.GONE );
			dialogHidden = true;

			tutorialText1.setVisibility( View.GONE );
			tutorialText2.setVisibility( View.VISIBLE );

			backgroundButton.setEnabled( false );
			cropButton.setEnabled( true );
			opacityButton.setEnabled( false );
			resetButton.setEnabled( false );
			deleteButton.setEnabled( false );
			saveButton.setEnabled( false );

			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt( "tut", 1 );
			editor.commit();

		}
	}

	/**
	 * Turns a content URI into a file path through the MediaStore DATA column; when the query
	 * gives no cursor, the URI's own path is used, as for a file URI.
	 */
	private String getRealPath(Uri contentUri) {
		String res = null;
		Cursor cursor = getContentResolver().query(contentUri, null, null, null,
				null);
		if (cursor == null) {
			res = contentUri.getPath();
		} else {
			// Only the first row is read.
			cursor.moveToFirst();
			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			res = cursor.getString(column_index);
			cursor.close();
		}
		return res;
	}

	/*
	 * Image processing methods
	 */

	Bitmap blurEdges(Bitmap src, int size) {// blurs the edges of the bitmap
		// Returns a copy of src whose edges fade out. A rectangle inset by size on every side is
		// drawn with a blur of radius size, and SRC_IN then keeps src pixels only where that mask
		// has alpha, weighted by it. For 600x400 and size 66 the rectangle runs from (66,66) to
		// (534,334), and the fade spreads across its border.
		Bitmap resultMask = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				src.getConfig());
		Canvas canvas = new Canvas(resultMask);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL));// blurred mask edges
		Path mask = new Path();

		mask.moveTo(size, size);
		mask.lineTo(canvas.getWidth()- size, size);
		mask.lineTo(canvas.getWidth()- size, canvas.getHeight()- size);
		mask.lineTo(size, canvas.getHeight()- size);
		mask.lineTo(size, size);
		mask.close();

		canvas.drawPath(mask, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// keep the source only where the blurred mask was drawn
		canvas.drawBitmap(src, 0, 0, paint);// draws the src bitmap at position 0,0
		return resultMask;
	}

	/**
	 * Scales the bitmap to the screen width or to the free height, which is the screen height
	 * minus rootLayout's height, and keeps its aspect ratio.
	 */
	Bitmap scaleToFit(Bitmap bitmap) {// fit the bitmap to screen
		// finding the screen dimensions
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float width = dm.widthPixels, height = dm.heightPixels - rootLayout.getHeight();

		// Getting the imported src bitmap dimensions
		float bitMapWidth = bitmap.getWidth(), bitMapHeight = bitmap.getHeight();

		// for resizing the src bitmap
		float ratio1 = bitMapWidth / bitMapHeight;
		float ratio2 = bitMapHeight / bitMapWidth;

		// A bitmap wider than the screen takes the screen width: on a 1080-pixel-wide screen a
		// 1200x800 bitmap becomes 1080x720. A bitmap that is only too tall takes the free height.
		if (bitMapWidth > width) {// if src bitmap width > screen width
			height = width * ratio2;
		} else if (bitMapHeight > height) {// if src bitmap height > screen height
			width = height * ratio1;
		} else {
			// A bitmap that already fits is enlarged. One wider than 3:4 fills the width, so
			// 600x700 becomes 1080x1260; one taller than 2:3 fills the height, so with 1600 free
			// pixels 500x1000 becomes 800x1600; the shapes between those two fill the width.
			if(ratio1 > 0.75){
				height = width * ratio2;
			}else if (ratio2 > 1.5){
				width = height * ratio1;
			} else {
				height = width * ratio2;
			}
		}
		// With the filter flag false, scaling does not use bilinear filtering.
		bitmap = Bitmap.createScaledBitmap(bitmap, (int) width,
				(int) height, false);
		return bitmap;

	}

	/*
	 * Utility methods
	 */

	void deleteMediaFile( File file ) {


		// Removes the MediaStore entries whose stored path equals this file's path; failures are
		// only logged.
		try {
			getContentResolver().delete( MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?",
					new String[] { file.getPath() } );
		} catch( Exception e ) {
			e.printStackTrace();
		}
	}


	/**
	 * Makes a bundled drawable the background, scaled and laid out the same way as a picked photo.
	 */
	void loadImageResource( int resource ) {

		workingBitmap = BitmapFactory.decodeResource(getResources(), resource );
		workingBitmap = scaleToFit(workingBitmap);

		mainImage.setImageBitmap( workingBitmap );
		mainLayout.setLayoutParams( new RelativeLayout.LayoutParams( workingBitmap.getWidth(), workingBitmap.getHeight() ) );

		// set bg to transparent color
		mainLayout.setBackgroundColor( Color.TRANSPARENT );

	}


	/**
	 * Shows the interstitial only when one is loaded; otherwise it requests a new one, and nothing
	 * is shown on this call.
	 */
	final void showAd(){
		if(interstitialAd != null && interstitialAd.isLoaded()){
			interstitialAd.show();
		}else{
			loadAd();
		}
	}

	final void loadAd(){
		// No new request is made while an ad is loaded, and each request is tagged as
		// child-directed.
		if(!interstitialAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	final void saveBitmapAsync( Bitmap workingBitmap ) {
		// The save runs in SaveImageTask, which receives this activity as both of its first two
		// arguments.
		new SaveImageTask( this, this, workingBitmap ).execute();
	}

	/**
	 * Writes the bitmap as a PNG into DCIM/<app name>/saved/, named from
	 * PhotoApplication.currentText, and then asks the media scanner to index it. It returns false
	 * only when a file or stream error is caught.
	 */
	public boolean saveBitmap( String photoFolder, int productIndex,
							   Bitmap workingBitmap ) {
		boolean isSaveSuccess = true;
		String pathFile = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
				R.string.app_name ) + "/" + "saved" + "/";
		File folder = null;
		try {
			folder = new File( pathFile );
			// mkdirs also creates any missing parent folders.
			if( !folder.exists() )
				folder.mkdirs();
			ByteArrayOutputStream bOut2 = new ByteArrayOutputStream();

			Intent mediaScanIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE );
			File picFile = new File( pathFile, PhotoApplication.currentText
					+ ".png" );
			Uri contentUri = Uri.fromFile( picFile );
			mediaScanIntent.setData( contentUri );
			picFile.createNewFile();
			// The stream opens in overwrite mode. An existing file with the same name loses its
			// old bytes, and only the new PNG is kept.
			FileOutputStream fOut2 = new FileOutputStream( picFile, false );

			// PNG is lossless, so the quality of 100 has no effect; the whole image is encoded in
			// memory before it is written.
			workingBitmap.compress( Bitmap.CompressFormat.PNG, 100, bOut2 );
			fOut2.write( bOut2.toByteArray() );

			fOut2.close();
			// The scan broadcast lets the gallery list the new file, and it is sent only after the
			// stream is closed.
			sendBroadcast( mediaScanIntent );
		}catch( FileNotFoundException e ) {
			e.printStackTrace();
			isSaveSuccess = false;
		} catch( IOException e ) {
			e.printStackTrace();
			isSaveSuccess = false;
		}

		return isSaveSuccess;
	}

}
