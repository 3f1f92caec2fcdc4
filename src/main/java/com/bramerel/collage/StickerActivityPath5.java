/*
 * Runs a photo-collage editor: a frame image whose numbered slots each take a gallery photo
 * clipped to a polygon outline, plus stickers, text and a textured, shadowed backdrop. onCreate
 * loads the frame and a random texture into stickerView. onValuesChanged stores the 1-based slot
 * in selectedIndex and opens the gallery, and the picked path comes back through onActivityResult.
 * addFrameSticker and addStickerAlongPath read the shared scaleX and scaleY, which mapRectToScreen
 * must refresh before slot outlines are scaled from frame pixels to view coordinates. Choosing
 * another frame re-lays the photos through reapplyFrame, and saving waits until stickerCounter
 * passes the slot count.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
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
import java.util.Iterator;
import java.util.Random;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The frame editor of shape 5: the flow of StickerActivityPath4 under the member names of its own
 * listeners and tasks. The slots of its frames are in ImageIds5's table.
 */
public class StickerActivityPath5 extends Activity
		implements View.OnClickListener, SelectionCallback, IntPairListener1, ItemIndexListener1 {

	/**
	 * One inflated row per entry of CollageApplication.textureIds; populateCategories empties and
	 * refills it.
	 */
	private LinearLayout categoryContainer;
	private ImageIds5 imageIds;
	StickerViewPath0 stickerView;
	private View texturePanel;
	private Point screenSize;
	/**
	 * frameId is the drawable resource of the current frame image, and 0 means no frame was passed
	 * in. textureId is the texture that makeMaskedBitmap reapplies when the frame changes.
	 */
	private int frameId, textureId;
	/**
	 * Ratios of the on-screen frame area to the frame bitmap's pixel size. Only mapRectToScreen
	 * writes them, so they hold whatever frame was mapped last.
	 */
	private float scaleX, scaleY;
	private View framePanel;
	String savedPath;
	/**
	 * The touch recorded by onItemAction; addStickerAlongPath tests its centre against a slot
	 * outline.
	 */
	private TouchPointTracker touchEvent;
	ImageItem selectedSticker;

	private Dialog stickerDialog;
	StickerAdapter stickerAdapter;
	/**
	 * 1-based slot number set by onValuesChanged; code that indexes the coordinate and path tables
	 * subtracts 1.
	 */
	private int selectedIndex;

	LinearLayout colorsContainer;
	private SeekBar alphaSeekBar;
	FontGridAdapter fontAdapter;
	GridView fontGrid;
	MyEditText textEditor;
	StickerGridSimpleAdapter colorAdapter;
	StickerGridAdapter textureAdapter;
	GridView colorGrid;
	GridView secondaryColorGrid;
	Dialog textDialog;
	/**
	 * Starts at 1 and goes up once per photo placed by addFrameSticker; onClick compares it with
	 * the handle count before saving.
	 */
	private int stickerCounter = 1;

	/**
	 * 0 (fully transparent) means the text has no background colour.
	 */
	int textBackgroundColor;

	ImageView doneButton;
	ImageView alignButton;
	ImageView textureButton;
	ImageView colorButton;
	ImageView fontButton;
	ImageView textBgButton;
	Bitmap overlayBitmap;
	int defaultScale = 1;
	/**
	 * Read from the "type" extra and only handed to TextureStrip6.populate.
	 */
	private int frameType;

	/**
	 * Asset paths passed as they stand, so their mixed extension case must match the asset file
	 * names exactly.
	 */
	String[] fontPaths = { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
			"fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
			"fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
			"fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf",
			"fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
			"fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf",
			"fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF",
			"fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF",
			"fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf",
			"fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf" };

	ProgressDialog progressDialog;
	boolean hasImage;
	/**
	 * Both banners are paused, resumed and destroyed with the activity; stickerAd stays null until
	 * the sticker dialog has been opened once.
	 */
	private AdView bannerAd, stickerAd;
	private InterstitialAd interstitialAd;

	/**
	 * Replaces the tapped photo with the image at imagePath, clipped to the same slot outline,
	 * when the tap point lies inside that outline.
	 */
	void addStickerAlongPath(String imagePath, Path path, Object nextVal) {
		// Rows of coords are slots, and each row starts with the slot's top-left x and y in
		// frame-image pixels.
		float[][] coords = this.imageIds.getFrameCoords(this.frameId);
		int i = 0;

		// selectedIndex is 1-based (it comes from onValuesChanged), so slot N reads row N-1.
		float startX = coords[this.selectedIndex - 1][0];
		float startY = coords[this.selectedIndex - 1][1];

		// A zero-size rect at the slot origin; only its left and top matter to mapRectToScreen.
		RectF rect = new RectF(startX, startY, startX, startY);
		// The photo is decoded sampled down toward the screen size, so a large camera image does
		// not have to be loaded at full resolution.
		Bitmap matrix = BitmapHelper.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);

		// Besides giving the view-space rect, this call refreshes scaleX and scaleY for the
		// current frame image.
		RectF screenRect = this.mapRectToScreen(this.screenSize, rect);
		Region region = new Region();
		RectF pRect = new RectF();
		path.computeBounds(pRect, true);
		// The clip region is the path's bounds truncated to whole pixels, so the region holds
		// exactly the pixels inside the outline.
		region.setPath(path, new Region((int) pRect.left, (int) pRect.top, (int) pRect.right, (int) pRect.bottom));

		while (i < coords.length) {
			// The test depends only on the tap centre and the outline. When the centre lies
			// outside, every pass skips and nothing is replaced.
			if (!region.contains((int) this.touchEvent.getCenterX(), (int) this.touchEvent.getCenterY())) {
				++i;
				continue;
			}

			ImageItem sticker = new ImageItem(matrix, getResources());
			sticker.setRect(rect);
			// The old item's own state is preferred; when it has none, the view's transform for
			// that item is taken instead.
			StickerState state = ((ImageItem) nextVal).getState();
			if (state == null)
				state = this.stickerView.getItemTransform(nextVal);
			// The old item is removed before the new one is added, so the slot ends up holding one
			// photo.
			this.stickerView.getItems().remove(nextVal);
			sticker.setImagePath(imagePath);
			sticker.setCentered(false);
			sticker.setMovable(false);
			this.stickerView.addItem(sticker);

			this.stickerView.applyToItems(getBaseContext(), screenRect, path);

			// The saved state is set only after applyToItems has run, so it is the last thing
			// applied to the new item.
			if (state != null)
				sticker.setState(state);
			break;
		}
	}

	/**
	 * Adds the photo at imagePath to slot selectedIndex, clipped to the slot's outline.
	 */
	void addFrameSticker(String imagePath) {
		float[][] coords = this.imageIds.getFrameCoords(this.frameId);
		// The table is indexed [slot][point][x or y]; each slot's points, taken in order, form a
		// closed outline.
		float[][][] paths = ImageIds5.getFramePaths(this.frameId);

		Path path = new Path();

		float startX = coords[this.selectedIndex - 1][0];
		float startY = coords[this.selectedIndex - 1][1];
		RectF rect = new RectF(startX, startY, startX, startY);
		Bitmap bitmap = BitmapHelper.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);

		// This call also refreshes scaleX and scaleY, which the path points below depend on.
		RectF screenRect = this.mapRectToScreen(this.screenSize, rect);
		float[][] points = paths[this.selectedIndex - 1];

		// the first point starts the outline, every following point is joined by a line
		for (int j = 0; j < points.length; j++) {
			// Example: a point at x 100 with scaleX 1.5 and imageBounds.left 20 lands at view x
			// 100*1.5+20 = 170; y is mapped the same way.
			float x = points[j][0] * this.scaleX + this.stickerView.imageBounds.left;
			float y = points[j][1] * this.scaleY + this.stickerView.imageBounds.top;
			if (j == 0)
				path.moveTo(x, y);
			else
				path.lineTo(x, y);
		}

		ImageItem sticker = new ImageItem(bitmap, getResources());
		sticker.setRect(rect);
		sticker.setCentered(false);
		sticker.setImagePath(imagePath);
		sticker.setMovable(false);
		this.stickerView.addItem(sticker);

		this.stickerView.applyToItems(getBaseContext(), screenRect, path);
		// The view numbers its handles from 0, so slot 3 disables handle 2.
		this.stickerView.disableHandle(this.selectedIndex - 1);
		// stickerCounter counts the photos placed; the save handler compares it with the slot count.
		this.stickerView.setItemCount(this.stickerCounter++);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window changes must come before setContentView, because requestWindowFeature fails
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker_path_5);

		// Any failure while setting up the banner is swallowed so the editor still opens; offline,
		// the banner's height is set to 0 so it takes no space.
		try {
			bannerAd = (AdView) findViewById(R.id.bannerAds);
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(request);
			} else {
				LayoutParams params = bannerAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}

		// The interstitial is created and starts loading here; showInterstitial later shows it
		// only if loading has finished.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new ActivityAdClosedListener(this));
		loadInterstitial();

		this.textBackgroundColor = 0;
		EffectSettings.enabled = true;
		this.imageIds = new ImageIds5();
		// The effects and cache folders are created up front if missing; the result of mkdirs is
		// not checked.
		File saveDir = new File(EffectSettings.effectsPath);
		if (!saveDir.exists())
			saveDir.mkdirs();
		File cacheDir = new File(EffectSettings.cachePath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		this.framePanel = findViewById(R.id.main_include_frame);
		this.frameId = 0;
		Bundle bundle = getIntent().getExtras();
		// Both extras are read only when "frame" is present. Otherwise frameId stays 0, frameType
		// stays 0 and no frame image is set.
		if (bundle != null && bundle.containsKey("frame")) {
			this.frameType = bundle.getInt("type");
			this.frameId = bundle.getInt("frame");
		}

		this.stickerView = (StickerViewPath0) findViewById(R.id.main_stickpath);
		this.stickerView.setOnTapListener(this);
		this.stickerView.setOnButtonClickListener(this);
		// The outline colour comes from the "color_1" preference, with a built-in default when it
		// was never saved.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		this.stickerView.setStrokeColor(color);
		this.texturePanel = findViewById(R.id.main_include_texture);
		this.categoryContainer = ((LinearLayout) findViewById(R.id.linear_filter));
		populateCategories();
		this.texturePanel.setVisibility(View.GONE);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		this.screenSize = getScreenSize(wm.getDefaultDisplay());
		// The plus image is decoded without density scaling so it keeps its raw pixel size.
		Bitmap bitmap = loadFrameBitmap(R.drawable.image_button_plus, false);
		if (this.frameId != 0) {
			this.stickerView.setImageSource(loadFrameBitmap(this.frameId, true));
			this.stickerView.invalidate();
		}

		// setup receives the frame id, the plus image and the screen size together, after any
		// frame image has been set.
		this.stickerView.setup(this.frameId, bitmap, this.screenSize);

		int textureId = pickRandom(CollageApplication.textureIds);
		// The colour-picker entry is no texture, so a fixed texture stands in for it.
		if (textureId == R.drawable.image_text_1)
			textureId = R.drawable.image_texture_1;
		this.textureId = textureId;
		// The backdrop is the texture masked to the frame's shape and then given a shadow. It
		// reads stickerView.getImage, so it has to come after the frame image is set.
		this.stickerView.setBaseImage(createShadow(makeMaskedBitmap(textureId)));
		this.stickerView.invalidate();
		TextureStrip6.populate(this, (LinearLayout) findViewById(R.id.linear_frame), this, this.frameType);
	}

	/**
	 * Picks one entry uniformly; an empty array makes Random.nextInt throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] candidates) {
		Random rand = new Random();
		return candidates[rand.nextInt(candidates.length)];
	}

	@SuppressLint({ "InflateParams" })
	private void populateCategories() {
		if (this.categoryContainer != null) {
			this.categoryContainer.removeAllViews();
		}
		// Rows are inflated with a null parent, so their own layout params are applied only when
		// they are added to the container.
		LayoutInflater inflater = ((LayoutInflater) getSystemService("layout_inflater"));

		for (int counter = 0; counter < CollageApplication.textureIds.length; ++counter) {
			RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.layout_category, null);
			// The row's view id is its index in the texture list, which the click listener reads.
			itemView.setId(counter);
			itemView.setOnClickListener(new ColorPickerOpenListener(this));
			ImageView imageView2 = (ImageView) itemView.findViewById(R.id.item_imageview2);
			imageView2.setImageResource(CollageApplication.textureIds[counter]);
			this.categoryContainer.addView(itemView);
		}
	}

	/**
	 * The texture stretched over the frame image, cleared wherever the frame image is 0.
	 */
	protected Bitmap makeMaskedBitmap(int textureId) {
		Bitmap src = this.stickerView.getImage();
		// The texture is stretched to the frame image's exact size, whatever its own aspect ratio,
		// so the two pixel arrays line up one to one.
		Rect dstRect = new Rect(0, 0, src.getWidth(), src.getHeight());
		BitmapDrawable txtDrawable = (BitmapDrawable) getResources().getDrawable(textureId);
		Bitmap txtBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(txtBitmap);
		txtDrawable.setBounds(dstRect);
		txtDrawable.draw(canvas);
		return maskWithFrame(src, txtBitmap);
	}

	/**
	 * A flat colour, cleared wherever the frame image is 0.
	 */
	protected Bitmap createColorMaskBitmap(int color) {
		Bitmap src = this.stickerView.getImage();
		Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawColor(color);
		return maskWithFrame(src, bitmap);
	}

	/**
	 * Edits fill in place and returns that same bitmap. fill must be at least as large as frame,
	 * since both are read with frame's width and height.
	 */
	private static Bitmap maskWithFrame(Bitmap frame, Bitmap fill) {
		int width = frame.getWidth(), height = frame.getHeight();
		int[] pixels1 = new int[width * height];
		int[] pixels2 = new int[width * height];
		frame.getPixels(pixels1, 0, width, 0, 0, width, height);
		fill.getPixels(pixels2, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels1.length; ++i) {
			// Only a pixel that is exactly 0 clears the fill. For example, frame 0x00000000 clears
			// that fill pixel, while 0x00FFFFFF, also fully transparent, keeps it.
			if (pixels1[i] == 0) {
				pixels2[i] = 0;
			}
		}
		fill.setPixels(pixels2, 0, width, 0, 0, width, height);
		return fill;
	}

	@SuppressLint({ "NewApi" })
	private static Point getScreenSize(Display display) {
		Point screenSize = new Point();
		// Display.getSize gives the size available to the app, which later sets the sampling size
		// for photos and the scale in mapRectToScreen.
		display.getSize(screenSize);
		return screenSize;
	}

	/**
	 * Decodes as RGB_565 with dithering; only the mutable flag turns on density scaling.
	 */
	private Bitmap loadFrameBitmap(int frameId, boolean mutable) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// inScaled decides whether the decoder scales the resource to the screen density; RGB_565
		// drops alpha and halves memory per pixel.
		options.inScaled = mutable;
		return BitmapFactory.decodeResource(getResources(), frameId, options);
	}

	@Override
	public void onItemAction(Object nextVal, TouchPointTracker touchEvent, int action) {
		if (nextVal != null) {
			// Unlocked images get the tap dialog; anything else gets the delete confirmation.
			if (nextVal instanceof ImageItem && !((ImageItem) nextVal).isLocked()) {
				selectedSticker = (ImageItem) nextVal;
				// Kept so that replacing the photo later can test this tap against the slot
				// outline.
				this.touchEvent = touchEvent;

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
				dialog.setContentView(R.layout.layout_tap_options);
				// Back presses do not dismiss it, so one of the four buttons below is the way out.
				dialog.setCancelable(false);
				dialog.show();

				dialog.findViewById(R.id.double_btn_cancel).setOnClickListener(new DismissDialogClickListener2(this, dialog));
				dialog.findViewById(R.id.double_flip_image).setOnClickListener(new FlipClickListener(this, dialog, nextVal));
				dialog.findViewById(R.id.double_filter).setOnClickListener(new OpenEffectClickListener2(this, dialog, nextVal));
				dialog.findViewById(R.id.double_replace_image).setOnClickListener(new OpenGalleryListener2(this, dialog));
			} else {
				// The confirmation builder is used through its short method names as they stand;
				// "Yes" hands the item to ConfirmDeleteClickListener.
				final android.support.v7.a.af alertDialog = new android.support.v7.a.af(this);
				alertDialog.b("Are you sure want to Delete ?");
				alertDialog.a(true);
				alertDialog.a("Yes", new ConfirmDeleteClickListener(this, nextVal));
				alertDialog.b("No", new DialogCancelListener(this));
				alertDialog.b().show();
			}
		}
	}

	public static Bitmap flipBitmap(Bitmap source, FlipDirection2 mode) {
		Matrix m = new Matrix();
		if (mode == FlipDirection2.Ubhais) {
			// vertical flip
			m.preScale(1, -1);
		} else if (mode == FlipDirection2.Aaadis) {
			// A horizontal flip mirrors x.
			m.preScale(-1, 1);
		} else {
			// Any other direction returns the same bitmap instance, not a copy.
			return source;
		}
		// The filter flag smooths sampling; with a pure mirror the output keeps the source's size.
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
	}

	final Point getDisplaySize() {
		// Reads the size from display metrics, which can differ from the size getScreenSize
		// reports for the same display.
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
	}

	/**
	 * Maps a rect in frame-image pixels to the view; sets scaleX and scaleY on the way.
	 */
	public RectF mapRectToScreen(Point screenSize, RectF rect) {
		RectF bounds = new RectF();
		Bitmap image = stickerView.getImage();
		// The available area is the screen less the image margin on both sides, truncated to whole
		// pixels. Example: a 1080x1920 screen with bounds left 40, top 100 and a 1000x1500 image
		// gives hw 1000, hh 1720, scaleX 1.0 and scaleY about 1.147.
		float hh = (int) (screenSize.y - stickerView.imageBounds.top * 2);
		float hw = (int) (screenSize.x - stickerView.imageBounds.left * 2);
		scaleY = hh / image.getHeight();
		scaleX = hw / image.getWidth();
		// With those numbers, a frame-pixel left of 200 maps to 200*1.0+40 = 240 in the view.
		bounds.set(rect.left * scaleX + stickerView.imageBounds.left, rect.top * scaleY + stickerView.imageBounds.top,
				rect.right * scaleX + stickerView.imageBounds.right, rect.bottom * scaleY + stickerView.imageBounds.bottom);
		return bounds;
	}

	@Override
	public void onValuesChanged(int pos, int value) {
		// The value sets the 1-based slot that the next gallery result fills.
		this.selectedIndex = value;
		this.stickerView.setDrawingMode(false);
		// Request code 100 routes the picked path to ProcessPathTask2 in onActivityResult.
		startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
	}

	@Override
	public void onPositionSelected(int pos) {
		// pos is the tapped sticker's drawable id.
		Bitmap image = BitmapFactory.decodeResource(getResources(), pos);
		ImageItem sticker = new ImageItem(image, getResources());
		this.stickerView.addItem(sticker);
		// Added before applyReset is called with the background size, so this call covers the new
		// sticker.
		sticker.setResizable(false);
		sticker.setCentered(true);
		int[] bgSize = new int[] { this.stickerView.getImage().getWidth(), this.stickerView.getImage().getHeight() };
		this.stickerView.applyReset(this, true, bgSize);
		// stickerDialog is only created by showStickerDialog, so this method expects that dialog
		// to have been opened first.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		this.stickerView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	@Override
	protected void onDestroy() {
		// Clears the temp folder under DCIM; any error is ignored so the ad and activity teardown
		// below still run.
		try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/"
					+ PhotoApplication.imageFolderName + "/temp");
		} catch (Exception e) {
		}
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if (stickerAd != null) {
			stickerAd.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Re-lays out the photos in their current order onto the new frame's slots; photos beyond the
	 * new frame's slot count are dropped.
	 */
	private void reapplyFrame(int index) {
		float[][] coords = this.imageIds.getFrameCoords(index);
		float[][][] paths = ImageIds5.getFramePaths(index);
		// The items are copied before removeNonSelectedItems changes the view's list, so the loop
		// walks the old contents safely.
		ArrayList items = new ArrayList(this.stickerView.getItems());
		this.stickerView.removeNonSelectedItems();

		int i = 0;
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			Object nextVal = iterator.next();
			if (nextVal instanceof ImageItem) {
				// Locked items are skipped and take no slot, so i counts only the photos being
				// re-laid.
				if (((ImageItem) nextVal).isLocked()) {
					continue;
				}
				final ImageItem sticker = (ImageItem) nextVal;
				// Example: four photos and a new frame with three outlines; the fourth photo
				// reaches i == 3 and the loop stops.
				if (i >= paths.length) {
					break;
				}
				// The zero-size rect at the slot origin is turned into view space, which also
				// refreshes scaleX and scaleY for the new frame before the points below use them.
				RectF rect = new RectF(coords[i][0], coords[i][1], coords[i][0], coords[i][1]);
				RectF screenRect = this.mapRectToScreen(this.screenSize, rect);
				Path path = new Path();
				float[][] points = paths[i];
				for (int j = 0; j < points.length; j++) {
					float x = points[j][0] * this.scaleX + this.stickerView.imageBounds.left;
					float y = points[j][1] * this.scaleY + this.stickerView.imageBounds.top;
					if (j == 0)
						path.moveTo(x, y);
					else
						path.lineTo(x, y);
				}

				sticker.setRect(screenRect);
				sticker.setMovable(false);
				this.stickerView.addItem(sticker);
				this.stickerView.applyToItems(getBaseContext(), screenRect, path);
				// Photos fill slots in list order, so handle i belongs to the i-th photo;
				// stickerCounter is not changed here.
				this.stickerView.disableHandle(i);
				this.stickerView.invalidate();
				++i;
			}
		}
	}

	private void handleBack() {
		// The texture panel closes first, then the frame panel; then the editor.
		this.stickerView.setDrawingMode(false);
		if (this.texturePanel.isShown())
			this.texturePanel.setVisibility(View.GONE);
		else if (this.framePanel.isShown())
			this.framePanel.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}

	private Bitmap captureCollage() {
		// Draws the view at its current size; a view that has not been laid out has zero size, and
		// createBitmap then throws.
		Bitmap bmp = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		this.stickerView.draw(new Canvas(bmp));
		return bmp;
	}

	@Override
	public void onItemSelected(int frameId) {
		// Choosing the frame already shown only closes the panel.
		if (this.frameId != frameId) {
			this.frameId = frameId;
			// The new frame image is set first, because the masked texture and reapplyFrame both
			// read the view's image size.
			this.stickerView.setImageWithHandles(loadFrameBitmap(this.frameId, true), this.frameId);
			this.stickerView.setBaseImage(createShadow(makeMaskedBitmap(this.textureId)));
			reapplyFrame(frameId);
			this.stickerView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than OK reports 0, which is Activity.RESULT_CANCELED, to this
		// activity's caller.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (data != null && data.getStringExtra("path") != null) {
					new ProcessPathTask2(this).execute(new String[] { data.getStringExtra("path") });
				}
				break;
			// Code 101 expects a "savepath" extra; missing data or extras throw into the catch
			// below, which only logs.
			case 101:
				try {
					String path = data.getExtras().getString("savepath");
					if (path != null) {
						new WaitingImageTask(this, path).execute(path);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// A path returned for code 105 is loaded by LoadImageTask6.
			case 105:
				if (data != null && data.getStringExtra("path") != null) {
					String path = data.getStringExtra("path");
					new LoadImageTask6(this, path).execute(new String[] { path });
				}
				break;
			default:
				break;
			}
		} else {
			setResult(0);
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch turns drawing mode off and hides the other panels, so at most one panel is
		// open at a time.
		if (v.getId() == R.id.main_sticker) {
			this.stickerView.setDrawingMode(false);
			this.texturePanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);
			showStickerDialog();
		} else if (v.getId() == R.id.main_frame) {
			this.stickerView.setDrawingMode(false);
			if (this.framePanel.getVisibility() == View.VISIBLE) {
				this.framePanel.setVisibility(View.GONE);
			} else {
				this.texturePanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.VISIBLE);
				this.framePanel.startAnimation(
						AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
			}
		} else if (v.getId() == R.id.main_texture) {
			this.stickerView.setDrawingMode(false);
			if (this.texturePanel.getVisibility() == View.VISIBLE) {
				this.texturePanel.setVisibility(View.GONE);
			} else {
				this.texturePanel.startAnimation(
						AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
				this.framePanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imageview_done) {
			this.texturePanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_text) {
			this.stickerView.setDrawingMode(false);
			this.texturePanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);
			showTextDialog();
		} else if (v.getId() == R.id.main_save) {
			// The counter starts at 1, so it passes the slot count once every slot holds a photo.
			if (this.stickerCounter > this.stickerView.getHandleCount()) {
				new SaveImageTask4(this, this, captureCollage()).execute(new Void[0]);
			} else {
				Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.textnew);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout rl = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
		// The options area under the editor is fixed at half the screen height.
		rl.getLayoutParams().height = PhotoApplication.screenHeight / 2;
		this.textBgButton = ((ImageView) textDialog.findViewById(R.id.main_text_img_kb));
		this.fontButton = ((ImageView) textDialog.findViewById(R.id.main_text_img_typeface));
		this.colorButton = ((ImageView) textDialog.findViewById(R.id.main_text_img_color));
		this.textureButton = ((ImageView) textDialog.findViewById(R.id.main_text_img_textures));
		this.alignButton = ((ImageView) textDialog.findViewById(R.id.main_text_img_align));
		this.doneButton = ((ImageView) textDialog.findViewById(R.id.main_text_img_done));
		textEditor = ((MyEditText) textDialog.findViewById(R.id.main_text_edittext));
		this.fontGrid = ((GridView) textDialog.findViewById(R.id.main_text_gridView));
		this.colorGrid = ((GridView) textDialog.findViewById(R.id.main_text_gv_colors));
		this.secondaryColorGrid = (GridView) textDialog.findViewById(R.id.main_text_colors2);
		this.colorsContainer = ((LinearLayout) textDialog.findViewById(R.id.linearColors1));
		this.alphaSeekBar = ((SeekBar) textDialog.findViewById(R.id.main_text_seekbar));
		textEditor.setGravity(Gravity.CENTER);
		this.alphaSeekBar.setOnSeekBarChangeListener(new TransparencySeekBarListener(this));
		this.doneButton.setOnClickListener(new TextDoneClickListener3(this));
		this.textureButton.setOnClickListener(new StickerTabClickListener2(this));
		this.alignButton.setOnClickListener(new AlignmentClickListener(this));
		this.colorButton.setOnClickListener(new StyleTabClickListener(this));
		this.fontButton.setOnClickListener(new FontTabClickListener3(this));
		this.textBgButton.setOnClickListener(new KeyboardClickListener2(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start at once.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Hides the keyboard using the given view's window token; the view must be attached for the
	 * token to be valid.
	 */
	public static void hideKeyboard(Context mContext, View mEditText) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}

	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.mystickers);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		try {
			// Same banner handling as in onCreate: failures are swallowed, and offline the ad
			// takes no height.
			stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				stickerAd.loadAd(request);
			} else {
				LayoutParams params = stickerAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}

		GridView stickerGrid = ((GridView) stickerDialog.findViewById(R.id.gridViewSticker));
		// The adapter receives the activity itself as a listener, along with the sticker drawable
		// ids.
		stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new FirstOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new SecondOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new ThirdOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new FourthOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new FifthOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new SixthOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new SeventhOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new EighthOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new NinthOptionClickListener(this));
		stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new TenthOptionClickListener(this));

		stickerDialog.show();
	}

	/**
	 * Writes the collage as DCIM/&lt;app_name&gt;/saved/&lt;PhotoApplication.currentText&gt;.png.
	 */
	public boolean saveBitmapToGallery(String dir, int quality, Bitmap bitmap) {
		// The folder is fixed under DCIM, named after the app_name string, with a "saved"
		// subfolder created on demand.
		String path = Environment.getExternalStorageDirectory().toString() + "/" + "DCIM" + "/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
		try {
			File fileDir = new File(path);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}

			// The PNG is encoded in memory first and then written in one call, so the whole image
			// is held twice for a moment.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Intent local = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(path, PhotoApplication.currentText + ".png");
			local.setData(Uri.fromFile(file));
			file.createNewFile();
			// Opened with append false, so an existing file of the same name is overwritten; for
			// example, currentText "party" always writes saved/party.png.
			FileOutputStream fos = new FileOutputStream(file, false);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			fos.write(out.toByteArray());
			fos.close();
			// The scan broadcast is sent only after the stream is closed, so media scanning sees
			// the finished file.
			this.sendBroadcast(local);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Either I/O failure is logged and reported as false instead of being thrown.
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onValueSelected(Object value) {
		// value's text must be a font asset path; Typeface.createFromAsset fails if the asset is
		// missing.
		Typeface typeface = Typeface.createFromAsset(getAssets(), value.toString());
		textEditor.setTypeface(typeface);
	}

	@Override
	public void onModeSelected(int value) {
		// This colour stands for the "custom" swatch and opens the colour picker.
		if (Color.parseColor("#123123") == value) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(this)).show();
		} else {
			textEditor.setTextColor(value);
		}
	}

	@Override
	public void onAlignSelected(int value) {
		// Two sentinel colours choose the mode: one opens the picker for a background colour, the
		// other clears the background; any other value becomes the background.
		if (Color.parseColor("#f2f1f0") == value) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener2(this)).show();
		} else if (Color.parseColor("#123123") == value) {
			// no background
			textBackgroundColor = 0x000000;
			textEditor.setBackgroundColor(0x000000);
		} else {
			textBackgroundColor = value;
			textEditor.setBackgroundColor(textBackgroundColor);
		}
		// Every choice resets the transparency bar to fully opaque.
		alphaSeekBar.setProgress(255);
	}

	/**
	 * The bitmap over a black 15px halo of its own shape.
	 */
	public Bitmap createShadow(Bitmap bitmap) {
		Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		// Starts from a fully transparent canvas so only the halo and the bitmap end up in the
		// result.
		canvas.drawColor(0x000000, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		// A SOLID blur keeps the shape's inside opaque and spreads a 15px fade outward.
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// The blurred alpha mask is larger than the bitmap, and offsetXY holds its negative
		// top-left offset so it is drawn centred under the shape.
		Bitmap shadow = bitmap.extractAlpha(blurPaint, offsetXY);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(0xff000000);
		canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint);
		// The mask is recycled right after drawing; dest keeps the bitmap's size, so the halo is
		// cut off at the edges.
		shadow.recycle();
		// The original is drawn last so it sits on top of the black halo.
		canvas.drawBitmap(bitmap, 0, 0, null);
		return dest;
	}

	public static Bitmap captureView(View v) {
		Bitmap returnedBitmap;
		// A view that has not been measured is measured at wrap_content first.
		if (v.getMeasuredHeight() <= 0) {
			// WRAP_CONTENT is passed as the measure spec for both sides before the view is laid
			// out at that size.
			v.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		} else {
			returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			// A view that is already measured is laid out again at its current place and drawn at
			// its current size.
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		}
		v.draw(new Canvas(returnedBitmap));
		return returnedBitmap;
	}

	final void showInterstitial() {
		// When no ad is ready, this starts a load instead and shows nothing, so an early call is
		// silently skipped.
		if (interstitialAd == null || !interstitialAd.isLoaded()) {
			loadInterstitial();
		} else {
			interstitialAd.show();
		}
	}

	final void loadInterstitial() {
		// Expects interstitialAd to exist, which onCreate ensures, and starts no second request
		// while one ad is loaded.
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request);
		}
	}

	@Override
	public void onPause() {
		// The banners are paused before super.onPause and resumed after super.onResume, so they
		// stop first and start last.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		if (stickerAd != null) {
			stickerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
		if (stickerAd != null) {
			stickerAd.resume();
		}
	}

}
