package com.bramerel.collage.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

public class MultipleImageAdapter extends BaseAdapter
{
    final AlbumController owner;
    /**
     * One listener shared by all rows; it records check changes in checkedStates.
     */
    CompoundButton.OnCheckedChangeListener checkedListener;
    Context context;
    LayoutInflater inflater;
    ArrayList paths;
    /**
     * Maps row position to checked state; positions never stored read back as false.
     */
    SparseBooleanArray checkedStates;
    
    /**
     * The paths argument is stored but never read: getCount and getView read owner.photoPaths instead,
     * so that list is the one that must stay in sync.
     */
    public MultipleImageAdapter(final AlbumController canvasController, final Context context, final ArrayList paths) {
        this.owner = canvasController;
        this.checkedListener = new SelectionChangeListener(this);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.paths = new ArrayList();
        this.paths = paths;
    }
    
    @Override
    public int getCount() {
        // After paths are added to or removed from photoPaths, the view needs notifyDataSetChanged
        // on this adapter to match.
        return this.owner.photoPaths.size();
    }
    
    @Override
    public Object getItem(final int position) {
        // Returns null, so callers have to index owner.photoPaths themselves rather than call getItem.
        return null;
    }
    
    @Override
    public long getItemId(final int position) {
        // Ids are positions, as in the album adapter.
        return position;
    }
    
    @Override
    @SuppressLint({ "InflateParams" })
    public View getView(final int position, View inflate, final ViewGroup viewGroup) {
        // A recycled row is reused; otherwise the item layout is inflated without a parent.
        if (inflate == null) {
            inflate = this.inflater.inflate(R.layout.item_multiple_image, null);
        }
        // Unlike the album adapter, this loads on every bind with no scrollReady check. The cast
        // requires photoPaths to hold Strings.
        this.owner.imageLoader.displayImage("file://" + (String)this.owner.photoPaths.get(position), (ImageView)inflate.findViewById(R.id.ivItemAlbum), this.owner.displayOptions, new MultipleImageLoadListener(this));
        return inflate;
    }
}
