/*
 * Opens the crop screen with the crop type "ditto" and waits for its result under request code
 * 1008, so the outcome reaches the activity's onActivityResult with that code.
 */
package com.bramerel.collage.mirror.ditto;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.save.crop.Activities_CretionEcho;

class CropClickListener implements View.OnClickListener {
	final Activities_Ditto activity;
	CropClickListener(Activities_Ditto activity_Ditto) {
		this.activity =activity_Ditto;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, Activities_CretionEcho.class);
		localIntent.putExtra("crop_type", "ditto");
		activity.startActivityForResult(localIntent , 1008);			
	}

}
