/*
 * Runs a mirror-collage editing screen: one source bitmap is shrunk to 90% and placed into every
 * image slot of twenty preset frame layouts, of which one is visible at a time, over a selectable
 * background image. onCreate binds the views, builds the scaled and mirrored bitmaps, fills the
 * frames and resets pan and zoom. onActivityResult repeats that rebuild when a new source arrives
 * through the static Activities_Erase.erasedBitmap, or swaps the background from
 * PhotoApplication.tempBitmap. onTouchEvent pans the echoLayout container and hands every event to
 * a ScaleGestureDetector, using the package-visible fields zoomScale, dragging and pointerDown.
 * captureEchoLayout renders the composed view to a bitmap, and saveToGallery writes a bitmap as a
 * PNG under DCIM and asks the media scanner to index it.
 */
package com.bramerel.collage.mirror.ditto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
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
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Suppresses lint warnings about calls newer than the minimum SDK, such as the setPivotX,
 * setScaleX and setTranslationX view properties used for pan and zoom.
 */
@SuppressLint("NewApi")
public class Activities_Ditto extends Activity {

    /**
     * Private preferences store named "myshare", opened in onCreate.
     */
    private SharedPreferences prefs;
    /**
     * Editor obtained from prefs in onCreate; changes made through it are persisted only when
     * apply or commit is called on it.
     */
    SharedPreferences.Editor prefsEditor;

    /**
     * Created in onCreate before the first loadAd call. loadAd dereferences it without a null
     * check, so it must be assigned first; showAd does check for null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Toolbar buttons bound in onCreate from the ibEcho* ids. Save, mirror, background and flip
     * get their listeners together, and crop gets its listener last, after resetZoom.
     */
    private ImageView saveButton;
    private ImageView flipButton;

    private ImageView mirrorButton;
    private ImageView backgroundButton;
    private ImageView cropButton;

    /**
     * Twenty alternative frame containers. bindViews and every case of selectBgs leave exactly one
     * of them VISIBLE and the others INVISIBLE; firstFrame17Layout is the one shown at start.
     */
    RelativeLayout frame1Layout, frame2Layout, frame3Layout, frame4Layout, frame5Layout;
    RelativeLayout frame6Layout, frame7Layout, frame8Layout, frame9Layout, frame10Layout;
    RelativeLayout frame11Layout, frame12Layout, frame13Layout, frame14Layout, frame15Layout;
    RelativeLayout firstFrame17Layout, firstFrame18Layout, firstFrame19Layout, firstFrame20Layout, firstFrame21Layout;
    /**
     * The container that pan and zoom act on. setPivot, applyScale and applyTranslation change its
     * view transform properties, so its children keep their own layout positions.
     */
    RelativeLayout echoLayout;

    /**
     * Image slots named frameNImageM for slot M of frame N. bindViews looks up each one and
     * setFrameImages fills each one, so both methods have to cover the same set of fields or a
     * null slot is dereferenced.
     */
    private ImageView frame1Image1, frame1Image2, frame1Image3, frame1Image4;
    private ImageView frame2Image1, frame2Image2, frame2Image3;
    private ImageView frame3Image1, frame3Image2, frame3Image3;
    private ImageView frame4Image1, frame4Image2, frame4Image3;
    private ImageView frame5Image1, frame5Image2, frame5Image3, frame5Image4;
    private ImageView frame6Image1, frame6Image2, frame6Image3;
    private ImageView frame7Image1, frame7Image2, frame7Image3, frame7Image4;
    private ImageView frame8Image1, frame8Image2, frame8Image3, frame8Image4, frame8Image5;
    private ImageView frame9Image1;
    private ImageView frame10Image1, frame10Image2;
    private ImageView frame11Image1, frame11Image2, frame11Image3, frame11Image4, frame11Image5;
    private ImageView frame12Image1, frame12Image2, frame12Image3, frame12Image4, frame12Image5;
    private ImageView frame13Image1, frame13Image2;
    private ImageView frame14Image1, frame14Image2, frame14Image3, frame14Image4, frame14Image5;
    private ImageView frame15Image1, frame15Image2, frame15Image3;
    /**
     * Frames 17 to 21 sit inside the firstFrame17..21 containers, and their slots use
     * imagef17_1-style ids instead of frameN_M.
     */
    private ImageView frame17Image1, frame17Image2, frame17Image3, frame17Image4, frame17Image5, frame17Image6;
    private ImageView frame18Image1, frame18Image2, frame18Image3, frame18Image4, frame18Image5, frame18Image6, frame18Image7;
    private ImageView frame19Image1, frame19Image2, frame19Image3, frame19Image4, frame19Image5, frame19Image6, frame19Image7, frame19Image8;
    private ImageView frame20Image1, frame20Image2, frame20Image3, frame20Image4, frame20Image5, frame20Image6;
    private ImageView frame21Image1, frame21Image2, frame21Image3, frame21Image4, frame21Image5;
    /**
     * Both strips are found by id in onCreate and set INVISIBLE right away, so they keep their
     * layout space while hidden.
     */
    HorizontalScrollView echoScroll, cropScroll;

    /**
     * Display size in pixels, read from DisplayMetrics in onCreate, so it reflects the orientation
     * at creation time.
     */
    int screenHeight;
    int screenWidth;

    /**
     * Background image behind the frames. It starts as image_big_echo_1 in bindViews and is
     * replaced by SetBackground choices or by PhotoApplication.tempBitmap on a request-108 result.
     */
    ImageView echoImage;
    // Source bitmap picked by the user
    Bitmap sourceBitmap;
    // Source bitmap scaled to 90%, shown in the frames
    Bitmap scaledBitmap;
    /**
     * Left-right mirror of scaledBitmap, rebuilt right after scaledBitmap in both onCreate and
     * onActivityResult, so the two keep the same size.
     */
    Bitmap mirroredBitmap;
    /**
     * Pixel size of sourceBitmap. createScaledBitmap reads these fields instead of the bitmap, so
     * they must be updated before it runs whenever sourceBitmap changes.
     */
    int sourceWidth, sourceHeight;

    /**
     * Builds a ProcessBitmapTask from this activity, passed in two parameter slots, and the input
     * bitmap, then calls execute with an empty Void array; nothing is returned to the caller.
     */
    final void processBitmapAsync(final Bitmap input) {
        new ProcessBitmapTask(this, this, input).execute(new Void[0]);
    }

    /**
     * Writes bitmap as a PNG to <external
     * storage>/DCIM/<app_name>/saved/<PhotoApplication.currentText>.png, then broadcasts a
     * media-scan intent for that file. The whole image is encoded into memory first and written in
     * one call. flag starts true and is cleared only in the IOException handler. For example, with
     * currentText "cake" and external storage at /storage/emulated/0, the file is
     * /storage/emulated/0/DCIM/<app_name>/saved/cake.png.
     */
    public boolean saveToGallery(String Appname, int req_code, Bitmap bitmap) {
        File file;
        boolean flag = true;
        // The path ends with a slash, and new File(path, name) below resolves the file inside the
        // saved folder.
        String path = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString()))).append("/DCIM/").append(getApplicationContext().getResources().getString(R.string.app_name)).append("/").append("saved").append("/").toString();
        try {
            file = new File(path);
            // mkdirs also creates any missing parents, such as DCIM/<app_name> on a first save.
            if (!file.exists()) {
                file.mkdirs();
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The media scanner broadcast tells the gallery to index this path. It is sent after
            // the bytes are written.
            Intent intent = new Intent(
                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The file name comes from the shared PhotoApplication.currentText, so two saves with
            // the same text write to the same file.
            file = new File(path, (new StringBuilder(String.valueOf(PhotoApplication.currentText))).append(".png").toString());
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            // createNewFile returns false when the file already exists; that result is not
            // checked, and the stream below writes in either case.
            file.createNewFile();
            // The stream opens in overwrite mode (false). If the file already exists, its old
            // contents are replaced by the new PNG bytes.
            FileOutputStream fOutputStream = new FileOutputStream(file, false);
            // PNG is lossless, so the quality value 100 does not change the output. The full
            // encoding is held in baos before any byte reaches the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            fOutputStream.write(baos.toByteArray());
            fOutputStream.close();
            // Reached only after the write and close succeed; an exception on any earlier line
            // skips the scan broadcast.
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activitys_ditto);
        prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The ad unit is set and a first load is requested at once, so an ad may already be loaded
        // when showAd is first called.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdListener2(this));
        loadAd();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        new DittoZoomerView(getApplicationContext());

        // setContentView has run by this point, which bindViews needs for its lookups.
        echoScroll = (HorizontalScrollView) findViewById(R.id.hscEchoView);
        echoScroll.setVisibility(View.INVISIBLE);
        bindViews();

        cropScroll = (HorizontalScrollView) findViewById(R.id.hscCropImage);
        cropScroll.setVisibility(View.INVISIBLE);

        // Starts from a bundled drawable, so the frames show an image before any result arrives.
        // The width and height fields are set before createScaledBitmap, which reads them; an
        // 800x600 image would give a 720x540 scaled bitmap.
        sourceBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.demo_image);
        sourceWidth = sourceBitmap.getWidth();
        sourceHeight = sourceBitmap.getHeight();
        scaledBitmap = createScaledBitmap();

        saveButton = (ImageView) findViewById(R.id.ibEchoSave);
        flipButton = (ImageView) findViewById(R.id.ibEchoFlip);
        mirrorButton = (ImageView) findViewById(R.id.ibEchoMirror);
        backgroundButton = (ImageView) findViewById(R.id.ibEchoBackground);
        cropButton = (ImageView) findViewById(R.id.ibEchoCropImage);

        // echoLayout must be bound before resetZoom at the end of onCreate, because resetZoom
        // writes its pivot, scale and translation.
        echoLayout = (RelativeLayout) findViewById(R.id.relativeEcho2);

        // The help button is passed to its listener together with the activity.
        ImageButton ibEchoHelp = (ImageButton) findViewById(R.id.ibEchoHelp);
        ibEchoHelp.setOnClickListener(new HelpClickListener(this, ibEchoHelp));
        // The mirror is built from the scaled bitmap, so it has the 90% size and not the source
        // size.
        mirroredBitmap = flipHorizontal(scaledBitmap);

        // bindViews has already looked up every frame ImageView; calling this before it would
        // dereference null fields.
        setFrameImages();

        // Each listener is built with this activity, which gives it access to the package-visible
        // fields and methods such as zoomScale, captureEchoLayout and showAd.
        saveButton.setOnClickListener(new SaveClickListener(this));
        mirrorButton.setOnClickListener(new MirrorClickListener(this));
        backgroundButton.setOnClickListener(new BackgroundClickListener(this));
        flipButton.setOnClickListener(new FlipClickListener(this));

        // onTouchEvent feeds this detector every touch. resetZoom then creates the translation
        // object that onTouchEvent writes into, and sets scale 1 with a top-left pivot.
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener(this));
        resetZoom();
        cropButton.setOnClickListener(new CropClickListener(this));
    }

    /**
     * Current pan offset of echoLayout in pixels. resetZoom replaces it with a fresh (0,0), and
     * onCreate calls resetZoom before any touch can arrive.
     */
    private PointF translation;
    /**
     * Raw screen point of the last ACTION_DOWN recorded while zoomed. null means no pan is in
     * progress, and moves do not pan until it is set.
     */
    private PointF touchStart;
    /**
     * Cleared together with dragging when a secondary pointer lifts in onTouchEvent.
     * Package-visible, so other classes in this package can set it.
     */
    boolean pointerDown;
    /**
     * Created in onCreate with a ScaleListener that receives this activity.
     */
    private ScaleGestureDetector scaleDetector;
    /**
     * Scale applied to echoLayout by applyScale. 1.0 means unzoomed, and onTouchEvent records a
     * pan start only while the value differs from 1.0.
     */
    float zoomScale = 1.0f;

    /**
     * Sets the pivot point of the echo layout.
     *
     * @param x The x coordinate of the pivot point.
     * @param y The y coordinate of the pivot point.
     */
    @SuppressLint("NewApi")
    final void setPivot(float x, float y) {
        // The pivot is in echoLayout's own pixels. With pivot (0,0) and zoomScale 2, a child point
        // at (50,40) is drawn at (100,80) before translation.
        echoLayout.setPivotX(x);
        echoLayout.setPivotY(y);
    }

    /**
     * Applies the scale to the child view.
     */
    @SuppressLint("NewApi")
    final void applyScale() {
        // Both axes get the same factor, so zoom keeps the aspect ratio.
        echoLayout.setScaleX(zoomScale);
        echoLayout.setScaleY(zoomScale);
    }

    /**
     * Applies the translation to the child view.
     */
    @SuppressLint("NewApi")
    private void applyTranslation() {
        // Translation is applied after scaling and is in parent pixels, so a 30 px drag moves the
        // layout 30 px whatever zoomScale is.
        echoLayout.setTranslationX(translation.x);
        echoLayout.setTranslationY(translation.y);
    }

    /**
     * Reset this view's scale and translation
     */
    private void resetZoom() {
        // The pivot returns to the top-left corner, so later zooms grow right and down unless a
        // caller moves the pivot.
        setPivot(0f, 0f);
        zoomScale = 1.0f;
        applyScale();
        // A new PointF is created instead of zeroing the old one; onTouchEvent writes into
        // whichever object this field holds.
        translation = new PointF(0, 0);
        applyTranslation();
        // Clearing touchStart keeps a move that arrives without a fresh ACTION_DOWN from panning.
        // Clearing dragging lets the zoomed pan branch in onTouchEvent run again.
        touchStart = null;
        dragging = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, including those the pan logic ignores, so pinch
        // gestures are tracked whatever the branches below do.
        scaleDetector.onTouchEvent(event);
        // Raw coordinates are screen-absolute, so moving echoLayout does not shift the frame of
        // reference that the drag is measured in.
        float xpos = event.getRawX();
        float ypos = event.getRawY();
        // Pan starts are recorded only while zoomed and not dragging. The translation is the
        // offset from the down point, not a running sum: down at (100,200) and a move to (130,260)
        // give (30,60), and a later down followed by a move replaces that offset.
        if (zoomScale != 1.0f && !dragging) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchStart = new PointF(xpos, ypos);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && touchStart != null) {
                translation.x = xpos - touchStart.x;
                translation.y = ypos - touchStart.y;
                applyTranslation();
            }
        }
        // This block runs whatever zoomScale is. Once touchStart exists, moves keep panning even
        // after zoom returns to 1.0, until resetZoom clears it. When the branch above also ran, it
        // writes the same values again.
        if (event.getAction() == MotionEvent.ACTION_MOVE && touchStart != null) {
            translation.x = xpos - touchStart.x;
            translation.y = ypos - touchStart.y;
            applyTranslation();
        }
        // 6 is a secondary pointer going up
        if (dragging && pointerDown && event.getAction() == 6) {
            pointerDown = false;
            dragging = false;
        }
        // Returning true claims every touch sequence, so the activity keeps receiving its moves
        // and ups.
        return true;
    }

    /**
     * When true, onTouchEvent records no new pan start. It is cleared in onTouchEvent on a
     * secondary-pointer up while pointerDown is true, and in resetZoom.
     */
    boolean dragging;

    /**
     * Takes a View, which fits an XML onClick attribute. Starts Activities_Gallery for a result
     * with request code 108, the code onActivityResult matches; the cropDialog and portLand extras
     * go to that activity.
     */
    public void openGallery(View view) {
        Intent cropIntent = new Intent(this, Activities_Gallery.class);
        cropIntent.setType("image/*");
        cropIntent.putExtra("cropDialog", true);
        cropIntent.putExtra("portLand", 2);
        startActivityForResult(cropIntent, 108);
    }

    /**
     * Every slot in all frames shares the one scaledBitmap object, so a later change to that
     * bitmap's pixels would show in all of them. Frame 11 then gets tinted copies in four slots.
     */
    public void setFrameImages() {

        frame1Image1.setImageBitmap(scaledBitmap);
        frame1Image2.setImageBitmap(scaledBitmap);
        frame1Image3.setImageBitmap(scaledBitmap);
        frame1Image4.setImageBitmap(scaledBitmap);

        frame2Image1.setImageBitmap(scaledBitmap);
        frame2Image2.setImageBitmap(scaledBitmap);
        frame2Image3.setImageBitmap(scaledBitmap);

        frame3Image1.setImageBitmap(scaledBitmap);
        frame3Image2.setImageBitmap(scaledBitmap);
        frame3Image3.setImageBitmap(scaledBitmap);

        frame4Image1.setImageBitmap(scaledBitmap);
        frame4Image2.setImageBitmap(scaledBitmap);
        frame4Image3.setImageBitmap(scaledBitmap);

        frame5Image1.setImageBitmap(scaledBitmap);
        frame5Image2.setImageBitmap(scaledBitmap);
        frame5Image3.setImageBitmap(scaledBitmap);
        frame5Image4.setImageBitmap(scaledBitmap);

        frame6Image1.setImageBitmap(scaledBitmap);
        frame6Image2.setImageBitmap(scaledBitmap);
        frame6Image3.setImageBitmap(scaledBitmap);

        frame7Image1.setImageBitmap(scaledBitmap);
        frame7Image2.setImageBitmap(scaledBitmap);
        frame7Image3.setImageBitmap(scaledBitmap);
        frame7Image4.setImageBitmap(scaledBitmap);

        frame8Image1.setImageBitmap(scaledBitmap);
        frame8Image2.setImageBitmap(scaledBitmap);
        frame8Image3.setImageBitmap(scaledBitmap);
        frame8Image4.setImageBitmap(scaledBitmap);
        frame8Image5.setImageBitmap(scaledBitmap);

        frame9Image1.setImageBitmap(scaledBitmap);

        frame10Image1.setImageBitmap(scaledBitmap);
        frame10Image2.setImageBitmap(scaledBitmap);

        frame11Image1.setImageBitmap(scaledBitmap);
        frame11Image2.setImageBitmap(scaledBitmap);
        frame11Image3.setImageBitmap(scaledBitmap);
        frame11Image4.setImageBitmap(scaledBitmap);
        frame11Image5.setImageBitmap(scaledBitmap);

        frame12Image1.setImageBitmap(scaledBitmap);
        frame12Image2.setImageBitmap(scaledBitmap);
        frame12Image3.setImageBitmap(scaledBitmap);
        frame12Image4.setImageBitmap(scaledBitmap);
        frame12Image5.setImageBitmap(scaledBitmap);

        frame13Image1.setImageBitmap(scaledBitmap);
        frame13Image2.setImageBitmap(scaledBitmap);

        frame14Image1.setImageBitmap(scaledBitmap);
        frame14Image2.setImageBitmap(scaledBitmap);
        frame14Image3.setImageBitmap(scaledBitmap);
        frame14Image4.setImageBitmap(scaledBitmap);
        frame14Image5.setImageBitmap(scaledBitmap);

        frame15Image1.setImageBitmap(scaledBitmap);
        frame15Image2.setImageBitmap(scaledBitmap);
        frame15Image3.setImageBitmap(scaledBitmap);

        frame17Image1.setImageBitmap(scaledBitmap);
        frame17Image2.setImageBitmap(scaledBitmap);
        frame17Image3.setImageBitmap(scaledBitmap);
        frame17Image4.setImageBitmap(scaledBitmap);
        frame17Image5.setImageBitmap(scaledBitmap);
        frame17Image6.setImageBitmap(scaledBitmap);

        frame18Image1.setImageBitmap(scaledBitmap);
        frame18Image2.setImageBitmap(scaledBitmap);
        frame18Image3.setImageBitmap(scaledBitmap);
        frame18Image4.setImageBitmap(scaledBitmap);
        frame18Image5.setImageBitmap(scaledBitmap);
        frame18Image6.setImageBitmap(scaledBitmap);
        frame18Image7.setImageBitmap(scaledBitmap);

        frame19Image1.setImageBitmap(scaledBitmap);
        frame19Image2.setImageBitmap(scaledBitmap);
        frame19Image3.setImageBitmap(scaledBitmap);
        frame19Image4.setImageBitmap(scaledBitmap);
        frame19Image5.setImageBitmap(scaledBitmap);
        frame19Image6.setImageBitmap(scaledBitmap);
        frame19Image7.setImageBitmap(scaledBitmap);
        frame19Image8.setImageBitmap(scaledBitmap);

        frame20Image1.setImageBitmap(scaledBitmap);
        frame20Image2.setImageBitmap(scaledBitmap);
        frame20Image3.setImageBitmap(scaledBitmap);
        frame20Image4.setImageBitmap(scaledBitmap);
        frame20Image5.setImageBitmap(scaledBitmap);
        frame20Image6.setImageBitmap(scaledBitmap);

        frame21Image1.setImageBitmap(scaledBitmap);
        frame21Image2.setImageBitmap(scaledBitmap);
        frame21Image3.setImageBitmap(scaledBitmap);
        frame21Image4.setImageBitmap(scaledBitmap);
        frame21Image5.setImageBitmap(scaledBitmap);

        // Primary color (blue)
        int x = Color.parseColor("#4FC3F7");

        // Secondary color (Orange)
        int y = Color.parseColor("#FFA726");

        // Each tint makes a full copy of scaledBitmap, so every call allocates two new bitmaps. As
        // an example of the channel math, a red value of 200 times the blue tint's red 0x4F (79)
        // gives 200*79/255, about 62.
        Bitmap blueBitmap = tintBitmap(scaledBitmap, x);
        Bitmap orangeBitmap = tintBitmapSecond(scaledBitmap, y);

        // These overwrite the plain bitmaps set above on the same views, so they must stay after
        // the bulk assignment. frame11Image1 keeps the untinted image.
        frame11Image2.setImageBitmap(blueBitmap);
        frame11Image3.setImageBitmap(blueBitmap);
        frame11Image4.setImageBitmap(orangeBitmap);
        frame11Image5.setImageBitmap(orangeBitmap);
    }

    public void bindViews() {

        // Looks up all twenty containers, then sets the same starting visibility that selectBgs
        // gives for ibEchoMirrorType1: only firstFrame17Layout is shown.
        frame1Layout = (RelativeLayout) findViewById(R.id.frame1);
        frame2Layout = (RelativeLayout) findViewById(R.id.frame2);
        frame3Layout = (RelativeLayout) findViewById(R.id.frame3);
        frame4Layout = (RelativeLayout) findViewById(R.id.frame4);
        frame5Layout = (RelativeLayout) findViewById(R.id.frame5);
        frame6Layout = (RelativeLayout) findViewById(R.id.frame6);
        frame7Layout = (RelativeLayout) findViewById(R.id.frame7);
        frame8Layout = (RelativeLayout) findViewById(R.id.frame8);
        frame9Layout = (RelativeLayout) findViewById(R.id.frame9);
        frame10Layout = (RelativeLayout) findViewById(R.id.frame10);
        frame11Layout = (RelativeLayout) findViewById(R.id.frame11);
        frame12Layout = (RelativeLayout) findViewById(R.id.frame12);
        frame13Layout = (RelativeLayout) findViewById(R.id.frame13);
        frame14Layout = (RelativeLayout) findViewById(R.id.frame14);
        frame15Layout = (RelativeLayout) findViewById(R.id.frame15);
        firstFrame17Layout = (RelativeLayout) findViewById(R.id.First_17);
        firstFrame18Layout = (RelativeLayout) findViewById(R.id.First_18);
        firstFrame19Layout = (RelativeLayout) findViewById(R.id.First_19);
        firstFrame20Layout = (RelativeLayout) findViewById(R.id.First_20);
        firstFrame21Layout = (RelativeLayout) findViewById(R.id.First_21);

        // Hidden frames are INVISIBLE rather than GONE, so they still occupy their layout space.
        frame1Layout.setVisibility(View.INVISIBLE);
        frame2Layout.setVisibility(View.INVISIBLE);
        frame3Layout.setVisibility(View.INVISIBLE);
        frame4Layout.setVisibility(View.INVISIBLE);
        frame5Layout.setVisibility(View.INVISIBLE);
        frame6Layout.setVisibility(View.INVISIBLE);
        frame7Layout.setVisibility(View.INVISIBLE);
        frame8Layout.setVisibility(View.INVISIBLE);
        frame9Layout.setVisibility(View.INVISIBLE);
        frame10Layout.setVisibility(View.INVISIBLE);
        frame11Layout.setVisibility(View.INVISIBLE);
        frame12Layout.setVisibility(View.INVISIBLE);
        frame13Layout.setVisibility(View.INVISIBLE);
        frame14Layout.setVisibility(View.INVISIBLE);
        frame15Layout.setVisibility(View.INVISIBLE);
        firstFrame17Layout.setVisibility(View.VISIBLE);
        firstFrame18Layout.setVisibility(View.INVISIBLE);
        firstFrame19Layout.setVisibility(View.INVISIBLE);
        firstFrame20Layout.setVisibility(View.INVISIBLE);
        firstFrame21Layout.setVisibility(View.INVISIBLE);

        echoImage = (ImageView) findViewById(R.id.imgEcho1);
        // Default background, matching the ibEchoBackground1 choice in SetBackground.
        echoImage.setImageResource(R.drawable.image_big_echo_1);

        frame1Image1 = (ImageView) findViewById(R.id.frame1_1);
        frame1Image2 = (ImageView) findViewById(R.id.frame1_2);
        frame1Image3 = (ImageView) findViewById(R.id.frame1_3);
        frame1Image4 = (ImageView) findViewById(R.id.frame1_4);

        frame2Image1 = (ImageView) findViewById(R.id.frame2_1);
        frame2Image2 = (ImageView) findViewById(R.id.frame2_2);
        frame2Image3 = (ImageView) findViewById(R.id.frame2_3);

        frame3Image1 = (ImageView) findViewById(R.id.frame3_1);
        frame3Image2 = (ImageView) findViewById(R.id.frame3_2);
        frame3Image3 = (ImageView) findViewById(R.id.frame3_3);

        frame4Image1 = (ImageView) findViewById(R.id.frame4_1);
        frame4Image2 = (ImageView) findViewById(R.id.frame4_2);
        frame4Image3 = (ImageView) findViewById(R.id.frame4_3);

        frame5Image1 = (ImageView) findViewById(R.id.frame5_1);
        frame5Image2 = (ImageView) findViewById(R.id.frame5_2);
        frame5Image3 = (ImageView) findViewById(R.id.frame5_3);
        frame5Image4 = (ImageView) findViewById(R.id.frame5_4);

        frame6Image1 = (ImageView) findViewById(R.id.frame6_1);
        frame6Image2 = (ImageView) findViewById(R.id.frame6_2);
        frame6Image3 = (ImageView) findViewById(R.id.frame6_3);

        frame7Image1 = (ImageView) findViewById(R.id.frame7_1);
        frame7Image2 = (ImageView) findViewById(R.id.frame7_2);
        frame7Image3 = (ImageView) findViewById(R.id.frame7_3);
        frame7Image4 = (ImageView) findViewById(R.id.frame7_4);

        frame8Image1 = (ImageView) findViewById(R.id.frame8_1);
        frame8Image2 = (ImageView) findViewById(R.id.frame8_2);
        frame8Image3 = (ImageView) findViewById(R.id.frame8_3);
        frame8Image4 = (ImageView) findViewById(R.id.frame8_4);
        frame8Image5 = (ImageView) findViewById(R.id.frame8_5);

        frame9Image1 = (ImageView) findViewById(R.id.frame9_1);

        frame10Image1 = (ImageView) findViewById(R.id.frame10_1);
        frame10Image2 = (ImageView) findViewById(R.id.frame10_2);

        frame11Image1 = (ImageView) findViewById(R.id.frame11_1);
        frame11Image2 = (ImageView) findViewById(R.id.frame11_2);
        frame11Image3 = (ImageView) findViewById(R.id.frame11_3);
        frame11Image4 = (ImageView) findViewById(R.id.frame11_4);
        frame11Image5 = (ImageView) findViewById(R.id.frame11_5);

        frame12Image1 = (ImageView) findViewById(R.id.frame12_1);
        frame12Image2 = (ImageView) findViewById(R.id.frame12_2);
        frame12Image3 = (ImageView) findViewById(R.id.frame12_3);
        frame12Image4 = (ImageView) findViewById(R.id.frame12_4);
        frame12Image5 = (ImageView) findViewById(R.id.frame12_5);

        frame13Image1 = (ImageView) findViewById(R.id.frame13_1);
        frame13Image2 = (ImageView) findViewById(R.id.frame13_2);

        frame14Image1 = (ImageView) findViewById(R.id.frame14_1);
        frame14Image2 = (ImageView) findViewById(R.id.frame14_2);
        frame14Image3 = (ImageView) findViewById(R.id.frame14_3);
        frame14Image4 = (ImageView) findViewById(R.id.frame14_4);
        frame14Image5 = (ImageView) findViewById(R.id.frame14_5);

        frame15Image1 = (ImageView) findViewById(R.id.frame15_1);
        frame15Image2 = (ImageView) findViewById(R.id.frame15_2);
        frame15Image3 = (ImageView) findViewById(R.id.frame15_3);

        frame17Image1 = (ImageView) findViewById(R.id.imagef17_1);
        frame17Image2 = (ImageView) findViewById(R.id.imagef17_2);
        frame17Image3 = (ImageView) findViewById(R.id.imagef17_3);
        frame17Image4 = (ImageView) findViewById(R.id.imagef17_4);
        frame17Image5 = (ImageView) findViewById(R.id.imagef17_5);
        frame17Image6 = (ImageView) findViewById(R.id.imagef17_6);

        frame18Image1 = (ImageView) findViewById(R.id.imagef18_1);
        frame18Image2 = (ImageView) findViewById(R.id.imagef18_2);
        frame18Image3 = (ImageView) findViewById(R.id.imagef18_3);
        frame18Image4 = (ImageView) findViewById(R.id.imagef18_4);
        frame18Image5 = (ImageView) findViewById(R.id.imagef18_5);
        frame18Image6 = (ImageView) findViewById(R.id.imagef18_6);
        frame18Image7 = (ImageView) findViewById(R.id.imagef18_7);

        frame19Image1 = (ImageView) findViewById(R.id.imagef19_1);
        frame19Image2 = (ImageView) findViewById(R.id.imagef19_2);
        frame19Image3 = (ImageView) findViewById(R.id.imagef19_3);
        frame19Image4 = (ImageView) findViewById(R.id.imagef19_4);
        frame19Image5 = (ImageView) findViewById(R.id.imagef19_5);
        frame19Image6 = (ImageView) findViewById(R.id.imagef19_6);
        frame19Image7 = (ImageView) findViewById(R.id.imagef19_7);
        frame19Image8 = (ImageView) findViewById(R.id.imagef19_8);

        frame20Image1 = (ImageView) findViewById(R.id.imagef20_1);
        frame20Image2 = (ImageView) findViewById(R.id.imagef20_2);
        frame20Image3 = (ImageView) findViewById(R.id.imagef20_3);
        frame20Image4 = (ImageView) findViewById(R.id.imagef20_4);
        frame20Image5 = (ImageView) findViewById(R.id.imagef20_5);
        frame20Image6 = (ImageView) findViewById(R.id.imagef20_6);

        frame21Image1 = (ImageView) findViewById(R.id.imagef21_1);
        frame21Image2 = (ImageView) findViewById(R.id.imagef21_2);
        frame21Image3 = (ImageView) findViewById(R.id.imagef21_3);
        frame21Image4 = (ImageView) findViewById(R.id.imagef21_4);
        frame21Image5 = (ImageView) findViewById(R.id.imagef21_5);
    }

    /**
     * Renders relativeEcho1 into a new ARGB_8888 bitmap of the view's current size. The view must
     * already be laid out, because createBitmap throws IllegalArgumentException at zero width or
     * height. A 1080x1200 view gives a 1080x1200 bitmap at 4 bytes per pixel, about 5.2 MB.
     */
    final Bitmap captureEchoLayout() {
        RelativeLayout echoScrollroot = (RelativeLayout) findViewById(R.id.relativeEcho1);
        Bitmap bitmap = Bitmap.createBitmap(echoScrollroot.getWidth(), echoScrollroot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View.draw paints the view's content and children with the children's own transforms; the
        // root's own translation or scale, which its parent applies, is not part of this drawing.
        echoScrollroot.draw(canvas);
        return bitmap;
    }

    /**
     * Maps the ten ibEchoBackground ids to the matching image_big_echo drawable, replacing any
     * bitmap set from a gallery result. Any other id leaves echoImage unchanged.
     */
    public void SetBackground(View view) {
        switch (view.getId()) {
            case R.id.ibEchoBackground1:
                echoImage.setImageResource(R.drawable.image_big_echo_1);
                break;

            case R.id.ibEchoBackground2:
                echoImage.setImageResource(R.drawable.image_big_echo_2);
                break;

            case R.id.ibEchoBackground3:
                echoImage.setImageResource(R.drawable.image_big_echo_3);
                break;

            case R.id.ibEchoBackground4:
                echoImage.setImageResource(R.drawable.image_big_echo_4);
                break;

            case R.id.ibEchoBackground5:
                echoImage.setImageResource(R.drawable.image_big_echo_5);
                break;

            case R.id.ibEchoBackground6:
                echoImage.setImageResource(R.drawable.image_big_echo_6);
                break;

            case R.id.ibEchoBackground7:
                echoImage.setImageResource(R.drawable.image_big_echo_7);
                break;

            case R.id.ibEchoBackground8:
                echoImage.setImageResource(R.drawable.image_big_echo_8);
                break;

            case R.id.ibEchoBackground9:
                echoImage.setImageResource(R.drawable.image_big_echo_9);
                break;

            case R.id.ibEchoBackground10:
                echoImage.setImageResource(R.drawable.image_big_echo_10);
                break;
        }
    }

    /**
     * Returns a new bitmap with the same width and height as source. createBitmap shifts the
     * negated x-range back into place, so the pixel at column 0 ends up at column width-1.
     */
    public Bitmap flipHorizontal(Bitmap source) {
        Matrix matrix = new Matrix();
        // Mirror the image horizontally
        matrix.preScale(-1, 1);
        // filter false selects nearest sampling. A pure mirror maps each pixel exactly onto
        // another pixel, so nothing is blended.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        // DENSITY_DEFAULT is 160 dpi. Density scaling when this bitmap is drawn is computed
        // against that value instead of the source's density.
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 108 comes from openGallery. The new background is read from the static
        // PhotoApplication.tempBitmap and not from the intent; data only has to be non-null.
        if (requestCode == 108 && data != null) {
            try {
                echoImage.setImageBitmap(PhotoApplication.tempBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1008) {
            if (Activities_Erase.erasedBitmap != null && data != null) {
                try {
                    // Order matters here. The size fields are read by createScaledBitmap, the
                    // mirror is built from the new scaled bitmap, setFrameImages pushes it to
                    // every slot, and resetZoom drops the previous pan and zoom.
                    sourceBitmap = Activities_Erase.erasedBitmap;
                    sourceWidth = sourceBitmap.getWidth();
                    sourceHeight = sourceBitmap.getHeight();
                    scaledBitmap = createScaledBitmap();
                    mirroredBitmap = flipHorizontal(scaledBitmap);
                    setFrameImages();
                    resetZoom();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private Bitmap createScaledBitmap() {
        // Draws the whole sourceBitmap into a new ARGB_8888 bitmap at 90% of sourceWidth and
        // sourceHeight, with the int cast truncating: 1000x750 gives 900x675, and 333 px gives 299
        // from 299.7. A 1 px dimension truncates to 0, and createBitmap then throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap((int) (sourceWidth * 0.9), (int) (sourceHeight * 0.9), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);
        Rect rect = new Rect();
        rect.set(0, 0, (int) (sourceWidth * 0.9), (int) (sourceHeight * 0.9));
        // A null source rectangle means the whole bitmap. The destination rect sets the output
        // size, so the canvas scales during the draw.
        canvas.drawBitmap(sourceBitmap, null, rect, paint);
        return bitmap;
    }

    public void selectBgs(View view) {
        // Shows one frame container and hides the other nineteen. ibEchoMirrorType1..5 show
        // firstFrame17..21, Type6..15 show frame1..10 and Type17..21 show frame11..15; for
        // example, Type19 shows frame13Layout. Any other view id, Type16 included, matches no case
        // and leaves the current frame on screen.
        switch (view.getId()) {

            case R.id.ibEchoMirrorType1:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.VISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType2:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.VISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;
            case R.id.ibEchoMirrorType3:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.VISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType4:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.VISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType5:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.VISIBLE);

                break;

            // From here through Type15, the frame number is the button number minus five: Type6
            // shows frame1 and Type15 shows frame10.
            case R.id.ibEchoMirrorType6:

                frame1Layout.setVisibility(View.VISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType7:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.VISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType8:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.VISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType9:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.VISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType10:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.VISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType11:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.VISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType12:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.VISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType13:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.VISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType14:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.VISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType15:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.VISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            // From here on, the frame number is the button number minus six: Type17 shows frame11
            // and Type21 shows frame15.
            case R.id.ibEchoMirrorType17:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.VISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType18:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.VISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType19:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.VISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType20:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.VISIBLE);
                frame15Layout.setVisibility(View.INVISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;

            case R.id.ibEchoMirrorType21:

                frame1Layout.setVisibility(View.INVISIBLE);
                frame2Layout.setVisibility(View.INVISIBLE);
                frame3Layout.setVisibility(View.INVISIBLE);
                frame4Layout.setVisibility(View.INVISIBLE);
                frame5Layout.setVisibility(View.INVISIBLE);
                frame6Layout.setVisibility(View.INVISIBLE);
                frame7Layout.setVisibility(View.INVISIBLE);
                frame8Layout.setVisibility(View.INVISIBLE);
                frame9Layout.setVisibility(View.INVISIBLE);
                frame10Layout.setVisibility(View.INVISIBLE);
                frame11Layout.setVisibility(View.INVISIBLE);
                frame12Layout.setVisibility(View.INVISIBLE);
                frame13Layout.setVisibility(View.INVISIBLE);
                frame14Layout.setVisibility(View.INVISIBLE);
                frame15Layout.setVisibility(View.VISIBLE);
                firstFrame17Layout.setVisibility(View.INVISIBLE);
                firstFrame18Layout.setVisibility(View.INVISIBLE);
                firstFrame19Layout.setVisibility(View.INVISIBLE);
                firstFrame20Layout.setVisibility(View.INVISIBLE);
                firstFrame21Layout.setVisibility(View.INVISIBLE);

                break;
        }
    }

    final void showAd() {
        // Shows the interstitial only when it has finished loading. Otherwise it starts a load, so
        // this call shows nothing and a later call may succeed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    final void loadAd() {
        // Skips the request while an ad is already loaded, so repeated calls do not replace a
        // ready ad. Every request is tagged for child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Returns a mutable copy of bitmap redrawn through a LightingColorFilter. Each RGB channel is
     * multiplied by the color's matching channel over 255, then the add color 1 is added, which
     * raises only blue by one step; alpha passes through. Under #4FC3F7 a white pixel
     * (255,255,255) becomes (79,195,248).
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap bitmapResult = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 1));
        Canvas canvas = new Canvas(bitmapResult);
        // The copy is drawn onto its own canvas at (0,0) with the filter, so the filtered pixels
        // land in the copy. The input bitmap is not written to.
        canvas.drawBitmap(bitmapResult, 0, 0, paint);
        return bitmapResult;
    }

    /**
     * Runs the same steps as tintBitmap; setFrameImages uses it for the orange copy. Under #FFA726
     * a white pixel becomes (255,167,39): 0xA7 is 167, and 0x26 is 38 plus the add of 1 on blue.
     */
    public static Bitmap tintBitmapSecond(Bitmap bitmap, int color) {
        Bitmap bitmapResult = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 1));
        Canvas canvas = new Canvas(bitmapResult);
        canvas.drawBitmap(bitmapResult, 0, 0, paint);
        return bitmapResult;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling. super.onBackPressed is not called, so the activity
        // stays open unless a dialog listener acts. The dialog is cancelable, so the back key
        // dismisses it without calling either listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to go back ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new YesClickListener(this));
        builder.setNegativeButton("No", new NoClickListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
