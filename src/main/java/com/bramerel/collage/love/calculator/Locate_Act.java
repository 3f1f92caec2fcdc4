/*
 * Runs a single editing screen in which a frame picture fills a StickerViewPath2_1, photos are
 * placed into the frame's slots, and stickers, text and a background texture are layered on before
 * the view is captured and saved. onCreate loads the layout and ads, creates working folders,
 * decodes the default frame, picks a random texture and builds the base image as a texture clipped
 * to the frame's visible pixels with a blurred black shadow. Choosing another frame
 * (onItemSelected) rebuilds that base image and lays the existing photos out again, using slot
 * points and polygons from CollageApp that mapToImage converts from frame coordinates to view
 * coordinates. mapToImage also stores scaleX and scaleY, which reloadStickers reads straight
 * afterwards, so the two must run in that order. Taps come back through onResult, which either
 * asks to delete a sticker or opens an options dialog and remembers the tapped photo and touch
 * point for addStickerAtPath to use later.
 */
package com.bramerel.collage.love.calculator;

import com.bramerel.collage.save.image.BitmapHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.ViewGroup;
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
import com.bramerel.collage.EffectSettings;
import com.bramerel.collage.FileUtils;
import com.bramerel.collage.ImageItem;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.StickerState;
import com.bramerel.collage.TouchPointTracker;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Locate_Act extends Activity  implements View.OnClickListener, SelectionCallback, PositionChangeListener, ResultCallback{

	
    /**
     * Created in onCreate from EffectSettings.effectsPath if it does not exist yet; shared by
     * every instance because it is static.
     */
    private static File saveDir ;
    /**
     * The photo item last tapped in onResult; set only when the tapped object is a non-sticker
     * ImageItem.
     */
    ImageItem selectedItem;
    Bitmap background;
    boolean bitmapChanged;
    String savePath;
    ProgressDialog progressDialog;
    

    /**
     * Assigned both here and in the constructor; onCreate clears it before the frame is set up.
     */
    private ArrayList<ImageItem> items = new ArrayList<ImageItem>();

    

    
    
    
    
	/**
	 * Written only by mapToImage and read by reloadStickers to scale polygon points, so their
	 * values belong to the most recent mapToImage call.
	 */
	private float scaleX;
	private float scaleY;
    private int currentStep = 1;
    /**
     * Set in onResult with the tap that opened the options dialog; addStickerAtPath tests its
     * centre against the selected slot's region.
     */
    private TouchPointTracker touchInfo;
    /**
     * Set from onPositionChanged; addStickerAtPath reads row selectedIndex - 1 of the points
     * table, so the value is 1-based and 0 would index row -1 and throw.
     */
    private int selectedIndex;
    
	/**
	 * Screen size in pixels, filled in onCreate and passed to mapToImage and to the sampled image
	 * decoder.
	 */
	private Point screenSize;
	/**
	 * Resource id of the frame now shown; onItemSelected compares against it to skip rebuilding
	 * when the same frame is picked again.
	 */
	private int frameResId;
    private Bitmap frameBitmap;
    /**
     * Texture drawable used for the base image; kept so a frame change can rebuild the base with
     * the same texture.
     */
    private int textureResId;
    


   
    /**
     * Texture and frame panels; onClick and hideOverlays keep at most one of them visible at a
     * time.
     */
    private View textureView;
    private View frameView;

   
    

    private CollageApp collageApp;
    /**
     * Row of texture thumbnails built by populateCategories.
     */
    private LinearLayout filterLayout;

    // Replaces the tapped item with a new one loaded from the given image path, placed in the selected slot.
    void addStickerAtPath(String path, Path selectedPath, Object object) {
		// One row per slot of the current frame, each holding the slot point in frame-image
		// coordinates at indexes 0 and 1.
		float[][] points = collageApp.getPointsForCard(frameResId);		
		final float x_cord = points[selectedIndex - 1][0];
		final float y_cord = points[selectedIndex - 1][1];
		// With side 0 the rect collapses to the slot point itself; a point of (120, 340) gives the
		// rect (120, 340, 120, 340).
		int side = 0;
		RectF rect = new RectF(x_cord - side, y_cord - side, x_cord + side, y_cord + side);
		// Decodes the picked file sampled down toward the screen size rather than at full
		// resolution.
		Bitmap cWheelBitmap = BitmapHelper.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
		
		// Also refreshes scaleX and scaleY as a side effect.
		RectF rectMap = mapToImage(screenSize,rect);
		Region region = new Region();
		RectF rectF = new RectF();
		// The path's bounds serve as the clip region, so the resulting Region covers exactly the
		// filled area of the slot path and contains() can hit-test the touch.
		selectedPath.computeBounds(rectF, true);
		region.setPath(selectedPath, new Region((int) rectF.left, (int) rectF.top,(int) rectF.right, (int) rectF.bottom));
		
		// The containment test uses the stored touch centre, not the loop index; on a hit the old
		// item is replaced once and the loop ends at the break.
		for (int a = 0; a < points.length; a++) {
			
			if (region.contains((int) touchInfo.getCenterX(), (int) touchInfo.getCenterY())) {
				ImageItem pickedItem = new ImageItem(cWheelBitmap, getResources());
				pickedItem.setRect(rect);
				
					// The caller must pass an ImageItem here, otherwise the cast throws
					// ClassCastException; the old item's state is read before it is removed so the
					// new photo can inherit its transform.
					StickerState snapState = ((ImageItem) object).getState();
					
					if (snapState == null) {
						// Falls back to a snapshot taken from the view when the item carries no
						// stored state.
						snapState = stickerView.snapshotOf(object);
					}
					
					// The old item is removed before the new one is added, so the slot holds one
					// photo; the new one is marked as a non-sticker and inactive.
					stickerView.getItems().remove(object);
					pickedItem.setPath(path);
					pickedItem.setSticker(false);
					pickedItem.setActive(false);
					stickerView.addItem(pickedItem);
				
				// Effects are applied with the slot rect in view coordinates and the slot path.
				stickerView.applyEffects(getBaseContext(), rectMap, selectedPath);
					
				// The inherited state is set after applyEffects, so it is the last thing applied
				// to the new item.
				if (snapState != null) {
					pickedItem.setState(snapState);
				}
				break;
			}
		}	    
	}
   
    StickerViewPath2_1 stickerView;
    /**
     * Field initializers run before this body, so these assignments replace the arrays declared
     * further down with equal contents: 39 placeholder names and 38 font asset paths.
     */
    public Locate_Act()
    {
    	items = new ArrayList<ImageItem>();
		textEnabled = true;
		placeholderNames = new String[] { "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd" };

		fontPaths = new String[] { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
				"fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
				"fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
				"fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
				"fonts/fontstar9.TTF", "fonts/fontstar10.ttf",
				"fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
				"fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
				"fonts/fontstar15.ttf", "fonts/fontstar16.ttf",
				"fonts/fontstar17.ttf", "fonts/fontstar18.TTF",
				"fonts/fontstar19.ttf", "fonts/fontstar20.TTF",
				"fonts/fontstar21.TTF", "fonts/fontstar22.ttf",
				"fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
				"fonts/fontstar25.ttf", "fonts/fontstar26.ttf",
				"fonts/fontstar27.TTF", "fonts/fontstar28.ttf",
				"fonts/fontstar29.ttf", "fonts/fontstar30.TTF",
				"fonts/fontstar31.TTF", "fonts/fontstar32.ttf",
				"fonts/fontstar33.ttf", "fonts/fontstar34.otf",
				"fonts/fontstar35.ttf", "fonts/fontstar36.ttf",
				"fonts/fontstar37.otf", "fonts/fontstar38.ttf" };

		// While false, onPositionSelected treats the selected position as a drawable id and adds
		// it as a sticker.
		stickerMode = false;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, which is why the title bar and
	    // fullscreen flag come first.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.activity_sticker_path_2_cards);
	    
	    // With a network the banner is loaded; without one it is collapsed to zero height. Any
	    // exception here is swallowed so ad setup cannot stop onCreate.
	    try {
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				
				bannerAd = (AdView) this.findViewById(R.id.bannerAds);
		    	
		        AdRequest adRequest = new AdRequest.Builder()
		        	    .addTestDevice("YOUR_TEST_DEVICE_ID")
		        	    .tagForChildDirectedTreatment(true)
		        	    .build();
		        bannerAd.loadAd(adRequest);
			} else {
				bannerAd = (AdView) this.findViewById(R.id.bannerAds);
		    	bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception ignored) {}
	    
	    // The interstitial is created and a load is started at once so that showInterstitial can
	    // later find it ready.
	    interstitialAd = new InterstitialAd(this);
		
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener(this));

		loadInterstitial();
		
		// 0 is a fully transparent colour, so the text starts with no background.
		textBackgroundColor = 0;
		EffectSettings.enabled = true;
			
		this.context = this;
		collageApp = new CollageApp();
		// Both working folders are created when absent; mkdirs results are not checked.
		saveDir = new File(EffectSettings.effectsPath);
	
		if (!saveDir.exists()) {
			    saveDir.mkdirs();
			}
		File tempDir = new File(EffectSettings.cachePath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
			}
		
		frameView = this.findViewById(R.id.main_include_frame);
		// The default frame; stickerView's image, the slot points and the base texture are all
		// derived from this id.
		frameResId = R.drawable.card_girl_1;
		
		stickerView = (StickerViewPath2_1) findViewById(R.id.main_stickpath);
		// The activity receives both taps and button clicks from the sticker view.
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		
		
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
		// Falls back to 0xFFF31919 when the key "color_1" was never stored.
		int color = SP.getInt("color_1", 0xFFF31919);
		stickerView.setPaintColor(color);
		
		textureView = this.findViewById(R.id.main_include_texture);
		
		filterLayout = (LinearLayout) findViewById(R.id.linear_filter);
		
		// Must run after filterLayout is looked up, because it adds one row per texture to that
		// layout.
		populateCategories();
		
		textureView.setVisibility(View.GONE);
		
		// screenSize has to be known before any mapToImage call, which happens once slots are
		// filled.
		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		
		// Decoded without density scaling, so it keeps the resource's own pixel size.
		Bitmap smallImage = decodeBitmap(R.drawable.small_trans, false);
		
		// The frame image has to be set here before createStickerMask below, which sizes and clips
		// the texture from stickerView.getImage().
		if (frameResId != 0) {
			frameBitmap = decodeBitmap(frameResId, true);
			stickerView.setImage(frameBitmap);
			stickerView.invalidate();
		    
		}
	    items.clear();
	    stickerView.setFrame(frameResId, smallImage, screenSize);
	    // Picks one id at random from the texture list; the one thumbnail id image_text_1 is
	    // swapped for image_texture_1 before use.
	    int t = pickRandom(CollageApp.dummyTextureIds);
	    
	    if (t == R.drawable.image_text_1) {
	    	textureResId = R.drawable.image_texture_1;
	    	
	    } else {
	    	textureResId = t;
	    }
	    
	    // Builds the texture clipped to the frame's visible pixels, then adds the blurred black
	    // shadow.
	    stickerView.setBaseImage(blurShadow(createStickerMask(textureResId)));
	    stickerView.invalidate();
	   
	    TextureBar.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this);

	   
	    
    }
    
    
    /**
     * Returns an element at a uniform index in [0, arr.length); an empty array makes nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int pickRandom(int[] arr) {
	    return arr[new Random().nextInt(arr.length)];
	}
    
    
    @SuppressLint("InflateParams")
	private void populateCategories() {
		if (filterLayout != null) {
			filterLayout.removeAllViews();
		}
		
		RelativeLayout layoutListItem;
		LayoutInflater layoutInflater;
		ImageView imageView;
		
		layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	    
	    for (int ai = 0; ai < CollageApp.dummyTextureIds.length; ai++) {
	    	layoutListItem = (RelativeLayout) layoutInflater.inflate(R.layout.layout_category, null);
	    	// Each row's view id is set to its index in dummyTextureIds, so a click listener
	    	// reading the id gets that index.
	    	layoutListItem.setId(ai);
	    	layoutListItem.setOnClickListener(new ColorPickerClickListener(this));
	    	imageView = (ImageView) layoutListItem.findViewById(R.id.item_imageview2);
	    	imageView.setImageResource(CollageApp.dummyTextureIds[ai]);
	    	filterLayout.addView(layoutListItem);
	    }
	}
    
    // Draws the texture at the frame's size and clears it wherever the frame image is transparent.
    protected Bitmap createStickerMask(int resId) {
	    // Output size follows the frame image, not the texture, which is stretched to fit.
	    Bitmap imageBitmap = stickerView.getImage();
	    int widthX = imageBitmap.getWidth();
	    Rect bounds = new Rect(0, 0, widthX, imageBitmap.getHeight());
	    // The resource must decode to a BitmapDrawable, otherwise the cast throws.
	    BitmapDrawable resBitmap = (BitmapDrawable) getResources().getDrawable(resId);
	    Bitmap renderBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
	    
	    Canvas canvas = new Canvas(renderBitmap);
	    resBitmap.setBounds(bounds);
	    resBitmap.draw(canvas);
	    
	    // For a 1080 x 1920 frame this is 2,073,600, and both int arrays have that length.
	    int imageLength = bounds.width() * bounds.height();     
	    int[] imagePixels = new int[imageLength];
	    int[] maskPixels = new int[imageLength];
	    
	    imageBitmap.getPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
	    renderBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

	    for (int x = 0; x < imageLength; x++){
	        // A frame pixel whose ARGB value is exactly 0 clears the texture pixel at the same
	        // index; any other value, even a transparent one with colour bits set, keeps the
	        // texture.
	        if ((imagePixels[x]) == 0) {
	        	maskPixels[x] = 0;
	        }
	    }

	    renderBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
	    
	    return renderBitmap;
	}
    
    // Same as createStickerMask, but filled with a plain color instead of a texture.
    protected Bitmap createColorMask(int paramValue) {		
	    Bitmap imageBitmap = stickerView.getImage();
	    int widthX = imageBitmap.getWidth();
	    Rect bounds = new Rect(0, 0, widthX, imageBitmap.getHeight());
	    Bitmap renderBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(renderBitmap);
	    // Fills the whole bitmap with the given colour before the frame's zero pixels are cleared.
	    canvas.drawColor(paramValue);

	    int imageLength = bounds.width() * bounds.height(); 
	    int[] imagePixels = new int[imageLength];
	    int[] maskPixels = new int[imageLength];

	    imageBitmap.getPixels(imagePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
	    renderBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

	    // Uses the same rule as the texture mask: only frame pixels equal to 0 become transparent.
	    for (int x = 0; x < imageLength; x++) {
	        if ((imagePixels[x]) == 0) {
	        	maskPixels[x] = 0;
	        }
	    }

	    renderBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
	    
	    return renderBitmap;
	}
    
    @Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
	    Point point = new Point();
	    try {
	    	 display.getSize(point);
	    } catch (java.lang.NoSuchMethodError ignore) {
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    }
	    
	    return point;
	}
    
    
    
    
    /**
     * Prefers RGB_565 with dithering; with scale true the resource is scaled for screen density,
     * with false it keeps its stored pixel size. A failed decode returns null.
     */
    private Bitmap decodeBitmap(int frame, boolean scale) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true; 
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		
		if (scale) {
			opts.inScaled = true;
		} else {
			opts.inScaled = false;
		}
		
		
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), frame, opts);
	    return bitmap;
	}

	@Override
	public void onResult(Object obj, TouchPointTracker info, int result) {
		if (obj != null) {
			if (!(obj instanceof ImageItem)
					|| (obj instanceof ImageItem && ((ImageItem) obj).isSticker())) {
				android.support.v7.a.af builder = new android.support.v7.a.af(
						this);
				builder.b("Are you sure want to Delete ?");
				builder.a(true);
				// The confirming button hands the tapped object to RemoveItemListener for removal.
				builder.a("Yes", new RemoveItemListener(this, obj));
				builder.b("No", new DialogCancelListener(this));
				builder.b().show();
			} else {
				// Kept for later: touchInfo is what addStickerAtPath hit-tests against when a
				// replacement photo arrives.
				selectedItem = (ImageItem) obj;
				touchInfo = info;
				final Dialog doubletap = new Dialog(this);
				doubletap.requestWindowFeature(Window.FEATURE_NO_TITLE);
				doubletap.getWindow()
						.setBackgroundDrawable(new ColorDrawable(0));
				doubletap.setContentView(R.layout.layout_tap_options);
				// Not cancelable, so the back key cannot close it; the cancel row is given a
				// DismissClickListener with the dialog.
				doubletap.setCancelable(false);
				doubletap.show();

				LinearLayout openfilter = (LinearLayout) doubletap
						.findViewById(R.id.double_filter);

				LinearLayout canclebtn = (LinearLayout) doubletap
						.findViewById(R.id.double_btn_cancel);
				canclebtn.setOnClickListener(new DismissClickListener(this,
						doubletap));

				LinearLayout flip_image = (LinearLayout) doubletap
						.findViewById(R.id.double_flip_image);
				flip_image.setOnClickListener(new FlipClickListener(this,
						doubletap, obj));

				openfilter.setOnClickListener(new OpenEffectClickListener(this,
						doubletap, obj));
			}
		}
	}
    
    /**
     * Mode.Ubhais scales y by -1 and Mode.Aaadis scales x by -1; any other mode returns the same
     * bitmap instance. With x mirrored, a pixel at column x of a 100-wide image lands at column 99
     * - x.
     */
    public static Bitmap flipBitmap(Bitmap original, Mode type) {
		Bitmap bitmap = original;
		Matrix matrix = new Matrix();
		if (type == Mode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == Mode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}

		// Creates a new filtered bitmap with the matrix applied; the original is left as it was.
		bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(),
				original.getHeight(), matrix, true);
		return bitmap;
	}

	/**
	 * Size of the display in pixels as reported by the resources' display metrics.
	 */
	final Point getDisplaySize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	// Maps a rect in frame-image coordinates onto the view, remembering the scale factors.
	public RectF mapToImage(Point point, RectF rect) {
		RectF mapped = new RectF();
		Bitmap image = stickerView.getImage();
		// Screen width and height minus twice the image bounds offset give the room the image
		// occupies, treating the left and top margins as repeated on the right and bottom.
		float X = point.x;
		float Y = point.y;
		int height = image.getHeight() / 1;
		int width = image.getWidth() / 1;
		// Example: screen height 1920 with imageBounds.top at 60 gives fixedHeight 1800; an image
		// 900 high gives yScale 2.0.
		int fixedHeight = (int) (Y - stickerView.imageBounds.top * 2f);
		int fixedWidth = (int) (X - stickerView.imageBounds.left * 2f);

		// Width example: screen width 1080 with imageBounds.left at 40 gives fixedWidth 1000; a
		// 500-wide image gives xScale 2.0, so a rect left of 10 maps to 40 + 20 = 60.
		float yScale = ((float) fixedHeight * 1 / (float) height) * 1.0f;
		float xScale = ((float) fixedWidth * 1 / (float) width) * 1.0f;

		// Stored so reloadStickers can scale polygon points with the same factors right after this
		// call.
		scaleX = xScale;
		scaleY = yScale;

		mapped.set(
				(stickerView.imageBounds.left + (rect.left * xScale)), stickerView.imageBounds.top
						+ (rect.top * yScale),
				(stickerView.imageBounds.left + (rect.right * xScale)),
				stickerView.imageBounds.top + (rect.bottom * yScale));

		return mapped;
	}


	@Override
	public void onPositionChanged(int oldPosition,int newPosition) {
		selectedIndex = newPosition;
		stickerView.setTouchMode(false);

	}
	@Override
	    public void onPositionSelected(int position) {
				
			
			if (stickerMode) {
				stickerView.onPageChanged(position);
			} else {
				 // The item is added first and then flagged as unframed and as a sticker.
				 ImageItem cWheelItem = new ImageItem(BitmapFactory.decodeResource(getResources(), position), getResources());
				 stickerView.addItem(cWheelItem);
				    
				 cWheelItem.setFramed(false);
				 cWheelItem.setSticker(true);
					
				 // The frame image's width and height are passed to applyStyle as a two-element
				 // array.
				 int[] cData = new int[] { stickerView.getImage().getWidth(), stickerView.getImage().getHeight() };
				 stickerView.applyStyle(this, true, cData);
				// Relies on showStickerPicker having created stickerDialog; the dialog is closed
				// after a pick.
				if (stickerDialog.isShowing())
					stickerDialog.dismiss();
			}
			stickerView.invalidate();
			}
	
		
		  
    @Override
    public void onBackPressed() {
    	hideOverlays();
    	
    }


    public void onClickBack(View v) {
    	hideOverlays();
	}
    
    
    @Override
    protected void onDestroy() {
    	// Removes the temporary folder under external storage; any failure is ignored so
    	// destruction continues.
    	try {
			FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName+ "/temp");
		} catch (Exception e) {

		}
    	
    	// The banner and the sticker dialog's ad are destroyed when they were created; stickerAd
    	// stays null until the sticker picker has been opened.
    	if (bannerAd != null) {
		      bannerAd.destroy();
		}
		
		if (stickerAd != null) {
			stickerAd.destroy();
		}
    	
    	super.onDestroy();
    	
    	
    }
    
    // Lays the existing photo items out again in the slots of the new frame.
    private void reloadStickers(int frameResId) {
    	float[][] points = collageApp.getPointsForCard(frameResId);
    	float[][][] polygons = CollageApp.getFramePolygons(frameResId);
    	// A copy is iterated because removeStaticStickers and addItem change the view's list
    	// during the loop.
    	ArrayList<Object> stickers = new ArrayList<Object>(stickerView.getItems());
    	stickerView.removeStaticStickers();
		int index = 0;
		for (Object sticker : stickers) {
			if (sticker instanceof ImageItem && !((ImageItem) sticker).isSticker()) {
				ImageItem imgItem = (ImageItem) sticker;
				// Photos beyond the number of polygons in the new frame are not re-added by this
				// loop.
				if (index < polygons.length) {
					float xCord = points[index][0];
					float yCord = points[index][1];
					int side = 0;
					RectF r = new RectF(xCord - side, yCord - side, xCord + side, yCord + side);
					// Also refreshes scaleX and scaleY, which the polygon points below depend on.
					r = mapToImage(screenSize, r);
					Path p = new Path();
					// toDeduct starts true, so the first point takes the moveTo branch, where
					// cycle is 2 and toDeduct becomes false; every later point is joined with
					// lineTo.
					boolean toDeduct = true;
					float[][] polygon = polygons[index];
					for (int i = 0; i < polygon.length; i++) {
						if (toDeduct) {
							int cycle = toDeduct ? 2 : 1;
							if (cycle == 1) {
								toDeduct = true;
							} else {
								toDeduct = false;
							}
							// A polygon point (100, 50) with both scales at 2.0 and image bounds
							// at (40, 60) lands at (240, 160) in view coordinates.
							p.moveTo(polygon[i][0] * scaleX + stickerView.imageBounds.left, polygon[i][1] * scaleY + stickerView.imageBounds.top);
						} else {
							p.lineTo(polygon[i][0] * scaleX + stickerView.imageBounds.left, polygon[i][1] * scaleY + stickerView.imageBounds.top);
						}
					}

					// The item takes the slot rect, is made inactive and is added back before
					// effects are applied with the slot path.
					imgItem.setRect(r);
					imgItem.setActive(false);
					stickerView.addItem(imgItem);
					stickerView.applyEffects(getBaseContext(), r, p);
					// Records that slot index is filled, then the view redraws.
					stickerView.markAnchorUsed(index);
					stickerView.invalidate();
					// Advances only for photos that were placed, so slots are filled without gaps.
					index++;
				}
			}
		}
	}
    
    
	/**
	 * Closes the texture panel if shown, else the frame panel; only with both hidden does back
	 * leave the activity.
	 */
	private void hideOverlays() {
		stickerView.setTouchMode(false);
		stickerView.setTouchMode(false);
		
		 if (textureView.isShown() ) {
		        textureView.setVisibility(View.GONE);
		    } else if (frameView.isShown()) {
		        frameView.setVisibility(View.GONE);
		    } else {
		        super.onBackPressed();
		    } 
	}


    Context context;
    /**
     * Draws the sticker view at its current size; the view must be laid out, because a width or
     * height of 0 makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureView() {
		    Bitmap screenshot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		    Canvas canvas = new Canvas(screenshot);
		    stickerView.draw(canvas);
		    return screenshot;
		}


    
	@Override
	public void onItemSelected(int frameResId) {
		if (this.frameResId != frameResId) {
			this.frameResId = frameResId;
			// Order matters: the new frame image is set first because createStickerMask sizes
			// itself from it, and the photos are relaid after the base image is rebuilt.
			stickerView.setImageForFrame(decodeBitmap(this.frameResId, true), this.frameResId);
			stickerView.setBaseImage(blurShadow(createStickerMask(textureResId)));
			reloadStickers(this.frameResId);
			stickerView.invalidate();
		}
		
		frameView.setVisibility(View.GONE);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean changed = true;
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 105:
					if (resultCode == RESULT_OK && data != null) {
						final String path = data.getStringExtra("path");
						if (path != null) {
							new LoadImageTask(this, path).execute(new String[]{path});
						} 
					}
					break;
				case 101:
					try {
						// A null intent or extras throws inside the try and ends up in the catch
						// below.
						String path = data.getExtras().getString("savepath");
						if (path != null) {
							new ProcessImageTask(this, path).execute(new String[]{path});
						} 
					} catch (Exception ignore) {
						ignore.printStackTrace();
					}
					break;
					
				case 200:
					if (data != null) {
						Bundle bundle = data.getExtras();
						if (bundle != null) {
							changed = bundle.getBoolean("bitmapchanged");
						}
					}
					break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}
	


	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.main_sticker) {
			stickerView.setTouchMode(false);
			textureView.setVisibility(View.GONE);
			frameView.setVisibility(View.GONE);
			showStickerPicker();
			
		} else if (v.getId() == R.id.main_frame) {
			stickerView.setTouchMode(false);
			// The frame button toggles its panel; opening it hides the texture panel and plays the
			// slide-in animation.
			if (frameView.getVisibility() == View.VISIBLE) {
				frameView.setVisibility(View.GONE);
			} else {
				textureView.setVisibility(View.GONE);
				frameView.setVisibility(View.VISIBLE);
				frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_1_1));
			}
		} else if (v.getId() == R.id.main_texture) {
			stickerView.setTouchMode(false);
			if (textureView.getVisibility() == View.VISIBLE) {
				textureView.setVisibility(View.GONE);
			} else {
				textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_1_1));				
				frameView.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
			}			
		} else if (v.getId() == R.id.imageview_done) {
			textureView.setVisibility(View.GONE);
		
		} else if (v.getId() == R.id.main_text) {
			stickerView.setTouchMode(false);
			textureView.setVisibility(View.GONE);
			frameView.setVisibility(View.GONE);
			showTextEditor();
		} else if (v.getId() == R.id.main_save) {
		    try{
		        if (captureView() != null) {
		            saveBitmap(captureView());
		            
		        } else {
		            Toast.makeText(this , "Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
		        }
		    }catch(Exception e){

		    }
		}
	}
	  /** TEXT STUFF **/
    
    
	 
    
	Dialog textDialog;
	/**
	 * Filled in by showTextEditor each time the text dialog is built.
	 */
	ImageView textKeyboardButton;
	ImageView textFontButton;
	ImageView textColorButton;
	ImageView textTexturesButton;
	
	ImageView textAlignButton;
	ImageView textDoneButton;
	MyEditText textEditText;
	 
    
    /**
     * Builds a new fullscreen text dialog on each call and sets its top area to half of
     * PhotoApplication.screenHeight.
     */
    private void showTextEditor() {
		 textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 textDialog.setContentView(R.layout.textnew);
		 textDialog.setCancelable(true);
		 textDialog.setCanceledOnTouchOutside(true);
		 textDialog.show();	
		 RelativeLayout txt_topview = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
		 ViewGroup.LayoutParams params = txt_topview.getLayoutParams();
		 params.height = (PhotoApplication.screenHeight / 2);
		 
		 textKeyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
		 textFontButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
		 textColorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
		 textTexturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
		
		 textAlignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
		 textDoneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
		 
		 textEditText = (MyEditText) textDialog.findViewById(R.id.main_text_edittext);
		 fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
		 
		 colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
		 colorGrid2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
		 colorsLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
		 
		 opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
		 
		 textEditText.setGravity(Gravity.CENTER);
		 
		 // Wires the dialog's controls: opacity slider, done, textures, alignment, colour, font
		 // and keyboard buttons.
		 opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		 textDoneButton.setOnClickListener(new DoneClickListener(this));
		 textTexturesButton.setOnClickListener(new StickerTabListener(this));
		 textAlignButton.setOnClickListener(new AlignmentToggleListener(this));
		 textColorButton.setOnClickListener(new ShapeTabListener(this));
		 
		 textFontButton.setOnClickListener(new FontTabListener(this));
		 textKeyboardButton.setOnClickListener(new KeyboardOpenListener(this));
		 InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		 // Forces the soft keyboard open so typing can start at once.
		 imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * Hides the keyboard using the window token of the given view.
     */
    public static void hideKeyboard(Context context, View editText) {
	        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

    /**
     * Ad view inside the sticker dialog; null until showStickerPicker runs, which is why pause,
     * resume and destroy check it.
     */
    private AdView stickerAd;
	StickerGridSimpleAdapter textureAdapter;
    GridView fontGrid;
	FontGridAdapter fontAdapter;
	GridView colorGrid;
	StickerGridAdapter colorAdapter;
	
	
	GridView colorGrid2;
	LinearLayout colorsLayout;
	private SeekBar opacitySeekBar;
	/**
	 * Background colour of the text field; 0 means transparent.
	 */
	int textBackgroundColor;

    
    int zoomFactor = 1;
    boolean textEnabled = true;
    /**
     * 39 placeholder entries, matching the constructor's copy.
     */
    private String[] placeholderNames = new String[] {
    		"Abcd", "Abcd", "Abcd", "Abcd",
    		"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",   		
    		"Abcd", "Abcd", "Abcd", "Abcd", "Abcd",   		
    		"Abcd", "Abcd", "Abcd", "Abcd", "Abcd",   		
    		"Abcd", "Abcd", "Abcd", "Abcd", "Abcd",   		
    		"Abcd", "Abcd", "Abcd", "Abcd", "Abcd",   		
    		"Abcd", "Abcd", "Abcd", "Abcd", "Abcd",   		
    		"Abcd", "Abcd", "Abcd", "Abcd",};
    /**
     * 38 asset paths with mixed .ttf, .TTF and .otf extensions; asset lookups match the path
     * exactly.
     */
    String[] fontPaths = new String[] {
			"fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
			"fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
			"fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
			"fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
			"fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
			"fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
			"fonts/fontstar14.TTF", "fonts/fontstar15.ttf",
			"fonts/fontstar16.ttf", "fonts/fontstar17.ttf",
			"fonts/fontstar18.TTF", "fonts/fontstar19.ttf",
			"fonts/fontstar20.TTF", "fonts/fontstar21.TTF",
			"fonts/fontstar22.ttf", "fonts/fontstar23.ttf",
			"fonts/fontstar24.ttf", "fonts/fontstar25.ttf",
			"fonts/fontstar26.ttf", "fonts/fontstar27.TTF",
			"fonts/fontstar28.ttf", "fonts/fontstar29.ttf",
			"fonts/fontstar30.TTF", "fonts/fontstar31.TTF",
			"fonts/fontstar32.ttf", "fonts/fontstar33.ttf",
			"fonts/fontstar34.otf", "fonts/fontstar35.ttf",
			"fonts/fontstar36.ttf", "fonts/fontstar37.otf",
			"fonts/fontstar38.ttf" };
    

    
   
    
   /** Sticker Stuff **/
    
    boolean stickerMode;
    
    /**
     * Created again on every showStickerPicker call; onPositionSelected dismisses it after a
     * sticker is picked.
     */
    private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	 private ImageView stickerEmojiButton;
	  private ImageView stickerSnapButton;
	  private ImageView stickerLoveButton;
	  private ImageView stickerEmoticonButton;
	  private ImageView stickerFoodButton;
	  private ImageView stickerFlowerButton;
	  
	  private ImageView stickerBodyButton;
	  private ImageView stickerComicButton;
	  private ImageView stickerVectorButton;
	  private ImageView stickerExtraButton;

	
    
    /**
     * Builds the fullscreen sticker picker, loads or collapses its ad the same way as the banner,
     * and fills the grid from StickerData.stickerIds.
     */
    private void showStickerPicker() {
		 stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 stickerDialog.setContentView(R.layout.mystickers);
		 stickerDialog.setCancelable(true);
		 stickerDialog.setCanceledOnTouchOutside(true);
		 
		 try {
				if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
					stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
			    	
			        AdRequest adRequest = new AdRequest.Builder()
			        	    .addTestDevice("YOUR_TEST_DEVICE_ID")
			        	    .tagForChildDirectedTreatment(true)
			        	    .build();
			        stickerAd.loadAd(adRequest);
				} else {
					stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
			    	stickerAd.getLayoutParams().height = 0;
				}
			} catch (Exception ignored) {}
		
		 stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
		 stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerIds, this);		 
		 stickerGrid.setAdapter(stickerAdapter);
		 
		 stickerEmojiButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
		 stickerSnapButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_snap);
		 stickerLoveButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
		 stickerEmoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
		 stickerFoodButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_food);
		 
		 stickerFlowerButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
		 stickerBodyButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_body);
		 stickerComicButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);
		 stickerVectorButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_vector);
		 stickerExtraButton = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_extra);
		 
		
		 
		 // Each of the ten category buttons gets its own listener class.
		 stickerEmojiButton.setOnClickListener(new EffectAListener(this));
		 stickerSnapButton.setOnClickListener(new EffectBListener(this));
		 stickerLoveButton.setOnClickListener(new EffectCListener(this));
		 stickerEmoticonButton.setOnClickListener(new EffectDListener(this));
		 stickerFoodButton.setOnClickListener(new EffectEListener(this));
		 stickerFlowerButton.setOnClickListener(new EffectFListener(this));
		 stickerBodyButton.setOnClickListener(new EffectGListener(this));
		 stickerComicButton.setOnClickListener(new EffectHListener(this));
		 stickerVectorButton.setOnClickListener(new EffectIListener(this));
		 stickerExtraButton.setOnClickListener(new EffectJListener(this));
		 
		 stickerDialog.show();
    }
    
    /**
     * Saving runs in a background task; this call returns right away.
     */
    private void saveBitmap(Bitmap bitmap) {
    	new SaveImageTask(this, this, bitmap).execute();
		
    }
    
    
    /**
     * Writes the bitmap as a 100-quality PNG into DCIM under the app name's "saved" folder; the
     * file name comes from PhotoApplication.currentText, so the same text reuses the same file.
     */
    public boolean saveImageToGallery(String title, int imageResource, Bitmap sourceBitmap) {
    	FileOutputStream fileOutputStream;
    	Intent intent;
    	File file;
    	// Stays true unless the IOException branch runs.
    	boolean result = true;
    	String savedPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" +
    			getApplicationContext().getResources().getString(R.string.app_name) + "/" +
    			"saved" + "/";
		
		try {
			
			
			File destinationPath = new File(savedPath);
			if (!destinationPath.exists()) {
				destinationPath.mkdirs();
			}
			
			// The PNG is compressed into memory first and then written to the file in one call.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			
			// The media scanner broadcast for the file is sent after the file has been written and
			// closed.
			intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			file = new File(savedPath, PhotoApplication.currentText + ".png");
			intent.setData(Uri.fromFile(file));
			file.createNewFile();
			
			// The stream is opened in overwrite mode.
			fileOutputStream = new FileOutputStream(file, false);
			
			sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
			 
			fileOutputStream.write(bytes.toByteArray());
			fileOutputStream.close();
			sendBroadcast(intent);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		}
		
		return result;
	}
    
    /** Text Setting Stuff **/
    /** Font Selection **/
	@Override
	public void onValueSelected(Object value) {
		// value.toString() must be an asset path such as an entry of fontPaths; createFromAsset
		// throws when the asset is missing.
		Typeface tf = Typeface.createFromAsset(getAssets(), value.toString());
		textEditText.setTypeface(tf);
	}
	/** Text Color Selection **/
	@Override
	public void onModeSelected(int selectedValue) {
		// The colour equal to #123123 acts as a marker that opens the colour picker; any other
		// value is applied to the text at once.
		if (Color.parseColor("#123123") == selectedValue) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
		} else {
			textEditText.setTextColor(selectedValue);
		}
	}
	
	/**Text Background Color Selection **/
	@Override
	public void onAlignSelected(int selectedValue) {
		// #f2f1f0 opens the picker for the background, #123123 resets it to transparent 0, and any
		// other colour is applied directly.
		if (Color.parseColor("#f2f1f0") == selectedValue) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
		} else if (Color.parseColor("#123123") == selectedValue) {
			textBackgroundColor = 0;
			textEditText.setBackgroundColor(textBackgroundColor);
		} else {
			textBackgroundColor = selectedValue;
			textEditText.setBackgroundColor(textBackgroundColor);	
		}
		// Opacity is reset to 255 after each background choice.
		opacitySeekBar.setProgress(255);
	}
	
	
	

	 /** Frame stuff **/
    
    
    
	// Draws the image over a solid black blurred copy of its alpha channel.
	public Bitmap blurShadow(Bitmap sbmpImage) {
	    // The output matches the input size and starts fully cleared.
	    Bitmap dest = Bitmap.createBitmap(sbmpImage.getWidth(), sbmpImage.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(dest);
	    canvas.drawColor(0, PorterDuff.Mode.CLEAR);

	    Paint shadowPaint = new Paint();
	    // A solid blur of radius 15 keeps the shape opaque and adds a soft edge around it.
	    shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
	    int[] offsetXY = new int[2];

	    // extractAlpha returns the blurred alpha mask and fills offsetXY with where to draw it;
	    // the offset can be negative because the blur reaches past the edges, and anything outside
	    // dest is clipped.
	    Bitmap sbmpShadow = sbmpImage.extractAlpha(shadowPaint, offsetXY);
	    shadowPaint = new Paint();
	    shadowPaint.setColor(0xFF000000);
	    // The alpha mask is drawn with an opaque black paint, so the shadow is black wherever the
	    // image has alpha.
	    canvas.drawBitmap(sbmpShadow, offsetXY[0], offsetXY[1], shadowPaint);

	    // The mask is recycled once it is drawn, then the original image is drawn unfiltered on
	    // top of the shadow.
	    sbmpShadow.recycle();
	    Paint paint = null;
	    canvas.drawBitmap(sbmpImage, 0, 0, paint);

	    return dest;
	}
	
	/**
	 * A view that has not been measured is measured and laid out at its own size first; otherwise
	 * its current size and position are used. Either way it is drawn into a new ARGB bitmap.
	 */
	public static Bitmap viewToBitmap(View v) {
		Bitmap bitmap = null;
        if(v.getMeasuredHeight() <= 0) {
        	v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
        	bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
		
        return bitmap;
	}

	private AdView bannerAd;
	private InterstitialAd interstitialAd;

	/**
	 * Shows the interstitial when it is ready; otherwise starts a load so a later call can show
	 * it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * interstitialAd must already exist, as onCreate creates it before the first call; no new
	 * request is made while one is loaded.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {

			AdRequest interstitialAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialAdRequest);
		}
	}
	
	@Override
	public void onPause() {
		
		// Both ad views are paused before super.onPause and resumed after super.onResume, skipping
		// any that were never created.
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
