/*
 * Edit button of the crop grid's dialog: decodes the file at PhotoApplication.savedName into the
 * static Activities_Slash.editedBitmap, opens Activities_Erase and closes the crop screen.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

class EditClickListener implements
DialogInterface.OnClickListener {
final CreationCropItemClickListener owner;
EditClickListener(CreationCropItemClickListener owner) {
	this.owner = owner;
}
@SuppressLint("InlinedApi")
public void onClick(DialogInterface dialog, int id) {
	
	// The bitmap is assigned before Activities_Erase is started, so it is in place by the time
	// that screen is created; a file that cannot be decoded leaves it null.
	Activities_Slash.editedBitmap = BitmapFactory.decodeFile(PhotoApplication.savedName);
	Intent startNewActivity = new Intent(owner.owner, Activities_Erase.class);
	owner.owner.startActivity(startNewActivity);
	owner.owner.finish();
	dialog.cancel();
}
}
