/*
 * Holds fixed data for the locate frames: the drawable ids of fifteen frame images, polygon
 * outlines that split each frame into two regions, and a pair of placeholder points per frame.
 * Lookups go by drawable id, so a caller holding a frame's resource id, such as the view id
 * TextureGallery assigns, gets the matching entry. The same position in locateImages,
 * locatePolygons and placeholderPoints describes the same frame.
 */
package com.bramerel.collage.locate;

import android.app.Application;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

public class LocateApp extends Application {
	/**
	 * Order matters: index i holds big_locate_(i+1), matching index i of locatePolygons and
	 * placeholderPoints and the case order of both lookup switches, and TextureGallery shows
	 * thumbnails in this order. Adding a frame means extending this array, both tables and both
	 * switches together.
	 */
	public static final int[] locateImages = new int[] { 
		R.drawable.big_locate_1, 
		R.drawable.big_locate_2, 
		R.drawable.big_locate_3, 
		R.drawable.big_locate_4, 
		R.drawable.big_locate_5, 
		R.drawable.big_locate_6, 
		R.drawable.big_locate_7, 
		R.drawable.big_locate_8, 
		R.drawable.big_locate_9, 
		R.drawable.big_locate_10, 
		R.drawable.big_locate_11, 
		R.drawable.big_locate_12, 
		R.drawable.big_locate_13,
		R.drawable.big_locate_14, 
		R.drawable.big_locate_15 };
	
	/**
	 * Three entries that all name the same drawable, dummy_texture.
	 */
	public static int[] defaultTextures = new int[] { 
		R.drawable.dummy_texture,
		R.drawable.dummy_texture, 
		R.drawable.dummy_texture
		};

	/**
	 * Instance method, unlike getLocatePolygons, because placeholderPoints is an instance field,
	 * so callers need the LocateApp object. It returns the stored pair for a frame's drawable id,
	 * not a copy, so changes to the result persist for later callers.
	 */
	public final float[][] getPlaceholderPoints(int resourceId) {
		switch (resourceId) {
		// Each case returns the entry at the frame number minus one; for example big_locate_5
		// gives placeholderPoints[4].
		case R.drawable.big_locate_1:
			return placeholderPoints[0];
		case R.drawable.big_locate_2:
			return placeholderPoints[1];
		case R.drawable.big_locate_3:
			return placeholderPoints[2];
		case R.drawable.big_locate_4:
			return placeholderPoints[3];
		case R.drawable.big_locate_5:
			return placeholderPoints[4];
		case R.drawable.big_locate_6:
			return placeholderPoints[5];
		case R.drawable.big_locate_7:
			return placeholderPoints[6];
		case R.drawable.big_locate_8:
			return placeholderPoints[7];
		case R.drawable.big_locate_9:
			return placeholderPoints[8];
		case R.drawable.big_locate_10:
			return placeholderPoints[9];
		case R.drawable.big_locate_11:
			return placeholderPoints[10];
		case R.drawable.big_locate_12:
			return placeholderPoints[11];
		case R.drawable.big_locate_13:
			return placeholderPoints[12];
		case R.drawable.big_locate_14:
			return placeholderPoints[13];
		case R.drawable.big_locate_15:
			return placeholderPoints[14];
		// Ids other than the fifteen frame drawables fall through to null, so callers must check
		// the result before use.
		default:
			return null;
		}
	}

	/**
	 * Per-frame region outlines, indexed like locateImages. Each frame entry holds two polygons,
	 * each listing five x,y points whose last repeats the first to close it, with every coordinate
	 * within 0 to 600. The first polygon runs from the left edge (x = 0) to a boundary line
	 * crossing the frame from top to bottom; the second runs from a similar line to the right edge
	 * (x = 600). For example, index 12 splits at x = 300 into two 300 by 600 rectangles.
	 */
	public static final float[][][][] locatePolygons = new float[][][][] { 
			// border 0
			new float[][][] { 
				new float[][] { 
					new float[] { 0, 0 }, 
					new float[] { 323, 6 }, 
					new float[] { 273, 600 }, 
					new float[] { 0, 600 }, 
					new float[] { 0, 0 } 
				}, 
				new float[][] { 
					new float[] { 323, 0 }, 
					new float[] { 273, 600 }, 
					new float[] { 600, 600 }, 
					new float[] { 600, 0 }, 
					new float[] { 323, 0 } 
				} 
			}, 
			// border 1
			new float[][][] { 
				new float[][] { 
					new float[] { 0, 0 }, 
					new float[] { 295, 0 }, 
					new float[] { 289, 600 }, 
					new float[] { 0, 600 }, 
					new float[] { 0, 0 } 
				}, 
				new float[][] { 
					new float[] { 295, 0 }, 
					new float[] { 600, 0 }, 
					new float[] { 600, 600 }, 
					new float[] { 295, 600 }, 
					new float[] { 295, 0 } 
				} 
			}, 
			// border 2
			new float[][][] { 
				new float[][] { 
					new float[] { 0, 0 }, 
					new float[] { 224, 0 }, 
					new float[] { 257, 600 }, 
					new float[] { 0, 600 }, 
					new float[] { 0, 0 } 
				}, 
				new float[][] { 
					new float[] { 225, 0 }, 
					new float[] { 259, 600 }, 
					new float[] { 600, 600 }, 
					new float[] { 600, 0 }, 
					new float[] { 225, 0 } 
				} 
			}, 
			//border 3
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 335, 0 }, 
						new float[] { 350, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 335, 0 }, 
						new float[] { 350, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 335, 0 } 
					} 
			},
			//border 4
			new float[][][] { 
						new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 335, 0 }, 
						new float[] { 314, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 335, 0 }, 
						new float[] { 314, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 335, 0 } 
					} 
			},
			// border 5
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 281, 0 }, 
						new float[] { 296, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 281, 0 }, 
						new float[] { 296, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 281, 0 } 
					} 
			},
			// border 6
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 298, 0 }, 
						new float[] { 321, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 298, 0 }, 
						new float[] { 321, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 298, 0 } 
					} 
			},
			// border 7
			new float[][][] { 
						new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 324, 0 }, 
						new float[] { 332, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 324, 0 }, 
						new float[] { 332, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 324, 0 } 
					} 
			},
			// border 8
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 344, 0 }, 
						new float[] { 298, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 344, 0 }, 
						new float[] { 298, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 344, 0 } 
					} 
			},
			// border 9
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 286, 0 }, 
						new float[] { 309, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 286, 0 }, 
						new float[] { 309, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 286, 0 } 
					} 
			},
			// border 10
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 311, 0 }, 
						new float[] { 314, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 311, 0 }, 
						new float[] { 314, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 311, 0 } 
					} 
			},
			// border 11
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 274, 0 }, 
						new float[] { 313, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 274, 0 }, 
						new float[] { 313, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 274, 0 } 
					}
				},
			// border 12
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 300, 0 }, 
						new float[] { 300, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 300, 0 }, 
						new float[] { 300, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 300, 0 } 
					} 
			},
			// border 13
			new float[][][] { 
						new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 310, 0 }, 
						new float[] { 300, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 310, 0 }, 
						new float[] { 320, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 310, 0 } 
					} 
			},
			// border 14
			new float[][][] { 
					new float[][] { 
						new float[] { 0, 0 }, 
						new float[] { 310, 0 }, 
						new float[] { 300, 600 }, 
						new float[] { 0, 600 }, 
						new float[] { 0, 0 } 
					}, 
					new float[][] { 
						new float[] { 310, 0 }, 
						new float[] { 320, 600 }, 
						new float[] { 600, 600 }, 
						new float[] { 600, 0 }, 
						new float[] { 310, 0 } 
					} 
			}

	};

	/**
	 * Returns the stored inner array for a frame's drawable id, not a copy; final fixes only the
	 * outer reference, so edits through the result change the table for every caller. Unknown ids
	 * give null.
	 */
	public static float[][][] getLocatePolygons(int resourceId) {
		switch (resourceId) {
		// As in getPlaceholderPoints, big_locate_n maps to index n minus one; for example
		// big_locate_1 gives locatePolygons[0].
		case R.drawable.big_locate_1:
			return locatePolygons[0];
		case R.drawable.big_locate_2:
			return locatePolygons[1];
		case R.drawable.big_locate_3:
			return locatePolygons[2];
		case R.drawable.big_locate_4:
			return locatePolygons[3];
		case R.drawable.big_locate_5:
			return locatePolygons[4];
		case R.drawable.big_locate_6:
			return locatePolygons[5];
		case R.drawable.big_locate_7:
			return locatePolygons[6];
		case R.drawable.big_locate_8:
			return locatePolygons[7];
		case R.drawable.big_locate_9:
			return locatePolygons[8];
		case R.drawable.big_locate_10:
			return locatePolygons[9];
		case R.drawable.big_locate_11:
			return locatePolygons[10];
		case R.drawable.big_locate_12:
			return locatePolygons[11];
		case R.drawable.big_locate_13:
			return locatePolygons[12];
		case R.drawable.big_locate_14:
			return locatePolygons[13];
		case R.drawable.big_locate_15:
			return locatePolygons[14];
		default:
			return null;
		}
	}

	public static String currentPath = "";

	/**
	 * Fifteen pairs, one per frame and indexed like locateImages; every point is (-10,-10),
	 * outside the 0 to 600 range the polygons use. As an instance field it is reached through
	 * getPlaceholderPoints on a LocateApp object.
	 */
	public final float[][][] placeholderPoints = { 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } },
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } },
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } },
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } },
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } },
			{ new float[] { -10, -10 }, new float[] { -10, -10 } }, 
			{ new float[] { -10, -10 }, new float[] { -10, -10 } } };
}
