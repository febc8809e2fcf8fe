/*
 * Abstract decorator that passes hasNext, readRecord and getTimestamp through to a wrapped
 * SampleReader2; subclasses can override readRecord and getTimestamp to change results, while
 * hasNext is final and always delegates.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SampleReader2 {

    public final SampleReader2 delegate;

    public ForwardingSeekMap(SampleReader2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public SeekResult readRecord(long position) {
        return delegate.readRecord(position);
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }
}
