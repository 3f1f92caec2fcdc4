/*
 * Reloads the splash interstitial each time it is closed, so the next showInterstitial call can
 * find a ready ad.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener
{
	final Activities_Splash0 splash;

    SplashAdListener(Activities_Splash0 splash) 
	{
		this.splash=splash;
	}

	@Override
	public void onAdClosed() 
	{
		splash.loadInterstitial();
	}
}
