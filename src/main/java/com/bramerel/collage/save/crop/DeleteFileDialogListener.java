/*
 * Handles the confirm button of a delete dialog. If owner.owner.selectedPath names a regular file,
 * it deletes the file, sends one media-scan broadcast and shows a toast. Whether or not a file was
 * deleted, it then closes the dialog, starts Activities_Slash and finishes owner.owner.
 */
package com.bramerel.collage.save.crop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

import java.io.File;

class DeleteFileDialogListener implements DialogInterface.OnClickListener {
    final CretionEchoItemClickListener owner;

    DeleteFileDialogListener(CretionEchoItemClickListener owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Any exception in the block is caught and dropped. The steps after the throwing call do
        // not run, and nothing is reported.
        try {
            File file = new File(owner.owner.selectedPath);
            // Directories and missing paths skip deletion but still reach the navigation below.
            if (file.isFile()) {
                File file2 = new File(owner.owner.selectedPath);
                file2.delete();
                // The checks split at API 18/19, so exactly one broadcast goes out: a per-file
                // scan on 19 and above, or a storage-mounted broadcast below that.
                if (android.os.Build.VERSION.SDK_INT > 18) {
                    owner.owner.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(owner.owner.selectedPath))));
                }
                if (android.os.Build.VERSION.SDK_INT < 19) {
                    owner.owner.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(owner.owner, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            dialog.cancel();
            Intent intent3 = new Intent(owner.owner, Activities_Slash.class);
            owner.owner.startActivity(intent3);
            owner.owner.finish();
        } catch (Exception e) { }
    }
}
