/*
 * Shows the promotion screen with three image buttons. Two of them play the correct sound and then
 * open a URI taken from a string resource, and the not-now button finishes the activity.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Closes the screen whenever this activity is the registered click listener of a view.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.promotion);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ImageButton buyFullVersion = (ImageButton) this.findViewById(R.id.buy_full_version_button);
        ImageButton ourOtherApps = (ImageButton) this.findViewById(R.id.our_other_apps_button);
        ImageButton cancelButton = (ImageButton) this.findViewById(R.id.not_now_button);
        
        // The buy button is made visible in code, so it shows even if the promotion layout hides
        // it.
        buyFullVersion.setVisibility(View.VISIBLE);
        buyFullVersion.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The sound starts on BaseActivity's first player before the viewer opens.
				playSound(R.raw.correct);
				// Opens whatever URI the full_version_uri string resource holds through
				// ACTION_VIEW, so the resource decides which app handles it; with none, the tap does
				// nothing more.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getText(R.string.full_version_uri).toString())));
				} catch (ActivityNotFoundException e) {
				}
			}
		});
        
        // Same path as the buy button, but for other_apps_uri. A missing handler is swallowed, so
        // the tap only plays the sound.
        ourOtherApps.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playSound(R.raw.correct);
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getText(R.string.other_apps_uri).toString())));
				} catch (ActivityNotFoundException e) {
				}
			}
		});
        cancelButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}    		
    	});
    }
    
}
