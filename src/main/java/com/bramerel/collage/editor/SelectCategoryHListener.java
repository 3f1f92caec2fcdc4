/*
 * Loads StickerCatalog.categoryH into the activity's shared category selector when clicked.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerCatalog;

class SelectCategoryHListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    SelectCategoryHListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All ten category listeners write to the same selector, so the last one clicked decides
        // which ids it holds.
        activity.categorySelector.setStickerIds(StickerCatalog.categoryH);
    }
}
