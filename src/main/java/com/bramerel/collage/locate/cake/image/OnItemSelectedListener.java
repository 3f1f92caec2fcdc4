/*
 * Callback fired when an item is selected, receiving its name, touch tracker and position.
 */
package com.bramerel.collage.locate.cake.image;

import com.bramerel.collage.TouchPointTracker;

public interface OnItemSelectedListener
{
    void onItemSelected(Object name, TouchPointTracker tracker, int position);
}
