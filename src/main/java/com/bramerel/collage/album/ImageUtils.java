/*
 * Decodes an image file into a bitmap near a requested size and turns it upright from its EXIF
 * orientation. loadScaledBitmap finds a path from a content or file URI when none is given and
 * reads only the bounds first. It picks a sample size with calculateInSampleSize, decodes, and
 * hands the result to correctOrientation. The EXIF tag is read twice, once for sizing and once for
 * rotation.
 */
package com.bramerel.collage.album;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.IOException;

public class ImageUtils
{
    /**
     * Camera folder under external storage, built once when the class loads.
     */
    public static final String cameraPath;
    
    static {
        cameraPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
    }
    
    public static Bitmap loadScaledBitmap(final Context context, final int reqWidth, final int reqHeight, final boolean isContentUri, final Uri uri, String path) {
        // A non-null path wins over the URI; a content URI is resolved through its _data column,
        // and any other URI uses its path part. An empty cursor leaves path null.
        if (path == null) {
            if (isContentUri) {
                final Cursor query = context.getContentResolver().query(uri, new String[] { "_data" }, null, null, null);
                if (query.moveToFirst()) {
                    path = query.getString(query.getColumnIndexOrThrow("_data"));
                }
                query.close();
            }
            else {
                path = uri.getPath();
            }
        }
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bitmapFactoryOptions);
        int orientation = 0;
        try {
            orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
        }
        catch (IOException ex) {}
        bitmapFactoryOptions.inSampleSize = calculateInSampleSize(bitmapFactoryOptions, reqWidth, reqHeight, orientation);
        // The flag must be cleared or the second decode would again return no pixels.
        bitmapFactoryOptions.inJustDecodeBounds = false;
        return correctOrientation(BitmapFactory.decodeFile(path, bitmapFactoryOptions), path);
    }
    
    public static Bitmap correctOrientation(Bitmap bitmap, final String path) {
        try {
            final int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            final Matrix matrix = new Matrix();
            float degrees;
            // EXIF 6, 3 and 8 map to 90, 180 and 270 degrees; 1 or any other value leaves the
            // bitmap as it is.
            if (orientation == 6) {
                degrees = 90.0f;
            } else if (orientation == 3) {
                degrees = 180.0f;
            } else if (orientation == 8) {
                degrees = 270.0f;
            } else {
                degrees = 0.0f;
            }
            if (degrees != 0.0f) {
                matrix.postRotate(degrees);
                final Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source is recycled once the rotated copy exists, so callers must use only
                // the returned bitmap.
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        catch (Exception ex) {}
        return bitmap;
    }
    
    public static int calculateInSampleSize(final BitmapFactory.Options bitmapFactoryOptions, final int reqWidth, final int reqHeight, final int orientation) {
        final int outHeight = bitmapFactoryOptions.outHeight;
        final int outWidth = bitmapFactoryOptions.outWidth;
        int sampleSize = 1;
        // rotated images (EXIF 6 or 8) swap the roles of width and height
        if ((outHeight > reqWidth || outWidth > reqHeight) && (orientation == 8 || orientation == 6)) {
            // For orientations 6 and 8 the stored height is compared with the requested width.
            // Example: stored 4000 wide by 3000 high, request 1000 by 1500: 3000/1000 gives 3, and
            // 4000/1500 rounds to 3.
            sampleSize = Math.round(outHeight / (float)reqWidth);
            final int widthRatio = Math.round(outWidth / (float)reqHeight);
            // The smaller of the two ratios is kept, so one side stays at least roughly its
            // requested size.
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        }
        else if (outHeight > reqHeight || outWidth > reqWidth) {
            sampleSize = Math.round(outHeight / (float)reqHeight);
            final int widthRatio = Math.round(outWidth / (float)reqWidth);
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        }
        // The ratio is snapped down to 16, 8, 4 or 2. A ratio of 3 becomes 2, while 1 or 2 pass
        // through. A 0 from a ratio below one half is also returned, and the decoder treats it as
        // 1.
        if (sampleSize >= 16) {
            return 16;
        }
        if (sampleSize >= 8) {
            return 8;
        }
        if (sampleSize >= 4) {
            return 4;
        }
        if (sampleSize > 2) {
            return 2;
        }
        return sampleSize;
    }
}
