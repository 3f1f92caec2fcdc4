/*
 * Holds the drawable resource IDs of ten three-sticker sets, one flat list of all thirty, and a
 * fifteen-entry colour table, then gives each array many extra static names. Every alias is a
 * reference to one of those arrays, not a copy, so an editor that writes into an element changes
 * what every other name shows. Static initialisers run from top to bottom, so the aliases must
 * stay below the arrays they point at; one moved above its source would be null.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * The sticker sets the editors' sticker grids show (ten categories of placeholder drawables),
 * and the colour table of their text-colour and text-background grids. Each
 * editor family reads them under its own names, kept here as aliases.
 */
public class StickerData {
    /**
     * Each set lists its IDs in order _1, _2, _3, so grid position p (0 to 2) is sticker number
     * p+1 of that set.
     */
    public static int[] set1 = {R.drawable.sticker_1_1, R.drawable.sticker_1_2, R.drawable.sticker_1_3};
    public static int[] set2 = {R.drawable.sticker_2_1, R.drawable.sticker_2_2, R.drawable.sticker_2_3};
    public static int[] set3 = {R.drawable.sticker_3_1, R.drawable.sticker_3_2, R.drawable.sticker_3_3};
    public static int[] set4 = {R.drawable.sticker_4_1, R.drawable.sticker_4_2, R.drawable.sticker_4_3};
    public static int[] set5 = {R.drawable.sticker_5_1, R.drawable.sticker_5_2, R.drawable.sticker_5_3};
    public static int[] set6 = {R.drawable.sticker_6_1, R.drawable.sticker_6_2, R.drawable.sticker_6_3};
    public static int[] set7 = {R.drawable.sticker_7_1, R.drawable.sticker_7_2, R.drawable.sticker_7_3};
    public static int[] set8 = {R.drawable.sticker_8_1, R.drawable.sticker_8_2, R.drawable.sticker_8_3};
    public static int[] set9 = {R.drawable.sticker_9_1, R.drawable.sticker_9_2, R.drawable.sticker_9_3};
    public static int[] set10 = {R.drawable.sticker_10_1, R.drawable.sticker_10_2, R.drawable.sticker_10_3};

    /** Every sticker, the grid's first content. */
    public static int[] allStickers = {R.drawable.sticker_1_1, R.drawable.sticker_1_2, R.drawable.sticker_1_3, R.drawable.sticker_2_1, R.drawable.sticker_2_2, R.drawable.sticker_2_3, R.drawable.sticker_3_1, R.drawable.sticker_3_2, R.drawable.sticker_3_3, R.drawable.sticker_4_1, R.drawable.sticker_4_2, R.drawable.sticker_4_3, R.drawable.sticker_5_1, R.drawable.sticker_5_2, R.drawable.sticker_5_3, R.drawable.sticker_6_1, R.drawable.sticker_6_2, R.drawable.sticker_6_3, R.drawable.sticker_7_1, R.drawable.sticker_7_2, R.drawable.sticker_7_3, R.drawable.sticker_8_1, R.drawable.sticker_8_2, R.drawable.sticker_8_3, R.drawable.sticker_9_1, R.drawable.sticker_9_2, R.drawable.sticker_9_3, R.drawable.sticker_10_1, R.drawable.sticker_10_2, R.drawable.sticker_10_3};

    /**
     * Colours for the text-colour and text-background grids. 0xfff2f1f0 opens the background
     * colour picker; 0xff123123 opens the text colour picker, or means no background.
     */
    public static int[] colors = {0xfff2f1f0, 0xff123123, 0xffffffff, 0xff000000, 0xffe53935, 0xfffb8c00, 0xfffdd835,
            0xff43a047, 0xff00acc1, 0xff1e88e5, 0xff3949ab, 0xff8e24aa, 0xffd81b60, 0xff6d4c41, 0xff9e9e9e};

    // Other names the editors use for the tables above.
    public static int[] stickerIds = allStickers;
    /**
     * defaultStickers and stickerList, like stickerIds above, refer to allStickers. That is a
     * separate thirty-entry array listing set1 to set10 in order, so sticker m of set n sits at
     * index (n-1)*3+(m-1); sticker_4_2, for example, is at 3*3+1 = 10. Editing or replacing a set
     * array does not change this list.
     */
    public static int[] defaultStickers = allStickers;
    public static int[] stickerList = allStickers;
    /**
     * The lower-case letter names cover only set1 to set8.
     */
    public static int[] categoryA = set1;
    public static int[] categoryB = set2;
    public static int[] categoryC = set3;
    public static int[] categoryD = set4;
    public static int[] categoryE = set5;
    public static int[] categoryF = set6;
    public static int[] categoryG = set7;
    public static int[] categoryH = set8;
    /**
     * CATEGORY_A to CATEGORY_J reach all ten sets. Like the numbered and ordinal groups below,
     * they map the nth letter or number to set n.
     */
    public static int[] CATEGORY_A = set1;
    public static int[] CATEGORY_B = set2;
    public static int[] CATEGORY_C = set3;
    public static int[] CATEGORY_D = set4;
    public static int[] CATEGORY_E = set5;
    public static int[] CATEGORY_F = set6;
    public static int[] CATEGORY_G = set7;
    public static int[] CATEGORY_H = set8;
    public static int[] CATEGORY_I = set9;
    public static int[] CATEGORY_J = set10;
    /**
     * Only the first two sets have names in this style.
     */
    public static int[] firstStickerSet = set1;
    public static int[] secondStickerSet = set2;
    public static int[] stickerSet1 = set1;
    public static int[] stickerSet2 = set2;
    public static int[] stickerSet3 = set3;
    public static int[] stickerSet4 = set4;
    public static int[] stickerSet5 = set5;
    public static int[] stickerSet6 = set6;
    public static int[] stickerSet7 = set7;
    public static int[] stickerSet8 = set8;
    public static int[] stickerSet9 = set9;
    public static int[] stickerSet10 = set10;
    public static int[] firstGroup = set1;
    public static int[] secondGroup = set2;
    public static int[] thirdGroup = set3;
    public static int[] fourthGroup = set4;
    public static int[] fifthGroup = set5;
    public static int[] sixthGroup = set6;
    public static int[] seventhGroup = set7;
    public static int[] eighthGroup = set8;
    public static int[] ninthGroup = set9;
    public static int[] tenthGroup = set10;
    public static int[] FIRST = set1;
    public static int[] SECOND = set2;
    public static int[] THIRD = set3;
    public static int[] FOURTH = set4;
    public static int[] FIFTH = set5;
    public static int[] SIXTH = set6;
    public static int[] SEVENTH = set7;
    public static int[] EIGHTH = set8;
    public static int[] NINTH = set9;
    public static int[] TENTH = set10;
    public static int[] stickerPack1 = set1;
    public static int[] stickerPack2 = set2;
    public static int[] stickerPack3 = set3;
    public static int[] stickerPack4 = set4;
    public static int[] stickerPack5 = set5;
    public static int[] stickerPack6 = set6;
    public static int[] stickerPack7 = set7;
    public static int[] stickerPack8 = set8;
    public static int[] stickerPack9 = set9;
    public static int[] stickerPack10 = set10;
    public static int[] firstSet = set1;
    public static int[] secondSet = set2;
    public static int[] thirdSet = set3;
    public static int[] fourthSet = set4;
    public static int[] fifthSet = set5;
    public static int[] sixthSet = set6;
    public static int[] seventhSet = set7;
    public static int[] eighthSet = set8;
    public static int[] ninthSet = set9;
    public static int[] tenthSet = set10;
    /**
     * The stickerCategory and CategoryStickers names stop at the fifth set; sets six to ten have
     * no names in these two groups.
     */
    public static int[] stickerCategory1 = set1;
    public static int[] stickerCategory2 = set2;
    public static int[] stickerCategory3 = set3;
    public static int[] stickerCategory4 = set4;
    public static int[] stickerCategory5 = set5;
    public static int[] firstCategoryStickers = set1;
    public static int[] secondCategoryStickers = set2;
    public static int[] thirdCategoryStickers = set3;
    public static int[] fourthCategoryStickers = set4;
    public static int[] fifthCategoryStickers = set5;
    /**
     * TEMPLATE_A to TEMPLATE_J also map to set1 to set10 in order.
     */
    public static int[] TEMPLATE_A = set1;
    public static int[] TEMPLATE_B = set2;
    public static int[] TEMPLATE_C = set3;
    public static int[] TEMPLATE_D = set4;
    public static int[] TEMPLATE_E = set5;
    public static int[] TEMPLATE_F = set6;
    public static int[] TEMPLATE_G = set7;
    public static int[] TEMPLATE_H = set8;
    public static int[] TEMPLATE_I = set9;
    public static int[] TEMPLATE_J = set10;
    /**
     * From here on every name refers to colors, not to a sticker set, including stickers,
     * stickerItems and defaultSet. A grid built from any of them gets the fifteen colour values
     * with the two picker entries at positions 0 and 1, so plain colours start at position 2.
     * Reordering colors shifts the positions every one of these readers uses.
     */
    public static int[] gridItems = colors;
    public static int[] CATEGORY_K = colors;
    public static int[] stickers = colors;
    public static int[] colorGroup = colors;
    public static int[] defaultSet = colors;
    public static int[] paletteItems = colors;
    public static int[] stickerItems = colors;
    public static int[] textTextures = colors;
    public static int[] textureSet = colors;
}
