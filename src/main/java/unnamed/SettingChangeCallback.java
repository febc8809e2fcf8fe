package unnamed;

import android.widget.ImageView;

import com.et.reader.activities.R;

import in.slike.player.ui.PlayerControl;
import in.slike.player.v3.tracksetting.UpdateSettingsListener;

/**
 * Receives the player settings lists' choices (kind 20: PlayerControl's settings panel). The
 * type says which list reported: 1 audio track, 2 quality, 3 speed, 4 subtitles (data is the
 * chosen SubtitleTrack, or null for none). The chosen label replaces that row's value in the top
 * settings list; a subtitle choice also updates the subtitle button and the remembered track.
 */
public final class SettingChangeCallback implements UpdateSettingsListener {

    public final Object owner;
    public final int kind;

    public SettingChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void updateItem(int type, String label, Object data) {
        PlayerControl control = (PlayerControl) this.owner;
        int index;
        switch (type) {
            case 1:
                index = control.audioIndex;
                break;
            case 2:
                index = control.qualityIndex;
                break;
            case 3:
                index = control.speedIndex;
                break;
            case 4:
                index = control.subtitleIndex;
                break;
            default:
                index = -1;
        }
        if (index >= 0 && control.settingValues != null && index < control.settingValues.size()) {
            control.settingValues.set(index, label);
        }
        if (type == 4) {
            if (data instanceof SubtitleTrack) {
                control.selectedSubtitle = (SubtitleTrack) data;
            }
            ImageView button = control.subtitleButton;
            if (button != null) {
                button.setImageResource(data != null ? R.drawable.ic_subtitle_on : R.drawable.ic_subtitle_off);
            }
        }
    }
}
