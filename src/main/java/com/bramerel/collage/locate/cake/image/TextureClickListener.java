/*
 * Forwards a tap on a texture thumbnail to the selection callback. It passes the id of the image
 * view it was built with, which TextureGridBuilder sets to the thumbnail's drawable resource.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.SelectionCallback;

class TextureClickListener implements View.OnClickListener
{
    private final SelectionCallback listener;
    private final ImageView         imageView;
    
    TextureClickListener(SelectionCallback listener, ImageView imageView)
    {
        this.listener = listener;
        this.imageView = imageView;
    }
    
    @Override
    public void onClick(View view)
    {
        listener.onItemSelected(imageView.getId());
    }
}
