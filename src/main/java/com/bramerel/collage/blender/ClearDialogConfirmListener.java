/*
 * Resets the blender when the clear dialog is confirmed. It closes both panels, records them as
 * hidden and hides the delete button. It then removes every view from subLayout, clears the
 * background color and puts the first preset portrait back into mainImage.
 */
package com.bramerel.collage.blender;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.widget.RelativeLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ClearDialogConfirmListener implements DialogInterface.OnClickListener {

    final ClearDialogClickListener clearDialogListener;

    ClearDialogConfirmListener(ClearDialogClickListener listener) {
        clearDialogListener = listener;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activities_Blender.seekBarLayout.setVisibility(RelativeLayout.GONE);
        Activities_Blender.functionHidden = true;
        Activities_Blender.dialogLayout.setVisibility(RelativeLayout.GONE);
        Activities_Blender.dialogHidden = true;
        // The value 4 is View.INVISIBLE, so the delete button keeps its space in the layout,
        // unlike the panels set to GONE.
        Activities_Blender.deleteButton.setVisibility(4);
        clearDialogListener.activity.subLayout.removeAllViews();
        clearDialogListener.activity.mainImage.setImageBitmap(null);
        // Color 0 is fully transparent, which undoes any background chosen through
        // ColorPickedListener.
        clearDialogListener.activity.mainLayout.setBackgroundColor(0);
        clearDialogListener.activity.mainImage.setImageBitmap(BitmapFactory.decodeResource(clearDialogListener.activity.getResources(), R.drawable.image_port_1));
        dialog.cancel();
    }
}
