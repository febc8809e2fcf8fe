package in.slike.player.v3.player;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import in.slike.player.v3core.IMediaStatus;

/**
 * Video quality choice over the player's track selector. Qualities are labelled by video height
 * ("720p"); "Auto" lets the selector adapt. rendererIndex must name the video renderer before the
 * qualities are read or one is chosen.
 */
public final class BitrateHelper {
    public static final String AUTO = "Auto";

    private final DefaultTrackSelector selector;
    private int rendererIndex;

    public BitrateHelper(DefaultTrackSelector selector) {
        this.selector = selector;
    }

    public DefaultTrackSelector getSelector() {
        return selector;
    }

    public int getRendererIndex() {
        return rendererIndex;
    }

    public void setRendererIndex(int rendererIndex) {
        this.rendererIndex = rendererIndex;
    }

    /**
     * "Auto" followed by the distinct heights of the renderer's tracks, highest first; only
     * "Auto" while no tracks are mapped. status is not used.
     */
    public String[] getAvailableBitrates(IMediaStatus status) {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(AUTO);
        TrackGroupArray groups = trackGroups();
        if (groups != null) {
            TreeSet<Integer> heights = new TreeSet<>(Collections.reverseOrder());
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    int height = group.getFormat(t).height;
                    if (height != Format.NO_VALUE && height > 0) {
                        heights.add(height);
                    }
                }
            }
            for (Integer height : heights) {
                labels.add(height + "p");
            }
        }
        return labels.toArray(new String[0]);
    }

    /**
     * Selects the first track of the chosen height; "Auto", null or a height no track has lets the
     * selector adapt again.
     */
    public void setBucket(String label) {
        DefaultTrackSelector.Parameters.Builder builder = selector.buildUponParameters().clearOverridesOfType(C.TRACK_TYPE_VIDEO);
        TrackGroupArray groups = trackGroups();
        if (label != null && !AUTO.equalsIgnoreCase(label) && groups != null) {
            int wanted;
            try {
                wanted = Integer.parseInt(label.replace("p", "").trim());
            } catch (NumberFormatException e) {
                wanted = -1;
            }
            search:
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    if (group.getFormat(t).height == wanted) {
                        builder.setOverrideForType(new TrackSelectionOverride(group, t));
                        break search;
                    }
                }
            }
        }
        selector.setParameters(builder);
    }

    private TrackGroupArray trackGroups() {
        MappingTrackSelector.MappedTrackInfo info = selector.getCurrentMappedTrackInfo();
        if (info == null || rendererIndex < 0 || rendererIndex >= info.getRendererCount()) {
            return null;
        }
        return info.getTrackGroups(rendererIndex);
    }
}
