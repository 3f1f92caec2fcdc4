/*
 * Stand-in for the crop screen of the theartofdev cropper's sample app, which no registry serves:
 * it crops Activities_Slash.editedBitmap with the served edmodo CropImageView, puts the crop back
 * and goes on to the erase screen.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;
import com.edmodo.cropper.CropImageView;

public class MainActivity extends Activity implements View.OnClickListener {
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(Activities_Slash.editedBitmap);
        root.addView(cropImageView, new LinearLayout.LayoutParams(-1, 0, 1));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(this);
        root.addView(crop, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    @Override
    public void onClick(View view) {
        Activities_Slash.editedBitmap = cropImageView.getCroppedImage();
        startActivity(new Intent(this, Activities_Erase.class));
        finish();
    }
}
