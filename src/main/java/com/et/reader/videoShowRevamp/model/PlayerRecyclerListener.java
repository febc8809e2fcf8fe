package com.et.reader.videoShowRevamp.model;

import in.slike.player.ui.views.PlayerView;

/**
 * Implemented by the screen hosting a PlayerRecyclerView: told which list position is playing and
 * when the player enters or leaves full screen.
 */
public interface PlayerRecyclerListener {
    void currentPlayingPosition(int position);

    void loadFullScreen(PlayerView view);

    void exitFullScreen();
}
