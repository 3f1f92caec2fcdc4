package com.bramerel.collage.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EchoTest {

    /** A saved cut-out picked from the list replaces the photo; the 3x3 layout saves it in every cell. */
    @Test
    public void pickedCutOutIsSavedRepeated() throws Exception {
        Activities_Echo echo = Robolectric.buildActivity(Activities_Echo.class).setup().visible().get();
        String app = echo.getString(R.string.app_name);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app);
        dir.mkdirs();
        Bitmap cutOut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cut.png"))) {
            cutOut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        echo.findViewById(R.id.ibEchoCropImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(echo).getNextStartedActivityForResult();
        assertEquals(1009, pick.requestCode);
        Activities_CretionEcho list = Robolectric.buildActivity(Activities_CretionEcho.class, pick.intent).setup().get();
        ((GridView) list.findViewById(R.id.gvCropImage)).performItemClick(null, 0, 0);
        shadowOf(echo).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        echo.findViewById(R.id.ibEchoMirrorType5).performClick();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        echo.findViewById(R.id.ibEchoSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(dir, "saved").listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        for (int cell = 0; cell < 9; cell++) {
            int pixel = png.getPixel(60 + 100 * (cell % 3), 73 + 126 * (cell / 3));
            assertTrue("cell " + cell, Color.green(pixel) > 150 && Color.blue(pixel) < 130);
        }
    }
}
