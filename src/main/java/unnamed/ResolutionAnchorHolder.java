package unnamed;

import androidx.media3.extractor.mp4.Track;

public abstract class ResolutionAnchorHolder {
    public static final Track resolutionAnchorProvider = new Track("ResolutionAnchorProvider", 2);
}
