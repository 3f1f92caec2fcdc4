/*
 * Robolectric tests for the portrait and landscape collage editors, checked through the PNG that
 * Save writes. Before each test, a green cut-out is written where the editor's saved-image dialog
 * reads from, and AsyncTask work is made to run inline. Each save test then picks a background,
 * adds the cut-out from the grid, types text and saves. assertSaved reloads the single file from
 * the saved subfolder and samples a corner, a point above the centre and the centre row. The
 * delete test instead double-taps the canvas and confirms the dialog, watching the static CropView
 * item counter.
 */
package com.bramerel.collage.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.sticker.CropView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Folder the cut-out is written to; assertSaved reads the editor's output from its saved
     * subfolder.
     */
    private File dir;

    /** One saved cut-out, a green square, in the folder the erase screen writes. */
    @Before
    public void saveCutOut() throws Exception {
        // The folder name comes from the app_name resource, so the test follows whatever that
        // string holds.
        dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        // A 120x120 square filled with opaque green, so any pixel sampled from it must equal
        // Color.GREEN exactly.
        Bitmap cutOut = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cut.png"))) {
            cutOut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Makes AsyncTask background work run at once on the calling thread, so loading and saving
        // finish before the next line instead of on a worker thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The saved PNG shows the chosen background at a corner, the cut-out at the centre, and the dark text over it. */
    private void assertSaved(Activity activity, int background) {
        // Runs whatever the save posted to the main thread, so the file exists before the folder
        // is listed.
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(dir, "saved").listFiles();
        // Exactly one file is expected; listFiles returns null if the folder was never created, so
        // a save that never ran fails here with a NullPointerException.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The expected corner colour is read from the background drawable's own top-left pixel, so
        // the check holds for any image without a hard-coded colour.
        int expected = BitmapFactory.decodeResource(activity.getResources(), background).getPixel(0, 0);
        assertEquals(expected, png.getPixel(2, 2));
        int cx = png.getWidth() / 2, cy = png.getHeight() / 2;
        // Sampled 50 pixels above the centre row, where the green square is expected, because the
        // centre row itself is scanned for text.
        assertEquals(Color.GREEN, png.getPixel(cx, cy - 50));
        boolean text = false;
        for (int x = 0; x < png.getWidth(); x++) {
            int p = png.getPixel(x, cy);
            // A pixel counts as dark text only if all three channels are below 100: black (0,0,0)
            // passes, mid grey (128,128,128) does not.
            text |= Color.red(p) < 100 && Color.green(p) < 100 && Color.blue(p) < 100;
        }
        assertTrue("text drawn", text);
    }

    @Test
    public void portraitSavesBackgroundTextAndCutOut() {
        // setup() runs create, start and resume; visible() attaches the window so views are
        // measured and clicks reach them.
        Activities_EditorPortrait editor = Robolectric.buildActivity(Activities_EditorPortrait.class).setup().visible().get();
        editor.findViewById(R.id.relativeCropImageBackground).performClick();
        // Background 3 is paired with image_port_3 in the assertion below.
        editor.findViewById(R.id.ibEchoBackground3).performClick();
        editor.findViewById(R.id.relativeCropImageDialog).performClick();
        ((GridView) editor.imageListDialog.findViewById(R.id.gvSavedImage)).performItemClick(null, 0, 0);
        editor.findViewById(R.id.relativeCropImageText).performClick();
        editor.textInput.setText("Hi");
        editor.doneButton.performClick();
        editor.findViewById(R.id.relativeCropImageSave).performClick();
        assertSaved(editor, R.drawable.image_port_3);
    }

    @Test
    public void landscapeSavesBackgroundTextAndCutOut() {
        // Same steps as the portrait test, but the dialog, text field and done control are reached
        // through this activity's own fields.
        Activities_EditorLandscape editor = Robolectric.buildActivity(Activities_EditorLandscape.class).setup().visible().get();
        editor.findViewById(R.id.relativeCropImageBackground).performClick();
        editor.findViewById(R.id.ibEchoBackground3).performClick();
        editor.findViewById(R.id.relativeCropImageDialog).performClick();
        ((GridView) editor.savedImagesDialog.findViewById(R.id.gvSavedImage)).performItemClick(null, 0, 0);
        editor.findViewById(R.id.relativeCropImageText).performClick();
        editor.textEditText.setText("Hi");
        editor.textDoneIcon.performClick();
        editor.findViewById(R.id.relativeCropImageSave).performClick();
        assertSaved(editor, R.drawable.image_land_3);
    }

    /** A double tap on the canvas asks, and Yes deletes the item. */
    @Test
    public void doubleTapDeletesTheItem() {
        Activities_EditorPortrait editor = Robolectric.buildActivity(Activities_EditorPortrait.class).setup().visible().get();
        editor.findViewById(R.id.relativeCropImageDialog).performClick();
        ((GridView) editor.imageListDialog.findViewById(R.id.gvSavedImage)).performItemClick(null, 0, 0);
        // One pick must add exactly one item before the delete is tried.
        assertEquals(1, CropView.itemCount);
        float x = editor.stickerView.getWidth() / 2f, y = editor.stickerView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two taps at the canvas centre: events at t, t+60, t+120 and t+180 ms, all sharing down
        // time t.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, actions[i], x, y, 0));
        }
        // Confirms the dialog the double tap opened; idling then runs the removal before the count
        // is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, CropView.itemCount);
    }
}
