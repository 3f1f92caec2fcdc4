/*
 * Ad listener for Activities_ShareDelete that reacts only to the ad closing; every other ad event
 * keeps AdListener's empty defaults.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
	final Activities_ShareDelete activity;

	InterstitialAdListener(Activities_ShareDelete activity)
	{
		this.activity=activity;
	}

	/**
	 * Reloads after each close, so the next showInterstitial has a fresh ad.
	 */
	@Override
	public void onAdClosed()
	{
		activity.loadInterstitial();
	}
}
