package com.bramerel.collage.love.calculator;

class BackgroundColorListener implements yuku.ambilwarna.i {
    final Locate_Act activity;

    public void a(final yuku.ambilwarna.a dialog) {
    }

    public void a(final yuku.ambilwarna.a dialog, final int n) {
        // Stored so the alpha seek bar can rebuild this colour with a new opacity.
        activity.textBackgroundColor = n;
        activity.textEditText.setBackgroundColor(n);
    }

    BackgroundColorListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
