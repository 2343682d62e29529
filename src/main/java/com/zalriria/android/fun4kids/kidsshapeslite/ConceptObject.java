/*
 * Mutable holder for a word string id, an image id, a sound id and an optional array of image ids.
 * The three-argument constructor leaves that array null, so getObjectCount throws
 * NullPointerException until setImgObjectIds supplies one. getWord resolves the word through the
 * Resources passed in.
 */
package com.zalriria.android.fun4kids.kidsshapeslite;

import android.content.res.Resources;

public class ConceptObject {

	private int wordId;
	
  	private int imageId;
	
	private int soundId;
	
	private int[] imgObjectIds;

	public ConceptObject(int wordId, int imageId, int soundId) {
		this.soundId = soundId;
		this.imageId = imageId;
		this.wordId = wordId;
	}
	
	public ConceptObject(int wordId, int imageId, int soundId, int[] imgObjectIds) {
		this.soundId = soundId;
		this.imageId = imageId;
		this.wordId = wordId;
		this.imgObjectIds = imgObjectIds;
	}
	
	
	public int getImageId() {
		return imageId;
	}
	
	public int[] getImgObjectIds() {
		return imgObjectIds;
	}

	public int getObjectCount(){
		return imgObjectIds.length;
	}

	public int getSoundId() {
		return soundId;
	}

	public String getWord(Resources res) {
		return res.getString(wordId);
	}
	
	public int getWordId() {
		return wordId;
	}
	
	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public void setImgObjectIds(int[] imgObjectIds) {
		this.imgObjectIds = imgObjectIds;
	}

	public void setSoundId(int soundId) {
		this.soundId = soundId;
	}
	
	public void setWordId(int wordId) {
		this.wordId = wordId;
	}
	
}
