/*
 * Records each check box change in the adapter's checkedStates under the box's tag. That tag must
 * be an Integer position, and a missing tag fails when it is unboxed.
 */
package com.bramerel.collage.album;

import android.widget.CompoundButton;

class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final MultipleImageAdapter owner;

    SelectionChangeListener(final MultipleImageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        this.owner.checkedStates.put((Integer)compoundButton.getTag(), isChecked);
    }
}
