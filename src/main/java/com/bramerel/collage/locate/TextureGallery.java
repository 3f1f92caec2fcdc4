/*
 * Fills a LinearLayout with one square, clickable thumbnail per frame in LocateApp.locateImages.
 * Each thumbnail reports its drawable id through the given SelectionCallback via
 * TextureClickListener.
 */
package com.bramerel.collage.locate;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.SelectionCallback;

import java.util.ArrayList;

public class TextureGallery {
	public static ArrayList textureList = new ArrayList();

	public static void populateTextures(Context context, LinearLayout linearLayout, SelectionCallback selectionCallback) {
		// Each thumbnail is textureSize on both sides with a 5-pixel margin on every side.
		int textWidth = (int) context.getResources().getDimension(R.dimen.textureSize);
		if (linearLayout != null) {
			// Old thumbnails are removed first, so repeated calls do not add a second set;
			// linearLayout must be non-null, since addView below is called on it without a check.
			linearLayout.removeAllViewsInLayout();
		}
		int[] textures = LocateApp.locateImages;
		for (int index = 0; index < textures.length; index++) {
			LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(textWidth, textWidth);
			textLayoutParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(textLayoutParams);
			imageView.setImageResource(textures[index]);
			// The view id is set to the drawable id so TextureClickListener can report which frame
			// was tapped; LocateApp's lookups accept the same ids.
			imageView.setId(textures[index]);
			imageView.setOnClickListener(new TextureClickListener(selectionCallback, imageView));
			linearLayout.addView(imageView);
		}
	}
}
