/*
 * Robolectric tests for the photo-frame screen, from picking a photo to the saved PNG. Setup
 * writes a red photo, starts the screen, answers its gallery request with that path and keeps the
 * crop dialog that opens. Helpers tap a frame shape or the Done button in that dialog, idling the
 * main looper afterwards. The tests then check the masked photo, an effect, the saved file and the
 * share launch, double-tap deletion, the home button and the text colour pickers. The text tests
 * depend on PhotoApplication.screenHeight, a static that is set by hand here.
 */
package com.bramerel.collage.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.PhotoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameTest {

    /**
     * The screen under test, rebuilt by pickARedPhoto for every test.
     */
    private Act_Photo_Frame frame;
    /**
     * The dialog opened after the gallery result; shape, effect and Done controls are looked up
     * inside it.
     */
    private Dialog crop;

    @Before
    public void pickARedPhoto() throws Exception {
        // Runs AsyncTask work inline so image loading and saving complete on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Written under DCIM/Camera; only its path reaches the screen, through the result extra
        // below.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/red.png");
        photo.getParentFile().mkdirs();
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        frame = Robolectric.buildActivity(Act_Photo_Frame.class).setup().visible().get();
        frame.findViewById(R.id.buttonFramePhoto).performClick();
        // The photo button must have started the album gallery for a result; its intent is reused
        // to send the reply.
        Intent picker = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Activities_Gallery.class.getName(), picker.getComponent().getClassName());
        // The reply carries the photo path under the "path" extra, as the gallery would.
        shadowOf(frame).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        // Taken right after the result, while the crop dialog is still the newest dialog.
        crop = ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the child at this position in the shape strip, then idles so the masked preview is
     * rebuilt.
     */
    private void tapShape(int position) {
        ((ViewGroup) crop.findViewById(R.id.linearFrameShapes)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Done in the crop dialog places the photo on the canvas; idling finishes that work.
     */
    private void addToCanvas() {
        crop.findViewById(R.id.buttonFrameDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMaskedPhotoIsTransparentOutsideItsShape() {
        tapShape(1);
        addToCanvas();
        Bitmap masked = PhotoApplication.previewBitmap;
        assertEquals(Color.RED, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2));
        // A corner pixel lies outside shape 1, so its alpha must be zero while the centre keeps
        // the red photo.
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
        assertEquals(1, frame.stickerLayout.items.size());
    }

    @Test
    public void anEffectChangesThePhotosPixels() {
        crop.findViewById(R.id.buttonFrameEffects).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Thumbnail 8 is Invert: red becomes cyan.
        ViewGroup strip = (ViewGroup) ((ViewGroup) crop.findViewById(R.id.filterFrameEffects)).getChildAt(0);
        // Each thumbnail holds a child whose view id equals its position, so findViewById(8) finds
        // the clickable view of thumbnail 8.
        strip.getChildAt(8).findViewById(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Inverting pure red (255,0,0) gives (0,255,255), which is Color.CYAN.
        assertEquals(Color.CYAN, frame.processedBitmap.getPixel(10, 10));
    }

    @Test
    public void theSavedPngShowsTheBackgroundThePhotoAndTheText() {
        tapShape(2);
        addToCanvas();
        frame.findViewById(R.id.buttonFrameText).performClick();
        frame.textInput.setText("Happy");
        frame.doneButton.performClick();
        frame.findViewById(R.id.buttonFrameSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Save must launch the share screen after writing the file.
        assertEquals(Activities_ShareImage.class.getName(),
                shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
        // The file name is the static PhotoApplication.currentText followed by .png.
        File saved = new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + frame.getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The top-left pixel is expected to show the canvas background colour exactly.
        assertEquals(0xFF4FC3F7, png.getPixel(1, 1));
        int cx = png.getWidth() / 2, cy = png.getHeight() / 2;
        // Sampled 100 pixels below the centre, where the red photo is expected.
        assertEquals(Color.RED, png.getPixel(cx, cy + 100));
        int black = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            // An 80-row band around the centre must hold more than 20 pure black pixels from the
            // typed text.
            for (int y = cy - 40; y < cy + 40; y++) {
                if (png.getPixel(x, y) == Color.BLACK) black++;
            }
        }
        assertTrue(black > 20);
    }

    @Test
    public void aDoubleTapDeletesTheItemAfterYes() {
        addToCanvas();
        long t = SystemClock.uptimeMillis();
        float x = frame.stickerLayout.getWidth() / 2f, y = frame.stickerLayout.getHeight() / 2f;
        // Two taps 100 ms apart, each held 20 ms, at the canvas centre where the photo was placed.
        for (int i = 0; i < 2; i++) {
            frame.stickerLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_DOWN, x, y, 0));
            frame.stickerLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100 + 20, MotionEvent.ACTION_UP, x, y, 0));
        }
        // The newest dialog is the confirmation that the double tap opened.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, frame.stickerLayout.items.size());
    }

    @Test
    public void homeReturnsToTheToolsHub() {
        frame.findViewById(R.id.buttonFrameHome).performClick();
        Intent home = shadowOf(frame).getNextStartedActivity();
        assertEquals(Activities_Slash.class.getName(), home.getComponent().getClassName());
        // The masked test checks only the CLEAR_TOP bit, so other flags on the intent are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(frame.isFinishing());
    }

    /**
     * Opens a tab of the text dialog, clicks the grid cell whose view id is marker, and confirms
     * the colour picker that opens.
     */
    private void pickRedFrom(int tab, int grid, int marker) {
        frame.textDialog.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        frame.textDialog.findViewById(grid).findViewById(marker).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePickedColoursReachTheTextAndItsBackground() {
        // The splash screen records the real screen height; the text area takes half of it.
        PhotoApplication.screenHeight = frame.screenSize.y;
        frame.findViewById(R.id.buttonFrameText).performClick();
        // The first cell of each grid opens the colour picker (red to start with).
        pickRedFrom(R.id.main_text_img_color, R.id.main_text_gv_colors, 0xff123123);
        assertEquals(Color.RED, frame.textInput.getCurrentTextColor());
        pickRedFrom(R.id.main_text_img_textures, R.id.main_text_colors2, 0xfff2f1f0);
        ((SeekBar) frame.textDialog.findViewById(R.id.main_text_seekbar)).setProgress(128);
        assertEquals(0x80FF0000, ((ColorDrawable) frame.textInput.getBackground()).getColor());
    }
}
