package com.bramerel.collage.album;

/**
 * Posted to the list so the smooth scroll runs later on the UI thread, after layout, rather than
 * inside the caller.
 */
class ScrollToPosition implements Runnable
{
    final CanvasController owner;
	private final int position;

    ScrollToPosition(final CanvasController owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
	
    @Override
    public void run() {
        this.owner.listView.smoothScrollToPosition(this.position);
    }
    
}
