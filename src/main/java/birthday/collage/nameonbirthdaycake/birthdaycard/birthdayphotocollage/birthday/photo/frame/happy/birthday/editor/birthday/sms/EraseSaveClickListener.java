/*
 * Forwards the save button tap to Activities_Erase.saveErasedImage, which holds all of the save
 * logic.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.view.View;

/**
 * Saves the erase screen's cut-out.
 */
class EraseSaveClickListener implements View.OnClickListener
{
	final Activities_Erase activity;

	EraseSaveClickListener(Activities_Erase activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.saveErasedImage();
	}
}
