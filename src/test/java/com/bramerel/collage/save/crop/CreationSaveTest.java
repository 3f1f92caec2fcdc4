/*
 * Checks the saved-creations gallery and its share and delete screen under Robolectric, using real
 * files in emulated external storage. Each test makes files with saved(), whose modification times
 * set the expected order. It then builds Activities_CreationSave or Activities_ShareDelete, clicks
 * their views, and checks the files, the started intents and the broadcasts. The two screens are
 * linked by the "imgPath" extra: a grid tap must put the tapped file's absolute path there.
 */
package com.bramerel.collage.save.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareDelete;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CreationSaveTest {

    // FileProvider keeps the storage root of the first test that shared; each test has its own.
    @Before
    public void forgetSharedRoots() throws Exception {
        // getDeclaredField throws if FileProvider has no field named sCache, and that fails every
        // test here during setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Creates an empty file in the gallery's saved folder, making the missing folders first, and
     * stamps it with the given modification time in milliseconds.
     */
    private static File saved(String name, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Birthday Photo Editor/saved/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(time);
        return file;
    }

    private static Activities_ShareDelete openCreation(Intent intent, int button) {
        Activities_ShareDelete screen = Robolectric.buildActivity(Activities_ShareDelete.class, intent).setup().get();
        screen.findViewById(button).performClick();
        return screen;
    }

    @Test
    public void listsCreationsNewestFirstAndDeletesTheTappedOne() throws Exception {
        // The three times are 1000, 3000 and 5000 seconds. The text file is newest but must be
        // left out, and new.PNG must count despite its upper-case extension, so the grid must hold
        // 2 with new.PNG at position 0.
        saved("old.png", 1_000_000L);
        File newest = saved("new.PNG", 3_000_000L);
        saved("notes.txt", 5_000_000L);
        ActivityController<Activities_CreationSave> list = Robolectric.buildActivity(Activities_CreationSave.class).setup();
        GridView grid = list.get().findViewById(R.id.gvCropImage);
        assertEquals(2, grid.getAdapter().getCount());
        // A null view, position 0 and id 0 reach the grid's item click listener as a tap on the
        // first cell.
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(newest.getAbsolutePath(), open.getStringExtra("imgPath"));

        // The pause here and the resume below let the list refresh after the deletion; the same
        // grid object is checked again at the end.
        list.pause();
        Activities_ShareDelete screen = openCreation(open, R.id.linearDelete);
        assertFalse(newest.exists());
        assertTrue(screen.isFinishing());
        // Broadcast 0 must be the media scanner request for the deleted file's path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(newest), scan.getData());
        list.resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void aCreationSavedWhileTheListWasEmptyShowsOnResume() throws Exception {
        ActivityController<Activities_CreationSave> list = Robolectric.buildActivity(Activities_CreationSave.class).setup();
        GridView grid = list.get().findViewById(R.id.gvCropImage);
        list.pause();
        // The file appears only after the list was built empty, so the resume alone must find it
        // and make the grid visible.
        saved("new.png", 1_000_000L);
        list.resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void sharesTheShownCreationWithItsUri() throws Exception {
        File creation = saved("card.png", 1_000_000L);
        Activities_ShareDelete screen = openCreation(new Intent().putExtra("imgPath", creation.getPath()), R.id.linearShare);
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected URI is the package name plus ".fileprovider", then the root named external,
        // then the path below it with each space encoded as %20.
        assertEquals(Uri.parse("content://" + screen.getPackageName() + ".fileprovider/external/DCIM/Birthday%20Photo%20Editor/saved/card.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(creation.exists());
    }
}
