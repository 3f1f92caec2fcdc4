/*
 * Holds the fixed lookup tables for the twenty cake drawables: the drawable ids in order, a shared
 * region polygon and one anchor point per cake. getRegionFor and getAnchorsFor turn a drawable
 * resource id into the matching table entry, and they return null for any other id.
 * StickerViewPath2_1 builds a plain instance to reach the anchors. It then maps them from bitmap
 * pixels to view coordinates and places a tappable sprite at each.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Application;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Nothing here overrides Application behaviour; StickerViewPath2_1 creates it with new just to
 * read cakeAnchors through getAnchorsFor.
 */
public class CakeRegionData extends Application {

    /**
     * Static, so a single value is shared by every user in the process until something reassigns
     * it.
     */
    public static String selectedPath = "";
    /**
     * Position i here matches row i of cakeAnchors: big_cake_1 is index 0 and big_cake_20 is index
     * 19, the same pairing that getAnchorsFor hard-codes.
     */
    public static final int[] cakeDrawables = {R.drawable.big_cake_1, R.drawable.big_cake_2,R.drawable.big_cake_3,R.drawable.big_cake_4, R.drawable.big_cake_5, R.drawable.big_cake_6,R.drawable.big_cake_7,R.drawable.big_cake_8, R.drawable.big_cake_9, R.drawable.big_cake_10,R.drawable.big_cake_11, R.drawable.big_cake_12, R.drawable.big_cake_13,R.drawable.big_cake_14,R.drawable.big_cake_15, R.drawable.big_cake_16,R.drawable.big_cake_17, R.drawable.big_cake_18,R.drawable.big_cake_19,R.drawable.big_cake_20};

    /**
     * Three entries that all point at the same drawable; the array is public and not final, so
     * callers can replace it.
     */
    public static int[] dummyTextures =
            {
                    R.drawable.dummy_texture, R.drawable.dummy_texture, R.drawable.dummy_texture
            };

    // only the first entry is filled; every cake uses it
    public static final float[][][][] regionsByCake;

    /**
     * Anchor coordinates in the cake bitmap's own pixels, one row per cake and exactly one point
     * per row, so each cake gets a single control sprite whose type is 1; mapPoint later scales
     * them into view space.
     */
    public final float[][][] cakeAnchors = {
            {{325, 200 ,}},
            {{520, 260 ,  }},
            {{280, 241 ,  }},
            {{346, 140 }},
            {{266, 234 } },
            {{342, 214 }},
            {{243, 173 } },
            {{253, 147 } },
            {{223, 201 } },
            {{410, 165 } },
            {{294, 280 } },
            {{478, 358 }} ,
            {{386, 215 }},
            {{410, 198}} ,
            {{461, 224}} ,
            {{582, 113 }},
            {{383, 264 } },
            {{445, 160}} ,
            {{351, 150 }},
            {{428, 228 }} };

    static {
        // Twenty slots to match the twenty cakes, but slots 1 to 19 stay null, so regionsByCake
        // must be read through getRegionFor rather than by cake position.
        float[][][][] regions = new float[20][][][];
        // One closed polygon: the corners of an 800 by 480 rectangle, with the first point
        // repeated at the end.
        regions[0] = new float[][][]
                {
                        {
                                {0,0}, {800,0}, {800,480}, {0,480} , {0,0}
                        }
                };
        regionsByCake = regions;
    }

    /**
     * Every listed cake returns the very same array object, so changing the result changes it for
     * all cakes; an id outside the twenty returns null.
     */
    public static float[][][] getRegionFor(int cakeResourceId) {
        switch (cakeResourceId) {
            case R.drawable.big_cake_1:
                return regionsByCake[0];
            case R.drawable.big_cake_2:
                return regionsByCake[0];
            case R.drawable.big_cake_3:
                return regionsByCake[0];
            case R.drawable.big_cake_4:
                return regionsByCake[0];
            case R.drawable.big_cake_5:
                return regionsByCake[0];
            case R.drawable.big_cake_6:
                return regionsByCake[0];
            case R.drawable.big_cake_7:
                return regionsByCake[0];
            case R.drawable.big_cake_8:
                return regionsByCake[0];
            case R.drawable.big_cake_9:
                return regionsByCake[0];
            case R.drawable.big_cake_10:
                return regionsByCake[0];
            case R.drawable.big_cake_11:
                return regionsByCake[0];
            case R.drawable.big_cake_12:
                return regionsByCake[0];
            case R.drawable.big_cake_13:
                return regionsByCake[0];
            case R.drawable.big_cake_14:
                return regionsByCake[0];
            case R.drawable.big_cake_15:
                return regionsByCake[0];
            case R.drawable.big_cake_16:
                return regionsByCake[0];
            case R.drawable.big_cake_17:
                return regionsByCake[0];
            case R.drawable.big_cake_18:
                return regionsByCake[0];
            case R.drawable.big_cake_19:
                return regionsByCake[0];
            case R.drawable.big_cake_20:
                return regionsByCake[0];
            default:
                return null;
        }
    }
    /**
     * Instance method because cakeAnchors is an instance field; big_cake_N yields row N-1 as the
     * live array rather than a copy, and any other int yields null.
     */
    public final float[][] getAnchorsFor(int cakeResourceId) {
        switch (cakeResourceId) {
            case R.drawable.big_cake_1:
                return cakeAnchors[0];
            case R.drawable.big_cake_2:
                return cakeAnchors[1];
            case R.drawable.big_cake_3:
                return cakeAnchors[2];
            case R.drawable.big_cake_4:
                return cakeAnchors[3];
            case R.drawable.big_cake_5:
                return cakeAnchors[4];
            case R.drawable.big_cake_6:
                return cakeAnchors[5];
            case R.drawable.big_cake_7:
                return cakeAnchors[6];
            case R.drawable.big_cake_8:
                return cakeAnchors[7];
            case R.drawable.big_cake_9:
                return cakeAnchors[8];
            case R.drawable.big_cake_10:
                return cakeAnchors[9];
            case R.drawable.big_cake_11:
                return cakeAnchors[10];
            case R.drawable.big_cake_12:
                return cakeAnchors[11];
            case R.drawable.big_cake_13:
                return cakeAnchors[12];
            case R.drawable.big_cake_14:
                return cakeAnchors[13];
            case R.drawable.big_cake_15:
                return cakeAnchors[14];
            case R.drawable.big_cake_16:
                return cakeAnchors[15];
            case R.drawable.big_cake_17:
                return cakeAnchors[16];
            case R.drawable.big_cake_18:
                return cakeAnchors[17];
            case R.drawable.big_cake_19:
                return cakeAnchors[18];
            case R.drawable.big_cake_20:
                return cakeAnchors[19];
            default:
                return null;
        }
    }
}
