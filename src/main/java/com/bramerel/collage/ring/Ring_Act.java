/*
 * Hosts a ring-shaped photo collage editor. A ring drawable is loaded into a StickerViewPath2_1,
 * and a tiled texture, masked to the ring's non-transparent pixels and given a black halo, is set
 * as its base image. The user fills numbered slots with gallery photos, adds stickers and text,
 * switches ring shapes and saves the composited layout as a PNG. Taps on the view and toolbar lead
 * to helper listeners and async tasks, which call back into the package-visible methods here. Slot
 * geometry comes from RingApplication arrays indexed by selectedRingIndex - 1 and is mapped to
 * view pixels by mapRect. mapRect also caches scaleX/scaleY, which outline paths need, so it must
 * run before any outline is turned into a Path.
 */
package com.bramerel.collage.ring;

import com.bramerel.collage.save.image.BitmapHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.graphics.Shader;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.EffectSettings;
import com.bramerel.collage.FileUtils;
import com.bramerel.collage.ImageItem;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerState;
import com.bramerel.collage.TouchPointTracker;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity registers itself as the sticker view's tap and button listener, as the swatch and
 * sticker adapters' callback and as the toolbar click handler, so most user actions enter through
 * the callback methods below.
 */
public class Ring_Act extends Activity implements View.OnClickListener, SelectionCallback, SizeListener, ItemSelectListener {

    int gravityMode = 1;
    boolean useDefault = true;
    boolean shapeMode = false;
    Bitmap decodedBitmap;
    ImageItem selectedItem;
    private TouchPointTracker touchPoint;
    ImageView fontTabButton, keyboardTabButton, patternTabButton, stickerTabButton, gravityButton, colorTabButton;
    private ImageView stickerEmojiButton, stickerSnapButton, stickerLoveButton, stickerEmoticonButton, stickerFoodButton, stickerFlowerButton, stickerBodyButton, stickerComicButton, stickerVectorButton, stickerExtraButton;
    Dialog textDialog;
    MyEditText textEditor;
    FontGridAdapter fontAdapter;
    StickerGridAdapter stickerGridAdapter;
    StickerGridSimpleAdapter patternAdapter;
    Context activityContext;
    /**
     * Drawable id shown in ringTextureView, picked at random from RingApplication.textureIcons in
     * onCreate, with image_text_1 swapped for image_texture_1.
     */
    int ringTextureId;
    GridView fontGridView, patternGridView, stickerGridView;
    LinearLayout stickerOptionsView;
    private SeekBar opacitySeekBar;
    /**
     * Background color last applied to the text editor; onAlignSelected resets it to TRANSPARENT
     * for the #123123 swatch and onCreate starts it transparent.
     */
    int backgroundColor;
    String savedPath;
    private InterstitialAd interstitialAd;
    boolean saveSucceeded;
    private GridView stickerGrid;
    ProgressDialog progressDialog;
    private ArrayList stickerItems = new ArrayList();
    StickerAdapter stickerAdapter;
    ImageView ringTextureView;
    private Dialog stickerDialog;
    private AdView stickerAdView;
    private AdView bannerAdView;
    private int ringResId;
    private String[] sampleStrings = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
    /**
     * Static, so it is shared by every instance; onCreate points it at EffectSettings.effectsPath
     * and creates the directory when it is missing.
     */
    private static File cacheDir;
    /**
     * View-space scale factors cached by mapRect and read when outline points are converted into
     * slot paths; they are stale until mapRect has run for the current ring image.
     */
    private float scaleX, scaleY;
    private Bitmap backgroundBitmap;
    /**
     * One-based slot number set by onSizeSelected; every reader subtracts one before indexing the
     * RingApplication arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedRingIndex;
    /**
     * Display size in pixels, filled in onCreate and used both as the decode target for photos and
     * as the target size for mapRect.
     */
    private Point screenSize;
    private RelativeLayout savedLayout;
    private LinearLayout filterContainer;
    private View frameSection, textureSection;
    private RingApplication ringApp;
    /**
     * Asset paths for the typefaces, 38 entries; extensions differ in case, so each string must
     * match the asset name exactly.
     */
    String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
    StickerViewPath2_1 stickerView;
    /**
     * Starts at 1 and rises by one for each photo added through addPathSticker; the save button
     * compares it with the view's sticker count.
     */
    private int stickerCounter = 1;

    /**
     * Builds a new Random on each call and returns one entry chosen uniformly; an empty array
     * makes nextInt(0) throw IllegalArgumentException.
     */
    public static int randomElement(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Replaces the photo in an existing slot. The new image is decoded at most at screen size, and
     * the slot's path is turned into a Region for hit-testing. The old item is removed and a new
     * hidden, unlocked ImageItem is added and rendered clipped to the path. The transform from the
     * replaced item is then applied to it. targetObject must be an ImageItem or the cast below
     * throws ClassCastException, and touchPoint must already be set by onItemSelected.
     */
    void placeStickerOnPath(String imagePath, Path path, Object targetObject) {
        // The slot's anchor point is read from the RingApplication table for the current ring,
        // using the one-based slot number minus one.
        float[][] imageBoundsArray = ringApp.getRingBounds(ringResId);
        float x = imageBoundsArray[selectedRingIndex - 1][0];
        float y = imageBoundsArray[selectedRingIndex - 1][1];
        RectF randomRect = new RectF(x - 0, y - 0, x + 0, y + 0);
        Bitmap bitmap = BitmapHelper.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        // mapRect also refreshes scaleX/scaleY for the current ring bitmap.
        RectF bounds = mapRect(screenSize, randomRect);
        Region visRegion = new Region();
        RectF region = new RectF();
        path.computeBounds(region, true);
        // The clip region is the path's bounds truncated to ints, so the Region covers the filled
        // path; e.g. bounds (10.7, 20.2, 99.9, 150.5) become (10, 20, 99, 150).
        visRegion.setPath(path, new Region((int) region.left, (int) region.top, (int) region.right, (int) region.bottom));
        // The item is replaced only when the touch point lies inside the slot path
        for (int i = 0; i < imageBoundsArray.length; i++) {
            // The test does not depend on i, so either the first pass replaces the item and
            // breaks, or every pass is skipped and nothing changes when the touch lies outside the
            // slot.
            if (!visRegion.contains((int) touchPoint.getCenterX(), (int) touchPoint.getCenterY())) {
                continue;
            }
            ImageItem imageItem = new ImageItem(bitmap, getResources());
            imageItem.setBounds(randomRect);
            StickerState stickerState = ((ImageItem) targetObject).getState();
            if (stickerState == null) {
                // A replaced item that carries no state gets one built by the view, so the new
                // photo can still receive a transform.
                stickerState = stickerView.createTransform(targetObject);
            }
            // The old item is removed before the new layer is added, so the slot never holds two
            // photos at once.
            stickerView.getItems().remove(targetObject);
            imageItem.setImagePath(imagePath);
            imageItem.setVisible(false);
            imageItem.setLocked(false);
            stickerView.addLayer(imageItem);
            stickerView.renderLayers(getBaseContext(), bounds, path);
            if (stickerState != null) {
                // The state is applied only after addLayer and renderLayers, so those calls cannot
                // overwrite the transform taken from the replaced item.
                imageItem.setState(stickerState);
            }
            break;
        }
    }

    /**
     * Fills the slot chosen in onSizeSelected with a newly picked photo. The slot outline from
     * RingApplication is converted to a closed-shape Path in view coordinates. A hidden, unlocked
     * ImageItem is added and rendered clipped to that path, and the slot is marked used by its
     * zero-based index.
     */
    void addPathSticker(String imagePath) {
        float[][] imageBounds = ringApp.getRingBounds(ringResId);
        float[][][] ringOutlines = RingApplication.getRingOutlines(ringResId);
        Path path = new Path();
        float x = imageBounds[selectedRingIndex - 1][0];
        float y = imageBounds[selectedRingIndex - 1][1];
        boolean isMoveCommand = true;
        RectF randomRect = new RectF(x - 0, y - 0, x + 0, y + 0);
        Bitmap bitmap = BitmapHelper.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        // mapRect must run here, before the outline loop, because it stores the scaleX/scaleY
        // values that the loop multiplies by.
        RectF bounds = mapRect(screenSize, randomRect);
        float[][] currentOutline = ringOutlines[selectedRingIndex - 1];
        // The first outline point starts the path, the others are joined with lines
        for (int i = 0; i < currentOutline.length; i++) {
            if (isMoveCommand) {
                isMoveCommand = !isMoveCommand;
                path.moveTo(currentOutline[i][0] * scaleX + stickerView.bounds.left, currentOutline[i][1] * scaleY + stickerView.bounds.top);
            } else {
                path.lineTo(currentOutline[i][0] * scaleX + stickerView.bounds.left, currentOutline[i][1] * scaleY + stickerView.bounds.top);
            }
        }
        ImageItem imageItem = new ImageItem(bitmap, getResources());
        imageItem.setBounds(randomRect);
        imageItem.setVisible(false);
        imageItem.setImagePath(imagePath);
        imageItem.setLocked(false);
        stickerView.addLayer(imageItem);
        stickerView.renderLayers(getBaseContext(), bounds, path);
        // markStickerUsed takes the zero-based slot index, unlike selectedRingIndex, which is
        // one-based.
        stickerView.markStickerUsed(selectedRingIndex - 1);
        // setCount receives the value before the increment; e.g. the first photo passes 1 and
        // leaves the counter at 2.
        stickerView.setCount(stickerCounter++);
        stickerCounter = stickerCounter++;
    }


    /**
     * Sets up a full-screen window, the ads, the working directories and the sticker view with the
     * default ring. It then builds the masked, outlined texture and fills the frame and texture
     * pickers. The ring bitmap must be set on the view before makeMaskedTexture runs, because that
     * method sizes and masks its output from the view's current image.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.layout.activity_sticker_path_2_ring);
        // With a network connection the banner loads a child-directed request; without one its
        // height is set to 0 so it takes no space. Any exception here is swallowed so a missing ad
        // view cannot stop onCreate.
        try {
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAdView = (AdView) findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.bannerAds);
                AdRequest ar = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
                bannerAdView.loadAd(ar);
            } else {
                bannerAdView = (AdView) findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.bannerAds);
                bannerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.string.ads_interstial));
        // AdClosedListener receives this activity, and the first interstitial is requested right
        // away so one can be ready when showInterstitial is called.
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
        backgroundColor = Color.TRANSPARENT;
        EffectSettings.enabled = true;
        activityContext = this;
        ringApp = new RingApplication();
        // Both effect directories are created when missing, because later steps write files into
        // them.
        cacheDir = new File(EffectSettings.effectsPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File effectDir = new File(EffectSettings.cachePath);
        if (!effectDir.exists()) {
            effectDir.mkdirs();
        }
        this.frameSection = this.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_include_frame);
        ringResId = birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.drawable.big_ring_1;
        this.stickerView = (StickerViewPath2_1) this.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_stickpath);
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        // Stroke color comes from default shared preferences under "color_1", with the constant
        // shown as the fallback when the key has never been stored.
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
        this.stickerView.setStrokeColor(color);
        this.textureSection = this.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_include_texture);
        this.filterContainer = (LinearLayout) findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.linear_filter);
        loadCategoryButtons();
        // The texture panel starts hidden, and handleBack treats a visible panel as the first
        // thing to close.
        this.textureSection.setVisibility(View.GONE);
        // screenSize must be known before setStickerSource and before any mapRect call, since both
        // use it.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // The plus icon is decoded with inScaled false, so density scaling is skipped and it keeps
        // its pixel size.
        Bitmap plusBitmap = decodeScaledBitmap(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.drawable.image_button_plus, false);
        if (this.ringResId != 0) {
            this.backgroundBitmap = decodeScaledBitmap(this.ringResId, true);
            // The ring bitmap must be on the view before makeMaskedTexture below reads it back
            // with getImage.
            this.stickerView.setImage(this.backgroundBitmap);
            this.stickerView.invalidate();
        }
        this.stickerItems.clear();
        this.stickerView.setStickerSource(ringResId, plusBitmap, screenSize);
        this.ringTextureView = (ImageView) findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.ringTexter);
        int texturePicker = randomElement(RingApplication.textureIcons);
        // When the random pick is image_text_1, image_texture_1 is shown instead; any other pick
        // is shown as it is.
        if (texturePicker == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.drawable.image_text_1) {
            ringTextureId = birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.drawable.image_texture_1;
        } else {
            ringTextureId = texturePicker;
        }
        // The dmas drawable is tiled over the ring's size and cleared where the ring is
        // transparent, then blurAndOutline adds a black halo around the kept area.
        Bitmap textureBitmap = blurAndOutline(makeMaskedTexture(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.drawable.dmas));
        this.stickerView.setBaseImage(textureBitmap);
        this.ringTextureView.setImageResource(ringTextureId);
        this.stickerView.invalidate();
        // SwatchPopulator fills the linear_frame container and is given this activity as its
        // callback.
        SwatchPopulator.populateSwatches(this, (LinearLayout) findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.linear_frame), this);
        savedLayout = (RelativeLayout) this.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgSaved123);

    }

    /**
     * Rebuilds the texture category strip with one inflated layout per textureIcons entry.
     */
    @SuppressLint("InflateParams")
    private void loadCategoryButtons() {
        if (this.filterContainer != null) {
            // Existing children are removed first, so calling this again does not duplicate the
            // entries.
            this.filterContainer.removeAllViews();
        }
        // The string "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService("layout_inflater");
        for (int i = 0; i < RingApplication.textureIcons.length; i++) {
            RelativeLayout categoryLayout = (RelativeLayout) inflater.inflate(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.layout.layout_category, null);
            // The loop index is stored as the view id, so the layout at position i carries id i
            // for the click listener set on it.
            categoryLayout.setId(i);
            categoryLayout.setOnClickListener(new ColorPickerClickListener(this));
            ImageView filterImg = (ImageView) categoryLayout.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.item_imageview2);
            filterImg.setImageResource(RingApplication.textureIcons[i]);
            this.filterContainer.addView(categoryLayout);
        }
    }

    /**
     * Returns a bitmap the size of the current ring image. The texture drawable is tiled over it,
     * and every pixel where the ring image is exactly Color.TRANSPARENT (integer 0) is then
     * cleared. A pixel with any other value, including partial alpha, keeps the texture. Two int
     * arrays of width*height are allocated; a 1000x1000 ring needs 1,000,000 ints, about 4 MB, for
     * each.
     */
    protected Bitmap makeMaskedTexture(int textureId) {
        Bitmap sourceBitmap = this.stickerView.getImage();
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();
        Rect bounds = new Rect(0, 0, sourceWidth, sourceHeight);
        BitmapDrawable textureDrawable = (BitmapDrawable) this.getResources().getDrawable(textureId);
        // REPEAT on both axes makes the texture tile across the whole ring area instead of
        // stretching to fit it.
        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        textureDrawable.setBounds(bounds);
        textureDrawable.draw(canvas);
        int pixelCount = bounds.width() * bounds.height();
        int[] sourcePixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];
        sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        // Keep the texture only where the ring image is not transparent
        for (int i = 0; i < pixelCount; i++) {
            if (sourcePixels[i] == Color.TRANSPARENT) {
                resultPixels[i] = Color.TRANSPARENT;
            }
        }
        // Writing the edited pixel array back is what applies the mask; changes to resultPixels
        // alone do not reach the bitmap.
        resultBitmap.setPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return resultBitmap;
    }

    /**
     * Returns a bitmap the size of the current ring image, filled with the given color.
     */
    protected Bitmap makeColorBitmap(int color) {
        Bitmap sourceBitmap = this.stickerView.getImage();
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();
        Rect bounds = new Rect(0, 0, sourceWidth, sourceHeight);
        Bitmap bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        return bitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Decodes a drawable in RGB_565 (2 bytes per pixel) with dithering; inScaled chooses whether
     * density scaling applies, so true can return a bitmap larger or smaller than the file.
     */
    private Bitmap decodeScaledBitmap(int drawableId, boolean inScaled) {
        Resources res = this.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (inScaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(res, drawableId, options);
    }

    @Override
    public void onItemSelected(Object target, TouchPointTracker touchPointTracker, int type) {
        if (target != null) {
            if (target instanceof ImageItem && !((ImageItem) target).isPlaceholder()) {
                this.selectedItem = (ImageItem) target;
                this.touchPoint = touchPointTracker;
                final Dialog dialog = new Dialog(this);
                // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.layout.layout_tap_options);
                // The dialog is not cancelable, so back presses do not close it; it closes through
                // its own buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout choosedFilter = (LinearLayout) dialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.double_filter);
                LinearLayout choosedImage = (LinearLayout) dialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.double_replace_image);
                LinearLayout btnCancel = (LinearLayout) dialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.double_btn_cancel);
                btnCancel.setOnClickListener(new DismissClickListener(this, dialog));
                LinearLayout flipLayout = (LinearLayout) dialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.double_flip_image);
                flipLayout.setOnClickListener(new FlipImageClickListener(this, dialog, target));
                choosedFilter.setOnClickListener(new SelectEffectClickListener(this, dialog, target));
                choosedImage.setOnClickListener(new OpenGalleryClickListener(this, dialog));
                return;
            }
            android.support.v7.a.af builder = new android.support.v7.a.af(this);
            builder.b("Are you sure want to Delete ?");
            builder.a(true);
            // The Yes handler receives the tapped target, so the delete confirmation acts on that
            // object only.
            builder.a("Yes", new ConfirmDialogListener(this, target));
            builder.b("No", new CancelDialogListener(this));
            builder.b().show();
        }
    }

    /**
     * Mirrors a bitmap: Ubhais flips it vertically (y scale -1), Aaadis flips it horizontally (x
     * scale -1). Any other mode returns the same instance unchanged, so callers cannot assume they
     * got a copy. src must be non-null.
     */
    public static Bitmap flipBitmap(Bitmap src, RingStyle mode) {
        Matrix matrix = new Matrix();
        if (mode == RingStyle.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (mode == RingStyle.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return src;
    }

    /**
     * Returns the display size from the resources' display metrics, which can differ from
     * getDisplaySize on devices with system bars.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Maps a rectangle from ring-image pixels to view pixels and caches the scale factors in the
     * fields. The usable area is the target size minus the view's left/top inset on both sides.
     * E.g. target 1080x1920, bounds.left 40, bounds.top 100 and a 500x800 bitmap give offsetX
     * 1000, scaleX 2.0, offsetY 1720 and scaleY 2.15, so rect.left 100 maps to 240.
     */
    public RectF mapRect(Point targetSize, RectF rect) {
        RectF bounds = new RectF();
        Bitmap bitmap = this.stickerView.getImage();
        float targetHeight = (float) targetSize.y;
        float targetWidth = (float) targetSize.x;
        int baseHeight = bitmap.getHeight() / 1;
        int baseWidth = bitmap.getWidth() / 1;
        // The inset sums are cast to int, so fractional parts are dropped before the division.
        int offsetY = (int) (targetHeight - (this.stickerView.bounds.top * 2));
        int offsetX = (int) (targetWidth - (this.stickerView.bounds.left * 2));
        // Scale factors from ring image coordinates to view coordinates
        float scaleY = (((float) baseHeight) * 1.0F);
        scaleY = (offsetY * 1.0F) / scaleY;
        float scaleX = (((float) baseWidth) * 1.0F);
        scaleX = (offsetX * 1.0F) / scaleX;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        bounds.set((float) rect.left * scaleX + this.stickerView.bounds.left, (float) rect.top * scaleY + this.stickerView.bounds.top, (float) rect.right * scaleX + this.stickerView.bounds.right, (float) rect.bottom * scaleY + this.stickerView.bounds.bottom);
        return bounds;
    }

    @Override
    public void onSizeSelected(int widthBound, int position) {
        this.selectedRingIndex = position;
        this.stickerView.setDrawMode(false);
        openGallery();
    }

    private void openGallery() {
        // Request code 100 must stay in step with the case in onActivityResult that starts
        // ReloadImageTask.
        startActivityForResult(new Intent(Ring_Act.this, Activities_Gallery.class), 100);
    }

    @Override
    public void onPositionSelected(int imageRes) {
        Resources res = getResources();
        if (shapeMode) {
            this.stickerView.onShapeSelected(imageRes);
        } else {
            Bitmap bm = BitmapFactory.decodeResource(res, imageRes);
            ImageItem item = new ImageItem(bm, res);
            this.stickerView.addLayer(item);
            item.setShowGuides(false);
            item.setVisible(true);
            // Rendering uses the ring bitmap's pixel size, not the view's size.
            int[] dimensions = new int[]{this.stickerView.getImage().getWidth(), this.stickerView.getImage().getHeight()};
            this.stickerView.renderLayersWithFlag(this, true, dimensions);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        this.stickerView.invalidate();
    }

    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    public void onClickBack(View v) {
        this.handleBack();
    }

    /**
     * Deletes the temp folder under external storage dcim/<PhotoApplication.imageFolderName>/temp
     * and ignores any failure. The ad views are destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
        } catch (Exception ignored) {
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (stickerAdView != null) {
            stickerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Moves existing photos into the slots of a newly chosen ring, in list order. The items are
     * copied before removeUnlockedLayers, which changes the view's list. Placeholders and
     * non-ImageItem layers are skipped. Photos past the new ring's outline count are not added
     * back; e.g. five photos and a three-slot ring place the first three in slots 0 to 2.
     */
    private void rebuildStickers(int ringBoundIndex) {
        float[][] ringBoundsArray = ringApp.getRingBounds(ringBoundIndex);
        float[][][] newOutlines = RingApplication.getRingOutlines(ringBoundIndex);
        ArrayList<Object> layers = new ArrayList<>(this.stickerView.getItems());
        this.stickerView.removeUnlockedLayers();
        int stickerBoundIndex = 0;
        for (Object layer : layers) {
            if (layer instanceof ImageItem && !((ImageItem) layer).isPlaceholder()) {
                ImageItem imageItem = (ImageItem) layer;
                // The bound is taken from newOutlines but the same index also reads
                // ringBoundsArray, so the bounds table must have at least as many rows as the
                // outline table.
                if (stickerBoundIndex < newOutlines.length) {
                    float x = ringBoundsArray[stickerBoundIndex][0];
                    float y = ringBoundsArray[stickerBoundIndex][1];
                    // mapRect runs before the outline loop, so each path uses scale factors for
                    // the new ring image.
                    RectF newBounds = mapRect(screenSize, new RectF(x - 0, y - 0, x + 0, y + 0));
                    Path pathRegion = new Path();
                    boolean isMoveCommand = true;
                    float[][] currentOutline = newOutlines[stickerBoundIndex];
                    for (int outlineIndex = 0; outlineIndex < currentOutline.length; outlineIndex++) {
                        if (isMoveCommand) {
                            isMoveCommand = !isMoveCommand;
                            pathRegion.moveTo(currentOutline[outlineIndex][0] * scaleX + stickerView.bounds.left, currentOutline[outlineIndex][1] * scaleY + stickerView.bounds.top);
                        } else {
                            pathRegion.lineTo(currentOutline[outlineIndex][0] * scaleX + stickerView.bounds.left, currentOutline[outlineIndex][1] * scaleY + stickerView.bounds.top);
                        }
                    }
                    imageItem.setBounds(newBounds);
                    imageItem.setLocked(false);
                    this.stickerView.addLayer(imageItem);
                    this.stickerView.renderLayers(getBaseContext(), newBounds, pathRegion);
                    this.stickerView.markStickerUsed(stickerBoundIndex);
                    this.stickerView.invalidate();
                    stickerBoundIndex++;
                }
            }
        }
    }

    /**
     * Closes the texture panel if it is shown, otherwise the frame panel, and only when neither is
     * shown falls through to the default back behavior.
     */
    private void handleBack() {
        this.stickerView.setDrawMode(false);
        this.stickerView.setDrawMode(false);
        if (this.textureSection.isShown()) {
            this.textureSection.setVisibility(View.GONE);
        } else if (this.frameSection.isShown()) {
            this.frameSection.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the imgSaved123 layout into a new ARGB bitmap at its current size. Before layout its
     * width or height is 0, and createBitmap then throws IllegalArgumentException.
     */
    private Bitmap captureCollage() {
        RelativeLayout collageLayout = (RelativeLayout) this.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgSaved123);
        Bitmap collageBitmap = Bitmap.createBitmap(collageLayout.getWidth(), collageLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collageBitmap);
        collageLayout.draw(canvas);
        return collageBitmap;
    }

    @Override
    public void onItemSelected(int newShapeId) {
        if (ringResId != newShapeId) {
            ringResId = newShapeId;
            this.stickerView.setImageForShape(this.decodeScaledBitmap(ringResId, true), ringResId);
            Bitmap textureBitmap = blurAndOutline(makeMaskedTexture(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.drawable.dmas));
            this.stickerView.setBaseImage(textureBitmap);
            this.rebuildStickers(ringResId);
            this.stickerView.invalidate();
        }
        this.frameSection.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean hasChanges = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String imagePath = data.getStringExtra("path");
                        if (imagePath != null) {
                            new ReloadImageTask(this).execute(new String[]{data.getStringExtra("path")});
                        }
                    }
                    break;
                case 101:
                    // A result without extras makes getExtras() return null, and the
                    // NullPointerException is caught here and only printed.
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new ImageLoadTask(this, savePath).execute(new String[]{savePath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String effectPath = data.getStringExtra("path");
                        if (effectPath != null) {
                            new LoadImageTask(this, effectPath).execute(new String[]{effectPath});
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            hasChanges = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
            }
        } else {
            this.setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_sticker) {
            this.stickerView.setDrawMode(false);
            this.textureSection.setVisibility(View.GONE);
            this.frameSection.setVisibility(View.GONE);
            showStickerDialog();
        } else if (v.getId() == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_frame) {
            this.stickerView.setDrawMode(false);
            // A second tap on the frame button hides the panel; the fade-in plays only when it is
            // opening.
            if (this.frameSection.getVisibility() == View.VISIBLE) {
                this.frameSection.setVisibility(View.GONE);
            } else {
                this.textureSection.setVisibility(View.GONE);
                this.frameSection.setVisibility(View.VISIBLE);
                Animation fadeInAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.anim.animation_1_1);
                this.frameSection.startAnimation(fadeInAnimation);
            }
        } else if (v.getId() == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_texture) {
            this.stickerView.setDrawMode(false);
            if (this.textureSection.getVisibility() == View.VISIBLE) {
                this.textureSection.setVisibility(View.GONE);
            } else {
                Animation fadeInAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.anim.animation_1_1);
                this.textureSection.startAnimation(fadeInAnimation);
                this.frameSection.setVisibility(View.GONE);
                this.textureSection.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imageview_done) {
            this.textureSection.setVisibility(View.GONE);

        } else if (v.getId() == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text) {
            this.stickerView.setDrawMode(false);
            this.textureSection.setVisibility(View.GONE);
            this.frameSection.setVisibility(View.GONE);
            showTextDialog();

        } else if (v.getId() == birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_save) {
            try {
                // With n photos added the counter is n+1, so saving goes ahead only once that
                // value exceeds the view's sticker count; otherwise the user is asked to add
                // photos.
                if (stickerCounter <= stickerView.getStickerCount()) {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

                } else if (captureCollage() != null) {
                    saveCollage(captureCollage());
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens a full-screen text dialog with the editor panel set to half of
     * PhotoApplication.screenHeight, wires its tab buttons and forces the soft keyboard open. Each
     * field holds the view with the id given beside it, and its listener follows that id. For
     * example, colorTabButton holds main_text_img_done and gets AddTextConfirmListener, and
     * fontTabButton holds main_text_img_kb and gets KeyboardTabListener.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.layout.textnew);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        ViewGroup.LayoutParams textLayoutParams = ((RelativeLayout) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_relative2)).getLayoutParams();
        // The layout params object is changed in place; the new height takes effect at the panel's
        // next layout pass.
        textLayoutParams.height = (PhotoApplication.screenHeight) / 2;
        fontTabButton = (ImageView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_img_kb);
        keyboardTabButton = (ImageView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_img_typeface);
        patternTabButton = (ImageView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_img_color);
        stickerTabButton = (ImageView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_img_textures);
        gravityButton = (ImageView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_img_align);
        colorTabButton = (ImageView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_img_done);
        textEditor = (MyEditText) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_edittext);
        fontGridView = (GridView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_gridView);
        patternGridView = (GridView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_gv_colors);
        stickerGridView = (GridView) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_colors2);
        stickerOptionsView = (LinearLayout) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.linearColors1);
        opacitySeekBar = (SeekBar) textDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.main_text_seekbar);
        textEditor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        colorTabButton.setOnClickListener(new AddTextConfirmListener(this));
        stickerTabButton.setOnClickListener(new StickerTabListener(this));
        gravityButton.setOnClickListener(new GravityToggleListener(this));
        patternTabButton.setOnClickListener(new PatternTabListener(this));
        keyboardTabButton.setOnClickListener(new FontTabListener(this));
        fontTabButton.setOnClickListener(new KeyboardTabListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
        // hideKeyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; the view must be attached,
     * or its window token is null.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a new full-screen sticker dialog on each call with its own ad view, the sticker grid
     * and ten category buttons. stickerAdView is replaced each time, so the lifecycle methods
     * pause, resume and destroy only the latest dialog's ad.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.layout.mystickers);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                Ring_Act.this.stickerAdView = (AdView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.adView);
                AdRequest ar = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
                Ring_Act.this.stickerAdView.loadAd(ar);
            } else {
                Ring_Act.this.stickerAdView = (AdView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.adView);
                stickerAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        stickerGrid = (GridView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.gridViewSticker);
        // The adapter gets this activity as its callback, so a tapped sticker reaches
        // onPositionSelected, which dismisses this dialog.
        stickerAdapter = new StickerAdapter(this, birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.layout.row_sticker_item, StickerData.stickerIds, this);
        Ring_Act.this.stickerGrid.setAdapter(stickerAdapter);
        stickerEmojiButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_emoji);
        stickerSnapButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_snap);
        stickerLoveButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_love);
        stickerEmoticonButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_emoticon);
        stickerFoodButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_food);
        stickerFlowerButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_flower);
        stickerBodyButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_body);
        stickerComicButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_comic);
        stickerVectorButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_vector);
        stickerExtraButton = (ImageView) stickerDialog.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.imgview_sticker_extra);
        stickerEmojiButton.setOnClickListener(new OptionAClickListener(this));
        stickerSnapButton.setOnClickListener(new OptionBClickListener(this));
        stickerLoveButton.setOnClickListener(new OptionCClickListener(this));
        stickerEmoticonButton.setOnClickListener(new OptionDClickListener(this));
        stickerFoodButton.setOnClickListener(new OptionEClickListener(this));
        stickerFlowerButton.setOnClickListener(new OptionFClickListener(this));
        stickerBodyButton.setOnClickListener(new OptionGClickListener(this));
        stickerComicButton.setOnClickListener(new OptionHClickListener(this));
        stickerVectorButton.setOnClickListener(new OptionIClickListener(this));
        stickerExtraButton.setOnClickListener(new OptionJClickListener(this));
        stickerDialog.show();
    }

    /**
     * Hands the captured bitmap to SaveImageTask, which runs the save off the calling thread.
     */
    private void saveCollage(final Bitmap finalBitmap) {
        SaveImageTask saveImageTask = new SaveImageTask(this, Ring_Act.this, finalBitmap);
        saveImageTask.execute();
    }

    /**
     * Writes the bitmap as a PNG to <external
     * storage>/DCIM/<app_name>/saved/<PhotoApplication.currentText>.png and asks the media scanner
     * to index it. randomNumber and num do not affect the path, so a repeated currentText
     * overwrites the earlier file. Returns false on file or I/O errors; other exceptions propagate
     * to the caller.
     */
    public boolean saveBitmapToGallery(String randomNumber, int num, Bitmap finalBitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        String storePath = root + "/DCIM/" + this.getApplicationContext().getResources().getString(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.string.app_name) + "/" + "saved" + "/";
        try {
            File myDir = new File(storePath);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(storePath, PhotoApplication.currentText + ".png");
            Uri uri = Uri.fromFile(file);
            i.setData(uri);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // The whole PNG is encoded into memory first and then written in one call; quality 100
            // is ignored for PNG, which is lossless.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            fos.write(bytes.toByteArray());
            fos.close();
            // The scan broadcast is sent only after the stream is closed, so the scanner sees the
            // complete file.
            sendBroadcast(i);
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
    public void onValueSelected(Object pathToFont) {
        Typeface currentFont = Typeface.createFromAsset(getAssets(), pathToFont.toString());
        textEditor.setTypeface(currentFont);
    }

    @Override
    public void onModeSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onAlignSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Returns a copy of the bitmap with a black halo around its non-transparent area. extractAlpha
     * with a SOLID blur of radius 15 yields a mask larger than the source, and offsets tells where
     * to draw it so it lines up with the original. The mask is drawn in black and the original is
     * drawn over it, so only the spread edge shows. The output keeps the original size, so halo
     * past the edges is cut off.
     */
    public Bitmap blurAndOutline(Bitmap originalBitmap) {
        Bitmap outputBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint outlinePaint = new Paint();
        outlinePaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsets = new int[2];
        Bitmap alphaBitmap = originalBitmap.extractAlpha(outlinePaint, offsets);
        outlinePaint = new Paint();
        outlinePaint.setColor(Color.BLACK);
        canvas.drawBitmap(alphaBitmap, offsets[0], offsets[1], outlinePaint);
        // The mask is only needed for that single draw, so it is recycled at once to free its
        // pixels.
        alphaBitmap.recycle();
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        return outputBitmap;
    }

    /**
     * Renders a view into a new ARGB bitmap. An unmeasured view is measured, laid out at the
     * origin and drawn at its measured size. A measured view is drawn at its current size and laid
     * out again at its present position.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return returnedBitmap;
    }

    /**
     * Shows the interstitial when one is loaded; otherwise it starts a load so a later call can
     * show it.
     */
    final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests a child-directed interstitial only when none is loaded; interstitialAd must already
     * exist, as created in onCreate.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest ar = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(ar);
        }
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        if (stickerAdView != null) {
            stickerAdView.pause();

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        if (stickerAdView != null) {
            stickerAdView.resume();
        }
    }
}
