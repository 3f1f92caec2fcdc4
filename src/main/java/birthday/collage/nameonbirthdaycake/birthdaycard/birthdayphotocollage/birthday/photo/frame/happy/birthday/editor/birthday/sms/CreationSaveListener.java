/*
 * On tap, opens Activities_CreationSave from the first menu screen, but only once
 * hasStoragePermission returns true, and then calls showInterstitial.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.save.crop.Activities_CreationSave;

class CreationSaveListener implements View.OnClickListener
{
	final Activities_Splash0 splash;

	CreationSaveListener(Activities_Splash0 splash)
	{
		this.splash=splash;
	}
	
	@Override
	public void onClick(View view)
	{
		try
		{
			// On false a permission request is already pending and the tap does nothing;
			// exceptions are swallowed.
			if(splash.hasStoragePermission())
			{
				Intent intent = new Intent(splash,Activities_CreationSave.class);
			    splash.startActivity(intent);
			    splash.showInterstitial();
			}
		}
		catch (Exception e)
		 {
		 }	
	}
}
