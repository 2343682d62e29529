/*
 * Stand-in for the maker's sound-match game library, which no registry serves:
 * one round's picture and the sound that names it, as resource ids.
 */
package com.mobyport.games.soundmatch;

public class SoundMatchGameData {

    public final int imageId;
    public final int soundId;

    public SoundMatchGameData(int imageId, int soundId) {
        this.imageId = imageId;
        this.soundId = soundId;
    }
}
