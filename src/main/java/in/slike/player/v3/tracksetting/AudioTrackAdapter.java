package in.slike.player.v3.tracksetting;

import unnamed.SubSettingAdapter;

/**
 * The player settings list of audio tracks, led by an auto row (SubSettingAdapter mode 0); filled by
 * init(player, trackInfos, listener).
 */
public final class AudioTrackAdapter extends SubSettingAdapter {

    public AudioTrackAdapter() {
        super(0);
    }
}
