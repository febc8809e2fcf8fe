/*
 * Player listener that forwards each CueGroup's cue list to the player view's SubtitleView,
 * ignoring cues while that view is null.
 */
package unnamed;

import androidx.media3.ui.SubtitleView;

public final class SubtitleCuesListener implements androidx.media3.common.Player.Listener {
    public final PlayerView2 playerView;

    @Override
    public void onCues(androidx.media3.common.text.CueGroup durationListHolder) {
        SubtitleView subtitleView = playerView.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(durationListHolder.cues);
        }
    }

    public SubtitleCuesListener(PlayerView2 playerView) {
        this.playerView = playerView;
    }
}
