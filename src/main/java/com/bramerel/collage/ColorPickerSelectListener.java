/*
 * Handles the color dialog opened by ColorPickerOpenListener. On OK it builds a mask bitmap in the
 * chosen color with createColorMaskBitmap, passes it through createShadow and sets the result as
 * the sticker view's base image. Cancel changes nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

    class ColorPickerSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener
    {
        final ColorPickerOpenListener owner;

        ColorPickerSelectListener(ColorPickerOpenListener openListener)
        {
            super();
            this.owner = openListener;
        }

        public void onCancel(AmbilWarnaDialog dialog)
        {
        }

        public void onOk(AmbilWarnaDialog dialog, int color)
        {
            this.owner.activity.stickerView.setBaseImage(this.owner.activity.createShadow(this.owner.activity.createColorMaskBitmap(color)));
        }
    }
