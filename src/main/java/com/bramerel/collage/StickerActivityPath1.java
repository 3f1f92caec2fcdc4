/*
 * Builds and edits a shape 1 collage. onCreate loads the frame named by the intent, lays a random
 * texture masked to the frame with a shadow under it, and fills the frame strip. Tapping a '+'
 * slot records its 1-based index and opens the gallery. addPathSticker fills a slot with a new
 * photo, and placeSticker replaces a tapped one. Both map the slot's centre and outline from
 * frame-image pixels to the view through mapRectToScreen, which must run before slotPath because
 * it sets the scales both use. Save captures the whole view once every slot holds a photo.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.album.Activities_Gallery;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The frame editor of shape 1: a photo per '+' slot, the tap dialog's replace, filter and flip,
 * the frame strip and save. It has no text, sticker, texture or delete parts.
 */
public class StickerActivityPath1 extends Activity
		implements View.OnClickListener, SelectionCallback, IntPairListener1, ItemIndexListener1 {

	private ImageIds5 imageIds;
	StickerViewPath0 stickerView;
	/**
	 * Display size, used as the decode bound for photos and in mapRectToScreen's scale.
	 */
	private Point screenSize;
	/**
	 * frameId is the current frame drawable, or 0 when the intent named none. textureId is kept so
	 * a frame change can rebuild the base image with the same texture.
	 */
	private int frameId, textureId;
	/**
	 * Factors from frame-image pixels to view pixels. Only mapRectToScreen writes them and
	 * slotPath reads them, so an outline is right only after a mapRectToScreen call for the same
	 * frame.
	 */
	private float scaleX, scaleY;
	private View framePanel;
	/**
	 * Tracker from the last tap on a photo; placeSticker hit-tests its centre.
	 */
	private TouchPointTracker touchEvent;
	ImageItem selectedSticker;
	/**
	 * 1-based slot; selectedIndex - 1 indexes the slot arrays, so the value must be 1 or more.
	 */
	private int selectedIndex;
	/**
	 * Starts at 1 and grows by one per added photo, so it stays one above the number of photos
	 * added.
	 */
	private int stickerCounter = 1;
	private int frameType;

	Bitmap pendingBitmap;
	String lastPath;
	boolean hasChanges;
	ProgressDialog progressDialog;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;

	/**
	 * Puts the photo at imagePath in place of the tapped item nextVal, clipped to the same slot
	 * outline; it is placed only when the tap point lies inside that outline.
	 */
	static void placeSticker(StickerActivityPath1 activity, String imagePath, Path path, Object nextVal) {
		// A zero-size rect at the slot's centre in frame-image pixels; a centre of (150, 300)
		// gives the rect 150, 300, 150, 300.
		float[][] coords = activity.imageIds.getFrameCoords(activity.frameId);
		float startX = coords[activity.selectedIndex - 1][0];
		float startY = coords[activity.selectedIndex - 1][1];
		RectF rect = new RectF(startX, startY, startX, startY);
		Bitmap bitmap = BitmapHelper.decodeSampledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true,
				null, imagePath);

		RectF screenRect = activity.mapRectToScreen(rect);
		Region region = new Region();
		RectF pRect = new RectF();
		path.computeBounds(pRect, true);
		// Region.setPath needs a clip region. Using the path's own bounds keeps its whole
		// interior, so the region matches the filled outline.
		region.setPath(path, new Region((int) pRect.left, (int) pRect.top, (int) pRect.right, (int) pRect.bottom));
		// The tap centre is truncated to whole pixels. A tap outside the outline leaves the old
		// photo in place and leaves the decoded bitmap unused.
		if (region.contains((int) activity.touchEvent.getCenterX(), (int) activity.touchEvent.getCenterY())) {
			ImageItem sticker = new ImageItem(bitmap, activity.getResources());
			sticker.setRect(rect);
			// nextVal must be an ImageItem. Its saved state is kept so the new photo takes over
			// the old one's position, scale and angle; without one, the view is asked for the
			// item's transform.
			StickerState state = ((ImageItem) nextVal).getState();
			if (state == null)
				state = activity.stickerView.getItemTransform(nextVal);
			// The old item leaves the view's list before the new one is added, so the slot ends up
			// with one photo.
			activity.stickerView.getItems().remove(nextVal);
			sticker.setImagePath(imagePath);
			sticker.setCentered(false);
			sticker.setMovable(false);
			activity.stickerView.addItem(sticker);
			activity.stickerView.applyToItems(activity.getBaseContext(), screenRect, path);
			// setState runs after applyToItems, so the kept transform replaces any placement made
			// there.
			if (state != null)
				sticker.setState(state);
		}
	}

	/**
	 * Adds the photo at imagePath to slot selectedIndex, clipped to the slot's outline.
	 */
	static void addPathSticker(StickerActivityPath1 activity, String imagePath) {
		float[][] coords = activity.imageIds.getFrameCoords(activity.frameId);
		float startX = coords[activity.selectedIndex - 1][0];
		float startY = coords[activity.selectedIndex - 1][1];
		RectF rect = new RectF(startX, startY, startX, startY);
		Bitmap bitmap = BitmapHelper.decodeSampledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true,
				null, imagePath);
		// mapRectToScreen refreshes scaleX and scaleY, which slotPath reads.
		RectF screenRect = activity.mapRectToScreen(rect);
		// The outline is looked up for the same 0-based slot as the centre.
		Path path = activity.slotPath(ImageIds5.getFramePaths(activity.frameId)[activity.selectedIndex - 1]);

		ImageItem sticker = new ImageItem(bitmap, activity.getResources());
		sticker.setRect(rect);
		sticker.setCentered(false);
		sticker.setImagePath(imagePath);
		sticker.setMovable(false);
		activity.stickerView.addItem(sticker);
		activity.stickerView.applyToItems(activity.getBaseContext(), screenRect, path);
		// disableHandle gets this 0-based slot. Then, for the first photo, setItemCount receives 1
		// and stickerCounter becomes 2.
		activity.stickerView.disableHandle(activity.selectedIndex - 1);
		// stickerCounter counts the photos placed; save compares it with the slot count.
		activity.stickerView.setItemCount(activity.stickerCounter++);
	}

	/** The slot outline from frame-image pixels to view pixels: the first point starts it. */
	private Path slotPath(float[][] points) {
		Path path = new Path();
		for (int j = 0; j < points.length; j++) {
			// Example: point (300, 0) with scaleX 1.8 and a left margin of 0 lands at x 540.
			float x = points[j][0] * this.scaleX + this.stickerView.imageBounds.left;
			float y = points[j][1] * this.scaleY + this.stickerView.imageBounds.top;
			// Later points are joined by straight lines, so a closed outline needs its first point
			// repeated at the end, as ImageIds5's boxes do.
			if (j == 0)
				path.moveTo(x, y);
			else
				path.lineTo(x, y);
		}
		return path;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker_path_1);

		try {
			bannerAd = (AdView) findViewById(R.id.bannerAds);
			// Without a network the banner is collapsed to zero height instead of loading. Any
			// failure here, such as a missing banner view, is caught, so the editor still opens.
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
				bannerAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build());
			} else {
				LayoutParams params = bannerAd.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}

		// The interstitial starts loading at once, so one can be ready when showInterstitial runs.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		loadInterstitial();

		this.imageIds = new ImageIds5();
		this.framePanel = findViewById(R.id.main_include_frame);
		// The shared layout's texture panel and sticker, texture and text buttons have no part in this editor.
		for (int id : new int[] {R.id.main_include_texture, R.id.main_sticker, R.id.main_texture, R.id.main_text}) {
			findViewById(id).setVisibility(View.GONE);
		}
		Bundle bundle = getIntent().getExtras();
		// Both extras are read only when frame is present; otherwise frameId and frameType stay 0.
		if (bundle != null && bundle.containsKey("frame")) {
			this.frameType = bundle.getInt("type");
			this.frameId = bundle.getInt("frame");
		}

		this.stickerView = (StickerViewPath0) findViewById(R.id.main_stickpath);
		this.stickerView.setOnTapListener(this);
		this.stickerView.setOnButtonClickListener(this);
		this.screenSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(this.screenSize);
		// The plus image is decoded without density scaling so it keeps its raw pixel size.
		Bitmap plus = loadFrameBitmap(R.drawable.image_button_plus, false);
		// With frameId 0 no frame image is set.
		if (this.frameId != 0) {
			this.stickerView.setImageSource(loadFrameBitmap(this.frameId, true));
		}
		this.stickerView.setup(this.frameId, plus, this.screenSize);

		// The canvas draws its base image under every frame: a texture picked at random, masked
		// to the frame, with a shadow. Entry 0 of the list is the colour-picker swatch.
		int[] textures = CollageApplication.textureIds;
		// Every entry of the texture list has the same chance; the colour-picker swatch is then
		// swapped for image_texture_1.
		int textureId = textures[new Random().nextInt(textures.length)];
		if (textureId == R.drawable.image_text_1)
			textureId = R.drawable.image_texture_1;
		this.textureId = textureId;
		// Masking runs first, and the shadow is added around the masked result.
		this.stickerView.setBaseImage(createShadowBitmap(createMaskedBitmap(textureId)));
		TextureStrip2.populate(this, (LinearLayout) findViewById(R.id.linear_frame), this, this.frameType);
	}

	/**
	 * The texture stretched over the frame image, cleared wherever the frame image is fully
	 * transparent.
	 */
	private Bitmap createMaskedBitmap(int textureId) {
		// The frame image fixes the output size, and setBounds stretches the texture to it.
		Bitmap src = this.stickerView.getImage();
		Rect dstRect = new Rect(0, 0, src.getWidth(), src.getHeight());
		BitmapDrawable txtDrawable = (BitmapDrawable) getResources().getDrawable(textureId);
		// ARGB_8888 gives the result an alpha channel, so cleared pixels become transparent.
		Bitmap txtBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
		txtDrawable.setBounds(dstRect);
		txtDrawable.draw(new Canvas(txtBitmap));
		int[] pixels1 = new int[dstRect.width() * dstRect.height()];
		int[] pixels2 = new int[dstRect.width() * dstRect.height()];
		// Both arrays are row-major with a stride of the width, so index i is the same point in
		// both images.
		src.getPixels(pixels1, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
		txtBitmap.getPixels(pixels2, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
		for (int i = 0; i < pixels1.length; ++i) {
			if (pixels1[i] == 0) {
				pixels2[i] = 0;
			}
		}
		txtBitmap.setPixels(pixels2, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
		return txtBitmap;
	}

	/** The bitmap over a black 15px halo of its own shape. */
	private Bitmap createShadowBitmap(Bitmap bitmap) {
		// The output keeps the input's size, so any part of the halo past the edges is cut off.
		Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(0x000000, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		// SOLID keeps the shape fully opaque inside and adds a 15-pixel blurred fringe outside.
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// The extracted alpha is larger than the source because of the fringe; offsetXY returns
		// the shift that lines it up with the source.
		Bitmap shadow = bitmap.extractAlpha(blurPaint, offsetXY);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(0xff000000);
		canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint);
		shadow.recycle();
		// The original is drawn last, so only the black fringe around it shows.
		canvas.drawBitmap(bitmap, 0, 0, null);
		return dest;
	}

	/**
	 * Decodes as RGB_565 with dithering; only the mutable flag turns on density scaling.
	 */
	private Bitmap loadFrameBitmap(int frameId, boolean mutable) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Dithering softens the banding of the 16-bit RGB_565 format.
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inScaled = mutable;
		return BitmapFactory.decodeResource(getResources(), frameId, options);
	}

	@Override
	public void onItemAction(final Object nextVal, TouchPointTracker touchEvent, int action) {
		// Every item of this editor is a photo: a tap offers replace, filter, flip and cancel. The tap
		// point is kept for placeSticker's hit test.
		if (nextVal instanceof ImageItem) {
			selectedSticker = (ImageItem) nextVal;
			this.touchEvent = touchEvent;

			// The dialog has a transparent window and no title; setCancelable(false) means only
			// its buttons close it.
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
			dialog.setContentView(R.layout.layout_tap_options);
			dialog.setCancelable(false);
			dialog.show();

			dialog.findViewById(R.id.double_replace_image).setOnClickListener(new OpenGalleryClickListener(this, dialog));
			dialog.findViewById(R.id.double_filter).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					Intent intent = new Intent(StickerActivityPath1.this, Select_Effect.class);
					intent.putExtra("inputpath", selectedSticker.getImagePath());
					// Request 101 brings the effect's savepath back to onActivityResult.
					startActivityForResult(intent, 101);
				}
			});
			dialog.findViewById(R.id.double_btn_cancel).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			dialog.findViewById(R.id.double_flip_image).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					// The flip decodes the photo again from its file at screen bounds, not from
					// the item's bitmap.
					pendingBitmap = BitmapHelper.decodeSampledBitmap(StickerActivityPath1.this, screenSize.x,
							screenSize.y, true, null, selectedSticker.getImagePath());
					// A failed decode does nothing. Otherwise preScale(-1, 1) mirrors left to
					// right, createBitmap with filtering builds the mirrored copy, and
					// SaveBitmapTask2 receives it.
					if (pendingBitmap != null) {
						Matrix mirror = new Matrix();
						mirror.preScale(-1, 1);
						new SaveBitmapTask2(StickerActivityPath1.this, Bitmap.createBitmap(pendingBitmap, 0, 0,
								pendingBitmap.getWidth(), pendingBitmap.getHeight(), mirror, true)).execute();
					}
				}
			});
		}
	}

	/**
	 * Maps a rect in frame-image pixels onto the view and refreshes scaleX and scaleY.
	 */
	private RectF mapRectToScreen(RectF rect) {
		RectF bounds = new RectF();
		Bitmap image = stickerView.getImage();
		// Height and width left for the frame after equal margins on both sides, cut to whole
		// pixels. Example: a 1920 high screen with top 360 leaves 1200, and a 600 high frame image
		// gives scaleY 2.
		float hh = (int) (screenSize.y - stickerView.imageBounds.top * 2);
		float hw = (int) (screenSize.x - stickerView.imageBounds.left * 2);
		scaleY = hh / image.getHeight();
		scaleX = hw / image.getWidth();
		// Left and top map as value times scale plus margin: left 150 with scaleX 1.8 and margin 0
		// becomes 270.
		bounds.set(rect.left * scaleX + stickerView.imageBounds.left, rect.top * scaleY + stickerView.imageBounds.top,
				rect.right * scaleX + stickerView.imageBounds.right, rect.bottom * scaleY + stickerView.imageBounds.bottom);
		return bounds;
	}

	@Override
	public void onValuesChanged(int pos, int value) {
		// The value is the 1-based slot that the gallery result fills.
		this.selectedIndex = value;
		// Request 100 routes the gallery's path back to onActivityResult.
		startActivityForResult(new Intent(this, Activities_Gallery.class), 100);
	}

	@Override
	public void onItemSelected(int frameId) {
		// Another frame keeps the photos in their order; the base image is rebuilt for it.
		if (this.frameId != frameId) {
			this.frameId = frameId;
			// The new frame image must be set before the base image is rebuilt, because
			// createMaskedBitmap reads its size and pixels from the view's image.
			this.stickerView.setImageWithHandles(loadFrameBitmap(this.frameId, true), this.frameId);
			this.stickerView.setBaseImage(createShadowBitmap(createMaskedBitmap(this.textureId)));
			// Photos are laid out again only after both images are in place, followed by one
			// redraw.
			reapplyFrame(frameId);
			this.stickerView.invalidate();
		}
		// The panel closes even when the same frame is picked again.
		this.framePanel.setVisibility(View.GONE);
	}

	/**
	 * Re-lays out the photos in their current order onto the new frame's slots; photos beyond its
	 * slot count are dropped.
	 */
	private void reapplyFrame(int frameId) {
		float[][] coords = this.imageIds.getFrameCoords(frameId);
		float[][][] paths = ImageIds5.getFramePaths(frameId);
		// The copy keeps the photos at hand while removeNonSelectedItems runs.
		ArrayList items = new ArrayList(this.stickerView.getItems());
		this.stickerView.removeNonSelectedItems();
		// Example: three photos moved onto a two-slot layout keep the first two, and the third is
		// not added back.
		for (int i = 0; i < items.size() && i < paths.length; i++) {
			ImageItem sticker = (ImageItem) items.get(i);
			// mapRectToScreen runs before slotPath in the same pass, so each outline uses fresh
			// scales.
			RectF screenRect = mapRectToScreen(new RectF(coords[i][0], coords[i][1], coords[i][0], coords[i][1]));
			sticker.setRect(screenRect);
			sticker.setMovable(false);
			this.stickerView.addItem(sticker);
			this.stickerView.applyToItems(getBaseContext(), screenRect, slotPath(paths[i]));
			this.stickerView.disableHandle(i);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled screen or an empty reply leaves the collage as it was.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// 100 is a gallery pick for a slot, 101 an effect result under savepath, and 105 a path
		// for LoadImageTask2; a missing extra is ignored.
		switch (requestCode) {
		case 100:
			String path = data.getStringExtra("path");
			if (path != null) {
				new ProcessPathTask(this).execute(new String[] { path });
			}
			break;
		case 101:
			String path1 = data.getStringExtra("savepath");
			if (path1 != null) {
				new ProcessImageTask2(this, path1).execute(path1);
			}
			break;
		case 105:
			String path2 = data.getStringExtra("path");
			if (path2 != null) {
				new LoadImageTask2(this, path2).execute(new String[] { path2 });
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.main_frame) {
			// The frame panel toggles, and the slide-in animation plays only when it opens.
			if (this.framePanel.getVisibility() == View.VISIBLE) {
				this.framePanel.setVisibility(View.GONE);
			} else {
				this.framePanel.setVisibility(View.VISIBLE);
				this.framePanel.startAnimation(
						AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1_1));
			}
		} else if (v.getId() == R.id.main_save) {
			// The counter starts at 1, so it passes the slot count once every slot holds a photo.
			if (this.stickerCounter > this.stickerView.getHandleCount()) {
				// Example: a two-slot frame needs stickerCounter 3, reached after two photos. The
				// capture is taken on the main thread before the task starts.
				new SaveCollageTask(this, this, captureCollage()).execute();
			} else {
				Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	private Bitmap captureCollage() {
		Bitmap bmp = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Draws the view as it now appears into a bitmap of the view's size.
		this.stickerView.draw(new Canvas(bmp));
		return bmp;
	}

	/**
	 * Writes the PNG under DCIM/<app_name>/saved/, named by PhotoApplication.currentText.
	 */
	public boolean saveImageToGallery(String dir, int quality, Bitmap bitmap) {
		// The folder path is built from external storage and the app_name string, and is created
		// when missing.
		String path = Environment.getExternalStorageDirectory().toString() + "/" + "DCIM" + "/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
		try {
			File fileDir = new File(path);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The media scan broadcast goes out only after the file is closed, so the gallery
			// finds the full image.
			Intent local = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// A second save with the same currentText writes over the first, since the stream
			// opens with append false.
			File file = new File(path, PhotoApplication.currentText + ".png");
			local.setData(Uri.fromFile(file));
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file, false);
			// The PNG is built in memory, then written to the file in one call.
			bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
			fos.write(out.toByteArray());
			fos.close();
			this.sendBroadcast(local);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	final void showInterstitial() {
		// When no ad is ready, this only starts a load.
		if (!interstitialAd.isLoaded()) {
			loadInterstitial();
		} else {
			interstitialAd.show();
		}
	}

	private void loadInterstitial() {
		// Every request is tagged for child-directed treatment.
		interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
	}

	/**
	 * Callbacks of the listener interfaces that this editor leaves empty.
	 */
	@Override
	public void onModeSelected(int mode) {
	}

	@Override
	public void onAlignSelected(int gravity) {
	}

	@Override
	public void onValueSelected(Object value) {
	}

	@Override
	public void onPositionSelected(int position) {
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open frame panel, and leaves the editor only when the panel is
		// hidden.
		if (this.framePanel.isShown())
			this.framePanel.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}

	public void onClickBack(View view) {
		onBackPressed();
	}

	@Override
	public void onPause() {
		// The banner pauses before the activity does, and resumes after it in onResume.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	@Override
	protected void onDestroy() {
		// The flip's temp PNGs go with the editor.
		FileUtils.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/"
				+ PhotoApplication.imageFolderName + "/temp");
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}
}
