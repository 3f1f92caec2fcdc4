/*
 * Robolectric tests of the erase flow, which hands pictures between screens through the static
 * Activities_Slash.editedBitmap. Each test puts a bitmap or PNG on emulated external storage,
 * drives the screens with touches, clicks and dialog buttons, then checks pixels of the result and
 * the next activity started. The first covers erasing and saving, the second reopening a saved
 * cut-out, the third the album-to-crop-to-erase path.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bramerel.collage.save.crop.Activities_CreationCrop;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * Native graphics mode makes bitmaps really hold drawn pixels, which the pixel assertions depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseTest {

    /**
     * File.listFiles gives null when the folder does not exist, so callers index the result only
     * after a save has created it.
     */
    private static File[] cutOuts(Activities_Erase activity) {
        return new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.app_name))
                .listFiles((dir, name) -> name.endsWith(".png"));
    }

    /** A stroke across the photo clears what it covers, over the picked background colour; Save writes the cut-out and lists the cut-outs. */
    @Test
    public void strokeErasesAndSaveWritesTheCutOut() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Must be set before the activity is built, because the erase screen receives its picture
        // through this static field.
        Activities_Slash.editedBitmap = photo;
        Activities_Erase activity = Robolectric.buildActivity(Activities_Erase.class).setup().visible().get();
        Views_EraseView view = activity.eraseView;
        // The stroke runs along the vertical middle from 20% to 80% of the view width; the
        // assertions below expect the photo's centre under it and points near the top or far left
        // outside it.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * 0.2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, view.getWidth() * 0.8f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, view.getWidth() * 0.8f, y, 0));
        activity.findViewById(R.id.buttonEraseColor).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog click posted to the main looper before the background colour is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xff00ff00, ((ColorDrawable) activity.backgroundView.getBackground()).getColor());
        activity.findViewById(R.id.buttonEraseSave).performClick();

        File[] saved = cutOuts(activity);
        assertEquals(1, saved.length);
        Bitmap cutOut = BitmapFactory.decodeFile(saved[0].getPath());
        // Pixel (50,50) lies on the stroke and must be fully transparent; (50,10) above it and
        // (10,50) left of where it starts must keep the photo's red.
        assertEquals(0, Color.alpha(cutOut.getPixel(50, 50)));
        assertEquals(Color.RED, cutOut.getPixel(50, 10));
        assertEquals(Color.RED, cutOut.getPixel(10, 50));
        // Saving also opens the screen listing saved cut-outs.
        assertEquals(Activities_CreationCrop.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Saved cut-outs: Edit on a tapped cut-out opens the erase screen on that file. */
    @Test
    public void creationCropEditHandsTheFileToErase() throws Exception {
        // Same folder the erase screen saves into, so the cut-out screen's grid finds cut.png at
        // position 0.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        Bitmap cutOut = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(dir, "cut.png"))) {
            cutOut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activities_CreationCrop crop = Robolectric.buildActivity(Activities_CreationCrop.class).setup().get();
        GridView grid = crop.findViewById(R.id.gvCropImage);
        // Taps grid position 0, then the dialog's positive button, which the test expects to mean
        // Edit.
        grid.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activities_Erase.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        // Width 30 and a blue pixel show the static bitmap was decoded from cut.png.
        assertEquals(30, Activities_Slash.editedBitmap.getWidth());
        assertEquals(Color.BLUE, Activities_Slash.editedBitmap.getPixel(5, 5));
        assertTrue(crop.isFinishing());
    }

    /** Erase tile: the photo picked in the album goes through the crop screen to the erase screen. */
    @Test
    public void eraseTileCropsThePickedPhotoForErase() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap red = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activities_Slash slash = Robolectric.buildActivity(Activities_Slash.class).setup().get();
        slash.findViewById(R.id.imgErase).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(slash).getNextStartedActivityForResult();
        // The album pick is started for a result with request code 100; the reply below must carry
        // the file under the extra "path".
        assertEquals(100, pick.requestCode);
        shadowOf(slash).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        Intent crop = shadowOf(slash).getNextStartedActivity();
        // The crop intent started by the splash is handed unchanged to the cropper activity.
        MainActivity cropper = Robolectric.buildActivity(MainActivity.class, crop).setup().visible().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        // The button is found by position, as the second child of the content view's root, so
        // reordering that layout breaks this test.
        screen.getChildAt(1).performClick();

        assertEquals(Activities_Erase.class.getName(),
                shadowOf(cropper).getNextStartedActivity().getComponent().getClassName());
        // A red pixel shows the cropped picture reached the erase screen through the static field.
        assertEquals(Color.RED, Activities_Slash.editedBitmap.getPixel(10, 10));
        assertTrue(slash.isFinishing());
    }
}
