/*
 * Switches the text dialog to its textures tab. It highlights the textures icon, hides the
 * keyboard and the font grid, and shows textColorGrid2 and textColorLayout. It then loads
 * StickerData.textureSet into a new StickerGridAdapter.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class StickerTabClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    StickerTabClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTexturesIcon.setBackgroundResource(R.color.colors2);
        editorLandscape.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_EditorLandscape.hideKeyboard(editorLandscape, editorLandscape.textEditText);
        // Of the four panels, only textColorGrid2 and textColorLayout are visible here.
        // ThemeTabClickListener instead shows textColorGrid alone over the same textureSet.
        editorLandscape.textFontGrid.setVisibility(View.GONE);
        editorLandscape.textColorGrid.setVisibility(View.GONE);
        editorLandscape.textColorGrid2.setVisibility(View.VISIBLE);
        editorLandscape.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter with row_sticker_item rows replaces textTextureAdapter on every click, and
        // the editor is passed both as context and as the last argument.
        editorLandscape.textTextureAdapter = new StickerGridAdapter(editorLandscape,
                R.layout.row_sticker_item, StickerData.textureSet, editorLandscape);
        editorLandscape.textColorGrid2.setAdapter(editorLandscape.textTextureAdapter);
    }
}
