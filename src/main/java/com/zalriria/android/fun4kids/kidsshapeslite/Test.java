/*
 * Holds three resource ids for one test item: a word string, an image and a sound. getWord
 * resolves the word id against the given Resources; the other accessors return or replace the raw
 * ids.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.content.res.Resources;

public class Test {
	
	private int soundId;
	private int imageId;
	private int wordId;
	
	/**
	 * The argument order is word, image, sound, which differs from the field order.
	 */
	public Test (int wordId, int imageId, int soundId) {
			this.soundId = soundId;
		this.imageId = imageId;
		this.wordId = wordId;
	}
	
	public int getImageId(){
		return imageId;
	}
	
	public int getSoundId(){
		return soundId;
	}
	
	/**
	 * Throws Resources.NotFoundException when wordId is not a string resource.
	 */
	public String getWord(Resources resources){
		return resources.getString(wordId);
	}
	
	
	public int getWordId(){
		return wordId;
	}
	
	public void setImageId(int imageId){
		this.imageId = imageId;
	}
	
	public void setSoundId(int soundId){
		this.soundId = soundId;
	}
	
	public void setWordId(int wordId){
		this.wordId = wordId; 
	}

}
