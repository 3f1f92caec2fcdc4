/*
 * When run, smoothly scrolls the owner's album list to the position fixed at construction, so the
 * scroll can be posted and run later.
 */
package com.bramerel.collage.album;

class ScrollToPosition implements Runnable
{
    final AlbumController owner;
	private final int position;

    ScrollToPosition(final AlbumController owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
	
    @Override
    public void run() {
        this.owner.albumList.smoothScrollToPosition(this.position);
    }
    
}
