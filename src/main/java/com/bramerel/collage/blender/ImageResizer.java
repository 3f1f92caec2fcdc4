/*
 * Scales in three steps: a bounds-only decode reads the source size, a subsampled decode keeps
 * memory low, and an exact scale produces the PNG.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a copy of a photo, scaled to a given width with its aspect ratio kept, as a PNG.
 */
class ImageResizer {

    static void resize(String srcPath, String dstPath, int width) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // Decode at the largest power-of-two reduction that still leaves at least the target width.
        int sampleSize = 1;
        // Example: source 4000 wide, target 900. 4000/2 and 4000/4 are both at least 900, 4000/8
        // is 500, so sampleSize is 4 and decoding gives about 1000. When the target exceeds the
        // source, sampleSize stays 1 and the image is scaled up.
        while (options.outWidth / (sampleSize * 2) >= width) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(srcPath, options);
        // Example: 1000x750 decoded at width 900 gives height 675. The minimum of 1 keeps a very
        // wide image from asking for a zero height.
        int height = Math.max(1, Math.round((float) decoded.getHeight() * width / decoded.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        FileOutputStream out = new FileOutputStream(dstPath);
        try {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
