/*
 * Supplies content to the library's sound-match game. It fills the inherited data map with levels
 * and sets the screen background; onCreate only delegates to the base class.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.os.Bundle;

import com.mobyport.games.soundmatch.SoundMatchGameData;

import java.util.HashMap;

// all images used in SoundMatchGameData in SoundMatchGame come from resources folder

public class SoundMatchActivity extends com.mobyport.games.soundmatch.SoundMatchActivity {
	
	/**
	 * Builds four levels keyed "a" to "d". Each level holds six entries, and each entry pairs one
	 * of the group_circle_1 to group_circle_6 images with the circle sound. The four arrays have
	 * equal content but are separate objects, so editing one level's array leaves the others
	 * unchanged.
	 */
	@Override
	public void initGameData() {
		// A fresh map is assigned on every call, so calling again discards earlier levels.
		data = new HashMap<String, SoundMatchGameData[]>();
		SoundMatchGameData[] gameDataA = new SoundMatchGameData[] {
				new SoundMatchGameData(R.drawable.group_circle_1, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_2, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_3, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_4, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_5, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_6, R.raw.circle)
		};
		
		// put replaces any array already stored under the same key.
		data.put("a", gameDataA);
		
		SoundMatchGameData[] gameDataB = new SoundMatchGameData[] {
				new SoundMatchGameData(R.drawable.group_circle_1, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_2, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_3, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_4, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_5, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_6, R.raw.circle)
		};
		
		data.put("b", gameDataB);
		
		SoundMatchGameData[] gameDataC = new SoundMatchGameData[] {
				new SoundMatchGameData(R.drawable.group_circle_1, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_2, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_3, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_4, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_5, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_6, R.raw.circle)
		};
		
		data.put("c", gameDataC);
		
		SoundMatchGameData[] gameDataD = new SoundMatchGameData[] {
				new SoundMatchGameData(R.drawable.group_circle_1, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_2, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_3, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_4, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_5, R.raw.circle),
				new SoundMatchGameData(R.drawable.group_circle_6, R.raw.circle)
		};
		
		data.put("d", gameDataD);
	
	}
    @Override
	protected void setBackground() {		
		// Uses the inherited main view, which must already be set when this runs.
		main.setBackgroundResource(R.drawable.soundmatch_bg);
	}
    
   
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
  
    }
   
}
