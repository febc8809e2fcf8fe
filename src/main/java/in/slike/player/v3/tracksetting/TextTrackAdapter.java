package in.slike.player.v3.tracksetting;

import unnamed.SubSettingAdapter;

/**
 * The player settings list of subtitle tracks, led by a none row (SubSettingAdapter mode 1); filled by
 * init(player, trackInfos, listener).
 */
public final class TextTrackAdapter extends SubSettingAdapter {

    public TextTrackAdapter() {
        super(1);
    }
}
