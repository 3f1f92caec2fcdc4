/*
 * Color tab handler: highlights the color button, hides the keyboard, the font grid,
 * colorGridView2 and the row layout, and shows colorGridView with a StickerGridSimpleAdapter.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class StickerTabTwoListener implements OnClickListener {
final Locate_Act activity;
    
    StickerTabTwoListener(Locate_Act activity){
    	this.activity=activity;
    }
	@Override
	public void onClick(View v) {
		activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton.setBackgroundResource(R.color.colors2);	
		activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        
		Locate_Act.hideKeyboard(activity, activity.textEditor);
		
		// These visibility changes are the reverse of StickerTabListener's for the two color grids
		// and the row layout.
		activity.fontGridView.setVisibility(View.GONE);
		activity.colorGridView.setVisibility(View.VISIBLE);
		activity.colorGridView2.setVisibility(View.GONE);
		activity.colorRowLayout.setVisibility(View.GONE);
		// Uses the same StickerData.colorGroup as the texture tab but through the simpler adapter
		// class; a new one is created on every click and kept in activity.colorAdapter2.
		activity.colorAdapter2 = new StickerGridSimpleAdapter(
				activity, R.layout.row_sticker_item, 
				StickerData.colorGroup, activity);
		activity.colorGridView.setAdapter(activity.colorAdapter2);
    	
	}

}
