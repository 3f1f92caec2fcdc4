/*
 * Deletes the file named by the shared PhotoApplication.savedName when the share screen's delete
 * button is tapped, then closes that screen.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;

/**
 * Deletes the shown creation, PhotoApplication.savedName, asks the media scanner to forget it and
 * closes the screen; the creations list reloads when it resumes.
 */
class DeleteClickListener implements View.OnClickListener
{
	final Activities_ShareDelete activity;

	DeleteClickListener(Activities_ShareDelete activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		File file = new File(PhotoApplication.savedName);
		// isFile comes first, so a missing path or a folder is never deleted; the broadcast and
		// toast follow only a successful delete.
		if(file.isFile() && file.delete())
		{
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		// Runs whether or not the delete worked, so a failed delete closes the screen with no
		// message.
		activity.finish();
	}
}
