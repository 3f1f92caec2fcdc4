/*
 * Forwards a tap on a swatch image to a SelectionCallback, passing that image's id.
 */
package com.bramerel.collage.ring;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.SelectionCallback;

class SwatchClickListener implements View.OnClickListener {

    private final SelectionCallback listener;
    private final ImageView view;

    SwatchClickListener(SelectionCallback selectionCallback, ImageView imageView) {
        this.listener = selectionCallback;
        this.view = imageView;
    }

    public void onClick(View view) {
        // Uses the id of the ImageView stored at construction, not the clicked view's id;
        // SwatchPopulator sets that id to the swatch's drawable resource id.
        int id = this.view.getId();
        this.listener.onItemSelected(id);
    }
}
