/*
 * Checks the effect screen end to end. Given a photo path in "inputpath", tapping an effect
 * thumbnail renders that effect into the preview. Done then saves the result and returns its path
 * in "savepath". Rendering and saving finish off the main thread, so the test polls with waitFor
 * while idling the main looper.
 */
package com.bramerel.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectEffectTest {

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each round. It gives up
     * after about five seconds without failing, leaving the asserts that follow to catch a
     * timeout.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theChosenEffectIsSavedAndItsPathReturned() throws Exception {
        File input = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Inverting gives 255 minus each channel: 0x20 becomes 0xdf, 0x40 becomes 0xbf and 0x80
        // becomes 0x7f, hence the 0xffdfbf7f awaited and checked below.
        photo.eraseColor(0xff204080);
        try (FileOutputStream out = new FileOutputStream(input)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("inputpath", input.getPath());
        final Select_Effect activity = Robolectric.buildActivity(Select_Effect.class, intent).setup().get();

        // The strip holds a thumbnail per effect; tapping Invert renders it into the preview.
        int invert = java.util.Arrays.asList(EffectSettings.effects).indexOf(EffectType.Invert);
        // Each thumbnail's view id is its index in EffectSettings.effects, so Invert's index finds
        // its view.
        activity.findViewById(invert).performClick();
        waitFor(() -> activity.effectsView.getResultBitmap() != null
                && activity.effectsView.getResultBitmap().getPixel(0, 0) == 0xffdfbf7f);
        activity.findViewById(birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R.id.filterDone).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
        // Only the centre pixel is sampled, so the check holds whatever size the saved image has.
        assertEquals(0xffdfbf7f, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }
}
