/*
 * Switches the text dialog to its font tab. It highlights the typeface icon, hides the keyboard
 * and the colour and texture panels, then fills the font grid with a new adapter over
 * fontAssetPaths.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    FontTabClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        // Every tab listener sets all six icon backgrounds and gives exactly one of them the
        // colour resource, so the highlight never depends on which tab was active before.
        editorLandscape.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTypefaceIcon.setBackgroundResource(R.color.colors2);
        editorLandscape.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_EditorLandscape.hideKeyboard(editorLandscape, editorLandscape.textEditText);
        editorLandscape.textFontGrid.setVisibility(View.VISIBLE);
        editorLandscape.textColorGrid.setVisibility(View.GONE);
        editorLandscape.textColorGrid2.setVisibility(View.GONE);
        editorLandscape.textColorLayout.setVisibility(View.GONE);
        // A new adapter replaces textFontAdapter on every click, so the grid is rebuilt from
        // fontAssetPaths each time this tab is opened. The editor is passed both as context and as
        // the last argument.
        editorLandscape.textFontAdapter = new FontGridAdapter(editorLandscape, R.layout.row_grid_font,
                editorLandscape.fontAssetPaths, editorLandscape);
        editorLandscape.textFontGrid.setAdapter(editorLandscape.textFontAdapter);
    }
}
