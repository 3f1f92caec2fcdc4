/*
 * Shows a list of ImageItem entries as grid cells, each with a square thumbnail and a title.
 * Pictures load from file paths through the shared Universal Image Loader instance. The
 * constructor sets the placeholders for loading, empty URI and failure. setItems swaps the backing
 * list and refreshes the grid, and clearImageCache empties both loader caches before stopping the
 * loader.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
    private Context appContext2;
    Context appContext;
    private int layoutResId;
    private ArrayList items;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        appContext = context;
        items = new ArrayList();
        layoutResId = layoutResourceId;
        appContext2 = context;
        items = data;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loaders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    @SuppressLint("ViewHolder") public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not used, so each cell is built
        // from scratch.
        View view2 = LayoutInflater.from(appContext).inflate(R.layout.item_gridview, parent, false);
        ImageView imageView = ((ImageView)view2.findViewById(R.id.ivGridItem));
        TextView textView = ((TextView) view2.findViewById(R.id.txtGridItem));
        // The side length is screen width divided by 2.5, truncated. With the default width of
        // 1080, each thumbnail is 432 px square.
        imageView.getLayoutParams().width = (int)(PhotoApplication.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int)(PhotoApplication.screenWidth / 2.5);
        // Elements must be ImageItem; any other type throws ClassCastException here.
        ImageItem item = (ImageItem) items.get(position);
        textView.setText(item.getTitle());
        imageLoader.displayImage("file://" + item.getPath(), imageView, displayOptions);
        return view2;
    }

    public void clearImageCache() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    /**
     * Stores the caller's list by reference and redraws. getCount reads this field, so the grid's
     * size follows the new list.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Counts this.items rather than the list given to the ArrayAdapter superclass, so the count
     * tracks setItems.
     */
    @Override
    public int getCount() {
        return this.items.size();
    }
}
