package unnamed;

import androidx.media3.ui.SubtitleView;

public final class SubtitleCuesListener implements PlayerEventListener2 {
    public final PlayerView2 playerView;

    @Override
    public void onCues(DurationListHolder durationListHolder) {
        SubtitleView subtitleView = playerView.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(durationListHolder.items);
        }
    }

    public SubtitleCuesListener(PlayerView2 playerView) {
        this.playerView = playerView;
    }
}
