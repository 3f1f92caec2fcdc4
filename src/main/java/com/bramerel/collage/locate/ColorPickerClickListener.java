/*
 * Applies a background to the sticker view when a texture cell is clicked, using the clicked
 * view's id as an index into LocateApp.defaultTextures, so ids must lie within that array's
 * bounds.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ColorPickerClickListener implements OnClickListener{

	final Locate_Act activity;
	ColorPickerClickListener(Locate_Act activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		// The first entry opens a color picker, the others apply their drawable directly
		if (LocateApp.defaultTextures[view.getId()] == R.drawable.image_text_1) {
			
			// Opaque red is the picker's starting color; the chosen color arrives later in
			// ColorPickedApplyListener.onOk.
			int color = 0xFFFF0000;
			
			new yuku.ambilwarna.AmbilWarnaDialog(activity, color, true, new ColorPickedApplyListener(this)).show();
		} else {
			activity.stickerView.setBackground(activity.addShadow(
					activity.createMaskFromDrawable(LocateApp.defaultTextures[view.getId()])));
		}
	}
}
