/*
 * On tap, opens Activities_Splash1 only once hasStoragePermission returns true, then calls
 * showInterstitial, which shows a loaded ad or starts loading one.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener
{
	final Activities_Splash0 splash;
	
	StartClickListener(Activities_Splash0 splash)
	{
		this.splash=splash;
	}
	
    @Override
    public void onClick(View view)
    {
    	// On false the permission request is pending and nothing opens; exceptions are swallowed.
    	try
    	{
    		if(splash.hasStoragePermission())
    		{
    			Intent intent = new Intent(splash,Activities_Splash1.class);
    	        splash.startActivity(intent);	
    	        splash.showInterstitial();
    		}
    	}
    	catch (Exception e)
    	{
		}
    }
}
