/*
 * Decodes images at reduced size and turns them upright using their EXIF orientation.
 * decodeSampledBitmap finds a file path from a gallery or file Uri when none is given, then reads
 * only the image bounds. It asks calculateInSampleSize for a power-of-two step, decodes at that
 * step and passes the bitmap to rotateBitmap.
 */
package com.bramerel.collage.save.image;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapHelper {
	
/**
 * Returns the smaller of the two rounded size ratios, then snaps it: 16 or more becomes 16, 8 to
 * 15 becomes 8, 4 to 7 becomes 4, 3 becomes 2, and 2 or less is kept; for example, 4000 high by
 * 3000 wide with 1000x1000 bounds gives ratios 4 and 3, so 3, which snaps to 2.
 */
public static int calculateInSampleSize(BitmapFactory.Options options,
		    int reqWidth,int reqHeight,int orientation){
			    final int height = options.outHeight;
			    final int width  = options.outWidth;
			    int inSampleSize = 1;
			    
			    // rotated images are compared against the swapped bounds
			    if((height > reqWidth || width > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)){
				    // Images turned 90 or 270 degrees are measured against swapped bounds: 3000
				    // high and 4000 wide with reqWidth 800 and reqHeight 600 gives round(3.75)=4
				    // and round(6.67)=7, so 4.
				    inSampleSize = Math.round((float)height/(float)reqWidth);
				    int widthRatio = Math.round((float)width/(float)reqHeight);
				    inSampleSize  = (inSampleSize < widthRatio)?inSampleSize:widthRatio;
			    }
			    else if(height > reqHeight || width > reqWidth){			    
				    inSampleSize = Math.round((float)height/(float)reqHeight);
				    int widthRatio = Math.round((float)width/(float)reqWidth);
				    inSampleSize  = (inSampleSize < widthRatio)?inSampleSize:widthRatio;
			    }
			    // Math.round can give 0 when one side is under half its bound; 0 passes through
			    // unchanged, and BitmapFactory treats any value below 1 as 1.
			    if(inSampleSize >= 16)
				    inSampleSize = 16;
			    else if(inSampleSize >= 8)
				    inSampleSize = 8;
			    else if(inSampleSize >= 4)
				    inSampleSize = 4;
			    else if(inSampleSize > 2)
				    inSampleSize = 2;
			    return inSampleSize;
		    }
		    
		   /**
		    * Only 90, 180 and 270 turn the image; other EXIF values, mirrored ones included, and
		    * an unreadable file return the bitmap as given. When a turn is made the passed bitmap
		    * is recycled, so callers must use only the returned one.
		    */
		   public static Bitmap rotateBitmap(Bitmap bitmap , String filePath){
				   float rotate = 0f;
				 try {
				 // Create an instance of Exif interface
				 ExifInterface ei = new ExifInterface(filePath);
				  //Determine the orientation
				  int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL); 
				    switch(orientation) {
				    	case ExifInterface.ORIENTATION_ROTATE_90:
				    		rotate = 90f;
				    	break;     
				    	case ExifInterface.ORIENTATION_ROTATE_180:
				    		rotate = 180f;
				    	break;
				    	case ExifInterface.ORIENTATION_ROTATE_270:
				    		rotate = 270f;
				    	break;   
				    	case ExifInterface.ORIENTATION_NORMAL:
				    		rotate = 0f;
				    	break;
				    	default:
				    		rotate = 0f;
				    	break;
				    }
				     // Rotate the bitmap
				    if(rotate != 0f){
					    Matrix matrix = new Matrix();
					    matrix.postRotate(rotate);
		
					    // With the rotation matrix the new bitmap has width and height swapped for
					    // 90 and 270 degrees, and filter true smooths the resampling.
					    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					    bitmap.recycle();
					    bitmap = rotatedBitmap;
				    }
				 } catch(Exception ex){
				 }
			   return bitmap;
		   }
		
		   /**
		    * A given destPath is used as is; otherwise a gallery Uri is looked up through the
		    * MediaStore DATA column, and any other Uri is used through its path.
		    */
		   public static Bitmap decodeSampledBitmap(Context con,int reqWidth,int reqHeight,boolean fromGallery,Uri selectedImage,String destPath){
			   	if(destPath == null){
			   		if(fromGallery){
				   		 String[] filePathColumn = {MediaStore.Images.Media.DATA };
			
					        Cursor cursor = con.getContentResolver().query(
					                           selectedImage,filePathColumn, null, null, null);
					         if(cursor.moveToFirst()){
					        	 int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
					        	 destPath  = cursor.getString(columnIndex);
					         }
					        cursor.close();
			   		} else {
			   			destPath = selectedImage.getPath();
			   		}
			   	}
			   	
			    final BitmapFactory.Options options = new BitmapFactory.Options();
			    // This pass fills only outWidth and outHeight without allocating pixels, which is
			    // all calculateInSampleSize needs.
			    options.inJustDecodeBounds = true;
			    BitmapFactory.decodeFile(destPath, options);
		
			    ExifInterface ei = null;
			    // Stays 0 when EXIF cannot be read; that matches neither rotated case, so sizing
			    // uses the unswapped bounds.
			    int orientation = 0;
			    try{
			    	 ei = new ExifInterface(destPath);
			    	 orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			    }catch(Exception io){
			
			    }
			    options.inSampleSize = calculateInSampleSize(options,reqWidth, reqHeight,orientation);
			    // Must be reset, or the second decode would again return only bounds and no
			    // bitmap.
			    options.inJustDecodeBounds = false;
			    Bitmap bitmap = BitmapFactory.decodeFile(destPath,options);
			   return rotateBitmap(bitmap,destPath);
		   }
}
