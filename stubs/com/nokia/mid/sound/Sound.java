/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.sound.Sound), which no package registry
 * serves. It holds only what Bushwhacking_N60 uses: a sound made from data in a given format.
 */
package com.nokia.mid.sound;

public class Sound {
    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private final int type;

    public Sound(byte[] data, int type) {
        this.data = data;
        this.type = type;
    }
}
