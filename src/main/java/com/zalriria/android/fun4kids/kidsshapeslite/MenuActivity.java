/*
 * Runs the lite build's main menu. It loops a frame animation on a character image and wires five
 * image buttons. Two buttons play the intro sound and open their game screen, while the other
 * three play a different sound and show an "unavailable in lite" toast. The options menu vibrates
 * briefly and offers an about screen. When the menu is destroyed it launches a rate/promo screen
 * and finishes.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobyport.promolib.RatePromoComboActivity;

public class MenuActivity extends BaseActivity {
    
	private AlphaAnimation mAlphaDown;
    private AlphaAnimation mAlphaUp;
	/**
	 * Taken from the monster image's background in onCreate and started later by Starter.
	 */
	private AnimationDrawable animation;
    private Activity currentActivity;
    
    /**
     * Returns true only for the about item, after opening AboutActivity; any other id returns
     * false so onOptionsItemSelected falls back to the superclass.
     */
    private boolean applyMenuChoice(MenuItem item) {
        boolean result;
        
        switch (item.getItemId()) {
        case R.id.about_menu_item:
            startActivity(new Intent(this, AboutActivity.class));
            result = true;
            break;
        default:
            result = false;
            break;
        }
        
        return result;
    }
    
    /**
     * Posted to the image view's queue so start() runs after onCreate returns and the view is
     * attached. By then animation has already been assigned.
     */
    class Starter implements Runnable {
  	  public void run() {
  		  animation.start();
  	  }
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Click listeners below use this reference as the Context for their intents.
        currentActivity = this;
        setContentView(R.layout.main_menu);
        
        ImageView imageAnim = (ImageView) this.findViewById(R.id.monster_image);
        imageAnim.setBackgroundResource(R.anim.menu_anim);
        // The cast needs menu_anim to be a frame-animation resource; any other drawable type
        // throws ClassCastException here.
        animation = (AnimationDrawable)  imageAnim.getBackground();
        imageAnim.post(new Starter());		
        
        // With zero duration and fill-after, each animation jumps straight to its end alpha when
        // started and holds it: 0.5 to dim, 1.0 to restore.
        mAlphaDown = new AlphaAnimation(1.0f, 0.5f);
        mAlphaUp = new AlphaAnimation(0.5f, 1.0f);

        mAlphaDown.setDuration(0);
        mAlphaUp.setDuration(0);

        mAlphaDown.setFillAfter(true);
        mAlphaUp.setFillAfter(true);
        
        // A button id missing from main_menu gives null here and a NullPointerException at its
        // setOnClickListener call.
        ImageButton testButton = (ImageButton) findViewById(R.id.test_button);
        ImageButton guessButton = (ImageButton) findViewById(R.id.guess_button);
        ImageButton matchButton = (ImageButton) findViewById(R.id.match_button);
        ImageButton patternButton = (ImageButton) findViewById(R.id.pattern_button);
        ImageButton soundmatchButton = (ImageButton) findViewById(R.id.soundmatch_button);
        

        testButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(R.raw.intro);
                startActivity(new Intent(currentActivity, TestActivity.class));
            }
        });
        
        guessButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // MenuActivity.this is needed because plain this inside the anonymous listener is
                // the listener, not a Context.
                Toast.makeText(MenuActivity.this, getString(R.string.unavailable_in_lite), Toast.LENGTH_LONG).show();
                playSound(R.raw.cute_sound);
            }
        });
        
        matchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(R.raw.intro);
                startActivity(new Intent(currentActivity, MatchActivity.class));
            }
        });
        
        
        patternButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(MenuActivity.this, getString(R.string.unavailable_in_lite), Toast.LENGTH_LONG).show();
                playSound(R.raw.cute_sound);
            }
        });
        
        soundmatchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(MenuActivity.this, getString(R.string.unavailable_in_lite), Toast.LENGTH_LONG).show();
                playSound(R.raw.cute_sound);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Vibrates for 30 ms each time the framework calls this to build the menu; returning true
        // lets the inflated menu show.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(30);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.app_options_menu, menu);
        
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass is consulted only when applyMenuChoice returns false.
        return applyMenuChoice(item) || super.onOptionsItemSelected(item);
    }
    
    public void onDestroy()
    {
    	super.onDestroy();
    	// The bundle carries this package, the full version's package and isLite=true under the
    	// keys RatePromoComboActivity reads. It is started from the application context with
    	// request code 0.
    	final Bundle bundle = new Bundle();
        bundle.putString("packageName", App.PACKAGENAME);
        bundle.putString("fullVersionPackageName", App.FULL_VERSION_PACKAGENAME);
        bundle.putBoolean("isLite", true);

        final Intent myIntent = new Intent(getApplicationContext(), RatePromoComboActivity.class);
        myIntent.putExtras(bundle);
        this.startActivityForResult(myIntent, 0);
    	
    	// System.gc() is only a hint to the VM.
    	System.gc();
    	this.finish();
    	
    }


}
