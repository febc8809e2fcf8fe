package unnamed;

import androidx.media3.datasource.DataSink;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link DataSink} that forwards all methods to another sink.
 */
public abstract class DelegatingSink implements DataSink {

  @NotNull private final DataSink delegate;

  public DelegatingSink(@NotNull DataSink delegate) {
    // Fails at construction rather than on the first forwarded call.
    if (delegate == null) throw new NullPointerException("delegate == null");
    this.delegate = delegate;
  }

  /** {@link DataSink} to which this instance is delegating. */
  @LegacyApi
  @NotNull
  public final DataSink _deprecated_delegate() {
    return delegate;
  }

  @Override public void close() {
    delegate.close();
  }

  /** {@link DataSink} to which this instance is delegating. */
  @NotNull public final DataSink delegate() {
    return delegate;
  }

  @Override public void flush() {
    delegate.flush();
  }

  @NotNull @Override public SinkTimeout timeout() {
    return delegate.timeout();
  }

  @NotNull @Override public String toString() {
    // Uses the runtime subclass name, so subclasses get a distinct label without overriding.
    return getClass().getSimpleName() + "(" + delegate + ")";
  }

  @Override public void write(Buffer2 source, long byteCount) {
    // Only source is null-checked here; byteCount is passed on unchecked.
    if (source == null) throw new NullPointerException("source == null");
    delegate.write(source, byteCount);
  }
}
