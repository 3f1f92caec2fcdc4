/*
 * Holds lookup data for 20 card drawables, ten card_girl and ten card_boy, and turns a card's
 * drawable id into its row in two parallel tables. getFramePolygons maps an id to a pair of closed
 * polygons in the static framePolygons table, which the static block builds once. getPointsForCard
 * maps an id to a pair of points in the per-instance defaultPoints table. Both switches follow the
 * order of cardImageIds, with girl cards at indices 0 to 9 and boy cards at 10 to 19. Adding a
 * card therefore means extending the array, both tables and both switches together.
 */
package com.bramerel.collage.love.calculator;

import android.app.Application;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * defaultPoints and getPointsForCard are instance members, so they are reached through an object
 * of this class. cardImageIds, framePolygons and getFramePolygons need no instance.
 */
public class CollageApp extends Application {
	/**
	 * Process-wide mutable value shared through the class; it starts as an empty string, not null.
	 */
	public static String savedName = "";
	/**
	 * Position i here is the card whose data lives at index i in framePolygons and defaultPoints,
	 * going by the switches below. The field is final, but that fixes only the reference; its
	 * elements can still be overwritten.
	 */
	public static final int[] cardImageIds = {
        R.drawable.card_girl_1, R.drawable.card_girl_2, R.drawable.card_girl_3, R.drawable.card_girl_4, R.drawable.card_girl_5, R.drawable.card_girl_6, R.drawable.card_girl_7, R.drawable.card_girl_8, R.drawable.card_girl_9, R.drawable.card_girl_10, 
        R.drawable.card_boy_1, R.drawable.card_boy_2, R.drawable.card_boy_3, R.drawable.card_boy_4, R.drawable.card_boy_5, R.drawable.card_boy_6, R.drawable.card_boy_7, R.drawable.card_boy_8, R.drawable.card_boy_9, R.drawable.card_boy_10
    };
	/**
	 * Assigned in the static block rather than here; it is not final, so any code can replace the
	 * array.
	 */
	public static int[] dummyTextureIds;
	/**
	 * Indexed [card][polygon][vertex][axis]: 20 cards, 2 polygons per card, 5 vertices per polygon
	 * and an x,y pair per vertex. As a static final with no initializer it must be assigned
	 * exactly once in the static block, which the last statement there does.
	 */
	public static final float[][][][] framePolygons;

	/**
	 * Picks the defaultPoints row by the card's place in cardImageIds; for example, card_boy_3
	 * gives defaultPoints[12]. An id outside the 20 cases matches no case, so points stays null
	 * and null is returned, and callers must check for it. The row is handed back by reference, so
	 * writing into it changes what later calls for that card return on this instance.
	 */
	public final float[][] getPointsForCard(int cardImageId) {
		float[][] points = null;
		switch (cardImageId) {
			case R.drawable.card_girl_1:
				points = defaultPoints[0];
				break;
			case R.drawable.card_girl_2:
				points = defaultPoints[1];
				break;
			case R.drawable.card_girl_3:
				points = defaultPoints[2];
				break;
			case R.drawable.card_girl_4:
				points = defaultPoints[3];
				break;
			case R.drawable.card_girl_5:
				points = defaultPoints[4];
				break;
			case R.drawable.card_girl_6:
				points = defaultPoints[5];
				break;
			case R.drawable.card_girl_7:
				points = defaultPoints[6];
				break;
			case R.drawable.card_girl_8:
				points = defaultPoints[7];
				break;
			case R.drawable.card_girl_9:
				points = defaultPoints[8];
				break;
			case R.drawable.card_girl_10:
				points = defaultPoints[9];
				break;
			// Boy cards start at index 10, directly after the ten girl cards.
			case R.drawable.card_boy_1:
				points = defaultPoints[10];
				break;
			case R.drawable.card_boy_2:
				points = defaultPoints[11];
				break;
			case R.drawable.card_boy_3:
				points = defaultPoints[12];
				break;
			case R.drawable.card_boy_4:
				points = defaultPoints[13];
				break;
			case R.drawable.card_boy_5:
				points = defaultPoints[14];
				break;
			case R.drawable.card_boy_6:
				points = defaultPoints[15];
				break;
			case R.drawable.card_boy_7:
				points = defaultPoints[16];
				break;
			case R.drawable.card_boy_8:
				points = defaultPoints[17];
				break;
			case R.drawable.card_boy_9:
				points = defaultPoints[18];
				break;
			case R.drawable.card_boy_10:
				points = defaultPoints[19];
				break;
		}
		return points;
	}

	/**
	 * Twenty rows in cardImageIds order, each holding two x,y points. Every row holds (-10, -10)
	 * twice, so all cards get equal values from getPointsForCard. It is an instance field, so each
	 * object of the class gets its own copy of the table.
	 */
	public final float[][][] defaultPoints = {
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		},
		{
			{-10.0F, -10.0F},
			{-10.0F, -10.0F}
		}
	};

	/**
	 * Static counterpart of getPointsForCard over framePolygons: card_girl_1 gives
	 * framePolygons[0], card_girl_10 gives [9], card_boy_1 gives [10] and card_boy_10 gives [19].
	 * Any other id returns null. The polygons come back as the shared arrays themselves, so a
	 * caller that edits a vertex changes it for every later lookup of that card.
	 */
	public static float[][][] getFramePolygons(int cardImageId) {
		float[][][] polygons = null;
		// The case labels are R.drawable constants, so this compiles only while those ids are
		// compile-time constants. The index in each case must be kept in step with cardImageIds by
		// hand.
		switch (cardImageId) {
			case R.drawable.card_girl_1:
				polygons = framePolygons[0];
				break;
			case R.drawable.card_girl_2:
				polygons = framePolygons[1];
				break;
			case R.drawable.card_girl_3:
				polygons = framePolygons[2];
				break;
			case R.drawable.card_girl_4:
				polygons = framePolygons[3];
				break;
			case R.drawable.card_girl_5:
				polygons = framePolygons[4];
				break;
			case R.drawable.card_girl_6:
				polygons = framePolygons[5];
				break;
			case R.drawable.card_girl_7:
				polygons = framePolygons[6];
				break;
			case R.drawable.card_girl_8:
				polygons = framePolygons[7];
				break;
			case R.drawable.card_girl_9:
				polygons = framePolygons[8];
				break;
			case R.drawable.card_girl_10:
				polygons = framePolygons[9];
				break;
			case R.drawable.card_boy_1:
				polygons = framePolygons[10];
				break;
			case R.drawable.card_boy_2:
				polygons = framePolygons[11];
				break;
			case R.drawable.card_boy_3:
				polygons = framePolygons[12];
				break;
			case R.drawable.card_boy_4:
				polygons = framePolygons[13];
				break;
			case R.drawable.card_boy_5:
				polygons = framePolygons[14];
				break;
			case R.drawable.card_boy_6:
				polygons = framePolygons[15];
				break;
			case R.drawable.card_boy_7:
				polygons = framePolygons[16];
				break;
			case R.drawable.card_boy_8:
				polygons = framePolygons[17];
				break;
			case R.drawable.card_boy_9:
				polygons = framePolygons[18];
				break;
			case R.drawable.card_boy_10:
				polygons = framePolygons[19];
				break;
		}
		return polygons;
	}

	static {
		// Three slots, each holding the same dummy_texture drawable.
		dummyTextureIds = new int[] {
			R.drawable.dummy_texture, R.drawable.dummy_texture, R.drawable.dummy_texture
		};
		// Built in a local and published to framePolygons only at the end, which gives the final
		// field its single assignment. The outer array has one slot per entry of cardImageIds, and
		// the code below fills the slots in index order from 0 to 19.
		float[][][][] tmp = new float[20][][][];
		// Card 0, card_girl_1. Each card gets a fresh two-slot array, with the left polygon at 0
		// and the right at 1. The left one runs (0,0), (323,6), (273,600) and (0,600) back to
		// (0,0); the right one runs (323,0), (273,600), (600,600) and (600,0) back to (323,0). The
		// split edge slants from x 323 at the top to 273 at the bottom, a 50-unit lean left. The
		// left outline's top split vertex sits at y 6 rather than 0.
		float[][][] tmp_item = new float[2][][];
		float[][] tmp_item_item = new float[5][];
		// Coordinates run from 0 to 600 on both axes, and every polygon in the table repeats its
		// first vertex as its fifth, closing the outline. Each point is a newly allocated array,
		// so no two vertices share storage.
		float[] tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {323.0F, 6.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {273.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		// A new array is made before filling the right polygon, because writing into the old one
		// would overwrite tmp_item[0], which already holds the left polygon. The same pattern
		// repeats for every card.
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {323.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {273.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {323.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		// The slot index equals the card's position in cardImageIds.
		tmp[0] = tmp_item;

		// Card 1, card_girl_2. The left outline runs from x 295 at the top to 289 at the bottom,
		// while the right outline is a plain rectangle from x 295 to 600. Unlike the other
		// right-hand polygons, its vertices start along the top edge: (295,0), (600,0), (600,600),
		// (295,600).
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {295.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {289.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {295.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {295.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {295.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[1] = tmp_item;

		// Card 2, card_girl_3. The left edge runs from x 224 at the top to 257 at the bottom. The
		// right outline starts at 225 and ends at 259, so the two edges sit 1 to 2 units apart
		// instead of coinciding.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {224.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {257.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {225.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {259.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {225.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[2] = tmp_item;

		// Card 3, card_girl_4. Both outlines share the edge from (335,0) to (350,600). The left
		// area is (335 + 350) / 2 × 600 = 205500 and the right is (265 + 250) / 2 × 600 = 154500,
		// which together make the full 600 × 600 = 360000.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {335.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {350.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {335.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {350.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {335.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[3] = tmp_item;

		// Card 4, card_girl_5. The shared edge runs from (335,0) to (314,600), leaning 21 units
		// left toward the bottom.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {335.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {314.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {335.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {314.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {335.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[4] = tmp_item;

		// Card 5, card_girl_6. The shared edge runs from (281,0) to (296,600), so the left part
		// widens by 15 units toward the bottom.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {281.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {296.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {281.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {296.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {281.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[5] = tmp_item;

		// Card 6, card_girl_7. The shared edge runs from (298,0) to (321,600), a 23-unit lean
		// right.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {298.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {321.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {298.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {321.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {298.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[6] = tmp_item;

		// Card 7, card_girl_8. The shared edge runs from (324,0) to (332,600).
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {324.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {332.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {324.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {332.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {324.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[7] = tmp_item;

		// Card 8, card_girl_9. The shared edge runs from (344,0) to (298,600), so the left part
		// narrows by 46 units from top to bottom.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {344.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {298.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {344.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {298.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {344.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[8] = tmp_item;

		// Card 9, card_girl_10, the last girl card. The shared edge runs from (286,0) to
		// (309,600).
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {286.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {309.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {286.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {309.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {286.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[9] = tmp_item;

		// Card 10, card_boy_1, the first boy card. The shared edge runs from (311,0) to (314,600),
		// nearly vertical.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {311.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {314.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {311.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {314.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {311.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[10] = tmp_item;

		// Card 11, card_boy_2. The shared edge runs from (274,0) to (313,600). The left area is
		// (274 + 313) / 2 × 600 = 176100 and the right is (326 + 287) / 2 × 600 = 183900, which
		// sum to 360000.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {274.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {313.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {274.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {313.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {274.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[11] = tmp_item;

		// Card 12, card_boy_3. A vertical split at x 300 gives two 300 × 600 rectangles of 180000
		// each.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {300.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[12] = tmp_item;

		// Card 13, card_boy_4. Both outlines start at (310,0), but the left one reaches the bottom
		// at x 300 and the right one at x 320. At y 600 they are 20 units apart, leaving a
		// triangle of 20 × 600 / 2 = 6000 that lies in neither polygon.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[13] = tmp_item;

		// Card 14, card_boy_5. It has the same values as card 13 but is held in separate arrays,
		// so editing one card's vertices leaves the others alone.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[14] = tmp_item;

		// Card 15, card_boy_6. Same values as card 13.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[15] = tmp_item;

		// Card 16, card_boy_7. Same values as card 13.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[16] = tmp_item;

		// Card 17, card_boy_8. Same values as card 13.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[17] = tmp_item;

		// Card 18, card_boy_9. Same values as card 13.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[18] = tmp_item;

		// Card 19, card_boy_10, the last slot. Same values as card 13.
		tmp_item = new float[2][][];
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {300.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 600.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {0.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[0] = tmp_item_item;
		tmp_item_item = new float[5][];
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[0] = tmp_item_item_item;
		tmp_item_item_item = new float[] {320.0F, 600.0F};
		tmp_item_item[1] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 600.0F};
		tmp_item_item[2] = tmp_item_item_item;
		tmp_item_item_item = new float[] {600.0F, 0.0F};
		tmp_item_item[3] = tmp_item_item_item;
		tmp_item_item_item = new float[] {310.0F, 0.0F};
		tmp_item_item[4] = tmp_item_item_item;
		tmp_item[1] = tmp_item_item;
		tmp[19] = tmp_item;

		// Static initializers run when the class initializes, before any static method of it can
		// run, so getFramePolygons never sees framePolygons unset.
		framePolygons = tmp;
	}
}
