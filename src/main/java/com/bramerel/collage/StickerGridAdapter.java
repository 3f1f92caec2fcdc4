/*
 * Shows one tile per value in frameIds and reports the tapped tile's value to the listener's
 * onAlignSelected. The first two tiles show fixed drawables, and the rest are painted with the
 * value itself as a background color. Each value also becomes the tile's view id, which is how
 * StickerGridClickListener recovers it.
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

public class StickerGridAdapter extends BaseAdapter {
	Context context;
	SelectionCallback listener;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private int itemSize;
	private int[] frameIds;
	
	public StickerGridAdapter(Context context,int itemSize,int[] frameIds,SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
		this.itemSize = itemSize;
		this.frameIds = frameIds;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loaders)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_sticker_item, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.album_imageview);
		// The id is the payload of a tap, so each frameIds entry serves as both a color and an id.
		imageView.setId(frameIds[position]);
		
		// Example: position 1 shows image_text_1 and a tap reports frameIds[1]; position 3 is
		// filled with color frameIds[3] and reports that same number.
		if(position==0)
			imageView.setImageResource(R.drawable.image_text_5);
		else if(position==1)
			imageView.setImageResource(R.drawable.image_text_1);
		else
			imageView.setBackgroundColor(frameIds[position]);
		
		imageView.setOnClickListener(new StickerGridClickListener(this,imageView));
		return view;
	}

	@Override
	public int getCount() {
		return frameIds.length;
	}

	@Override
	public Object getItem(int position) {
		// There is no item object here; taps are routed through the per-tile listener.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}	

}
