/*
 * Fills a LinearLayout with one square, clickable preview per drawable in BackgroundIds.ids, after
 * clearing any previews already there. Each preview's view id is set to its drawable resource id,
 * so BackgroundPickerClickListener can hand that resource id to the SelectionCallback when the
 * preview is tapped.
 */
package com.bramerel.collage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class BackgroundPicker {

	public static ArrayList<Integer> items = new ArrayList<Integer>();

	/**
	 * Populates the layout with the patterns
	 */
	public static void populateLayout(Context context, LinearLayout linear,
			SelectionCallback sh, int patternId) {

		// Gets the texture size
		int textureSize = 0;

		// getDimension returns pixels as a float and the cast truncates, so 96.75 becomes 96 and
		// each preview is 96 by 96.
		textureSize = (int) context.getResources().getDimension(
				R.dimen.textureSize);

		// Clear any existing previews.
		if (linear != null) {
			// Without clearing, a second call would add a second full set after the first.
			linear.removeAllViewsInLayout();
		}

		// Add Items to the Linear Layout
		int resids[] = BackgroundIds.ids;
		LinearLayout.LayoutParams layoutParams = null;
		ImageView imageView = null;

		for (int i = 0; i < resids.length; i++) {
			layoutParams = new LinearLayout.LayoutParams(textureSize,
					textureSize);
			layoutParams.setMargins(5, 5, 5, 5);

			imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(resids[i]);
			imageView.setId(resids[i]);
			imageView.setOnClickListener(new BackgroundPickerClickListener(sh,
					imageView));

			linear.addView(imageView);
		}
	}
}
