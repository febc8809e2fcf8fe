/*
 * Walks the player's Tracks group by group and keeps each track of the requested type that the
 * player supports and that isn't flagged forced, naming it through a pluggable TrackNameProvider.
 * Each kept track becomes a TrackInformation that points back at its group, so its selection state
 * is read from the Tracks it was gathered from rather than copied.
 */
package in.slike.player.v3.tracksetting;

import android.text.TextUtils;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

/**
 * Collects the supported, non-forced tracks of one type (1 audio, 3 text) from the player's
 * current tracks, each with a display name, for the audio and subtitle settings lists.
 */
public class TrackInfoGatherer {

    /** One selectable track: its group in the current tracks, its index there and its name. */
    public static final class TrackInformation {
        public final Tracks.Group trackGroup;
        public final int trackIndex;
        public final String trackName;

        /**
         * Looks the group up by index in tracks, so trackGroupIndex must be in range for that same
         * Tracks object; isSelected then answers for that snapshot, not for later track changes.
         */
        public TrackInformation(Tracks tracks, int trackGroupIndex, int trackIndex, String trackName) {
            this.trackGroup = tracks.getGroups().get(trackGroupIndex);
            this.trackIndex = trackIndex;
            this.trackName = trackName;
        }

        public boolean isSelected() {
            return trackGroup.isTrackSelected(trackIndex);
        }
    }

    public final TrackNameProvider trackNameProvider;

    public TrackInfoGatherer() {
        // Defaults to defaultTrackName, so a format with no label and no usable language shows as
        // "Unknown".
        this(TrackInfoGatherer::defaultTrackName);
    }

    public TrackInfoGatherer(TrackNameProvider trackNameProvider) {
        this.trackNameProvider = trackNameProvider;
    }

    /**
     * Results follow group order, then track order within a group; a type with no matching tracks
     * gives an empty list. E.g. groups [video, audio(en, forced fr)] with type 1 yield one entry,
     * for en.
     */
    public ImmutableList<TrackInformation> gatherSupportedTrackInfosOfType(Tracks tracks, int trackType) {
        ImmutableList.Builder<TrackInformation> trackInfos = new ImmutableList.Builder<>();
        List<Tracks.Group> trackGroups = tracks.getGroups();
        for (int trackGroupIndex = 0; trackGroupIndex < trackGroups.size(); trackGroupIndex++) {
            Tracks.Group trackGroup = trackGroups.get(trackGroupIndex);
            if (trackGroup.getType() != trackType) {
                continue;
            }
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                if (!trackGroup.isTrackSupported(trackIndex)) {
                    continue;
                }
                Format trackFormat = trackGroup.getTrackFormat(trackIndex);
                // selectionFlags is a bit set, so the mask test skips forced tracks even when
                // other flags are set too.
                if ((trackFormat.selectionFlags & C.SELECTION_FLAG_FORCED) != 0) {
                    continue;
                }
                String trackName = trackNameProvider.getTrackName(trackFormat);
                trackInfos.add(new TrackInformation(tracks, trackGroupIndex, trackIndex, trackName));
            }
        }
        return trackInfos.build();
    }

    /** The format's label, else its language's display name, else "Unknown". */
    public static String defaultTrackName(Format format) {
        if (!TextUtils.isEmpty(format.label)) {
            return format.label;
        }
        // "und" (undetermined) is skipped so that it never becomes a display name.
        if (!TextUtils.isEmpty(format.language) && !C.LANGUAGE_UNDETERMINED.equals(format.language)) {
            return new Locale(format.language).getDisplayName();
        }
        return "Unknown";
    }
}
