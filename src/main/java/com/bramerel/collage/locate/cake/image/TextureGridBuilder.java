/*
 * Fills the given LinearLayout with one square thumbnail per entry in
 * CakeRegionData.cakeDrawables. Each thumbnail reports a tap to the shared callback through a
 * TextureClickListener.
 */
package com.bramerel.collage.locate.cake.image;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.SelectionCallback;

import java.util.ArrayList;

public class TextureGridBuilder
{
    public static ArrayList cachedViews = new ArrayList();
    
    public static void populateTextures(final Context context, final LinearLayout linearlayout, final SelectionCallback callback)
    {
        // getDimension returns pixels for the textureSize dimension, truncated here to an int for
        // both width and height.
        int dim = (int)(context.getResources().getDimension(R.dimen.textureSize));
        
        // Old children are removed first so repeated calls rebuild the list instead of appending
        // duplicates.
        if(linearlayout != null) linearlayout.removeAllViewsInLayout();
        
        for (int t : CakeRegionData.cakeDrawables)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim, dim);
            params.setMargins(5, 5, 5, 5);
            
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(t);
            // Reusing the drawable resource id as the view id is what lets the callback know which
            // texture was tapped.
            imageView.setId(t);
            imageView.setOnClickListener(new TextureClickListener(callback, imageView));
            
            linearlayout.addView(imageView);
        }
    }
}
