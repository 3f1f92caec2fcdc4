/*
 * Chooses what a tap in the picker grid does, based on the activity's crop_type. The tapped path
 * is stored on the activity before any branch runs. echo and ditto differ only in the screen the
 * result intent names. Any other value builds an AlertDialog whose ReEdit and Delete buttons go to
 * EraseDialogListener and DeleteFileDialogListener, each constructed with this listener.
 */
package com.bramerel.collage.save.crop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;

import com.bramerel.collage.mirror.Activities_Echo;
import com.bramerel.collage.mirror.ditto.Activities_Ditto;

/**
 * Handles a tap according to crop_type. For echo or ditto, the decoded image goes to the static
 * Activities_Erase.erasedBitmap and the screen finishes with RESULT_OK.
 */
class CretionEchoItemClickListener implements
	AdapterView.OnItemClickListener {
	final Activities_CretionEcho owner;
	CretionEchoItemClickListener(Activities_CretionEcho owner) {
	this.owner = owner;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		owner.selectedPath = ((ImageItem) owner.items.get(position)).getPath();
	    if(owner.cropType.equalsIgnoreCase("echo")){
	    	// decodeFile runs on the UI thread and returns null when the file cannot be decoded,
	    	// so the caller would then get RESULT_OK with a null bitmap.
	    	Activities_Erase.erasedBitmap = BitmapFactory.decodeFile(owner.selectedPath);
	    	Intent intent = new Intent(owner, Activities_Echo.class);
	    	// The intent only carries the result back to the caller; setResult does not start the
	    	// activity it names.
	    	owner.setResult(Activity.RESULT_OK, intent);
	    	owner.finish();
	    }else if(owner.cropType.equalsIgnoreCase("ditto")){
	    	Activities_Erase.erasedBitmap = BitmapFactory.decodeFile(owner.selectedPath);
	    	Intent intent = new Intent(owner, Activities_Ditto.class);
	    	owner.setResult(Activity.RESULT_OK, intent);
	    	owner.finish();
	    } 
	    else{
	    	owner.dialogBuilder = new AlertDialog.Builder(owner);
		    owner.dialogBuilder.setMessage("Re edit photo OR Delete photo ?");
		    // Cancelable, so pressing back dismisses the dialog without editing or deleting.
		    owner.dialogBuilder.setCancelable(true);
		    owner.dialogBuilder.setPositiveButton("ReEdit", new EraseDialogListener(this));
		    owner.dialogBuilder.setNegativeButton("Delete", new DeleteFileDialogListener(this));
		    AlertDialog alertDialog = owner.dialogBuilder.create();
		    alertDialog.show();
	    }
		
	}
	
}
