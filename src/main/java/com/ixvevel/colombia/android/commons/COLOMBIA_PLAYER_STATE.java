package com.ixvevel.colombia.android.commons;

/**
 * States of the inline video player behind BaseVideoView, in lifecycle order: NULL before a
 * player exists, INITIALIZED once the source is set, PREPARING/PREPARED around prepare,
 * STARTED/PAUSED while playing, COMPLETED at the end of the media, END after release and ERROR
 * after a playback failure.
 */
public enum COLOMBIA_PLAYER_STATE {
    NULL,
    INITIALIZED,
    PREPARING,
    PREPARED,
    STARTED,
    PAUSED,
    COMPLETED,
    END,
    ERROR
}
