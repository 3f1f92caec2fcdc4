/*
 * Shows the frame resources in ImageIds8.ids as a grid and passes taps to Style7ItemClickListener.
 */
package com.bramerel.collage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.util.ArrayList;

/**
 * Grid of the frames of shape 7, in the order Style7ItemClickListener indexes them.
 */
public class StyleChooserActivity7 extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_style_chooser);
		// Each ID is boxed in array order, so grid position n is ImageIds8.ids[n].
		ArrayList frames = new ArrayList();
		for (int frame : ImageIds8.ids)
			frames.add(frame);
		// The lookup must follow setContentView, because gridStyles belongs to
		// activity_style_chooser.
		GridView grid = (GridView) findViewById(R.id.gridStyles);
		grid.setAdapter(new StickerImageAdapter(this, R.layout.item_template, frames));
		grid.setOnItemClickListener(new Style7ItemClickListener(this));
	}
}
