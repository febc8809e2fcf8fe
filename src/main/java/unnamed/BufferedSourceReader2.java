/*
 * Reads a stream's received bytes out of a local buffer, blocking on the stream's monitor until
 * data arrives, the final segment is marked or an error code is set. Each pass of read holds the
 * stream lock inside the stream's read timeout and drains up to byteCount bytes from readBuffer.
 * Once the unacknowledged bytes reach half the connection window, it sends a window update.
 * Closing discards buffered bytes, credits them back to connection flow control, wakes waiting
 * readers and lets the stream cancel itself if needed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class BufferedSourceReader2 implements Source3 {
  /**
   * Stream whose monitor guards readBuffer and the closed flag; read waits on it and close
   * notifies it.
   */
  public final EncoderWriter source;
  public final Buffer2 readBuffer;
  public final Buffer2 receiveBuffer;
  /**
   * When true, an empty buffer ends the read with -1 instead of waiting, and a nonzero stream
   * error code is ignored.
   */
  public boolean hasFinalSegment;
  public boolean closed;
  public final long maxByteCount;

  public BufferedSourceReader2(EncoderWriter source, long maxByteCount, boolean finished) {
    this.source = source;
    this.maxByteCount = maxByteCount;
    hasFinalSegment = finished;
    receiveBuffer = new Buffer2();
    this.readBuffer = new Buffer2();
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) {
    try {
      sink.getClass();
      // A negative byteCount skips the loop and ends in IllegalArgumentException.
      if (byteCount >= 0L) {
        while (true) {
          EncoderWriter stream = this.source;
          IOException errorException;
          int waited;
          long read;
          synchronized (stream) {
            stream.readTimeout.enter();
            try {
              int errorCode;
              synchronized (stream) {
                errorCode = stream.errorCode;
              }
              // The error is captured here but thrown only after the buffer is empty, so bytes
              // already received are still delivered first.
              if (errorCode != 0 && !hasFinalSegment) {
                errorException = stream.errorException;
                if (errorException == null) {
                  int code;
                  synchronized (stream) {
                    code = stream.errorCode;
                  }
                  ErrorCodeChecks.verify(code);
                  errorException = new StreamErrorException(code);
                }
              } else {
                errorException = null;
              }
              // Checked after the error capture and before the buffer, so a closed reader fails
              // even if data remains.
              if (this.closed) {
                throw new IOException("stream closed");
              }
              Buffer2 buffer = this.readBuffer;
              long size = buffer.size;
              waited = 0;
              if (size > 0L) {
                read = buffer.read(sink, Math.min(byteCount, size));
                // Example: with a 65535-byte window the threshold is 32767; after reads totalling
                // 40000 with nothing acknowledged, a 40000-byte update is sent and
                // readBytesAcknowledged catches up to readBytesTotal.
                long unacknowledged = (stream.readBytesTotal += read) - stream.readBytesAcknowledged;
                // Acknowledge consumed bytes once half the window is used
                if (errorException == null && unacknowledged >= stream.connection.settings.windowSize() / 2) {
                  stream.connection.writeWindowUpdate(stream.id, unacknowledged);
                  stream.readBytesAcknowledged = stream.readBytesTotal;
                }
              } else {
                if (!hasFinalSegment && errorException == null) {
                  try {
                    // wait releases the monitor until a notify, after which the loop starts over
                    // and re-checks error, closed and buffer state.
                    stream.wait();
                    waited = 1;
                  } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                  }
                }
                read = -1L;
              }
            } catch (Throwable e) {
              // The timeout is exited on the throwing path as well, so a failure does not leave it
              // armed.
              stream.readTimeout.exit();
              throw e;
            }
            stream.readTimeout.exit();
          }
          if (waited != 0) {
            continue;
          }
          if (read != -1L) {
            // Connection-level flow control is credited outside the stream lock.
            stream.connection.updateFlowControl(read);
            return read;
          }
          if (errorException != null) {
            throw errorException;
          }
          return -1L;
        }
      }
      ThrowSupport.throwIllegalArgument(StringConcatUtils.concatLongString(byteCount, "byteCount < 0: "));
      return 0L;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final StreamTimeout timeout() {
    return this.source.readTimeout;
  }

  @Override
  public final void close() {
    EncoderWriter sink;
    EncoderWriter stream = sink = this.source;
    long discarded;
    synchronized (sink) {
      closed = true;
      Buffer2 readBuffer = this.readBuffer;
      // The size is taken before clearing so those bytes can be credited to connection flow
      // control after the lock is released.
      discarded = readBuffer.size;
      readBuffer.clear();
      stream.notifyAll();
    }

    if (discarded > 0L) {
      stream = this.source;
      byte[] bytes = TimeoutUtils.BYTES;
      stream.connection.updateFlowControl(discarded);
    }

    this.source.cancelIfNecessary();
  }

  // Rethrows checked exceptions that the interface signature does not declare.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
