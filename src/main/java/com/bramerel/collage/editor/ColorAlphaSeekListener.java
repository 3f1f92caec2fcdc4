/*
 * Recolours the text field's background as the seek bar moves, keeping the RGB of the stored
 * textBackgroundColor and taking the alpha from the bar's progress.
 */
package com.bramerel.collage.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Activities_EditorLandscape editorLandscape;

    ColorAlphaSeekListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The stored colour's own alpha is dropped and progress is used directly as alpha. For
        // example, progress 128 on a stored pure red gives 0x80FF0000.
        editorLandscape.textEditText.setBackgroundColor(
                Color.argb(progress, Color.red(editorLandscape.textBackgroundColor),
                Color.green(editorLandscape.textBackgroundColor),
                Color.blue(editorLandscape.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) { }

    public void onStopTrackingTouch(SeekBar seekBar) { }
}
