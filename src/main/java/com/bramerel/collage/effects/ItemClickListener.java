/*
 * Tap handler for every FilterView16 thumbnail: it takes the button's view id as the selected
 * index, stores it, and reports it to the listener.
 */
package com.bramerel.collage.effects;

import android.util.Log;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final FilterView16 filterView;

    ItemClickListener(FilterView16 filterView) {
        this.filterView = filterView;
    }

    public void onClick(View paramView) {
        Log.e("clicked", "you clicked item " + paramView.getId());
        filterView.selectedIndex = paramView.getId();
        filterView.itemLockedListener.onItemLocked(filterView.selectedIndex);
    }
}
