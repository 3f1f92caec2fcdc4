/*
 * Saves a finished bitmap in the background and then opens the share screen. The constructor
 * records the bitmap and its size, and onPreExecute shows a progress dialog. doInBackground trims
 * fully transparent borders, builds a timestamped name in PhotoApplication.currentText and asks
 * the activity's saveBitmapToFile to write the file. onPostExecute reports the outcome, sets
 * savedName and starts Activities_ShareImage on success. It then closes the dialog and calls
 * onSaveFinished.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Object, Void> {
    final StickerActivityPath3 activity;
    private Context context;
    ProgressDialog progressDialog;

    private Bitmap bitmap;
    /**
     * Written on the worker thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground. It stays false when the bitmap has a zero width or height.
     */
    private boolean saved;
    private int width;
    private int height;

    public SaveImageTask(StickerActivityPath3 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog( activity, ProgressDialog.THEME_HOLO_DARK );
        progressDialog.setMessage("Saving image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground( params );
    }

    protected Void saveInBackground(Void... params) {
        // A bitmap with a zero dimension skips trimming and saving, so onSaved shows the failure
        // toast.
        if( width != 0 && height != 0 ) {
            bitmap = trimTransparent( bitmap );

            // onSaved later builds savedName from this same value plus .png, so the name is fixed
            // here, before the write.
            PhotoApplication.currentText = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = activity.saveBitmapToFile( "", 100, bitmap );
        }
        return null;
    }

    protected void onSaved(Void result) {
        if(saved){
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The path is composed here rather than returned by the save: external storage,
            // /DCIM/, the app name, /saved/, then currentText and .png.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name)+"/saved" +
                    "/"+PhotoApplication.currentText+".png";
            Intent intent = new Intent(context, Activities_ShareImage.class);
            context.startActivity(intent);
        }else{
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // The dialog is closed on both outcomes, and onSaveFinished runs after it in either case.
        try {
            if( progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {}
        activity.onSaveFinished();
        super.onPostExecute( result );
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaved( result );
    }

    /**
     * Finds the bounding box of every pixel that is not exactly Color.TRANSPARENT by calling
     * getPixel once per pixel, then crops to that box.
     */
    private Bitmap trimTransparent( Bitmap b ) {
        // The bounds start at opposite extremes (top and left at the size, right and bottom at 0),
        // so the first visible pixel pulls each bound to its position. For example, in a 10x10
        // bitmap with one visible pixel at (3,7), left and right become 3 and top and bottom
        // become 7.
        int top = b.getHeight();
        int left = b.getWidth();
        int right = 0;
        int bottom = 0;

        for( int x=0; x<b.getWidth(); x++) {
            for( int y=0; y<b.getHeight(); y++) {
                int color = b.getPixel( x, y);
                // Only the exact value 0 is skipped; a pixel with zero alpha but nonzero color
                // bits counts as visible.
                if( color == Color.TRANSPARENT ) {
                    continue;
                }

                if (top > y) {
                    top = y;
                }

                if (bottom < y) {
                    bottom = y;
                }

                if (left > x) {
                    left = x;
                }

                if (right < x) {
                    right = x;
                }
            }
        }

        // The width and height are right minus left and bottom minus top, plus 1. For example,
        // visible columns 2 to 5 give a width of 4, which keeps the last column and row.
        int width = right - left + 1;
        int height = bottom - top + 1;

        // A fully transparent bitmap is returned untrimmed.
        if( ( width <= 0) || ( height <= 0)) {
            return b;
        } else {
            // The crop covers only the visible box, so visible columns 2 to 5 and rows 1 to 3 give
            // a 4x3 bitmap.
            return Bitmap.createBitmap( b, left, top, width, height);
        }
    }
}
