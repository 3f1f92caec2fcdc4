package com.bramerel.collage.mirror;

/**
 * Touch view modes that the gesture handlers set and check before acting.
 */
enum State {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM;
}
