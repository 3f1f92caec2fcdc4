/*
 * Handles the Landscape button set up by ScreenTypeListener: cancels the dialog and starts
 * Activities_EditorLandscape.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.editor.Activities_EditorLandscape;

class LandscapeChoiceListener implements DialogInterface.OnClickListener
{
	final ScreenTypeListener parentDialog;

	LandscapeChoiceListener(ScreenTypeListener parentDialog)
	{
		this.parentDialog=parentDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int choiceNo)
	{
		dialog.cancel();
		Intent intent = new Intent(parentDialog.activity,Activities_EditorLandscape.class);
	    // The caller is not finished here, unlike the mirror choices, so Back from the editor
	    // returns to it.
	    parentDialog.activity.startActivity(intent);	
	}	
}
