/*
 * Switches the text dialog to its colour tab. It highlights the colour icon, hides the keyboard,
 * shows only textColorGrid, and loads StickerData.textureSet into it through a new
 * StickerGridSimpleAdapter.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class ThemeTabClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    ThemeTabClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textColorIcon.setBackgroundResource(R.color.colors2);
        editorLandscape.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_EditorLandscape.hideKeyboard(editorLandscape, editorLandscape.textEditText);
        // Of the four panels, only textColorGrid is visible here. The textures tab uses
        // textColorGrid2 and textColorLayout over the same textureSet, but with
        // StickerGridAdapter.
        editorLandscape.textFontGrid.setVisibility(View.GONE);
        editorLandscape.textColorGrid.setVisibility(View.VISIBLE);
        editorLandscape.textColorGrid2.setVisibility(View.GONE);
        editorLandscape.textColorLayout.setVisibility(View.GONE);
        // Every click builds a new adapter into textColorAdapter with row_sticker_item rows, and
        // the editor is passed both as context and as the last argument.
        editorLandscape.textColorAdapter = new StickerGridSimpleAdapter(editorLandscape,
                R.layout.row_sticker_item, StickerData.textureSet, editorLandscape);
        editorLandscape.textColorGrid.setAdapter(editorLandscape.textColorAdapter);
    }
}
