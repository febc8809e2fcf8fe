package unnamed;

import java.io.Serializable;

/**
 * One playable source of a stream (MediaConfig.sources, keyed by stream type): its type and
 * address. For YouTube sources the address is the video id.
 */
public final class MediaSource implements Serializable {
    private static final long serialVersionUID = 1L;

    public int streamType = -10;
    public String url = "";

    public MediaSource() {
    }

    public static MediaSource create(int streamType, String url) {
        MediaSource source = new MediaSource();
        source.streamType = streamType;
        source.url = url == null ? "" : url;
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return url;
    }

    public String getVideoId() {
        return url;
    }
}
