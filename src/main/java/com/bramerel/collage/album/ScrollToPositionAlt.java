/*
 * Does the same as ScrollToPosition: when run, it smoothly scrolls the owner's album list to the
 * position captured at construction.
 */
package com.bramerel.collage.album;

class ScrollToPositionAlt implements Runnable
{
    final AlbumController owner;
	private final int position;

    ScrollToPositionAlt(final AlbumController owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
	
    @Override
    public void run() {
        this.owner.albumList.smoothScrollToPosition(this.position);
    }
    
}
