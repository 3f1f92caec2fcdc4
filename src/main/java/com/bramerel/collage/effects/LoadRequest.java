/*
 * One queued preview render: the filter to draw, the view that receives it, an optional progress
 * view, and a string passed on to applyFilter. The constructor's url argument becomes filterType
 * and uri becomes extra.
 */
package com.bramerel.collage.effects;

import com.bramerel.collage.save.crop.FilterEffect;
import android.view.View;
import android.widget.ImageView;

class LoadRequest
{
  public String extra;
  public FilterEffect filterType;
  public View placeholder;
  public ImageView target;
  final EffectBitmap owner;

  public LoadRequest(EffectBitmap owner, FilterEffect url, String uri, ImageView target, View placeholder)
  {
    this.owner = owner;
    this.filterType = url;
    this.target = target;
    this.extra = uri;
    this.placeholder = placeholder;
  }
}
