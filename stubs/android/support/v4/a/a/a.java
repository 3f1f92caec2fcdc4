/*
 * Stand-in for the support library's drawable helper, known to android/support/v7/c/a/b.java
 * only under its shortened name: g(Drawable) is the drawable's layout direction.
 */
package android.support.v4.a.a;

import android.graphics.drawable.Drawable;

public final class a {

    private a() {
    }

    public static int g(Drawable drawable) {
        return drawable.getLayoutDirection();
    }
}
