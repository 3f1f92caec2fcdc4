/*
 * Handles a tap on a whole row of the share list. It points the activity's appNameView at that
 * row's itemText1 view and copies the view's current text into the activity's dbFileName field.
 */
package com.bramerel.collage.status;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Main_Copy_Share activity;

    ShareItemClickListener(Activity_Main_Copy_Share activity_Main_Copy_Share) {
        this.activity = activity_Main_Copy_Share;
    }

    public void onItemClick(AdapterView<?> av, View childView, int position, long id) {
        this.activity.appNameView = (TextView) childView.findViewById(R.id.itemText1);
        // The name is taken from the text on screen, not from the adapter's array, so it matches
        // what the row displays.
        this.activity.dbFileName = this.activity.appNameView.getText().toString();
    }
}
