/*
 * Drives the landscape and portrait quote-card screens through their tiles under Robolectric with
 * native graphics, then checks the saved PNG pixel by pixel. compose() picks a background, adds
 * the first default sticker from the sticker dialog's grid, and adds a text from the text dialog.
 * assertSaved() taps Save, drains the main looper and compares pixels of the single saved file
 * with the source drawables. The third test counts the cropView items while it removes them by
 * tile and by double tap.
 */
package com.bramerel.collage.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteCardsTest {

    @Before
    public void runTasksAtOnce() {
        // Runs each AsyncTask's background work on the calling thread, so a save finishes inside
        // the click, and idling the main looper later delivers the post-execute step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Picks a background from the strip, adds the first sticker and a text, through the card's tiles. */
    private static void compose(Activity card, int backgroundButton) {
        card.findViewById(R.id.relativeCropImageBackground).performClick();
        card.findViewById(backgroundButton).performClick();
        card.findViewById(R.id.relativeCropImageSticker).performClick();
        // The sticker picker is a dialog, and getLatestDialog returns the one the tile click just
        // opened.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker);
        // Builds the first grid cell on its own, outside any layout pass; its clickable view
        // carries the sticker's drawable id as its view id.
        grid.getAdapter().getView(0, null, grid).findViewById(StickerCatalog.defaultStickers[0]).performClick();
        card.findViewById(R.id.relativeCropImageText).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.main_text_edittext)).setText("Happy Birthday");
        text.findViewById(R.id.main_text_img_done).performClick();
    }

    /** Saves and checks the PNG: the background at a corner, the sticker above the centre, dark text across it. */
    private static void assertSaved(Activity card, int background) {
        card.findViewById(R.id.relativeCropImageSave).performClick();
        // Runs the work posted to the main thread, such as the task's completion; before it, the
        // started activity may not yet be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // listFiles gives null if the folder was never made, so a missing save fails here with a
        // NullPointerException rather than an assertion.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + card.getString(R.string.app_name) + "/saved").listFiles();
        assertEquals(1, saved.length);
        assertEquals(Activities_ShareImage.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // Pixel (2, 2) of the save must equal the background's own pixel (0, 0), so nothing may be
        // drawn over that corner.
        assertEquals(BitmapFactory.decodeResource(card.getResources(), background).getPixel(0, 0), png.getPixel(2, 2));
        int sticker = BitmapFactory.decodeResource(card.getResources(), StickerCatalog.defaultStickers[0]).getPixel(48, 48);
        int cx = png.getWidth() / 2, cy = png.getHeight() / 2;
        assertEquals(sticker, png.getPixel(cx, cy - 40));
        boolean text = false;
        // Scans the whole centre row for a dark pixel, meaning red, green and blue all under 100
        // of 255; one such pixel is enough.
        for (int x = 0; x < png.getWidth(); x++) {
            int p = png.getPixel(x, cy);
            text |= Color.red(p) < 100 && Color.green(p) < 100 && Color.blue(p) < 100;
        }
        assertTrue("text drawn", text);
    }

    @Test
    public void landscapeCardSavesBackgroundStickerAndText() {
        // visible() attaches the window so the views are measured and laid out, and the saved size
        // and the pixel positions depend on that.
        Activities_QuotesLandscape card = Robolectric.buildActivity(Activities_QuotesLandscape.class).setup().visible().get();
        compose(card, R.id.ibEchoBackground17);
        assertSaved(card, R.drawable.image_land_17);
    }

    @Test
    public void portraitCardSavesBackgroundStickerAndText() {
        Activities_QuotesPortrait card = Robolectric.buildActivity(Activities_QuotesPortrait.class).setup().visible().get();
        compose(card, R.id.ibEchoBackground3);
        assertSaved(card, R.drawable.image_port_3);
    }

    /** The Delete tile removes the selected (last) item, a double tap answered Yes the other; the quotes tile opens the SMS list. */
    @Test
    public void deleteTileAndDoubleTapRemoveItems() {
        Activities_QuotesLandscape card = Robolectric.buildActivity(Activities_QuotesLandscape.class).setup().visible().get();
        compose(card, R.id.ibEchoBackground1);
        // compose added one sticker and one text.
        assertEquals(2, card.cropView.items.size());
        card.findViewById(R.id.relativeCropImageDelete).performClick();
        assertEquals(1, card.cropView.items.size());
        float x = card.cropView.getWidth() / 2f, y = card.cropView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The event times are t, t+60, t+120 and t+180, so the second down comes 60 ms after the
        // first up; centred touches must land on the remaining sticker.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            card.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, actions[i], x, y, 0));
        }
        // The double tap asks for confirmation; the positive button confirms, and idling the
        // looper lets the removal run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, card.cropView.items.size());

        card.findViewById(R.id.relativeCropImageDialog).performClick();
        assertEquals(Activity_Main_Copy_Share.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }
}
