/*
 * Lays out one square preview per pattern drawable in ImageIds8.ids inside the given LinearLayout,
 * clearing earlier previews so repeated calls do not stack sets. The drawable's resource id
 * doubles as the view id, which PatternPickerClickListener passes back to the SelectionCallback
 * when the preview is tapped.
 */
package com.bramerel.collage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class PatternPicker {

	public static ArrayList<Integer> items = new ArrayList<Integer>();

	/**
	 * Populates the layout with the patterns
	 */
	public static void populateLayout(Context context, LinearLayout linear,
			SelectionCallback sh, int patternId) {

		// Gets the texture size
		int textureSize = 0;

		// Truncated from the float pixel size: 80.9 becomes 80.
		textureSize = (int) context.getResources().getDimension(
				R.dimen.textureSize);

		// Clear any existing previews.
		if (linear != null) {
			linear.removeAllViewsInLayout();
		}

		// Add Items to the Linear Layout
		int backgroundpatternIds[] = ImageIds8.ids;
		LinearLayout.LayoutParams layoutParams = null;
		ImageView imageView = null;

		for (int i = 0; i < backgroundpatternIds.length; i++) {
			layoutParams = new LinearLayout.LayoutParams(textureSize,
					textureSize);
			layoutParams.setMargins(5, 5, 5, 5);

			imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(backgroundpatternIds[i]);
			// Reusing the resource id as the view id lets the listener report which drawable was
			// chosen without a lookup table.
			imageView.setId(backgroundpatternIds[i]);
			imageView.setOnClickListener(new PatternPickerClickListener(sh,
					imageView));

			linear.addView(imageView);
		}
	}
}
