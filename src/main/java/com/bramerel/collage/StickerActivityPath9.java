/*
 * Hosts a collage editor in which a frame image with several photo slots is shown on a
 * StickerViewPath0, and the user fills slots with gallery photos, adds stickers and text, swaps
 * frames and textures, and saves the result as a PNG. Slot geometry comes from ImageIds10 for the
 * current frame: mapToCanvas converts a slot centre to screen space and records the scaleX/scaleY
 * factors that the path-building loops then use to turn outline points into a clipping Path.
 * Results from other screens arrive in onActivityResult and are handed to background tasks keyed
 * by request code. Dialogs and grids report choices back through the implemented callback
 * interfaces, which update the text editor, stickers or frame. Banner and interstitial ads are
 * loaded when a network is available and are paused, resumed and destroyed with the activity.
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
import android.view.LayoutInflater;
import android.view.View;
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

public class StickerActivityPath9
        extends Activity
        implements View.OnClickListener, SelectionCallback, IntPairListener1, ItemIndexListener1 {
    /**
     * Canvas view that owns the frame image, the photo slots and the sticker items; almost every
     * method here reads or changes it.
     */
    StickerViewPath0 stickerView;
    /**
     * Photo item most recently tapped in onItemAction, kept so the options dialog's actions know
     * which slot they affect.
     */
    ImageItem selectedSticker;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    Dialog textDialog;
    Bitmap mainBitmap;
    /**
     * Starts at 1 and is not changed anywhere in this class.
     */
    int scale = 1;
    ImageView keyboardButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    MyEditText textEdit;
    GridView fontGrid;
    FontGridAdapter fontAdapter;
    StickerGridSimpleAdapter colorAdapter;
    GridView colorGrid;
    StickerGridAdapter textureAdapter;
    GridView swatchGrid;
    LinearLayout colorsLayout;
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
    /**
     * Set nowhere in this class.
     */
    boolean modified;
    String currentPath;
    private Bitmap frameBitmap;
    ProgressDialog progressDialog;
    /**
     * Doubles as a drawable resource id for loadBitmap and as the key into ImageIds10 for slot
     * centres and outlines; 0 means no frame was passed in.
     */
    private int frameIndex;
    private View framePanel;
    private View texturePanel;
    private LinearLayout filterLayout;
    /**
     * Drawable id of the texture painted through the frame; chosen at random in onCreate and
     * reused whenever the frame changes.
     */
    private int textureId;
    private AdView bannerAd;
    /**
     * Taken from the "type" extra and passed to OverlayPicker so the frame strip shows the
     * matching set.
     */
    private int collageType;
    /**
     * Starts at 1 and goes up once for each photo placed by addPathSticker; the save button
     * compares it with the view's slot count.
     */
    private int stickerCounter = 1;
    boolean ready = true;
    /**
     * Display size in pixels, used both to decode photos and as the outer size in mapToCanvas.
     */
    private Point screenSize;
    /**
     * Horizontal and vertical slot-to-screen factors, written only by mapToCanvas and read by the
     * outline loops, so they hold whatever the last mapping produced.
     */
    private float scaleX;
    private float scaleY;
    /**
     * One-based slot number from onValuesChanged; every lookup into the centre and outline tables
     * subtracts 1.
     */
    private int selectedIndex;
    /**
     * When true, picks in the sticker grid are forwarded to the view as an index instead of
     * creating a new sticker.
     */
    boolean fillMode = false;
    private ArrayList stickers = new ArrayList();
    /**
     * Touch location from the last onItemAction, later tested against a slot outline in
     * createAndSetTheStickerBitmap.
     */
    private TouchPointTracker touchPoint;
    private ImageIds10 imageIds;
    private SeekBar opacitySeekBar;
    /**
     * Background colour chosen for the text being edited; 0 means no background.
     */
    int textBackgroundColor;
    private InterstitialAd interstitialAd;
    private String[] placeholderTexts = { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd" };
    /**
     * Asset paths for the typeface grid; onValueSelected loads whichever entry comes back through
     * toString().
     */
    String[] fontPaths = { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf" };
    Context appContext;
    private AdView stickerAdView;
    /**
     * Static folder for effect output, created in onCreate if it does not exist yet.
     */
    private static File outputDir;

    /**
     * Resets the same fields the declarations already set, so an instance starts with an empty
     * list, ready true and fill mode off.
     */
    public StickerActivityPath9() {
        this.stickers = new ArrayList();
        this.ready = true;
        this.placeholderTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        this.fontPaths = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
        this.fillMode = false;
    }

    /**
     * Replaces the photo in a slot with a newly decoded image, but only when the stored touch
     * point lies inside the given outline path. The old item's transform is read first (from the
     * item, or else from the view) and copied onto the new item after it has been added and
     * clipped, so the user's pan and zoom survive the swap.
     */
    void createAndSetTheStickerBitmap(String paramString, Path paramPath, Object paramObject)
    {
        // Centre of the slot chosen in onValuesChanged; selectedIndex is one-based, so slot 1
        // reads row 0.
        float[][] arrayOfFloat = this.imageIds.getCenters(this.frameIndex);
        float f3 = arrayOfFloat[(this.selectedIndex - 1)][0];
        float f4 = arrayOfFloat[(this.selectedIndex - 1)][1];
        // Widening by 0.0F on each side gives a zero-size rectangle sitting on the slot centre,
        // which the view uses as the item's anchor.
        RectF localRectF2 = new RectF(f3 - 0.0F, f4 - 0.0F, f3 + 0.0F, f4 + 0.0F);
        // The photo is decoded at most at screen size so that large gallery images do not take
        // full-resolution memory.
        Bitmap localBitmap = BitmapHelper.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, paramString);
        // Besides giving the screen rectangle, this call refreshes scaleX and scaleY for the
        // current view bounds.
        RectF localRectF3 = mapToCanvas(this.screenSize, localRectF2);
        Region localRegion = new Region();
        RectF localRectF1 = new RectF();
        paramPath.computeBounds(localRectF1, true);
        // Region.setPath needs a clip region; the path's own rounded bounds are used so that the
        // region covers exactly the outline.
        localRegion.setPath(paramPath, new Region((int)localRectF1.left, (int)localRectF1.top, (int)localRectF1.right, (int)localRectF1.bottom));
        int i = 0;
        // The containment test does not use i, so the loop either replaces the photo on its first
        // pass and breaks, or passes over every row and leaves the view unchanged.
        while (i < arrayOfFloat.length)
        {
            if (!localRegion.contains((int)this.touchPoint.getCenterX(), (int)this.touchPoint.getCenterY()))
            {
                i += 1;
                continue;
            }
            ImageItem localImageItem = new ImageItem(localBitmap, getResources());
            localImageItem.setRect(localRectF2);
            // The passed item is cast to ImageItem without a check, so callers must pass the photo
            // item that was tapped.
            StickerState localStickerState = ((ImageItem)paramObject).getState();
            if (localStickerState == null) {
                localStickerState = this.stickerView.getItemTransform(paramObject);
            }
            // The old item is removed before the new one is added so the slot never holds two
            // photos.
            this.stickerView.getItems().remove(paramObject);
            localImageItem.setImagePath(paramString);
            localImageItem.setStickerMode(false);
            localImageItem.setActive(false);
            this.stickerView.addItem(localImageItem);
            this.stickerView.applyToItems(getBaseContext(), localRectF3, paramPath);
            if (localStickerState != null) {
                localImageItem.setState(localStickerState);
            }
            break;
        }
    }

    /**
     * Places a gallery photo into the selected slot of the current frame: it builds the slot's
     * outline as a Path in screen coordinates, adds the decoded image as a non-sticker item
     * clipped to that path, hides the slot's add button and counts the photo.
     */
    void addPathSticker(String paramString)
    {
        float[][] arrayOfFloat1 = this.imageIds.getCenters(this.frameIndex);
        // Outline points for every slot of this frame in frame-image pixels; each point is
        // converted below as point × scale + image offset.
        float[][][] arrayOfFloat = ImageIds10.getPaths(this.frameIndex);
        Path localPath = new Path();
        float f3 = arrayOfFloat1[(this.selectedIndex - 1)][0];
        float f4 = arrayOfFloat1[(this.selectedIndex - 1)][1];
        RectF localRectF2 = new RectF(f3 - 0.0F, f4 - 0.0F, f3 + 0.0F, f4 + 0.0F);
        Bitmap localBitmap = BitmapHelper.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, paramString);
        // This must run before the outline loop, because that loop reads the scaleX and scaleY
        // values this call sets.
        RectF localRectF3 = mapToCanvas(this.screenSize, localRectF2);
        float[][] arrayOfFloat2 = arrayOfFloat[(this.selectedIndex - 1)];
        // the first point starts the outline, the following points extend it
        boolean bool1 = true;
        for (int i = 0; i < arrayOfFloat2.length; i += 1)
        {
            if (bool1)
            {
                if (bool1) {
                    bool1 = false;
                } else {
                    bool1 = true;
                }
                // Example: point (100, 40) with scaleX 2.0, scaleY 1.9 and image bounds starting
                // at (40, 200) moves to screen (240, 276).
                localPath.moveTo(arrayOfFloat2[i][0] * this.scaleX + this.stickerView.imageBounds.left, arrayOfFloat2[i][1] * this.scaleY + this.stickerView.imageBounds.top);
            }
            else
            {
                localPath.lineTo(arrayOfFloat2[i][0] * this.scaleX + this.stickerView.imageBounds.left, arrayOfFloat2[i][1] * this.scaleY + this.stickerView.imageBounds.top);
            }
        }
        ImageItem localImageItem = new ImageItem(localBitmap, getResources());
        localImageItem.setRect(localRectF2);
        localImageItem.setStickerMode(false);
        localImageItem.setImagePath(paramString);
        localImageItem.setActive(false);
        this.stickerView.addItem(localImageItem);
        this.stickerView.applyToItems(getBaseContext(), localRectF3, localPath);
        // Turns off the add-photo handle of this zero-based slot so that a filled slot cannot be
        // tapped to add again.
        this.stickerView.disableHandle(this.selectedIndex - 1);
        // The view receives the count before the increment, so the first photo reports 1 and the
        // counter then becomes 2.
        this.stickerView.setItemCount(this.stickerCounter++);
        this.stickerCounter = this.stickerCounter++;
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        // Feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; window features have to
        // be requested before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_sticker_path_9);
        try
        {
            // Online, a banner ad is requested; offline, the banner's height is set to 0 so it
            // takes no space; any failure here is ignored so the editor still opens.
            if (PhotoApplication.isNetworkAvailable(getApplicationContext()))
            {
                this.bannerAd = ((AdView)findViewById(R.id.bannerAds));
                AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                this.bannerAd.loadAd(request);
            }
            else
            {
                this.bannerAd = ((AdView)findViewById(R.id.bannerAds));
                this.bannerAd.getLayoutParams().height = 0;
            }
        }
        catch (Exception localException) {}
        // The interstitial is created before loadAd is called, since loadAd reads it without a
        // null check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new AdCloseListener3(this));
        loadAd();
        this.textBackgroundColor = 0;
        EffectSettings.enabled = true;
        this.appContext = this;
        this.imageIds = new ImageIds10();
        // Both working folders are created up front so that later effect and cache writes find
        // their directories.
        outputDir = new File(EffectSettings.effectsPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File cacheDir = new File(EffectSettings.cachePath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.framePanel = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Bundle extras = getIntent().getExtras();
        // The frame and type are only read when a "frame" extra exists; otherwise frameIndex stays
        // 0 and collageType stays at its default.
        if ((extras != null) && (extras.containsKey("frame")))
        {
            this.collageType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.stickerView = ((StickerViewPath0)findViewById(R.id.main_stickpath));
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        // The slot outline colour comes from the "color_1" preference and falls back to a fixed
        // default when that has never been saved.
        int i = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.stickerView.setStrokeColor(i);
        this.texturePanel = findViewById(R.id.main_include_texture);
        this.filterLayout = ((LinearLayout)findViewById(R.id.linear_filter));
        populateCategories();
        // Visibility 8 is GONE; the texture panel stays hidden until its toolbar button is
        // pressed.
        this.texturePanel.setVisibility(8);
        // Screen size has to be known before setup and before any slot mapping, since mapToCanvas
        // reads it.
        this.screenSize = getScreenSize(((WindowManager)getSystemService("window")).getDefaultDisplay());
        // The plus icon is decoded without density scaling so it keeps its raw pixel size; the
        // frame below is scaled for the screen density.
        Bitmap plusBitmap = loadBitmap(R.drawable.image_button_plus, false);
        if (this.frameIndex != 0)
        {
            this.frameBitmap = loadBitmap(this.frameIndex, true);
            this.stickerView.setImageSource(this.frameBitmap);
            this.stickerView.invalidate();
        }
        this.stickers.clear();
        // The view is given the frame id, the plus icon and the screen size so it can lay out one
        // add button per slot.
        this.stickerView.setup(this.frameIndex, plusBitmap, this.screenSize);
        i = pickRandom(CollageApplication.textureIds);
        // The image_text_1 entry is swapped for image_texture_1 here, so the texture used for the
        // background is never image_text_1.
        if (i == R.drawable.image_text_1) {
            this.textureId = R.drawable.image_texture_1;
        } else {
            this.textureId = i;
        }
        // The background is the texture cut to the frame's shape with a shadow added; it reads
        // stickerView.getImage(), so it has to follow the frame setup above.
        this.stickerView.setBaseImage(addShadow(createTexturedBitmap(this.textureId)));
        this.stickerView.invalidate();
        // Fills the frame strip; a chosen frame comes back through onItemSelected.
        OverlayPicker.populateLayout(this, (LinearLayout)findViewById(R.id.linear_frame), this, this.collageType);
    }

    /**
     * Returns one entry chosen uniformly at random; an empty array makes Random.nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] paramArrayOfInt)
    {
        return paramArrayOfInt[new Random().nextInt(paramArrayOfInt.length)];
    }

    /**
     * Rebuilds the category strip with one inflated row per ImageIds10 thumbnail, removing any old
     * rows first so repeated calls do not stack them.
     */
    @SuppressLint({"InflateParams"})
    private void populateCategories()
    {
        if (this.filterLayout != null) {
            this.filterLayout.removeAllViews();
        }
        LayoutInflater localLayoutInflater = (LayoutInflater)getSystemService("layout_inflater");
        int i = 0;
        while (i < ImageIds10.thumbnails.length)
        {
            RelativeLayout localRelativeLayout = (RelativeLayout)localLayoutInflater.inflate(R.layout.layout_category, null);
            // Each row's view id is set to its index in thumbnails, giving the click listener a
            // position to work with.
            localRelativeLayout.setId(i);
            localRelativeLayout.setOnClickListener(new ColorPickClickListener3(this));
            ((ImageView)localRelativeLayout.findViewById(R.id.item_imageview2)).setImageResource(ImageIds10.thumbnails[i]);
            this.filterLayout.addView(localRelativeLayout);
            i += 1;
        }
    }

    // draws the texture at the frame's size and clears it wherever the frame image is transparent
    protected Bitmap createTexturedBitmap(int paramInt)
    {
        Bitmap localBitmap1 = this.stickerView.getImage();
        int i = localBitmap1.getWidth();
        android.graphics.Rect localRect = new android.graphics.Rect(0, 0, i, localBitmap1.getHeight());
        BitmapDrawable localBitmapDrawable = (BitmapDrawable)getResources().getDrawable(paramInt);
        Bitmap localBitmap2 = Bitmap.createBitmap(localRect.width(), localRect.height(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap2);
        localBitmapDrawable.setBounds(localRect);
        localBitmapDrawable.draw(localCanvas);
        // paramInt is reused as the pixel count; a 500 × 800 frame gives 400,000 ints per array,
        // about 1.6 MB each.
        paramInt = localRect.width() * localRect.height();
        int[] arrayOfInt1 = new int[paramInt];
        int[] arrayOfInt2 = new int[paramInt];
        localBitmap1.getPixels(arrayOfInt1, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        localBitmap2.getPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        int j = 0;
        while (j < paramInt)
        {
            // Only pixels whose whole ARGB value is exactly 0 are cleared; partly transparent
            // frame pixels keep the texture colour.
            if (arrayOfInt1[j] == 0) {
                arrayOfInt2[j] = 0;
            }
            j += 1;
        }
        localBitmap2.setPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        return localBitmap2;
    }

    /**
     * Works like createTexturedBitmap but fills with one solid colour: the result is paramInt
     * wherever the frame pixel is non-zero and transparent where it is exactly 0.
     */
    protected Bitmap createColorMaskBitmap(int paramInt)
    {
        Bitmap localBitmap1 = this.stickerView.getImage();
        int i = localBitmap1.getWidth();
        Rect localRect = new Rect(0, 0, i, localBitmap1.getHeight());
        Bitmap localBitmap2 = Bitmap.createBitmap(localRect.width(), localRect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(localBitmap2).drawColor(paramInt);
        // paramInt now holds the pixel count, so the colour argument is no longer available past
        // this point.
        paramInt = localRect.width() * localRect.height();
        int[] arrayOfInt1 = new int[paramInt];
        int[] arrayOfInt = new int[paramInt];
        localBitmap1.getPixels(arrayOfInt1, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        localBitmap2.getPixels(arrayOfInt, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        i = 0;
        while (i < paramInt)
        {
            if (arrayOfInt1[i] == 0) {
                arrayOfInt[i] = 0;
            }
            i += 1;
        }
        localBitmap2.setPixels(arrayOfInt, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        return localBitmap2;
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getScreenSize(Display paramDisplay)
    {
        Point localPoint = new Point();
        try
        {
            paramDisplay.getSize(localPoint);
        }
        catch (NoSuchMethodError localNoSuchMethodError)
        {
            localPoint.x = paramDisplay.getWidth();
            localPoint.y = paramDisplay.getHeight();
        }
        return localPoint;
    }

    /**
     * Decodes a drawable as RGB_565 with dithering, two bytes per pixel and no alpha channel;
     * paramBoolean controls whether the decoder scales the image to the screen density.
     */
    private Bitmap loadBitmap(int paramInt, boolean paramBoolean)
    {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inDither = true;
        localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        if (paramBoolean) {
            localOptions.inScaled = true;
        } else {
            localOptions.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), paramInt, localOptions);
    }

    /**
     * Handles a tap on an item in the view: a photo slot opens an options dialog (cancel, flip,
     * effects, replace from gallery), while a sticker or anything else that is not a photo
     * ImageItem asks whether it should be deleted; a null item does nothing.
     */
    @Override
    public void onItemAction(final Object item, TouchPointTracker paramTouchPointTracker, int paramInt)
    {
        if (item != null) {
            if ((item instanceof ImageItem) && (!((ImageItem)item).isSticker()))
            {
                this.selectedSticker = ((ImageItem)item);
                // The touch point is kept so that a later replacement can check which slot outline
                // was hit.
                this.touchPoint = paramTouchPointTracker;
                Dialog localDialog = new Dialog(this);
                localDialog.requestWindowFeature(1);
                localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                localDialog.setContentView(R.layout.layout_tap_options);
                // The dialog cannot be cancelled with back or an outside tap, so only its own
                // buttons close it.
                localDialog.setCancelable(false);
                localDialog.show();
                LinearLayout localLinearLayout1 = (LinearLayout)localDialog.findViewById(R.id.double_filter);
                LinearLayout localLinearLayout2 = (LinearLayout)localDialog.findViewById(R.id.double_replace_image);
                ((LinearLayout)localDialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new DismissDialogListener5(this, localDialog));
                ((LinearLayout)localDialog.findViewById(R.id.double_flip_image)).setOnClickListener(new SaveAndFlipListener(this, localDialog, item));
                localLinearLayout1.setOnClickListener(new OpenEffectSelectListener(this, localDialog, item));
                localLinearLayout2.setOnClickListener(new OpenGalleryListener5(this, localDialog));
            }
            else
            {
                // Confirmation dialog built with the support-library alert builder; the "Yes"
                // listener removes the item.
                android.support.v7.a.af localBuilder = new android.support.v7.a.af(this);
                localBuilder.b("Are you sure want to Delete ?");
                localBuilder.a(true);
                localBuilder.a("Yes", new DeleteStickerConfirmListener(this, item));
                localBuilder.b("No", new CancelDialogListener6(this));
                localBuilder.b().show();
            }
        }
    }

    /**
     * Returns a mirrored copy: Ubhais flips top to bottom, Aaadis flips left to right, and any
     * other mode returns the same bitmap object without copying.
     */
    public static Bitmap flipBitmap(Bitmap paramBitmap, SaveMode paramSaveMode)
    {
        Matrix localMatrix = new Matrix();
        if (paramSaveMode == SaveMode.Ubhais) {
            localMatrix.preScale(1.0F, -1.0F);
        } else if (paramSaveMode == SaveMode.Aaadis) {
            localMatrix.preScale(-1.0F, 1.0F);
        } else {
            return paramBitmap;
        }
        return Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(), paramBitmap.getHeight(), localMatrix, true);
    }

    /**
     * Full display size from the resource metrics, as opposed to the window-based size from
     * getScreenSize.
     */
    final Point getDisplaySize()
    {
        DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
        return new Point(localDisplayMetrics.widthPixels, localDisplayMetrics.heightPixels);
    }

    /**
     * Maps a rectangle in frame-image pixels to screen pixels and records the two scale factors in
     * scaleX and scaleY as a side effect. Each factor is the screen size minus twice the image
     * offset, divided by the bitmap size. Example: screen 1080 × 1920, image offset (40, 200) and
     * bitmap 500 × 800 give scaleX (1080 − 80) / 500 = 2.0 and scaleY (1920 − 400) / 800 = 1.9.
     */
    public RectF mapToCanvas(Point paramPoint, RectF paramRectF)
    {
        RectF localRectF = new RectF();
        Bitmap localBitmap = this.stickerView.getImage();
        float f3 = paramPoint.x;
        float f4 = paramPoint.y;
        int j = localBitmap.getHeight();
        int k = localBitmap.getWidth();
        int m = (int)(f4 - this.stickerView.imageBounds.top * 2.0F);
        int n = (int)(f3 - this.stickerView.imageBounds.left * 2.0F);
        float f5 = j;
        float f1 = m * 1.0F / j * 1.0F;
        float f6 = k;
        float f2 = n * 1.0F / k * 1.0F;
        this.scaleX = f2;
        this.scaleY = f1;
        f3 = paramRectF.left;
        f4 = paramRectF.right;
        float f7 = paramRectF.top;
        float f8 = paramRectF.bottom;
        // Left and top are offset from the image's left and top, but right and bottom are offset
        // from the image's right and bottom edges, so a zero-size input rectangle does not come
        // out zero-size.
        localRectF.set(this.stickerView.imageBounds.left + f3 * f2, this.stickerView.imageBounds.top + f7 * f1, this.stickerView.imageBounds.right + f4 * f2, this.stickerView.imageBounds.bottom + f8 * f1);
        return localRectF;
    }

    @Override
    public void onValuesChanged(int paramInt1, int paramInt2)
    {
        // Only the second value is kept, as the one-based slot to fill; the gallery result then
        // returns under request code 100.
        this.selectedIndex = paramInt2;
        this.stickerView.setDrawingMode(false);
        openGallery();
    }

    private void openGallery()
    {
        startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
    }

    /**
     * Receives a sticker-grid pick: in fill mode the value goes to the view as an index; otherwise
     * it is a drawable id that is decoded into a fixed sticker item sized against the frame image,
     * and the sticker dialog is closed.
     */
    @Override
    public void onPositionSelected(int paramInt)
    {
        if (this.fillMode)
        {
            this.stickerView.onIndexChanged(paramInt);
        }
        else
        {
            ImageItem localImageItem = new ImageItem(BitmapFactory.decodeResource(getResources(), paramInt), getResources());
            this.stickerView.addItem(localImageItem);
            // Stickers are made non-editable and put in sticker mode, which routes taps on them to
            // the delete prompt in onItemAction.
            localImageItem.setEditable(false);
            localImageItem.setStickerMode(true);
            paramInt = this.stickerView.getImage().getWidth();
            int i = this.stickerView.getImage().getHeight();
            this.stickerView.applyReset(this, true, new int[] { paramInt, i });
            // stickerDialog is only created by showStickerDialog, so this branch relies on that
            // dialog having been opened.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.stickerView.invalidate();
    }

    @Override
    public void onBackPressed()
    {
        handleBack();
    }

    public void onClickBack(View paramView)
    {
        handleBack();
    }

    @Override
    protected void onDestroy()
    {
        try
        {
            // Deletes the temporary work folder under external storage; any failure is ignored so
            // teardown still finishes.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
        }
        catch (Exception localException) {}
        // Each ad view is destroyed only if it was created, then the platform teardown runs last.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.stickerAdView != null) {
            this.stickerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Moves existing photos into the slots of a newly chosen frame. A copy of the item list is
     * taken before removeNonSelectedItems changes the view's list, and the copy is walked in
     * order: the nth photo goes into slot n with a new anchor and outline.
     */
    private void relayoutStickers(int paramInt)
    {
        float[][] arrayOfFloat1 = this.imageIds.getCenters(paramInt);
        float[][][] arrayOfFloat = ImageIds10.getPaths(paramInt);
        ArrayList localArrayList = new ArrayList(this.stickerView.getItems());
        this.stickerView.removeNonSelectedItems();
        paramInt = 0;
        Iterator localIterator = localArrayList.iterator();
        while (localIterator.hasNext())
        {
            Object localObject = localIterator.next();
            if ((localObject instanceof ImageItem))
            {
                localObject = (ImageItem)localObject;
                // Stickers and any photos beyond the new frame's slot count are skipped and are
                // not re-added by this loop; paramInt now counts the slots filled so far.
                if ((((ImageItem)localObject).isSticker()) || (paramInt >= arrayOfFloat.length)) {
                    continue;
                }
                float f1 = arrayOfFloat1[paramInt][0];
                float f2 = arrayOfFloat1[paramInt][1];
                // Called before the outline loop so that scaleX and scaleY match the new frame's
                // bitmap.
                RectF localRectF = mapToCanvas(this.screenSize, new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F));
                Path localPath = new Path();
                float[][] arrayOfFloat2 = arrayOfFloat[paramInt];
                boolean bool1 = true;
                for (int i = 0; i < arrayOfFloat2.length; i += 1)
                {
                    if (bool1)
                    {
                        if (bool1) {
                            bool1 = false;
                        } else {
                            bool1 = true;
                        }
                        localPath.moveTo(arrayOfFloat2[i][0] * this.scaleX + this.stickerView.imageBounds.left, arrayOfFloat2[i][1] * this.scaleY + this.stickerView.imageBounds.top);
                    }
                    else
                    {
                        localPath.lineTo(arrayOfFloat2[i][0] * this.scaleX + this.stickerView.imageBounds.left, arrayOfFloat2[i][1] * this.scaleY + this.stickerView.imageBounds.top);
                    }
                }
                ((ImageItem)localObject).setRect(localRectF);
                ((ImageItem)localObject).setActive(false);
                this.stickerView.addItem((ImageItem)localObject);
                this.stickerView.applyToItems(getBaseContext(), localRectF, localPath);
                // Hides the add handle of each refilled slot, with the same zero-based index used
                // for the centre and outline lookups.
                this.stickerView.disableHandle(paramInt);
                this.stickerView.invalidate();
                paramInt += 1;
            }
        }
    }

    /**
     * Back closes the innermost open panel first, the texture panel and then the frame panel, and
     * only leaves the activity when neither is showing.
     */
    private void handleBack()
    {
        this.stickerView.setDrawingMode(false);
        this.stickerView.setDrawingMode(false);
        if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(8);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the whole sticker view, frame, photos, stickers and text, into a new ARGB bitmap of
     * the view's current size.
     */
    private Bitmap captureCollage()
    {
        Bitmap localBitmap = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        this.stickerView.draw(new Canvas(localBitmap));
        return localBitmap;
    }

    /**
     * Called when a frame is picked in the strip; choosing the frame already shown only closes the
     * panel.
     */
    @Override
    public void onItemSelected(int paramInt)
    {
        if (this.frameIndex != paramInt)
        {
            this.frameIndex = paramInt;
            // The new frame is set before the texture is rebuilt, because createTexturedBitmap
            // cuts the texture to the current frame image.
            this.stickerView.setImageWithHandles(loadBitmap(this.frameIndex, true), this.frameIndex);
            this.stickerView.setBaseImage(addShadow(createTexturedBitmap(this.textureId)));
            // Runs after the frame swap so the photos are laid out with the new frame's centres
            // and outlines.
            relayoutStickers(this.frameIndex);
            this.stickerView.invalidate();
        }
        this.framePanel.setVisibility(8);
    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        boolean bool = true;
        // Every request is handled only for RESULT_OK (-1); any other result sets this activity's
        // own result to RESULT_CANCELED (0).
        if (paramInt2 == -1) {
            switch (paramInt1)
            {
            // Request 100 is the gallery pick started by openGallery; the chosen file path is
            // loaded in a background task.
            case 100:
                if ((paramInt2 == -1) && (paramIntent != null) && (paramIntent.getStringExtra("path") != null)) {
                    new LoadStickerTask(this).execute(new String[] { paramIntent.getStringExtra("path") });
                }
                break;
            // Request 101 carries a "savepath" extra that is processed in the background; an
            // exception, such as missing extras, is only logged.
            case 101:
                try
                {
                    String savePath = paramIntent.getExtras().getString("savepath");
                    if (savePath != null) {
                        new ProcessImageTask5(this, savePath).execute(new String[] { savePath });
                    }
                }
                catch (Exception localException)
                {
                    localException.printStackTrace();
                }
                break;
            // Request 105 returns an image path that goes to a separate load task.
            case 105:
                if ((paramInt2 == -1) && (paramIntent != null))
                {
                    String path = paramIntent.getStringExtra("path");
                    if (path != null) {
                        new LoadImageTask10(this, path).execute(new String[] { path });
                    }
                }
                break;
            // Request 200 reads the "bitmapchanged" flag into a local value.
            case 200:
                if (paramIntent != null)
                {
                    Bundle extras = paramIntent.getExtras();
                    if (extras != null) {
                        bool = extras.getBoolean("bitmapchanged");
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

    /**
     * Dispatches the toolbar buttons by view id; each one that opens a panel or dialog turns off
     * the view's drawing mode and hides the other panel first.
     */
    @Override
    public void onClick(View paramView)
    {
        if (paramView.getId() == R.id.main_sticker)
        {
            this.stickerView.setDrawingMode(false);
            this.texturePanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            showStickerDialog();
        }
        else if (paramView.getId() == R.id.main_frame)
        {
            this.stickerView.setDrawingMode(false);
            // Visibility 0 is VISIBLE, so the frame button toggles its panel: hide it when shown,
            // otherwise hide the texture panel, show frames and play the slide-in animation.
            if (this.framePanel.getVisibility() == 0)
            {
                this.framePanel.setVisibility(View.GONE);
            }
            else
            {
                this.texturePanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
            }
        }
        else if (paramView.getId() == R.id.main_texture)
        {
            this.stickerView.setDrawingMode(false);
            // Same toggle for the texture panel; the animation is started before the panel is made
            // visible.
            if (this.texturePanel.getVisibility() == 0)
            {
                this.texturePanel.setVisibility(View.GONE);
            }
            else
            {
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
                this.framePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
            }
        }
        else if (paramView.getId() == R.id.imageview_done)
        {
            this.texturePanel.setVisibility(View.GONE);
        }
        else if (paramView.getId() == R.id.main_text)
        {
            this.stickerView.setDrawingMode(false);
            this.texturePanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.GONE);
            showTextDialog();
        }
        else if (paramView.getId() == R.id.main_save)
        {
            // Exceptions while capturing or starting the save are ignored, so a failure gives no
            // message.
            try
            {
                // The counter starts at 1 and rises once per added photo, so saving is allowed
                // only when it exceeds the view's slot count.
                if (this.stickerCounter > this.stickerView.getHandleCount())
                {
                    if (captureCollage() != null)
                    {
                        saveCollage(captureCollage());
                    }
                    else
                    {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception localException) {}
        }
    }

    /**
     * Builds the full-screen text editor dialog, wires every tool button to its listener and
     * forces the soft keyboard open; the view references are stored in fields so the callbacks
     * below can change the text.
     */
    private void showTextDialog()
    {
        // 16973831 is passed to Dialog as a platform theme resource id.
        this.textDialog = new Dialog(this, 16973831);
        this.textDialog.setContentView(R.layout.textnew);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ((RelativeLayout)this.textDialog.findViewById(R.id.main_text_relative2)).getLayoutParams().height = (PhotoApplication.screenHeight / 2);
        this.keyboardButton = ((ImageView)this.textDialog.findViewById(R.id.main_text_img_kb));
        this.typefaceButton = ((ImageView)this.textDialog.findViewById(R.id.main_text_img_typeface));
        this.colorButton = ((ImageView)this.textDialog.findViewById(R.id.main_text_img_color));
        this.texturesButton = ((ImageView)this.textDialog.findViewById(R.id.main_text_img_textures));
        this.alignButton = ((ImageView)this.textDialog.findViewById(R.id.main_text_img_align));
        this.doneButton = ((ImageView)this.textDialog.findViewById(R.id.main_text_img_done));
        this.textEdit = ((MyEditText)this.textDialog.findViewById(R.id.main_text_edittext));
        this.fontGrid = ((GridView)this.textDialog.findViewById(R.id.main_text_gridView));
        this.colorGrid = ((GridView)this.textDialog.findViewById(R.id.main_text_gv_colors));
        this.swatchGrid = ((GridView)this.textDialog.findViewById(R.id.main_text_colors2));
        this.colorsLayout = ((LinearLayout)this.textDialog.findViewById(R.id.linearColors1));
        this.opacitySeekBar = ((SeekBar)this.textDialog.findViewById(R.id.main_text_seekbar));
        // Gravity 17 is Gravity.CENTER, so typed text starts centred.
        this.textEdit.setGravity(17);
        this.opacitySeekBar.setOnSeekBarChangeListener(new TransparencySeekBarListener2(this));
        this.doneButton.setOnClickListener(new ApplyTextClickListener2(this));
        this.texturesButton.setOnClickListener(new ShowStickerPanelListener(this));
        this.alignButton.setOnClickListener(new TextGravityToggleListener(this));
        this.colorButton.setOnClickListener(new ShowGalleryPanelListener(this));
        this.typefaceButton.setOnClickListener(new FontGridTabListener2(this));
        this.keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
        ((InputMethodManager)getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    /**
     * Hides the soft keyboard attached to paramView's window; the view must be attached, since its
     * window token is used.
     */
    public static void hideKeyboard(Context paramContext, View paramView)
    {
        ((InputMethodManager)paramContext.getSystemService("input_method")).hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }

    /**
     * Builds the sticker picker dialog: an ad that is loaded online or collapsed offline, a grid
     * of the default stickers whose picks come back through onPositionSelected, and one button per
     * sticker category.
     */
    private void showStickerDialog()
    {
        this.stickerDialog = new Dialog(this, 16973831);
        this.stickerDialog.setContentView(R.layout.mystickers);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        try
        {
            if (PhotoApplication.isNetworkAvailable(getApplicationContext()))
            {
                this.stickerAdView = ((AdView)this.stickerDialog.findViewById(R.id.adView));
                AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                this.stickerAdView.loadAd(request);
            }
            else
            {
                this.stickerAdView = ((AdView)this.stickerDialog.findViewById(R.id.adView));
                this.stickerAdView.getLayoutParams().height = 0;
            }
        }
        catch (Exception localException) {}
        this.stickerGrid = ((GridView)this.stickerDialog.findViewById(R.id.gridViewSticker));
        Object localObject = this;
        // This activity is passed as the grid's callback, which is how picks reach
        // onPositionSelected.
        this.stickerAdapter = new StickerAdapter((Context)localObject, R.layout.row_sticker_item, StickerData.defaultStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_emoji));
        this.snapButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_snap));
        this.loveButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_love));
        this.emoticonButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_emoticon));
        this.foodButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_food));
        this.flowerButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_flower));
        this.bodyButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_body));
        this.comicButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_comic));
        this.vectorButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_vector));
        this.extraButton = ((ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_extra));

        this.emojiButton.setOnClickListener(new StickerToolClickListener(this));
        this.snapButton.setOnClickListener(new PanelOneListener(this));
        this.loveButton.setOnClickListener(new PanelTwoListener(this));
        this.emoticonButton.setOnClickListener(new PanelThreeListener(this));
        this.foodButton.setOnClickListener(new PanelFourListener(this));
        this.flowerButton.setOnClickListener(new PanelFiveListener(this));
        this.bodyButton.setOnClickListener(new PanelSixListener(this));
        this.comicButton.setOnClickListener(new PanelSevenListener(this));
        this.vectorButton.setOnClickListener(new StickerToolClickListenerAlt(this));
        this.extraButton.setOnClickListener(new PanelEightListener(this));
        this.stickerDialog.show();
    }

    /**
     * Saving runs in a background task that receives both the context and the captured bitmap.
     */
    private void saveCollage(Bitmap bitmap)
    {
        SaveImageTask8 saveImageTask = new SaveImageTask8(this, this, bitmap);
        saveImageTask.execute();
    }

    /**
     * Writes the bitmap as a PNG named after PhotoApplication.currentText into DCIM/<app
     * name>/saved on external storage, replacing any file of that name, then asks the media
     * scanner to index it; returns false when the file cannot be opened or written.
     */
    public boolean saveBitmap(String dir, int quality, Bitmap bitmap)
    {
        boolean saved = true;
        String path = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try
        {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The PNG is encoded into memory first and then written to the file in one call.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            file = new File(path, PhotoApplication.currentText + ".png");
            scan.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file, false);
            // PNG is lossless, so the quality value of 100 does not affect the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            fos.write(out.toByteArray());
            fos.close();
            // The scan broadcast makes the new file visible to gallery apps without a rescan of
            // the device.
            sendBroadcast(scan);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            saved = false;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            saved = false;
        }
        return saved;
    }

    @Override
    public void onValueSelected(Object item)
    {
        // The item's string form is used as an asset path, as in fontPaths; an asset that cannot
        // be loaded makes createFromAsset throw.
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), item.toString());
        this.textEdit.setTypeface(localTypeface);
    }

    @Override
    public void onModeSelected(int color)
    {
        // The colour #123123 acts as a marker for "custom": it opens a colour picker starting at
        // red (-65536) instead of applying the colour.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener5(this)).show();
        } else {
            this.textEdit.setTextColor(color);
        }
    }

    @Override
    public void onAlignSelected(int color)
    {
        // Background swatches: #f2f1f0 opens a custom picker, #123123 clears the background to
        // transparent, and any other colour is stored and applied.
        if (Color.parseColor("#f2f1f0") == color)
        {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListener5(this)).show();
        }
        else if (Color.parseColor("#123123") == color)
        {
            this.textBackgroundColor = 0;
            this.textEdit.setBackgroundColor(0);
        }
        else
        {
            this.textBackgroundColor = color;
            this.textEdit.setBackgroundColor(color);
        }
        // The opacity bar is reset to 255, fully opaque, on every choice so that it matches the
        // new background.
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Returns a same-size copy with a black halo behind the opaque parts. The alpha mask is
     * extracted with a solid blur of radius 15, which makes it larger than the source and gives a
     * negative offset in arrayOfInt, so drawing it at that offset centres the halo; any halo
     * outside the original bounds is clipped.
     */
    public Bitmap addShadow(Bitmap paramBitmap)
    {
        Bitmap localBitmap1 = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap1);
        // The new ARGB bitmap is cleared to fully transparent so only the halo and the source
        // appear in the result.
        localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint localPaint = new Paint();
        localPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] arrayOfInt = new int[2];
        Bitmap localBitmap2 = paramBitmap.extractAlpha(localPaint, arrayOfInt);
        localPaint = new Paint();
        localPaint.setColor(-16777216);
        localCanvas.drawBitmap(localBitmap2, arrayOfInt[0], arrayOfInt[1], localPaint);
        // The mask is recycled once drawn because nothing else holds it.
        localBitmap2.recycle();
        // The source is drawn last so it sits on top of its own shadow.
        localCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, null);
        return localBitmap1;
    }

    /**
     * Draws a view into a new bitmap; a view that has not been measured yet is first measured and
     * laid out at its own size so the bitmap has a non-zero size.
     */
    public static Bitmap captureView(View paramView)
    {
        Bitmap localBitmap;
        if (paramView.getMeasuredHeight() <= 0)
        {
            paramView.measure(-2, -2);
            localBitmap = Bitmap.createBitmap(paramView.getMeasuredWidth(), paramView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas localCanvas = new Canvas(localBitmap);
            paramView.layout(0, 0, paramView.getMeasuredWidth(), paramView.getMeasuredHeight());
            paramView.draw(localCanvas);
            return localBitmap;
        }
        localBitmap = Bitmap.createBitmap(paramView.getWidth(), paramView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        // The view is laid out again at its current position so that drawing uses its existing
        // bounds.
        paramView.layout(paramView.getLeft(), paramView.getTop(), paramView.getRight(), paramView.getBottom());
        paramView.draw(localCanvas);
        return localBitmap;
    }

    /**
     * Shows the interstitial when one is ready; otherwise requests one so that a later call can
     * show it.
     */
    final void showAd()
    {
        if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {
            this.interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * Requests a new interstitial only when none is loaded, so repeated calls do not replace an ad
     * that is ready.
     */
    final void loadAd()
    {
        if (!this.interstitialAd.isLoaded())
        {
            AdRequest localAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(localAdRequest);
        }
    }

    /**
     * Ad views are paused before the platform pause runs, and in onResume they are resumed after
     * it; views that were never created are skipped.
     */
    @Override
    public void onPause()
    {
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
        if (this.stickerAdView != null) {
            this.stickerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (this.bannerAd != null) {
            this.bannerAd.resume();
        }
        if (this.stickerAdView != null) {
            this.stickerAdView.resume();
        }
    }
}
