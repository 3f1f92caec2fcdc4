/*
 * Feeds a grid with one row per font asset name, each row's text drawn in that font. Taps do not
 * go through item ids: each row's TextView gets a FontClickListener2 that hands the row's tag, the
 * font name, to the shared listener.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontGridAdapter extends BaseAdapter {
	Context context;
	/**
	 * Read by FontClickListener2 when a row is tapped.
	 */
	SelectionCallback listener;
	private DisplayImageOptions displayOptions;
	@SuppressWarnings("unused")
	private int itemSize;
	private String[] fontNames;	
	
	public FontGridAdapter(Context context,int itemSize,String[] fontNames,SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
		this.itemSize = itemSize;
		this.fontNames = fontNames;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loaders)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(context).inflate(R.layout.row_grid_font, parent, false);
		TextView textView1 = (TextView) view.findViewById(R.id.textView_Font);
		// The tag carries the font name to FontClickListener2, which reports it on tap.
		textView1.setTag(fontNames[position]);
		// The name is used as a path inside the app's assets.
		textView1.setTypeface(Typeface.createFromAsset(context.getAssets(),fontNames[position]));
		textView1.setOnClickListener(new FontClickListener2(this, textView1));
		return view;
	}
	
	@Override
	public int getCount() {
		return fontNames.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, because selection goes through the row listeners.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}	

}
