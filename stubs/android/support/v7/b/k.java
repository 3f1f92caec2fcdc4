/*
 * Stand-in for the support library's style ids (R.style) that android/support/v7/c/a/b.java
 * reads. This app defines no such style, so the id is 0 (none).
 */
package android.support.v7.b;

public final class k {
    /**
     * Zero means no style, whereas the support library's generated id is nonzero.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0;
}
