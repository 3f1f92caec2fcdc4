/*
 * Applies the color chosen in the picker opened by ColorPickerClickListener to the sticker view's
 * background.
 */
package com.bramerel.collage.locate;

class ColorPickedApplyListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener{
	
	final ColorPickerClickListener owner;
	
	ColorPickedApplyListener(ColorPickerClickListener owner){
		this.owner=owner;
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		// The color is turned into a mask and shadowed before being set; on cancel nothing
		// changes.
		owner.activity.stickerView.setBackground(owner.activity.addShadow(owner.activity.createColorMask(color)));
	
	}
}
