/*
 * Handles grid taps; the position indexes photoPaths, the same list the grid's adapter was built
 * from in loadPhotos.
 */
package com.bramerel.collage.album;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
    final AlbumController controller;

    PhotoClickListener(AlbumController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.controller.listener.onPathSelected((String)this.controller.photoPaths.get(position));
    }
}
