/*
 * List adapter for the share screen. For each string in the items array it builds one row that
 * shows the string and has two image buttons, one that copies the string and one handled by
 * ShareItemOpenClickListener. Each click listener is given this adapter and the row's position,
 * and reads the string back from the items array when clicked.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

public class ShareItemAdapter extends BaseAdapter {
    final Activity_Main_Copy_Share activity;
    Context context;
    String[] items;

    public ShareItemAdapter(Activity_Main_Copy_Share activity_Main_Copy_Share, Context context, String[] items) {
        this.activity = activity_Main_Copy_Share;
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        // The row count equals the array length, so an empty array shows an empty list.
        return this.items.length;
    }

    public Object getItem(int position) {
        // This always returns null, so callers cannot get a row's text through getItem and must
        // read it from the items array or the row's views.
        return null;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        View rowView = this.activity.getLayoutInflater().inflate(R.layout.database_adapter, parent, false);
        // These activity fields are overwritten for each row built, so afterwards they point at
        // the views of the most recently built row.
        this.activity.appNameView = (TextView) rowView.findViewById(R.id.itemText1);
        this.activity.appNameView.setText(this.items[position]);
        this.activity.headerImage = (ImageView) rowView.findViewById(R.id.itemImg2);
        // itemImg2 copies this row's text, and itemImg1 gets an open listener for the same
        // position.
        this.activity.headerImage.setOnClickListener(new ShareItemCopyClickListener(this, position));
        this.activity.footerImage = (ImageView) rowView.findViewById(R.id.itemImg1);
        this.activity.footerImage.setOnClickListener(new ShareItemOpenClickListener(this, position));
        return rowView;
    }
}
