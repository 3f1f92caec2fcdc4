/*
 * Sets the controller's scrollReady flag back to true on any scroll state change of the album
 * list; AlbumClickListener clears it on each tap.
 */
package com.bramerel.collage.album;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
    final AlbumController controller;

    ScrollStateListener(AlbumController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.controller.scrollReady = true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ;
    }
}
