/*
 * Click handler that passes the stored ImageView's id to the SelectionCallback; that id is the
 * drawable id TextureBar assigned. The clicked view argument is not read.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.SelectionCallback;

class TextureClickListener implements View.OnClickListener {

    private final ImageView imageView;
    private final SelectionCallback listener;

    TextureClickListener(SelectionCallback selectionCallback,  ImageView imageView) {
        this.listener = selectionCallback;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        this.listener.onItemSelected(imageView.getId());
    }
}
