/*
 * Fills a LinearLayout with one square ImageView for each entry in RingApplication.bigRingIcons.
 * Each image shows its drawable, uses the drawable's resource id as its view id and reports taps
 * through SwatchClickListener, so the callback receives the resource id of the tapped swatch.
 */
package com.bramerel.collage.ring;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.SelectionCallback;

import java.util.ArrayList;

public class SwatchPopulator {
    public static ArrayList items = new ArrayList();

    public static void populateSwatches(Context context, LinearLayout linearLayout, SelectionCallback selectionCallback) {
        // The swatch side length in pixels, taken from the textureSize dimension and cut to an
        // int.
        int dimension = (int) context.getResources().getDimension(R.dimen.textureSize);
        if (linearLayout != null) {
            // Existing children are removed first, so calling this again rebuilds the row instead
            // of adding duplicates.
            linearLayout.removeAllViewsInLayout();
        }
        for (int intValue : RingApplication.bigRingIcons) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // Each swatch gets a 5-pixel margin on every side.
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(intValue);
            // The view id is the drawable resource id, and that value is what the callback
            // receives.
            imageView.setId(intValue);
            imageView.setOnClickListener(new SwatchClickListener(selectionCallback, imageView));
            linearLayout.addView(imageView);
        }
    }
}
