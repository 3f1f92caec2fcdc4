package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

/**
 * Color picker callback that applies the chosen color to the erase screen's background view.
 */
class EraseColorListener implements yuku.ambilwarna.i
{
	final Activities_Erase activity;
    
    EraseColorListener(Activities_Erase activity)
    {
    	this.activity=activity;
    }
    	
	@Override
	public void a(yuku.ambilwarna.a dialog, int color) 
	{
    	activity.backgroundView.setBackgroundColor(color); 
	}

	/**
	 * Cancelling the picker leaves the background unchanged.
	 */
	@Override
	public void a(yuku.ambilwarna.a dialog) 
	{
	}
}
