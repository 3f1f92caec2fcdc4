/*
 * A 2D vector built on PointF that can give the signed angle in degrees from one vector to
 * another. angleBetween normalizes both arguments in place, which changes the caller's objects.
 */
package com.bramerel.collage.blender;

import android.graphics.PointF;

public class Views_Vector2d_2 extends PointF
{
    public static float angleBetween(final Views_Vector2d_2 first, final Views_Vector2d_2 second) {
        first.normalize();
        second.normalize();
        // 57.29577951308232 is 180/π, which turns radians into degrees. From (1,0) to (0,1) gives
        // 90, and the result is not wrapped into any range.
        return (float)(57.29577951308232 * (Math.atan2(second.y, second.x) - Math.atan2(first.y, first.x)));
    }
    
    public void normalize() {
        // A zero-length vector divides by zero here, and both components become NaN.
        final float length = (float)Math.sqrt(this.x * this.x + this.y * this.y);
        this.x /= length;
        this.y /= length;
    }
}
