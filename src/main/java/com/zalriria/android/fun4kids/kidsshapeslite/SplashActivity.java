package com.zalriria.android.fun4kids.kidsshapeslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

// splash shown when the app is being launched

public class SplashActivity extends Activity {
    	
	    /**
	     * Appended to the package name, this gives
	     * "com.zalriria.android.fun4kids.kidsshapeslite.action.ACTION_MAIN". It resolves only if
	     * an activity declares that action.
	     */
	    private static final String MAIN_ACTIVITY = ".action.ACTION_MAIN";

	   	/**
	   	 * Splash delay in milliseconds: 2000 ms is 2 seconds.
	   	 */
	   	private final static int SPLASH_TIME = 2000; 

	   	@Override
	    public void onCreate(Bundle savedInstanceState){

	        super.onCreate(savedInstanceState);
	                
	        // Window features must be requested before setContentView, or Android throws.
	        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);   
	        setContentView(R.layout.splash);
	        setProgressBarIndeterminateVisibility(false);
	        
	        final Handler handler = new Handler();
	        handler.postDelayed(new Runnable() {
	            public void run() {
	            	setProgressBarIndeterminateVisibility(false);
	            	
	                // The splash is finished after launching, so Back does not return to it.
	                Intent menuactivity = new Intent(getPackageName()+ MAIN_ACTIVITY);
	                startActivity(menuactivity);   
	                
	                //stop the splash this activity
	                finish();         
	            }
	        }, SPLASH_TIME);
	    }
	    
}
