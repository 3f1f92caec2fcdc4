/*
 * Lets the user pick a photo from the device's image albums and returns its path to the caller as
 * the activity result, optionally after a crop step. AlbumController fills the album list and
 * photo grid and calls onPathSelected when a photo is tapped. In crop mode the path is kept and
 * showCropDialog opens a full-screen dialog. CropLoadTask then decodes a scaled bitmap through
 * loadImage off the UI thread. RotateListener and CropConfirmListener act on the shared image,
 * cropLayout and cropDialog fields. The cropMode and pendingResult flags are static, so they are
 * read and written through the class rather than through an instance.
 */
package com.bramerel.collage.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.collage.mirror.BitmapUtils;
import com.bramerel.collage.mirror.Views_TouchImageView;
import com.bramerel.collage.save.crop.PhotoApplication;

public class Activities_Gallery extends Activity implements OnPathSelectedListener {

    private LinearLayout albumContainer;
    private AlbumController albumController;
    private AdView adView;
    /**
     * Path tapped in the grid; set by onPathSelected and read by loadImage, CropLoadTask and
     * CropConfirmListener.
     */
    String selectedPath;
    /**
     * Bitmap shown in the crop dialog; loadImage replaces it after recycling the old one, and
     * RotateListener swaps in a rotated copy.
     */
    Bitmap image;
    Dialog cropDialog;
    RelativeLayout cropLayout;
    Views_TouchImageView cropImageView;
    Button cropButton;
    Button rotateButton;
    /**
     * Reset to 0 in onCreate; if it is -1 when the activity resumes, the activity finishes at
     * once.
     */
    public static int pendingResult = 0;
    /**
     * Taken from the "cropDialog" intent extra and cleared by the first onPathSelected, so only
     * one pick per launch opens the crop dialog.
     */
    public static boolean cropMode = false;
    /**
     * Read from the "portLand" extra, default 1; only the value 2 changes the crop layout size in
     * showCropDialog.
     */
    private int orientation;
    private Point displaySize;

    /**
     * Renders a view into a new ARGB_8888 bitmap of the view's size. A view that was never
     * measured (height 0 or less) is measured and laid out at the origin first. A view that is
     * already laid out keeps its own bounds, so a 600x400 layout gives a 600x400 bitmap.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        if(view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
            return bitmap;
        }
    }

    /**
     * Decodes the file into the image field, scaled against the display size. On OutOfMemoryError
     * or any other exception the field is left null and nothing is thrown. Both branches run the
     * same steps, so forCrop does not change the outcome.
     */
    final void loadImage(boolean forCrop, String path) {
        this.displaySize = null;
        this.displaySize = this.getDisplaySize();
        if(forCrop) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the stored width and height, without allocating
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.selectedPath, options);
            // large images are decoded at a third of the display size
            if(options.outHeight >= 1500 || options.outWidth >= 1500) {
                // For example, a 1080x1920 display and a 4000x3000 photo give a 360x640 target,
                // while a 1200x900 photo keeps the full display size.
                this.displaySize.x /= 3;
                this.displaySize.y /= 3;
            }

            // Recycling the previous bitmap frees its pixel memory before the new decode
            // allocates.
            if(this.image != null) {
                this.image.recycle();
                this.image = null;
            }

            try {
                this.image = BitmapUtils.loadScaledBitmap(path, this.displaySize);
            } catch (OutOfMemoryError e) {
                if(this.image != null) {
                    this.image.recycle();
                    this.image = null;
                    System.gc();
                }
            } catch (Exception e) {
                ;
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.selectedPath, options);
            if(options.outHeight >= 1500 || options.outWidth >= 1500) {
                this.displaySize.x /= 3;
                this.displaySize.y /= 3;
            }

            if(this.image != null) {
                this.image.recycle();
                this.image = null;
            }

            try {
                this.image = BitmapUtils.loadScaledBitmap(path, this.displaySize);
            } catch (OutOfMemoryError e) {
                if(this.image != null) {
                    this.image.recycle();
                    this.image = null;
                    System.gc();
                }
            } catch (Exception e) {
                ;
            }
        }
    }

    @SuppressLint({"NewApi"})
    private Point getDisplaySize() {
        WindowManager windowManager = (WindowManager)this.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Feature 1 removes the title bar and flag 1024 makes the window fullscreen;
        // requestWindowFeature must come before setContentView.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_gallery);
        Intent intent = this.getIntent();
        cropMode = intent.getBooleanExtra("cropDialog", false);
        this.orientation = intent.getIntExtra("portLand", 1);

        try {
            // With a network the banner requests an ad; without one its layout height is set to 0
            // so it takes no space. Any exception here is swallowed and the gallery still opens.
            if(PhotoApplication.isNetworkAvailable(this.getApplicationContext())) {
                this.adView = (AdView)this.findViewById(R.id.bannerAds);
                AdRequest request = (new com.google.android.gms.ads.AdRequest.Builder()).addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                this.adView.loadAd(request);
            } else {
                this.adView = (AdView)this.findViewById(R.id.bannerAds);
                LayoutParams params = this.adView.getLayoutParams();
                params.height = 0;
            }
        } catch (Exception e) {
            ;
        }

        this.albumContainer = (LinearLayout)this.findViewById(R.id.linearAlbum);
        // The controller queries albums and selects a default album during construction, so the
        // grid is filled before onCreate returns.
        this.albumController = new AlbumController(this, this.albumContainer, this);
        pendingResult = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        switch(keyCode) {
            // Key code 4 is Back; finishing without setResult hands the caller a cancelled result.
            case 4:
                this.finish();
                handled = true;
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    protected void onResume() {
        this.albumController.clearAll();
        if(pendingResult == -1) {
            this.finish();
        }

        super.onResume();
        if(this.adView != null) {
            this.adView.resume();
        }

    }

    @Override
    public void onPathSelected(String path) {
        this.selectedPath = path;
        if(cropMode) {
            cropMode = false;
            this.showCropDialog();
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", path);
            this.setResult(-1, intent);
            this.finish();
        }
    }

    @Override
    public void onPause() {
        if(this.adView != null) {
            this.adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(this.adView != null) {
            this.adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Builds the full-screen crop dialog, starts CropLoadTask to decode the picked image, and
     * shows the dialog with Crop and Rotate disabled until the task's onPostExecute enables them.
     */
    public void showCropDialog() {
        this.cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.cropDialog.setCancelable(false);
        this.cropDialog.setContentView(R.layout.dialog_image_crop);

        String[] params = new String[1];
        params[0] = "abcd";

        // execute runs CropLoadTask.onPreExecute on this thread before it returns, and that method
        // assigns a new dialog to cropDialog, so the lookups and show below use that newer dialog.
        // The task does not read the params value; it uses selectedPath.
        try {
            (new CropLoadTask(this)).execute(params);
        } catch (Exception e) {
            ;
        }

        this.cropLayout = (RelativeLayout)this.cropDialog.findViewById(R.id.relativeCropDialog);
        this.cropImageView = (Views_TouchImageView)this.cropDialog.findViewById(R.id.touchImageCropDialog);
        // With orientation 2, screenWidth 1080 and screenHeight 1920, the crop area becomes 960
        // wide and 540 high; orientation 1 keeps the layout's own size.
        if(this.orientation == 1) {
            ;
        } else if(this.orientation == 2) {
            LayoutParams params2 = this.cropLayout.getLayoutParams();
            params2.width = PhotoApplication.screenHeight / 2;
            params2.height = PhotoApplication.screenWidth / 2;
        }

        this.cropButton = (Button)this.cropDialog.findViewById(R.id.buttonCrop);
        this.rotateButton = (Button)this.cropDialog.findViewById(R.id.buttonRotate);
        this.cropButton.setEnabled(false);
        this.rotateButton.setEnabled(false);
        this.cropButton.setOnClickListener(new CropConfirmListener(this));
        this.rotateButton.setOnClickListener(new RotateListener(this));
        this.cropDialog.show();
    }
}
