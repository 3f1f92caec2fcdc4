/*
 * Stand-in for the support library's attribute table (R.styleable) that
 * android/support/v7/c/a/b.java reads. This app defines none of these attributes, so each entry
 * is 0 and every read gives the caller's default.
 */
package android.support.v7.b;

public final class l {
    /**
     * Holds eight zero ids, where the support library's table holds real attribute ids.
     */
    public static final int[] DrawerArrowToggle = new int[8];
    public static final int DrawerArrowToggle_color = 0;
    public static final int DrawerArrowToggle_thickness = 1;
    public static final int DrawerArrowToggle_drawableSize = 2;
    public static final int DrawerArrowToggle_barLength = 3;
    public static final int DrawerArrowToggle_gapBetweenBars = 4;
    public static final int DrawerArrowToggle_spinBars = 5;
    public static final int DrawerArrowToggle_arrowHeadLength = 6;
    public static final int DrawerArrowToggle_arrowShaftLength = 7;
}
