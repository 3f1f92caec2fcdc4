/*
 * Texture tab handler: highlights the texture button, hides the keyboard and font grid, and shows
 * colorGridView2 with its row layout, filled by a new StickerGridAdapter over
 * StickerData.colorGroup.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class StickerTabListener implements OnClickListener {
	final Locate_Act activity;
	StickerTabListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);	
		activity.textTextureButton.setBackgroundResource(R.color.colors2);
		activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        
        
		Locate_Act.hideKeyboard(activity, activity.textEditor);
		
		// This mirrors StickerTabTwoListener, which shows colorGridView instead; after either
		// click exactly one of the two color grids is visible.
		activity.fontGridView.setVisibility(View.GONE);
		activity.colorGridView.setVisibility(View.GONE);
		activity.colorGridView2.setVisibility(View.VISIBLE);
		activity.colorRowLayout.setVisibility(View.VISIBLE);
		// A fresh adapter is built on each click and stored in activity.colorAdapter, replacing
		// the previous one.
		activity.colorAdapter = new StickerGridAdapter(
				activity, R.layout.row_sticker_item, 
				StickerData.colorGroup, activity);
		activity.colorGridView2.setAdapter(activity.colorAdapter);
    	
	}
}
