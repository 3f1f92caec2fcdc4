/*
 * Runs a frame-collage editor. A frame bitmap sits in a StickerViewPath2_1, and a tiled texture
 * cut to the frame's non-transparent pixels and given a shadow becomes its background. Photos are
 * clipped into the frame's polygon slots while stickers and text float on top. Taps come back
 * through the SelectionCallback and listener methods, which record the tapped item, the touch and
 * the 1-based slot index that a later photo load depends on. Choosing a new frame rebuilds the
 * mask and moves existing photos onto the new slots in layer order, while loading, processing and
 * saving run in task classes that call back into the package-private members here.
 */
package com.bramerel.collage.locate;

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
 * The two-part frames editor: one of LocateApp's 15 frames, a texture over it, stickers and text,
 * saved as a PNG and shared. It is the birthday-cards editor (love.calculator.Locate_Act) under
 * the names this package's listeners and tasks use.
 */
public class Locate_Act extends Activity implements View.OnClickListener, SelectionCallback, OnItemSelectedListener, OnSizeChangedListener {
    StickerViewPath2_1 stickerView;
    MyEditText textEditor;
    ImageView textKeyboardButton, textTypefaceButton, textColorButton, textTextureButton, textAlignButton, textDoneButton;
    int scaleFactor = 1;
    /**
     * Current text background colour; TRANSPARENT means none, and onAlignSelected is the only
     * place that changes it after onCreate.
     */
    int textBackgroundColor;
    Dialog textDialog;
    GridView fontGridView, colorGridView, colorGridView2;
    LinearLayout colorRowLayout;
    FontGridAdapter fontAdapter;
    /**
     * Asset paths for the typeface grid, used as written; the extensions differ in letter case
     * from file to file.
     */
    String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf", "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF", "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf", "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf", "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf", "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf", "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
    StickerGridAdapter colorAdapter;
    StickerGridSimpleAdapter colorAdapter2;
    StickerAdapter stickerAdapter;
    ImageItem selectedSticker;
    ProgressDialog progressDialog;
    Bitmap pendingBitmap;
    String savePath;
    boolean modified;
    private SeekBar opacitySeekBar;
    private Dialog stickerDialog;
    private AdView bannerAd, stickerAd;
    private InterstitialAd interstitialAd;
    /**
     * Touch recorded when a photo is tapped; loadIntoSticker tests its centre against the slot
     * region, so a photo tap must come before any photo load.
     */
    private TouchPointTracker touchInfo;
    /**
     * 1-based slot index from onSizeChanged; loadIntoSticker reads entry selectedIndex - 1 of the
     * placeholder points, so it must be at least 1 by then.
     */
    private int selectedIndex;
    private Point screenSize;
    /**
     * Current frame drawable, also the key for LocateApp's placeholder points and slot polygons.
     */
    private int frameResId;
    /**
     * Kept so a frame change can rebuild the background mask with the same texture.
     */
    private int textureResId;
    /**
     * Frame-pixel to view scale, written as a side effect of mapToImage; reloadStickers reads it
     * right after calling mapToImage, so that order matters.
     */
    private float scaleX, scaleY;
    private View textureView, frameView;
    private LocateApp locateApp;
    private LinearLayout filterLayout;

    /**
     * Replaces the tapped photo with the image at path, clipped to the slot path, when the stored
     * tap lies inside that slot. The new photo keeps the old one's transform.
     */
    static void loadIntoSticker(Locate_Act act, String path, Path slotPath, Object oldItem) {
        // selectedIndex is 1-based, set by onSizeChanged.
        float[] point = act.locateApp.getPlaceholderPoints(act.frameResId)[act.selectedIndex - 1];
        // A zero-size rect at the slot's anchor in frame pixels; anchor (120, 80) gives RectF(120,
        // 80, 120, 80).
        RectF rect = new RectF(point[0], point[1], point[0], point[1]);
        Bitmap bitmap = BitmapHelper.decodeSampledBitmap(act, act.screenSize.x, act.screenSize.y, true, null, path);
        // Converts the anchor to view coordinates and refreshes scaleX and scaleY as it does so.
        RectF mapped = act.mapToImage(act.screenSize, rect);
        RectF bounds = new RectF();
        // Region.setPath needs a clip region; using the path's own bounds makes the region exactly
        // the filled slot polygon.
        slotPath.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(slotPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        // A tap centre outside the slot polygon leaves the existing photo untouched.
        if (!region.contains((int) act.touchInfo.getCenterX(), (int) act.touchInfo.getCenterY())) {
            return;
        }
        ImageItem item = new ImageItem(bitmap, act.getResources());
        item.setRect(rect);
        // The old photo's transform is read before it is removed; when it has none, the view
        // builds one from the old item.
        StickerState state = ((ImageItem) oldItem).getState();
        if (state == null) {
            state = act.stickerView.createItemState(oldItem);
        }
        // The old photo is removed before the new one is added, so the slot holds only one photo.
        act.stickerView.getItems().remove(oldItem);
        item.setPath(path);
        item.setSticker(false);
        item.setActive(false);
        act.stickerView.addItem(item);
        // Gives the view the view-space anchor and the slot path for the item just added, the same
        // call reloadStickers makes for each photo.
        act.stickerView.applyEffect(act.getBaseContext(), mapped, slotPath);
        // Restoring the state last means the old photo's transform is what the new item ends up
        // with.
        if (state != null) {
            item.setState(state);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sticker_path_2_locate);
        try {
            bannerAd = (AdView) findViewById(R.id.bannerAds);
            // Without a network the banner's height is set to 0 so it takes no space in the
            // layout.
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
        textBackgroundColor = Color.TRANSPARENT;
        // Both effect directories are created up front so that later effect writes have a place to
        // go.
        EffectSettings.enabled = true;
        locateApp = new LocateApp();
        new File(EffectSettings.effectsPath).mkdirs();
        new File(EffectSettings.cachePath).mkdirs();
        frameView = findViewById(R.id.main_include_frame);
        textureView = findViewById(R.id.main_include_texture);
        filterLayout = (LinearLayout) findViewById(R.id.linear_filter);
        frameResId = R.drawable.big_locate_1;
        stickerView = (StickerViewPath2_1) findViewById(R.id.main_stickpath);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);
        // Paint colour comes from the "color_1" preference, with opaque red 0xFFF31919 when it is
        // unset.
        stickerView.setPaintColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919));
        loadCategories();
        textureView.setVisibility(View.GONE);
        screenSize = new Point();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        // The frame must be set before the texture mask, which is cut to its shape.
        stickerView.setImage(decodeBitmap(frameResId, true));
        // small_trans is decoded without density scaling, so setupSticker gets it at its raw pixel
        // size.
        stickerView.setupSticker(frameResId, decodeBitmap(R.drawable.small_trans, false), screenSize);
        // A random default texture; image_text_1 is swapped for image_texture_1 before it is used
        // as the mask texture.
        int texture = LocateApp.defaultTextures[new Random().nextInt(LocateApp.defaultTextures.length)];
        textureResId = texture == R.drawable.image_text_1 ? R.drawable.image_texture_1 : texture;
        // The mask reads stickerView.getImage(), so it has to follow setImage.
        stickerView.setBackground(addShadow(createMaskFromDrawable(textureResId)));
        TextureGallery.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this);
    }

    /** One texture row per LocateApp.defaultTextures entry; the row id is its index. */
    @SuppressLint("InflateParams")
    private void loadCategories() {
        filterLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < LocateApp.defaultTextures.length; i++) {
            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.layout_category, null);
            // The row id is its index in defaultTextures, which lets the shared click listener
            // know which texture was picked.
            row.setId(i);
            row.setOnClickListener(new ColorPickerClickListener(this));
            ((ImageView) row.findViewById(R.id.item_imageview2)).setImageResource(LocateApp.defaultTextures[i]);
            filterLayout.addView(row);
        }
    }

    /** The tiled texture kept only where the frame is not fully transparent. */
    protected Bitmap createMaskFromDrawable(int resId) {
        Bitmap frame = stickerView.getImage();
        Rect bounds = new Rect(0, 0, frame.getWidth(), frame.getHeight());
        BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(resId);
        // REPEAT tiles the texture across the frame's bounds instead of stretching one copy over
        // them.
        texture.setTileModeXY(android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
        // ARGB_8888 keeps an alpha channel, so masked pixels can become fully transparent.
        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        texture.setBounds(bounds);
        texture.draw(new Canvas(result));
        return maskWithFrame(frame, result);
    }

    /** A colour kept only where the frame is not fully transparent. */
    protected Bitmap createColorMask(int color) {
        Bitmap frame = stickerView.getImage();
        Bitmap result = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawColor(color);
        return maskWithFrame(frame, result);
    }

    private static Bitmap maskWithFrame(Bitmap frame, Bitmap result) {
        // Both bitmaps must share the frame's size, which both callers ensure; a 1000x800 frame
        // means two int arrays of 800000 entries each.
        int w = frame.getWidth(), h = frame.getHeight();
        int[] framePixels = new int[w * h];
        int[] pixels = new int[w * h];
        frame.getPixels(framePixels, 0, w, 0, 0, w, h);
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Only pixels that are exactly 0 in the frame clear the result; a frame pixel with
            // alpha 0 but non-zero colour bits keeps the texture.
            if (framePixels[i] == 0) {
                pixels[i] = 0;
            }
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private Bitmap decodeBitmap(int resId, boolean scale) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled true applies density scaling to the resource; false keeps its stored pixel
        // size.
        opts.inScaled = scale;
        return BitmapFactory.decodeResource(getResources(), resId, opts);
    }

    /** A tap on a photo opens its options; a tap on a sticker or text asks to delete it. */
    @Override
    public void onItemSelected(Object item, TouchPointTracker touch, int position) {
        if (item == null) {
            return;
        }
        // Anything that is not a photo, such as text or a sticker, gets a delete confirmation
        // instead of photo options.
        if (!(item instanceof ImageItem) || ((ImageItem) item).isSticker()) {
            android.support.v7.a.af builder = new android.support.v7.a.af(this);
            builder.b("Are you sure want to Delete ?");
            builder.a(true);
            builder.a("Yes", new DialogConfirmListener(this, item));
            builder.b("No", new DialogCancelListener(this));
            builder.b().show();
            return;
        }
        // Kept for the photo-load path, which needs both the item to replace and where it was
        // tapped.
        selectedSticker = (ImageItem) item;
        touchInfo = touch;
        Dialog options = new Dialog(this);
        options.requestWindowFeature(Window.FEATURE_NO_TITLE);
        options.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        options.setContentView(R.layout.layout_tap_options);
        // The options dialog cannot be cancelled by tapping outside; only its cancel button, flip
        // and filter actions close it.
        options.setCancelable(false);
        options.show();
        options.findViewById(R.id.double_btn_cancel).setOnClickListener(new DialogDismissListener(this, options));
        options.findViewById(R.id.double_flip_image).setOnClickListener(new FlipClickListener(this, options, item));
        options.findViewById(R.id.double_filter).setOnClickListener(new OpenEffectListener(this, options, item));
    }

    /** Ubhais flips vertically, Aaadis horizontally; any other mode returns the source. */
    static Bitmap flipBitmap(Bitmap source, Option mode) {
        Matrix matrix = new Matrix();
        if (mode == Option.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (mode == Option.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        // The matrix mirrors about the origin, and createBitmap re-bases the result to 0,0;
        // filtering is on for smoother output.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    final Point getWindowSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Maps a rect in frame pixels into view coordinates and keeps the scale in scaleX/scaleY. */
    private RectF mapToImage(Point size, RectF rect) {
        Bitmap frame = stickerView.getImage();
        RectF inset = stickerView.imageBounds;
        // The usable width is the screen width minus the left inset on both sides; a 1080 px
        // screen, inset.left 40 and a 1000 px frame give scaleX = (1080 - 80) / 1000 = 1.0.
        scaleX = (size.x - inset.left * 2f) / frame.getWidth();
        scaleY = (size.y - inset.top * 2f) / frame.getHeight();
        // The left edge becomes inset.left + rect.left * scaleX; with the numbers above, a frame x
        // of 120 maps to 40 + 120 = 160.
        return new RectF(inset.left + rect.left * scaleX, inset.top + rect.top * scaleY, inset.right + rect.right * scaleX, inset.bottom + rect.bottom * scaleY);
    }

    /** A tap on a slot's sprite: only its 1-based index is kept. */
    @Override
    public void onSizeChanged(int width, int position) {
        // Only the slot index is kept here; the width argument is ignored.
        selectedIndex = position;
        stickerView.setLocked(false);
    }

    /** A sticker picked in the sticker dialog goes on the frame. */
    @Override
    public void onPositionSelected(int resId) {
        ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
        stickerView.addItem(sticker);
        // The flags are set on the item after it is added, marking it as a free sticker rather
        // than a framed photo.
        sticker.setFramed(false);
        sticker.setSticker(true);
        // The frame's pixel size is passed so the view can place the new sticker relative to the
        // frame.
        stickerView.reloadLastItem(this, true, new int[]{stickerView.getImage().getWidth(), stickerView.getImage().getHeight()});
        // The dismiss is guarded because the dialog may already be closed.
        if (stickerDialog.isShowing()) {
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

    /** Back closes the texture panel, then the frame panel, then the screen. */
    private void hideOverlays() {
        // Every back press unlocks the sticker view before any panel is closed.
        stickerView.setLocked(false);
        if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temporary image folder; a failure is ignored so the ads are still torn
            // down.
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

    /** Moves the photos onto the slots of a newly chosen frame, in layer order. */
    private void reloadStickers(int frameId) {
        float[][] points = locateApp.getPlaceholderPoints(frameId);
        float[][][] polygons = LocateApp.getLocatePolygons(frameId);
        // Items are copied before removeTransient so the loop still sees every old item.
        ArrayList<Object> items = new ArrayList<Object>(stickerView.getItems());
        stickerView.removeTransient();
        int index = 0;
        for (Object o : items) {
            // Text, stickers and photos beyond the new frame's slot count are skipped, so the nth
            // photo in layer order lands in slot n.
            if (!(o instanceof ImageItem) || ((ImageItem) o).isSticker() || index >= polygons.length) {
                continue;
            }
            ImageItem photo = (ImageItem) o;
            // This call also refreshes scaleX and scaleY, which the polygon loop below uses.
            RectF r = mapToImage(screenSize, new RectF(points[index][0], points[index][1], points[index][0], points[index][1]));
            Path p = new Path();
            float[][] polygon = polygons[index];
            for (int i = 0; i < polygon.length; i++) {
                // A vertex is scaled and then shifted by the inset; vertex (200, 150) with scale
                // 0.5 and inset (40, 60) becomes (140, 135).
                float x = polygon[i][0] * scaleX + stickerView.imageBounds.left;
                float y = polygon[i][1] * scaleY + stickerView.imageBounds.top;
                if (i == 0) {
                    p.moveTo(x, y);
                } else {
                    p.lineTo(x, y);
                }
            }
            photo.setRect(r);
            photo.setActive(false);
            stickerView.addItem(photo);
            stickerView.applyEffect(getBaseContext(), r, p);
            // index advances only for photos that were placed, keeping slot numbers in step with
            // the photos.
            stickerView.markSlotUsed(index);
            index++;
        }
        stickerView.invalidate();
    }

    private Bitmap captureView() {
        // The capture is the view's current drawing at its on-screen size, not the frame's pixel
        // size.
        Bitmap shot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(shot));
        return shot;
    }

    /** A frame picked in the frame strip. */
    @Override
    public void onItemSelected(int frameId) {
        // Picking the current frame again only hides the panel.
        if (frameResId != frameId) {
            frameResId = frameId;
            stickerView.setImageForSlot(decodeBitmap(frameResId, true), frameResId);
            // The mask depends on the new frame's transparent pixels, so it is rebuilt after the
            // image is replaced.
            stickerView.setBackground(addShadow(createMaskFromDrawable(textureResId)));
            reloadStickers(frameResId);
        }
        frameView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK marks this activity's own result as cancelled and does nothing
        // else.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        // Request 105 with a "path" extra loads a photo into a slot; request 101 with a "savepath"
        // extra goes to ProcessImageTask.
        if (requestCode == 105 && data != null && data.getStringExtra("path") != null) {
            String path = data.getStringExtra("path");
            new LoadImageTask(this, path).execute(new String[]{path});
        } else if (requestCode == 101 && data != null && data.getStringExtra("savepath") != null) {
            String path = data.getStringExtra("savepath");
            new ProcessImageTask(this, path).execute(new String[]{path});
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every button except done unlocks the sticker view.
        if (id != R.id.imageview_done) {
            stickerView.setLocked(false);
        }
        if (id == R.id.main_sticker) {
            textureView.setVisibility(View.GONE);
            frameView.setVisibility(View.GONE);
            showStickerPicker();
        } else if (id == R.id.main_frame) {
            // Frame and texture buttons toggle their panels, and opening one always hides the
            // other.
            if (frameView.getVisibility() == View.VISIBLE) {
                frameView.setVisibility(View.GONE);
            } else {
                textureView.setVisibility(View.GONE);
                frameView.setVisibility(View.VISIBLE);
                frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
            }
        } else if (id == R.id.main_texture) {
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
            } else {
                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
                frameView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.imageview_done) {
            textureView.setVisibility(View.GONE);
        } else if (id == R.id.main_text) {
            textureView.setVisibility(View.GONE);
            frameView.setVisibility(View.GONE);
            showTextEditor();
        } else if (id == R.id.main_save) {
            // The capture is taken on the UI thread before SaveImageTask starts.
            new SaveImageTask(this, this, captureView()).execute();
        }
    }

    private void showTextEditor() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        // The tool panel takes half the screen.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = PhotoApplication.screenHeight / 2;
        textKeyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        textTypefaceButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        textColorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        textTextureButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        textAlignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        textDoneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEditor = (MyEditText) textDialog.findViewById(R.id.main_text_edittext);
        fontGridView = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        colorGridView = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        colorGridView2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        colorRowLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        textEditor.setGravity(Gravity.CENTER);
        // Each tool button gets a listener that holds this activity and works on the dialog's
        // views stored in the fields above.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        textDoneButton.setOnClickListener(new ConfirmTextListener(this));
        textTextureButton.setOnClickListener(new StickerTabListener(this));
        textAlignButton.setOnClickListener(new AlignmentToggleListener(this));
        textColorButton.setOnClickListener(new StickerTabTwoListener(this));
        textTypefaceButton.setOnClickListener(new TabClickListener(this));
        textKeyboardButton.setOnClickListener(new ResetBackgroundsKeyboardListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showStickerPicker() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            // Same network rule as the banner; stickerAd exists only once this dialog has been
            // opened.
            stickerAd = (AdView) stickerDialog.findViewById(R.id.adView);
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                stickerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                stickerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        // This activity is the callback, so a chosen sticker arrives in onPositionSelected.
        stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerIds, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
        // Each category button gets its own listener, and all of them work on the adapter created
        // above.
        stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new FirstToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new SecondToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new ThirdToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new FourthToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new FifthToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new SixthToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new SeventhToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new EighthToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new NinthToolClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new TenthToolClickListener(this));
        stickerDialog.show();
    }

    /** Writes the PNG as DCIM/<app name>/saved/<PhotoApplication.currentText>.png. */
    boolean saveImageToGallery(String title, int quality, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved/");
        dir.mkdirs();
        // The file name comes only from PhotoApplication.currentText, so saving twice with the
        // same text overwrites the earlier file.
        File file = new File(dir, PhotoApplication.currentText + ".png");
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the 100 quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes.toByteArray());
            out.close();
            // The media scanner broadcast makes the new file show up in gallery apps.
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
        // The value is an asset path string, one of fontPaths.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** A text colour; #123123 opens the colour picker. */
    @Override
    public void onModeSelected(int color) {
        // #123123 is a sentinel in the colour grid that opens the colour picker instead of being
        // applied.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /** A text background: #f2f1f0 opens the picker, #123123 clears it; opacity goes back to full. */
    @Override
    public void onAlignSelected(int color) {
        // #f2f1f0 opens the picker, and #123123 means no background.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundColorListener(this)).show();
        } else {
            textBackgroundColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textEditor.setBackgroundColor(textBackgroundColor);
        }
        // Opacity returns to full after every background choice, including when the picker is
        // opened.
        opacitySeekBar.setProgress(255);
    }

    /** The bitmap over a black blurred outline of its opaque parts. */
    Bitmap addShadow(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Clears the new canvas so the area around the shadow stays transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blur = new Paint();
        // A radius-15 SOLID blur grows the alpha outward, so the black copy shows as an outline
        // around the opaque parts.
        blur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // The blurred mask is larger than the source, so offset receives its position relative to
        // the source; parts past the result's edges are cut off.
        Bitmap shadow = source.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawBitmap(shadow, offset[0], offset[1], black);
        shadow.recycle();
        // The source is drawn last, so it sits over its own shadow.
        canvas.drawBitmap(source, 0, 0, null);
        return result;
    }

    /** Draws a view into a bitmap, measuring and laying it out first when it has no size yet. */
    static Bitmap renderText(View v) {
        // Views not yet laid out are measured and laid out here, so the bitmap gets a real size.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        // If the view still has zero width or height, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    final void showInterstitial() {
        // When no ad is ready, a load is started instead, so a later call may show one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already loaded, avoiding a reload of one that is ready.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onPause() {
        // Null checks are needed because stickerAd exists only after the sticker dialog has
        // opened.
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
        // Ads resume after super.onResume, the mirror of the pause order above.
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (stickerAd != null) {
            stickerAd.resume();
        }
    }
}
