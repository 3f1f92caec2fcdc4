package com.bramerel.collage.love.calculator;

class TextColorListener implements yuku.ambilwarna.i {
    final Locate_Act activity;

    public void a(final yuku.ambilwarna.a dialog) {
    }

    /**
     * Only the edit field's text colour changes; nothing is stored on the activity.
     */
    public void a(final yuku.ambilwarna.a dialog, final int n) {
        activity.textEditText.setTextColor(n);
    }

    TextColorListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
