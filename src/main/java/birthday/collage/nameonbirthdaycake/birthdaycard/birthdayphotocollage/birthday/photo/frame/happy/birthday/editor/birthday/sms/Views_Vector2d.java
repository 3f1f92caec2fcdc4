package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.graphics.PointF;

/**
 * PointF with normalization and a signed angle helper.
 */
public class Views_Vector2d extends PointF{

    // Signed angle in degrees from a to b; both vectors are normalized in place.
    public static float angleBetween(Views_Vector2d a, Views_Vector2d b) 
    {
        a.normalize();
        b.normalize();
        // Factor converts radians to degrees. For a=(1,0) and b=(0,1) the result is 90; the range
        // is -360 to 360, not wrapped.
        return (float) (57.29577951308232 * (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x)));
    }
    
    /**
     * A zero-length vector divides by zero, leaving x and y as NaN.
     */
    public void normalize()
    {
    	float magnitude = (float) Math.sqrt(x * x + y * y);
        x /= magnitude;
        y /= magnitude;
    }
}
