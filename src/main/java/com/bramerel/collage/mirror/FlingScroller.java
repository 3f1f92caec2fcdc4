package com.bramerel.collage.mirror;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

/**
 * Hides whether flings run on Scroller or OverScroller: the choice is made once in the constructor
 * from the platform version, and every method forwards to the chosen one. FlingRunnable calls
 * fling once, then reads computeScrollOffset and the current position each frame, and calls
 * forceFinished to stop.
 */
@TargetApi(9)
class FlingScroller {

    final Views_TouchImageView view;

    Scroller scroller;
    OverScroller overScroller;
    boolean useLegacyScroller;


    public FlingScroller(Views_TouchImageView view, Context context) {
        this.view = view;
        // OverScroller needs API 9, the level the class targets, so older platforms get the legacy
        // Scroller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            useLegacyScroller = true;
            scroller = new Scroller(context);
        } else {
            useLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }


    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (useLegacyScroller) scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        else overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }


    public void forceFinished(boolean finished) {
        if (useLegacyScroller) scroller.forceFinished(finished);
        else overScroller.forceFinished(finished);
    }


    public boolean isFinished() {
        return (useLegacyScroller) ? scroller.isFinished() : overScroller.isFinished();
    }


    /**
     * Returns true while the fling is still moving; FlingRunnable stops reposting once it returns
     * false.
     */
    public boolean computeScrollOffset() {
        if (useLegacyScroller) {
            return scroller.computeScrollOffset();
        } else {
            overScroller.computeScrollOffset();
            return overScroller.computeScrollOffset();
        }
    }


    public int getCurrX() {
        return (useLegacyScroller) ? scroller.getCurrX() : overScroller.getCurrX();
    }


    public int getCurrY() {
        return (useLegacyScroller) ? scroller.getCurrY() : overScroller.getCurrY();
    }
}
