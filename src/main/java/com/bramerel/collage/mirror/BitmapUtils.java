/*
 * Loads an image file as a downsampled, upright Bitmap. loadScaledBitmap decodes only the bounds
 * and reads the EXIF orientation. It then asks calculateInSampleSize for a sample size against the
 * requested size, decodes the pixels at that size and passes the result to applyExifRotation.
 */
package com.bramerel.collage.mirror;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

	/**
	 * Returns null when the file cannot be opened; an unreadable EXIF tag counts as no rotation.
	 */
	public static Bitmap loadScaledBitmap(String fileName, Point biggestSize) {
		Bitmap result = null;
		FileInputStream stream;
		try {
			stream = new FileInputStream(fileName);
		} catch (FileNotFoundException e) {
			return null;
		}
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This pass fills only outWidth and outHeight without allocating pixels, and it
			// consumes the stream, so the pixel pass opens the file again.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			int rotate = 0;
			try {
				ExifInterface exif = new ExifInterface(fileName);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				rotate = orientation;
			} catch (IOException e) {
			}
			options.inSampleSize = BitmapUtils.calculateInSampleSize(options, (int) biggestSize.x, (int) biggestSize.y, rotate);
			options.inJustDecodeBounds = false;
			InputStream is = new FileInputStream(fileName);
			Bitmap source = BitmapFactory.decodeStream(is, null, options);
			result = BitmapUtils.applyExifRotation(source, fileName);

			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {
			result = null;
		}
		return result;
	}

	/**
	 * Returns 16 for ratios of 16 and above; otherwise rounds down to 8, 4 or 2, or leaves 0, 1 or
	 * 2. A 4000x3000 image with a 1000x1000 request gives ratios 3 and 4, then 3, then 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int Orientation) {
		final int maxSampleSize = 16;
		int inSampleSize = 1;
		int height = options.outHeight;
		int width = options.outWidth;
		// Example: a 3000x2000 image with a 1080x1920 request. Unrotated, round(2000/1920)=1 and
		// round(3000/1080)=3 give 1. Rotated 90 degrees, round(2000/1080)=2 and round(3000/1920)=2
		// give 2.
		boolean inverted = (Orientation == ExifInterface.ORIENTATION_ROTATE_90 || Orientation == ExifInterface.ORIENTATION_ROTATE_270
				? true : false);
		// Rotated images compare against the swapped requested size.
		if (inverted && !(height <= reqWidth && width <= reqHeight)) {
			inSampleSize = Math.round((float) height / (float) reqWidth);
			int widthRatio = Math.round((float) width / (float) reqHeight);
			// The smaller ratio wins, so the less oversized side keeps roughly its requested size.
			inSampleSize = inSampleSize < widthRatio ? inSampleSize : widthRatio;
		} else if (height > reqHeight || width > reqWidth) {
			inSampleSize = Math.round((float) height / (float) reqHeight);
			int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = inSampleSize < widthRatio ? inSampleSize : widthRatio;
		}
		return inSampleSize < maxSampleSize ? (inSampleSize >= 8 ? 8 : (inSampleSize >= 4 ? 4 : (inSampleSize > 2 ? 2 : inSampleSize)))
				: maxSampleSize;
	}

	/**
	 * Rotate bitmap to be correctly displayed according to EXIF
	 */
	public static Bitmap applyExifRotation(Bitmap bitmap, String filepath) {
		try {
			ExifInterface exif = new ExifInterface(filepath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			float degree = 0f;
			Matrix m = new Matrix();
			// Only the 90, 180 and 270 degree tags set a degree; other values leave the bitmap
			// untouched.
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degree = 90f;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				degree = 180f;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				degree = 270f;
			}
			if (degree != 0) {
				m.postRotate(degree);
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
				// Once rotated, the source is recycled, so callers must use only the returned
				// bitmap. Any exception, such as a null bitmap with a rotation tag, is swallowed
				// and the input is returned.
				bitmap.recycle();
				bitmap = rotated;
			}
		} catch (Exception e) {
		}
		return bitmap;
	}
}
