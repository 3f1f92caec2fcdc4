/*
 * On tap, builds a fresh af on the Activities_Slash it holds and stores it in activity.dialog. It
 * then attaches Portrait and Landscape through listeners that reach that activity via this object,
 * and shows the result of b().
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.view.View;

class ScreenTypeListener implements View.OnClickListener
{
	final Activities_Slash activity;
	
	ScreenTypeListener(Activities_Slash activity)
	{
		this.activity=activity;
	}	
	
	@Override
    public void onClick(View view) 
	{
		activity.dialog = new android.support.v7.a.af(activity);
	    activity.dialog.b("Screen type : ");
	    activity.dialog.a(true);
	    activity.dialog.a("Portrait",new PortraitChoiceListener(this));
	    activity.dialog.b("Landscape",new LandscapeChoiceListener(this));

	    activity.dialog.b().show();
    }
}
