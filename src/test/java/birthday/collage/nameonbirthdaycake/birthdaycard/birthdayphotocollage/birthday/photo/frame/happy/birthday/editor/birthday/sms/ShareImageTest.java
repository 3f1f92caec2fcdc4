/*
 * Robolectric test of the share screen's three buttons: the saved path goes in through the static
 * PhotoApplication.savedName, and each click's started intent is checked for its FileProvider
 * content URI, target package or store link.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.bramerel.collage.save.crop.PhotoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareImageTest {

    // FileProvider keeps the storage root of the first test that shared; each test has its own.
    @Before
    public void forgetSharedRoots() throws Exception {
        // Reads FileProvider's private static cache by field name, so a support library without
        // sCache makes setup throw NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void theButtonsShareTheSavedImageOrOpenTheStore() {
        // The space in the folder name is why the expected URI carries %20.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Birthday Photo Editor/saved/a.png");
        PhotoApplication.savedName = saved.getPath();
        Activities_ShareImage activity = Robolectric.buildActivity(Activities_ShareImage.class).setup().get();
        // The authority is the package name plus .fileprovider, and external stands for the
        // external storage root the path sits under.
        Uri uri = Uri.parse("content://" + activity.getPackageName() + ".fileprovider/external/DCIM/Birthday%20Photo%20Editor/saved/a.png");

        activity.findViewById(R.id.linearShareAll).performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, all.getAction());
        assertEquals(uri, all.getParcelableExtra(Intent.EXTRA_STREAM));
        // No package means the send intent is open to any app.
        assertEquals(null, all.getPackage());

        activity.findViewById(R.id.linearShareWhatsapp).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals(uri, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        // Same stream, but pinned to one package.
        assertEquals("com.whatsapp", whatsapp.getPackage());

        activity.findViewById(R.id.linearShareMoreApps).performClick();
        // More Apps opens the store link instead of sharing.
        assertEquals(Uri.parse(PhotoApplication.marketUrl), shadowOf(activity).getNextStartedActivity().getData());
    }
}
