/*
 * Checks BitmapHelper.calculateInSampleSize with a BitmapFactory.Options that has only outWidth
 * and outHeight set, as a bounds-only decode leaves it.
 */
package com.bramerel.collage.save.image;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import org.junit.Test;

public class BitmapHelperTest {

    private static int sampleSize(int width, int height, int reqWidth, int reqHeight, int orientation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapHelper.calculateInSampleSize(options, reqWidth, reqHeight, orientation);
    }

    @Test
    public void sampleSizeRoundsDownToAPowerOfTwoAndCapsAtSixteen() {
        assertEquals(1, sampleSize(800, 600, 1000, 1000, ExifInterface.ORIENTATION_NORMAL));
        assertEquals(2, sampleSize(4000, 3000, 1000, 1000, ExifInterface.ORIENTATION_NORMAL));
        // A 40000 by 40000 image fits into 100 by 100 only at a ratio of 400, yet 16 is expected
        // as the cap.
        assertEquals(16, sampleSize(40000, 40000, 100, 100, ExifInterface.ORIENTATION_NORMAL));
    }

    @Test
    public void rotatedPhotosAreMeasuredAgainstSwappedBounds() {
        // Only the orientation differs between these two calls, so the 4 against 1 must come from
        // swapping width and height.
        assertEquals(4, sampleSize(1000, 6000, 1000, 160, ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(1, sampleSize(1000, 6000, 1000, 160, ExifInterface.ORIENTATION_NORMAL));
    }
}
