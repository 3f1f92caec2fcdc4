/*
 * Robolectric tests that a cut-out picked from the saved-image list reaches the PNG saved by the
 * Echo and Ditto screens. The fixed screen qualifier keeps pixel positions stable for the sampled
 * points. pickCutOut writes a green square, clicks the crop button, builds the list activity from
 * the captured intent, picks item 0 and hands its result back. save makes AsyncTask work run
 * inline, taps Save, idles and decodes the one file written.
 */
package com.bramerel.collage.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.mirror.ditto.Activities_Ditto;
import com.bramerel.collage.save.crop.Activities_CretionEcho;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Fixes the device at 360x640 dp at mdpi, where one dp is one pixel, so the hard-coded sample
 * coordinates match the layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EchoTest {

    /**
     * A saved cut-out picked from the list replaces the photo; the 3x3 layout saves it in every cell.
     * The frame's background touches all four edges, so the trim keeps the full canvas.
     */
    @Test
    public void pickedCutOutIsSavedRepeated() throws Exception {
        Activities_Echo echo = Robolectric.buildActivity(Activities_Echo.class).setup().visible().get();
        // 1009 is the request code Echo must use when it opens the list.
        pickCutOut(echo, 1009);
        echo.findViewById(R.id.ibEchoMirrorType5).performClick();
        Bitmap png = save(echo);
        for (int cell = 0; cell < 9; cell++) {
            // Samples one point per cell of the 3x3 grid, 100 px apart across and 126 px down:
            // cell 5 is column 2, row 1, so it is read at (260, 199).
            int pixel = png.getPixel(60 + 100 * (cell % 3), 73 + 126 * (cell / 3));
            // The colour is checked with thresholds rather than exact equality, so scaling and
            // blending at the sampled point are tolerated.
            assertTrue("cell " + cell, Color.green(pixel) > 150 && Color.blue(pixel) < 130);
        }
        View canvas = echo.findViewById(R.id.relativeEcho1);
        // Width and height are compared as one string, so a failure shows both sizes.
        assertEquals(canvas.getWidth() + "x" + canvas.getHeight(), png.getWidth() + "x" + png.getHeight());
    }

    /** Ditto takes a saved cut-out the same way, and Save writes its mirrored frames. */
    @Test
    public void dittoSavesPickedCutOut() throws Exception {
        Activities_Ditto ditto = Robolectric.buildActivity(Activities_Ditto.class).setup().visible().get();
        // Ditto must open the same list with request code 1008.
        pickCutOut(ditto, 1008);
        Bitmap png = save(ditto);
        // Two points on the x = 150 column, at y 100 and 300, must both show green from the
        // mirrored frames.
        for (int y : new int[] {100, 300}) {
            int pixel = png.getPixel(150, y);
            assertTrue("y " + y, Color.green(pixel) > 150 && Color.red(pixel) < 100);
        }
    }

    /** Writes a green cut-out to the app's folder and picks it from the list the screen opens. */
    private static void pickCutOut(Activity screen, int requestCode) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + screen.getString(R.string.app_name));
        dir.mkdirs();
        // 60x60 opaque green, so sampled pixels near its middle read strongly green.
        Bitmap cutOut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cut.png"))) {
            cutOut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        screen.findViewById(R.id.ibEchoCropImage).performClick();
        // The click must have started an activity for a result; its intent and request code are
        // captured here.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        // Robolectric does not start the requested activity, so the list screen is built from the
        // captured intent by hand.
        Activities_CretionEcho list = Robolectric.buildActivity(Activities_CretionEcho.class, pick.intent).setup().get();
        ((GridView) list.findViewById(R.id.gvCropImage)).performItemClick(null, 0, 0);
        // The list's own result code and intent are passed back, as if it had finished.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Taps Save and reads the one PNG it writes. */
    private static Bitmap save(Activity screen) {
        // Runs AsyncTask work inline so the save completes before the folder is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen.findViewById(R.id.ibEchoSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + screen.getString(R.string.app_name) + "/saved").listFiles();
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }
}
