package com.bramerel.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.filters.EffectsView;
import com.bramerel.collage.filters.HomeFeatureLayout;
import com.bramerel.collage.filters.IndexListener;
import com.bramerel.collage.filters.ThumbnailLoader;
import com.bramerel.collage.save.image.BitmapHelper;
import com.bramerel.collage.save.image.SaveBitmapTask;

import java.util.ArrayList;

/**
 * Full-screen activity that decodes the image named by the "inputpath" extra, sampled to the
 * screen size, and shows a strip of effect thumbnails built from a 100x100 copy. Picking a
 * thumbnail renders that effect into effectsView. Done saves effectsView's result bitmap if any
 * effect was picked, or just finishes otherwise. onResult then returns the received string as
 * "savepath" with RESULT_OK.
 */
public class Select_Effect extends Activity implements StringCallback,
		IndexListener {
	private Bitmap sourceBitmap;
	private Point screenSize;
	ThumbnailLoader effectFilter;
	private HomeFeatureLayout featureLayout;
	EffectsView effectsView;
	private ImageView doneButton;
	private String inputPath;
	/**
	 * Set by onItemSelected; effectSave reads it to decide between saving and finishing with no
	 * result.
	 */
	private boolean effectApplied;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the window feature cannot be
		// applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_filter);

		screenSize =  getScreenSize();
		featureLayout = (HomeFeatureLayout) findViewById(R.id.filterViewSub);
		featureLayout.setOnItemLockedListener(this);
		effectsView = (EffectsView) findViewById(R.id.filterViews);
		doneButton = (ImageView) findViewById(R.id.filterDone);

		inputPath = getIntent().getStringExtra("inputpath");

		sourceBitmap = BitmapHelper.decodeSampledBitmap(this,
				screenSize.x, screenSize.y, true, null,
				inputPath);

		initFilters();

		doneButton.setOnClickListener(new SaveEffectClickListener(this));
	}

	private Point getScreenSize() {
		Point roomSize;
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		roomSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
		return roomSize;
	}

	private void initFilters() {
		effectFilter = new ThumbnailLoader(
				getApplicationContext(), 0, screenSize.x, screenSize.y, sourceBitmap);
		int cropPointWidth = 100;
		// extractThumbnail scales and center-crops to 100x100, so each filter preview renders on
		// this small copy rather than the full image.
		Bitmap cropFilteredBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, cropPointWidth, 100);
		ArrayList filterList = new ArrayList<>();
		// onItemSelected indexes EffectSettings.effects with the selected position, so this name
		// list must keep the same order as that array.
		for (String filterName : EffectSettings.effectNames) {
			filterList.add(filterName);
		}
		featureLayout.setupFilters(getApplicationContext(),
				new ThumbnailLoader(
						getApplicationContext(), 0, cropPointWidth, cropPointWidth,
						cropFilteredBitmap), cropFilteredBitmap, null, filterList,
				screenSize, EffectSettings.effects);
	}

	@Override
	public void onItemSelected(int selectedItem) {
			// The flag is set as soon as a selection arrives, before the render task has run.
			this.effectApplied = true;
			EffectType effectType = EffectSettings.effects[selectedItem];
			new RenderEffectTask(this).execute(effectType);
	}

	public void effectSave() {
		if (effectApplied) {
			new SaveBitmapTask(this, effectsView.getResultBitmap()).execute();
		} else {
			finish();
		}
	}

	@Override
	public void onResult(String result) {
		Intent intent = new Intent();
		intent.putExtra("savepath", result);
		setResult(RESULT_OK, intent);
		finish();
	}
}
