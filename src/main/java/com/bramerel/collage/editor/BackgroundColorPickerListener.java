/*
 * Handles the colour picker for the text background. OK stores the colour in textBackgroundColor,
 * where ColorAlphaSeekListener later reuses its RGB, and paints the field with it; cancel changes
 * nothing.
 */
package com.bramerel.collage.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_EditorLandscape editorLandscape;

    BackgroundColorPickerListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editorLandscape.textBackgroundColor = color;
        this.editorLandscape.textEditText.setBackgroundColor(color);
    }
}
