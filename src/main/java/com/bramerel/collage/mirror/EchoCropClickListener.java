/*
 * Click handler that opens Activities_CretionEcho for a crop and expects the answer back in
 * Activities_Echo's onActivityResult.
 */
package com.bramerel.collage.mirror;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.save.crop.Activities_CretionEcho;

class EchoCropClickListener implements View.OnClickListener {
	final Activities_Echo activity;
	EchoCropClickListener(Activities_Echo activity_Echo) {
		this.activity =activity_Echo;
	}

	@Override
	public void onClick(View paramView) {
		// The "echo" crop_type extra and request code 1009 mark the result as coming from this
		// screen's crop.
		Intent localIntent = new Intent(this.activity, Activities_CretionEcho.class);
		localIntent.putExtra("crop_type", "echo");
		// Any change to the extra or to request code 1009 must be matched wherever the result is
		// handled.
		activity.startActivityForResult(localIntent , 1009);			
	}

}
