/*
 * Supplies sticker image views to an adapter-backed view from an array of drawable ids, loading
 * each image through Universal Image Loader with a loading placeholder and a gallery icon for
 * empty or failed loads. Each row's ImageView gets its sticker's drawable id as its view id, and a
 * StickerClickListener reports that id to the SelectionCallback on tap. setStickerIds replaces the
 * array and refreshes the views.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerAdapter extends BaseAdapter {
    Context context;
    SelectionCallback listener;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private int size;
    private int[] stickerIds;

    public StickerAdapter(Context context, int size, int[] stickerIds, SelectionCallback listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.stickerIds = stickerIds;
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loaders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.row_sticker_item, viewGroup, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.album_imageview);
        // The view id carries the drawable id, which is how the click listener learns which
        // sticker was tapped.
        imageView.setId(this.stickerIds[position]);
        this.imageLoader.displayImage("drawable://" + this.stickerIds[position], imageView, this.displayOptions);
        imageView.setOnClickListener(new StickerClickListener(this, imageView));
        return itemView;
    }

    /**
     * getCount reads this array, so after the swap the attached view asks for the new length.
     */
    public void setStickerIds(int[] stickerIds) {
        this.stickerIds = stickerIds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.stickerIds.length;
    }

    /**
     * No item objects or ids are exposed; callers get sticker ids only through the click callback.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
