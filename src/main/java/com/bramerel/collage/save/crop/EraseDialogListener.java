/*
 * On the dialog's confirm click, decodes the image at owner.owner.selectedPath into the static
 * Activities_Slash.editedBitmap, opens Activities_Erase and finishes owner.owner. The intent
 * carries no extras, so the bitmap is handed over only through that static field.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

class EraseDialogListener implements DialogInterface.OnClickListener {
    final CretionEchoItemClickListener owner;

    EraseDialogListener(CretionEchoItemClickListener owner) { this.owner = owner; }

    @Override
    @SuppressLint("InlinedApi") public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        // decodeFile returns null when the file cannot be decoded, and that null is stored as is.
        Activities_Slash.editedBitmap = BitmapFactory.decodeFile(owner.owner.selectedPath);
        Intent edit = new Intent(owner.owner, Activities_Erase.class);
        owner.owner.startActivity(edit);
        owner.owner.finish();
    }
}
