package com.bramerel.collage.frame;

import android.view.View;
import android.widget.Toast;

/**
 * On tap, hides the options panel and passes the frame's current output to processOutput, showing
 * a short retry toast when there is no output or any step throws.
 */
class RetryOnClickListener implements View.OnClickListener {

    final Act_Photo_Frame frame;

    RetryOnClickListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        try {
            frame.optionsPanel.setVisibility(View.GONE);
            // The null check stops processOutput from being reached when the frame has nothing to
            // hand over.
            if (frame.getOutput() != null) {
                frame.processOutput(frame.getOutput());
            } else {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(frame.getApplicationContext(), "Please try again...", 0).show();
            }
        } catch (Exception e) {
            // Any exception, including one from hiding the panel, ends in the same toast as the
            // no-output case.
            Toast.makeText(frame.getApplicationContext(), "Please try again...", 0).show();
        }
    }
}
