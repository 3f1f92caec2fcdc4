/*
 * Builds a row of square, tappable texture previews in a LinearLayout from the drawables in
 * ImageIds7.ids, after removing any existing previews. Every preview's view id equals its drawable
 * resource id, and TexturePickerClickListener delivers that id to the SelectionCallback when the
 * preview is tapped.
 */
package com.bramerel.collage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class TexturePicker {

	public static ArrayList<Integer> items = new ArrayList<Integer>();

	/**
	 * Populates the layout with the patterns
	 */
	public static void populateLayout(Context context, LinearLayout linear,
			SelectionCallback sh, int textureId) {

		// Gets the texture size
		int textureSize = 0;

		// Truncated to whole pixels, so 72.4 gives 72.
		textureSize = (int) context.getResources().getDimension(
				R.dimen.textureSize);

		// Clear any existing previews.
		if (linear != null) {
			linear.removeAllViewsInLayout();
		}

		// Add Items to the Linear Layout
		int backgroundpatternIds[] = ImageIds7.ids;
		LinearLayout.LayoutParams layoutParams = null;
		ImageView imageView = null;

		for (int i = 0; i < backgroundpatternIds.length; i++) {
			layoutParams = new LinearLayout.LayoutParams(textureSize,
					textureSize);
			// With a 72 px size, each preview plus its 5 px margins takes 82 px along the row.
			layoutParams.setMargins(5, 5, 5, 5);

			imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(backgroundpatternIds[i]);
			imageView.setId(backgroundpatternIds[i]);
			imageView.setOnClickListener(new TexturePickerClickListener(sh,
					imageView));

			linear.addView(imageView);
		}
	}
}
