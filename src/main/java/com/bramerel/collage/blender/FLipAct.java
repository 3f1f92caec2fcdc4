/*
 * Crop screen that loads the image file named by the "uri" extra, scales it to the display, and
 * lets the user drag a crop box of any aspect ratio. Pressing done hands the result back through
 * the static croppedBitmap field. The two flip buttons get their own click handlers.
 */
package com.bramerel.collage.blender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.edmodo.cropper.CropImageView;

public class FLipAct extends Activity
{
    /**
     * Static, so it outlives this activity and holds the last cropped image until something
     * replaces it.
     */
    public static Bitmap croppedBitmap;

    private Button doneButton;
    private Button horizontalFlipButton;
    private Button verticalFlipButton;

    Bitmap bitmap;
    CropImageView cropView;

    static {
        FLipAct.croppedBitmap = null;
    }

    /**
     * Scales to the screen and keeps the aspect ratio. A bitmap wider than the screen gets the
     * screen width, and one taller gets the screen height. A smaller one is scaled up: by height
     * when height/width is above 1.5, otherwise by width. Example on a 1080x1920 screen: 2160x1440
     * becomes 1080x720, and 300x600 (ratio 2) becomes 960x1920.
     */
    Bitmap fitToScreen(final Bitmap bitmap) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float targetWidth = displayMetrics.widthPixels;
        float targetHeight = displayMetrics.heightPixels;
        final float bitmapWidth = bitmap.getWidth();
        final float bitmapHeight = bitmap.getHeight();
        final float widthRatio = bitmapWidth / bitmapHeight;
        final float heightRatio = bitmapHeight / bitmapWidth;
        if (bitmapWidth > targetWidth) {
            targetHeight = targetWidth * heightRatio;
        }
        else if (bitmapHeight > targetHeight) {
            targetWidth = targetHeight * widthRatio;
        }
        else if (widthRatio > 0.75f) {
            targetHeight = targetWidth * heightRatio;
        }
        else if (heightRatio > 1.5f) {
            targetWidth = targetHeight * widthRatio;
        }
        else {
            targetHeight = targetWidth * heightRatio;
        }
        // The float sizes are cut to ints, and scaling is done without filtering.
        return Bitmap.createScaledBitmap(bitmap, (int)targetWidth, (int)targetHeight, false);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 drops the title bar and flag 1024 makes the window full screen.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_crop1);
        // decodeFile returns null for an unreadable path, and fitToScreen would then throw on it.
        this.bitmap = BitmapFactory.decodeFile(this.getIntent().getStringExtra("uri"));
        this.bitmap = this.fitToScreen(this.bitmap);
        this.cropView = (CropImageView)this.findViewById(R.id.cropimage);
        // With the fixed ratio off, the crop box may take any shape.
        this.cropView.setFixedAspectRatio(false);
        this.cropView.setImageBitmap(this.bitmap);
        this.verticalFlipButton = (Button)this.findViewById(R.id.verticalflip);
        this.horizontalFlipButton = (Button)this.findViewById(R.id.horizontalflip);
        this.doneButton = (Button)this.findViewById(R.id.done);
        this.verticalFlipButton.setOnClickListener(new OnItemActionListener(this));
        this.horizontalFlipButton.setOnClickListener(new SaveBitmapTask(this));
        this.doneButton.setOnClickListener(new CropDoneClickListener(this));
    }
}
