/*
 * Checks two per-pixel filters on int ARGB arrays: LevelsFilter's input-range stretch and
 * HsbAdjustFilter's brightness shift. Both must leave alpha untouched.
 */
package com.bramerel.collage.filters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PixelFiltersTest {

    @Test
    public void levelsStretchTheInputRangeAndKeepAlpha() {
        LevelsFilter levels = new LevelsFilter();
        levels.setInputBlack(0.2f);
        levels.setInputWhite(0.8f);
        // Black point 0.2 maps to level 51 (0x33) and white point 0.8 to 204 (0xcc); 128 stretches
        // to (128-51)/153*255, about 128, so it stays 0x80.
        int[] out = levels.filter(new int[] {0x80333333, 0xffcccccc, 0xff808080}, 3, 1);
        assertEquals(0x80000000, out[0]);
        assertEquals(0xffffffff, out[1]);
        assertEquals(0xff808080, out[2]);
    }

    @Test
    public void hsbShiftClampsValueAndKeepsAlpha() {
        // Brightness of the red 0xc0 is about 0.75; adding 0.5 exceeds 1, so it clamps to full
        // 0xff while alpha 0x40 remains.
        int[] out = new HsbAdjustFilter(0f, 0f, 0.5f).filter(new int[] {0x40c00000}, 1, 1);
        assertEquals(0x40ff0000, out[0]);
    }
}
