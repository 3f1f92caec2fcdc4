/*
 * Robolectric tests for the cake screen, which puts a photo and a name onto a cake image and saves
 * it. Setup grants storage, makes AsyncTask work run inline, starts the screen, copies the display
 * height into PhotoApplication.screenHeight and draws the preview view once. The main test taps
 * the cake's first anchor to open the gallery, returns a red photo, sets the name and its colour,
 * saves and counts colours in the PNG. The other test checks that Save refuses to run while the
 * slot is still empty.
 */
package com.bramerel.collage.locate.cake.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.love.calculator.CardsTest;
import com.bramerel.collage.ring.RingActTest;
import com.bramerel.collage.save.crop.PhotoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CakeTest {
    /**
     * The screen under test, rebuilt for each test in start.
     */
    private Locate_Act act;
    /**
     * Display size in pixels, filled in start and reused to map cake anchors onto the view.
     */
    private final Point screen = new Point();

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        act = Robolectric.buildActivity(Locate_Act.class).setup().visible().get();
        act.getWindowManager().getDefaultDisplay().getSize(screen);
        PhotoApplication.screenHeight = screen.y;
        // Renders the preview view into a throwaway bitmap so its drawing code has run once before
        // any touch.
        RingActTest.draw(act.findViewById(R.id.imgSaved123));
    }

    @Test
    public void photoAndNameOnACakeAreSavedInThePng() throws Exception {
        // The first anchor of big_cake_1, in the cake's own coordinates, is mapped to a view point
        // using the screen size.
        float[] p = new CakeRegionData().getAnchorsFor(R.drawable.big_cake_1)[0];
        PointF plus = act.stickerView.mapPoint(screen, p[0], p[1]);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the anchor is enough to open the gallery for a result.
        act.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, plus.x, plus.y, 0));
        Intent gallery = shadowOf(act).getNextStartedActivityForResult().intent;
        // RingActTest.photo with the same colour on both halves gives an all-red 100x100 photo.
        shadowOf(act).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("path", RingActTest.photo(Color.RED, Color.RED)));
        shadowOf(Looper.getMainLooper()).idle();
        act.findViewById(R.id.main_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        act.textEdit.setText("Anna");
        // The colour tab's grid: the tapped cell (#43a047) colours the name.
        act.colorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour grid cell's view id is the colour itself.
        act.colorGrid.findViewById(0xff43a047).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        act.textDialog.findViewById(R.id.main_text_img_done).performClick();
        act.findViewById(R.id.main_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Over 1000 red pixels show the photo was drawn; over 50 in the chosen green show the name
        // was too.
        assertTrue(CardsTest.savedPixels(act.getString(R.string.app_name), Color.RED) > 1000);
        assertTrue(CardsTest.savedPixels(act.getString(R.string.app_name), 0xff43a047) > 50);
    }

    @Test
    public void saveIsRefusedBeforeTheSlotHoldsAPhoto() {
        act.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        // No DCIM folder must exist at all, so the refusal happens before anything is written.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM").exists());
    }
}
