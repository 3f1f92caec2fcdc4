/*
 * Checks the pixel rules of the effects that ThumbnailLoader applies and of ImageEffects'
 * brighten, sharpen and blur, on small solid or striped bitmaps. Expected colours are exact ARGB
 * values, so each test pins down the rounding as well as the rule.
 */
package com.bramerel.collage.filters;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.bramerel.collage.EffectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageEffectsTest {

    /**
     * Builds a w x h ARGB_8888 bitmap filled with one colour.
     */
    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void theLoaderMapsEachEffectToItsRuleAndKeepsAlpha() {
        // A 4x4 half-transparent source; the empty string passed to applyFilter below is the same
        // for every effect.
        ThumbnailLoader loader = new ThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 4, 4, solid(4, 4, 0x80204080));
        // Invert flips each colour channel and keeps alpha: 0x20 becomes 0xdf (255-32), 0x40
        // becomes 0xbf and 0x80 becomes 0x7f, while alpha stays 0x80.
        assertEquals(0x80dfbf7f, loader.applyFilter(EffectType.Invert, "").getPixel(1, 1));
        assertEquals(0x80204062, loader.applyFilter(EffectType.Slumber, "").getPixel(1, 1));
        assertEquals(0x803c5670, loader.applyFilter(EffectType.Perpeta, "").getPixel(1, 1));
        // Posterize(8) snaps each level to a multiple of 255/7; Brighten(30) clamps at white.
        assertEquals(0x80244891, loader.applyFilter(EffectType.Posterize, "").getPixel(1, 1));
        assertEquals(0xffffffff, ImageEffects.brighten(solid(1, 1, 0xfff0f0f0), 30).getPixel(0, 0));
    }

    @Test
    public void blurAndSharpenWorkAcrossRowsAndLeaveFlatAreasAlone() {
        Bitmap stripes = solid(8, 8, 0xff646464);
        // Rows 0 to 3 stay at level 100 (0x64) and rows 4 to 7 become 200 (0xc8), so rows 3 and 4
        // form a horizontal edge.
        for (int y = 4; y < 8; y++) for (int x = 0; x < 8; x++) stripes.setPixel(x, y, 0xffc8c8c8);
        // Above a brighter row, sharpening darkens (5*100 - 3*100 - 200 = 0); flat rows stay.
        Bitmap sharp = ImageEffects.sharpen(stripes);
        assertEquals(0xff000000, sharp.getPixel(3, 3));
        assertEquals(0xff646464, sharp.getPixel(3, 1));
        Bitmap blurred = ImageEffects.blur(stripes, 1);
        // A corner pixel inside the flat dark band keeps its value after blurring.
        assertEquals(0xff646464, blurred.getPixel(0, 0));
        // At row 3 a radius-1 box averages rows 2, 3 and 4: (100+100+200)/3 = 133, which is 0x85.
        assertEquals(0xff858585, blurred.getPixel(3, 3));
    }
}
