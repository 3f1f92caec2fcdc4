/*
 * Handles taps in the album list: once albums are loaded, it checks the tapped album, scrolls to
 * it and fills the photo grid using the bucket id held in that item's name field.
 */
package com.bramerel.collage.album;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
    final AlbumController controller;

    AlbumClickListener(AlbumController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, final int position, long id) {
        if(this.controller.albumsLoaded) {
            this.controller.scrollReady = false;
            this.controller.selectAlbum(position);
            this.controller.loadPhotos(((AlbumItem)this.controller.albums.get(position)).name);
        }
    }
}
