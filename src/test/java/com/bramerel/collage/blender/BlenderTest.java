/*
 * Exercises the photo blender. A photo picked from the gallery or the camera goes through FLipAct
 * for flipping and cropping, then comes back as a layer over a background. That layer can be
 * faded, deleted or saved as a PNG. Much of the screen is reached through static fields of
 * Activities_Blender, such as cropButton, photoView, opacitySeekBar, deleteButton and saveButton,
 * and the crop travels back through FLipAct.croppedBitmap. The pick tests use photos that are red
 * on the left half and blue on the right, so a flip shows as swapped colours.
 */
package com.bramerel.collage.blender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderTest {

    /** The phone's media scanner as the camera intent meets it: a file's Uri for its path. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers the media-scanner call by putting a file Uri for the given path in EXTRA_STREAM;
         * only the camera test registers it, under the media authority.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A 200 by 100 bitmap: columns 0 to 99 take left and columns 100 to 199 take right.
     */
    private static Bitmap photo(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, right);
        return bitmap;
    }

    private static void write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activities_Blender blender() {
        // Made visible so its layouts get real sizes for the layer and save checks.
        return Robolectric.buildActivity(Activities_Blender.class).setup().visible().get();
    }

    /**
     * Opens the source dialog from cropButton, taps the gallery or camera button and returns the
     * activity that button started for a result.
     */
    private static ShadowActivity.IntentForResult pickSource(Activities_Blender blender, int button) {
        Activities_Blender.cropButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(blender).getNextStartedActivityForResult();
    }

    @Test
    public void aGalleryPhotoIsFlippedAndCroppedThenBlendedAsALayerThatTheBarsAndDeleteActOn() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        write(photo(Color.RED, Color.BLUE), file);
        Activities_Blender blender = blender();
        ShadowActivity.IntentForResult pick = pickSource(blender, R.id.button_photo_gallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery replies with the file's Uri as data, after which the blender starts FLipAct.
        shadowOf(blender).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        ShadowActivity.IntentForResult crop = shadowOf(blender).getNextStartedActivityForResult();
        assertEquals(FLipAct.class.getName(), crop.intent.getComponent().getClassName());
        // FLipAct is built from the very intent the blender sent, so it gets the same extras.
        FLipAct flip = Robolectric.buildActivity(FLipAct.class, crop.intent).setup().visible().get();
        flip.findViewById(R.id.horizontalflip).performClick();
        flip.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(flip).getResultCode());
        Bitmap cropped = FLipAct.croppedBitmap;
        // After a horizontal flip, the blue right half sits at the left edge and the red half at
        // the right.
        assertEquals(Color.BLUE, cropped.getPixel(1, cropped.getHeight() / 2));
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() - 2, cropped.getHeight() / 2));

        // This result carries no data; the layer is expected to come from the bitmap FLipAct left
        // in croppedBitmap.
        shadowOf(blender).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, blender.subLayout.getChildCount());
        View layer = blender.subLayout.getChildAt(0);
        // A down at (5, 5) inside the layer selects it, making its second child the current
        // photoView.
        layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertSame(((android.view.ViewGroup) layer).getChildAt(1), Activities_Blender.photoView);
        Activities_Blender.opacitySeekBar.setProgress(55);
        // Progress 55 gives alpha 200, which is 255 minus 55.
        assertEquals(200, Activities_Blender.photoView.getImageAlpha());
        Activities_Blender.deleteButton.performClick();
        assertEquals(0, blender.subLayout.getChildCount());
    }

    @Test
    public void aCameraPhotoGoesToTheCropScreenResizedToTheScreenWidth() throws Exception {
        Robolectric.setupContentProvider(MediaScanner.class, "media");
        Activities_Blender blender = blender();
        ShadowActivity.IntentForResult capture = pickSource(blender, R.id.button_photo_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // A camera would write to EXTRA_OUTPUT; the test writes the photo there itself and returns
        // null data.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(photo(Color.RED, Color.BLUE), new File(output.getPath()));
        shadowOf(blender).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent crop = shadowOf(blender).getNextStartedActivityForResult().intent;
        assertEquals(FLipAct.class.getName(), crop.getComponent().getClassName());
        // FLipAct receives the path of a resized copy in "uri".
        Bitmap resized = BitmapFactory.decodeFile(crop.getStringExtra("uri"));
        int width = blender.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, resized.getWidth());
        // The 200 by 100 photo keeps its 2:1 ratio, so scaled to the screen width its height is
        // half that width.
        assertEquals(width / 2, resized.getHeight());
    }

    @Test
    public void saveWritesAPngOfThePhotoOverThePresetBackground() throws Exception {
        // AsyncTasks run inline so the save completes before the directory is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activities_Blender blender = blender();
        blender.findViewById(R.id.buttonBlenderBackground3).performClick();
        // Background button 3 shows image_port_3, and its top-left pixel is the colour expected
        // wherever no layer covers it.
        int background = BitmapFactory.decodeResource(blender.getResources(), R.drawable.image_port_3).getPixel(0, 0);
        // An all-green layer is added directly, skipping the pick and crop.
        blender.addBlendLayer(photo(Color.GREEN, Color.GREEN));
        shadowOf(Looper.getMainLooper()).idle();
        Activities_Blender.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/"
                + blender.getString(R.string.app_name) + "/saved").listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The PNG has the width of mainLayout, the area that is saved.
        assertEquals(blender.mainLayout.getWidth(), png.getWidth());
        // Two rows above the bottom there is background only, below the layer.
        assertEquals(background, png.getPixel(png.getWidth() / 2, png.getHeight() - 2));
        int blended = png.getPixel(png.getWidth() / 2, blender.subLayout.getChildAt(0).getHeight() / 2);
        // The layer is expected at alpha 125 over the background weighted 130, which is 255 minus
        // 125. With a background green of 100, (31875 + 13000) / 255 gives 175. Two levels of
        // slack absorb rounding.
        int expectedGreen = (255 * 125 + Color.green(background) * 130) / 255;
        assertTrue(Math.abs(Color.green(blended) - expectedGreen) <= 2);
        // The photo has no red, so red comes only from the background's 130/255 share.
        assertTrue(Math.abs(Color.red(blended) - Color.red(background) * 130 / 255) <= 2);
        // After saving, the share screen is started.
        assertTrue(shadowOf(blender).getNextStartedActivity().getComponent().getClassName().endsWith("Activities_ShareImage"));
    }
}
