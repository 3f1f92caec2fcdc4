/*
 * Checks CropView touch handling on one 80 by 80 sticker in a 400 by 400 view: a one-finger drag
 * must move it, and a two-finger spread must scale it without turning it. The test sends events
 * straight to onTouchEvent, and event() builds them with explicit pointer ids and coordinates.
 */
package com.bramerel.collage.sticker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropViewGestureTest {

    /**
     * xy holds one x, y pair per pointer, and pointer i gets id i; all times are 0 and the
     * precision is 1.
     */
    private static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesTheStickerAndPinchScalesIt() {
        CropView view = new CropView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 400, 400);
        view.addItem(RuntimeEnvironment.getApplication(), new BitmapDrawable(view.getResources(), Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        StickerItem item = (StickerItem) view.items.get(0);

        // The drag from (200, 200) to (250, 230) moves the sticker by (50, 30); for its centre to
        // end at (250, 230), it must start centred at (200, 200).
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200, 200));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 250, 230));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 250, 230));
        assertEquals(250, item.getCenterX(), 0.01);
        assertEquals(230, item.getCenterY(), 0.01);

        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 240, 230));
        // Pointer index 1 is shifted into the action's index bits, marking the second finger as
        // the one going down.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 240, 230, 260, 230));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 240, 230, 260, 230));
        // The fingers go from 20 apart (240 to 260) to 40 apart (230 to 270), so the scale read by
        // getWidth must double to 2.0. The midpoint stays at 250 and the line between the fingers
        // stays level, so the centre and the angle must not change.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 230, 230, 270, 230));
        assertEquals(2.0, item.getWidth(), 0.01);
        assertEquals(250, item.getCenterX(), 0.01);
        assertEquals(0, item.getAngle(), 0.01);
    }
}
