/*
 * Saves a bitmap as a PNG in a temp folder on external storage on a background thread while a
 * progress dialog is shown. saveBitmap first crops empty borders with trimTransparent, then writes
 * the file and records its path. onPostExecute hands that path to the activity through
 * StringCallback and closes the dialog.
 */
package com.bramerel.collage.save.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.collage.StringCallback;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void,Void,Void> {
	private Bitmap bitmap;
	private boolean saved;
	private static Activity activity;
	private String savedPath;
	private StringCallback callback;
	ProgressDialog progressDialog;
	
	/**
	 * The activity must implement StringCallback, or this cast throws ClassCastException.
	 */
	public SaveBitmapTask(Activity activity,Bitmap bitmap){
		this.activity = activity;
		this.bitmap = bitmap;
		callback = (StringCallback) activity;		
	}
	
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Please Wait ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}
	
	/**
	 * Runs on a worker thread, so only file and bitmap work happens here and no views are touched.
	 */
	protected Void doInBackground(Void... images) {
				saved = saveBitmap();
		return null;
	}
	
	@SuppressLint("ShowToast")
	protected void onPostExecute(Void v) {
		if(saved){
			callback.onResult(savedPath);			
		} else {
			// The callback also runs when the write fails, receiving the path that was attempted,
			// and a toast reports the failure.
			callback.onResult(savedPath);
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
			try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.cancel();
		} catch (Exception e) {}
		super.onPostExecute(v);
	}
	
	public boolean saveBitmap(){
		bitmap = trimTransparent(bitmap);
		File folder	= new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
		// A millisecond timestamp keeps names distinct between successive saves.
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if(!folder.exists())
			folder.mkdirs();
		File imgFile = new File(folder,fileName + "." + "." + "png");
		FileOutputStream stream;
		try {
			savedPath = imgFile.getAbsolutePath();
			stream = new FileOutputStream(imgFile);
			// PNG is lossless, so the quality argument of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			stream.flush(); 
			stream.close();
			saved = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			saved = false;
		}
		// The compressed bitmap is recycled here; when trimTransparent returned it uncropped, that
		// is the caller's own bitmap.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		return saved;
	}
	
	// crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap bmp){
        // imgHeight and imgWidth start at the full size and are lowered to the first row and
        // column holding content.
        int imgHeight = bmp.getHeight();
        int imgWidth  = bmp.getWidth();
        int smallX=0;
        int largeX=0;
        int smallY=0;
        int largeY=0;
        
        int i,j;

        	 // First pass finds the top and bottom rows holding a non-zero pixel; only a fully
        	 // zero ARGB value counts as empty, so transparent pixels with colour bits still count
        	 // as content.
        	 for(i=0; i<bmp.getWidth(); i++) {
                 for(j=0; j<bmp.getHeight(); j++) {
                     if(bmp.getPixel(i, j) != 0) {
                         if(imgHeight > j) imgHeight = j;
                         if(largeY < j) largeY = j;
                     }
                 }
             }
        	 // For a 10x10 image whose only non-zero pixels are at (2,3) and (5,7), this gives
        	 // smallY 3 and largeY 7, and the next pass gives smallX 2 and largeX 5, so a 4x5 crop
        	 // from (2,3).
        	 smallY = imgHeight;
	        // Second pass finds the leftmost and rightmost columns holding a non-zero pixel,
	        // reading every pixel again through getPixel.
	        for(j=0; j<bmp.getHeight(); j++) {
	            for(i=0; i<bmp.getWidth(); i++) {
	                if(bmp.getPixel(i, j) != 0) {
	                    if(imgWidth > i) imgWidth = i;
	                    smallX = imgWidth;
	                    if(largeX < i) largeX = i;
	                }
	    
	        	}
	        }
            

        // The right and bottom edges are inclusive, so the last opaque column and row are kept in
        // the crop.
        int width = largeX - smallX + 1;
        int hight = largeY - smallY + 1;
        
       	// A fully transparent image is returned without cropping.
       	if(width>0 && hight>0){
       		return 	Bitmap.createBitmap(bmp,smallX,smallY,width,hight);
       	}
        return bmp;
    }
}
