/*
 * Carries one pending thumbnail request from enqueue to LoaderThread: the effect, its source and
 * the views to update. LoaderThread also compares the effect with the image view's tag before
 * display.
 */
package com.bramerel.collage.filters;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.EffectType;

public class LoadTask {
	final ThumbnailLoader loader;
	public ImageView imageView;
	public View placeholderView;
	public EffectType filterType;
	public String source;

	public LoadTask(ThumbnailLoader loader, EffectType filterType,
			String source, ImageView imageView, View placeholderView) {
		this.loader = loader;
		this.filterType = filterType;
		this.imageView = imageView;
		this.source = source;
		this.placeholderView = placeholderView;
	}
}
