/*
 * Handles the Ditto button set up by MirrorTypeListener: cancels the dialog, starts
 * Activities_Ditto from the activity held there, and finishes that activity.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.mirror.ditto.Activities_Ditto;

class DittoChoiceListener implements DialogInterface.OnClickListener
{
	final MirrorTypeListener parentDialog;

	DittoChoiceListener(MirrorTypeListener parentDialog)
	{
		this.parentDialog=parentDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int choiceNo)
	{
		// choiceNo is ignored, since this listener is attached to one button only.
		dialog.cancel();
		Intent intent = new Intent(parentDialog.activity,Activities_Ditto.class);
	    parentDialog.activity.startActivity(intent);	
	    parentDialog.activity.finish();	
	}
}
