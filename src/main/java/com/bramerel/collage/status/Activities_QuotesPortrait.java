/*
 * Runs a portrait quote card editor: a background ImageView under a CropView that collects
 * stickers, with panels for backgrounds, text, stickers and saving. Text and stickers are edited
 * in full-screen dialogs built fresh on each open. Their picks come back through the
 * SelectionCallback methods, which write to the newest dialog's views. The card is captured by
 * drawing its layout into a bitmap, and saveBitmapToGallery writes a bitmap as a PNG under DCIM
 * and tells the media scanner. An interstitial is prepared in onCreate, and a banner in the
 * sticker dialog follows the activity lifecycle.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.FontGridAdapter;
import com.bramerel.collage.MyEditText;
import com.bramerel.collage.SelectionCallback;
import com.bramerel.collage.StickerAdapter;
import com.bramerel.collage.StickerCatalog;
import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.sticker.CropView;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Portrait quote card screen: a background image, a CropView overlay for stickers, a full-screen text
 * dialog and a sticker dialog. It also receives sticker, color, alignment and font picks through
 * SelectionCallback.
 */
public class Activities_QuotesPortrait extends Activity implements SelectionCallback {

	/**
	 * There are 38 asset paths, indexed 0 to 37. The extension case differs between entries (.ttf,
	 * .TTF, .otf) and must match the asset file names exactly, because asset lookup is
	 * case-sensitive.
	 */
	String[] fontPaths = {"fonts/fontstar1.ttf","fonts/fontstar2.ttf","fonts/fontstar3.TTF","fonts/fontstar4.ttf","fonts/fontstar5.ttf","fonts/fontstar6.ttf","fonts/fontstar7.ttf","fonts/fontstar8.ttf","fonts/fontstar9.TTF","fonts/fontstar10.ttf","fonts/fontstar11.ttf","fonts/fontstar12.ttf","fonts/fontstar13.ttf","fonts/fontstar14.TTF","fonts/fontstar15.ttf","fonts/fontstar16.ttf","fonts/fontstar17.ttf","fonts/fontstar18.TTF","fonts/fontstar19.ttf","fonts/fontstar20.TTF","fonts/fontstar21.TTF","fonts/fontstar22.ttf","fonts/fontstar23.ttf","fonts/fontstar24.ttf","fonts/fontstar25.ttf","fonts/fontstar26.ttf","fonts/fontstar27.TTF","fonts/fontstar28.ttf","fonts/fontstar29.ttf","fonts/fontstar30.TTF","fonts/fontstar31.TTF","fonts/fontstar32.ttf","fonts/fontstar33.ttf","fonts/fontstar34.otf","fonts/fontstar35.ttf","fonts/fontstar36.ttf","fonts/fontstar37.otf","fonts/fontstar38.ttf"};
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * Holds the last background chosen in onAlignSelected; until a choice is made it is 0, which
	 * is the int value of Color.TRANSPARENT.
	 */
	int textBackgroundColor;
	/**
	 * showTextEditor reassigns all of these on each call, so they belong to the newest text dialog
	 * and are null before the first call.
	 */
	Dialog textDialog;
	MyEditText textEditText;
	ImageView textKeyboardButton;
	ImageView textFontButton;
	ImageView textColorButton;
	ImageView textTexturesButton;
	ImageView textAlignButton;
	ImageView textDoneButton;
	GridView textGridView;
	FontGridAdapter textFontAdapter;
	StickerGridAdapter textColorAdapter;
	GridView textColorGridView;
	StickerGridSimpleAdapter textTextureAdapter;
	GridView textBackgroundGridView;
	LinearLayout textBackgroundPanel;
	
	/**
	 * cropImageLayout is the whole card that captureCropLayout draws; cropImageHolder inside it
	 * hosts the single CropView.
	 */
	RelativeLayout cropImageLayout;
	private RelativeLayout cropImageHolder;
	CropView cropView;
	ImageView cropImageView;
	
	private RelativeLayout cropDialogPanel;
	private RelativeLayout cropBackgroundPanel;
	private RelativeLayout cropTextPanel;
	private RelativeLayout cropStickerPanel;
	private RelativeLayout cropDeletePanel;
	private RelativeLayout cropSavePanel;
	private ImageView cropDialogImage;
	HorizontalScrollView cropImageScroll;

	/**
	 * toggleEchoPanel looks these buttons up and binds them, so the fields stay null until it
	 * first runs.
	 */
	private ImageButton albumButton;
	private ImageButton backgroundButton9;
	private ImageButton backgroundButton10;
	private ImageButton backgroundButton6;
	private ImageButton backgroundButton7;
	private ImageButton backgroundButton8;
	private ImageButton backgroundButton3;
	private ImageButton backgroundButton2;
	private ImageButton backgroundButton5;
	private ImageButton backgroundButton4;
	private ImageButton backgroundButton1;
	
	private SeekBar textSizeSeekBar;
	
	int fontIndex = 1;
	
	@SuppressLint("ClickableViewAccessibility") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because the platform rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_editor_portrait);
		
		// The "myshare" preferences are opened in private mode, and one editor is made here and
		// kept in a field.
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		// loadInterstitialAd reads this field without a null check, so the ad object has to exist
		// before that call.
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));

        interstitialAd.setAdListener(new PortraitAdCloseListener(this));
        loadInterstitialAd();     
        
        cropImageLayout = (RelativeLayout) findViewById(R.id.relativeCropImage);
		
        cropImageHolder =  (RelativeLayout) findViewById(R.id.relativeCropImage2);
        cropImageView = (ImageView) findViewById(R.id.ivCropImage);
        // The CropView is built in code with no attributes, not inflated from the layout.
        cropView = new CropView(this, null);
		// The holder is emptied first so it holds exactly one CropView. Touches go to that
		// instance.
		cropImageHolder.removeAllViews();
		cropImageHolder.addView(cropView);
 		
		// Touch events on the overlay go to this listener. The gesture detector below is built
		// from the activity and kept in a field for the listeners to use.
		cropView.setOnTouchListener(new PortraitTouchListener(this));
		gestureDetector = new GestureDetector(new PortraitGestureListener(this));
		
		cropDialogPanel = (RelativeLayout) findViewById(R.id.relativeCropImageDialog);
		cropBackgroundPanel = (RelativeLayout)findViewById(R.id.relativeCropImageBackground);
		cropTextPanel = (RelativeLayout)findViewById(R.id.relativeCropImageText);
		cropStickerPanel = (RelativeLayout)findViewById(R.id.relativeCropImageSticker);
		cropDeletePanel = (RelativeLayout)findViewById(R.id.relativeCropImageDelete);
		cropSavePanel = (RelativeLayout)findViewById(R.id.relativeCropImageSave);
		
		cropDialogImage = (ImageView)findViewById(R.id.ivCropImageDialog);
		cropDialogImage.setImageResource(R.drawable.desc_quotes);
		cropImageScroll = (HorizontalScrollView) findViewById(R.id.hscCropImage);
		// The background strip starts hidden; toggleEchoPanel and onActivityResult change it
		// later.
		cropImageScroll.setVisibility(View.GONE);
		// Each panel gets its own listener holding this activity; those listeners reach back into
		// its fields and methods.
		cropDialogPanel.setOnClickListener(new OpenShareScreenClickListener(this));
		cropBackgroundPanel.setOnClickListener(new PortraitActionClickListener(this));
		cropTextPanel.setOnClickListener(new PortraitPanelEClickListener(this));
		
		cropStickerPanel.setOnClickListener(new PortraitPanelFClickListener(this));
		cropDeletePanel.setOnClickListener(new PortraitPanelCClickListener(this));		
		cropSavePanel.setOnClickListener(new PortraitSaveClickListener(this));
	}
 
	/**
	 * Draws R.id.relativeCropImage, the same layout as cropImageLayout, with its background image
	 * and CropView children, into a new ARGB_8888 bitmap. A 1080x1350 layout needs 1080 * 1350 * 4
	 * bytes, about 5.8 MB.
	 */
	final Bitmap captureCropLayout() {
		
		RelativeLayout content = (RelativeLayout) findViewById(R.id.relativeCropImage);
		// The bitmap takes the layout's current size, so this only works after layout. A width or
		// height of 0 makes createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
		content.draw(new Canvas(bitmap));
		return bitmap;
		
	}
	
    void saveCroppedBitmap(Bitmap bitmap) {
    	
        // The bitmap is handed to a background task so the work stays off the UI thread.
        SaveImageTask task = new SaveImageTask(this, this, bitmap);
        task.execute();
        
    }
	
	public boolean saveBitmapToGallery(String filename, int quality, Bitmap bmp) {
		
		boolean Success = true;
		// The folder path is built as external storage, then DCIM, then the app_name string, then
		// "saved".
		String path = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
		FileOutputStream fOut = null;
		File file;
		try {
			File dir = new File(path);
			if (!dir.exists()) {
				// Missing parent folders are created before the file is written.
				dir.mkdirs();
			}
			// The PNG is encoded fully in memory first and then written to the file in one call.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Intent intent = new Intent(
					"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			// The file name comes only from the current text. Two saves with the same text resolve
			// to the same path.
			file = new File(path, PhotoApplication.currentText + ".png");
			intent.setData(Uri.fromFile(file));
			// createNewFile leaves an existing file alone; the stream opened with append false
			// then truncates it, so a repeated name overwrites the earlier image.
			file.createNewFile();
			fOut = new FileOutputStream(file, false);
			// The image is encoded as PNG at quality 100. PNG is lossless and ignores the quality
			// value.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] byteArray = stream.toByteArray();
			fOut.write(byteArray);
			fOut.close();
			// The scan broadcast is sent only after the stream is closed, so the scanner reads a
			// complete file; an exception above skips it.
			sendBroadcast(intent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			Success = false;
		}
		return Success;
	}
	
	@Override
	protected void onActivityResult(int i, int j, Intent intent) {
		super.onActivityResult(i, j, intent);
		// Only request code 108 is handled, and only when result data came back. The new
		// background is the shared PhotoApplication.tempBitmap, not anything read from the intent.
		if (i == 108) {
			if (intent != null) {
				try {
					// The background strip is hidden once the new image is applied.
					cropImageScroll.setVisibility(View.GONE);
					cropImageView.setImageBitmap(PhotoApplication.tempBitmap);					
					
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	protected void toggleEchoPanel() {
		
		// Each call flips the panel between shown and hidden.
		if (cropImageScroll.getVisibility() == View.VISIBLE)
			cropImageScroll.setVisibility(View.GONE);
		else
			cropImageScroll.setVisibility(View.VISIBLE);
		////GALLERY BACKGROUNDS
		albumButton = (ImageButton) findViewById(R.id.ibEchoAlbum);
		backgroundButton1 = (ImageButton) findViewById(R.id.ibEchoBackground1);
		backgroundButton2 = (ImageButton) findViewById(R.id.ibEchoBackground2);
		backgroundButton3 = (ImageButton) findViewById(R.id.ibEchoBackground3);
		backgroundButton4 = (ImageButton) findViewById(R.id.ibEchoBackground4);
		backgroundButton5 = (ImageButton) findViewById(R.id.ibEchoBackground5);
		backgroundButton6 = (ImageButton) findViewById(R.id.ibEchoBackground6);
		backgroundButton7 = (ImageButton) findViewById(R.id.ibEchoBackground7);
		backgroundButton8 = (ImageButton) findViewById(R.id.ibEchoBackground8);
		backgroundButton9 = (ImageButton) findViewById(R.id.ibEchoBackground9);
		backgroundButton10 = (ImageButton) findViewById(R.id.ibEchoBackground10);
		
		albumButton.setOnClickListener(new PortraitGalleryClickListener(this));
		backgroundButton1.setOnClickListener(new PortraitImage1ClickListener(this));
		backgroundButton2.setOnClickListener(new PortraitImage2ClickListener(this));
		backgroundButton3.setOnClickListener(new PortraitImage3ClickListener(this));
		backgroundButton4.setOnClickListener(new PortraitImage4ClickListener(this));
		backgroundButton5.setOnClickListener(new PortraitImage5ClickListener(this));
		backgroundButton6.setOnClickListener(new PortraitImage6ClickListener(this));
		backgroundButton7.setOnClickListener(new PortraitImage7ClickListener(this));
		backgroundButton8.setOnClickListener(new PortraitImage8ClickListener(this));
		backgroundButton9.setOnClickListener(new PortraitImage9ClickListener(this));
		backgroundButton10.setOnClickListener(new PortraitImage10ClickListener(this));
	}
	
	/**
	 * Renders any view into a new ARGB_8888 bitmap of its size; the caller owns the returned
	 * bitmap.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		// A view that has not been measured yet gets measured with WRAP_CONTENT and laid out at
		// the origin. That gives it a size to draw at. A view that is already laid out keeps its
		// own bounds.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {

			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// Re-applying the current bounds leaves the view where it already is before it draws.
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}
		return bitmap;
	}

	/**
	 * Created in onCreate, where its listener is given this activity.
	 */
	private InterstitialAd interstitialAd;

	final void showInterstitialAd() {
		// A missing or unloaded ad is never shown. A new load starts instead, so a later call can
		// show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// A request is sent only when no ad is loaded yet. This lets showInterstitial call it
		// again safely after a failed show.
		if (!interstitialAd.isLoaded()) {

			// Every ad request here is tagged for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * The banner inside the sticker dialog; each showStickerPicker reassigns it, so the lifecycle
	 * methods below reach only the newest dialog's banner.
	 */
	private AdView bannerAdView;

	@Override
	public void onPause()
	{
		// The banner pauses before the activity pauses. It exists only after the sticker dialog
		// has been opened, hence the null check.
		if (bannerAdView != null) bannerAdView.pause();
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The banner resumes only after super.onResume, the reverse of the pause order.
		if (bannerAdView != null) bannerAdView.resume();
	}
	
	@Override
	public void onDestroy()
	{
		// The banner is destroyed before super.onDestroy releases the activity.
		if (bannerAdView != null) bannerAdView.destroy();
		super.onDestroy();
	}
	
	/**
	 * The dialog is shown before its views are looked up; setContentView has already inflated the
	 * layout, so findViewById finds them either way.
	 */
	final void showTextEditor() {

		// A new dialog and a new set of views are built on every call. The fields always point at
		// the most recent dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.textnew2);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		
		RelativeLayout mainTextLayout = ((RelativeLayout) textDialog.findViewById(R.id.main_text_relative2));
		// The text panel takes half the screen height, leaving the rest for the keyboard.
		mainTextLayout.getLayoutParams().height = PhotoApplication.screenHeight / 2;
		
		textKeyboardButton = (ImageView) textDialog.findViewById(R.id.main_text_img_kb);
		textFontButton = (ImageView) textDialog.findViewById(R.id.main_text_img_typeface);
		textColorButton = (ImageView) textDialog.findViewById(R.id.main_text_img_color);
		textTexturesButton = (ImageView) textDialog.findViewById(R.id.main_text_img_textures);
		textAlignButton = (ImageView) textDialog.findViewById(R.id.main_text_img_align);
		textDoneButton = (ImageView) textDialog.findViewById(R.id.main_text_img_done);
		textEditText = (MyEditText) textDialog.findViewById(R.id.main_text_edittext);
		textGridView = (GridView) textDialog.findViewById(R.id.main_text_gridView);
		textColorGridView = (GridView) textDialog.findViewById(R.id.main_text_gv_colors);
		textBackgroundGridView = (GridView) textDialog.findViewById(R.id.main_text_colors2);
		textBackgroundPanel = (LinearLayout) textDialog.findViewById(R.id.linearColors1);
		textSizeSeekBar = (SeekBar) textDialog.findViewById(R.id.main_text_seekbar);
		
		// Typed text is centered by default; the alignment icon changes this.
		textEditText.setGravity(Gravity.CENTER);
		// Listeners are attached only after every view is found; each is given the activity and
		// works through these fields.
		textSizeSeekBar.setOnSeekBarChangeListener(new PortraitColorSeekBarListener(this));
		textDoneButton.setOnClickListener(new PortraitTextDoneClickListener(this));
		textTexturesButton.setOnClickListener(new PortraitStickerTabClickListener(this));
		textAlignButton.setOnClickListener(new PortraitGravityToggleClickListener(this));
		textColorButton.setOnClickListener(new PortraitShapeTabClickListener(this));
		textFontButton.setOnClickListener(new PortraitFontTabClickListener(this));
		textKeyboardButton.setOnClickListener(new PortraitKeyboardClickListener(this));
		
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is forced open as soon as the text dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}
	
	public static void hideKeyboard(Context _context, View _editText) {
		InputMethodManager imm = (InputMethodManager) _context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// Passing flag 0 hides the keyboard regardless of how it was opened.
		imm.hideSoftInputFromWindow(_editText.getWindowToken(), 0);
	}
	
	/**
	 * Ignored; picks on this screen arrive through the other four callbacks.
	 */
	@Override
	public void onItemSelected(int a) {
	}

	@Override
	public void onPositionSelected(int a) {
		// a is a drawable resource id. It is decoded to a bitmap and wrapped, so CropView adds it
		// as a new item on the card.
		BitmapDrawable sticker1 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), a));
		cropView.addItem(getApplicationContext(), sticker1);
		// The sticker dialog must already exist, because showStickerDialog creates it. A sticker
		// pick that arrives before that would dereference a null field.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onModeSelected(int a) {
		// this marker color opens the color picker instead of being applied
		int cantransparent = Color.parseColor("#123123");
		// The marker is parsed from six hex digits, so it is fully opaque. The adapter must pass
		// that exact opaque ARGB value, or the picker never opens and the marker is applied as a
		// text color.
		if (cantransparent == a ) {
			// The picker opens preset to opaque red, and its result goes to
			// PortraitTextColorPickerListener rather than back through this method.
			int initialColor = 0xffff0000;
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor,
					true, new PortraitTextColorPickerListener(this));
			dialog.show();
		}	
		else
		{
		// Any other value is applied directly as the text color; for example 0xff000000 gives
		// black text.
		textEditText.setTextColor(a);
		}
	}

	@Override
	public void onAlignSelected(int a) {
		// marker colors: one opens the color picker, the other clears the background
		int selectionBackgroundColor = Color.parseColor("#f2f1f0");
		int cantransparent = Color.parseColor("#123123");
		// Both markers are compared as full opaque ARGB ints. Any other value, including plain
		// transparent, is stored and applied as the background.
		if (selectionBackgroundColor == a ) {
			// As in onModeSelected, the picker's result goes to its own listener,
			// PortraitBackgroundColorPickerListener.
			int initialColor = 0xffff0000;
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, initialColor,
					true, new PortraitBackgroundColorPickerListener(this));
			dialog.show();
		}	
		else if (cantransparent == a ) {
		textBackgroundColor = Color.TRANSPARENT;
		textEditText.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			// The color is both stored and applied, so the field matches the edit text's
			// background after every pick that does not open the picker.
			textBackgroundColor = a;
			textEditText.setBackgroundColor(a);
		}
		// Every background choice resets the seek bar to 255, its full value. The seek bar
		// listener sees that as a new position, so a new color starts from the top of the range.
		textSizeSeekBar.setProgress(255);
	}

	@Override
	public void onValueSelected(Object a) {
		// The value must be an asset path such as an entry of fontPaths. createFromAsset throws at
		// runtime if the asset does not exist.
		Typeface typeface = Typeface.createFromAsset(this.getAssets(), a.toString());
		// The typeface applies to the whole edit text, not to a selection.
		textEditText.setTypeface(typeface);
	}

	/**
	 * Rebuilt by showStickerPicker; stickerDialog stays null until that first runs.
	 */
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	
	private ImageView stickerEmojiIcon;
	private ImageView stickerSnapIcon;
	private ImageView stickerLoveIcon;
	private ImageView stickerEmoticonIcon;
	private ImageView stickerFoodIcon; 
	private ImageView stickerFlowerIcon; 
	private ImageView stickerBodyIcon;
	private ImageView stickerComicIcon;
	private ImageView stickerVectorIcon; 
	private ImageView stickerExtraIcon;

	/**
	 * Built in onCreate with PortraitGestureListener; the touch listener on cropView is given the
	 * activity and can reach the detector through this field.
	 */
	GestureDetector gestureDetector;

	/**
	 * Builds and shows the sticker picker: a dialog, a banner that is loaded or collapsed, a grid
	 * with its adapter, and ten category icons.
	 */
	final void showStickerPicker() {
		// Each call also builds a new sticker dialog. A later sticker pick dismisses whichever
		// dialog this field last held.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.mystickers2);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
		// Any failure while setting up the banner is swallowed. The sticker grid still opens
		// without an ad.
		try {
			// With a network, the banner loads an ad. Without one, its height is set to 0 so the
			// grid fills the dialog.
			if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {

				// Both branches look up the same banner view; only this branch requests an ad.
				bannerAdView = (AdView) stickerDialog.findViewById(R.id.bannerAds13);
	
				AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				bannerAdView.loadAd(request);
			}
			else {
				bannerAdView = (AdView) stickerDialog.findViewById(R.id.bannerAds13);
				bannerAdView.getLayoutParams().height = 0;
			}
		} catch (Exception ex) {
		}
		
		// The grid starts on the default sticker set. The category icons below switch it.
		stickerAdapter = new StickerAdapter(this, R.layout.row_sticker_item,
				StickerCatalog.defaultStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerEmojiIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoji);
		stickerSnapIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_snap);
		stickerLoveIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_love);
		stickerEmoticonIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_emoticon);
		stickerFoodIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_food); 
		stickerFlowerIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_flower); 
		stickerBodyIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_body);
		stickerComicIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_comic);
		stickerVectorIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_vector); 
		stickerExtraIcon = (ImageView) stickerDialog.findViewById(R.id.imgview_sticker_extra);

		// Each of the ten icons gets its own listener class, A to J, holding this activity.
		stickerEmojiIcon.setOnClickListener(new PortraitTemplateAClickListener(this));
		stickerSnapIcon.setOnClickListener(new PortraitTemplateBClickListener(this));
		stickerLoveIcon.setOnClickListener(new PortraitTemplateCClickListener(this));
		stickerEmoticonIcon.setOnClickListener(new PortraitTemplateDClickListener(this));
		stickerFoodIcon.setOnClickListener(new PortraitTemplateEClickListener(this));
		stickerFlowerIcon.setOnClickListener(new PortraitTemplateFClickListener(this));
		stickerBodyIcon.setOnClickListener(new PortraitTemplateGClickListener(this));
		stickerComicIcon.setOnClickListener(new PortraitTemplateHClickListener(this));
		stickerVectorIcon.setOnClickListener(new PortraitTemplateIClickListener(this));
		stickerExtraIcon.setOnClickListener(new PortraitTemplateJClickListener(this));
		
		// This dialog is shown only after its grid, adapter and listeners are set, whereas the
		// text dialog is shown before its views are wired.
		stickerDialog.show();
	}

}
