package unnamed;

import java.io.Serializable;

/**
 * A named cue of a stream (MediaConfig.cues): id, and time in seconds as text ("12.5").
 */
public final class CuePoint implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id = "";
    public String time = "";
}
