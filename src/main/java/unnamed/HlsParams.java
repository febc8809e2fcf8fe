package unnamed;

/**
 * HLS options MediaSourceLoader gathers for a stream: the host of its URL, whether it is a
 * special (type 16) stream, and whether the options apply.
 */
public final class HlsParams {
    public String host = "";
    public boolean specialStream;
    public boolean enabled;
}
