/*
 * Opens the album screen so the user can pick an image for the portrait quotes screen. The result
 * comes back to the owner's onActivityResult with request code 108.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class PortraitGalleryClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitGalleryClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        Intent intent = new Intent(this.owner, Activities_Gallery.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        // The portrait screen passes 1 here; the landscape screen passes 2.
        intent.putExtra("portLand", 1);
        this.owner.startActivityForResult(intent, 108);
    }
}
