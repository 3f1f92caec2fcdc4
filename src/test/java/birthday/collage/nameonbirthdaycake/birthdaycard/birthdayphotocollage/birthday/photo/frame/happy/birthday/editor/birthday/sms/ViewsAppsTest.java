package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsAppsTest {

    @Test
    public void theManifestsApplicationSetsUpTheImageLoader() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Views_Apps);
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
