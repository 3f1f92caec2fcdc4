/*
 * Builds a name-on-a-cake picture from a cake bitmap, a texture cut to the cake's shape with a
 * blurred black shadow, photos clipped to the cake's slot outlines, stickers and a text box, then
 * captures the saved area to a PNG. A tap on a slot's '+' reaches onSizeSet, which stores the
 * 1-based slot in selectedIndex and opens the gallery with request 100. onActivityResult passes
 * the returned path to ApplyImageTask. applyAllStickers and setImageOnSticker turn anchor points
 * and outlines from CakeRegionData into view coordinates through mapRect and slotPath. Those two
 * share scaleX and scaleY, so mapRect must run before slotPath. stickerCounter counts added
 * photos, and saving is refused until it exceeds the view's point count.
 */
package com.bramerel.collage.locate.cake.image;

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
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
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
import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.ImageItem;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.StickerState;
import com.bramerel.collage.TouchPointTracker;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.PhotoApplication;
import com.bramerel.collage.save.image.BitmapHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The name-on-a-cake editor: one of CakeRegionData's 20 cakes with one photo slot under the cake
 * art, a texture over the cake, stickers and text (the name), saved as a PNG and shared. It is the
 * ring editor (ring.Ring_Act) under the names this package's listeners and tasks use.
 */
public class Locate_Act extends Activity implements View.OnClickListener, SelectionCallback, OnItemSelectedListener, OnSizeSetListener {
    /**
     * Holds the cake image, the textured base, the '+' points and every photo, sticker and text
     * item; every edit here goes through it.
     */
    StickerViewPath2_1 stickerView;
    MyEditText textEdit;
    ImageView keyboardButton, typefaceButton, colorButton, texturesButton, alignButton, doneButton;
    int scaleFactor = 1;
    /**
     * Background colour of the text box. onCreate sets it to Color.TRANSPARENT, and
     * onAlignSelected changes it.
     */
    int textColor;
    Dialog textDialog;
    GridView fontGrid, colorGrid, colorGrid2;
    LinearLayout colorsLayout;
    FontGridAdapter fontAdapter;
    /**
     * Asset paths handed to Typeface.createFromAsset. The extensions mix .ttf, .TTF and .otf, and
     * each must match the asset's file name exactly.
     */
    String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
    StickerGridAdapter textureAdapter;
    StickerGridSimpleAdapter colorAdapter;
    StickerAdapter stickerAdapter;
    /**
     * Set only when an unlocked ImageItem is tapped; a tap on anything else leaves the previous
     * value in place.
     */
    ImageItem selectedItem;
    ProgressDialog progressDialog;
    Bitmap tempBitmap;
    String currentPath;
    boolean bitmapChanged;
    private SeekBar opacitySeekBar;
    private Dialog stickerDialog;
    private AdView bannerAd, stickerAd;
    private InterstitialAd interstitialAd;
    /**
     * The touch that selected the photo. setImageOnSticker checks its centre against the slot
     * region before it replaces anything.
     */
    private TouchPointTracker touchPoint;
    /**
     * 1-based slot number from onSizeSet. Anchor and region arrays are indexed with selectedIndex
     * - 1.
     */
    private int selectedIndex;
    /**
     * Starts at 1 and rises once per photo added by applyAllStickers. With three '+' points, three
     * photos bring it to 4, which is the first value the save check in onClick accepts.
     */
    private int stickerCounter = 1;
    /**
     * Filled in onCreate from the default display. Used as the decode target size and as the area
     * that mapRect scales into.
     */
    private Point screenSize;
    /**
     * Drawable of the current cake, and also the key for its anchors and slot outlines in
     * CakeRegionData.
     */
    private int cakeResId;
    /**
     * Texture kept across cake changes, so onItemSelected(int) can re-mask the same texture to a
     * new cake shape.
     */
    private int textureResId;
    /**
     * Cake-pixel to view-pixel scale. Written by mapRect and read by slotPath.
     */
    private float scaleX, scaleY;
    private View frameSection, textureSection;
    private CakeRegionData regionData;
    private LinearLayout filterContainer;

    /**
     * Replaces the tapped photo with the image at path, clipped to the slot path, when the stored
     * tap lies inside that slot. The new photo keeps the old one's transform.
     */
    static void setImageOnSticker(Locate_Act act, String path, Path slotPath, Object oldItem) {
        // selectedIndex is 1-based, set by onSizeSet.
        float[] anchor = act.regionData.getAnchorsFor(act.cakeResId)[act.selectedIndex - 1];
        // A zero-size rect at the slot's anchor, in cake pixels; the photo's real placement comes
        // from the mapped rect and the slot path given to refreshItem.
        RectF rect = new RectF(anchor[0], anchor[1], anchor[0], anchor[1]);
        // Decoded with the screen size as the target, so a large gallery photo is sampled down
        // before it is held in memory.
        Bitmap bitmap = BitmapHelper.decodeSampledBitmap(act, act.screenSize.x, act.screenSize.y, true, null, path);
        RectF mapped = act.mapRect(act.screenSize, rect);
        RectF bounds = new RectF();
        // Region.setPath needs a clip region. The path's bounds, truncated to ints, make one that
        // covers the whole outline.
        slotPath.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(slotPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        // A tap outside the slot returns before the old photo is removed, so the cake is left
        // exactly as it was.
        if (!region.contains((int) act.touchPoint.getCenterX(), (int) act.touchPoint.getCenterY())) {
            return;
        }
        ImageItem item = new ImageItem(bitmap, act.getResources());
        item.setBounds(rect);
        // The old photo's own state is preferred; the view's stored state for that item is the
        // fallback. When both are null, the new photo keeps the placement refreshItem gives it.
        StickerState state = ((ImageItem) oldItem).getState();
        if (state == null) {
            state = act.stickerView.getItemState(oldItem);
        }
        // The old item is removed before the new one is added, so the slot never holds two photos.
        // The new photo's path replaces the old one's for later edits.
        act.stickerView.getItems().remove(oldItem);
        item.setImagePath(path);
        item.setVisible(false);
        item.setLocked(false);
        act.stickerView.addItem(item);
        act.stickerView.refreshItem(act.getBaseContext(), mapped, slotPath);
        // Applied after refreshItem, so the old transform overrides the placement that refreshItem
        // computed.
        if (state != null) {
            item.setState(state);
        }
    }

    /** Puts the picked photo into the selected slot, under the cake art, and hides its '+'. */
    static void applyAllStickers(Locate_Act act, String path) {
        float[] anchor = act.regionData.getAnchorsFor(act.cakeResId)[act.selectedIndex - 1];
        RectF rect = new RectF(anchor[0], anchor[1], anchor[0], anchor[1]);
        Bitmap bitmap = BitmapHelper.decodeSampledBitmap(act, act.screenSize.x, act.screenSize.y, true, null, path);
        // mapRect sets scaleX and scaleY, which the slot path uses.
        RectF mapped = act.mapRect(act.screenSize, rect);
        // The outline uses the same 0-based index as the anchor, so slot n's anchor and outline
        // always describe the same slot.
        Path slot = act.slotPath(CakeRegionData.getRegionFor(act.cakeResId)[act.selectedIndex - 1]);
        ImageItem item = new ImageItem(bitmap, act.getResources());
        item.setBounds(rect);
        item.setVisible(false);
        item.setImagePath(path);
        item.setLocked(false);
        act.stickerView.addItem(item);
        act.stickerView.refreshItem(act.getBaseContext(), mapped, slot);
        // hidePoint takes the 0-based slot, so the '+' for slot 2 is point 1.
        act.stickerView.hidePoint(act.selectedIndex - 1);
        // Post-increment: the first photo sends 1 to the view and leaves the counter at 2.
        act.stickerView.setCount(act.stickerCounter++);
    }

    /** A slot outline in cake pixels as a path in view coordinates. */
    private Path slotPath(float[][] outline) {
        // Each outline point is scaled and then shifted by the image's top-left inset. With scaleX
        // 0.5 and left inset 20, cake x 100 becomes view x 70.
        Path path = new Path();
        for (int i = 0; i < outline.length; i++) {
            float x = outline[i][0] * scaleX + stickerView.imageBounds.left;
            float y = outline[i][1] * scaleY + stickerView.imageBounds.top;
            // The first point starts the path and every later point draws a straight edge to it,
            // so outline order decides the shape.
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker_path_2_cake);
        // Any failure while setting up the banner is ignored, so the editor still opens. Offline,
        // the banner's height is set to 0 and it takes no space.
        try {
            bannerAd = (AdView) findViewById(R.id.bannerAds);
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        // The interstitial is created before loadAd, which reads it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadAd();
        textColor = Color.TRANSPARENT;
        // Switches effects on for the shared EffectSettings before the effect and cache folders
        // are created.
        EffectSettings.enabled = true;
        regionData = new CakeRegionData();
        new File(EffectSettings.effectsPath).mkdirs();
        new File(EffectSettings.cachePath).mkdirs();
        frameSection = findViewById(R.id.main_include_frame);
        textureSection = findViewById(R.id.main_include_texture);
        filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
        // The first cake is always big_cake_1; later changes go through onItemSelected(int).
        cakeResId = R.drawable.big_cake_1;
        stickerView = (StickerViewPath2_1) findViewById(R.id.main_stickpath);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);
        // The slot outline colour comes from the "color_1" preference, with an opaque red as the
        // default.
        stickerView.setStrokeColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919));
        loadCategoryButtons();
        // The texture panel starts hidden. handleBack and onClick both toggle it.
        textureSection.setVisibility(View.GONE);
        screenSize = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        // The cake must be set before the texture mask, which is cut to its shape.
        stickerView.setImage(decodeBitmap(cakeResId, true));
        stickerView.setPageData(cakeResId, decodeBitmap(R.drawable.image_button_plus, false), screenSize);
        // A random starting texture. image_text_1 is swapped for image_texture_1 before use, while
        // other entries are used as drawn.
        int texture = CakeRegionData.dummyTextures[new Random().nextInt(CakeRegionData.dummyTextures.length)];
        textureResId = texture == R.drawable.image_text_1 ? R.drawable.image_texture_1 : texture;
        // The texture is masked to the cake just set and shadowed before it becomes the base
        // image.
        stickerView.setBaseImage(addShadow(maskWithDrawable(textureResId)));
        TextureGridBuilder.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this);
    }

    /** One texture row per CakeRegionData.dummyTextures entry; the row id is its index. */
    @SuppressLint("InflateParams")
    private void loadCategoryButtons() {
        // Cleared first, so calling this again does not duplicate rows.
        filterContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CakeRegionData.dummyTextures.length; i++) {
            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.layout_category, null);
            // The row id is the texture's index, the only link from a clicked row back to its
            // dummyTextures entry.
            row.setId(i);
            row.setOnClickListener(new ColorPickerClickListener(this));
            ((ImageView) row.findViewById(R.id.item_imageview2)).setImageResource(CakeRegionData.dummyTextures[i]);
            filterContainer.addView(row);
        }
    }

    /** The tiled texture kept only where the cake is not fully transparent. */
    Bitmap maskWithDrawable(int textureId) {
        // The texture is drawn at the cake's size, so the mask and the cake line up pixel for
        // pixel.
        Bitmap cake = stickerView.getImage();
        Rect bounds = new Rect(0, 0, cake.getWidth(), cake.getHeight());
        BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(textureId);
        // REPEAT on both axes lets a small texture fill the whole cake instead of stretching.
        texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        texture.setBounds(bounds);
        texture.draw(new Canvas(result));
        return maskWithCake(cake, result);
    }

    /** A colour kept only where the cake is not fully transparent. */
    Bitmap fillWithColor(int color) {
        Bitmap cake = stickerView.getImage();
        Bitmap result = Bitmap.createBitmap(cake.getWidth(), cake.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawColor(color);
        return maskWithCake(cake, result);
    }

    private static Bitmap maskWithCake(Bitmap cake, Bitmap result) {
        // Both bitmaps must share the cake's size. result is changed in place and returned, so it
        // must be mutable; the bitmaps made by Bitmap.createBitmap in the two callers are.
        int w = cake.getWidth(), h = cake.getHeight();
        int[] cakePixels = new int[w * h];
        int[] pixels = new int[w * h];
        cake.getPixels(cakePixels, 0, w, 0, 0, w, h);
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Only an exact 0 pixel clears the result. Any other value, even one with alpha 1,
            // keeps the texture or colour pixel.
            if (cakePixels[i] == Color.TRANSPARENT) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Decodes as RGB_565, which uses half the memory of ARGB_8888 and has no alpha channel. With
     * scale false, as for the '+' image, no density scaling is applied and the bitmap keeps its
     * resource pixel size.
     */
    private Bitmap decodeBitmap(int resId, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = scale;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /** A tap on a photo opens its options; a tap on a sticker or the name asks to delete it. */
    @Override
    public void onItemSelected(Object item, TouchPointTracker touch, int position) {
        // A tap on empty space reports null and opens nothing.
        if (item == null) {
            return;
        }
        // Locked photos fall through to the delete prompt along with every non-photo item.
        if (item instanceof ImageItem && !((ImageItem) item).isLocked()) {
            selectedItem = (ImageItem) item;
            // Kept for setImageOnSticker, which checks the replacement against this tap.
            touchPoint = touch;
            Dialog options = new Dialog(this);
            options.requestWindowFeature(Window.FEATURE_NO_TITLE);
            options.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            options.setContentView(R.layout.layout_tap_options);
            // Not cancelable, so only its own buttons close it: cancel, flip, filter or replace.
            options.setCancelable(false);
            options.show();
            options.findViewById(R.id.double_btn_cancel).setOnClickListener(new DismissDialogClickListener(this, options));
            options.findViewById(R.id.double_flip_image).setOnClickListener(new ProcessImageClickListener(this, options, item));
            options.findViewById(R.id.double_filter).setOnClickListener(new OpenEffectClickListener(this, options, item));
            options.findViewById(R.id.double_replace_image).setOnClickListener(new OpenGalleryClickListener(this, options));
            return;
        }
        // Delete confirmation. The tapped item goes to ConfirmClickListener, and the dialog can be
        // cancelled.
        android.support.v7.a.af builder = new android.support.v7.a.af(this);
        builder.b("Are you sure want to Delete ?");
        builder.a(true);
        builder.a("Yes", new ConfirmClickListener(this, item));
        builder.b("No", new CancelClickListener(this));
        builder.b().show();
    }

    /** Ubhais flips vertically, Aaadis horizontally; any other mode returns the source. */
    static Bitmap flipBitmap(Bitmap source, LocateMode mode) {
        Matrix matrix = new Matrix();
        // A y scale of -1 mirrors top to bottom; an x scale of -1 below mirrors left to right.
        // Filtering is on for the copy.
        if (mode == LocateMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (mode == LocateMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            // The same object is returned, not a copy, so the caller must not recycle it as if it
            // were new.
            return source;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    final Point getScreenSize() {
        // Reads display metrics, while onCreate fills screenSize from the display.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Maps a rect in cake pixels into view coordinates and keeps the scale in scaleX/scaleY. */
    private RectF mapRect(Point size, RectF rect) {
        Bitmap cake = stickerView.getImage();
        RectF inset = stickerView.imageBounds;
        // The usable width is the screen width minus the left inset on both sides, truncated to
        // int before dividing. A 1080-pixel screen with a 40-pixel inset and a 500-pixel cake
        // gives 1000 / 500 = 2.0, so cake x 100 maps to 240.
        scaleX = (int) (size.x - inset.left * 2) / (float) cake.getWidth();
        scaleY = (int) (size.y - inset.top * 2) / (float) cake.getHeight();
        return new RectF(rect.left * scaleX + inset.left, rect.top * scaleY + inset.top, rect.right * scaleX + inset.right, rect.bottom * scaleY + inset.bottom);
    }

    /** A tap on a slot's '+': the 1-based slot is kept and the gallery opens. */
    @Override
    public void onSizeSet(int page, int position) {
        // The page argument is ignored; only the slot is kept, and the gallery result is matched
        // by request 100.
        selectedIndex = position;
        // Drawing mode is switched off before the gallery opens. onClick and handleBack do the
        // same.
        stickerView.setDrawMode(false);
        startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
    }

    /** A sticker picked in the sticker dialog goes on the cake. */
    @Override
    public void onPositionSelected(int resId) {
        // Decoded at the resource's density-scaled size, then added before its guides and
        // visibility are set.
        ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
        stickerView.addItem(sticker);
        sticker.setShowGuides(false);
        sticker.setVisible(true);
        // Layers are refreshed against the cake's pixel size so the new sticker is placed on the
        // cake.
        stickerView.refreshLayers(this, true, new int[]{stickerView.getImage().getWidth(), stickerView.getImage().getHeight()});
        // stickerDialog is set only by showStickerDialog, so this callback assumes that dialog was
        // opened first.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        stickerView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /** Back closes the texture panel, then the frame panel, then the screen. */
    private void handleBack() {
        // Every back press ends drawing mode, even when it only closes a panel.
        stickerView.setDrawMode(false);
        if (textureSection.isShown()) {
            textureSection.setVisibility(View.GONE);
        } else if (frameSection.isShown()) {
            frameSection.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // The temp folder under dcim is removed on exit. Failures are ignored so the ads are
            // still destroyed and super.onDestroy still runs.
            FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
        } catch (Exception ignored) {
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (stickerAd != null) {
            stickerAd.destroy();
        }
        super.onDestroy();
    }

    /** Moves the photos onto the slots of a newly chosen cake, in layer order. */
    private void rebuildStickers(int cakeId) {
        float[][] anchors = regionData.getAnchorsFor(cakeId);
        float[][][] regions = CakeRegionData.getRegionFor(cakeId);
        // A copy is taken before removeUnlockedItems changes the view's list, so the loop still
        // sees every old item.
        ArrayList<Object> items = new ArrayList<Object>(stickerView.getItems());
        stickerView.removeUnlockedItems();
        int slot = 0;
        for (Object o : items) {
            // Only unlocked photos are moved. Once every slot of the new cake is filled, further
            // photos are left out: three photos on a two-slot cake keep the first two in layer
            // order.
            if (!(o instanceof ImageItem) || ((ImageItem) o).isLocked() || slot >= regions.length) {
                continue;
            }
            ImageItem photo = (ImageItem) o;
            // mapRect runs here before slotPath below, so the outline uses this cake's scale.
            RectF bounds = mapRect(screenSize, new RectF(anchors[slot][0], anchors[slot][1], anchors[slot][0], anchors[slot][1]));
            photo.setBounds(bounds);
            photo.setLocked(false);
            stickerView.addItem(photo);
            stickerView.refreshItem(getBaseContext(), bounds, slotPath(regions[slot]));
            // The moved photo's '+' is hidden. stickerCounter is not changed.
            stickerView.hidePoint(slot);
            slot++;
        }
        stickerView.invalidate();
    }

    /** Draws the saved area; it must be laid out. */
    private Bitmap captureCollage() {
        View saved = findViewById(R.id.imgSaved123);
        // The view must already be laid out with a non-zero size, since Bitmap.createBitmap
        // rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(saved.getWidth(), saved.getHeight(), Bitmap.Config.ARGB_8888);
        saved.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A cake picked in the cake strip. */
    @Override
    public void onItemSelected(int cakeId) {
        // Picking the current cake only closes the panel. Otherwise the cake is replaced first,
        // then the texture is re-masked to the new shape, then the photos are moved.
        if (cakeResId != cakeId) {
            cakeResId = cakeId;
            stickerView.setPageImage(decodeBitmap(cakeResId, true), cakeResId);
            stickerView.setBaseImage(addShadow(maskWithDrawable(textureResId)));
            rebuildStickers(cakeResId);
        }
        frameSection.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK also marks this activity's own result as cancelled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        // Request 101 returns its path under "savepath" and every other request under "path". A
        // missing intent or extra does nothing.
        String path = data == null ? null : data.getStringExtra(requestCode == 101 ? "savepath" : "path");
        if (path == null) {
            return;
        }
        // Request 100 is the gallery opened by onSizeSet. Requests 101 and 105 come from callers
        // outside this file.
        if (requestCode == 100) {
            new ApplyImageTask(this).execute(path);
        } else if (requestCode == 101) {
            new ProcessImageTask(this, path).execute(path);
        } else if (requestCode == 105) {
            new LoadImageTask(this, path).execute(path);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The done button is the only one that leaves drawing mode as it is.
        if (id != R.id.imageview_done) {
            stickerView.setDrawMode(false);
        }
        if (id == R.id.main_sticker) {
            textureSection.setVisibility(View.GONE);
            frameSection.setVisibility(View.GONE);
            showStickerDialog();
        } else if (id == R.id.main_frame) {
            // Each panel button toggles its own panel and hides the other, so at most one panel
            // shows at a time.
            if (frameSection.getVisibility() == View.VISIBLE) {
                frameSection.setVisibility(View.GONE);
            } else {
                textureSection.setVisibility(View.GONE);
                frameSection.setVisibility(View.VISIBLE);
                frameSection.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
            }
        } else if (id == R.id.main_texture) {
            if (textureSection.getVisibility() == View.VISIBLE) {
                textureSection.setVisibility(View.GONE);
            } else {
                // The animation starts before the panel becomes visible, so it runs as the panel
                // first appears.
                textureSection.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
                frameSection.setVisibility(View.GONE);
                textureSection.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.imageview_done) {
            textureSection.setVisibility(View.GONE);
        } else if (id == R.id.main_text) {
            textureSection.setVisibility(View.GONE);
            frameSection.setVisibility(View.GONE);
            showTextDialog();
        } else if (id == R.id.main_save) {
            // The counter starts at 1 and goes up with each photo, so every slot must hold one.
            if (stickerCounter <= stickerView.getPointCount()) {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            } else {
                // The collage is captured on the UI thread before the task runs, and the task only
                // gets the finished bitmap.
                new SaveImageTask(this, this, captureCollage()).execute();
            }
        }
    }

    private void showTextDialog() {
        // A new fullscreen dialog is built on every open, so all text-tool fields below point to
        // the latest one.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        // The tool panel takes half the screen.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = PhotoApplication.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEdit = (MyEditText) textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        colorGrid2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        // The text box starts centred. GravityToggleListener can change the alignment later.
        textEdit.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        texturesButton.setOnClickListener(new FirstTabClickListener(this));
        alignButton.setOnClickListener(new GravityToggleListener(this));
        colorButton.setOnClickListener(new SecondTabClickListener(this));
        typefaceButton.setOnClickListener(new FontTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Closes the soft keyboard through the window token of the view passed in.
     */
    static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // Any failure with the sticker-dialog banner is ignored, as with the main banner; offline,
        // its height is set to 0.
        try {
            stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                stickerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                stickerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        // This activity is the adapter's callback, so a picked sticker arrives in
        // onPositionSelected.
        stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerIds, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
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

    /** Writes the PNG as DCIM/<app name>/saved/<PhotoApplication.currentText>.png. */
    boolean saveToGallery(String title, int quality, Bitmap bitmap) {
        // The folder is created on every save. A file with the same currentText name is
        // overwritten.
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved/");
        dir.mkdirs();
        File file = new File(dir, PhotoApplication.currentText + ".png");
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes.toByteArray());
            out.close();
            // Asks the media scanner to index the new file so it shows in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A font picked in the typeface grid. */
    @Override
    public void onValueSelected(Object fontPath) {
        // The object's toString is used as an asset path, so it must name a file under assets.
        textEdit.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** A text colour; #123123 opens the colour picker. */
    @Override
    public void onModeSelected(int color) {
        // #123123 is compared by colour value and opens a picker starting at red instead of being
        // used as a colour.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        } else {
            textEdit.setTextColor(color);
        }
    }

    /** A text background: #f2f1f0 opens the picker, #123123 clears it; opacity goes back to full. */
    @Override
    public void onAlignSelected(int color) {
        // #f2f1f0 opens the picker, #123123 clears the background to transparent, and any other
        // colour is used as it is.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
        } else {
            textColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textEdit.setBackgroundColor(textColor);
        }
        // Set after every pick, including an open picker, so opacity always returns to 255.
        opacitySeekBar.setProgress(255);
    }

    /** The bitmap over a black blurred outline of its opaque parts. */
    Bitmap addShadow(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Clears the new bitmap to fully transparent before the shadow is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blur = new Paint();
        // A SOLID blur keeps the inside of the shape opaque and fades 15 pixels outward past its
        // edge.
        blur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha returns only the alpha mask, grown by the blur, and writes into offset
        // where its top-left sits relative to the source, usually a negative shift.
        Bitmap shadow = source.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // The mask is drawn black at that offset. Parts that reach past the source's edges are cut
        // off, because the result is the source's size.
        canvas.drawBitmap(shadow, offset[0], offset[1], black);
        shadow.recycle();
        // The source is drawn last, so only the part of the shadow outside the shape shows.
        canvas.drawBitmap(source, 0, 0, null);
        return result;
    }

    /** Draws a view into a bitmap, measuring and laying it out first when it has no size yet. */
    static Bitmap captureView(View view) {
        // Measured and laid out only when its height is 0 or less; a view that already has a size
        // is drawn at its current size.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    final void showAd() {
        // If the ad is not ready, a load is started for a later call and nothing is shown now.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    final void loadAd() {
        // interstitialAd must already exist; onCreate creates it before the first call.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause, and in onResume they are resumed after
        // super.onResume.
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
