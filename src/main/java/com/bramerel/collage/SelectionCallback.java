/*
 * Callback for reporting a selected mode, alignment gravity, value, item index or position back to
 * the implementer.
 */
package com.bramerel.collage;

public interface SelectionCallback {
    void onModeSelected(int mode);

    void onAlignSelected(int gravity);

    void onValueSelected(Object value);

    void onItemSelected(int index);

    void onPositionSelected(int position);

}
