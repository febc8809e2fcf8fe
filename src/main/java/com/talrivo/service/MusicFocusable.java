package com.talrivo.service;

/**
 * Receiver of focus changes forwarded by AudioFocusHelper.
 */
interface MusicFocusable {
    /** Signals that audio focus was gained. */
    public void onGainedAudioFocus();
    /** Signals that audio focus was lost. */
    public void onLostAudioFocus(boolean canDuck);
}
