/*
 * Runs an Android screen that builds a photo collage from a frame bitmap whose slots are polygons
 * described by ImageIds8 point tables. The user picks a slot, chooses a photo in a gallery
 * activity, and the photo is clipped into a Path. That Path is made by scaling the slot's points
 * with the scaleX and scaleY fields, which mapRectToImage sets and so must run before any path is
 * built. Stickers from a dialog grid and text from a full-screen text dialog go on top of the
 * photos. Changing the frame re-lays the existing photos into the new frame's slots, and saving
 * draws the view into a bitmap for SaveImageTask6. Banner and interstitial ads follow the
 * activity's pause, resume and destroy calls.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class StickerActivityPath7 extends Activity implements OnClickListener,SelectionCallback,IntPairListener1,ItemIndexListener1{
	
	/**
	 * Frame picker panel; the main_frame button toggles it, and dismissPanels hides it only when
	 * the texture panel is not showing.
	 */
	private View framePanel;
	private View texturePanel;
	private LinearLayout categoryContainer;
	StickerViewPath0 stickerView;
	ImageItem selectedSticker;
	/**
	 * Holds a drawable resource id, not a position: loadFrameBitmap decodes it and ImageIds8 uses
	 * it to look up the slot tables; 0 means no frame was passed in the intent.
	 */
	private int frameIndex;
	private Bitmap frameBitmap;
	/**
	 * Screen size read once in onCreate; it is the container size for mapRectToImage and the
	 * decode bound for gallery photos.
	 */
	private Point screenSize;
	/**
	 * Tracker of the tap stored by onItemAction; replaceImageOnPath later reads its center to test
	 * which slot was touched.
	 */
	TouchPointTracker touchInfo;
	private static File storageDir;
	int sampleSize=1;
	private ImageIds8 imageIds;
	/**
	 * One-based slot number from onValuesChanged; every lookup subtracts 1, so it must be at least
	 * 1 before a photo is added.
	 */
	private int selectedIndex;
	/**
	 * Written by mapRectToImage as a side effect and read by the point-scaling loops in
	 * addStickerOnPath and reapplyStickers.
	 */
	private float scaleX;
	private float scaleY;
	private int collageType;
	/**
	 * Texture drawable chosen at random in onCreate and reused whenever the frame changes, so the
	 * texture stays the same across frame switches.
	 */
	private int textureId;
	private InterstitialAd interstitial;
	private AdView adView;
	
	boolean drawingEnabled = true;
	/**
	 * Decides how onPositionSelected reads its index: when true it is forwarded to the view, when
	 * false it is decoded as a drawable id for a new sticker.
	 */
	boolean stickerMode = false;
	private ArrayList<ImageItem> addedStickers;

	ProgressDialog progressDialog;
	 Context context;
	
	private Dialog dialog;
	private ImageView stickerEmoji;
	private ImageView stickerSnap;
	private ImageView stickerLove;
	private ImageView stickerEmoticon;
	private ImageView stickerFood;
	private ImageView stickerFlower;
	private ImageView stickerBody;
	private ImageView stickerComic;
	private ImageView stickerVector;
	private ImageView stickerExtra;
	/**
	 * Text editing dialog; showTextDialog builds a new one on each call and rebinds the text view
	 * fields below to it.
	 */
	Dialog textDialog;
	private AdView gpAdView;

	Bitmap sourceBitmap;
	boolean bitmapChanged;
	String currentPath;
	
					
	ImageView textKeyboardView;
	ImageView textTypefaceView;
	ImageView textColorView;
	ImageView textTexturesView;
	ImageView textAlignView;
	ImageView textDoneView;
	/**
	 * Null until showTextDialog has run once; the font, color and background callbacks use it
	 * without a check.
	 */
	MyEditText textEditor;
	
	/**
	 * Fills the label and font tables that the text dialog's font grid draws from; the constructor
	 * runs before onCreate, so they are ready before any dialog opens.
	 */
	public StickerActivityPath7() {
		addedStickers = new ArrayList<ImageItem>();
		drawingEnabled = true;
		sampleLabels = new String[]{"Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd",
				"Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd",
				"Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd","Abcd"};

		// Asset-relative font paths; Android asset lookup is case-sensitive, so mixed extensions
		// such as .TTF and .ttf must match the packaged file names exactly.
		fontPaths = new String[] {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf","fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
				"fonts/fontstar5.ttf","fonts/fontstar6.ttf", "fonts/fontstar7.ttf","fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
				"fonts/fontstar10.ttf","fonts/fontstar11.ttf", "fonts/fontstar12.ttf","fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
				"fonts/fontstar15.ttf","fonts/fontstar16.ttf", "fonts/fontstar17.ttf","fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
				"fonts/fontstar20.TTF","fonts/fontstar21.TTF", "fonts/fontstar22.ttf","fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
				"fonts/fontstar25.ttf","fonts/fontstar26.ttf", "fonts/fontstar27.TTF","fonts/fontstar28.ttf", "fonts/fontstar29.ttf",
				"fonts/fontstar30.TTF","fonts/fontstar31.TTF", "fonts/fontstar32.ttf","fonts/fontstar33.ttf", "fonts/fontstar34.otf",
				"fonts/fontstar35.ttf","fonts/fontstar36.ttf", "fonts/fontstar37.otf","fonts/fontstar38.ttf"};
		stickerMode = false;
	}

	/**
	 * Builds the full-screen text dialog, shows it, then finds its views and attaches one listener
	 * per tool, each holding this activity. Because show() comes first, the layout params read
	 * below already exist.
	 */
	private void showTextDialog(){
	
				textDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen); 
				textDialog.setContentView(R.layout.textnew);
				textDialog.setCancelable(true);
				textDialog.setCanceledOnTouchOutside(true);

				textDialog.show();

				RelativeLayout mainTextEditArea = (RelativeLayout) textDialog
						.findViewById(R.id.main_text_relative2);
				// Limits the text editing area to half of the screen height stored by
				// PhotoApplication.
				mainTextEditArea.getLayoutParams().height =  PhotoApplication.screenHeight/2;
				
				textKeyboardView = (ImageView) textDialog
						.findViewById(R.id.main_text_img_kb);

				textTypefaceView = (ImageView) textDialog
						.findViewById(R.id.main_text_img_typeface);

				textColorView = (ImageView) textDialog
						.findViewById(R.id.main_text_img_color);

				textTexturesView = (ImageView) textDialog
						.findViewById(R.id.main_text_img_textures);

				textAlignView = (ImageView) textDialog
						.findViewById(R.id.main_text_img_align);

				textDoneView = (ImageView) textDialog
						.findViewById(R.id.main_text_img_done);

				textEditor = (MyEditText) textDialog
						.findViewById(R.id.main_text_edittext);

				typefaceGrid = (GridView)textDialog.findViewById(R.id.main_text_gridView);
				
				colorGrid = (GridView)textDialog.findViewById(R.id.main_text_gv_colors);
				colorGrid2 = (GridView)textDialog.findViewById(R.id.main_text_colors2);
				colorsContainer = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
				seek = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
				
				textEditor.setGravity(Gravity.CENTER);

				seek.setOnSeekBarChangeListener(new OpacitySeekBarListener2(StickerActivityPath7.this));
				
				textDoneView.setOnClickListener(new DoneTextClickListener(StickerActivityPath7.this));

				textTexturesView.setOnClickListener(new ShowFontsClickListener(StickerActivityPath7.this));
				textAlignView.setOnClickListener(new AlignmentToggleListener(StickerActivityPath7.this));
				textColorView.setOnClickListener(new StickerTabClickListener3(StickerActivityPath7.this));
				textTypefaceView.setOnClickListener(new FontTabClickListener5(StickerActivityPath7.this));

				textKeyboardView.setOnClickListener(new KeyboardOpenListener(StickerActivityPath7.this));
				
				InputMethodManager mgr = (InputMethodManager) 
				getSystemService(Context.INPUT_METHOD_SERVICE);
				// Forces the soft keyboard open so typing can begin without tapping the editor
				// first.
				mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

//for hide key board
	public static void hideKeyboard(Context context, View view) {
	        // Hides the keyboard for the window that the given view belongs to; the view must be
	        // attached, or it has no window token.
	        InputMethodManager inputMethodManager = (InputMethodManager) context.
	                getSystemService(INPUT_METHOD_SERVICE);
	        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    }


	/**
	 * Picks one id uniformly at random; an empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] resIds) {
		return resIds[new Random().nextInt(resIds.length)];
	}
	
	/**
	 * Sets up ads, folders, the frame from the intent, the sticker view and a random texture. The
	 * texture mask reads the view's current image, so it must come after setup and after the frame
	 * is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_sticker_path_7);
		try{
			// When offline, the banner's height is set to 0 so it takes no layout space; any
			// exception while setting up ads is ignored.
			if(PhotoApplication.isNetworkAvailable(getApplicationContext())){
				adView = (AdView) findViewById(R.id.bannerAds);
				AdRequest adRequest =  new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}else{
				adView = (AdView) findViewById(R.id.bannerAds);
				adView.getLayoutParams().height = 0;
			}
		}catch (Exception e) {
		}

		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ads_interstial));
		interstitial.setAdListener(new AdCloseListener(StickerActivityPath7.this));
		// loadInterstitial reads the interstitial field, so it can only run after the object is
		// created above.
		loadInterstitial();
		 
		 
		textBackgroundColor = 0;
		EffectSettings.enabled = true;
		context = this;
		imageIds = new ImageIds8();
		// Creates the effects and cache folders if they are missing; the result of mkdirs is not
		// checked.
		storageDir = new File(EffectSettings.effectsPath);

		if(!storageDir.exists()){
			storageDir.mkdirs();
		}
		
		File f = new File(EffectSettings.cachePath);
		if(!f.exists()){
			f.mkdirs();
		}

		framePanel = findViewById(R.id.main_include_frame);
		frameIndex = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The frame id and collage type are read only when the "frame" key exists; otherwise
			// frameIndex stays 0 and collageType keeps its default.
			if (extras.containsKey("frame")){
				collageType = extras.getInt("type");
				frameIndex = extras.getInt("frame");
			}
		}

		stickerView = (StickerViewPath0) findViewById(R.id.main_stickpath);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);

		int defaultValue = 0xFFF31919;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The key is the string "color_1"; when it is absent, the stroke color falls back to
		// defaultValue.
		int c = prefs.getInt("color_"+1, defaultValue);
		stickerView.setStrokeColor(c);

		texturePanel = findViewById(R.id.main_include_texture);
		
		
		categoryContainer = (LinearLayout) findViewById(R.id.linear_filter);
		
		populateCategories();

		texturePanel.setVisibility(View.GONE);
		Display d = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenSize = getDisplaySize(d);
		// Decoded with inScaled false, so the plus-button bitmap keeps its raw pixel size
		// regardless of screen density.
		Bitmap stickerBitmap = loadFrameBitmap(R.drawable.image_button_plus, false);

		if (frameIndex != 0) {
			frameBitmap = loadFrameBitmap(frameIndex, true);
			stickerView.setImageSource(frameBitmap);
			stickerView.invalidate();
		}
		addedStickers.clear();
		stickerView.setup(frameIndex,stickerBitmap, screenSize);
		int tmpId = pickRandom(CollageApplication.textureIds);
		// One id from the texture list is swapped for image_texture_1 before use; every other id
		// is used as picked.
		if (tmpId == R.drawable.image_text_1) {
			textureId = R.drawable.image_texture_1;
		} else	textureId = tmpId;
		// Masks the texture to the opaque pixels of the current view image, adds the shadow, and
		// installs the result as the base layer.
		stickerView.setBaseImage(createShadowBitmap(maskBitmapWithDrawable(textureId)));
		stickerView.invalidate();
		// Fills the frame strip for the current collageType, with this activity receiving
		// onItemSelected when a frame is tapped.
		PatternPicker.populateLayout(this,(LinearLayout) findViewById(R.id.linear_frame), this,collageType);

	}

	/**
	 * Rebuilds the category strip: it clears the old rows, then inflates one row per
	 * ImageIds8.thumbIds entry. Each row's view id is set to its index i in that array.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		
		if(categoryContainer != null){
			categoryContainer.removeAllViews();
		}

		LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		RelativeLayout tmp = null;
		for (int i = 0; i < ImageIds8.thumbIds.length; i++) {
			tmp = (RelativeLayout) vi.inflate(R.layout.layout_category, null);
			tmp.setId(i);
			tmp.setOnClickListener(new ColorPickClickListener2(this));
			((ImageView) tmp.findViewById(R.id.item_imageview2)).setImageResource(ImageIds8.thumbIds[i]);
			categoryContainer.addView(tmp);
		}
	}

	/**
	 * Draws the drawable stretched over a bitmap the size of the view image, then copies both into
	 * int arrays and clears each texture pixel whose source value is exactly 0. For a 400x300
	 * image, that is two 120000-entry arrays. Only a fully zero ARGB value counts, so transparent
	 * pixels with nonzero color bits keep the texture.
	 */
	protected Bitmap maskBitmapWithDrawable(int resId) {
		Bitmap bitmap = stickerView.getImage();
		Bitmap src = bitmap;
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);

		final Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas cannavas = new Canvas(texture);
		drawable.setBounds(rect);
		drawable.draw(cannavas);
		
		final int[] bmpPixels = new int[rect.width() * rect.height()];
		final int[] dstPixels = new int[rect.width() * rect.height()];
		src.getPixels(bmpPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		texture.getPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		// clear the texture wherever the source image is fully transparent
		for (int i = 0; i < bmpPixels.length; i++) {
			if (bmpPixels[i] == 0) {
				dstPixels[i] = 0;
			}
		}
		texture.setPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		return texture;
	}
	
	/**
	 * Same masking as maskBitmapWithDrawable, but the layer is a solid fill of the given color
	 * instead of a drawable.
	 */
	protected Bitmap maskBitmapWithColor(int color) {
		Bitmap bitmap = stickerView.getImage();
		Bitmap src = bitmap;
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

		final Bitmap texture = Bitmap.createBitmap(rect.width(),
				rect.height(), Bitmap.Config.ARGB_8888);
		Canvas cannavas = new Canvas(texture);
		cannavas.drawColor(color);
		
		final int[] bmpPixels = new int[rect.width() * rect.height()];
		final int[] dstPixels = new int[rect.width() * rect.height()];
		src.getPixels(bmpPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		texture.getPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		for (int i = 0; i < bmpPixels.length; i++) {
			if (bmpPixels[i] == 0) {
				dstPixels[i] = 0;
			}
		}
		texture.setPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		return texture;
	}
	 
	/**
	 * Display.getSize is missing on old API levels, and the NoSuchMethodError falls back to the
	 * deprecated width and height getters.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * The parameter is a drawable resource id. RGB_565 halves the memory of ARGB_8888 but has no
	 * alpha channel. Frames are density-scaled, while the plus button is not.
	 */
	private Bitmap loadFrameBitmap(int frameIndex,boolean isFrameImage){
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if(isFrameImage){
			options.inScaled = true;
		}else{
			options.inScaled = false;
		}
		
		return BitmapFactory.decodeResource(getResources(), frameIndex, options);
	}

	/**
	 * Handles a tap on a view item. A photo in a slot (an ImageItem that is not a sticker) opens a
	 * non-cancelable options dialog, which must be closed through its cancel button. Stickers and
	 * any other item get a delete confirmation instead.
	 */
	@Override
	public void onItemAction(Object item, TouchPointTracker trackInfo, int index) {
		if (item != null) {

			if ((item instanceof ImageItem) && !(((ImageItem) item).isSticker())) {
				// Saved for the option listeners, since the dialog outlives this call; touchInfo
				// is read later by replaceImageOnPath.
				selectedSticker = ((ImageItem) item);
				touchInfo = trackInfo;

				final Dialog dialog = new Dialog(StickerActivityPath7.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.layout_tap_options);
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout dBtnFilter = (LinearLayout) dialog.findViewById(R.id.double_filter);
				LinearLayout dBtnReplace = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
				LinearLayout dBtnCancel = (LinearLayout) dialog.findViewById(R.id.double_btn_cancel);
				LinearLayout dBtnFlip = (LinearLayout) dialog.findViewById(R.id.double_flip_image);
				
				dBtnCancel.setOnClickListener(new DismissDialogListener3(StickerActivityPath7.this,dialog));
				dBtnFlip.setOnClickListener(new ProcessImageListener(StickerActivityPath7.this,dialog,item));
				dBtnFilter.setOnClickListener(new OpenEffectListener3(StickerActivityPath7.this,dialog,item));
				dBtnReplace.setOnClickListener(new OpenGalleryListener4(StickerActivityPath7.this,dialog));

			} else {
				// Yes goes to ConfirmRemoveListener2 with the tapped item; No goes to
				// CancelDialogListener4.
				android.support.v7.a.af adb = new android.support.v7.a.af(this);
				adb.b("Are you sure want to Delete ?");
				adb.a(true);
				adb.a("Yes", new ConfirmRemoveListener2(StickerActivityPath7.this,item));
				adb.b("No", new CancelDialogListener4(StickerActivityPath7.this));
				adb.b().show();

			}
		}
	}

	/**
	 * Swaps the photo in a slot for the image at path, reusing the given slot Path. The new item
	 * keeps the old item's transform state when one is found.
	 */
	void replaceImageOnPath(String path, Path pathh, Object item) {

		float[][] imageIndex = imageIds.getCenterPoints(frameIndex);

		float lX = imageIndex[selectedIndex - 1][0];
		float lY = imageIndex[selectedIndex - 1][1];

		// A zero-size rect at the slot's center point; mapRectToImage turns it into screen
		// coordinates and also refreshes scaleX and scaleY.
		RectF area = new RectF(lX - 0, lY - 0, lX + 0, lY + 0);

		final Bitmap bitmap = BitmapHelper.decodeSampledBitmap(this,screenSize.x,screenSize.y, true, null, path);
		RectF designatedArea = mapRectToImage(screenSize, area);

		Region region = new Region();
		RectF pathBounds = new RectF();
		pathh.computeBounds(pathBounds, true);
		// The clip region is the path's bounds truncated to ints, so a bound of 10.7 becomes 10
		// and the region can lose part of a pixel on each edge.
		region.setPath(pathh, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

		for (int i = 0; i < imageIndex.length; i++) {
			// only replace the image when the last touch lies inside the path
			if (!region.contains((int) touchInfo.getCenterX(), (int) touchInfo.getCenterY())) {
				continue;
			}

			ImageItem val = new ImageItem(bitmap, getResources());
			val.setArea(area);
			// Taken before the old item is removed, because the fallback asks the view for that
			// item's transform.
			StickerState state = ((ImageItem) item).getState();
			if (state == null) {
				state = stickerView.getItemTransform(item);
			}
			stickerView.getItems().remove(item);
			val.setImagePath(path);
			val.setSticker(false);
			val.setSelected(false);

			stickerView.addItem(val);
			stickerView.applyToItems(getBaseContext(), designatedArea, pathh);
			if (state != null) {
				// Applied last, after the item is added and laid out into the path.
				val.setState(state);
			}
			break;
		}
	}

	/**
	 * Starts at 1 and goes up once per photo added to a slot; Save compares it with the view's
	 * handle count.
	 */
	private int stickerCounter = 1;
	
	/**
	 * Adds the photo at path into slot selectedIndex. It builds that slot's polygon from ImageIds8
	 * points in screen space, clips the photo to it, and disables the slot's add handle.
	 */
	void addStickerOnPath(String path) {

		float[][] imageIndex = imageIds.getCenterPoints(frameIndex);
		float[][][] ispt = ImageIds8.getPathPoints(frameIndex);

		Path pathh = new Path();
		float lX = imageIndex[(int) selectedIndex - 1][0];
		float lY = imageIndex[(int) selectedIndex - 1][1];

		RectF area = new RectF(lX - 0, lY - 0, lX + 0, lY + 0);

		final Bitmap bitmap = BitmapHelper.decodeSampledBitmap(this,screenSize.x,screenSize.y, true, null, path);
		// Must run before the loop below, because it sets the scaleX and scaleY used to place the
		// points.
		RectF designatedArea = mapRectToImage(screenSize, area);


		boolean multiplyFactor = true;

		for (int i = 0; i < ispt[selectedIndex - 1].length; i++) {

			// Only the first point reaches this branch: the inner test is always true here, so it
			// clears the flag and every later point becomes a lineTo.
			if (multiplyFactor) {
				// First point
				if (multiplyFactor)
					multiplyFactor = false;
				else
					multiplyFactor = true;

				// Each point is scaled and then offset by the image's top-left corner. For
				// example, (100, 40) with scale 1.5 by 2 and offsets 20, 30 lands at (170, 110).
				pathh.moveTo((float) (ispt[(int) selectedIndex - 1][(int) i][0] * scaleX) + stickerView.imageBounds.left,(float) (ispt[(int) selectedIndex - 1][(int) i][1] * scaleY) + stickerView.imageBounds.top);

			} else {

				pathh.lineTo((float) (ispt[(int) selectedIndex - 1][(int) i][0] * scaleX) + stickerView.imageBounds.left,(float) (ispt[(int) selectedIndex - 1][(int) i][1] * scaleY) + stickerView.imageBounds.top);
			}
		}
		
		
		ImageItem val = new ImageItem(bitmap, getResources());
		val.setArea(area);
		val.setSticker(false);
		val.setImagePath(path);
		val.setSelected(false);
		
		stickerView.addItem(val);
		stickerView.applyToItems(getBaseContext(), designatedArea, pathh);
		stickerView.disableHandle(selectedIndex - 1);	
		
		// The post-increment passes the current count, then raises it: the first photo passes 1
		// and leaves the counter at 2.
		stickerView.setItemCount(stickerCounter++);
		stickerCounter = stickerCounter++;

	}

	/**
	 * Ubhais mirrors top to bottom and Aaadis mirrors left to right; any other value returns the
	 * same bitmap instance. Filtering is on, so the flipped copy is smoothed.
	 */
	public static Bitmap flipBitmap(Bitmap src, ImageOperation type) {
		Matrix martix = new Matrix();
		if (type == ImageOperation.Ubhais) {
			martix.preScale(1.0f, -1.0f);
		} else if (type == ImageOperation.Aaadis) {
			martix.preScale(-1.0f, 1.0f);
		} else {
			return src; // no flip in this case
		}

		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),martix, true);
		
	}

	final Point getScreenSize() {
		
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Uses the current resource display metrics rather than the Display object used in
		// onCreate.
		return new Point(metrics.widthPixels, metrics.heightPixels);
				

	}

	/**
	 * Scales a rect from image pixels to screen pixels inside stickerView.imageBounds, and stores the
	 * scale factors in the fields for later path building.
	 */
	public RectF mapRectToImage(Point dimContainer, RectF out) {
		RectF res = new RectF();
		final Bitmap bitmap = stickerView.getImage();

		float xDpi = dimContainer.x;
		float yDpi = dimContainer.y;
		
		int intrinsicImgHeight = (int) ((int) bitmap.getHeight() / 1);
		int intrinsicImgWidth = (int) ((int) bitmap.getWidth() / 1);

		int availHeight = 0;
		int availWidth = 0;

		// Assumes the image sits with equal margins on both sides. For a 1080x1920 container with
		// offsets 40 and 160, a 500x800 bitmap gets 1000x1600 of space, so both scales are 2.0.
		availHeight = (int) (yDpi - stickerView.imageBounds.top * 2);
		availWidth = (int) (xDpi - stickerView.imageBounds.left * 2);

		float scaleY = availHeight * 1f / intrinsicImgHeight * 1f;
		float scaleX = availWidth * 1f / intrinsicImgWidth * 1f;
		this.scaleX = scaleX;
		this.scaleY = scaleY;

		// Left and top become out.left*scaleX+left and out.top*scaleY+top, so image point (10, 20)
		// maps to (60, 200) with the numbers above.
		res.set((1 * out.left * scaleX) + stickerView.imageBounds.left,(1 * out.top * scaleY) + stickerView.imageBounds.top,(1 * out.right * scaleX) + stickerView.imageBounds.right,(1 * out.bottom * scaleY) + stickerView.imageBounds.bottom);
		return res;
	}

	@Override 
	public void onValuesChanged(int id, int index) {
		this.selectedIndex = index;
		stickerView.setDrawingMode(false);
		openGallery();

	}

	/**
	 * Request code 100 is matched in onActivityResult, which starts LoadPhotoTask with the
	 * returned path.
	 */
	private void openGallery() {
		Intent i = new Intent(this, Activities_Gallery.class);
		startActivityForResult(i, 100);
	}

	/**
	 * In sticker mode the index is forwarded to the view; otherwise it is a drawable id, which is
	 * decoded into a movable sticker sized against the view image. The dialog field is read
	 * without a null check, so showStickerDialog must have run first.
	 */
	@Override
	public void onPositionSelected(int index) {
		if (stickerMode) {
			stickerView.onIndexChanged(index);
		} else {
			final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), index);
			final ImageItem item = new ImageItem(bitmap, getResources());
			stickerView.addItem(item);
			item.setFixed(false);
			item.setSticker(true);
			int[] width = new int[] { stickerView.getImage().getWidth(),stickerView.getImage().getHeight() };

			stickerView.applyReset(this, true,width);

			if (dialog.isShowing())
				dialog.dismiss();
		}
		stickerView.invalidate();
	}

	/**
	 * Back closes an open panel first and leaves the activity only when no panel is showing.
	 */
	@Override
	public void onBackPressed() {
		dismissPanels();
	}

	public void onClickBack(View v){
		dismissPanels();
	}
	
	@Override
	protected void onDestroy() {
			
		// Clears the temporary image folder on external storage; any failure is ignored so that
		// destruction continues.
		try{
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory()+"/dcim/"+PhotoApplication.imageFolderName+"/temp");
		}catch (Exception e) {
		}
		// Ad views are destroyed before super.onDestroy so that they release their resources while
		// the activity still exists.
		if(adView!=null) adView.destroy();

		if(gpAdView!=null) gpAdView.destroy();
		super.onDestroy();
	}

	/**
	 * Re-lays the current photos into the slots of frame index after a frame change. The item list
	 * is copied before removeNonSelectedItems so that the loop is unaffected by the removal.
	 * Photos take slots 0, 1, 2 and so on in list order; if four photos meet a three-slot frame,
	 * the fourth is not re-added here.
	 */
	private void reapplyStickers(int index) {

		float[][] imageIndex = imageIds.getCenterPoints(index);
		float[][][] ispt = ImageIds8.getPathPoints(index);

		ArrayList<Object> oldStickers = new ArrayList<Object>(stickerView.getItems());
		stickerView.removeNonSelectedItems();

		int area = 0;
		for (Object o : oldStickers) {

			if ((o instanceof ImageItem) && !((ImageItem) o).isSticker()) {
				
				ImageItem tmp = (ImageItem) o;

				// Bounded by the number of polygon tables; the center-point table is indexed with
				// the same value, so both need at least that many entries.
				if (area < ispt.length) {
					
					float lX = imageIndex[area][0];
					float lY = imageIndex[area][1];

					RectF area1 = new RectF(lX - 0, lY - 0, lX + 0, lY + 0);
					// Called per slot, and it also resets scaleX and scaleY before this slot's
					// points are scaled below.
					RectF path_area = mapRectToImage(screenSize, area1);

					Path pathh = new Path();
					boolean multiplyFactor = true;

					for (float[] position : ispt[area]) {

						if (multiplyFactor) {

							// First point
							if (multiplyFactor)
								multiplyFactor = false;
							else
								multiplyFactor = true;

							pathh.moveTo((float) (position[0] * scaleX)
									+ stickerView.imageBounds.left,
									(float) (position[1] * scaleY)
											+ stickerView.imageBounds.top);
						} else {

							pathh.lineTo((float) (position[0] * scaleX)
									+ stickerView.imageBounds.left,
									(float) (position[1] * scaleY)
											+ stickerView.imageBounds.top);
						}
					}
					
					tmp.setArea(path_area);
					tmp.setSelected(false);
					stickerView.addItem(tmp);
					stickerView.applyToItems(getBaseContext(),
							path_area, pathh);
					// Indexed from zero, matching the slot loop, unlike addStickerOnPath, which
					// subtracts 1 from selectedIndex.
					stickerView.disableHandle(area);
					stickerView.invalidate();
					area++;
				}
			}
		}
		
	}

	/**
	 * Checks the texture panel before the frame panel, so only one panel closes per call;
	 * super.onBackPressed runs only when neither is showing.
	 */
	private void dismissPanels() {
		stickerView.setDrawingMode(false);
		stickerView.setDrawingMode(false);

		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);

		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);

		} else
			super.onBackPressed();
	}

	/**
	 * Draws the whole view at its current size into an ARGB_8888 bitmap; a view with zero width or
	 * height makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		final Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Config.ARGB_8888); 
		final Canvas canvas = new Canvas(bitmap); 
		stickerView.draw(canvas); 
		
		return bitmap;
	}

	/**
	 * Does the work only when a different frame is picked. It sets the new frame, re-masks the
	 * texture against the new frame's pixels, and then re-lays the photos; the panel is hidden in
	 * every case.
	 */
	@Override
	public void onItemSelected(int index) {
		if (frameIndex != index) {
			frameIndex = index;
			stickerView.setImageWithHandles(loadFrameBitmap(frameIndex, true), frameIndex);
			stickerView.setBaseImage(createShadowBitmap(maskBitmapWithDrawable(textureId)));
			reapplyStickers(frameIndex);
			stickerView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any result other than RESULT_OK sets this activity's own result to canceled and skips
		// all handling.
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {

			case 100:

				if (resultCode == RESULT_OK) {
					if ((data != null) && (data.getStringExtra("path") != null)) {
						LoadPhotoTask task = new LoadPhotoTask(this);
						task.execute(new String[] { data.getStringExtra("path") });
					}
				}
				break;

			case 105:

				if (resultCode == RESULT_OK) {
					if ((data != null) && (data.getStringExtra("path") != null)) {
						// Request 105 loads the returned path with LoadImageTask8, which also
						// receives the path in its constructor.
						LoadImageTask8 task = new LoadImageTask8(this,data.getStringExtra("path"));
						task.execute(new String[] { data.getStringExtra("path") });
					}
				}
				break;

			case 200:
				// With no data or extras this stays true; extras without the key give false, which
				// is Bundle.getBoolean's default.
				boolean changed = true;
				if (data != null) {
					Bundle extra = data.getExtras();
					if (extra != null) {
						changed = extra.getBoolean("bitmapchanged");
					}
				}
				break;

			case 101:

				String path="";
				try {
					// A null data Intent throws here; the catch prints it and the result is
					// dropped.
					Bundle extras = data.getExtras();
					path = extras.getString("savepath");
					
					if(path != null){
						PrepareImageTask lTask = new PrepareImageTask(this, path);
						lTask.execute(path);
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
				
				break;

			}

		} else
			setResult(Activity.RESULT_CANCELED);
	}
	
	
	/**
	 * Dispatches the toolbar buttons by view id. The frame and texture buttons toggle their
	 * panels, and opening one hides the other; the sticker and text buttons close both panels
	 * before opening their dialog.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.main_sticker) {

			stickerView.setDrawingMode(false);
			
			texturePanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);

			showStickerDialog();

		} else if (v.getId() == R.id.main_frame) {

			stickerView.setDrawingMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
			} else {

				texturePanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);

				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1);
				framePanel.startAnimation(animation);

			}

		} else if (v.getId() == R.id.main_texture) {
			
			stickerView.setDrawingMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {
					Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1);
				texturePanel.startAnimation(animation);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imageview_done) {

			texturePanel.setVisibility(View.GONE);

		}else if(v.getId() == R.id.main_text){
			stickerView.setDrawingMode(false);
			
			texturePanel.setVisibility(View.GONE);
			framePanel.setVisibility(View.GONE);

			showTextDialog();
		}
		
		else if (v.getId() == R.id.main_save) {
			// Any exception while capturing or saving is ignored, so a failed save shows no
			// message.
			try{

				// Saving needs a photo in every slot: with 3 handles, the counter must reach 4,
				// meaning three additions.
				if (stickerCounter > stickerView.getHandleCount()) {
					if (captureCollage() != null) {
						
						
						try {
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {

					Toast.makeText(this, "Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();

				}
			}catch (Exception e) {
			}
		}
	}

	/**
	 * Creates a new full-screen sticker dialog on each call and stores it in the dialog field,
	 * which onPositionSelected later dismisses. The grid starts with the default stickers, and
	 * each category button has its own listener.
	 */
	private void showStickerDialog() {
		dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		dialog.setContentView(R.layout.mystickers);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		try {
			if(PhotoApplication.isNetworkAvailable(getApplicationContext())){
				gpAdView = (AdView) dialog.findViewById(R.id.adView);
				AdRequest gpAdRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();	
				gpAdView.loadAd(gpAdRequest);
			}else{
				// When offline, the dialog's ad is collapsed to zero height, the same way as the
				// main banner.
				gpAdView = (AdView) dialog.findViewById(R.id.adView);
				gpAdView.getLayoutParams().height = 0;
			}
		}catch (Exception e) {
		}

		stickerGridView = (GridView) dialog.findViewById(R.id.gridViewSticker);
		stickerAdapter = new StickerAdapter(this,R.layout.row_sticker_item,StickerData.defaultStickers,this);
		stickerGridView.setAdapter(stickerAdapter);

		stickerEmoji = (ImageView) dialog.findViewById(R.id.imgview_sticker_emoji);
		stickerSnap = (ImageView) dialog.findViewById(R.id.imgview_sticker_snap);
		stickerLove = (ImageView) dialog.findViewById(R.id.imgview_sticker_love);
		stickerEmoticon = (ImageView) dialog.findViewById(R.id.imgview_sticker_emoticon);
		stickerFood = (ImageView) dialog.findViewById(R.id.imgview_sticker_food);
		stickerFlower = (ImageView) dialog.findViewById(R.id.imgview_sticker_flower);
		stickerBody = (ImageView) dialog.findViewById(R.id.imgview_sticker_body);
		stickerComic = (ImageView) dialog.findViewById(R.id.imgview_sticker_comic);
		stickerVector = (ImageView) dialog.findViewById(R.id.imgview_sticker_vector);
		stickerExtra = (ImageView) dialog.findViewById(R.id.imgview_sticker_extra);

		stickerEmoji.setOnClickListener(new ToolOptionAClickListener(StickerActivityPath7.this));
		stickerSnap.setOnClickListener(new ToolOptionBClickListener(StickerActivityPath7.this));
		stickerLove.setOnClickListener(new ToolOptionCClickListener(StickerActivityPath7.this));
		stickerEmoticon.setOnClickListener(new ToolOptionDClickListener(StickerActivityPath7.this));
		stickerFood.setOnClickListener(new ToolOptionEClickListener(StickerActivityPath7.this));
		stickerFlower.setOnClickListener(new ToolOptionFClickListener(StickerActivityPath7.this));
		stickerBody.setOnClickListener(new ToolOptionGClickListener(StickerActivityPath7.this));
		stickerComic.setOnClickListener(new ToolOptionHClickListener(StickerActivityPath7.this));
		stickerVector.setOnClickListener(new ToolOptionIClickListener(StickerActivityPath7.this));
		stickerExtra.setOnClickListener(new ToolOptionJClickListener(StickerActivityPath7.this));

		dialog.show();

	}
	

	/**
	 * The save runs asynchronously in SaveImageTask6, so this method returns before the file is
	 * written.
	 */
	private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
		
		SaveImageTask6 lTask = new SaveImageTask6(this, this, bitmap);
		lTask.execute();
	}
	
	/**
	 * Writes bitmap as a PNG named after PhotoApplication.currentText into DCIM/<app name>/saved
	 * on external storage, then asks the media scanner to index it. A null currentText gives a
	 * file named "null.png". It returns false when any file or stream error is caught.
	 */
	public boolean saveBitmapToFile(String type, int seqNr, Bitmap bitmap) {

		boolean rslt = true;
		String lStorePath= Environment.getExternalStorageDirectory().toString()+ "/DCIM/"+getApplicationContext().getResources()
				.getString(R.string.app_name)+"/"+"saved"+"/";
		


		try {
			File lFile = new File(lStorePath);
			if (!lFile.exists()) {
				lFile.mkdirs();
			}


			// The PNG is compressed into memory first and then written in one call; PNG is
			// lossless, so the quality value 100 has no effect.
			ByteArrayOutputStream bs = new ByteArrayOutputStream();
			
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File photoFile = new File(lStorePath, PhotoApplication.currentText + ".png");
			mediaScanIntent.setData(Uri.fromFile(photoFile));

			photoFile.createNewFile();

			// The stream overwrites, so saving twice under the same name replaces the earlier PNG.
			FileOutputStream out = new FileOutputStream(photoFile, false);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
			out.write(bs.toByteArray());
			out.close();
			sendBroadcast(mediaScanIntent);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			rslt = false;
		} catch (IOException e) {
			e.printStackTrace();
			rslt = false;
		}
		return rslt;
	}

	String[] fontPaths;
	String[] sampleLabels;
	FontGridAdapter typefaceAdapter;
	
	StickerGridSimpleAdapter textureAdapter;
	
	GridView colorGrid;
	StickerGridAdapter colorAdapter;
	GridView colorGrid2;
	LinearLayout colorsContainer;
	private SeekBar seek;
	GridView typefaceGrid;
	StickerAdapter stickerAdapter;
	private GridView stickerGridView;

	@Override
	public void onValueSelected(Object obj) {

		// The object's text is used as an asset path; createFromAsset throws a RuntimeException
		// when no such font asset exists.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), obj.toString());
		textEditor.setTypeface(typeFace);
	}

	@Override
	public void onModeSelected(int color) {
		// A color equal to the parsed "#123123" value opens the color picker, seeded with red; any
		// other color is applied to the text directly.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,new TextColorPickerListener3(this)).show();
		} else
			textEditor.setTextColor(color);
	}

	/**
	 * Last background color applied to the text editor; onCreate sets it to 0, and the "#123123"
	 * choice stores Color.TRANSPARENT.
	 */
	int textBackgroundColor;

	/**
	 * Despite its name, this sets the editor's background. "#f2f1f0" opens the picker, "#123123"
	 * clears the background, and any other color is used as is; each choice resets the seek bar to
	 * 255.
	 */
	@Override
	public void onAlignSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,new BackgroundColorPickerListener3(this)).show();

		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
		seek.setProgress(255);
	}

	/**
	 * Returns a bitmap the same size as the input: a solid black glow taken from the input's alpha
	 * with a 15-pixel SOLID blur, and the input drawn on top. The glow is clipped to the input's
	 * bounds.
	 */
	public Bitmap createShadowBitmap(Bitmap shadowMask) {
		Bitmap shadowAndObjectBitmap = Bitmap.createBitmap(
				shadowMask.getWidth(), shadowMask.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadowAndObjectBitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		final float radiasInDp = 15.0f;
		Paint shadowPaint = new Paint();

		MaskFilter shadowMaskFilter = new BlurMaskFilter(radiasInDp,BlurMaskFilter.Blur.SOLID);
		shadowPaint.setMaskFilter(shadowMaskFilter);

		int[] offsetXY = new int[2];
		// extractAlpha fills offsetXY with where the blurred alpha bitmap sits relative to the
		// source, so drawing at those offsets keeps the glow aligned.
		Bitmap color_shadow = shadowMask.extractAlpha(shadowPaint, offsetXY);

		Paint color_shadow_Paint = new Paint();
		// An alpha-only bitmap takes its color from the paint, which is why the glow comes out
		// black.
		color_shadow_Paint.setColor(Color.BLACK);

		canvas.drawBitmap(color_shadow, offsetXY[0], offsetXY[1],color_shadow_Paint);
		color_shadow.recycle();

		canvas.drawBitmap(shadowMask, 0.0f, 0.0f, null);
		return shadowAndObjectBitmap;
	}
	
	/**
	 * Captures a view into a new bitmap. A view not yet measured is measured and laid out at the
	 * origin first; otherwise it is laid out at its current position and drawn at its current
	 * size. A zero-size result makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
	    Bitmap returnedBitmap;
	    if (view.getMeasuredHeight() <= 0) {
	        view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	        returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(returnedBitmap);
	        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	        view.draw(c);
		}else
		{     
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);        
		    Canvas canvas = new Canvas(returnedBitmap);
		    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		    view.draw(canvas);
		}
	    return returnedBitmap;    	    	    
	}
	
	 
	/**
	 * Shows the ad only if it has finished loading; otherwise it starts a load so that a later
	 * call can show it.
	 */
	final void showInterstitial(){
		if (interstitial!= null && interstitial.isLoaded()  ) {
			interstitial.show();
		}else{
			loadInterstitial();
		}
	}
	
	final void loadInterstitial(){
		// Skips the request when an ad is already loaded; interstitial has no null check here, so
		// onCreate must create it first.
		if(!interstitial.isLoaded()){
			AdRequest adRequest= 	new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitial.loadAd(adRequest);
		}
	}
	
	@Override
	public void onPause() {
		// Ads pause before super.onPause and resume after super.onResume, so they run only while
		// the activity is in the foreground.
		if(adView!=null) adView.pause();
		
		if(gpAdView!=null) gpAdView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(adView!=null) adView.resume();
		
		if(gpAdView!=null) gpAdView.resume();
	}
	
}
