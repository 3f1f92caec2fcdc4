/*
 * Fills a LinearLayout with square image views, one for each entry of CollageApp.cardImageIds.
 * When tapped, each view reports its drawable id to the given SelectionCallback.
 */
package com.bramerel.collage.love.calculator;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.SelectionCallback;

import java.util.ArrayList;

public class TextureBar
{
    public static ArrayList viewList = new ArrayList();

    public static void populateTextures(Context context, LinearLayout linearLayout, SelectionCallback selectionCallback) {
        // getDimension returns pixels as a float, and the cast truncates it, so 60.75 becomes 60.
        int textureSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (linearLayout != null) {
            // Existing children are removed first, so calling this again rebuilds the strip
            // instead of appending a second copy.
            linearLayout.removeAllViewsInLayout();
        }

        int[] drawableIds = CollageApp.cardImageIds;
        for (int i = 0; i < drawableIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(textureSize, textureSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(drawableIds[i]);
            // The drawable id also serves as the view id, which TextureClickListener reads back
            // and passes to the callback.
            imageView.setId(drawableIds[i]);

            imageView.setOnClickListener(new TextureClickListener(selectionCallback,imageView));

            linearLayout.addView(imageView);
        }
    }

}
