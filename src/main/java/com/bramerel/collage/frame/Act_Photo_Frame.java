/*
 * onCreate fills screenSize and wires the toolbar and a strip of 20 landscape backgrounds to
 * listener classes that receive this activity. It also routes touches on the sticker layer to
 * FrameTouchListener. Picking a photo starts the gallery with request code 100, and
 * onActivityResult scales the returned path to the screen and opens the crop dialog. That dialog's
 * shape and effect strips set the mask and selectedEffect, and each effect tap is followed by a
 * LoadImageTask run. The text and sticker dialogs report back through onPositionSelected,
 * onModeSelected, onAlignSelected and onValueSelected. Saving draws canvasLayout through getBitmap
 * and passes the bitmap to SaveImageTask.
 */
package com.bramerel.collage.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerCatalog;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.effects.EffectBitmap;
import com.bramerel.collage.effects.FilterView16;
import com.bramerel.collage.effects.OnItemLockedListener;
import com.bramerel.collage.mirror.BitmapUtils;
import com.bramerel.collage.save.crop.FilterEffect;
import com.bramerel.collage.save.crop.PhotoApplication;
import com.bramerel.collage.sticker.CropView;
import com.talnedex.android.a.a.MaskableFrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo frame: a picked photo is cut to a mask shape (with an optional effect) and added as an
 * item on a canvas over a landscape background, with text and stickers; Save writes the canvas
 * as a PNG and opens the share screen.
 */
public class Act_Photo_Frame extends Activity implements SelectionCallback, OnItemLockedListener {

    // The listener families reach the same view under different names.
    MaskableFrameLayout maskImage, maskImageView;
    /**
     * Set together in showCropDialog to the dialog's single shape ImageView, so writing through
     * any of the three names changes the same view.
     */
    ImageView maskPreview, shapeIndicator, shapeButton;
    /**
     * Both names hold the one background ImageView found in onCreate.
     */
    ImageView backgroundView, frameBackground;

    /**
     * The layer that receives stickers from onPositionSelected; its touches go to
     * FrameTouchListener.
     */
    CropView stickerLayout;
    StickerAdapter stickerView;
    GestureDetector gestureDetector;
    View optionsPanel;
    SharedPreferences.Editor prefsEditor;
    /**
     * Filled by onCreate from the default display. onActivityResult scales picked photos to it and
     * loadEffects passes it to the effect strip, so both rely on onCreate having run.
     */
    Point screenSize = new Point();
    /**
     * Drawn by getOutput, so whatever it holds at save time is what gets saved.
     */
    private View canvasLayout;

    Dialog cropDialog;
    View cropImageView;
    ImageView previewImageView;
    View toolsPanel, effectsPanel;
    Bitmap sourceImage, processedBitmap;
    /**
     * Must be non-null before loadEffects, which gives fullEffect the source photo and thumbEffect
     * a 100x100 copy.
     */
    EffectBitmap fullEffect, thumbEffect;
    /**
     * Starts as Original and is replaced by onItemLocked before each LoadImageTask run.
     */
    FilterEffect selectedEffect = FilterEffect.Original;
    private FilterView16 effectStrip;

    Dialog textDialog;
    ImageView keyboardTab, fontTab, stickerGridTab, stickerTab, alignButton, doneButton;
    /**
     * Reset to 1 whenever the text dialog opens, together with centred gravity on the input.
     */
    int alignMode = 1;
    EditText textInput;
    /**
     * 0 means no background colour; onAlignSelected keeps it in step with the input's background.
     */
    int textBackgroundColor;
    private SeekBar textAlphaSeekBar;
    GridView fontGrid, simpleStickerGrid, stickerGrid;
    LinearLayout stickerControls;
    FontGridAdapter fontAdapter;
    StickerGridSimpleAdapter simpleStickerAdapter;
    StickerGridAdapter stickerAdapter;
    /**
     * Asset paths whose extensions differ in case; asset names are case-sensitive, so each entry
     * must match its file exactly.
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

    private Dialog stickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_frame);
        prefsEditor = getSharedPreferences("myshare", Context.MODE_PRIVATE).edit();
        // getSize writes into screenSize in place; the photo scaling and the effect strip read it
        // later.
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        canvasLayout = findViewById(R.id.relativeFrameCanvas);
        // backgroundView and frameBackground become the same view here.
        backgroundView = frameBackground = (ImageView) findViewById(R.id.imageFrameBackground);
        stickerLayout = (CropView) findViewById(R.id.cropFrameStickers);
        gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));
        stickerLayout.setOnTouchListener(new FrameTouchListener(this));
        optionsPanel = findViewById(R.id.hscFrameBackgrounds);
        findViewById(R.id.buttonFrameHome).setOnClickListener(new OpenSlashActivityListener(this));
        findViewById(R.id.buttonFrameBackground).setOnClickListener(new ToggleVisibilityListener(this));
        findViewById(R.id.buttonFramePhoto).setOnClickListener(new OpenImagePickerListener(this));
        findViewById(R.id.buttonFrameText).setOnClickListener(new OpenTextDialogListener(this));
        findViewById(R.id.buttonFrameSticker).setOnClickListener(new OpenStickerPickerListener(this));
        findViewById(R.id.buttonFrameSave).setOnClickListener(new RetryOnClickListener(this));
        // Images and listeners pair up by index: addButtons gives button i images[i] and
        // listeners[i]. Reordering one array without the other mismatches backgrounds, and
        // listeners must be at least as long as images.
        addButtons((LinearLayout) findViewById(R.id.linearFrameBackgrounds), new int[] {
                R.drawable.image_land_1, R.drawable.image_land_2, R.drawable.image_land_3, R.drawable.image_land_4,
                R.drawable.image_land_5, R.drawable.image_land_6, R.drawable.image_land_7, R.drawable.image_land_8,
                R.drawable.image_land_9, R.drawable.image_land_10, R.drawable.image_land_11, R.drawable.image_land_12,
                R.drawable.image_land_13, R.drawable.image_land_14, R.drawable.image_land_15, R.drawable.image_land_16,
                R.drawable.image_land_17, R.drawable.image_land_18, R.drawable.image_land_19, R.drawable.image_land_20 },
                new View.OnClickListener[] {
                new LandscapeImage1Listener(this), new LandBackground2Listener(this), new LandscapeImage3Listener(this),
                new LandscapeImage4Listener(this), new LandscapeImage5Listener(this), new LandscapeImage6Listener(this),
                new LandscapeImage7Listener(this), new LandscapeImage8Listener(this), new LandscapeImage9Listener(this),
                new LandscapeImage10Listener(this), new LandscapeImage11Listener(this), new LandscapeImage12Listener(this),
                new LandBackground13Listener(this), new LandBackground14Listener(this), new LandBackground15Listener(this),
                new LandBackground16Listener(this), new LandBackground17Listener(this), new LandBackground18Listener(this),
                new LandBackground19Listener(this), new LandBackground20Listener(this) });
    }

    /** One image button per entry, in a strip; each shows its image and runs its listener. */
    private void addButtons(LinearLayout strip, int[] images, View.OnClickListener[] listeners) {
        // Each button is side pixels wide and as tall as the strip; LinearLayout.LayoutParams is
        // used because the strip is a LinearLayout.
        int side = getResources().getDimensionPixelSize(R.dimen.textureSize);
        for (int i = 0; i < images.length; i++) {
            ImageButton button = new ImageButton(this);
            button.setImageResource(images[i]);
            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            button.setOnClickListener(listeners[i]);
            strip.addView(button, new LinearLayout.LayoutParams(side, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    final void openImagePicker() {
        // 100 is the request code onActivityResult matches; the gallery must return the picked
        // file as a "path" string extra.
        startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a path extra are ignored,
        // leaving the previous photo in place.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
            // Decoded against screenSize; when this returns null, no dialog opens.
            sourceImage = BitmapUtils.loadScaledBitmap(data.getStringExtra("path"), screenSize);
            if (sourceImage != null) {
                showCropDialog();
            }
        }
    }

    /** The picked photo inside the mask view, with the shape strip and the effect strip. */
    private void showCropDialog() {
        // A new dialog for each pick; the view fields below are reassigned to its views, replacing
        // those of any earlier dialog.
        cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.setContentView(R.layout.dialog_photo_frame);
        // maskImage, maskImageView and cropImageView all end up as the same MaskableFrameLayout.
        maskImage = maskImageView = (MaskableFrameLayout) cropDialog.findViewById(R.id.maskFrameImage);
        cropImageView = maskImage;
        maskPreview = shapeIndicator = shapeButton = (ImageView) cropDialog.findViewById(R.id.imageFrameShape);
        previewImageView = (ImageView) cropDialog.findViewById(R.id.imageFramePreview);
        // The preview starts on the unprocessed photo.
        previewImageView.setImageBitmap(sourceImage);
        toolsPanel = cropDialog.findViewById(R.id.linearFrameTools);
        effectsPanel = cropDialog.findViewById(R.id.linearFrameEffects);
        effectStrip = (FilterView16) cropDialog.findViewById(R.id.filterFrameEffects);
        cropDialog.findViewById(R.id.buttonFrameDone).setOnClickListener(new SaveBitmapClickListener(this));
        cropDialog.findViewById(R.id.buttonFrameCancel).setOnClickListener(new DismissDialogListener(this));
        cropDialog.findViewById(R.id.buttonFrameEffects).setOnClickListener(new StartEffectsListener(this));
        cropDialog.findViewById(R.id.buttonFrameEffectsBack).setOnClickListener(new ShowPanelListener(this));
        int[] shapes = {
                R.drawable.masking_shape_2, R.drawable.a_masking_circle1, R.drawable.a_masking_square3, R.drawable.a_masking_star2,
                R.drawable.shape_btn_2, R.drawable.shape_btn_3, R.drawable.shape_btn_4, R.drawable.shape_btn_5,
                R.drawable.shape_btn_6, R.drawable.shape_btn_7, R.drawable.shape_btn_8, R.drawable.shape_btn_9,
                R.drawable.shape_btn_10, R.drawable.shape_btn_11, R.drawable.shape_btn_12, R.drawable.shape_btn_13,
                R.drawable.shape_btn_14, R.drawable.shape_btn_15, R.drawable.shape_btn_16, R.drawable.shape_btn_17,
                R.drawable.shape_btn_18, R.drawable.shape_btn_19, R.drawable.shape_btn_20, R.drawable.shape_btn_21,
                R.drawable.shape_btn_22, R.drawable.shape_btn_23, R.drawable.shape_btn_24, R.drawable.shape_btn_25,
                R.drawable.shape_btn_26, R.drawable.shape_btn_27, R.drawable.shape_btn_28, R.drawable.shape_btn_29,
                R.drawable.shape_btn_30, R.drawable.shape_btn_31, R.drawable.shape_btn_32, R.drawable.shape_btn_33,
                R.drawable.shape_btn_34, R.drawable.shape_btn_35, R.drawable.shape_btn_36, R.drawable.shape_btn_37,
                R.drawable.shape_btn_38, R.drawable.shape_btn_39, R.drawable.shape_btn_40, R.drawable.shape_btn_41,
                R.drawable.shape_btn_42, R.drawable.shape_btn_43, R.drawable.shape_btn_44, R.drawable.shape_btn_45,
                R.drawable.shape_btn_46, R.drawable.shape_btn_47, R.drawable.shape_btn_48, R.drawable.shape_btn_49,
                R.drawable.shape_btn_50, R.drawable.shape_btn_51, R.drawable.shape_btn_52, R.drawable.shape_btn_53,
                R.drawable.shape_btn_54, R.drawable.shape_btn_55, R.drawable.shape_btn_56 };
        // Same index pairing as the background strip: 59 shape images and 59 listeners, with
        // listener i serving shape i.
        addButtons((LinearLayout) cropDialog.findViewById(R.id.linearFrameShapes), shapes, new View.OnClickListener[] {
                new ShapeMaskListener(this), new CircleMaskListener(this), new SquareMaskListener(this), new StarMaskListener(this),
                new ShapeBtn2MaskListener(this), new ShapeBtn3MaskListener(this), new ShapeBtn4MaskListener(this),
                new ShapeBtn5MaskListener(this), new ShapeBtn6MaskListener(this), new ShapeBtn7MaskListener(this),
                new ShapeBtn8MaskListener(this), new ShapeBtn9MaskListener(this), new ShapeBtn10MaskListener(this),
                new MaskShape8ClickListener(this), new MaskShape9ClickListener(this), new MaskShape10ClickListener(this),
                new MaskShape11ClickListener(this), new MaskShape12ClickListener(this), new MaskShape13ClickListener(this),
                new MaskShape14ClickListener(this), new MaskShape15ClickListener(this), new MaskShape16ClickListener(this),
                new MaskShape17ClickListener(this), new MaskShape18ClickListener(this), new MaskShape19ClickListener(this),
                new MaskShape20ClickListener(this), new MaskShape21ClickListener(this), new MaskShape22ClickListener(this),
                new MaskShape23ClickListener(this), new MaskShape24ClickListener(this), new MaskShape25ClickListener(this),
                new MaskShape26ClickListener(this), new MaskShape27ClickListener(this), new MaskShape28ClickListener(this),
                new MaskShape29ClickListener(this), new MaskShape30ClickListener(this), new MaskShape31ClickListener(this),
                new MaskShape32ClickListener(this), new MaskShape33ClickListener(this), new MaskShape34ClickListener(this),
                new MaskShape35ClickListener(this), new MaskShape36ClickListener(this), new MaskShape37ClickListener(this),
                new MaskShape38ClickListener(this), new MaskShape39ClickListener(this), new MaskShape40ClickListener(this),
                new MaskShape41ClickListener(this), new MaskShape42ClickListener(this), new MaskShape43Listener(this),
                new MaskShape44Listener(this), new MaskShape45Listener(this), new MaskShape46Listener(this),
                new MaskShape47Listener(this), new MaskShape48Listener(this), new MaskShape49Listener(this),
                new MaskShape50Listener(this), new MaskShape51Listener(this), new MaskShape52Listener(this),
                new MaskShape53Listener(this) });
        cropDialog.show();
    }

    /** Fills the effect strip with thumbnails of the photo; a tap renders that effect full size. */
    final void loadEffects() {
        fullEffect.setBaseBitmap(sourceImage);
        // The 100x100 thumbnail ignores the photo's aspect ratio; the true flag turns on filtering
        // while scaling.
        Bitmap thumb = Bitmap.createScaledBitmap(sourceImage, 100, 100, true);
        thumbEffect.setBaseBitmap(thumb);
        // The listener is set before populate, so any index the strip reports reaches
        // onItemLocked.
        effectStrip.setOnItemLockedListener(this);
        effectStrip.populate(this, thumbEffect, thumb, null, new ArrayList(), screenSize, PhotoApplication.effects);
    }

    @Override
    public void onItemLocked(int index) {
        // index must be within PhotoApplication.effects; selectedEffect is updated before the task
        // starts.
        selectedEffect = PhotoApplication.effects[index];
        new LoadImageTask(this).execute();
    }

    final void openTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.textnew2);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        // The layout's upper area is sized to half of PhotoApplication.screenHeight.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = PhotoApplication.screenHeight / 2;
        keyboardTab = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
        fontTab = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
        stickerGridTab = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
        stickerTab = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
        doneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
        textInput = (EditText) textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.main_text_gridView);
        simpleStickerGrid = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
        stickerGrid = (GridView) textDialog.findViewById(R.id.main_text_colors2);
        stickerControls = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
        textAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
        // Alignment state and gravity are reset together, so a reopened dialog starts centred.
        alignMode = 1;
        textInput.setGravity(Gravity.CENTER);
        textAlphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        doneButton.setOnClickListener(new TextConfirmListener(this));
        stickerTab.setOnClickListener(new StickerTabListener(this));
        alignButton.setOnClickListener(new TextAlignToggleListener(this));
        stickerGridTab.setOnClickListener(new StickerGridTabListener(this));
        fontTab.setOnClickListener(new FontTabListener(this));
        keyboardTab.setOnClickListener(new ShowKeyboardListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    final void openStickerPicker() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.mystickers2);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // The grid starts on StickerCatalog.FIRST; passing this as the callback sends each tap to
        // onPositionSelected.
        stickerView = new StickerAdapter(this, R.layout.row_sticker_item, StickerCatalog.FIRST, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerView);
        // Each category button gets its own listener class bound to this activity.
        stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new FirstStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new SecondStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new ThirdStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_emoticon).setOnClickListener(new FourthStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_food).setOnClickListener(new FifthStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new SixthStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_body).setOnClickListener(new SeventhStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new EighthStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_vector).setOnClickListener(new NinthStickerOptionListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_extra).setOnClickListener(new TenthStickerOptionListener(this));
        stickerDialog.show();
    }

    /** The canvas as shown: background, photo items, texts and stickers. */
    final Bitmap getOutput() {
        return getBitmap(canvasLayout);
    }

    final void processOutput(Bitmap bitmap) {
        new SaveImageTask(this, this, bitmap).execute();
    }

    /**
     * Writes the bitmap as a PNG under DCIM/<app name>/saved/, named from
     * PhotoApplication.currentText. Returns false only when an IOException is raised.
     */
    public boolean saveBitmap(String text, int quality, Bitmap finalBitmap) {
        // The folder is DCIM/<app name>/saved/ under external storage.
        // PhotoApplication.currentText names the file, so saving with the same text replaces the
        // earlier file.
        String folder = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                + getApplicationContext().getResources().getString(R.string.app_name) + "/saved/";
        boolean success = true;
        try {
            File f = new File(folder);
            if (!f.exists()) {
                // The mkdirs result is not checked; if the folder cannot be made, opening the
                // stream throws FileNotFoundException and false is returned.
                f.mkdirs();
            }
            // The PNG is compressed fully into memory and then written in one call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The scan intent is built before the write but is sent only after the stream is
            // closed, so the gallery indexes complete data.
            Intent scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File saved = new File(folder, PhotoApplication.currentText + ".png");
            scanner.setData(Uri.fromFile(saved));
            saved.createNewFile();
            // false means overwrite, so an existing file of the same name is replaced.
            FileOutputStream fOut = new FileOutputStream(saved, false);
            // PNG is lossless, so compress ignores quality here.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, quality, bytes);
            fOut.write(bytes.toByteArray());
            fOut.close();
            sendBroadcast(scanner);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Draws any view into a bitmap. A view that has not been measured is measured and laid out at
     * the origin first; a view that already has a size is drawn at its current bounds.
     */
    static Bitmap getBitmap(View view) {
        // A measured height of 0 or less is taken to mean the view has not been laid out yet.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws IllegalArgumentException when the width or height is 0, so the view
        // must have a nonzero size by this point.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static Bitmap textToBitmap(View view) {
        return getBitmap(view);
    }

    static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard hidden is the one belonging to the window that holds view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Left empty: effect taps arrive through onItemLocked.
     */
    @Override
    public void onItemSelected(int index) {
    }

    /** A sticker picked in the sticker dialog: index is its drawable id. */
    @Override
    public void onPositionSelected(int index) {
        // The drawable is decoded from the resource on every pick and wrapped for the sticker
        // layer.
        stickerLayout.addItem(getApplicationContext(),
                new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), index)));
        // stickerDialog must have been created by openStickerPicker before a sticker can be
        // picked; the check skips dismissing a dialog that is already closed.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /** Text colour; the marker #123123 opens the colour picker. */
    @Override
    public void onModeSelected(int mode) {
        // Because #123123 is the picker marker, that exact colour can only be reached through the
        // picker.
        if (Color.parseColor("#123123") == mode) {
            // The picker opens at opaque red with alpha support; TextColorPickListener receives
            // the chosen colour.
            new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickListener(this)).show();
        } else {
            textInput.setTextColor(mode);
        }
    }

    /** Text background: #f2f1f0 opens the colour picker, #123123 clears it. */
    @Override
    public void onAlignSelected(int align) {
        // Checked before #123123, so each marker leads to exactly one action.
        if (Color.parseColor("#f2f1f0") == align) {
            new AmbilWarnaDialog(this, 0xffff0000, true, new ColorPickedListener(this)).show();
        } else if (Color.parseColor("#123123") == align) {
            // The field and the input are cleared together, so the stored colour matches what is
            // shown.
            textBackgroundColor = 0;
            textInput.setBackgroundColor(0);
        } else {
            textBackgroundColor = align;
            textInput.setBackgroundColor(align);
        }
        // Every background choice, including clearing it, puts the alpha slider back at full 255.
        textAlphaSeekBar.setProgress(255);
    }

    @Override
    public void onValueSelected(Object value) {
        // value is an asset path such as the fontList entries; createFromAsset throws when no
        // asset has that path.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), value.toString()));
    }
}
