/*
 * Loads a typeface by first treating the path as a file path and then, if that throws, as an asset
 * path; it returns null when both fail.
 */
package com.bramerel.collage;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
   public static Typeface loadTypeface(Context context, String path) {
      Typeface typeface;
      try {
         typeface = Typeface.createFromFile(path);
      } catch (Exception e) {
         try {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            return typeface;
         } catch (Exception assetError) {
            return null;
         }
      }

      return typeface;
   }
}
