/*
 * Shares the last saved image from Activities_ShareImage with one specific app. The path in
 * PhotoApplication.savedName becomes a content URI through FileProvider and is sent with an
 * ACTION_SEND intent limited by setPackage. Any exception, including a missing target app or a
 * file outside the provider's paths, ends in a centered retry toast.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;

class ShareWhatsAppListener implements View.OnClickListener 
{
	final Activities_ShareImage activity;
	
	ShareWhatsAppListener(Activities_ShareImage activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) 
	{
		try
		{
			String fileName=PhotoApplication.savedName;
			// The authority is the package name plus .fileprovider and must match a provider
			// declared in the manifest, or getUriForFile throws.
			String providerName=activity.getPackageName()+ ".fileprovider";
			File sourceFile = new File(fileName);
			String sourceFilePath=sourceFile.getAbsolutePath();
			Uri photoURI = FileProvider.getUriForFile(activity,providerName ,sourceFile);
			
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sharingIntent.setType("image/*");
			
			if(sourceFilePath!=null)
			{
				sharingIntent.putExtra(Intent.EXTRA_STREAM,
						photoURI);
				
				sharingIntent.setPackage("com.whatsapp");
				
				// Below API 24 the intent also carries a text line with the app name and a store
				// link built from the package name.
				if(Build.VERSION.SDK_INT < 24)
				{
					sharingIntent.putExtra(Intent.EXTRA_TEXT, " "+ "Created By : "+activity.getResources().getString(R.string.app_name)+"\nhttps://play.google.com/store/apps/details?id="+activity.getPackageName());
					
				}
				activity.startActivity(sharingIntent);
			}
		}
		catch(Exception e)
		{
			Toast toast1 = Toast.makeText(activity,"Please try again...", Toast.LENGTH_LONG);
			toast1.setGravity(Gravity.CENTER,toast1.getXOffset() / 2, toast1.getYOffset() / 2);
			toast1.show();
		}
		
	}
}
