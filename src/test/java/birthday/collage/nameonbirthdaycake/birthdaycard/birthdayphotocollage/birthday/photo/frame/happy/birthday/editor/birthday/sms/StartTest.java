/*
 * Robolectric tests of the start flow: the first splash screen's storage permission handling and
 * back button, the hub's tiles, and the exit screen. Each test clicks views by id and reads the
 * next started intent from the activity shadow. getNextStartedActivity removes what it returns, so
 * intents are checked in the order they were started.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bramerel.collage.MainAct;
import com.bramerel.collage.blender.Activities_Blender;
import com.bramerel.collage.frame.Act_Photo_Frame;
import com.bramerel.collage.ring.Ring_Act;
import com.bramerel.collage.save.crop.PhotoApplication;
import com.bramerel.collage.status.Activities_QuotesLandscape;
import com.bramerel.collage.status.Activities_QuotesPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Builds a fresh first splash through its whole lifecycle; each call gives a separate
     * instance.
     */
    private static Activities_Splash0 start() {
        return Robolectric.buildActivity(Activities_Splash0.class).setup().get();
    }

    @Test
    public void startOpensTheHubOnceStorageMayBeUsedAndAsksOtherwise() {
        Activities_Splash0 splash = start();
        splash.findViewById(R.id.imgStart).performClick();
        // Without the permission, Start only requests it: the request shows up as a started
        // intent, and no second activity follows.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Kept for an identity check below: a new request replaces the last requested object,
        // while a dismissed dialog leaves it alone.
        Object asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        // Order matters: buttonLater runs first while asked is still the last request; once
        // buttonDoes has asked again, the identity check could no longer hold for buttonLater.
        for (int button : new int[] {R.id.buttonLater, R.id.buttonDoes}) {
            // Simulates a denial for request code 1, which makes the splash show its own
            // permission dialog.
            splash.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[] {PackageManager.PERMISSION_DENIED});
            Dialog permission = ShadowDialog.getLatestDialog();
            assertTrue(permission.isShowing());
            permission.findViewById(button).performClick();
            assertFalse(permission.isShowing());
            // Later leaves the question alone; Allow asks again.
            assertEquals(button == R.id.buttonLater, asked == shadowOf(splash).getLastRequestedPermission());
        }

        // Once granted, the same Start click opens the hub instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash.findViewById(R.id.imgStart).performClick();
        assertEquals(Activities_Splash1.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachHubTileStartsItsScreen() {
        Activities_Splash1 hub = Robolectric.buildActivity(Activities_Splash1.class).setup().get();
        // Pairs of view id and expected activity; the three Locate_Act classes are told apart by
        // their packages.
        Object[][] tiles = {
            {R.id.imgCards, com.bramerel.collage.love.calculator.Locate_Act.class},
            {R.id.imgLocate, com.bramerel.collage.locate.Locate_Act.class},
            {R.id.imgRing, Ring_Act.class},
            {R.id.imgFrame, Act_Photo_Frame.class},
            {R.id.imgCollage, MainAct.class},
            {R.id.imgBlender, Activities_Blender.class},
            {R.id.imgEditor, Activities_Slash.class},
            {R.id.imgCake, com.bramerel.collage.locate.cake.image.Locate_Act.class},
        };
        for (Object[] tile : tiles) {
            hub.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // These tiles all open the same store link rather than an activity.
        for (int store : new int[] {R.id.imgLiveWallpaper, R.id.imgCalculator, R.id.imgMoreApps}) {
            hub.findViewById(store).performClick();
            assertEquals(PhotoApplication.marketUrl, shadowOf(hub).getNextStartedActivity().getDataString());
        }
        // Quotes asks first: positive opens the portrait screen, negative the landscape one, and
        // idling the main looper lets the click's posted work start the activity.
        for (int choice : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            hub.findViewById(R.id.imgQuotes).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(choice).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals((choice == AlertDialog.BUTTON_POSITIVE ? Activities_QuotesPortrait.class
                    : Activities_QuotesLandscape.class).getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backOnlineOpensTheExitScreenAndOfflineAsksFirst() {
        Activities_Splash0 splash = start();
        // With Robolectric's default network, back starts the exit screen at once and finishes the
        // splash.
        splash.onBackPressed();
        Intent exit = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activities_Exit.class.getName(), exit.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activities_Exit exitScreen = Robolectric.buildActivity(Activities_Exit.class, exit).setup().get();
        // editAds3 on the exit screen leads back to the first splash.
        exitScreen.findViewById(R.id.editAds3).performClick();
        assertEquals(Activities_Splash0.class.getName(),
                shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the next splash treat itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activities_Splash0 offline = start();
        offline.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(question);
        // Offline, back only shows a question and starts nothing; its positive button then
        // finishes the splash.
        assertEquals(null, shadowOf(offline).getNextStartedActivity());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(offline.isFinishing());
    }
}
