/*
 * Receives the result of an AmbilWarnaDialog for Activities_Erase: OK applies the chosen color int
 * as the background of its backgroundView, and cancelling leaves the background unchanged.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import yuku.ambilwarna.AmbilWarnaDialog;

class EraseColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Activities_Erase activity;
    
    EraseColorListener(Activities_Erase activity)
    {
    	this.activity=activity;
    }
    	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) 
	{
    	activity.backgroundView.setBackgroundColor(color); 
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) 
	{
	}
}
