/*
 * Fills a LinearLayout with square, clickable previews of the overlay drawables in ImageIds10.ids,
 * removing older previews first. Each preview carries its resource id as its view id, and
 * OverlayPickerClickListener forwards that id to the SelectionCallback on a tap.
 */
package com.bramerel.collage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class OverlayPicker {

	public static ArrayList<Integer> items = new ArrayList<Integer>();

	/**
	 * Populates the layout with the patterns
	 */
	public static void populateLayout(Context context, LinearLayout linear,
			SelectionCallback sh, int frameId) {

		// Gets the frame size
		int frameSize = 0;

		// Overlays reuse the textureSize dimension; the float pixel value is truncated, so 64.5
		// gives 64.
		frameSize = (int) context.getResources().getDimension(
				R.dimen.textureSize);

		// Clear any existing previews.
		if (linear != null)
			linear.removeAllViewsInLayout();

		// Add Items to the Linear Layout
		int layoutids[] = ImageIds10.ids;
		LinearLayout.LayoutParams layoutParams = null;
		ImageView imageView = null;

		for (int i = 0; i < layoutids.length; i++) {
			layoutParams = new LinearLayout.LayoutParams(frameSize, frameSize);
			// Margins are in pixels, so with a 64 px size each preview takes 74 px along the row.
			layoutParams.setMargins(5, 5, 5, 5);

			imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(layoutids[i]);
			imageView.setId(layoutids[i]);
			imageView.setOnClickListener(new OverlayPickerClickListener(sh,
					imageView));

			linear.addView(imageView);
		}
	}
}
