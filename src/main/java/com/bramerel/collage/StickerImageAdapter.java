/*
 * Array adapter that shows each item, a drawable resource ID stored as an Integer, in an ImageView
 * inflated from item_template.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class StickerImageAdapter extends ArrayAdapter
{
	public StickerImageAdapter(Context paramContext, int paramInt,
			ArrayList paramArrayList)
	{
		super(paramContext, paramInt, paramArrayList);
	}

	@Override
	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		// Items must be Integer resource IDs. Any other type throws ClassCastException here, and a
		// null item throws on intValue below.
		Integer integer = (Integer) getItem(paramInt);
		// Each call inflates a fresh row from item_template and replaces the passed-in view.
		paramView = ((LayoutInflater) getContext().getSystemService(
				"layout_inflater")).inflate(R.layout.item_template,
				paramViewGroup, false);
		ImageHolder itemHolder = new ImageHolder(this);
		itemHolder.imageView = ((ImageView) paramView
				.findViewById(R.id.itemImageView));
		itemHolder.imageView.setImageResource(integer.intValue());
		return paramView;
	}

}
