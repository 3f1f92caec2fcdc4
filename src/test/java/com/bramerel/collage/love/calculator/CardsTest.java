/*
 * Robolectric test for the card screen's text tool, plus savedPixels, a helper that other tests
 * also use to count one exact colour in the single saved PNG. The test grants storage, makes
 * AsyncTask work run inline, sets the screen-height static, types green text, confirms it and
 * saves.
 */
package com.bramerel.collage.love.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Environment;
import android.os.Looper;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.save.crop.PhotoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest {

    /** Counts the pixels of one colour in a PNG saved under DCIM/<app>/saved. */
    public static int savedPixels(String appName, int color) {
        // Looks in DCIM/<appName>/saved; if nothing was saved the folder is missing, listFiles
        // returns null and the next line throws NullPointerException.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + appName + "/saved").listFiles();
        // Exactly one file must be present, so a second save in the same run would fail this
        // check.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        int n = 0;
        // Visits every pixel and counts exact ARGB matches only, so anti-aliased edges of a colour
        // are not counted.
        for (int x = 0; x < png.getWidth(); x++) for (int y = 0; y < png.getHeight(); y++) if (png.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void textOnACardIsSavedInThePng() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Runs AsyncTask work inline so the save completes on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Locate_Act act = Robolectric.buildActivity(Locate_Act.class).setup().visible().get();
        // The start screen stores the display height, which sizes the text panel.
        Point screen = new Point();
        act.getWindowManager().getDefaultDisplay().getSize(screen);
        PhotoApplication.screenHeight = screen.y;
        act.findViewById(R.id.main_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        act.textEditText.setText("Happy");
        act.textEditText.setTextColor(Color.GREEN);
        shadowOf(Looper.getMainLooper()).idle();
        act.textDialog.findViewById(R.id.main_text_img_done).performClick();
        act.findViewById(R.id.main_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // More than 50 pure green pixels show the typed text was drawn into the saved image.
        assertTrue(savedPixels(act.getString(R.string.app_name), Color.GREEN) > 50);
    }
}
