/*
 * Supplies album rows to a list: each row shows an album's title, a border when the item is
 * checked, and a thumbnail that the owner's shared image loader fetches asynchronously with the
 * owner's display options. Rows read straight from the list passed in. Thumbnails are requested
 * only while the owner's scrollReady flag is set.
 */
package com.bramerel.collage.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter
{
    /**
     * Source of the image loader, the display options and the scrollReady flag, all read on every
     * getView.
     */
    final AlbumController owner;
    ArrayList<AlbumItem> items;
    Context context;
    LayoutInflater inflater;
    
    public AlbumAdapter(final AlbumController canvasController, final Context context, final ArrayList<AlbumItem> items) {
        this.owner = canvasController;
        this.items = new ArrayList<AlbumItem>();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // Keeps the caller's own list reference, so the caller and the adapter share the same
        // items.
        this.items = items;
    }
    
    @Override
    public int getCount() {
        return this.items.size();
    }
    
    public AlbumItem getAlbumItem(final int position) {
        return this.items.get(position);
    }
    
    @Override
    public Object getItem(final int position) {
        return this.getAlbumItem(position);
    }
    
    @Override
    public long getItemId(final int position) {
        // Ids are the positions themselves, so an item's id changes if the list is reordered.
        return position;
    }
    
    @Override
    @SuppressLint({ "InflateParams" })
    public View getView(final int position, View inflate, final ViewGroup viewGroup) {
        // A recycled row is reused as is; a new one is inflated without a parent.
        if (inflate == null) {
            inflate = this.inflater.inflate(R.layout.item_album, null);
        }

        final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(R.id.linearItemAlbum);
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.ivItemAlbum);
        final TextView textView = (TextView)inflate.findViewById(R.id.txtItemAlbum);

        // The background is set in both branches because a recycled row may still carry the border
        // of the item it showed before.
        if (this.items.get(position).isChecked()) {
            linearLayout.setBackgroundResource(R.drawable.image_borders_view);
        }
        else {
            linearLayout.setBackgroundColor(0);
        }

        // When scrollReady is false the image view is left untouched, so a recycled row can keep
        // the previous item's thumbnail until a later getView.
        if (this.owner.scrollReady) {
            this.owner.imageLoader.displayImage("file://" + this.items.get(position).path, imageView, this.owner.displayOptions, new AlbumImageLoadListener(this));
        }

        textView.setText(this.items.get(position).title);
        return inflate;
    }
}
