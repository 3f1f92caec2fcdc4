/*
 * Static lookup tables for the ring screen: drawable ids for the ring icons and textures, two
 * outline polygons per ring, and a pair of float points per ring. Two lookups turn a ring drawable
 * id into its row. bigRingIcons, ringOutlines and ringBounds keep one order, so position i in each
 * belongs to big_ring_(i+1), and both lookups find that position with a switch. Each lookup hands
 * back the stored array itself and gives null for any id that is not one of the fifteen ring
 * drawables.
 */
package com.bramerel.collage.ring;

import android.app.Application;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Extends Application, yet most of its content is static. Only ringBounds and getRingBounds are
 * instance members, so reaching them needs a RingApplication object, while the rest is reachable
 * through the class.
 */
public class RingApplication extends Application {
	
	/**
	 * Process-wide mutable path that starts as an empty string; any class can reassign it, and the
	 * value lives as long as the loaded class rather than any one activity or task.
	 */
	public static String imagePath = "";
	
	/**
	 * Fifteen ring drawable ids in the same order as the lookup tables, so bigRingIcons[i] passed
	 * to either lookup returns row i; for example bigRingIcons[4] is big_ring_5 and maps to
	 * ringOutlines[4]. final fixes only the array reference, so elements can still be overwritten,
	 * which would break that alignment.
	 */
	public static final int[] bigRingIcons = new int[]{
		R.drawable.big_ring_1,
		R.drawable.big_ring_2,
		R.drawable.big_ring_3,
		R.drawable.big_ring_4,
		R.drawable.big_ring_5,
		R.drawable.big_ring_6,
		R.drawable.big_ring_7,
		R.drawable.big_ring_8,
		R.drawable.big_ring_9,
		R.drawable.big_ring_10,
		R.drawable.big_ring_11,
		R.drawable.big_ring_12,
		R.drawable.big_ring_13,
		R.drawable.big_ring_14,
		R.drawable.big_ring_15,
	};
	/**
	 * Thirty-five texture drawable ids: image_text_1 first, then image_texture_1 through
	 * image_texture_34, so image_texture_n sits at index n. Unlike bigRingIcons the field is not
	 * final, so the whole array can be replaced at run time. Neither lookup below accepts these
	 * ids; they reach the null branch.
	 */
	public static int[] textureIcons = new int[]{
		 R.drawable.image_text_1,
		 R.drawable.image_texture_1, R.drawable.image_texture_2, R.drawable.image_texture_3, R.drawable.image_texture_4, R.drawable.image_texture_5, R.drawable.image_texture_6, R.drawable.image_texture_7, R.drawable.image_texture_8, R.drawable.image_texture_9, 
		 R.drawable.image_texture_10, R.drawable.image_texture_11, R.drawable.image_texture_12, R.drawable.image_texture_13, R.drawable.image_texture_14, R.drawable.image_texture_15, R.drawable.image_texture_16, R.drawable.image_texture_17, R.drawable.image_texture_18, R.drawable.image_texture_19, 
		 R.drawable.image_texture_20, R.drawable.image_texture_21, R.drawable.image_texture_22, R.drawable.image_texture_23, R.drawable.image_texture_24, R.drawable.image_texture_25, R.drawable.image_texture_26, R.drawable.image_texture_27, R.drawable.image_texture_28, R.drawable.image_texture_29,
	     R.drawable.image_texture_30, R.drawable.image_texture_31, R.drawable.image_texture_32, R.drawable.image_texture_33,R.drawable.image_texture_34
	};
	
	/**
	 * Indexed [ring][polygon][point][axis]: fifteen rings, two polygons each, and every point a
	 * two-float pair. Point counts vary by polygon, so readers must use each array's length; row 0
	 * has 15 and 14 points, and row 2 has 18 and 16. In most polygons the last point repeats the
	 * first, which closes the shape when the points are joined in order. Some literals are int
	 * values that Java widens to float when stored.
	 */
	public static final float[][][][] ringOutlines = new float[][][][] {{
	    new float[][] {
	        new float[] { 18F, 150F }, new float[] { 48F, 114F },
	        new float[] { 109, 67F }, new float[] { 151F, 40F },
	        new float[] { 185F, 25F }, new float[] { 212F, 24F },
	        new float[] { 248F, 29F }, new float[] { 335F, 88F },
	        new float[] { 367F, 125F }, new float[] { 366F, 185F },
	        new float[] { 209F, 311F }, new float[] { 130F, 306F },
	        new float[] { 33F, 228F }, new float[] { 11F, 183F },
	        new float[] { 18F, 150F }, 
	    },
	    new float[][] {
	        new float[] { 254F, 344F }, new float[] { 311F, 285F },
	        new float[] { 348F, 256F }, new float[] { 386F, 235F },
	        new float[] { 418F, 225F }, new float[] { 460F, 232F },
	        new float[] { 557F, 302F }, new float[] { 572F, 358F },
	        new float[] { 532F, 406F }, new float[] { 407F, 490F },
	        new float[] { 354F, 481F }, new float[] { 260F, 400F },
	        new float[] { 246F, 362F }, new float[] { 254F, 344F }, 
	    },
	}, {
	    new float[][] {
	        new float[] { 144F, 253F }, new float[] { 110F, 103F },
	        new float[] { 147F, 37F }, new float[] { 225F, 14F },
	        new float[] { 261F, 26F }, new float[] { 300F, 63F },
	        new float[] { 344F, 66F }, new float[] { 383F, 84F },
	        new float[] { 406F, 116F }, new float[] { 406F, 165F },
	        new float[] { 349F, 225F }, new float[] { 228F, 270F },
	        new float[] { 148F, 249F }, new float[] { 144F, 253F }
	    },
	    new float[][] {
	        new float[] { 370F, 533F }, new float[] { 418F, 390F },
	        new float[] { 370F, 264F }, new float[] { 314, 254F },
	        new float[] { 276, 276F }, new float[] { 235F, 327F },
	        new float[] { 182F, 362F }, new float[] { 160F, 394F },
	        new float[] { 150F, 438F }, new float[] { 164F, 476F },
	        new float[] { 201F, 512F }, new float[] { 249, 535F },
	        new float[] { 313F, 545F }, new float[] { 370F, 533F }
	    }
	}, {
	    new float[][] {
	        new float[] { 115F, 91F }, new float[] { 126F, 55F },
	        new float[] { 150F, 36F }, new float[] { 166F, 30F },
	        new float[] { 180F, 29F }, new float[] { 203F, 34F },
	        new float[] { 225F, 14F }, new float[] { 246F, 5F },
	        new float[] { 267F, 3F }, new float[] { 283F, 6F },
	        new float[] { 308F, 24F }, new float[] { 326F, 45F },
	        new float[] { 336F, 97F }, new float[] { 300F, 176F },
	        new float[] { 266F, 224F }, new float[] { 148F, 172F },
	        new float[] { 112F, 119F }, new float[] { 115, 90F }
	    },
	    new float[][] {
	        new float[] { 338F, 237F }, new float[] { 369F, 225F },
	        new float[] { 396F, 232F }, new float[] { 412F, 243F },
	        new float[] { 453F, 269F }, new float[] { 457F, 273F },
	        new float[] { 473, 283F }, new float[] { 492F, 306F },
	        new float[] { 494F, 323F }, new float[] { 493F, 349F },
	        new float[] { 476F, 386F }, new float[] { 422, 416F },
	        new float[] { 325F, 416F }, new float[] { 300F, 313F },
	        new float[] { 308F, 261F }, new float[] { 338, 237F }
	    }
	}, {
	    new float[][] {
	        new float[] { 36F, 199F }, new float[] { 55F, 100F },
	        new float[] { 111F, 36F }, new float[] { 168F, 16F },
	        new float[] { 193F, 20F }, new float[] { 235, 40F },
	        new float[] { 304F, 94F }, new float[] { 324F, 122F },
	        new float[] { 337F, 153F }, new float[] { 337F, 188F },
	        new float[] { 318F, 249F }, new float[] { 274, 304F },
	        new float[] { 223F, 326F }, new float[] { 122F, 291F },
	        new float[] { 41F, 211F }, new float[] { 41F, 131F },
	        new float[] { 106F, 42F }, new float[] { 36F, 199F }
	    },
	    new float[][] {
	        new float[] { 375F, 488F }, new float[] { 470F, 455F },
	        new float[] { 550F, 372F }, new float[] { 536F, 280F },
	        new float[] { 474F, 204F }, new float[] { 424F, 194F },
	        new float[] { 384, 207F }, new float[] { 340F, 234F },
	        new float[] { 304F, 268F }, new float[] { 283F, 291F },
	        new float[] { 268, 330F }, new float[] { 273F, 377F },
	        new float[] { 292F, 419F }, new float[] { 321, 459F },
	        new float[] { 345, 477F }, new float[] { 375, 488F }
	    }
	}, {
	    new float[][] {
	        new float[] { 112F, 237F }, new float[] { 120F, 177F },
	        new float[] { 128F, 156F }, new float[] { 157F, 123F },
	        new float[] { 198F, 99F }, new float[] { 250F, 92F },
	        new float[] { 273F, 101F }, new float[] { 341F, 119F },
	        new float[] { 354F, 175F }, new float[] { 359, 191F },
	        new float[] { 362F, 240F }, new float[] { 357, 246F },
	        new float[] { 350F, 278F }, new float[] { 318F, 315F },
	        new float[] { 275F, 338F }, new float[] { 243F, 341F },
	        new float[] { 210, 339F }, new float[] { 171F, 328F },
	        new float[] { 102, 272F }, new float[] { 112F, 237F }
	    },
	    new float[][] {
	        new float[] { 214F, 394F }, new float[] { 262F, 346F },
	        new float[] { 292F, 329F }, new float[] { 339F, 325F },
	        new float[] { 385F, 338F }, new float[] { 425F, 367F },
	        new float[] { 445, 407F }, new float[] { 476F, 473F },
	        new float[] { 442F, 502F }, new float[] { 414F, 540F },
	        new float[] { 394F, 555F }, new float[] { 367F, 570F },
	        new float[] { 319F, 576F }, new float[] { 271, 562F },
	        new float[] { 225F, 522F }, new float[] { 203, 476F },
	        new float[] { 189F, 404F }, new float[] { 214F, 394F },
	    }
	}, {
	    new float[][] {
	        new float[] { 84F, 69F }, new float[] { 124F, 46F },
	        new float[] { 205F, 21F }, new float[] { 258F, 9F },
	        new float[] { 292F, 8F }, new float[] { 310F, 16F },
	        new float[] { 374F, 174F }, new float[] { 367F, 197F },
	        new float[] { 248F, 248F }, new float[] { 153F, 271F },
	        new float[] { 74F, 236F }, new float[] { 88F, 104F },
	        new float[] { 84F, 69F }
	    },
	    new float[][] {
	        new float[] { 306F, 223F }, new float[] { 329F, 222F },
	        new float[] { 449F, 261F }, new float[] { 513F, 295F },
	        new float[] { 528F, 314F }, new float[] { 525F, 377F },
	        new float[] { 463F, 530F }, new float[] { 174, 427F },
	        new float[] { 306F, 223F }
	    },
	}, {
	    new float[][] {
	        new float[] { 39F, 161F }, new float[] { 209F, 26F },
	        new float[] { 255F, 33F }, new float[] { 317F, 118F },
	        new float[] { 307F, 161F }, new float[] { 154F, 282F },
	        new float[] { 103F, 276F }, new float[] { 35F, 187F },
	        new float[] { 39F, 161F }
	    },
	    new float[][] {
	        new float[] { 234, 408F }, new float[] { 484F, 364F },
	        new float[] { 512, 514F }, new float[] { 490, 536F },
	        new float[] { 284, 574F }, new float[] { 255, 547F },
	        new float[] { 234, 408F }
	    },
	}, {
	    new float[][] {
	        new float[] { 74F, 73F }, new float[] { 232F, 11F },
	        new float[] { 263F, 20F }, new float[] { 335F, 141F },
	        new float[] { 326F, 157F }, new float[] { 161F, 224F },
	        new float[] { 74F, 73F }
	    },
	    new float[][] {
	        new float[] { 274F, 243F }, new float[] { 387F, 125F },
	        new float[] { 407F, 127F }, new float[] { 547F, 206F },
	        new float[] { 544F, 250F }, new float[] { 438F, 357F },
	        new float[] { 274F, 243F }
	    }
	}, {
	    new float[][] {
	        new float[] { 19F, 294F }, new float[] { 50F, 276F },
	        new float[] { 165F, 219F }, new float[] { 195F, 220F },
	        new float[] { 351F, 366F }, new float[] { 354F, 400F },
	        new float[] { 187F, 517F }, new float[] { 154F, 488F },
	        new float[] { 11F, 314F }, new float[] { 19F, 294F },
	    },
	    new float[][] {
	        new float[] { 226F, 206F }, new float[] { 393F, 105F },
	        new float[] { 429F, 109F }, new float[] { 572F, 278F },
	        new float[] { 572F, 305F }, new float[] { 554F, 315F },
	        new float[] { 493F, 347F }, new float[] { 422F, 383F },
	        new float[] { 394F, 381F }, new float[] { 238F, 237F },
	        new float[] { 226F, 206F },
	    },
	}, {
	    new float[][] {
	        new float[] { 51F, 77F }, new float[] { 163F, 27F },
	        new float[] { 240F, 11F }, new float[] { 323F, 197F },
	        new float[] { 111F, 293F }, new float[] { 39F, 122F },
	        new float[] { 51F, 77F },
	    },
	    new float[][] {
	        new float[] { 403F, 227F }, new float[] { 461F, 272F },
	        new float[] { 525F, 346F }, new float[] { 510F, 411F },
	        new float[] { 402F, 502F }, new float[] { 256F, 343F },
	        new float[] { 376F, 232F }, new float[] { 403F, 227F }
	    },
	}, {
	    new float[][] {
	        new float[] { 108F, 28F }, new float[] { 130F, 27F },
	        new float[] { 190F, 18F }, new float[] { 262F, 21F },
	        new float[] { 331F, 35F }, new float[] { 362F, 138F },
	        new float[] { 337F, 273F }, new float[] { 268F, 292F },
	        new float[] { 179F, 289F }, new float[] { 100F, 275F },
	        new float[] { 85F, 258F }, new float[] { 73F, 180F },
	        new float[] { 75F, 106F }, new float[] { 80F, 91F },
	        new float[] { 87F, 48F }, new float[] { 108F, 28F }
	    },
	    new float[][] {
	        new float[] { 246F, 316F }, new float[] { 272F, 292F },
	        new float[] { 313F, 287F }, new float[] { 398F, 280F },
	        new float[] { 504F, 299F }, new float[] { 521F, 325F },
	        new float[] { 535F, 456F }, new float[] { 518F, 552F },
	        new float[] { 480F, 573F }, new float[] { 561F, 577F },
	        new float[] { 361F, 577F }, new float[] { 256F, 562F },
	        new float[] { 238F, 539F }, new float[] { 220F, 388F },
	        new float[] { 235F, 363F }, new float[] { 246F, 316F }
	    },
	}, {
	    new float[][] {
	        new float[] { 172F, 360F }, new float[] { 109F, 259F },
	        new float[] { 103F, 112F }, new float[] { 180F, 40F },
	        new float[] { 276F, 45F }, new float[] { 330F, 129F },
	        new float[] { 305F, 254F }, new float[] { 210F, 351F },
	        new float[] { 172F, 360F }
	    },
	    new float[][] {
	        new float[] { 313F, 572F }, new float[] { 249F, 405F },
	        new float[] { 274F, 285F }, new float[] { 373F, 226F },
	        new float[] { 478F, 273F }, new float[] { 489F, 423F },
	        new float[] { 355F, 559F }, new float[] { 313F, 572F }
	    },
	}, {
	    new float[][] {
	        new float[] { 117F, 200F }, new float[] { 156F, 58F },
	        new float[] { 242F, 15F }, new float[] { 327F, 56F },
	        new float[] { 339F, 227F }, new float[] { 191F, 260F },
	        new float[] { 117F, 200F }
	    },
	    new float[][] {
	        new float[] { 200F, 330F }, new float[] { 265F, 251F },
	        new float[] { 465F, 317F }, new float[] { 351F, 520F },
	        new float[] { 170F, 444F }, new float[] { 200F, 330F }
	    },
	}, {
	    new float[][] {
	        new float[] { 54F, 399F }, new float[] { 129F, 309F },
	        new float[] { 290F, 208F }, new float[] { 344F, 216F },
	        new float[] { 269F, 435F }, new float[] { 109F, 498F },
	        new float[] { 54F, 436F }, new float[] { 54F, 399F }
	    },
	    new float[][] {
	        new float[] { 321F, 172F }, new float[] { 346F, 276F },
	        new float[] { 317F, 335F }, new float[] { 414F, 373F },
	        new float[] { 533F, 344F }, new float[] { 559F, 211F },
	        new float[] { 488F, 111F }, new float[] { 369F, 120F },
	        new float[] { 321F, 172F }
	    },
	}, {
	    new float[][] {
	        new float[] { 243F, 283F }, new float[] { 338F, 165F },
	        new float[] { 329F, 66F }, new float[] { 272F, 26F },
	        new float[] { 177F, 46F }, new float[] { 104F, 68F },
	        new float[] { 72F, 144F }, new float[] { 120F, 239F },
	        new float[] { 243F, 283F }
	    },
	    new float[][] {
	        new float[] { 326F, 473F }, new float[] { 522F, 472F },
	        new float[] { 547F, 351F }, new float[] { 440F, 244F },
	        new float[] { 364F, 230F }, new float[] { 300F, 294F },
	        new float[] { 326F, 473F }
	    },
	}};
	
	// Indexed in the same order as bigRingIcons
	public final float[][][] ringBounds = new float[][][] {
	    new float[][] {
	        new float[] { 184, 151 }, new float[] { 415, 315 }
	    }, new float[][] {
	        new float[] { 246, 142 }, new float[] { 291, 419 }
	    }, new float[][] {
	        new float[] { 221, 104 }, new float[] { 386, 331 }
	    }, new float[][] {
	        new float[] { 196, 174 }, new float[] { 401, 338 }
	    }, new float[][] {
	        new float[] { 237, 216 }, new float[] { 326, 452 }
	    }, new float[][] {
	        new float[] { 220, 131 }, new float[] { 380, 362 }
	    }, new float[][] {
	        new float[] { 171, 151 }, new float[] { 381, 485 }
	    }, new float[][] {
	        new float[] { 197, 117 }, new float[] { 413, 235 }
	    }, new float[][] {
	        new float[] { 173, 356 }, new float[] { 401, 248 }
	    }, new float[][] {
	        new float[] { 164, 138 }, new float[] { 410, 353 }
	    }, new float[][] {
	        new float[] { 202, 149 }, new float[] { 384, 433 }
	    }, new float[][] {
	        new float[] { 205, 186 }, new float[] { 360, 394 }
	    }, new float[][] {
	        new float[] { 230, 132 }, new float[] { 297, 374 }
	    }, new float[][] {
	        new float[] { 172, 382 }, new float[] { 450, 241 }
	    }, new float[][] {
	        new float[] { 213, 136 }, new float[] { 422, 362 }
	    }
	};
	 
	/**
	 * Returns the point pair stored for a ring drawable id, matching the id by switch rather than
	 * by searching bigRingIcons. For big_ring_1 the first case matches and returns ringBounds[0],
	 * which is {{184, 151}, {415, 315}}. Any other id returns null, so callers must check the
	 * result before indexing it. The returned array is the table's own row, so writes to it change
	 * every later lookup for that ring.
	 */
	public final float[][] getRingBounds(int ringId) {
	    // Every case returns, so none falls through to the next. Adding a ring means a new id in
	    // bigRingIcons, a row at the same index in ringOutlines and ringBounds, and a case in this
	    // switch and in getRingOutlines.
	    switch (ringId) {
	    // Resource ids from the app's R class are compile-time constants, which is what lets them
	    // serve as case labels.
	    case R.drawable.big_ring_1:
	        return ringBounds[0];
	    case R.drawable.big_ring_2:
	        return ringBounds[1];
	    case R.drawable.big_ring_3:
	        return ringBounds[2];
	    case R.drawable.big_ring_4:
	        return ringBounds[3];
	    case R.drawable.big_ring_5:
	        return ringBounds[4];
	    case R.drawable.big_ring_6:
	        return ringBounds[5];
	    case R.drawable.big_ring_7:
	        return ringBounds[6];
	    case R.drawable.big_ring_8:
	        return ringBounds[7];
	    // The two points are not ordered on both axes: row 8 holds {173, 356} then {401, 248}, and
	    // row 13 holds {172, 382} then {450, 241}. Code reading a row must not assume the first
	    // point is the smaller one in each coordinate.
	    case R.drawable.big_ring_9:
	        return ringBounds[8];
	    case R.drawable.big_ring_10:
	        return ringBounds[9];
	    case R.drawable.big_ring_11:
	        return ringBounds[10];
	    case R.drawable.big_ring_12:
	        return ringBounds[11];
	    case R.drawable.big_ring_13:
	        return ringBounds[12];
	    case R.drawable.big_ring_14:
	        return ringBounds[13];
	    // Last ring, index 14; both tables hold exactly fifteen rows, so indexes 0 through 14 are
	    // all in range.
	    case R.drawable.big_ring_15:
	        return ringBounds[14];
	    }
	    // Reached for any id without a case, including texture ids and 0. Because this returns
	    // null instead of throwing, a bad id shows up later as a NullPointerException wherever the
	    // caller indexes the result.
	    return null;
	}
	/**
	 * Static counterpart of getRingBounds that returns the ring's two outline polygons. Tracing
	 * big_ring_3: the third case matches and returns ringOutlines[2], whose first polygon has 18
	 * points starting at {115, 91} and whose second has 16 points starting at {338, 237}. Unknown
	 * ids return null, and the result is the shared row itself, not a copy.
	 */
	public static float[][][] getRingOutlines(int ringId) {
	    // Must map ids to the same indexes as the switch in getRingBounds; a mismatch would pair
	    // one ring's outlines with another ring's points.
	    switch (ringId) {
	    case R.drawable.big_ring_1:
	        return ringOutlines[0];
	    case R.drawable.big_ring_2:
	        return ringOutlines[1];
	    case R.drawable.big_ring_3:
	        return ringOutlines[2];
	    case R.drawable.big_ring_4:
	        return ringOutlines[3];
	    case R.drawable.big_ring_5:
	        return ringOutlines[4];
	    case R.drawable.big_ring_6:
	        return ringOutlines[5];
	    case R.drawable.big_ring_7:
	        return ringOutlines[6];
	    case R.drawable.big_ring_8:
	        return ringOutlines[7];
	    case R.drawable.big_ring_9:
	        return ringOutlines[8];
	    case R.drawable.big_ring_10:
	        return ringOutlines[9];
	    case R.drawable.big_ring_11:
	        return ringOutlines[10];
	    case R.drawable.big_ring_12:
	        return ringOutlines[11];
	    case R.drawable.big_ring_13:
	        return ringOutlines[12];
	    case R.drawable.big_ring_14:
	        return ringOutlines[13];
	    case R.drawable.big_ring_15:
	        return ringOutlines[14];
	    }
	    // Same null contract as getRingBounds; ids from textureIcons end up here.
	    return null;
	}
	
}
