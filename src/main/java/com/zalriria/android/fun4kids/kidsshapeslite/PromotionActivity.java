/*
 * Shows a promotion screen with three buttons. Two of them play the correct sound and open a URI
 * taken from string resources with ACTION_VIEW; the third closes the screen.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class PromotionActivity extends BaseActivity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        ImageButton buyFullVersionButton = (ImageButton) findViewById(R.id.buy_full_version_button);
        ImageButton ourOtherAppsButton = (ImageButton) findViewById(R.id.our_other_apps_button);
        ImageButton notNowButton = (ImageButton) findViewById(R.id.not_now_button);
        // Forces the buy button visible whatever visibility the layout sets.
        buyFullVersionButton.setVisibility(View.VISIBLE);
        
        buyFullVersionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(R.raw.correct);
                // Opens the URI from string resources with ACTION_VIEW. If no installed app
                // handles it, the tap does nothing more.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getText(R.string.full_version_uri).toString())));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        
        ourOtherAppsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(R.raw.correct);
                // Same pattern as the buy button: when no app handles the URI, the exception is
                // swallowed.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getText(R.string.other_apps_uri).toString())));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        
        notNowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closes without a sound, returning to whatever is below on the back stack.
                finish();
            }
        });
    }
}
