/*
 * Counts how often each red, green and blue level occurs in a rectangle of packed ARGB ints,
 * ignoring alpha. It then derives, per channel, the lowest and highest level used, the smallest
 * and largest bucket count, and the mean level. Index 3 of minLevels and maxLevels holds the
 * extremes across all three channels. LevelsFilter reads only the pixel count.
 */
package com.bramerel.collage.effects;


public class Histogram
{
  /**
   * Rows 0, 1 and 2 hold red, green and blue; each row has 256 buckets, one per level.
   */
  protected int[][] histograms=null;
  protected int pixelCount=0;
  protected boolean grayscale=true;
  protected int[] minLevels=null;
  protected int[] maxLevels=null;
  protected int[] minCounts=null;
  protected int[] maxCounts=null;
  protected float[] meanLevels=null;

  public Histogram()
  {
  }
  public Histogram(int[] pixels, int width, int height, int offset, int stride)
  {
    // Row i starts at i * stride + offset, so a stride wider than width reads a sub-rectangle. For
    // example, width 2, stride 4 and offset 1 make row 1 read pixels[5] and pixels[6].
    this.histograms = new int[3][256];
    this.minLevels = new int[4];
    this.maxLevels = new int[4];
    this.minCounts = new int[3];
    this.maxCounts = new int[3];
    this.meanLevels = new float[3];
    this.pixelCount = (width * height);
    this.grayscale = true;
    for (int i = 0; i < height; i++)
    {
      int j = i * stride + offset;
      int m = 0;
      while (m < width)
      {
        int n = pixels[j];
        this.histograms[0][n >> 16 & 0xFF]++;
        this.histograms[1][n >> 8 & 0xFF]++;
        this.histograms[2][n & 0xFF]++;
        m++;
        j++;
      }
    }
    // The image is gray when all three channels share one histogram.
    for (int k = 0; k < 256; k++)
    {
      if ((this.histograms[0][k] != this.histograms[1][k]) || (this.histograms[1][k] != this.histograms[2][k]))
      {
        this.grayscale = false;
        break;
      }
    }
    // With zero pixels the levels stay 0 and each mean becomes 0 / 0, which is NaN.
    for (int n = 0; n < 3; n++)
    {
      for (int i1 = 0; i1 < 256; i1++)
      {
        if (this.histograms[n][i1] > 0)
        {
          this.minLevels[n] = i1;
          break;
        }
      }
      for (int i1 = 255; i1 >= 0; i1--)
      {
        if (this.histograms[n][i1] > 0)
        {
          this.maxLevels[n] = i1;
          break;
        }
      }
      // Starting at Integer.MAX_VALUE lets the first bucket replace it. Empty buckets count too,
      // so the minimum is 0 whenever some level is unused.
      this.minCounts[n] = 2147483647;
      this.maxCounts[n] = 0;
      for (int i2 = 0; i2 < 256; i2++)
      {
        this.minCounts[n] = Math.min(this.minCounts[n], this.histograms[n][i2]);
        this.maxCounts[n] = Math.max(this.maxCounts[n], this.histograms[n][i2]);
        this.meanLevels[n] += (float) (this.histograms[n][i2] * i2);
      }
      // Mean is the sum of level times count divided by the pixel count. For example, two pixels
      // with red 0 and 255 give a red mean of 127.5.
      this.meanLevels[n] /= (float) this.pixelCount;
    }
    this.minLevels[3] = Math.min(Math.min(this.minLevels[0], this.minLevels[1]), this.minLevels[2]);
    this.maxLevels[3] = Math.max(Math.max(this.maxLevels[0], this.maxLevels[1]), this.maxLevels[2]);
  }

  public int getPixelCount()
  {
    return this.pixelCount;
  }
}
