/*
 * Sets the text editor's text color to the color picked in the dialog; on cancel the color stays
 * as it was.
 */
package com.bramerel.collage.locate;

class TextColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener{
	final Locate_Act activity;
	TextColorListener(Locate_Act activity){
		this.activity=activity;
	}
	
	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}
}
