/*
 * Copy button handler for one row of the share list. It puts that row's string from the adapter's
 * items array on the system clipboard and shows a short confirmation toast.
 */
package com.bramerel.collage.status;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class ShareItemCopyClickListener implements View.OnClickListener {
    final ShareItemAdapter adapter;
    private final int position;

    ShareItemCopyClickListener(ShareItemAdapter shareItemAdapter, int i) {
        this.adapter = shareItemAdapter;
        this.position = i;
    }

    public void onClick(View v) {
        // An empty string is skipped entirely, so nothing is copied and no toast is shown.
        if (this.adapter.items[this.position].length() != 0) {
            ((ClipboardManager) this.adapter.activity.getSystemService("clipboard")).setText(this.adapter.items[this.position]);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.adapter.activity.getApplicationContext(), "Copy Successfully", 0).show();
        }
    }
}
