/*
 * Holds app-wide state in static fields: shared bitmaps, screen size, text strings, file and
 * folder names, and the filter effects with their display names. Other classes read and write
 * these fields directly, so a value set by one screen is seen by every other for the life of the
 * process. isNetworkAvailable is the only helper. Activity_Main_Copy_Share calls it to decide
 * whether its banner ad is loaded or collapsed.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class PhotoApplication extends Application {
    public static ArrayList selectedItems = new ArrayList();
    public static Bitmap tempBitmap;
    public static Bitmap previewBitmap;
    public static float scale;
    /**
     * 1080 by 1920 are only defaults and remain until some code overwrites them. ImageGridAdapter
     * sizes its thumbnails from screenWidth, so a stale value changes the cell size.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    public static String savedName;
    public static String sharedText = "";
    public static String currentText = "";
    public static int columnCount = 1;
    /**
     * Absolute file URI string under the DCIM folder of external storage.
     */
    @SuppressLint("SdCardPath") public static String shareImagePath = "file:///sdcard/DCIM/share.png";
    public static String frameImageName = "UPM.jpg";
    public static String musicImageName = "MUS.png";
    public static String fontFileName = "font_value.ttf";
    public static String marketUrl = "market://search?q=pub:Sample+Studio";
    public static String websiteUrl = "http://www.sample-studio.example/apps/";
    public static String imageFolderName = "Photo_Collage_Images";
    /**
     * Holds all 68 FilterEffect constants in declaration order, so effects[i] is the constant
     * whose ordinal() is i. Adding an effect needs matching entries here, in effectNames and in
     * the enum.
     */
    public static final FilterEffect[] effects = {FilterEffect.Original, FilterEffect.Sepia, FilterEffect.Saturate, FilterEffect.Contrast, FilterEffect.Sharpen, FilterEffect.Blur, FilterEffect.Gama, FilterEffect.Posterize, FilterEffect.Invert, FilterEffect.Alpha,
            FilterEffect.Brighten, FilterEffect.BoostRed, FilterEffect.Adjust, FilterEffect.Slumber, FilterEffect.Perpeta, FilterEffect.Greenish, FilterEffect.Expose, FilterEffect.EarlyBird, FilterEffect.Lomo, FilterEffect.Bluegreen,
            FilterEffect.Sepia2, FilterEffect.Pop1, FilterEffect.Pop2, FilterEffect.RedScale, FilterEffect.Anna1, FilterEffect.Anna2, FilterEffect.EarlyBird2, FilterEffect.Gray, FilterEffect.Toster, FilterEffect.DXeffect1,
            FilterEffect.DXeffect2, FilterEffect.DXeffect3, FilterEffect.DXeffect4, FilterEffect.DXeffect5, FilterEffect.DXeffect6, FilterEffect.DXeffect7, FilterEffect.DXeffect8, FilterEffect.DXeffect9, FilterEffect.DXeffect10, FilterEffect.DXeffect11,
            FilterEffect.DXeffect12,FilterEffect.DXeffect13, FilterEffect.DXeffect14, FilterEffect.DXeffect15, FilterEffect.DXeffect16, FilterEffect.DXeffect17, FilterEffect.DXeffect18, FilterEffect.DXeffect19, FilterEffect.DXeffect20, FilterEffect.DXeffect21,
            FilterEffect.DXeffect22,FilterEffect.DXeffect23, FilterEffect.DXeffect24, FilterEffect.DXeffect25, FilterEffect.DXeffect26, FilterEffect.DXeffect27, FilterEffect.DXeffect28, FilterEffect.DXeffect29, FilterEffect.DXeffect30, FilterEffect.DXeffect31,
            FilterEffect.DXeffect32,FilterEffect.DXeffect33, FilterEffect.DXeffect34, FilterEffect.DXeffect35, FilterEffect.DXeffect36, FilterEffect.DXeffect37, FilterEffect.DXeffect38, FilterEffect.DXeffect39
    };
    /**
     * Parallel to effects: effectNames[i] equals effects[i].name(). For example, index 1 is Sepia
     * in both, and index 29 is DXeffect1.
     */
    public static String[] effectNames = new String[]{"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert", "Alpha",
            "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird",
            "Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray", "Toster",
            "DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10",
            "DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20",
            "DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30",
            "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"
    };

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
