/*
 * Handles a tap in the crop grid by recording the tapped image's path in the shared
 * PhotoApplication.savedName, which EditClickListener and DeleteClickListener read afterwards,
 * then handing the Edit and Delete labels with those two listeners to the activity's dialog field
 * and showing it.
 */
package com.bramerel.collage.save.crop;

import android.support.v7.a.af;
import android.view.View;
import android.widget.AdapterView;

class CreationCropItemClickListener implements
	AdapterView.OnItemClickListener {
	final Activities_CreationCrop owner;
	CreationCropItemClickListener(Activities_CreationCrop owner) {
	this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		PhotoApplication.savedName = ((ImageItem) owner.items.get(position)).getPath();
		owner.dialog = new af(this.owner);
	    owner.dialog.b("Crop Image : Edit or Delete ?");
	    owner.dialog.a(true);
	    owner.dialog.a("Edit", new EditClickListener(this));
	    owner.dialog.b("Delete", new DeleteClickListener(this));
	    owner.dialog.b().show();
	}
	
}
