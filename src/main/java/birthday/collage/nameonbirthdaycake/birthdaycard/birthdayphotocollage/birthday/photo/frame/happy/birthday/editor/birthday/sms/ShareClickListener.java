/*
 * Builds a content URI for the shown file, starts a SEND intent with it and then shows an
 * interstitial; any failure becomes a centred retry toast and no ad.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;

/**
 * Shares the shown creation, PhotoApplication.savedName, to any app that takes an image, through
 * this package's FileProvider, then shows an interstitial.
 */
class ShareClickListener implements View.OnClickListener
{
	final Activities_ShareDelete activity;

	ShareClickListener(Activities_ShareDelete activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			// Throws for a path outside the provider's configured roots or a null savedName, which
			// skips both the share and the ad.
			Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName()+".fileprovider", new File(PhotoApplication.savedName));
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sharingIntent.setType("image/*");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
			activity.startActivity(sharingIntent);
			// Called right after startActivity returns, while the share target is opening;
			// InterstitialAdListener reloads the ad once it closes.
			activity.showInterstitial();
		}
		catch(Exception e)
		{
			Toast toast1 = Toast.makeText(activity,"Please try again...", Toast.LENGTH_LONG);
			// The toast's default offsets are halved before it is moved to the centre of the
			// screen.
			toast1.setGravity(Gravity.CENTER,toast1.getXOffset() / 2, toast1.getYOffset() / 2);
			toast1.show();
		}
	}
}
