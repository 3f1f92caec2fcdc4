/*
 * Lets the user rub out parts of the photo held in Activities_Slash.editedBitmap and save the
 * result as a timestamped PNG. onCreate hands that bitmap to the erase view and wires two
 * listeners: one opens a colour picker and the other calls saveErasedImage. A successful save also
 * leaves the bitmap in the static erasedBitmap for later screens, then moves on to the crop
 * screen. Back always goes to the tools hub rather than to whatever screen came before.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.Activities_CreationCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Erases the background of Activities_Slash.editedBitmap with a finger, over a background colour
 * picked to check the result, and saves the cut-out as a PNG in DCIM/<app_name>/, the folder the
 * saved cut-out lists read.
 */
public class Activities_Erase extends Activity {
	/** The last cut-out handed to the other screens (saved here, or picked in Activities_CretionEcho). */
	public static Bitmap erasedBitmap;
	View backgroundView;
	Views_EraseView eraseView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activitys_erase);
		backgroundView = findViewById(R.id.relativeEraseBackground);
		eraseView = (Views_EraseView) findViewById(R.id.eraseView);
		// With no edited bitmap the view stays empty, and saveErasedImage then returns at its null
		// check without writing anything.
		if (Activities_Slash.editedBitmap != null) {
			eraseView.setBitmap(Activities_Slash.editedBitmap);
		}
		findViewById(R.id.buttonEraseColor).setOnClickListener(new EraseColorPickListener(this));
		findViewById(R.id.buttonEraseSave).setOnClickListener(new EraseSaveClickListener(this));
	}

	/** Writes the cut-out, then shows the saved cut-outs. */
	final void saveErasedImage() {
		if (eraseView.getBitmap() == null) {
			return;
		}
		// Set before the write, so the static points at this bitmap even if the write below fails.
		erasedBitmap = eraseView.getBitmap();
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/");
		// The mkdirs result is not checked; if the folder can't be made, opening the stream throws
		// FileNotFoundException, an IOException, and the catch reports it.
		folder.mkdirs();
		// A millisecond timestamp keeps names distinct, giving names such as erase_<millis>.png,
		// so saves never overwrite one another.
		File file = new File(folder, "erase_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless and ignores the quality argument, and it keeps the transparent
			// pixels the eraser made.
			erasedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
			return;
		}
		// Registers the new file with the media scanner so gallery apps list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show();
		startActivity(new Intent(this, Activities_CreationCrop.class));
		// Finishing keeps this screen out of the back stack behind the crop screen.
		finish();
	}

	@Override
	public void onBackPressed() {
		// Starts the hub explicitly and finishes, so back reaches it even if this screen was not
		// opened from there.
		startActivity(new Intent(this, Activities_Slash.class));
		finish();
	}
}
