/*
 * Checks the SMS list screen under Robolectric: the list must show five rows, and the two image
 * buttons of the third row must copy its text to the clipboard and share it through a chooser.
 */
package com.bramerel.collage.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsListTest {

    @Test
    public void rowsComeFromTheAssetAndTheirButtonsCopyAndShareTheRowText() {
        Activity_Main_Copy_Share activity = Robolectric.buildActivity(Activity_Main_Copy_Share.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewStatus);
        // The count and the sentence below both depend on the data the list loads: five rows, with
        // row 2 (the third) holding this text.
        assertEquals(5, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, outside any layout pass.
        View row = list.getAdapter().getView(2, null, list);
        String text = ((TextView) row.findViewById(R.id.itemText1)).getText().toString();
        assertEquals("Another year older and still wonderful. Enjoy every moment of your day!", text);

        row.findViewById(R.id.itemImg2).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row.findViewById(R.id.itemImg1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Intent.createChooser puts the ACTION_SEND intent under EXTRA_INTENT, so the shared text
        // is read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
