/*
 * Drives the collage screens end to end under Robolectric with native graphics. A home tile opens
 * a frame chooser, and a chosen frame opens its editor. In the editor, a tapped '+' asks the
 * gallery for a photo, which is then drawn into that slot. The helpers build an editor from a
 * frame id, render its canvas into a bitmap, map a slot's centre from the frame table to canvas
 * coordinates and fake the gallery's reply. Tests write solid-colour photos to external storage
 * and check results by sampling pixels of the rendered canvas or the saved PNG, so a canvas must
 * be drawn once before any slot is tapped.
 */
package com.bramerel.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.album.Activities_Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The collage home, its frame choosers and the frame editors StickerActivityPathN. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

    /**
     * Solid colours for the test photos; the pixel checks compare against these exact ARGB values,
     * which survive because the photos are saved as lossless PNG.
     */
    private static final int BLUE = Color.BLUE, GREEN = Color.GREEN;

    @Before
    public void grantStorage() {
        // Editors read picked photos from external storage and write saves there, so both
        // permissions are granted before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // AsyncTask work then runs inline on the calling thread; results posted back to the main
        // looper still need idle() before they show.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes a 60 by 60 PNG of one colour to external storage and returns its absolute path;
     * reusing a name overwrites the earlier file.
     */
    private static String photo(String name, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Opens an editor the way a chooser does, with the frame id and type 4, and makes it visible
     * so its canvas is laid out; the first draw places the '+' sprites that slot taps must hit.
     */
    private static <T extends Activity> T editor(Class<T> editor, int frame) {
        Intent intent = new Intent().putExtra("frame", frame).putExtra("type", 4);
        T activity = Robolectric.buildActivity(editor, intent).setup().visible().get();
        draw(activity);
        return activity;
    }

    /** What the canvas shows; drawing it also lays out its '+' sprites. */
    private static Bitmap draw(Activity activity) {
        StickerViewPath0 view = activity.findViewById(R.id.main_stickpath);
        // The bitmap takes the view's laid-out size; before layout that size is zero and
        // createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void idle() {
        // Runs the main-looper tasks falling due within the next second, such as AsyncTask results
        // and posted redraws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // Down time and event time are both set to time, so the caller must give a gesture's
        // events increasing times; meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    /** Where the canvas shows the centre of a slot of a frame. */
    private static PointF slot(Activity activity, int frame, int slot) {
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        // ImageIds5's table answers for the frames of every editor here, as
        // slotsComeFromTheFrameTable checks for ImageIds8 and shape 1 frames.
        float[] centre = new ImageIds5().getFrameCoords(frame)[slot];
        return ((StickerViewPath0) activity.findViewById(R.id.main_stickpath)).mapToImage(screen, centre[0], centre[1]);
    }

    /** Taps the '+' of a slot, checks the gallery is asked for a photo, and hands it the photo. */
    private static PointF fillSlot(Activity activity, int frame, int slot, String path) {
        View view = activity.findViewById(R.id.main_stickpath);
        PointF plus = slot(activity, frame, slot);
        // A down on the '+' of an empty slot is enough to start the pick; no up event is sent.
        touch(view, MotionEvent.ACTION_DOWN, plus.x, plus.y, SystemClock.uptimeMillis());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Activities_Gallery.class.getName(), pick.intent.getComponent().getClassName());
        // Request code 100 marks a slot's photo pick; the double-tap filter uses 101.
        assertEquals(100, pick.requestCode);
        // The gallery replies with the chosen file in the "path" extra, as Activities_Gallery does
        // in GalleryTest.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        // Idling lets the editor load the photo and redraw before the caller samples pixels.
        idle();
        return plus;
    }

    @Test
    public void homeTileOpensItsChooserWhoseFramesOpenTheEditor() {
        MainAct home = Robolectric.buildActivity(MainAct.class).setup().get();
        // Only the started intent is checked here; the chooser itself is built separately below.
        home.findViewById(R.id.shape_4).performClick();
        assertEquals(StyleChooserActivity4.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        StyleChooserActivity4 chooser = Robolectric.buildActivity(StyleChooserActivity4.class).setup().get();
        GridView grid = chooser.findViewById(R.id.gridStyles);
        assertEquals(ImageIds5.ids.length, grid.getAdapter().getCount());
        // Position 1 and id 1 pick the second frame, so the extra must equal ImageIds5.ids[1]
        // rather than getIntExtra's default of 0.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(chooser).getNextStartedActivity();
        assertEquals(StickerActivityPath4.class.getName(), open.getComponent().getClassName());
        assertEquals(ImageIds5.ids[1], open.getIntExtra("frame", 0));
        // Type 4 is the same value editor() sends.
        assertEquals(4, open.getExtras().getInt("type"));

        // Shape 2's frames open its own editor.
        StyleChooserActivity2 shape2 = Robolectric.buildActivity(StyleChooserActivity2.class).setup().get();
        ((GridView) shape2.findViewById(R.id.gridStyles)).performItemClick(null, 0, 0);
        open = shadowOf(shape2).getNextStartedActivity();
        assertEquals(StickerActivityPath2.class.getName(), open.getComponent().getClassName());
        // Shape 2's chooser takes its frames from ImageIds3.frameIds rather than ImageIds5.ids.
        assertEquals(ImageIds3.frameIds[0], open.getIntExtra("frame", 0));
    }

    @Test
    public void aPickedPhotoFillsTheTappedSlotInEachEditor() throws Exception {
        // One blue photo is reused for every editor in the loop.
        String blue = photo("blue", BLUE);
        // The editors and frames arrays are paired by index, so editor i opens frame i; they must
        // keep the same length and order.
        Class<?>[] editors = {StickerActivityPath4.class, StickerActivityPath7.class, StickerActivityPath9.class,
                StickerActivityPath1.class, StickerActivityPath2.class, StickerActivityPath5.class,
                StickerActivityPath6.class, StickerActivityPath8.class, StickerActivityPath3.class};
        int[] frames = {ImageIds5.ids[1], ImageIds8.ids[1], ImageIds10.ids[1], CollageApplication.shapeFrameIds[1],
                ImageIds3.frameIds[1], ImageIds6.ids[1], ImageIds7.ids[1], BackgroundIds.ids[1], ImageIds4.ids[1]};
        for (int i = 0; i < editors.length; i++) {
            Activity activity = editor(editors[i].asSubclass(Activity.class), frames[i]);
            if (editors[i] == StickerActivityPath1.class) {
                // Shape 1's editor binds only Back, Frame and Save.
                assertFalse(activity.findViewById(R.id.main_sticker).isShown() || activity.findViewById(R.id.main_texture).isShown()
                        || activity.findViewById(R.id.main_text).isShown());
            }
            // The last slot is filled; shape 1's frames have only one.
            int slots = new ImageIds5().getFrameCoords(frames[i]).length;
            // Filling the last slot checks that the tap reaches the end of the frame's coordinate
            // list.
            PointF plus = fillSlot(activity, frames[i], slots - 1, blue);
            Bitmap shown = draw(activity);
            // The editor's simple name is the failure message, so a failure names the editor that
            // broke.
            assertEquals(editors[i].getSimpleName(), BLUE, shown.getPixel((int) plus.x, (int) plus.y));
            if (slots > 1) {
                PointF other = slot(activity, frames[i], 0);
                // A pixel 20 pixels down and right of slot 0's centre must not be blue, so the
                // photo stayed in its own slot.
                assertTrue(shown.getPixel((int) other.x + 20, (int) other.y + 20) != BLUE);
            }
        }
    }

    /** On a phone the canvas lies below the status bar, so a touch's screen position is lower than its canvas one. */
    @Test
    public void aTapOnACanvasBelowTheStatusBarStillHitsTheSlot() {
        StickerActivityPath4 activity = editor(StickerActivityPath4.class, ImageIds5.ids[1]);
        PointF plus = slot(activity, ImageIds5.ids[1], 0);
        // The event is created 60 pixels lower and then offset back up. getY now gives the canvas
        // position, while getRawY keeps the lower screen one, so the hit test has to use view
        // coordinates.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, plus.x, plus.y + 60, 0);
        down.offsetLocation(0, -60);
        activity.stickerView.dispatchTouchEvent(down);
        // Request code 100 shows that the tap reached the slot's '+' and started a pick.
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aDoubleTappedPhotoIsReplacedByItsFilteredCopy() throws Exception {
        StickerActivityPath4 activity = editor(StickerActivityPath4.class, ImageIds5.ids[1]);
        PointF plus = fillSlot(activity, ImageIds5.ids[1], 0, photo("blue", BLUE));
        StickerViewPath0 view = activity.stickerView;
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs whose downs are 150 ms apart count as a double tap on the filled slot,
        // which opens an options dialog.
        touch(view, MotionEvent.ACTION_DOWN, plus.x, plus.y, t);
        touch(view, MotionEvent.ACTION_UP, plus.x, plus.y, t + 50);
        touch(view, MotionEvent.ACTION_DOWN, plus.x, plus.y, t + 150);
        touch(view, MotionEvent.ACTION_UP, plus.x, plus.y, t + 200);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.double_filter).performClick();
        ShadowActivity.IntentForResult effect = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Select_Effect.class.getName(), effect.intent.getComponent().getClassName());
        // 101 is the filter request, and "inputpath" carries the slot's current photo.
        assertEquals(101, effect.requestCode);
        assertTrue(effect.intent.getStringExtra("inputpath").endsWith("blue.png"));

        // The effect screen replies with the filtered file in "savepath"; a green copy makes the
        // swap visible.
        shadowOf(activity).receiveResult(effect.intent, Activity.RESULT_OK,
                new Intent().putExtra("savepath", photo("filtered", GREEN)));
        idle();
        // Still one item: the filtered copy replaces the photo rather than adding a second layer.
        assertEquals(1, view.getItems().size());
        assertEquals(GREEN, draw(activity).getPixel((int) plus.x, (int) plus.y));
    }

    @Test
    public void textAndStickersAreAddedAsItems() {
        StickerActivityPath4 activity = editor(StickerActivityPath4.class, ImageIds5.ids[0]);
        // The text button opens textDialog; its done button adds the typed text as the first item
        // and closes the dialog.
        activity.findViewById(R.id.main_text).performClick();
        activity.textEdit.setText("Happy");
        activity.textDialog.findViewById(R.id.main_text_img_done).performClick();
        assertFalse(activity.textDialog.isShowing());
        assertEquals(1, activity.stickerView.getItems().size());

        activity.findViewById(R.id.main_sticker).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = stickers.findViewById(R.id.gridViewSticker);
        // getView builds the first grid cell off screen, and the sticker inside it is found by its
        // drawable id.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(StickerData.stickerIds[0]).performClick();
        assertEquals(2, activity.stickerView.getItems().size());
        // The sticker becomes the second item and arrives locked.
        assertTrue(((ImageItem) activity.stickerView.getItems().get(1)).isLocked());
        assertFalse(stickers.isShowing());
    }

    @Test
    public void saveWritesTheCollageOnlyOnceEverySlotHasAPhoto() throws Exception {
        StickerActivityPath4 activity = editor(StickerActivityPath4.class, ImageIds5.ids[1]);
        // Saves go to DCIM/<app name>/saved under external storage; that directory's files are
        // counted below.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.app_name) + "/saved");
        fillSlot(activity, ImageIds5.ids[1], 0, photo("blue", BLUE));
        activity.findViewById(R.id.main_save).performClick();
        // With slot 1 still empty, save only shows a toast and leaves the directory absent.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());

        fillSlot(activity, ImageIds5.ids[1], 1, photo("green", GREEN));
        activity.findViewById(R.id.main_save).performClick();
        // Idling lets the save finish and start the share screen.
        idle();
        File[] files = saved.listFiles();
        // Exactly one file, so the first, refused save wrote nothing.
        assertEquals(1, files.length);
        assertEquals(Activities_ShareImage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        assertNotNull(png);
        // The saved image is cropped to the frame; the photos sit side by side inside it.
        assertEquals(BLUE, png.getPixel(png.getWidth() / 4, png.getHeight() / 2));
        assertEquals(GREEN, png.getPixel(png.getWidth() * 3 / 4, png.getHeight() / 2));
        // Column 1 lies in the frame's own border, which is opaque and not the photo's blue, so
        // the crop starts at the frame edge.
        int border = png.getPixel(1, png.getHeight() / 2);
        assertTrue(border != BLUE && Color.alpha(border) == 255);
    }

    @Test
    public void slotsComeFromTheFrameTable() {
        ImageIds5 table = new ImageIds5();
        // ImageIds5's getFrameCoords also answers for ImageIds8 frames; that table's frame 2 has
        // three slots, and ImageIds10 gives three outlines for its own frame 2.
        assertEquals(3, table.getFrameCoords(ImageIds8.ids[2]).length);
        assertEquals(3, ImageIds10.getPaths(ImageIds10.ids[2]).length);
        // Shape 1's frames keep CollageApplication's slots and its 600 by 600 outline.
        assertEquals(377f, table.getFrameCoords(R.drawable.big_shape_type1_45)[0][0], 0);
        assertEquals(600f, ImageIds5.getFramePaths(R.drawable.big_shape_type1_45)[0][0][0], 0);
    }

    @Test
    public void aTextureRowMasksTheFrameWithThatTexture() {
        StickerActivityPath9 activity = editor(StickerActivityPath9.class, ImageIds10.ids[0]);
        LinearLayout rows = activity.findViewById(R.id.linear_filter);
        // Child 2 of the texture strip pairs with CollageApplication.textureIds[2].
        rows.getChildAt(2).performClick();
        // The texture's top-left pixel is the colour expected at the frame's corner.
        int texture = BitmapFactory.decodeResource(activity.getResources(), CollageApplication.textureIds[2]).getPixel(0, 0);
        // The frame is a border: its top-left corner is frame, so it shows the texture.
        assertEquals(texture, activity.stickerView.getBaseImage().getPixel(5, 5));
    }
}
