/*
 * Holds playback states as int constants 0 to 5, compared as plain ints rather than as an enum.
 */
package com.melbelio.model;

public class PlaybackState {
    public static final int STATE_NONE            = 0;
    public static final int STATE_DOWNLOAD        = 1;
    public static final int STATE_PLAYBACK_READY  = 2;
    public static final int STATE_PLAYING         = 3;
    public static final int STATE_STOP            = 4;
    public static final int STATE_FINISH          = 5;
}
