/*
 * Delete button of the crop grid's dialog: removes the file named by PhotoApplication.savedName,
 * tells the media system about the change, then cancels the dialog and sends the user to
 * Activities_Slash.
 */
package com.bramerel.collage.save.crop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

import java.io.File;

class DeleteClickListener implements
DialogInterface.OnClickListener {
final CreationCropItemClickListener owner;
DeleteClickListener(CreationCropItemClickListener owner) {
this.owner = owner;
}
public void onClick(DialogInterface dialog, int id) {
	try {
		if(new File(PhotoApplication.savedName).isFile()){
			new File(PhotoApplication.savedName).delete();
			// The checks split at API 19, so exactly one broadcast goes out: a scan of the single
			// deleted path from 19 on, or a remount notice for all of external storage below it.
			if (Build.VERSION.SDK_INT > 18) {
        		File file = new File(PhotoApplication.savedName);
        		
        		owner.owner.sendBroadcast(new Intent(
    					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
    							.fromFile(file)));
        	}
    		if (Build.VERSION.SDK_INT < 19) {
        		owner.owner.sendBroadcast(new Intent(
        				Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
        						+ Environment.getExternalStorageDirectory())));
        	}
    		 Toast.makeText(owner.owner, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		 dialog.cancel();
		 
	    	// Also reached when the path was not a file, so Delete replaces the crop screen with
	    	// Activities_Slash in both cases.
	    	Intent startNewActivity = new Intent(owner.owner, Activities_Slash.class);
	    	owner.owner.startActivity(startNewActivity);
	    	owner.owner.finish();
	} catch (Exception e) {}
}
}
