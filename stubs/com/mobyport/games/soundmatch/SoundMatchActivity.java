/*
 * Stand-in for the maker's sound-match game library, which no registry serves. It keeps only what
 * the app's subclass uses: the game data by level, the main view, and the set-up order.
 */
package com.mobyport.games.soundmatch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public abstract class SoundMatchActivity extends Activity {

    protected HashMap<String, SoundMatchGameData[]> data;

    protected View main;

    public abstract void initGameData();

    protected abstract void setBackground();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main = new FrameLayout(this);
        setContentView(main);
        initGameData();
        setBackground();
    }
}
