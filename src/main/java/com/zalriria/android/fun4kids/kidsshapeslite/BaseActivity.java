package com.zalriria.android.fun4kids.kidsshapeslite;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * Root activity for all activities in the app. Contains utility methods that apply to some or all activities.
 */
public class BaseActivity extends Activity {

    /**
     * Two players let a chained second sound start without resetting the first one. Both are
     * reused until the activity is destroyed, then released.
     */
    private final MediaPlayer mp = new MediaPlayer();

    private final MediaPlayer mp2 = new MediaPlayer();

    private boolean released;
    
    private boolean applyMenuChoice(MenuItem item) {
    	boolean retVal;
    	switch (item.getItemId()) {
    	case R.id.about_menu_item: {
    		startActivity(new Intent(this, AboutActivity.class));
    		retVal = true;
    		break;
    	}
    	// Returning false lets the superclass handle any other menu item.
    	default:
    		retVal = false;
    	}
    	return retVal;
    }

    private void initPlayers() {
        mp.reset();
        mp2.reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        initPlayers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        released = true;
        mp.release();
        mp2.release();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Gives a 30 ms vibration as feedback whenever the menu is built.
		Vibrator v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		v.vibrate(30);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.app_options_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return applyMenuChoice(item) || super.onOptionsItemSelected(item);
	}

    private void onPlayerException(Throwable t) {
        releasePlayers();
    }

    public synchronized void playSound(int resourceId) {
        this.playSound(resourceId, null);
    }

    public synchronized void playSound(int resourceId1, int resourceId2) {
        this.playSound(resourceId1, resourceId2, null);
    }

    /**
     * Chains two sounds: the first plays on mp, and when it ends the second plays on mp2. The
     * listener runs only after the second sound.
     */
    public void playSound(final int resourceId1, final int resourceId2, final MediaPlayer.OnCompletionListener listener) {
        this.playSound(resourceId1, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playSound2(resourceId2, listener);
            }
        });
    }

    public void playSound(int resourceId, MediaPlayer.OnCompletionListener listener) {
        playSound(mp, resourceId, listener);
    }

    /**
     * A new sound on a player resets it first, which cuts off whatever that player was still
     * playing. Any failure resets both players, so the sound is dropped silently, and so is a
     * sound asked for after the players were released, such as a match turn that ends after Back.
     */
    private void playSound(MediaPlayer mPlayer, int resourceId, MediaPlayer.OnCompletionListener listener) {
        if (released) {
            return;
        }
        AssetFileDescriptor afd = getResources().openRawResourceFd(resourceId);
        try {
            // setDataSource is only allowed in the idle state, which reset guarantees even when
            // the player was mid-playback.
            mPlayer.reset();
            mPlayer.setDataSource(
                afd.getFileDescriptor(),
                afd.getStartOffset(),
                afd.getLength()
            );
            // The descriptor can be closed once setDataSource has returned; the player keeps its
            // own reference.
            afd.close();
            mPlayer.prepare();
            mPlayer.start();
            mPlayer.setOnCompletionListener(listener);
        }
        catch (IllegalArgumentException e) {
            onPlayerException(e);
        }
        catch (IllegalStateException e) {
            onPlayerException(e);
        }
        catch (IOException e) {
            onPlayerException(e);
        }
    }

    public synchronized void playSound2(int resourceId) {
        this.playSound2(resourceId, null);
    }

    protected void playSound2(int resourceId, MediaPlayer.OnCompletionListener listener) {
        playSound(mp2, resourceId, listener);
    }

    /**
     * Stops playback only if a sound is running, then resets to idle so the player can be used
     * again.
     */
    private void releasePlayer(MediaPlayer mPlayer) {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.reset();
        }
    }

    private void releasePlayers() {
        releasePlayer(mp);
        releasePlayer(mp2);
    }

    /**
     * Shows the score in big black numbers on the test_score background of the layout and plays
     * chimes. After the score appears, a tap anywhere on the layout plays chimes and closes the screen.
     */
    protected void showScore(FrameLayout layout, int score, int paddingLeft, int paddingTop) {
		layout.setBackgroundResource(R.drawable.test_score);
		layout.setClickable(true);
		
		TextView tv = new TextView(this);
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(100);
		tv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/porky.ttf"));
        tv.setText(Integer.toString(score));
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 80));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(paddingLeft, paddingTop, 0, 0);
        layout.addView(tv);	
        
		playSound(R.raw.chimes);
		layout.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playSound(R.raw.chimes);
				finish();				
			}
		});
    }

}
