/*
 * Stand-in for the support library's attribute ids (R.attr) that android/support/v7/c/a/b.java
 * reads. This app defines no such attribute, so the id is 0 (none).
 */
package android.support.v7.b;

public final class b {
    /**
     * Zero means no attribute, whereas the support library's generated id is nonzero.
     */
    public static final int drawerArrowStyle = 0;
}
