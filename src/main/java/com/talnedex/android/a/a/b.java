/*
 * Attribute ids for the MaskableLayout styleable array, plus each attribute's index within it.
 */
package com.talnedex.android.a.a;

public final class b
{

    public static final int[] MaskableLayout = { 2130772209, 2130772210 };

    public static final int MaskableLayout_mask = 0;

    public static final int MaskableLayout_porterduffxfermode = 1;
}
