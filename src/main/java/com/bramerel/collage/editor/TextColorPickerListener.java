/*
 * Applies the colour picked in the dialog as the text field's text colour. Cancel does nothing,
 * and unlike the background picker, nothing is stored on the editor.
 */
package com.bramerel.collage.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_EditorLandscape editorLandscape;

    TextColorPickerListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editorLandscape.textEditText.setTextColor(color);
    }
}
