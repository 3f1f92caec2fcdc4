/*
 * Builds a scrolling row of effect buttons from a layout resource and reports positions to an
 * IndexListener. setupFilters clears the strip and sizes each item from the screen width. It then
 * hands each button and its progress bar to the ThumbnailLoader, which fills in the effect image
 * later. Each button's id is its index, and the click listener turns that id into the reported
 * position. Once the row is built, index 0 is reported as selected.
 */
package com.bramerel.collage.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.EffectType;

import java.util.ArrayList;

/**
 * Horizontal strip of effect thumbnails, one per item name. A tap reports the thumbnail's
 * position through the IndexListener.
 */
public class HomeFeatureLayout extends HorizontalScrollView {
    /**
     * Set through setOnItemLockedListener; setupFilters calls it directly, so it must not be null
     * by then.
     */
    IndexListener listener;
    int selectedId = 0;

    public HomeFeatureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(IndexListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the strip: each thumbnail is a seventh of size.x wide and 0.57 of that high, and
     * shows small until the loader posts its effect. Views are inflated with this view's own
     * context (the activity), on which the loader posts its results. The listener must be set
     * first: index 0 is reported at the end.
     */
    public void setupFilters(Context context, ThumbnailLoader loader, Bitmap small, Bitmap frame, ArrayList items, Point size, EffectType[] effects) {
        selectedId = 0;
        removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        row.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
        // Example: size.x = 1080 gives items 154 px wide and (int) (154 * 0.57) = 87 px high.
        int w = size.x / 7;
        // items only sets the count; effects is read with the same index, so it needs at least
        // items.size() entries.
        for (int i = 0; i < items.size(); i++) {
            RelativeLayout item = (RelativeLayout) View.inflate(getContext(), R.layout.item_2, null);
            item.setLayoutParams(new ViewGroup.LayoutParams(w, (int) (w * 0.57)));
            ImageButton button = (ImageButton) item.findViewById(R.id.ibItem);
            ProgressBar progressBar = (ProgressBar) item.findViewById(R.id.pbItem);
            button.setId(i);
            button.setOnClickListener(new LayoutClickListener(this));
            button.setImageBitmap(small);
            // The loader shows a result only while the tag still names its effect.
            button.setTag(effects[i]);
            loader.display(effects[i], "", context, button, progressBar);
            row.addView(item);
        }
        // Runs even when items is empty, still reporting 0.
        listener.onItemSelected(selectedId);
    }
}
