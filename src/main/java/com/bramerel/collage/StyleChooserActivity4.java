/*
 * Shows the frame resources in ImageIds5.ids as a grid and passes taps to Style4ItemClickListener.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

/**
 * Grid of the frames of shape 4, in the order Style4ItemClickListener indexes them.
 */
public class StyleChooserActivity4 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_chooser);
		// The IDs are added in array order, so position n in the grid is ImageIds5.ids[n].
		ArrayList frames = new ArrayList();
		for (int frame : ImageIds5.ids)
			frames.add(frame);
		// This must follow setContentView, since gridStyles comes from activity_style_chooser.
		GridView grid = (GridView) findViewById(R.id.gridStyles);
		grid.setAdapter(new StickerImageAdapter(this, R.layout.item_template, frames));
		grid.setOnItemClickListener(new Style4ItemClickListener(this));
	}
}
