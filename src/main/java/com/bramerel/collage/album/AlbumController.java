/*
 * Drives the album picker. It reads image buckets from MediaStore into AlbumItem entries for the
 * album ListView, and reads file paths of the selected bucket into the photo GridView. The
 * constructor loads and sorts the albums, wires the list and grid listeners, then picks a default
 * album and loads its photos. Later, AlbumClickListener calls selectAlbum and loadPhotos,
 * PhotoClickListener reads photoPaths to report a path to listener, and ScrollStateListener sets
 * scrollReady.
 */
package com.bramerel.collage.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumController {
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    /**
     * AlbumItem entries, one per distinct bucket display name; each item's name field holds the
     * bucket id that the photo queries use.
     */
    ArrayList albums;
    /**
     * Paths for the current album, newest first; rebuilt by each loadPhotos, and grid positions
     * index straight into it.
     */
    ArrayList photoPaths;
    private AlbumAdapter albumAdapter;
    private MultipleImageAdapter photoAdapter;
    OnPathSelectedListener listener;
    private LinearLayout rootView;
    private LinearLayout container;
    private GridView photoGrid;
    private TextView emptyText;
    boolean scrollReady = true;
    boolean albumsLoaded;
    ListView albumList;
    private ArrayList pendingViews = new ArrayList();

    /**
     * rootView must be set before loadAlbums, which queries through its context;
     * selectDefaultAlbum runs last because it needs the list, grid and adapter in place.
     */
    public AlbumController(Context context, LinearLayout rootView, OnPathSelectedListener listener) {
        this.rootView = rootView;
        imageLoader = ImageLoader.getInstance();
        this.listener = listener;
        loadAlbums();
        displayOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
        albumAdapter = new AlbumAdapter(this, this.rootView.getContext(), albums);
        new ArrayList();
        albumList = (ListView)this.rootView.findViewById(R.id.lvAlbum);
        photoGrid = (GridView)this.rootView.findViewById(R.id.gvAlbum);
        emptyText = (TextView)this.rootView.findViewById(R.id.txtAlbum);

        albumList.setAdapter(albumAdapter);
        albumList.setOnScrollListener(new ScrollStateListener(this));
        albumList.setOnItemClickListener(new AlbumClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoClickListener(this));
        if(albums.size() > 0) {
            // The list is sorted with NameComparator after the adapter was built on it, so it is
            // sorted before the list first draws.
            Collections.sort(albums, new NameComparator(this));
        }

        selectDefaultAlbum();
    }

    /**
     * Checks only the album at position, refreshes the list and posts a ScrollToPosition runnable
     * that runs later on the UI thread. It does nothing when albums is null or empty; position
     * must be a valid index.
     */
    void selectAlbum(int position) {
        if(albums != null && albums.size() > 0) {
            for(int i = 0; i < albums.size(); ++i) {
                ((AlbumItem)albums.get(i)).setChecked(false);
            }

            ((AlbumItem)albums.get(position)).setChecked(true);
            if(albumAdapter != null && albumList != null) {
                albumAdapter.notifyDataSetChanged();
                albumList.post(new ScrollToPosition(this, position));
            }

        }
    }

    /**
     * Queries images whose bucket_id equals bucketId, newest first by datetaken, and keeps only
     * non-empty files. The grid gets a new adapter on each call; when no paths remain, the grid
     * turns invisible and the empty-state text shows instead.
     */
    void loadPhotos(String bucketId) {
        Cursor cursor = rootView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        photoPaths = new ArrayList();
        if(cursor != null) {
            for(int i = 0; i < cursor.getCount(); ++i) {
                cursor.moveToPosition(i);
                int dataColumn = cursor.getColumnIndex("_data");
                addPhotoPath(cursor, dataColumn);
            }

            cursor.close();
        }

        // 8 is GONE and 0 is VISIBLE; the check below reverses this with 0 and 4 (INVISIBLE) when
        // no photos were found.
        emptyText.setVisibility(8);
        photoGrid.setVisibility(0);
        photoAdapter = new MultipleImageAdapter(this, rootView.getContext(), photoPaths);
        photoGrid.setAdapter(photoAdapter);
        if(photoPaths == null || photoPaths.size() <= 0) {
            emptyText.setVisibility(0);
            photoGrid.setVisibility(4);
        }

    }

    private void addPhotoPath(Cursor cursor, int dataColumn) {
        File file = new File(cursor.getString(dataColumn));
        // File.length returns 0 for a file that does not exist, so missing entries are dropped
        // along with empty ones.
        if(file.length() != 0.0) {
            photoPaths.add(cursor.getString(dataColumn));
        }
    }

    /**
     * Runs one query over all images, newest first, and keeps the first row for each display name.
     * Each album's path is therefore its newest photo. Two buckets that share a name give one
     * entry, carrying the bucket id of whichever row came first. albumsLoaded is set true before
     * the query.
     */
    private void loadAlbums() {
        albumsLoaded = true;
        albums = new ArrayList();
        Cursor cursor = rootView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, (String)null, (String[])null, "datetaken DESC ");
        HashSet titles = new HashSet();
        if(cursor != null) {
            for(int i = 0; i < cursor.getCount(); ++i) {
                AlbumItem item = new AlbumItem(this);
                cursor.moveToPosition(i);
                int dataColumn = cursor.getColumnIndex("_data");
                int titleColumn = cursor.getColumnIndex("bucket_display_name");
                int bucketColumn = cursor.getColumnIndex("bucket_id");
                cursor.getColumnIndex("_id");
                String title = cursor.getString(titleColumn);
                item.setTitle(title);
                item.setPath(cursor.getString(dataColumn));
                item.name = cursor.getString(bucketColumn);
                if(titles.add(title)) {
                    albums.add(item);
                }
            }

            cursor.close();
        }
    }

    // picks the "camera" album, otherwise the album with the most photos
    private void selectDefaultAlbum() {
        int selected;
        if(albums != null) {
            selected = 0;
            int maxCount = 0;
            int bestIndex = -1;

            // Example: for albums A(5), B(12), Camera(3), A and B are counted and the loop stops
            // at Camera, index 2; without Camera, B(12) wins at index 1.
            while(true) {
                if(selected >= albums.size()) {
                    selected = bestIndex;
                    break;
                }

                if(((AlbumItem)albums.get(selected)).getTitle().equalsIgnoreCase("camera")) {
                    break;
                }

                // Only a strictly larger count replaces the best, so a tie keeps the earlier
                // album; a null cursor counts as -1, which never beats 0.
                if(countPhotos(((AlbumItem)albums.get(selected)).name) > maxCount) {
                    maxCount = countPhotos(((AlbumItem)albums.get(selected)).name);
                    bestIndex = selected;
                }

                ++selected;
            }
        } else {
            selected = -1;
        }

        // Index -1 remains when the list is empty or every count is 0, and then no album is
        // selected or loaded.
        if(selected != -1 && albumList != null) {
            selectAlbum(selected);
            loadPhotos(((AlbumItem)albums.get(selected)).name);
            albumList.post(new ScrollToPositionAlt(this, selected));
        }
    }

    /**
     * Returns the number of images in the bucket, or -1 when the query yields no cursor.
     */
    private int countPhotos(String bucketId) {
        Cursor cursor = rootView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        int count;
        if(cursor == null) {
            count = -1;
        } else {
            count = cursor.getCount();
            cursor.close();
        }

        return count;
    }

    /**
     * Runs on every onResume of the gallery; it empties pendingViews and removes the container's
     * children when a container is set.
     */
    public void clearAll() {
        if(this.pendingViews != null) {
            this.pendingViews.clear();
        }

        if(this.container != null) {
            this.container.removeAllViews();
        }

    }
}
