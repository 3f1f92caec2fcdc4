/*
 * A full-screen Android activity where a CropView drawing surface sits above a background image.
 * It opens full-screen dialogs for entering styled text, picking stickers and browsing PNG files,
 * and it writes a composed bitmap to external storage. onCreate builds the CropView in code and
 * wires the bottom buttons to small listener classes that receive this activity and call back into
 * its package-visible methods and fields. The text and sticker dialogs are rebuilt each time they
 * open and keep their views in fields, which the SelectionCallback methods then use, so those
 * callbacks depend on the matching dialog having been shown first. Banner ads load only when a
 * network is reported and follow the activity's pause, resume and destroy calls.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.sticker.CropView;
import com.bramerel.collage.save.crop.ImageGridAdapter;
import com.bramerel.collage.save.crop.ImageItem;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Implements SelectionCallback so the sticker, color, background and font adapters can report a
 * pick straight to this activity; each pick arrives as an int or object whose meaning depends on
 * which method is called.
 */
public class Activities_EditorLandscape extends Activity implements SelectionCallback {
    /**
     * Banner inside the saved-images dialog; it stays null until that dialog is first shown, which
     * is why the lifecycle methods check it before use.
     */
    private AdView bannerAd;
    /**
     * Created and given its unit id in onCreate before loadInterstitialAd runs, because
     * loadInterstitialAd calls isLoaded on it without a null check.
     */
    private InterstitialAd interstitialAd;

    /**
     * Raw list of ImageItem entries, one per listed PNG, replaced by a new list each time
     * showSavedImagesDialog runs.
     */
    ArrayList savedImageItems;
    private ImageGridAdapter savedImagesAdapter;
    /**
     * Preferences file "myshare" opened in private mode; prefsEditor is taken from it once in
     * onCreate.
     */
    private SharedPreferences prefs;
    private GridView savedImagesGrid;
    private TextView savedImageTitle;
    private SimpleDateFormat dateFormat;

    private Dialog stickerDialog;
    /**
     * Banner inside the sticker dialog; it stays null until showStickerDialog first runs, so
     * onPause, onResume and onDestroy check it.
     */
    private AdView stickerBannerAd;

    Dialog textDialog;
    /**
     * Color last applied as the edit text's background, or 0 when the clear choice is picked in
     * onAlignSelected.
     */
    int textBackgroundColor;
    private SeekBar textAlphaSeekBar;

    StickerAdapter stickerAdapter;
    /**
     * Asset paths for the font picker; the extensions differ in letter case and asset names are
     * matched exactly, so each entry must match its file as listed.
     */
    String[] fontAssetPaths = {
            "fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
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

    SharedPreferences.Editor prefsEditor;

    /**
     * Drawing surface that receives stickers through addItem; onCreate makes it the only child of
     * cropImageContainer.
     */
    CropView cropView;
    /**
     * Strip of album and background buttons: hidden at start, flipped by toggleEchoPanel, and
     * hidden again when a result with request code 108 arrives.
     */
    HorizontalScrollView cropEchoScrollView;
    private RelativeLayout cropTextButton;
    private RelativeLayout cropBackgroundButton;
    private RelativeLayout cropStickerButton;
    private RelativeLayout cropSaveButton;
    private RelativeLayout cropDeleteButton;
    /**
     * Built in onCreate, but no touch events are passed to it in this class, so it reacts only if
     * other code feeds it events.
     */
    GestureDetector gestureDetector;
    private RelativeLayout cropDialogLayout;


    private ImageButton echoAlbumButton;
    private ImageButton echoBackground1Button;
    private ImageButton echoBackground2Button;
    private ImageButton echoBackground3Button;
    private ImageButton echoBackground4Button;
    private ImageButton echoBackground5Button;
    private ImageButton echoBackground6Button;
    private ImageButton echoBackground7Button;
    private ImageButton echoBackground8Button;
    private ImageButton echoBackground9Button;
    private ImageButton echoBackground10Button;
    private ImageButton echoBackground11Button;
    private ImageButton echoBackground12Button;
    private ImageButton echoBackground13Button;
    private ImageButton echoBackground14Button;
    private ImageButton echoBackground15Button;
    private ImageButton echoBackground16Button;
    private ImageButton echoBackground17Button;
    private ImageButton echoBackground18Button;
    private ImageButton echoBackground19Button;
    private ImageButton echoBackground20Button;

    int cropMode = 1;



    private GridView stickerGrid;
    Dialog savedImagesDialog;
    RelativeLayout cropImageLayout;
    private RelativeLayout cropImageContainer;

    /**
     * Its background drawable is the picture behind the CropView; onActivityResult replaces it.
     */
    ImageView cropImageView;
    ImageView textKeyboardIcon;
    ImageView textTypefaceIcon;
    ImageView textColorIcon;
    ImageView textTexturesIcon;
    ImageView textAlignIcon;
    MyEditText textEditText;
    ImageView textDoneIcon;

    StickerGridAdapter textTextureAdapter;
    GridView textColorGrid2;
    StickerGridSimpleAdapter textColorAdapter;
    FontGridAdapter textFontAdapter;
    GridView textFontGrid;
    GridView textColorGrid;
    LinearLayout textColorLayout;

    private ImageView emojiStickerIcon;
    private ImageView loveStickerIcon;
    private ImageView snapStickerIcon;
    private ImageView emoticonStickerIcon;
    private ImageView foodStickerIcon;
    private ImageView flowerStickerIcon;
    private ImageView bodyStickerIcon;
    private ImageView comicStickerIcon;
    private ImageView vectorStickerIcon;
    private ImageView extraStickerIcon;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; the feature
        // request has to come before setContentView, because requesting a window feature after
        // content is added throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_editor_landscape);
        this.prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();

        // The ad object and its unit id must exist before loadInterstitialAd, which calls isLoaded
        // on the field.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        this.interstitialAd.setAdListener(new LandscapeAdListener(this));
        loadInterstitialAd();

        this.cropImageLayout = (RelativeLayout) findViewById(R.id.relativeCropImage);
        this.cropImageContainer = (RelativeLayout) findViewById(R.id.relativeCropImage2);
        this.cropImageView = (ImageView) findViewById(R.id.ivCropImage);
        // The CropView is created with no XML attributes, and the container is emptied first so it
        // ends up as the only child whatever the layout declared there.
        this.cropView = new CropView(this, null);
        this.cropImageContainer.removeAllViews();
        this.cropImageContainer.addView(this.cropView);
        this.cropView.setOnTouchListener(new LandscapeTouchListener(this));
        // The detector is built once here and reused; it holds this activity through the listener.
        this.gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));
        this.cropDialogLayout = (RelativeLayout) findViewById(R.id.relativeCropImageDialog);
        this.cropBackgroundButton = (RelativeLayout) findViewById(R.id.relativeCropImageBackground);
        this.cropTextButton = (RelativeLayout) findViewById(R.id.relativeCropImageText);
        this.cropStickerButton = (RelativeLayout) findViewById(R.id.relativeCropImageSticker);
        this.cropDeleteButton = (RelativeLayout) findViewById(R.id.relativeCropImageDelete);
        this.cropSaveButton = (RelativeLayout) findViewById(R.id.relativeCropImageSave);
        this.cropEchoScrollView = (HorizontalScrollView) findViewById(R.id.hscCropImage);
        // The button strip starts hidden and appears only through toggleEchoPanel.
        this.cropEchoScrollView.setVisibility(View.GONE);
        // Each control gets a listener object that holds this activity, so the listeners can reach
        // the package-visible methods such as showTextDialog and showStickerDialog.
        this.cropDialogLayout.setOnClickListener(new HidePanelClickListener(this));
        this.cropBackgroundButton.setOnClickListener(new OpenOptionsClickListener(this));
        this.cropTextButton.setOnClickListener(new HidePanelThenTextClickListener(this));
        this.cropStickerButton.setOnClickListener(new HidePanelThenStickerClickListener(this));
        this.cropDeleteButton.setOnClickListener(new HidePanelThenDismissClickListener(this));
        this.cropSaveButton.setOnClickListener(new ExportClickListener(this));
    }

    /**
     * Draws the view tree under relativeCropImage into a new ARGB_8888 bitmap of the layout's
     * current size. It must run after layout, because a zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException. At 4 bytes per pixel, a 1080 by 720
     * layout yields 1080*720*4 = 3,110,400 bytes.
     */
    final Bitmap captureCropBitmap() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeCropImage);
        Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        layout.draw(c);
        return b;
    }

    /**
     * Starts a SaveImageTask for the bitmap; execute returns at once, so the caller does not wait
     * for the file to be written.
     */
    void saveBitmapAsync(Bitmap bitmap){
        new SaveImageTask(this, this, bitmap).execute();
    }

    /**
     * Writes the bitmap as a lossless PNG under external storage and asks the media scanner to
     * index it. It returns true on success and false when creating or writing the file throws an
     * IOException. The file name comes from PhotoApplication.currentText, not from the parameters.
     */
    public boolean saveBitmapToFile(String text, int id, Bitmap finalBitmap) {
        // Folder is <external storage>/DCIM/<app_name>/saved/, built from the string resource
        // app_name.
        String folder = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        boolean success = true;
        try {
            File f = new File(folder);
            // Creates the folder and any missing parents the first time something is saved.
            if(!f.exists())
            {
                f.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            // The scan intent is prepared with the file's Uri up front but broadcast only after
            // the write, since an exception jumps past the sendBroadcast call.
            Intent scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The same currentText gives the same file name, so saving twice under one text
            // replaces the earlier PNG.
            File saved = new File(folder, PhotoApplication.currentText + ".png");
            scanner.setData(Uri.fromFile(saved));

            saved.createNewFile();
            // Opening with append set to false truncates any existing file, so no bytes from an
            // older, longer image remain.
            FileOutputStream fOut = new FileOutputStream(saved, false);
            // encode into memory first, then write the bytes to the file
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            fOut.write(bytes.toByteArray());
            fOut.close();
            this.sendBroadcast(scanner);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        }
        catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    @SuppressLint("SimpleDateFormat")
    protected void showSavedImagesDialog() {
        this.savedImagesDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The transparent window background lets the layout's own background show through the
        // full-screen theme.
        this.savedImagesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.savedImagesDialog.setContentView(R.layout.activity_view_creation2);
        try {
            // The banner is loaded only when PhotoApplication reports a network; otherwise it is
            // hidden and given height 0 so it takes up no space.
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) savedImagesDialog.findViewById(R.id.bannerAds);
                bannerAd.setVisibility(View.VISIBLE);
                // Every ad request in this class is tagged for child-directed treatment.
                AdRequest adRequest = new AdRequest.
                        Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) savedImagesDialog.findViewById(R.id.bannerAds);
                bannerAd.setVisibility(View.GONE);
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        this.savedImageItems = new ArrayList();
        // Labels show the abbreviated month, the day, the 12-hour time and an AM/PM marker.
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        this.savedImageTitle = (TextView) this.savedImagesDialog.findViewById(R.id.txtSavedImage);
        this.savedImageTitle.setText("Croped Images");
        File fileDirectory = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append("/DCIM/").append(this.getApplicationContext().getResources().getString(R.string.app_name)).append("/").toString());
        if (fileDirectory.exists()) {
            PngFileFilter pngFileFilter = new PngFileFilter(this);
            File[] perfileDirectory = fileDirectory.listFiles(pngFileFilter);
            if (perfileDirectory == null) perfileDirectory = new File[0];
            // The order comes from the comparator passed to sort, and the grid shows items in that
            // order. listFiles returns null if the path is not a readable directory, and then
            // nothing is listed.
            Arrays.sort(perfileDirectory, new LoveTabListener(this));
            // Each file's lastModified milliseconds become a Date for the label, and its absolute
            // path is kept so the grid adapter can load the image.
            for (int imgItems = 0; imgItems < perfileDirectory.length; imgItems++) {
                this.savedImageItems.add(new ImageItem(dateFormat.format(new Date(Long.valueOf(perfileDirectory[imgItems].lastModified()))), perfileDirectory[imgItems].getAbsolutePath()));
            }
        }
        this.savedImagesGrid = (GridView) this.savedImagesDialog.findViewById(R.id.gvSavedImage);
        TextView selectimg = (TextView) this.savedImagesDialog.findViewById(R.id.txtSavedImageHeader);
        selectimg.setText("Click on erase photo button and erase some image first.");
        // With at least one item the adapter is attached and the hint is hidden; with none, the
        // grid is hidden and only the hint shows.
        if (this.savedImageItems.size() > 0) {
            selectimg.setVisibility(View.GONE);
            this.savedImagesAdapter = new ImageGridAdapter(this, R.layout.item_gridview, this.savedImageItems);
            this.savedImagesGrid.setAdapter(this.savedImagesAdapter);
            this.savedImagesGrid.setOnItemClickListener(new GalleryItemClickListener(this));
            // The items are passed to the adapter again through setItems after it is attached to
            // the grid, so the list it holds is the one just built.
            this.savedImagesAdapter.setItems(this.savedImageItems);
        } else {
            this.savedImagesGrid.setVisibility(View.GONE);
            selectimg.setVisibility(View.VISIBLE);
        }
        this.savedImagesDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && data != null) {
            try {
                cropEchoScrollView.setVisibility(View.GONE);
                cropImageView.setBackgroundDrawable(new BitmapDrawable(PhotoApplication.tempBitmap));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows or hides the background strip, then looks up the album button and the twenty
     * background buttons and gives each a new click listener.
     */
    protected void toggleEchoPanel() {
        if (cropEchoScrollView.getVisibility() == View.VISIBLE) {
            cropEchoScrollView.setVisibility(View.GONE);
        } else {
            cropEchoScrollView.setVisibility(View.VISIBLE);
        }
        // The lookups and listeners are redone on every toggle; a view keeps a single click
        // listener, so each call replaces the earlier ones instead of adding to them.
        this.echoAlbumButton = (ImageButton) findViewById(R.id.ibEchoAlbum);
        this.echoBackground1Button = (ImageButton) findViewById(R.id.ibEchoBackground1);
        this.echoBackground2Button = (ImageButton) findViewById(R.id.ibEchoBackground2);
        this.echoBackground3Button = (ImageButton) findViewById(R.id.ibEchoBackground3);
        this.echoBackground4Button = (ImageButton) findViewById(R.id.ibEchoBackground4);
        this.echoBackground5Button = (ImageButton) findViewById(R.id.ibEchoBackground5);
        this.echoBackground6Button = (ImageButton) findViewById(R.id.ibEchoBackground6);
        this.echoBackground7Button = (ImageButton) findViewById(R.id.ibEchoBackground7);
        this.echoBackground8Button = (ImageButton) findViewById(R.id.ibEchoBackground8);
        this.echoBackground9Button = (ImageButton) findViewById(R.id.ibEchoBackground9);
        this.echoBackground10Button = (ImageButton) findViewById(R.id.ibEchoBackground10);
        this.echoBackground11Button = (ImageButton) findViewById(R.id.ibEchoBackground11);
        this.echoBackground12Button = (ImageButton) findViewById(R.id.ibEchoBackground12);
        this.echoBackground13Button = (ImageButton) findViewById(R.id.ibEchoBackground13);
        this.echoBackground14Button = (ImageButton) findViewById(R.id.ibEchoBackground14);
        this.echoBackground15Button = (ImageButton) findViewById(R.id.ibEchoBackground15);
        this.echoBackground16Button = (ImageButton) findViewById(R.id.ibEchoBackground16);
        this.echoBackground17Button = (ImageButton) findViewById(R.id.ibEchoBackground17);
        this.echoBackground18Button = (ImageButton) findViewById(R.id.ibEchoBackground18);
        this.echoBackground19Button = (ImageButton) findViewById(R.id.ibEchoBackground19);
        this.echoBackground20Button = (ImageButton) findViewById(R.id.ibEchoBackground20);
        this.echoAlbumButton.setOnClickListener(new OpenGalleryClickListener(this));
        this.echoBackground1Button.setOnClickListener(new LandscapeImage1Listener(this));
        this.echoBackground2Button.setOnClickListener(new LandscapeBackground2Listener(this));
        this.echoBackground3Button.setOnClickListener(new LandscapeBackground3Listener(this));
        this.echoBackground4Button.setOnClickListener(new LandscapeBackground4Listener(this));
        this.echoBackground5Button.setOnClickListener(new LandscapeBackground5Listener(this));
        this.echoBackground6Button.setOnClickListener(new LandscapeBackground6Listener(this));
        this.echoBackground7Button.setOnClickListener(new LandscapeBackground7Listener(this));
        this.echoBackground8Button.setOnClickListener(new LandscapeBackground8Listener(this));
        this.echoBackground9Button.setOnClickListener(new LandscapeBackground9Listener(this));
        this.echoBackground10Button.setOnClickListener(new LandscapeBackground10Listener(this));
        this.echoBackground11Button.setOnClickListener(new LandscapeBackground11Listener(this));
        this.echoBackground12Button.setOnClickListener(new LandscapeBackground12Listener(this));
        this.echoBackground13Button.setOnClickListener(new LandscapeBackground13Listener(this));
        this.echoBackground14Button.setOnClickListener(new LandscapeBackground14Listener(this));
        this.echoBackground15Button.setOnClickListener(new LandscapeBackground15Listener(this));
        this.echoBackground16Button.setOnClickListener(new LandscapeBackground16Listener(this));
        this.echoBackground17Button.setOnClickListener(new LandscapeBackground17Listener(this));
        this.echoBackground18Button.setOnClickListener(new LandscapeBackground18Listener(this));
        this.echoBackground19Button.setOnClickListener(new LandscapeBackground19Listener(this));
        this.echoBackground20Button.setOnClickListener(new LandscapeBackground20Listener(this));
    }

    /**
     * Renders any view into an ARGB_8888 bitmap. A view that has never been measured is measured
     * first and laid out at the origin at its measured size. A view that already has a size is
     * drawn at its current width and height, after being laid out again at the same bounds.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap returnedBitmap = null;
        // A height of 0 or less means the view has no measured size yet, so it is measured and
        // given bounds before drawing; otherwise createBitmap would get a zero size and throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    @Override
    protected void onDestroy() {
        if (this.savedImagesAdapter != null)
            this.savedImagesAdapter.clearImageCache();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the interstitial only if one has loaded; otherwise it starts a load, so this call
     * shows nothing and a later call can show the ad.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so a ready ad is not replaced by a new load.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);

        }
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.resume();
        }
    }

    /**
     * Opens a new full-screen text-entry dialog, stores its views in the text fields, attaches the
     * seek bar and tab listeners, and forces the soft keyboard open. The color, background and
     * font callbacks below work on the textEditText set here.
     */
    final void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew2);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout rlCreateDesign = (RelativeLayout) textDialog.findViewById(R.id.main_text_relative2);
        // The design area gets half of PhotoApplication.screenHeight by integer division: a height
        // of 1920 gives 960, and 1081 gives 540.
        rlCreateDesign.getLayoutParams().height = PhotoApplication.screenHeight / 2;
        textKeyboardIcon = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        textTypefaceIcon = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        textColorIcon = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        textTexturesIcon = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        textAlignIcon = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        textDoneIcon = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textEditText = (MyEditText) textDialog.findViewById(R.id.main_text_edittext);
        textFontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        textColorGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        textColorGrid2 = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        textColorLayout = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        textAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        textEditText.setGravity(Gravity.CENTER);
        textAlphaSeekBar.setOnSeekBarChangeListener(new ColorAlphaSeekListener(this));
        textDoneIcon.setOnClickListener(new ApplyTextClickListener(this));
        textTexturesIcon.setOnClickListener(new StickerTabClickListener(this));
        textAlignIcon.setOnClickListener(new TextAlignToggleListener(this));
        textColorIcon.setOnClickListener(new ThemeTabClickListener(this));
        textTypefaceIcon.setOnClickListener(new FontTabClickListener(this));
        textKeyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));
        // SHOW_FORCED opens the keyboard right away, so the user can type into the edit field
        // without tapping it first.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The window token can come from any view attached to the window whose keyboard should close.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onItemSelected(int index) {

    }

    @Override
    public void onPositionSelected(int index) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), index));
        cropView.addItem(getApplicationContext(), drawable);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onModeSelected(int mode) {
        // this marker color opens the custom color picker
        if (android.graphics.Color.parseColor("#123123") == mode) {
            // The picker opens at opaque red 0xffff0000 with its alpha control enabled; the chosen
            // color goes to TextColorPickerListener.
            new yuku.ambilwarna.AmbilWarnaDialog(
                    Activities_EditorLandscape.this, 0xffff0000, true,
                    new TextColorPickerListener(this)).show();
        } else {
            textEditText.setTextColor(mode);
        }
    }

    @Override
    public void onAlignSelected(int align) {
        if (android.graphics.Color.parseColor("#f2f1f0") == align) {
            new yuku.ambilwarna.AmbilWarnaDialog(
                    Activities_EditorLandscape.this, 0xffff0000, true,
                    new BackgroundColorPickerListener(this)).show();
        } else if (android.graphics.Color.parseColor("#123123") == align) {
            textBackgroundColor = 0;
            textEditText.setBackgroundColor(0);
        } else {
            this.textBackgroundColor = align;
            textEditText.setBackgroundColor(align);
        }

        // The alpha seek bar goes back to its value of 255 after every background choice,
        // including the case that only opens the picker.
        textAlphaSeekBar.setProgress(255);
    }

    @Override
    public void onValueSelected(Object value) {
        Typeface tf = Typeface.createFromAsset(getAssets(),
                value.toString());
        textEditText.setTypeface(tf);
    }

    /**
     * Builds a new full-screen sticker dialog on every call: it loads the banner when a network is
     * reported, fills the grid from StickerData.stickerList with this activity as the callback,
     * and wires the ten category icons. A pick then arrives through onPositionSelected.
     */
    final void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers2);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) stickerDialog.findViewById(
                R.id.gridViewSticker);

        try {
            if (PhotoApplication.isNetworkAvailable(this.getApplicationContext())) {
                this.stickerBannerAd = (AdView) this.stickerDialog.findViewById(R.id.bannerAds13);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                stickerBannerAd.loadAd(adRequest);
            } else {
                this.stickerBannerAd = (AdView) this.stickerDialog.findViewById(R.id.bannerAds13);
                // Without a network the banner gets height 0 so it takes no space; unlike the
                // saved-images dialog, its visibility is left unchanged.
                this.stickerBannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception localException) {
        }
        // Passing this activity as the SelectionCallback is what routes a tapped sticker back to
        // onPositionSelected.
        this.stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerList, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        snapStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_snap);
        loveStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
        emoticonStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
        foodStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_food);
        flowerStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower);
        bodyStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_body);
        comicStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);
        vectorStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_vector);
        extraStickerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_extra);
        // Each category icon gets its own listener holding this activity.
        emojiStickerIcon.setOnClickListener(new SelectItemAClickListener(this));
        snapStickerIcon.setOnClickListener(new SelectItemBClickListener(this));
        loveStickerIcon.setOnClickListener(new SelectItemCClickListener(this));
        emoticonStickerIcon.setOnClickListener(new SelectItemDClickListener(this));
        foodStickerIcon.setOnClickListener(new SelectItemEClickListener(this));
        flowerStickerIcon.setOnClickListener(new SelectItemFClickListener(this));
        bodyStickerIcon.setOnClickListener(new SelectItemGClickListener(this));
        comicStickerIcon.setOnClickListener(new SelectItemHClickListener(this));
        vectorStickerIcon.setOnClickListener(new SelectItemIClickListener(this));
        extraStickerIcon.setOnClickListener(new SelectItemJClickListener(this));
        stickerDialog.show();
    }
}
