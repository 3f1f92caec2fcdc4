/*
 * On tap, opens this app's store listing by sending a VIEW intent for a market details URI built
 * from the package name.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateUsClickListener implements View.OnClickListener
{
	final Activities_Splash0 splash;

	RateUsClickListener(Activities_Splash0 splash)
	{
		this.splash=splash;
	}
	
	@Override
	public void onClick(View view)
	{
		// For a package name p.q the URI ends in details?id=p.q; if no installed app handles that
		// scheme, a long toast appears instead.
		Uri uri = Uri.parse("market://details?id="+ splash.getPackageName());
	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try
	    {
	    	splash.startActivity(goToMarket); 
	    }
	    catch (ActivityNotFoundException e)
	    {
	    	Toast.makeText(splash, "You don't have Google Play installed",Toast.LENGTH_LONG).show();
	    }
	}
}
