/*
 * Stores the color picked for the text background in activity.textBackgroundColor and applies it;
 * cancelling changes nothing.
 */
package com.bramerel.collage.locate;

class TextBackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener{
	
	final Locate_Act activity;
	TextBackgroundColorListener(Locate_Act activity){
		this.activity=activity;
	}
	
	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {		
		// Stored first because OpacitySeekBarListener later reuses its red, green and blue parts.
		activity.textBackgroundColor=color;
		activity.textEditor.setBackgroundColor(activity.textBackgroundColor);
	}
}
