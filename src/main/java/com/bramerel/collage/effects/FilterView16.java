/*
 * Horizontal strip of filter thumbnails. populate builds one image button per entry in
 * PhotoApplication.effectNames. Each button starts out showing the small source bitmap, is tagged
 * with its FilterEffect, and is handed to EffectBitmap, which later replaces the image with the
 * rendered preview. A tap reaches ItemClickListener, which stores the button's id as selectedIndex
 * and reports it to the OnItemLockedListener. populate reports index 0 itself.
 */
package com.bramerel.collage.effects;

import com.bramerel.collage.save.crop.PhotoApplication;
import com.bramerel.collage.save.crop.FilterEffect;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class FilterView16 extends HorizontalScrollView {
	private ArrayList items = null;
	private long creationTime = System.currentTimeMillis();
	private EffectBitmap imageLoader;
	private Bitmap sourceBitmap;
	private Context context;
	private Bitmap overlayBitmap;
	/**
	 * Index of the chosen thumbnail, which equals the tapped button's view id; populate resets it
	 * to 0.
	 */
	int selectedIndex = 0;

	public FilterView16(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	public void setOnItemLockedListener(OnItemLockedListener listener) {
		this.itemLockedListener = listener;
	}

	/**
	 * Called without a null check, both from populate and from ItemClickListener, so it must be
	 * set before either runs.
	 */
	OnItemLockedListener itemLockedListener;

	public FilterView16(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public FilterView16(Context paramContext) {
		super(paramContext);
	}

	protected void onMeasure(int paramInt1, int paramInt2) {
		super.onMeasure(paramInt1, paramInt2);
	}

	
	/**
	 * Rebuilds the strip from scratch. The listener must be set first, because index 0 is reported
	 * at the end. filterTypes needs at least PhotoApplication.effectNames.length elements, in thumbnail
	 * order.
	 */
	public void populate(Context context, EffectBitmap imageLoader,
			Bitmap small, Bitmap imageFrame, ArrayList items, Point size,
			FilterEffect[] filterTypes) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.sourceBitmap = small;
		this.items = items;
		this.overlayBitmap = imageFrame;
		selectedIndex = 0;

		removeAllViews();
		LinearLayout local = new LinearLayout(getContext());
		local.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		local.setOrientation(LinearLayout.HORIZONTAL);
		addView(local);

		// Each thumbnail takes a seventh of the given width.
		int w = (int) (size.x / 7);
		for (int i = 0; i <= PhotoApplication.effectNames.length - 1; i++) {
			RelativeLayout local4 = (RelativeLayout) View.inflate(
					getContext(), R.layout.item_2, null);
			// Height is 0.57 of the width. For example, size.x 700 gives thumbnails 100 px wide
			// and 57 px tall.
			local4.setLayoutParams(new ViewGroup.LayoutParams(w, (int) (w * 0.57)));
			ImageButton local5 = (ImageButton) local4
					.findViewById(R.id.ibItem);
			ProgressBar progressBar = (ProgressBar) local4
					.findViewById(R.id.pbItem);
			int j = i;
			// The loop index becomes the view id, so the click handler can read the selection
			// straight from the clicked view.
			local5.setId(j);
			local5.setOnClickListener(new ItemClickListener(this));
			local5.setImageBitmap(small);
			// The tag must be set before display, because LoaderThread compares it with the
			// request's filter before posting the result.
			local5.setTag(filterTypes[i]);
			imageLoader.display(filterTypes[i], "", context, local5,
					progressBar);
			local.addView(local4);
		}
		selectedIndex = 0;
		itemLockedListener.onItemLocked(selectedIndex);
	}
	
}
