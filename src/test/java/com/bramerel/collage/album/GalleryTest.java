/*
 * Checks the photo picker against a fake media store. Five red PNGs in two DCIM albums are
 * registered before each test. The picker lists the albums and their photos, and tapping a photo
 * returns its path, either directly or after the crop dialog. The provider answers queries from a
 * static row list that fillMediaStore rebuilds. paths keeps each file's path at the index used as
 * its _id, so tests can name the expected file by position.
 */
package com.bramerel.collage.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.AdapterView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** The device's media store: one row per photo, newest first, filtered by bucket_id. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Shared by every query and every test; each row holds path, id, album name and bucket id,
         * and fillMediaStore clears it first.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only these four columns can be projected; each requested name takes its value by its
            // position here, and any other name would index -1 and throw.
            List<String> columns = Arrays.asList("_data", "_id", "bucket_display_name", "bucket_id");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // A null selection lists every row, for the album list; otherwise only rows whose
                // bucket id equals the first argument pass. Rows keep list order, and the
                // sort-order argument is ignored.
                if (selection == null || row[3].equals(args[0])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) values[i] = row[columns.indexOf(projection[i])];
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final List<String> paths = new ArrayList<>();

    @Before
    public void fillMediaStore() throws Exception {
        MediaStoreProvider.rows.clear();
        // The albums alternate: Trip (bucket 2) gets photos 0, 2 and 4, and Camera (bucket 1) gets
        // photos 1 and 3.
        String[][] photos = {{"Trip", "2"}, {"Camera", "1"}, {"Trip", "2"}, {"Camera", "1"}, {"Trip", "2"}};
        for (int i = 0; i < photos.length; i++) {
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + photos[i][0] + "/p" + i + ".png");
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
            // The row's id is the loop index, matching the file's place in paths.
            MediaStoreProvider.rows.add(new String[]{file.getPath(), "" + i, photos[i][0], photos[i][1]});
        }
        // Registered under the media authority, so queries aimed at the media store reach this
        // provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    private static void tap(Activity activity, int viewId, int position) {
        AdapterView<?> view = activity.findViewById(viewId);
        // A null view is passed, and position and id are both the tapped index; idling then runs
        // what the click posted.
        view.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAPhotoOfTheChosenAlbumReturnsItsPath() {
        Activities_Gallery gallery = Robolectric.buildActivity(Activities_Gallery.class).setup().get();
        AdapterView<?> albums = gallery.findViewById(R.id.lvAlbum);
        AdapterView<?> photos = gallery.findViewById(R.id.gvAlbum);
        // Albums sorted by name; the camera album is shown first.
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals(2, photos.getAdapter().getCount());
        // Album 1 is Trip, whose three photos replace Camera's two.
        tap(gallery, R.id.lvAlbum, 1);
        assertEquals(3, photos.getAdapter().getCount());
        // Position 1 of Trip's p0, p2 and p4 is p2, hence paths.get(2).
        tap(gallery, R.id.gvAlbum, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(paths.get(2), shadowOf(gallery).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void theCropDialogCapturesALandscapeFrameOfHalfTheScreen() {
        // AsyncTasks run inline so the photo loads before the dialog is looked up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // portLand 2 asks for a landscape crop frame.
        Intent intent = new Intent().putExtra("cropDialog", true).putExtra("portLand", 2);
        Activities_Gallery gallery = Robolectric.buildActivity(Activities_Gallery.class, intent).setup().get();
        // Position 0 of the Camera album, which is shown first, is p1, hence paths.get(1) below.
        tap(gallery, R.id.gvAlbum, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonCrop).performClick();
        // The crop is read from PhotoApplication's static tempBitmap, not from the result intent.
        Bitmap crop = PhotoApplication.tempBitmap;
        // Landscape swaps the sides: the frame is half the screen height wide and half the screen
        // width high.
        assertEquals(PhotoApplication.screenHeight / 2, crop.getWidth());
        assertEquals(PhotoApplication.screenWidth / 2, crop.getHeight());
        // The photo is fitted into the frame and centred.
        assertEquals(Color.RED, crop.getPixel(crop.getWidth() / 2, crop.getHeight() / 2));
        assertEquals(paths.get(1), shadowOf(gallery).getResultIntent().getStringExtra("path"));
    }
}
