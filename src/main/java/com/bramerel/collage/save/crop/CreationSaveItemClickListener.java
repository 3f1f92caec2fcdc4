/*
 * Handles a tap in the saved-images grid by opening Activities_ShareDelete for the image at that
 * grid position in the activity's items.
 */
package com.bramerel.collage.save.crop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareDelete;

class CreationSaveItemClickListener implements
	AdapterView.OnItemClickListener {
	final Activities_CreationSave owner;
	CreationSaveItemClickListener(Activities_CreationSave owner) {
	this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent startNewActivity = new Intent(owner, Activities_ShareDelete.class);
		// The path is placed both in PhotoApplication.savedName and in the imgPath extra, so it is
		// available as shared state and in the intent.
		PhotoApplication.savedName = ((ImageItem) owner.items.get(position)).getPath();
		startNewActivity.putExtra("imgPath", ((ImageItem) owner.items.get(position)).getPath());
		owner.startActivity(startNewActivity);
	}
	
}
