/*
 * Hands a SampleReader2 to ForwardingSeekMap and reports its timestamp from the Screen2 source,
 * read at each call.
 */
package unnamed;

public final class ContentLengthAdapter extends ForwardingSeekMap {
    public final Screen2 source;

    public ContentLengthAdapter(Screen2 source, SampleReader2 target) {
        super(target);
        this.source = source;
    }

    @Override
    public final long getTimestamp() {
        return source.timestamp;
    }
}
