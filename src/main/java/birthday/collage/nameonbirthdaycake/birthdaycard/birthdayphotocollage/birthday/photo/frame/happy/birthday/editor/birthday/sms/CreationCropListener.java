/*
 * Opens Activities_CreationCrop from the Activities_Slash it holds, then finishes that activity.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.save.crop.Activities_CreationCrop;

class CreationCropListener implements View.OnClickListener
{
	final Activities_Slash activity;
	
	CreationCropListener(Activities_Slash activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent(activity,Activities_CreationCrop.class);
    	activity.startActivity(intent);
    	// Finishing removes the source screen from the back stack, so Back from the crop screen
    	// does not return to it.
    	activity.finish();	
	}
}
