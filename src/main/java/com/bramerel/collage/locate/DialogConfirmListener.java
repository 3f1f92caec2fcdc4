/*
 * Confirm button handler that removes one stored item from the sticker view, redraws the view and
 * cancels the dialog.
 */
package com.bramerel.collage.locate;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DialogConfirmListener implements OnClickListener {
	final Locate_Act activity;
	private final Object item; 
	
	DialogConfirmListener(Locate_Act activity,Object item){
		this.activity=activity;
		this.item=item;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		// Any exception is caught and dropped; because cancel comes last, a failure leaves the
		// dialog open.
		try {
			activity.stickerView.removeItem(item); 
            activity.stickerView.invalidate(); 
            
            arg0.cancel();
		} catch (Exception e) { 
                        
        } 
		
	}
}
