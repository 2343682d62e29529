/*
 * Holds app-wide constants and static resource tables, and adds no behaviour to Application. The
 * shape tables list the same 18 shapes in the same order, each as a string id, a drawable id and a
 * raw sound id. MatchActivity deals its board from matchImages and reads each chosen card's image
 * and sound from it.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.app.Application;

import com.zalriria.android.fun4kids.kidsshapeslite.model.ObjectCard;

/**
 * Application-wide constants and the shape data used by the tests and the match game.
 */
public final class App extends Application {


    /**
     * Follows BuildConfig.DEBUG, which is false, so DEBUG is false too.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    public static final String PACKAGENAME = "com.zalriria.android.fun4kids.kidsshapeslite";

    /**
     * Differs from PACKAGENAME only by the missing lite suffix.
     */
    public static final String FULL_VERSION_PACKAGENAME = "com.zalriria.android.fun4kids.kidsshapes";

    public static final boolean IS_LITE = true;

    public static final boolean TRIAL = true;

    public static final int COMPLETED_PUZZLE_TIME = 1000;

    /**
     * Raw sound ids of praise clips, kept as a pool of seven entries.
     */
    public static final int[] mSuccessWords = {
    	R.raw.excellent,
        R.raw.fantastic,
        R.raw.good_job,
        R.raw.good_work,
        R.raw.great,
        R.raw.outstanding,
        R.raw.thats_correct
    };

    /**
     * Raw sound ids of seven encouraging clips.
     */
    public static final int[] mFailureWords = {
        R.raw.keep_on_trying,
        R.raw.not_quite,
        R.raw.that_is_better_than_ever,
        R.raw.try_again,
        R.raw.you_are_really_learning_a_lot,
        R.raw.you_get_it,
        R.raw.you_have_just_about_got_it
    };
    
    /**
     * Each Test takes the word string first, then the drawable and the spoken sound. The
     * semicircle entry uses R.raw.semi_circle rather than a name matching its string.
     */
    public static final Test[] testWords = {
  		
  		new Test(R.string.circle, R.drawable.a_circle, R.raw.circle),
		new Test(R.string.cone, R.drawable.a_cone, R.raw.cone),
		new Test(R.string.cross, R.drawable.a_cross, R.raw.cross),
		new Test(R.string.cube, R.drawable.a_cube, R.raw.cube),
		new Test(R.string.cylinder, R.drawable.a_cylinder, R.raw.cylinder),
		new Test(R.string.diamond, R.drawable.a_diamond, R.raw.diamond),
		new Test(R.string.heart, R.drawable.a_heart, R.raw.heart),
  		new Test(R.string.hexagon, R.drawable.a_hexagon, R.raw.hexagon),
  		new Test(R.string.octagon, R.drawable.a_octagon, R.raw.octagon),
  		new Test(R.string.oval, R.drawable.a_oval, R.raw.oval),
  		new Test(R.string.pentagon, R.drawable.a_pentagon, R.raw.pentagon),	
    	new Test(R.string.rectangle, R.drawable.a_rectangle, R.raw.rectangle),
    	new Test(R.string.semicircle, R.drawable.a_semicircle, R.raw.semi_circle),
    	new Test(R.string.sphere, R.drawable.a_sphere, R.raw.sphere),
    	new Test(R.string.square, R.drawable.a_square, R.raw.square),
    	new Test(R.string.star, R.drawable.a_star, R.raw.star),
    	new Test(R.string.trapezoid, R.drawable.a_trapezoid, R.raw.trapezoid),
    	new Test(R.string.triangle, R.drawable.a_triangle, R.raw.triangle)	
     };

     /**
      * ObjectCard takes the drawable first, then the word and sound, the reverse of Test's first
      * two arguments. MatchActivity stores indices into this array in its cards grid. loadCards
      * needs one distinct entry per pair, so these 18 entries cap a board at 36 cards.
      */
     public static final ObjectCard[] matchImages = {
  		new ObjectCard(R.drawable.k_circle, R.string.circle, R.raw.circle),
  		new ObjectCard(R.drawable.k_cone, R.string.cone, R.raw.cone),
  		new ObjectCard(R.drawable.k_cross, R.string.cross, R.raw.cross),
  		new ObjectCard(R.drawable.k_cube, R.string.cube, R.raw.cube),
  		new ObjectCard(R.drawable.k_cylinder, R.string.cylinder, R.raw.cylinder),
  		new ObjectCard(R.drawable.k_diamond, R.string.diamond, R.raw.diamond),
  		new ObjectCard(R.drawable.k_heart, R.string.heart, R.raw.heart),
  		
  		new ObjectCard(R.drawable.k_hexagon, R.string.hexagon, R.raw.hexagon),
  		new ObjectCard(R.drawable.k_octagon, R.string.octagon, R.raw.octagon),
  		new ObjectCard(R.drawable.k_oval, R.string.oval, R.raw.oval),
  		new ObjectCard(R.drawable.k_pentagon, R.string.pentagon, R.raw.pentagon),	
  		new ObjectCard(R.drawable.k_rectangle, R.string.rectangle, R.raw.rectangle),
  		new ObjectCard(R.drawable.k_semicircle, R.string.semicircle, R.raw.semi_circle),
  		new ObjectCard(R.drawable.k_sphere, R.string.sphere, R.raw.sphere),
  		new ObjectCard(R.drawable.k_square, R.string.square, R.raw.square),
  		new ObjectCard(R.drawable.k_star, R.string.star, R.raw.star),
  		new ObjectCard(R.drawable.k_trapezoid, R.string.trapezoid, R.raw.trapezoid),
  		new ObjectCard(R.drawable.k_triangle, R.string.triangle, R.raw.triangle)	
  	};
}
