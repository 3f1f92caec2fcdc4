/*
 * Levels adjustment on packed ARGB pixels. filterPixels builds one 256-entry lookup per channel
 * that stretches inputLow to inputHigh, both fractions of 255, linearly onto outputLow to
 * outputHigh, then rewrites the pixels in place. The lookup exists only during filterPixels, so
 * filterPixel called on its own returns pixels unchanged.
 */
package com.bramerel.collage.effects;

import com.bramerel.collage.filters.ColorUtils;
import com.bramerel.collage.filters.PixelFilter2;
import android.graphics.Rect;


public class LevelsFilter extends PixelFilter2
{
  private float inputHigh = 1.0F;
  private float inputLow = 0.0F;
  private int[][] lookup;
  private float outputHigh = 1.0F;
  private float outputLow = 0.0F;

  public void setInputLow(float inputLow)
  {
    this.inputLow = inputLow;
  }

  public void setInputHigh(float inputHigh)
  {
    this.inputHigh = inputHigh;
  }

  @Override
  protected  int[] filterPixels(int width, int height, int[] pixels, Rect bounds)
  {
    // The histogram is used only for its pixel count. When width or height is 0 the lookup stays
    // null and the pixels pass through.
    if (new Histogram(pixels, width, height, 0, width).getPixelCount() > 0)
    {
      this.lookup = new int[3][256];
      float f1 = this.inputLow * 255.0F;
      float f2 = 255.0F * this.inputHigh;
      // Avoid dividing by zero when both input levels are equal.
      if (f1 == f2)
        f2 += 1.0F;
      for (int k = 0; k < 3; k++)
      {
        for (int m = 0; m < 256; m++)
        {
          // For example, with inputLow 0.2 and inputHigh 0.8, f1 is 51 and f2 is 204. Level 51
          // maps to 0, level 204 to 1.0, which times 255 is 255, and level 128 to about 0.503,
          // which gives 128. All three channels get the same table.
          float f3 = this.outputLow + (this.outputHigh - this.outputLow) * (m - f1) / (f2 - f1);
          this.lookup[k][m] =  ColorUtils.clampByte((int)(255.0F * f3));
        }
      }
    }
    else
    {
      this.lookup = null;
    }
    int i = 0;
    for (int j = 0; j < height; j++)
    {
      for (int i1 = 0; i1 < width; i1++)
      {
        // The input array is overwritten and returned as the result.
        pixels[i] = filterPixel(i1, j, pixels[i]);
        i++;
      }
    }
    // Cleared so that later calls to filterPixel pass pixels through unchanged.
    this.lookup = null;
    return pixels;
  }

  public int filterPixel(int x, int y, int rgb)
  {
    if (this.lookup != null)
    {
      int i = lookup[0][((rgb >> 16) & 0xFF)];
      int j = lookup[1][((rgb >> 8) & 0xFF)];
      int k = lookup[2][(rgb & 0xFF)];
      // Alpha is copied unchanged; only the color bytes go through the lookup.
      return (0xFF000000 & rgb) | i << 16 | j << 8 | k;
    }
    return rgb;
  }

  @Override
  public String toString()
  {
    return "Colors/Levels...";
  }
}
