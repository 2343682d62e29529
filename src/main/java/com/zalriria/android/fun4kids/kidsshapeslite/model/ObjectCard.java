/*
 * Holds the Android resource ids for one card: an image, a text string, a sound, and an optional
 * second sound. Callers pass the ids in through a constructor or the setters and read them back;
 * getWord turns the text id into a string through the Resources passed in.
 */
package com.zalriria.android.fun4kids.kidsshapeslite.model;

import android.content.res.Resources;

public class ObjectCard {

	private int objectImageId;
	private int objectSoundId;
	private int writingTextId;
	/**
	 * The value -1 means no writing sound is set, so passing -1 to the setter brings back the
	 * fallback to objectSoundId.
	 */
	private int objectWritingSoundId = -1;

	public ObjectCard(int objectImageId, int writingTextId, int objectSoundId) {
		setObjectImageId(objectImageId);
		setObjectTextId(writingTextId);
		setObjectSoundId(objectSoundId);
	}
	
	public ObjectCard(int objectImageId, int writingTextId, int objectSoundId, int objectWritingSoundId) {
		this(objectImageId, writingTextId, objectSoundId);
		setObjectWritingSoundId(objectWritingSoundId);
	}	

	public int getObjectImageId() {
		return objectImageId;
	}

	public int getObjectSoundId() {
		return objectSoundId;
	}

	public int getObjectTextId() {
		return writingTextId;
	}
	
	/**
	 * A "writing" sound is one that /may/ be set by the constructor.
	 * 
	 * @return the set sound, otherwise the same as the "regular" sound
	 */
	public int getObjectWritingSoundId() {
		// For example, a card built with the three-argument constructor returns its objectSoundId
		// here.
		return objectWritingSoundId != -1 ? objectWritingSoundId : objectSoundId;
	}
	
	/**
	 * Resources.getString throws NotFoundException if writingTextId is not a valid string
	 * resource.
	 */
	public String getWord(Resources res) {
		return res.getString(writingTextId);
	}

	public void setObjectImageId(int objectImageId) {
		this.objectImageId = objectImageId;
	}

	public void setObjectSoundId(int objectSoundId) {
		this.objectSoundId = objectSoundId;
	}

	public void setObjectTextId(int writingTextId) {
		this.writingTextId = writingTextId;
	}
	
	public void setObjectWritingSoundId(int objectWritingSoundId) {
		this.objectWritingSoundId = objectWritingSoundId;
	}

}
