package com.bramerel.collage.ring;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorListener implements i {
    final Ring_Act activity;

    TextColorListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void a(a colorPicker, int color) {
        // Applies the picked colour to the text; the cancel callback below does nothing.
        this.activity.textEditor.setTextColor(color);
    }

    public void a(a colorPicker) {
    }
}
