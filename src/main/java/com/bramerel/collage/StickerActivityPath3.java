/*
 * Runs a photo-collage editor in which a frame image holds numbered slots, each filled with a
 * photo clipped to a polygon outline, with free stickers and text layered on top. A tap on a slot
 * reaches onValuesChanged, which records the 1-based slot in selectedIndex and opens the gallery.
 * The gallery result comes back through onActivityResult to a background task, and loadFrameBitmap
 * and loadImageBitmap place the photo by scaling the frame's point tables into view pixels.
 * frameId, selectedIndex, scaleX/scaleY, touchEvent and stickerCounter are shared between these
 * steps, and mapRectToScreen must run before any outline is built because it refreshes the scale.
 * Switching frames rebuilds the textured shadow base and re-lays out the placed photos. Saving
 * renders the view to a bitmap once every slot holds a photo.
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
 * Serves as the listener for its own toolbar buttons, for taps on items in the sticker view, for
 * slot picks, for frame picks from the texture strip, and for the font, colour and sticker grids.
 * Every one of these callbacks lands on this single instance.
 */
public class StickerActivityPath3 extends Activity
		implements View.OnClickListener, SelectionCallback, IntPairListener1, ItemIndexListener1 {

	private LinearLayout categoryContainer;
	/**
	 * Supplies the per-frame tables of slot origins (getFrameCoords) that the loaders index with a
	 * 0-based slot number.
	 */
	private ImageIds5 imageIds;
	StickerViewPath0 stickerView;
	private View texturePanel;
	/**
	 * Filled once in onCreate from the default display, and passed to mapRectToScreen as the full
	 * drawing area.
	 */
	private Point screenSize;
	/**
	 * frameId 0 means no frame was passed in, so no frame image is set in onCreate. textureId is
	 * chosen once at random in onCreate and reused whenever the frame changes.
	 */
	private int frameId, textureId;
	/**
	 * Written only by mapRectToScreen and read by the outline-building loops, so their values
	 * always belong to the last rectangle that was mapped.
	 */
	private float scaleX, scaleY;
	private View framePanel;
	String savePath;
	/**
	 * Set in onItemAction from the tap that opened the item menu. It must be set before
	 * loadImageBitmap tests whether the tap lies in a slot outline.
	 */
	private TouchPointTracker touchEvent;
	ImageItem selectedSticker;

	private Dialog stickerDialog;
	private ImageView emojiButton;
	private ImageView snapButton;
	private ImageView loveButton;
	private ImageView emoticonButton;
	private ImageView foodButton;
	private ImageView flowerButton;
	private ImageView bodyButton;
	private ImageView comicButton;
	private ImageView vectorButton;
	private ImageView extraButton;

	StickerAdapter stickerAdapter;

	StickerGridAdapter stickerGridAdapter;
	GridView colorGrid;
	/**
	 * 1-based slot number set by onValuesChanged; the loaders read table row selectedIndex - 1.
	 */
	private int selectedIndex;

	LinearLayout stickerContainer;
	private SeekBar alphaSeekBar;
	FontGridAdapter fontAdapter;
	GridView fontGrid;
	MyEditText textEdit;
	StickerGridSimpleAdapter colorGridAdapter;
	GridView stickerGrid;
	Dialog textDialog;
	/**
	 * Starts at 1 in the constructor and goes up by one after each slot photo is placed, so it is
	 * always one more than the number of photos placed.
	 */
	private int stickerCounter;

	/**
	 * Holds the text background colour that was last picked. 0 means fully transparent.
	 */
	int textBackgroundColor;

	ImageView doneImage;
	ImageView alignImage;
	ImageView texturesImage;
	ImageView colorImage;
	ImageView typefaceImage;
	ImageView kbImage;
	Bitmap sourceBitmap;
	int alignMode = 1;
	private int frameType;

	/**
	 * Asset paths for the text fonts. Each entry must match its asset file name exactly, including
	 * the case of the extension, because asset lookups are case-sensitive.
	 */
	String[] fontPaths;

	ProgressDialog progressDialog;
	boolean bitmapChanged;
	private AdView bannerAd, stickerAd;
	private InterstitialAd interstitialAd;

	/**
	 * Only initialises plain fields, since the Activity has no context yet at construction time.
	 * Views and resources are set up in onCreate.
	 */
	public StickerActivityPath3() {
		this.stickerCounter = 1;
		this.fontPaths = (new String[] { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
				"fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
				"fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
				"fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf",
				"fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
				"fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf",
				"fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF",
				"fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF",
				"fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf",
				"fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf" });
	}

	/**
	 * Replaces the tapped slot item nextVal with a photo decoded from imagePath. nextVal must be
	 * an ImageItem, and path must already be the slot outline in view pixels.
	 */
	void loadImageBitmap(String imagePath, Path path, Object nextVal) {
		// The rows of the coordinate table are slot origins in frame-image pixels.
		float[][] coords = this.imageIds.getFrameCoords(this.frameId);
		int i = 0;

		// Both sizes are always 0, so rect collapses to the slot's top-left point; the visible
		// extent of the item comes from the outline path handed to applyToItems, not from this rect.
		int itemWidth = (int) 0 / 4;
		int itemHeight = (int) 0 / 4;

		// selectedIndex is 1-based (it comes from onValuesChanged), so slot N reads row N-1 of the
		// frame's coordinate table; a value of 0 would index -1 and throw.
		float startX = coords[this.selectedIndex - 1][0];
		float startY = coords[this.selectedIndex - 1][1];
		float endX = startX + (float) itemWidth;
		float endY = startY + (float) itemHeight;

		RectF rect = new RectF(startX, startY, endX, endY);
		// The photo is decoded sampled down toward the screen size, which bounds its memory
		// whatever the size of the source file.
		Bitmap matrix = BitmapHelper.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);

		// Besides mapping the rectangle, this refreshes scaleX and scaleY for the current frame
		// image.
		RectF screenRect = this.mapRectToScreen(this.screenSize, rect);
		Region region = new Region();
		RectF pRect = new RectF();
		// With exact set to true, the bounds follow the true outline and not the control points,
		// so the clip region is as tight as the shape.
		path.computeBounds(pRect, true);
		// The clip region is the path's own bounding box, so the region covers exactly the filled
		// outline and nothing outside it.
		region.setPath(path, new Region((int) pRect.left, (int) pRect.top, (int) pRect.right, (int) pRect.bottom));

		// the replacement is only placed when the tapped point lies inside the cell's outline
		while (i < coords.length) {
			if (!region.contains((int) this.touchEvent.getCenterX(), (int) this.touchEvent.getCenterY())) {
				++i;
				continue;
			}

			ImageItem sticker = new ImageItem(matrix, getResources());
			sticker.setRect(rect);
			// The tapped item's state is captured before it is removed so the replacement keeps
			// the same state; if it has none, a fresh one is built from the old item.
			StickerState state = ((ImageItem) nextVal).getState();
			if (state == null)
				state = this.stickerView.getItemTransform(nextVal);
			// The old item is removed before the new one is added, so the slot never holds two
			// items at once.
			this.stickerView.getItems().remove(nextVal);
			sticker.setImagePath(imagePath);
			sticker.setCentered(false);
			sticker.setMovable(false);
			this.stickerView.addItem(sticker);

			// The view clips the newly added item to the outline and places it within screenRect.
			this.stickerView.applyToItems(getBaseContext(), screenRect, path);

			if (state != null)
				sticker.setState(state);
			// At most one replacement is placed per call; if the tap is outside the outline on
			// every pass, nothing changes and the loop ends after coords.length iterations.
			break;
		}
	}

	/**
	 * Builds the outline for slot selectedIndex from the frame's point table and adds a fixed,
	 * non-movable image clipped to it. scaleX and scaleY must already be current, which
	 * mapRectToScreen ensures because it runs before the path is built.
	 */
	void loadFrameBitmap(String imagePath) {
		// coords gives each slot's origin and paths gives each slot's outline points. Both are
		// indexed by selectedIndex - 1, so the two tables must list the slots in the same order.
		float[][] coords = this.imageIds.getFrameCoords(this.frameId);
		float[][][] paths = ImageIds5.getFramePaths(this.frameId);

		Path path = new Path();

		int itemWidth = 0;
		int itemHeight = 0;

		float startX = coords[this.selectedIndex - 1][0];
		float startY = coords[this.selectedIndex - 1][1];
		float endX = startX + (float) itemWidth;
		float endY = startY + (float) itemHeight;
		RectF rect = new RectF(startX, startY, endX, endY);
		// The decode is bounded by the screen size, as in loadImageBitmap.
		Bitmap bitmap = BitmapHelper.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);

		// This call also refreshes scaleX and scaleY, which the path points below depend on, so it
		// must stay ahead of the loop.
		RectF screenRect = this.mapRectToScreen(this.screenSize, rect);
		float[][] points = paths[this.selectedIndex - 1];

		// the first point starts the outline, every following point is joined by a line
		boolean drawingLine = true;
		// Every point is mapped with the same scale and offset, so the outline keeps its shape
		// relative to the frame image however the view stretches it.
		for (int j = 0; j < points.length; j++) {
			if (drawingLine) {
				if (drawingLine) {
					drawingLine = false;
				} else {
					drawingLine = true;
				}
				// Each point is scaled from frame-image pixels to view pixels and shifted by the
				// view's top-left offset. For example, a point at x 100 with scaleX 1.5 and
				// bounds.left 20 lands at 170.
				path.moveTo(points[j][0] * this.scaleX + this.stickerView.imageBounds.left,
						points[j][1] * this.scaleY + this.stickerView.imageBounds.top);
			} else {
				path.lineTo(points[j][0] * this.scaleX + this.stickerView.imageBounds.left,
						points[j][1] * this.scaleY + this.stickerView.imageBounds.top);
			}
		}

		// The item is locked in place (setMovable false) and not centred, so its position comes
		// only from the slot rectangle and outline.
		ImageItem sticker = new ImageItem(bitmap, getResources());
		sticker.setRect(rect);
		sticker.setCentered(false);
		sticker.setImagePath(imagePath);
		sticker.setMovable(false);
		this.stickerView.addItem(sticker);

		this.stickerView.applyToItems(getBaseContext(), screenRect, path);
		// The handle index is 0-based, one less than selectedIndex.
		this.stickerView.disableHandle(this.selectedIndex - 1);
		// stickerCounter counts the photos placed; the save handler compares it against the view's
		// slot count.
		this.stickerView.setItemCount(this.stickerCounter++);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature and the fullscreen flag must be requested before setContentView, or
		// the request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker_path_3);

		// Any exception from ad setup is swallowed, so the editor opens even if the ad view is
		// missing or a load fails.
		try {
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				bannerAd = (AdView) findViewById(R.id.bannerAds);
				AdRequest request7 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(request7);
			} else {
				// When offline, the banner's height is set to 0 so it takes no space in the
				// layout.
				bannerAd = (AdView) findViewById(R.id.bannerAds);
				LayoutParams params = bannerAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e2) {
		}

		// The interstitial is created and a first load is started here, so an ad may be ready by
		// the time a save finishes.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdClosedListener3(this));
		loadInterstitial();

		this.textBackgroundColor = 0;
		// This flag and both directories are set up before any effect or image loading that may
		// rely on them.
		EffectSettings.enabled = true;
		// Must be created before any coordinate lookup, and every slot placement depends on it.
		this.imageIds = new ImageIds5();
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
		if (bundle != null) {
			// "type" is only read when "frame" is present; without "frame", frameId stays 0 and no
			// frame bitmap is loaded.
			if (bundle.containsKey("frame")) {
				this.frameType = bundle.getInt("type");
				this.frameId = bundle.getInt("frame");
			}
		}

		// The activity registers as both tap and button listener, so item taps reach onItemAction
		// and slot-button presses reach onValuesChanged.
		this.stickerView = (StickerViewPath0) findViewById(R.id.main_stickpath);
		this.stickerView.setOnTapListener(this);
		this.stickerView.setOnButtonClickListener(this);
		// The stored colour falls back to a fixed default when the preference has never been
		// written.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		this.stickerView.setStrokeColor(color);
		this.texturePanel = findViewById(R.id.main_include_texture);
		this.categoryContainer = ((LinearLayout) findViewById(R.id.linear_filter));
		populateCategories();
		this.texturePanel.setVisibility(View.GONE);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		// Recorded before setup and before any mapping, since mapRectToScreen divides this size by
		// the image size.
		this.screenSize = getScreenSize(wm.getDefaultDisplay());
		// The plus image is decoded without density scaling so it keeps its raw pixel size.
		Bitmap bitmap = decodeFrame(R.drawable.image_button_plus, false);
		// Only a real frame id gets a frame image. The masking below reads stickerView.getImage(),
		// so it relies on an image being present.
		if (this.frameId != 0) {
			this.stickerView.setImageSource(decodeFrame(this.frameId, true));
			this.stickerView.invalidate();
		}

		// Runs after the frame image is set, so the view is set up with the final frame, the plus
		// image and the screen size.
		this.stickerView.setup(this.frameId, bitmap, this.screenSize);

		int textureId = pickRandom(CollageApplication.textureIds);
		// One entry in the texture list is swapped for a fixed texture, so that entry is never
		// used as the shadow texture.
		if (textureId == R.drawable.image_text_1)
			textureId = R.drawable.image_texture_1;
		this.textureId = textureId;
		// The shadow is built from the frame image masked with the texture. It becomes the base
		// image drawn under the slots.
		Bitmap mask = createMaskedBitmap(textureId);
		Bitmap shadow = createShadowBitmap(mask);

		this.stickerView.setBaseImage(shadow);
		this.stickerView.invalidate();
		// Fills the frame strip for this frame type; a pick there calls back onItemSelected.
		TextureStrip4.populate(this,
				(LinearLayout) findViewById(R.id.linear_frame), this,
				this.frameType);
	}

	/**
	 * Throws if candidates is empty, because nextInt(0) is illegal.
	 */
	public static int pickRandom(int[] candidates) {
		// For example, with five candidates nextInt returns 0 to 4, so every entry is equally
		// likely.
		Random rand = new Random();
		return candidates[rand.nextInt(candidates.length)];
	}

	@SuppressLint({ "InflateParams" })
	private void populateCategories() {
		if (this.categoryContainer != null) {
			// Clearing first means a repeated call rebuilds the rows instead of appending
			// duplicates.
			this.categoryContainer.removeAllViews();
		}
		// The string equals Context.LAYOUT_INFLATER_SERVICE.
		LayoutInflater inflater = ((LayoutInflater) getSystemService("layout_inflater"));

		for (int counter = 0; counter < ImageIds5.categoryIcons.length; ++counter) {
			// With a null parent, the root layout parameters from the XML are not applied, so the
			// row takes the container's defaults.
			RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.layout_category, null);
			// Each category row's view id is its index in categoryIcons, so the shared click
			// listener can tell which category was tapped from the id.
			itemView.setId(counter);
			// Each row gets its own listener instance, and it tells the rows apart by the id set
			// above.
			itemView.setOnClickListener(new ColorPickerClickListener(this));
			ImageView imageView2 = (ImageView) itemView.findViewById(R.id.item_imageview2);

			imageView2.setImageResource(ImageIds5.categoryIcons[counter]);
			this.categoryContainer.addView(itemView);
		}
	}

	/**
	 * Stretches the texture over the frame image's size, then clears every pixel where the frame
	 * image is fully transparent (0), so the texture shows only in the frame's drawn area. Both
	 * bitmaps must have the same dimensions for the pixel arrays to line up.
	 */
	protected Bitmap createMaskedBitmap(int textureId) {
		Bitmap src = this.stickerView.getImage();
		int width = src.getWidth();
		int height = src.getHeight();
		Rect dstRect = new Rect(0, 0, width, height);
		// The resource must decode to a BitmapDrawable, or this cast throws.
		BitmapDrawable txtDrawable = (BitmapDrawable) getResources().getDrawable(textureId);
		Bitmap txtBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(txtBitmap);
		txtDrawable.setBounds(dstRect);
		txtDrawable.draw(canvas);
		// Each array holds one int per pixel, so a 1000×1000 frame needs about 4 MB per array, 8
		// MB for the pair.
		int[] pixels1 = new int[dstRect.width() * dstRect.height()];
		int[] pixels2 = new int[dstRect.width() * dstRect.height()];
		src.getPixels(pixels1, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
		txtBitmap.getPixels(pixels2, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
		for (int i = 0; i < pixels1.length; ++i) {
			if (pixels1[i] == 0) {
				pixels2[i] = 0;
			}
		}
		// Writing the pixels back into the mutable texture bitmap makes that bitmap the result; no
		// further copy is made.
		txtBitmap.setPixels(pixels2, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
		return txtBitmap;
	}

	/**
	 * Works the same way as createMaskedBitmap, but with a flat colour instead of a texture.
	 */
	protected Bitmap createColorMaskBitmap(int color1) {
		Bitmap orig = this.stickerView.getImage();
		Rect rect = new Rect(0, 0, orig.getWidth(), orig.getHeight());
		// The new bitmap starts fully transparent, and drawColor then fills every pixel with
		// color1.
		Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color1);
		int[] pixels1 = new int[rect.width() * rect.height()];
		int[] pixels2 = new int[rect.width() * rect.height()];
		orig.getPixels(pixels1, 0, rect.width(), 0, 0, rect.width(), rect.height());
		bitmap.getPixels(pixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		for (int i = 0; i < pixels1.length; ++i) {
			if (pixels1[i] == 0) {
				pixels2[i] = 0;
			}
		}
		bitmap.setPixels(pixels2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return bitmap;
	}

	@Deprecated
	@SuppressLint({ "NewApi" })
	private static Point getScreenSize(Display display) {
		// A new Point is returned on every call, so callers may change it freely.
		Point screenSize = new Point();
		try {
			// Display.getSize is missing on very old platform levels; there the fallback uses the
			// deprecated width and height getters.
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}

	/**
	 * Decodes as RGB_565 with dithering, which halves memory compared with ARGB_8888 but drops
	 * alpha. Only the mutable flag turns on density scaling.
	 */
	private Bitmap decodeFrame(int frameId, boolean mutable) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (mutable)
			options.inScaled = true;
		else
			options.inScaled = false;
		// BitmapFactory returns null when the resource cannot be decoded, and callers use the
		// result directly.
		return BitmapFactory.decodeResource(getResources(), frameId, options);
	}

	@Override
	public void onItemAction(Object nextVal, TouchPointTracker touchEvent, int action) {
		// A null item, meaning a tap that hit nothing, is ignored.
		if (nextVal != null) {
			// Unlocked images get the edit menu; anything else, locked images included, gets the
			// delete confirmation. The tap point is kept for placeSticker's hit test.
			if (nextVal instanceof ImageItem && !((ImageItem) nextVal).isLocked()) {
				selectedSticker = (ImageItem) nextVal;
				this.touchEvent = touchEvent;

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A transparent window background lets the custom layout's own shape show, with no
				// default dialog frame.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
				dialog.setContentView(R.layout.layout_tap_options);
				// Because the dialog cannot be cancelled, it closes only through its buttons. Each
				// button's listener receives the dialog so it can dismiss it.
				dialog.setCancelable(false);
				dialog.show();

				final LinearLayout doubleFilter = (LinearLayout) dialog.findViewById(R.id.double_filter);
				final LinearLayout doubleReplace = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
				final LinearLayout doubleCancel = (LinearLayout) dialog.findViewById(R.id.double_btn_cancel);
				final LinearLayout doubleFlip = (LinearLayout) dialog.findViewById(R.id.double_flip_image);
				doubleCancel.setOnClickListener(new DialogDismissListener(this, dialog));
				// The flip and effect listeners receive the tapped item, while replace only opens
				// the gallery dialog. The item to be replaced is kept in selectedSticker and
				// touchEvent.
				doubleFlip.setOnClickListener(new FlipImageListener2(this, dialog, nextVal));
				doubleFilter.setOnClickListener(new OpenEffectListener4(this, dialog, nextVal));
				doubleReplace.setOnClickListener(new OpenGalleryDialogListener(this, dialog));
			} else {
				final android.support.v7.a.af elertDialog = new android.support.v7.a.af(this);
				elertDialog.b("Are you sure want to Delete ?");
				elertDialog.a(true);
				// The tapped item goes to the positive button's listener; the negative button only
				// gets the activity.
				elertDialog.a("Yes", new RemoveStickerListener2(this, nextVal));
				elertDialog.b("No", new DismissDialogListener6(this));
				elertDialog.b().show();

			}
		}
	}

	/**
	 * Any mode other than the two flips returns the same instance, not a copy.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode mode) {
		Matrix m = new Matrix();
		if (mode == FlipMode.Ubhais) {
			// vertical flip
			m.preScale(1, -1);
		} else if (mode == FlipMode.Aaadis) {
			// Negating x mirrors left to right. For example, in a 100-pixel-wide image, column 0
			// ends up at column 99.
			m.preScale(-1, 1);
		} else {
			return source;
		}
		// createBitmap moves the mirrored content back into the bitmap's bounds. Passing true for
		// filter smooths any non-integer sampling.
		Bitmap dest = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
		return dest;
	}

	/**
	 * Reads the resource display metrics, unlike getScreenSize, which queries the Display object.
	 */
	final Point getDisplaySize() {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);

	}

	public RectF mapRectToScreen(Point screenSize, RectF rect) {
		RectF bounds = new RectF();
		Bitmap image = stickerView.getImage();
		float mw = screenSize.x;
		float mh = screenSize.y;
		// These are the frame bitmap's pixel size, and they are the divisors of both scale
		// factors.
		float ih = image.getHeight() / 1;
		float iw = image.getWidth() / 1;
		// The drawable area is the screen minus the view's left and top offsets on both sides,
		// which assumes the image is centred with equal margins. The scale is the area divided by
		// the image size, for example a width of 1080 minus 2×40 over 500 gives 2.0. Both scale
		// fields are updated here as a side effect.
		float hh = (int) (mh - stickerView.imageBounds.top * 2);
		float hw = (int) (mw - stickerView.imageBounds.left * 2);
		// The axes are scaled independently, so the frame image is stretched to fill the area. For
		// example, hh 1600 over ih 800 gives 2.0, whatever scaleX is.
		scaleY = hh * 1f / ih * 1f;
		scaleX = hw * 1f / iw * 1f;
		float r = scaleX;
		float b = scaleY;
		float l = rect.left;
		float tr = rect.right;
		float t = rect.top;
		float br = rect.bottom;

		// right and bottom are offset by bounds.right and bounds.bottom, not by left and top, so
		// the result is not just a scaled rectangle shifted by the view's origin.
		bounds.set(l * r + stickerView.imageBounds.left, t * b + stickerView.imageBounds.top, tr * r + stickerView.imageBounds.right,
				br * b + stickerView.imageBounds.bottom);
		return bounds;
	}

	@Override
	public void onValuesChanged(int pos, int value) {
		// The value sets the 1-based slot that the next gallery result fills.
		this.selectedIndex = value;
		// Drawing mode is turned off before the gallery opens, so touches on return do not draw.
		this.stickerView.setDrawingMode(false);
		openGallery();
	}

	private void openGallery() {
		Intent intent = new Intent(this, Activities_Gallery.class);
		// Request code 100 is the case in onActivityResult that reloads the picked path.
		startActivityForResult(intent, 100);
	}

	@Override
	public void onPositionSelected(int pos) {
		// pos is the tapped sticker's drawable resource id.
		Bitmap image = BitmapFactory.decodeResource(getResources(), pos);
		ImageItem sticker = new ImageItem(image, getResources());
		this.stickerView.addItem(sticker);
		// The sticker is centred and cannot be resized. applyReset receives the frame bitmap's
		// width and height as the reference size.
		sticker.setResizable(false);
		sticker.setCentered(true);
		int[] bgSize = new int[] { this.stickerView.getImage().getWidth(), this.stickerView.getImage().getHeight() };
		this.stickerView.applyReset(this, true, bgSize);
		// stickerDialog is only created by showStickerDialog, so this relies on that dialog having
		// been opened first.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		this.stickerView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * The View parameter lets this act as a click handler; the back key and this button share
	 * handleBack.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	@Override
	protected void onDestroy() {
		try {
			// The temporary folder under external storage is removed when the activity ends. Any
			// failure, such as a folder that does not exist, is ignored.
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/"
					+ PhotoApplication.imageFolderName + "/temp");
		} catch (Exception e) {
		}
		// The ad views are released before super.onDestroy while the activity is still intact;
		// both checks allow an ad view that was never created.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if (stickerAd != null) {
			stickerAd.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Re-lays out the unlocked images in their current order onto the new frame's slots. Locked
	 * items are skipped: removeNonSelectedItems drops only the photos, so they stay. Any images
	 * beyond the new frame's slot count are dropped.
	 */
	private void reapplyFrame(int index) {
		float[][] coords = this.imageIds.getFrameCoords(index);
		float[][][] paths = ImageIds5.getFramePaths(index);
		// The items are copied before removeNonSelectedItems changes the view's list, so the loop
		// iterates a stable snapshot.
		ArrayList items = new ArrayList(this.stickerView.getItems());
		this.stickerView.removeNonSelectedItems();

		int i = 0;
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			Object nextVal = iterator.next();
			if (nextVal instanceof ImageItem) {
				if (((ImageItem) nextVal).isLocked()) {
					continue;
				}
				final ImageItem sticker = (ImageItem) nextVal;
				// Images are placed in list order into slots 0, 1, 2 and so on. The loop stops
				// once the new frame has no slots left.
				if (i >= paths.length) {
					break;
				}

				int itemWidth = 0;
				int itemHeight = 0;

				// Slot i's origin is read from coords, so coords must have at least as many rows
				// as paths has outlines.
				float startX = coords[i][0];
				float startY = coords[i][1];
				float endX = startX + (float) itemWidth;
				float endY = startY + (float) itemHeight;

				RectF rect = new RectF(startX, startY, endX, endY);

				// Mapping first refreshes scaleX and scaleY for the new frame's image before the
				// outline points use them.
				RectF screenRect = this.mapRectToScreen(this.screenSize, rect);
				Path pathh = new Path();
				boolean bl2 = true;
				float[][] fArrAA = paths[i];

				// the first point starts the outline, every following point is joined by a line
				for (int j = 0; j < fArrAA.length; j++) {

					if (bl2) {
						if (bl2) {
							bl2 = false;
						} else {
							bl2 = true;
						}
						pathh.moveTo(fArrAA[j][0] * this.scaleX + this.stickerView.imageBounds.left,
								fArrAA[j][1] * this.scaleY + this.stickerView.imageBounds.top);
					} else {
						pathh.lineTo(fArrAA[j][0] * this.scaleX + this.stickerView.imageBounds.left,
								fArrAA[j][1] * this.scaleY + this.stickerView.imageBounds.top);
					}
				}

				// Here the item's rectangle is the mapped screen rectangle, while loadFrameBitmap
				// sets the unmapped frame rectangle.
				sticker.setRect(screenRect);
				sticker.setMovable(false);
				this.stickerView.addItem(sticker);
				this.stickerView.applyToItems(getBaseContext(), screenRect, pathh);
				// The handle index is i, the same 0-based slot the image was just placed in.
				this.stickerView.disableHandle(i);
				this.stickerView.invalidate();
				// i advances only for images actually placed, so locked items leave no gap in the
				// slot order.
				++i;
			}
		}
	}

	private void handleBack() {
		// The back press closes the texture panel first, then the frame panel, and only leaves the
		// activity when neither is showing.
		this.stickerView.setDrawingMode(false);
		this.stickerView.setDrawingMode(false);
		if (this.texturePanel.isShown())
			this.texturePanel.setVisibility(View.GONE);
		else if (this.framePanel.isShown())
			this.framePanel.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}

	private Bitmap captureCollage() {
		// The view must already be laid out. A width or height of 0 makes createBitmap throw,
		// which the save handler's catch absorbs.
		Bitmap bmp = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// draw renders everything the view shows, including the frame, the photos, stickers and
		// text.
		this.stickerView.draw(canvas);

		return bmp;
	}

	@Override
	public void onItemSelected(int frameId) {
		// Picking the frame already in use only hides the panel. Otherwise the shadow is rebuilt
		// from the new frame image before the items are re-laid out.
		if (this.frameId != frameId) {
			this.frameId = frameId;
			// The new frame is decoded with density scaling, as in onCreate, so the slot tables
			// map the same way.
			Bitmap frame = decodeFrame(this.frameId, true);
			// The frame must be set before the masking and reapplyFrame below, because both read
			// the view's current image size.
			this.stickerView.setImageWithHandles(frame, this.frameId);

			// The texture chosen in onCreate is reused, so the shadow style stays the same across
			// frame changes.
			Bitmap mask = createMaskedBitmap(this.textureId);
			Bitmap shadow = createShadowBitmap(mask);
			this.stickerView.setBaseImage(shadow);
			reapplyFrame(frameId);
			this.stickerView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean bitmapChanged = true;
		// -1 is RESULT_OK; a cancelled result sets result code 0 on this activity and ignores the
		// data.
		if (resultCode == -1) {
			// Only successful results are handled. Each request code matches the screen that was
			// started with it; 100 comes from openGallery.
			switch (requestCode) {
			case 100:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							// The task gets the activity and the picked path, and loads the photo
							// off the main thread.
							ReloadStickerTask task = new ReloadStickerTask(this);
							task.execute(new String[] { path });
						}
					}
				}
				break;
			case 101:
				try {
					// If data or its extras are null, this throws. The catch below logs the error
					// and skips the result.
					String path1 = data.getExtras().getString("savepath");
					if (path1 != null) {
						ProcessImageTask task1 = new ProcessImageTask(this, path1);
						task1.execute(path1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String path2 = data.getStringExtra("path");
						if (path2 != null) {
							// Result 105 loads its path through a separate task from result 100.
							LoadImageTask11 task2 = new LoadImageTask11(this, path2);
							task2.execute(new String[] { path2 });
						}
					}
				}
				break;
			case 200:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// The bitmapChanged read here is a local and goes out of scope without
						// being used.
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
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
		// Each tool button first turns off drawing mode and closes the other panel, so at most one
		// panel is open at a time.
		if (v.getId() == R.id.main_sticker) {
			this.stickerView.setDrawingMode(false);
			this.texturePanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);
			showStickerDialog();
		} else if (v.getId() == R.id.main_frame) {
			this.stickerView.setDrawingMode(false);
			// A second press on the frame button closes the panel it opened.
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
				// The slide-in animation starts while the panel is still hidden; it plays once the
				// panel is made visible two lines below.
				this.texturePanel.startAnimation(
						AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
				this.framePanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imageview_done) {
			// The done button closes only the texture panel and leaves the frame panel as it is.
			this.texturePanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_text) {
			this.stickerView.setDrawingMode(false);
			this.texturePanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);
			showTextDialog();
		} else if (v.getId() == R.id.main_save) {
			try {
				// Saving needs stickerCounter to be greater than the slot count. Since the counter
				// starts at 1, this means every slot must hold a photo.
				if (this.stickerCounter > this.stickerView.getHandleCount()) {
					// captureCollage runs twice here, so the view is drawn into two separate
					// bitmaps.
					if (captureCollage() != null) {
						saveCollage(captureCollage());
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		}
	}

	private void showTextDialog() {
		// Each call builds a new full-screen dialog and rebinds all the text-tool fields to its
		// views, so they always refer to the latest dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.textnew);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout rl = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
		// The text panel takes half of the screen height recorded by PhotoApplication.
		rl.getLayoutParams().height = PhotoApplication.screenHeight / 2;
		this.kbImage = ((ImageView) textDialog.findViewById(R.id.main_text_img_kb));
		this.typefaceImage = ((ImageView) textDialog.findViewById(R.id.main_text_img_typeface));
		this.colorImage = ((ImageView) textDialog.findViewById(R.id.main_text_img_color));
		this.texturesImage = ((ImageView) textDialog.findViewById(R.id.main_text_img_textures));
		this.alignImage = ((ImageView) textDialog.findViewById(R.id.main_text_img_align));
		this.doneImage = ((ImageView) textDialog.findViewById(R.id.main_text_img_done));
		textEdit = ((MyEditText) textDialog.findViewById(R.id.main_text_edittext));
		this.fontGrid = ((GridView) textDialog.findViewById(R.id.main_text_gridView));
		this.colorGrid = ((GridView) textDialog.findViewById(R.id.main_text_gv_colors));
		this.stickerGrid = ((GridView) textDialog.findViewById(R.id.main_text_colors2));
		this.stickerContainer = ((LinearLayout) textDialog.findViewById(R.id.linearColors1));
		this.alphaSeekBar = ((SeekBar) textDialog.findViewById(R.id.main_text_seekbar));
		// Text is centred by default; the align button's listener changes it from there.
		textEdit.setGravity(Gravity.CENTER);
		// All listeners receive the activity. The alpha slider works with textBackgroundColor,
		// which onAlignSelected resets to full opacity.
		this.alphaSeekBar.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
		this.doneImage.setOnClickListener(new TextDoneClickListener(this));
		this.texturesImage.setOnClickListener(new StickerTabClickListener(this));
		this.alignImage.setOnClickListener(new AlignToggleClickListener(this));
		this.colorImage.setOnClickListener(new ColorTabClickListener(this));
		this.typefaceImage.setOnClickListener(new FontGridTabListener(this));
		this.kbImage.setOnClickListener(new OpenKeyboardListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the keyboard at once, so the user can type without first tapping the
		// field.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * The view must be attached to a window; hiding uses its window token.
	 */
	public static void hideKeyboard(Context mContext, View mEditText) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}

	private void showStickerDialog() {
		// A new dialog is built on every open. The field keeps the latest one so
		// onPositionSelected can dismiss it after a pick.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.mystickers);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		try {
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
				AdRequest request7 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				stickerAd.loadAd(request7);
			} else {
				stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
				LayoutParams params = stickerAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}

		GridView grid = ((GridView) stickerDialog.findViewById(R.id.gridViewSticker));
		// The activity is passed as the callback, so tapping a sticker reaches onPositionSelected
		// with that sticker's drawable id.
		stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerIds, this);
		grid.setAdapter(stickerAdapter);

		this.emojiButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji));
		this.snapButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_snap));
		this.loveButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love));
		this.emoticonButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoticon));
		this.foodButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_food));
		this.flowerButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower));
		this.bodyButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_body));
		this.comicButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic));
		this.vectorButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_vector));
		this.extraButton = ((ImageView) stickerDialog.findViewById(R.id.imgview_sticker_extra));

		// Each category button has its own listener holding the activity, which lets it swap the
		// grid's sticker set.
		this.emojiButton.setOnClickListener(new SelectPresetAListener(this));
		this.snapButton.setOnClickListener(new SelectPresetBListener(this));
		this.loveButton.setOnClickListener(new SelectPresetCListener(this));
		this.emoticonButton.setOnClickListener(new SelectPresetDListener(this));
		this.foodButton.setOnClickListener(new SelectPresetEListener(this));
		this.flowerButton.setOnClickListener(new StickerCategoryOneListener(this));
		this.bodyButton.setOnClickListener(new StickerCategoryTwoListener(this));
		this.comicButton.setOnClickListener(new StickerCategoryThreeListener(this));
		this.vectorButton.setOnClickListener(new StickerCategoryFourListener(this));
		this.extraButton.setOnClickListener(new StickerCategoryFiveListener(this));

		stickerDialog.show();
	}

	private void saveCollage(Bitmap bitmap) {
		// The task receives the activity twice, once as context and once for callbacks such as
		// saveBitmapToFile and onSaveFinished.
		SaveImageTask task = new SaveImageTask(this, this, bitmap);
		task.execute(new Void[0]);
	}

	public boolean saveBitmapToFile(String dir, int gapCount, Bitmap bitmap) {
		// Images are saved to the app-named folder under DCIM on external storage, in a subfolder
		// named saved.
		String path = Environment.getExternalStorageDirectory().toString() + "/" + "DCIM" + "/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
		try {
			File fileDir = new File(path);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}

			// The whole PNG is encoded into memory first, then written in one call, so peak memory
			// holds both the bitmap and its encoded bytes.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Intent local = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

			// The file name comes from PhotoApplication.currentText, so saving twice with the same
			// text overwrites the existing file.
			File file = new File(path, PhotoApplication.currentText + ".png");
			local.setData(Uri.fromFile(file));
			// createNewFile returns false when the file already exists. The stream below truncates
			// it anyway, so an existing file is overwritten.
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			// Quality 100 has no effect for PNG, which is always lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			byte[] byteArray = out.toByteArray();
			fos.write(byteArray);
			fos.close();
			// The media-scanner broadcast lets gallery apps index the new file.
			this.sendBroadcast(local);
			return true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onValueSelected(Object value) {
		// value.toString() must be an asset path such as an entry of fontPaths; createFromAsset
		// fails if no asset exists at that path.
		Typeface typeface = Typeface.createFromAsset(getAssets(), value.toString());
		textEdit.setTypeface(typeface);
	}

	@Override
	public void onModeSelected(int value) {
		// This fixed colour value stands for the "custom" swatch and opens the colour picker
		// instead of applying the colour.
		if (Color.parseColor("#123123") == value) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorCallback(this)).show();
		} else {
			// Any other value is taken as a ready colour and applied to the text at once.
			textEdit.setTextColor(value);
		}
	}

	@Override
	public void onAlignSelected(int value) {
		// This value is the swatch that opens the picker for the background colour instead of
		// applying it.
		if (Color.parseColor("#f2f1f0") == value) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundColorCallback(this)).show();
		} else if (Color.parseColor("#123123") == value) {
			// This value sets a fully transparent background.
			textBackgroundColor = 0x000000;
			textEdit.setBackgroundColor(0x000000);
		} else {
			// Storing the colour lets the alpha slider rebuild the background from it.
			textBackgroundColor = value;
			textEdit.setBackgroundColor(textBackgroundColor);
		}
		// Any background pick resets the alpha slider to fully opaque.
		alphaSeekBar.setProgress(255);
	}

	public Bitmap createShadowBitmap(Bitmap bitmap) {
		Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		// A new ARGB bitmap already starts transparent, so this clear is an explicit reset to an
		// empty canvas.
		canvas.drawColor(0x000000, PorterDuff.Mode.CLEAR);
		Paint bluePaint = new Paint();
		// A SOLID blur keeps the opaque shape and adds a 15px halo outside it. The shadow is drawn
		// at the returned offset, because extractAlpha grows the bitmap to fit the halo, and then
		// the original is drawn on top.
		BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
		bluePaint.setMaskFilter(blurFilter);
		int[] offsetXY = new int[2];
		// extractAlpha returns a bitmap enlarged by the blur radius, and the offsets are negative,
		// for example -15 and -15. Any halo past dest's edges is clipped, because dest keeps the
		// source size.
		Bitmap shadow = bitmap.extractAlpha(bluePaint, offsetXY);
		Paint shadowPaint = new Paint();
		// Opaque black colours the alpha mask, so the halo is drawn black.
		shadowPaint.setColor(0xff000000);
		canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint);
		// The mask is recycled at once after drawing because nothing else refers to it.
		shadow.recycle();
		// The original is drawn last at 0,0, so it covers the solid inner part of the shadow and
		// only the outer halo shows around it.
		canvas.drawBitmap(bitmap, 0, 0, null);
		return dest;
	}

	public static Bitmap readText(View v) {
		Bitmap returnedBitmap;
		// A view that has not been measured is measured at wrap_content and laid out at the origin
		// before it is drawn.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			// An already-measured view is drawn at its current size. Re-laying it out at its own
			// bounds leaves its position unchanged.
			returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return returnedBitmap;
	}

	final void onSaveFinished() {
		// When no ad is ready, this only starts a load, so the caller proceeds without showing an
		// ad.
		if (interstitialAd == null || !interstitialAd.isLoaded()) {
			loadInterstitial();
		} else {
			// A loaded ad is shown. Its close listener set in onCreate can then react; when no ad
			// is ready, the caller goes on.
			interstitialAd.show();
		}
	}

	final void loadInterstitial() {
		// A load is skipped while an ad is already loaded, so repeated calls do not discard a
		// ready ad. interstitialAd must already exist, which onCreate ensures before its first
		// call.
		if (!interstitialAd.isLoaded()) {
			AdRequest request9 = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(request9);
		}
	}

	@Override
	public void onPause() {
		// Ad views are paused before super.onPause and resumed after super.onResume, so the ads
		// are only active while the activity is in the foreground.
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
