/*
 * Opens the album screen so the user can pick an image for the landscape quotes screen. The result
 * comes back to the owner's onActivityResult with request code 108.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class LandscapeGalleryClickListener implements View.OnClickListener
{
    final Activities_QuotesLandscape owner;

LandscapeGalleryClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
    this.owner = activities_QuotesLandscape;
}

    public void onClick(View view) {
        Intent intent = new Intent(this.owner, Activities_Gallery.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        // The landscape screen passes 2 here; the portrait screen passes 1.
        intent.putExtra("portLand", 2);
        this.owner.startActivityForResult(intent, 108);
    }
}
