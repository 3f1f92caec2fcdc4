/*
 * Robolectric tests for the two-ring screen, where each ring gets a photo through the gallery, and
 * for helpers that CakeTest also uses. draw renders any laid-out view into a bitmap, and photo
 * writes a two-colour PNG and returns its path. slot maps a ring's bounds entry onto view
 * coordinates. addPhoto taps that point, checks that the gallery was started and answers it with a
 * path. The tests save with both rings filled, refuse to save with one empty, and mirror a photo
 * through the double-tap options dialog.
 */
package com.bramerel.collage.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingActTest {
    /**
     * The screen under test, rebuilt in start for every test.
     */
    private Ring_Act act;

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        act = Robolectric.buildActivity(Ring_Act.class).setup().visible().get();
        // Renders the preview view once into a throwaway bitmap before any test input arrives.
        draw(act.findViewById(R.id.imgSaved123));
    }

    public static Bitmap draw(View view) {
        // Sized from the view's current width and height, so the view must already be laid out; a
        // zero size makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /** A photo whose left half has one colour and right half another. */
    public static String photo(int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the right colour first, then columns 0 to 49 are painted
        // over with the left one.
        b.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        new Canvas(b).drawRect(0, 0, 50, 100, paint);
        // A temp file is used, so the path works wherever the system temp folder is.
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private PointF slot(int i) {
        Point screen = new Point();
        act.getWindowManager().getDefaultDisplay().getSize(screen);
        // Entry i of big_ring_1's ring bounds supplies a point in image coordinates, which
        // mapPoint converts using the display size.
        float[] p = new RingApplication().getRingBounds(R.drawable.big_ring_1)[i];
        return act.stickerView.mapPoint(screen, p[0], p[1]);
    }

    private void touch(int action, long at, PointF p) {
        // Down time and event time are both at, so every event is a fresh gesture start; idling
        // lets any dialog or activity it triggers appear.
        act.stickerView.dispatchTouchEvent(MotionEvent.obtain(at, at, action, p.x, p.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the '+' of a ring and picks the photo in the gallery that opens. */
    private void addPhoto(int i, String path) {
        long t = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN on the ring's point is what opens the gallery.
        touch(MotionEvent.ACTION_DOWN, t, slot(i));
        Intent gallery = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals("com.bramerel.collage.album.Activities_Gallery", gallery.getComponent().getClassName());
        // The gallery's reply is simulated with the photo path under the "path" extra.
        shadowOf(act).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("path", path));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoPhotosInTheRingsAreSavedAsPng() throws Exception {
        // Each ring gets a photo of a single colour, so the pixel at its slot point must match
        // that colour exactly.
        addPhoto(0, photo(Color.RED, Color.RED));
        addPhoto(1, photo(Color.BLUE, Color.BLUE));
        act.findViewById(R.id.main_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + act.getString(R.string.app_name) + "/saved").listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        PointF a = slot(0), b = slot(1);
        // The saved PNG is read at the same coordinates the touches used, which assumes the output
        // matches the view's size.
        assertEquals(Color.RED, png.getPixel((int) a.x, (int) a.y));
        assertEquals(Color.BLUE, png.getPixel((int) b.x, (int) b.y));
        assertEquals("birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage",
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveIsRefusedWhileARingIsEmpty() throws Exception {
        // Only ring 0 gets a photo, leaving ring 1 empty.
        addPhoto(0, photo(Color.RED, Color.RED));
        act.findViewById(R.id.main_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        // No DCIM folder at all must exist, showing the refusal came before any write.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM").exists());
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        // Red on the left half and blue on the right, so a flip swaps which side of the centre
        // shows which colour.
        addPhoto(0, photo(Color.RED, Color.BLUE));
        ImageItem item = (ImageItem) act.stickerView.getItems().get(0);
        // The item's x and y are used as the point to tap and to sample around.
        PointF at = new PointF(item.getX(), item.getY());
        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart, each lasting 10 ms, on the item open its options dialog.
        touch(MotionEvent.ACTION_DOWN, t, at);
        touch(MotionEvent.ACTION_UP, t + 10, at);
        touch(MotionEvent.ACTION_DOWN, t + 100, at);
        touch(MotionEvent.ACTION_UP, t + 110, at);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.double_flip_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = draw(act.stickerView);
        // Twenty pixels left of the centre now shows blue and twenty to the right shows red, the
        // reverse of the original photo.
        assertEquals(Color.BLUE, shown.getPixel((int) at.x - 20, (int) at.y));
        assertEquals(Color.RED, shown.getPixel((int) at.x + 20, (int) at.y));
    }
}
