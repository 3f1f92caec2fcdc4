/*
 * On tap, leaves the frame editor for the Activities_Slash screen and closes the editor activity
 * behind it.
 */
package com.bramerel.collage.frame;

import android.content.Intent;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

class OpenSlashActivityListener implements View.OnClickListener {

    final Act_Photo_Frame frame;

    OpenSlashActivityListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(frame, Activities_Slash.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an Activities_Slash already in the task
        // is reused and the activities above it are closed.
        intent.addFlags(67108864);
        frame.startActivity(intent);
        frame.finish();
    }
}
