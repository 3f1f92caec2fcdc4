/*
 * Made per adapter row: it stores the row index and, on click, reads that row's text from the
 * adapter and sends it in a plain-text send intent wrapped in a chooser.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

/**
 * Sends one item's text to another app through the system chooser.
 */
class ShareItemOpenClickListener implements View.OnClickListener {
    final ShareItemAdapter adapter;
    private final int position;

    ShareItemOpenClickListener(ShareItemAdapter shareItemAdapter, int i) {
        this.adapter = shareItemAdapter;
        // The index must still fit adapter.items when clicked; otherwise the array access throws
        // ArrayIndexOutOfBoundsException.
        this.position = i;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.adapter.items[this.position]);
        this.adapter.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
