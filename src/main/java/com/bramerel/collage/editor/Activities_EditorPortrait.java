/*
 * Portrait editing screen built around shared state. onCreate gives every button its own listener
 * object holding this activity. Movable items sit in a CropView made in code, while frameImageView
 * shows PhotoApplication.tempBitmap after result 108. The cut-out, text and sticker dialogs are
 * rebuilt on each opening, and their picks come back through the SelectionCallback methods. Saving
 * draws relativeCropImage into a bitmap and hands it to SaveImageTask2; saveImage writes the PNG,
 * and onImageSaved shows or reloads the interstitial.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.sticker.CropView;
import com.bramerel.collage.save.crop.ImageGridAdapter;
import com.bramerel.collage.save.crop.ImageItem;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The photo editor in portrait: a background (built-in portrait images or an album photo cropped to
 * the canvas), saved cut-outs, text and stickers as movable items, saved as a PNG. Its landscape
 * sibling is Activities_EditorLandscape; the listeners made for this screen read its members under
 * the names below.
 */
public class Activities_EditorPortrait extends Activity implements SelectionCallback {
    /**
     * Banner in the cut-out dialog. It stays null until openGallery runs, which is why the
     * lifecycle methods check it.
     */
    private AdView bannerAd;
    /**
     * Banner in the sticker dialog. It stays null until refresh runs, so it gets the same null
     * checks.
     */
    private AdView stickerBannerAd;
    /**
     * Created and loaded in onCreate. onImageSaved shows it only once loading has finished.
     */
    private InterstitialAd interstitialAd;
    /**
     * Editor over the private preferences file "myshare", opened once in onCreate.
     */
    SharedPreferences.Editor editor;

    /**
     * Rebuilt on every openGallery call. It holds one ImageItem per listed PNG, with its formatted
     * modification time and absolute path, in the comparator's order.
     */
    ArrayList imageItems;
    Dialog imageListDialog;
    /**
     * Set only when the cut-out list is non-empty, so onDestroy checks it for null before clearing
     * its cache.
     */
    private ImageGridAdapter imageListAdapter;

    Dialog textDialog;
    /**
     * Text background color. onAlignSelected sets it to 0 for none or to the chosen color.
     */
    int textBackgroundColor;
    int textAlignment = 1;
    MyEditText textInput;
    /**
     * These views belong to textDialog and are reassigned each time openCamera rebuilds it, so
     * they always point into the latest dialog.
     */
    ImageView keyboardTabButton, fontTabButton, imageTabButton, stickerTabButton, alignButton, doneButton;
    GridView fontGrid, imageGrid, stickerGrid;
    LinearLayout stickerControls;
    FontGridAdapter fontAdapter;
    StickerGridSimpleAdapter imageAdapter;
    StickerGridAdapter stickerAdapter;
    /**
     * Asset paths, passed as they are to Typeface.createFromAsset. Asset lookup matches names
     * exactly, so the mixed extension case must stay as the files have it.
     */
    String[] fontList = {
            "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf",
            "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF",
            "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
            "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf",
            "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf",
            "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf",
            "fonts/fontstar37.otf", "fonts/fontstar38.ttf" };

    /**
     * onPositionSelected reads this dialog, so refresh must have run before a sticker is picked.
     */
    private Dialog stickerDialog;
    StickerAdapter categorySelector;

    /**
     * Made in code, not inflated, and the only child of relativeCropImage2. onPositionSelected
     * adds picked stickers to it as items.
     */
    CropView stickerView;
    /**
     * Wraps DeleteOnDoubleTapListener. onCreate does not attach it to any view, so it receives
     * only the events that code reading this field passes to it.
     */
    GestureDetector gestureDetector;
    /**
     * Starts hidden. togglePanel switches it, and a result for request 108 hides it again.
     */
    HorizontalScrollView optionsPanel;
    /**
     * The ivCropImage view that onActivityResult fills with PhotoApplication.tempBitmap.
     */
    ImageView frameImageView;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_editor_portrait);
        editor = getSharedPreferences("myshare", Context.MODE_PRIVATE).edit();

        // Loading starts at once, giving the ad the whole editing session to become ready before
        // the first save.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new PortraitAdListener(this));
        loadInterstitialAd();

        frameImageView = (ImageView) findViewById(R.id.ivCropImage);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.relativeCropImage2);
        // Built with a null attribute set, since it is created in code rather than inflated from
        // XML.
        stickerView = new CropView(this, null);
        // The container is emptied first, so whatever the layout placed there is dropped and the
        // CropView is its only child.
        container.removeAllViews();
        container.addView(stickerView);
        // Touches on the item layer go to PortraitTouchListener, which holds this activity.
        stickerView.setOnTouchListener(new PortraitTouchListener(this));
        gestureDetector = new GestureDetector(new DeleteOnDoubleTapListener(this));
        optionsPanel = (HorizontalScrollView) findViewById(R.id.hscCropImage);
        optionsPanel.setVisibility(View.GONE);
        findViewById(R.id.relativeCropImageDialog).setOnClickListener(new HidePanelAndFListener(this));
        findViewById(R.id.relativeCropImageBackground).setOnClickListener(new RunBListener(this));
        findViewById(R.id.relativeCropImageText).setOnClickListener(new HidePanelAndGListener(this));
        findViewById(R.id.relativeCropImageSticker).setOnClickListener(new HidePanelAndRefreshListener(this));
        findViewById(R.id.relativeCropImageDelete).setOnClickListener(new HidePanelAndSaveListener(this));
        findViewById(R.id.relativeCropImageSave).setOnClickListener(new ApplyCurrentImageListener(this));
        // The album button and ten preset buttons, each with its own listener class.
        findViewById(R.id.ibEchoAlbum).setOnClickListener(new PortraitOpenGalleryClickListener(this));
        findViewById(R.id.ibEchoBackground1).setOnClickListener(new PortraitFrame1ClickListener(this));
        findViewById(R.id.ibEchoBackground2).setOnClickListener(new PortraitFrame2ClickListener(this));
        findViewById(R.id.ibEchoBackground3).setOnClickListener(new PortraitFrame3ClickListener(this));
        findViewById(R.id.ibEchoBackground4).setOnClickListener(new PortraitFrame4ClickListener(this));
        findViewById(R.id.ibEchoBackground5).setOnClickListener(new PortraitImage5Listener(this));
        findViewById(R.id.ibEchoBackground6).setOnClickListener(new PortraitImage6Listener(this));
        findViewById(R.id.ibEchoBackground7).setOnClickListener(new PortraitImage7Listener(this));
        findViewById(R.id.ibEchoBackground8).setOnClickListener(new PortraitImage8Listener(this));
        findViewById(R.id.ibEchoBackground9).setOnClickListener(new PortraitImage9Listener(this));
        findViewById(R.id.ibEchoBackground10).setOnClickListener(new PortraitImage10Listener(this));
    }

    /** Draws the canvas (background, cut-outs, text and stickers) into a new bitmap. */
    Bitmap getEditedBitmap() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeCropImage);
        // The layout must already be measured; a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(b));
        return b;
    }

    /**
     * Static, taking the activity explicitly. The same activity is passed as both of
     * SaveImageTask2's first two arguments.
     */
    static void saveBitmapAsync(Activities_EditorPortrait activity, Bitmap bitmap) {
        new SaveImageTask2(activity, activity, bitmap).execute();
    }

    /** Writes the PNG under DCIM/<app name>/saved/, named from PhotoApplication.currentText. */
    boolean saveImage(String text, int quality, Bitmap bitmap) {
        // mkdirs returns false when the folder already exists, so its result is ignored. If the
        // folder truly cannot be made, opening the stream throws and the method returns false.
        File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved/");
        folder.mkdirs();
        // The name comes only from PhotoApplication.currentText, so saving twice with the same
        // text overwrites the earlier PNG.
        File saved = new File(folder, PhotoApplication.currentText + ".png");
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(saved)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            return false;
        }
        // Runs only after a write that did not throw, so the media scanner is told about a file
        // that exists.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saved)));
        return true;
    }

    void onImageSaved() {
        // If no ad is ready, a new load starts for the next save instead of waiting now.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    void loadInterstitialAd() {
        // The guard skips a new request while a loaded ad is waiting to be shown.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /** The "Croped Images" dialog: the cut-outs the erase screen saved in DCIM/<app name>/. */
    @SuppressLint("SimpleDateFormat")
    void openGallery() {
        imageListDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        imageListDialog.setContentView(R.layout.activity_view_creation2);
        // Any exception from the banner setup is swallowed, so the dialog still opens without it.
        try {
            bannerAd = (AdView) imageListDialog.findViewById(R.id.bannerAds);
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                bannerAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());
            } else {
                bannerAd.setVisibility(View.GONE);
                // A zero height stops the hidden banner from taking layout space.
                bannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        imageItems = new ArrayList();
        // Month abbreviation, day, and 12-hour time with an AM/PM marker, in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        ((TextView) imageListDialog.findViewById(R.id.txtSavedImage)).setText("Croped Images");
        // Only the top level of DCIM/<app name>/ is listed. listFiles does not recurse, so PNGs
        // that saveImage puts in saved/ do not appear.
        File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/");
        // listFiles also returns null on an I/O error, so both cases fall through to the
        // empty-list message.
        File[] files = folder.exists() ? folder.listFiles(new PngFilenameFilter(this)) : null;
        if (files != null) {
            Arrays.sort(files, new LoveTabListener(this));
            for (File file : files) {
                imageItems.add(new ImageItem(dateFormat.format(new Date(file.lastModified())), file.getAbsolutePath()));
            }
        }
        GridView grid = (GridView) imageListDialog.findViewById(R.id.gvSavedImage);
        TextView message = (TextView) imageListDialog.findViewById(R.id.txtSavedImageHeader);
        // The message is set for every opening and hidden only when at least one image is found.
        message.setText("Click on erase photo button and erase some image first.");
        if (imageItems.size() > 0) {
            message.setVisibility(View.GONE);
            imageListAdapter = new ImageGridAdapter(this, R.layout.item_gridview, imageItems);
            grid.setAdapter(imageListAdapter);
            grid.setOnItemClickListener(new LoadImageItemClickListener(this));
        } else {
            // With no images, only the message is left visible.
            grid.setVisibility(View.GONE);
        }
        imageListDialog.show();
    }

    /** The text dialog; Done adds the text as an item. */
    void openCamera() {
        // A new dialog is made on each call, and the fields below are rebound to its views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew2);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        // Half of PhotoApplication.screenHeight; for example, 1920 gives a 960 pixel text area.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = PhotoApplication.screenHeight / 2;
        keyboardTabButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        fontTabButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        imageTabButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        stickerTabButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textInput = (MyEditText) textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        imageGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        stickerGrid = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        stickerControls = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        textInput.setGravity(Gravity.CENTER);
        ((SeekBar) textDialog.findViewById(R.id.main_text_seekbar)).setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        doneButton.setOnClickListener(new TextDoneListener(this));
        stickerTabButton.setOnClickListener(new StickerTabListener(this));
        alignButton.setOnClickListener(new TextAlignToggleListener2(this));
        imageTabButton.setOnClickListener(new ImageTabListener(this));
        fontTabButton.setOnClickListener(new FontTabListener(this));
        keyboardTabButton.setOnClickListener(new SoftKeyboardListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** The sticker dialog, with its ten categories. */
    void refresh() {
        // A new dialog on each call; stickerDialog then refers to the most recent one.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers2);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds13);
            if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
                stickerBannerAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());
            } else {
                // Without a network the banner is collapsed to zero height.
                stickerBannerAd.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        categorySelector = new StickerAdapter(this, R.layout.row_sticker_item, StickerData.stickerList, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(categorySelector);
        // Ten category buttons, each with its own listener class holding this activity.
        stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new SelectCategoryAListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new SelectCategoryBListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new SelectCategoryCListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new SelectCategoryDListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new SelectCategoryEListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new SelectCategoryFListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new SelectCategoryGListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new SelectCategoryHListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new SelectCategoryIListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new SelectCategoryJListener(this));
        stickerDialog.show();
    }

    void togglePanel() {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE becomes GONE.
        optionsPanel.setVisibility(optionsPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image is read from PhotoApplication.tempBitmap, not from the intent. The intent only
        // has to be non-null.
        if (requestCode == 108 && data != null) {
            // The panel is hidden before the new image is shown.
            optionsPanel.setVisibility(View.GONE);
            frameImageView.setImageBitmap(PhotoApplication.tempBitmap);
        }
    }

    /**
     * The view must be attached to a window, because its window token tells the input manager
     * which window loses the keyboard.
     */
    static void hideKeyboard(Context ctx, View view) {
        ((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Same as Activities_EditorLandscape.getViewBitmap. */
    static Bitmap getBitmapFromView(View view) {
        return Activities_EditorLandscape.getViewBitmap(view);
    }

    @Override
    public void onItemSelected(int index) {
    }

    @Override
    public void onPositionSelected(int index) {
        // index is used as a drawable resource id. It is decoded and added to the CropView as a
        // new movable item.
        stickerView.addItem(getApplicationContext(), new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), index)));
        // The dialog closes after each pick, so one opening adds one sticker.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onModeSelected(int mode) {
        // A mode equal to #123123 opens a color picker that starts at opaque red. Any other value
        // is applied directly as the text color.
        if (android.graphics.Color.parseColor("#123123") == mode) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickerListener2(this)).show();
        } else {
            textInput.setTextColor(mode);
        }
    }

    @Override
    public void onAlignSelected(int align) {
        // #f2f1f0 opens the background picker, and #123123 clears the background to 0. Any other
        // value is stored and applied, and in every case main_text_seekbar resets to 255.
        if (android.graphics.Color.parseColor("#f2f1f0") == align) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickerListener2(this)).show();
        } else if (android.graphics.Color.parseColor("#123123") == align) {
            // Stored as well as applied, so textBackgroundColor always matches what textInput
            // shows.
            textBackgroundColor = 0;
            textInput.setBackgroundColor(0);
        } else {
            textBackgroundColor = align;
            textInput.setBackgroundColor(align);
        }
        ((SeekBar) textDialog.findViewById(R.id.main_text_seekbar)).setProgress(255);
    }

    @Override
    public void onValueSelected(Object value) {
        // The string form of value is the asset path; createFromAsset throws when no such asset
        // exists.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), value.toString()));
    }

    @Override
    public void onPause() {
        // Either banner may still be null if its dialog was never opened.
        if (bannerAd != null) bannerAd.pause();
        if (stickerBannerAd != null) stickerBannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed after super.onResume, the reverse of the order in onPause.
        if (bannerAd != null) bannerAd.resume();
        if (stickerBannerAd != null) stickerBannerAd.resume();
    }

    @Override
    protected void onDestroy() {
        // Clears the grid's cached images only if the cut-out grid was ever filled.
        if (imageListAdapter != null) imageListAdapter.clearImageCache();
        if (bannerAd != null) bannerAd.destroy();
        if (stickerBannerAd != null) stickerBannerAd.destroy();
        super.onDestroy();
    }
}
