/*
 * One Robolectric test of the text tool on this package's Locate_Act: it types green text,
 * confirms it and saves, then counts green pixels in the output through CardsTest.savedPixels.
 */
package com.bramerel.collage.locate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.love.calculator.CardsTest;
import com.bramerel.collage.save.crop.PhotoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocateTest {

    @Test
    public void textOnAFrameIsSavedInThePng() {
        // Storage permissions are granted up front so the save path runs in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Runs AsyncTask work inline so the save finishes before the file is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Locate_Act act = Robolectric.buildActivity(Locate_Act.class).setup().visible().get();
        Point screen = new Point();
        act.getWindowManager().getDefaultDisplay().getSize(screen);
        // The text dialog sizes itself from this static, which the splash screen would normally
        // set.
        PhotoApplication.screenHeight = screen.y;
        act.findViewById(R.id.main_text).performClick();
        // Idling lets the text dialog opened by the click finish showing before its fields are
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        act.textEditor.setText("Happy");
        act.textEditor.setTextColor(Color.GREEN);
        shadowOf(Looper.getMainLooper()).idle();
        act.textDialog.findViewById(R.id.main_text_img_done).performClick();
        act.findViewById(R.id.main_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // More than 50 exact green pixels means the text reached the saved image; savedPixels also
        // requires exactly one saved file.
        assertTrue(CardsTest.savedPixels(act.getString(R.string.app_name), Color.GREEN) > 50);
    }
}
