/*
 * Re-exposes StickerData's ten sticker sets, its combined list and its colour table under three
 * parallel naming schemes. Each number, ordinal or letter name refers to the same array object as
 * its StickerData source, so writing an element through any name changes it for every reader.
 */
package com.bramerel.collage;

/**
 * The sticker sets and colour table of StickerData under the names the other editor families
 * read them by.
 */
public class StickerCatalog {
    /**
     * These fields are read once, when StickerCatalog is initialised, which first initialises
     * StickerData. They are not final, so assigning a new array to a StickerData field later
     * leaves these names on the old array.
     */
    public static int[] category1 = StickerData.set1;
    public static int[] category2 = StickerData.set2;
    public static int[] category3 = StickerData.set3;
    public static int[] category4 = StickerData.set4;
    public static int[] category5 = StickerData.set5;
    public static int[] category6 = StickerData.set6;
    public static int[] category7 = StickerData.set7;
    public static int[] category8 = StickerData.set8;
    public static int[] category9 = StickerData.set9;
    public static int[] category10 = StickerData.set10;
    public static int[] FIRST = StickerData.set1;
    public static int[] SECOND = StickerData.set2;
    public static int[] THIRD = StickerData.set3;
    public static int[] FOURTH = StickerData.set4;
    public static int[] FIFTH = StickerData.set5;
    public static int[] SIXTH = StickerData.set6;
    public static int[] SEVENTH = StickerData.set7;
    public static int[] EIGHTH = StickerData.set8;
    public static int[] NINTH = StickerData.set9;
    public static int[] TENTH = StickerData.set10;
    /**
     * categoryI and categoryJ exist only here; StickerData's own lower-case letter names stop at
     * categoryH.
     */
    public static int[] categoryA = StickerData.set1;
    public static int[] categoryB = StickerData.set2;
    public static int[] categoryC = StickerData.set3;
    public static int[] categoryD = StickerData.set4;
    public static int[] categoryE = StickerData.set5;
    public static int[] categoryF = StickerData.set6;
    public static int[] categoryG = StickerData.set7;
    public static int[] categoryH = StickerData.set8;
    public static int[] categoryI = StickerData.set9;
    public static int[] categoryJ = StickerData.set10;
    public static int[] defaultStickers = StickerData.allStickers;
    /**
     * colors and styleItems both refer to StickerData's fifteen-entry colour table, not to a
     * sticker set.
     */
    public static int[] colors = StickerData.colors;
    public static int[] styleItems = StickerData.colors;
}
