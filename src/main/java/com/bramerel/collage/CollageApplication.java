/*
 * Holds app-wide lookup tables for the collage shape frames: 50 frame drawable ids, a width and
 * height for each frame, 35 texture drawable ids, and outline polygons, plus a static string for a
 * saved path. Frame ids from shapeFrameIds are the keys. getShapeSize turns a frame id into its
 * entry in shapeSizes, and getShapeOutline turns it into an outline; both return null for any id
 * outside the 50 frames. The static tables can be read without an instance, but shapeSizes and
 * getShapeSize belong to the instance, so reading sizes needs a CollageApplication object.
 */
package com.bramerel.collage;

import android.app.Application;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

public class CollageApplication extends Application {
    /**
     * Shared mutable static string that starts empty; nothing in this class reads it or assigns it
     * again after initialization.
     */
    public static String savedPath = "";
    /**
     * Drawable ids of the 50 shape frames, in order from big_shape_type1_1 to big_shape_type1_50,
     * so the frame at index i has suffix i+1. These are the keys that getShapeSize and
     * getShapeOutline accept, and StyleOneItemClickListener picks from this array by grid
     * position. The reference is final but the elements can still be overwritten.
     */
    public static final int[] shapeFrameIds = new int[]{R.drawable.big_shape_type1_1, R.drawable.big_shape_type1_2, R.drawable.big_shape_type1_3, R.drawable.big_shape_type1_4, R.drawable.big_shape_type1_5, R.drawable.big_shape_type1_6, R.drawable.big_shape_type1_7, R.drawable.big_shape_type1_8, R.drawable.big_shape_type1_9, R.drawable.big_shape_type1_10, R.drawable.big_shape_type1_11, R.drawable.big_shape_type1_12, R.drawable.big_shape_type1_13, R.drawable.big_shape_type1_14, R.drawable.big_shape_type1_15, R.drawable.big_shape_type1_16, R.drawable.big_shape_type1_17, R.drawable.big_shape_type1_18, R.drawable.big_shape_type1_19, R.drawable.big_shape_type1_20, R.drawable.big_shape_type1_21, R.drawable.big_shape_type1_22, R.drawable.big_shape_type1_23, R.drawable.big_shape_type1_24, R.drawable.big_shape_type1_25, R.drawable.big_shape_type1_26, R.drawable.big_shape_type1_27, R.drawable.big_shape_type1_28, R.drawable.big_shape_type1_29, R.drawable.big_shape_type1_30, R.drawable.big_shape_type1_31, R.drawable.big_shape_type1_32, R.drawable.big_shape_type1_33, R.drawable.big_shape_type1_34, R.drawable.big_shape_type1_35, R.drawable.big_shape_type1_36, R.drawable.big_shape_type1_37, R.drawable.big_shape_type1_38, R.drawable.big_shape_type1_39, R.drawable.big_shape_type1_40, R.drawable.big_shape_type1_41, R.drawable.big_shape_type1_42, R.drawable.big_shape_type1_43, R.drawable.big_shape_type1_44, R.drawable.big_shape_type1_45, R.drawable.big_shape_type1_46, R.drawable.big_shape_type1_47, R.drawable.big_shape_type1_48, R.drawable.big_shape_type1_49, R.drawable.big_shape_type1_50};
    /**
     * One entry per frame, indexed like shapeFrameIds, and each entry is an array holding a single
     * {width, height} pair. Most frames are 300 by 300. Indices 13, 23, 33 and 43 are 300 by 330,
     * and indices 44, 46, 47 and 49 have their own sizes, such as 377 by 233 at index 44 and 280
     * by 346 at index 46. This is an instance field, unlike the static tables.
     */
    public final float[][][] shapeSizes = new float[][][]{
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{377.0f, 233.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{280.0f, 346.0f}}, new float[][]{new float[]{301.0f, 197.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{309.0f, 269.0f}}};
    /**
     * Texture drawable ids: 35 entries, with image_text_1 first and image_texture_1 to
     * image_texture_34 after it, so image_texture_n sits at index n. The field is static and not
     * final, so the whole array can be replaced at run time.
     */
    public static int[] textureIds = new int[]{R.drawable.image_text_1, R.drawable.image_texture_1, R.drawable.image_texture_2, R.drawable.image_texture_3, R.drawable.image_texture_4, R.drawable.image_texture_5, R.drawable.image_texture_6, R.drawable.image_texture_7, R.drawable.image_texture_8, R.drawable.image_texture_9, R.drawable.image_texture_10, R.drawable.image_texture_11, R.drawable.image_texture_12, R.drawable.image_texture_13, R.drawable.image_texture_14, R.drawable.image_texture_15, R.drawable.image_texture_16, R.drawable.image_texture_17, R.drawable.image_texture_18, R.drawable.image_texture_19, R.drawable.image_texture_20, R.drawable.image_texture_21, R.drawable.image_texture_22, R.drawable.image_texture_23, R.drawable.image_texture_24, R.drawable.image_texture_25, R.drawable.image_texture_26, R.drawable.image_texture_27, R.drawable.image_texture_28, R.drawable.image_texture_29, R.drawable.image_texture_30, R.drawable.image_texture_31, R.drawable.image_texture_32, R.drawable.image_texture_33, R.drawable.image_texture_34};
    /**
     * Fifty slots, but only slot 0 is filled, by the static block below; slots 1 to 49 stay null.
     * Each slot is an array of polygons, and each polygon is an array of {x, y} points.
     */
    public static final float[][][][] shapeOutlines = new float[50][][][];

    /**
     * Maps a frame drawable id to its shapeSizes entry using the number in the resource name:
     * big_shape_type1_N gives index N-1. For example, big_shape_type1_45 gives shapeSizes[44],
     * which is {{377, 233}}. Any id outside the 50 frames, such as a texture id, returns null, so
     * callers must check for it. The stored array is returned itself rather than a copy, so
     * writing into it changes what later calls return.
     */
    public final float[][] getShapeSize(int frameId) {
        // The cases run in name order (1, 10, 11 and so on), not numeric order, so anyone adding a
        // frame must keep the case and its index in step by hand. Switching on R.drawable values
        // compiles only while those values are constant expressions.
        switch (frameId) {
            case R.drawable.big_shape_type1_1:
                // Frame 1 maps to index 0, and every later case follows the same N-1 rule.
                return this.shapeSizes[0];
            case R.drawable.big_shape_type1_10:
                return this.shapeSizes[9];
            case R.drawable.big_shape_type1_11:
                return this.shapeSizes[10];
            case R.drawable.big_shape_type1_12:
                return this.shapeSizes[11];
            case R.drawable.big_shape_type1_13:
                return this.shapeSizes[12];
            case R.drawable.big_shape_type1_14:
                return this.shapeSizes[13];
            case R.drawable.big_shape_type1_15:
                return this.shapeSizes[14];
            case R.drawable.big_shape_type1_16:
                return this.shapeSizes[15];
            case R.drawable.big_shape_type1_17:
                return this.shapeSizes[16];
            case R.drawable.big_shape_type1_18:
                return this.shapeSizes[17];
            case R.drawable.big_shape_type1_19:
                return this.shapeSizes[18];
            case R.drawable.big_shape_type1_2:
                return this.shapeSizes[1];
            case R.drawable.big_shape_type1_20:
                return this.shapeSizes[19];
            case R.drawable.big_shape_type1_21:
                return this.shapeSizes[20];
            case R.drawable.big_shape_type1_22:
                return this.shapeSizes[21];
            case R.drawable.big_shape_type1_23:
                return this.shapeSizes[22];
            case R.drawable.big_shape_type1_24:
                return this.shapeSizes[23];
            case R.drawable.big_shape_type1_25:
                return this.shapeSizes[24];
            case R.drawable.big_shape_type1_26:
                return this.shapeSizes[25];
            case R.drawable.big_shape_type1_27:
                return this.shapeSizes[26];
            case R.drawable.big_shape_type1_28:
                return this.shapeSizes[27];
            case R.drawable.big_shape_type1_29:
                return this.shapeSizes[28];
            case R.drawable.big_shape_type1_3:
                return this.shapeSizes[2];
            case R.drawable.big_shape_type1_30:
                return this.shapeSizes[29];
            case R.drawable.big_shape_type1_31:
                return this.shapeSizes[30];
            case R.drawable.big_shape_type1_32:
                return this.shapeSizes[31];
            case R.drawable.big_shape_type1_33:
                return this.shapeSizes[32];
            case R.drawable.big_shape_type1_34:
                return this.shapeSizes[33];
            case R.drawable.big_shape_type1_35:
                return this.shapeSizes[34];
            case R.drawable.big_shape_type1_36:
                return this.shapeSizes[35];
            case R.drawable.big_shape_type1_37:
                return this.shapeSizes[36];
            case R.drawable.big_shape_type1_38:
                return this.shapeSizes[37];
            case R.drawable.big_shape_type1_39:
                return this.shapeSizes[38];
            case R.drawable.big_shape_type1_4:
                return this.shapeSizes[3];
            case R.drawable.big_shape_type1_40:
                return this.shapeSizes[39];
            case R.drawable.big_shape_type1_41:
                return this.shapeSizes[40];
            case R.drawable.big_shape_type1_42:
                return this.shapeSizes[41];
            case R.drawable.big_shape_type1_43:
                return this.shapeSizes[42];
            case R.drawable.big_shape_type1_44:
                return this.shapeSizes[43];
            case R.drawable.big_shape_type1_45:
                return this.shapeSizes[44];
            case R.drawable.big_shape_type1_46:
                return this.shapeSizes[45];
            case R.drawable.big_shape_type1_47:
                return this.shapeSizes[46];
            case R.drawable.big_shape_type1_48:
                return this.shapeSizes[47];
            case R.drawable.big_shape_type1_49:
                return this.shapeSizes[48];
            case R.drawable.big_shape_type1_5:
                return this.shapeSizes[4];
            case R.drawable.big_shape_type1_50:
                return this.shapeSizes[49];
            case R.drawable.big_shape_type1_6:
                return this.shapeSizes[5];
            case R.drawable.big_shape_type1_7:
                return this.shapeSizes[6];
            case R.drawable.big_shape_type1_8:
                return this.shapeSizes[7];
            case R.drawable.big_shape_type1_9:
                return this.shapeSizes[8];
            default:
                return null;
        }
    }

    /**
     * Returns the outline polygons for a frame id, or null for any id not among the 50 frames.
     * Every frame id maps to slot 0, the 600 by 600 square, so all frames share one outline array
     * and slots 1 to 49 are never read here. A frame gets a different outline only if its case
     * returns a filled slot other than 0.
     */
    public static float[][][] getShapeOutline(int frameId) {
        // shapeOutlines is static and filled in the static block, which runs when the class is
        // initialized, so slot 0 is already set before this static method can run.
        switch (frameId) {
            case R.drawable.big_shape_type1_1:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_10:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_11:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_12:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_13:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_14:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_15:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_16:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_17:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_18:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_19:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_2:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_20:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_21:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_22:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_23:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_24:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_25:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_26:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_27:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_28:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_29:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_3:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_30:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_31:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_32:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_33:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_34:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_35:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_36:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_37:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_38:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_39:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_4:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_40:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_41:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_42:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_43:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_44:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_45:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_46:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_47:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_48:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_49:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_5:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_50:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_6:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_7:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_8:
                return shapeOutlines[0];
            case R.drawable.big_shape_type1_9:
                return shapeOutlines[0];
            // Unknown ids, including the texture ids, fall through to null here, as they do in
            // getShapeSize.
            default:
                return null;
        }
    }

    static {
        // Slot 0 holds one closed polygon, the square with corners (0, 0) and (600, 600). It is
        // traced from (600, 600) back to (600, 600), so the first point is repeated at the end to
        // close the path.
        shapeOutlines[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
    }
}
