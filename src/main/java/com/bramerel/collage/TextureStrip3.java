/*
 * Each thumbnail is a square of the textureSize dimension with 5-pixel margins. Its view id is its
 * drawable id, which TextureClickListener3 hands to the callback on tap. Calling populate again
 * first clears the layout, so thumbnails are not duplicated.
 */
package com.bramerel.collage;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

/**
 * Fills a horizontal strip with one tappable thumbnail per image in ImageIds3.frameIds.
 */
public class TextureStrip3 {
	static public ArrayList items = new ArrayList();

	/**
	 * Fills the layout with a clickable thumbnail for each texture.
	 */
	public static void populate(Context context, LinearLayout layout,SelectionCallback listener, int textureRadioButtonGroupId) {
						
		Resources r = context.getResources();		

		// getDimension returns pixels as a float, and the cast truncates, so 72.6 becomes 72.
		final int textureSize = (int) r.getDimension(R.dimen.textureSize);



		if(layout!=null)			
		{
			layout.removeAllViewsInLayout();
		}
			
		int[] picResIdLeft = ImageIds3.frameIds;
		
		for(int i=0;i<picResIdLeft.length;i++)
		{
			LinearLayout.LayoutParams myLayoutParams = new  LinearLayout.LayoutParams(textureSize, textureSize);
			myLayoutParams.setMargins(5, 5, 5, 5);
			ImageView button = new ImageView(context);				
			button.setLayoutParams(myLayoutParams);						
			button.setImageResource(picResIdLeft[i]);
			// The drawable id doubles as the view id, which is what a tap reports.
			button.setId(picResIdLeft[i]);
			button.setOnClickListener(new TextureClickListener3(listener, button));
			
			layout.addView(button);
		}
		
	}	
	
}
