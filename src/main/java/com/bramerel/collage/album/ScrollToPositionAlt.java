package com.bramerel.collage.album;

/**
 * Same behaviour as ScrollToPosition; it is kept as a separate class so the two call sites stay
 * independent.
 */
class ScrollToPositionAlt implements Runnable
{
    final CanvasController owner;
	private final int position;

    ScrollToPositionAlt(final CanvasController owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
	
    @Override
    public void run() {
        this.owner.listView.smoothScrollToPosition(this.position);
    }
    
}
