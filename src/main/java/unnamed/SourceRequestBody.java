/*
 * HTTP request body with three variants, chosen by kind: a file, an in-memory byte string, or a
 * stream produced on demand by a Function0. For the file and byte-string variants, extra holds the
 * MediaType; for the stream variant, it holds an optional Long length. source holds the file, the
 * byte string or the supplier.
 */
package unnamed;

import androidx.compose.foundation.content.MediaType;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class SourceRequestBody extends RequestBody {
    // 0: file body, 1: byte string body, otherwise a one-shot body read from a supplied stream
    public final int kind;
    public final Object extra;
    public final Object source;

    public SourceRequestBody(int i, Object obj, Object obj2) {
        this.kind = i;
        this.extra = obj;
        this.source = obj2;
    }

    @Override
    public long contentLength() {
        switch (this.kind) {
            case 0:
                // File.length returns 0 for a missing file, so a missing file is reported as empty
                // and does not fail here.
                return ((File) this.source).length();
            case 1:
                return ((ByteString3) this.source).size();
            default:
                Long l = (Long) this.extra;
                // A null length becomes -1, meaning the length is unknown.
                return l != null ? l.longValue() : -1L;
        }
    }

    @Override
    public MediaType contentType() {
        switch (this.kind) {
            case 0:
                return (MediaType) this.extra;
            case 1:
                return (MediaType) this.extra;
            default:
                // The stream variant sends no content type.
                return null;
        }
    }

    @Override
    public boolean isOneShot() {
        // Only kind 2 reports one-shot. Any other kind outside 0 and 1 falls back to the
        // superclass answer.
        switch (this.kind) {
            case 2:
                return true;
            default:
                return super.isOneShot();
        }
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) {
        try {
            switch (this.kind) {
                case 0: {
                    bufferedSink.getClass();
                    Source t = AppContextProvider2.fileSource((File) this.source);
                    try {
                        // If writing fails, closeFinally closes the source and the original error
                        // propagates. On success, the source is closed explicitly below.
                        bufferedSink.writeAll(t);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(t, th);
                        }
                    }
                    t.close();
                    return;
                }
                case 1:
                    bufferedSink.getClass();
                    // The whole byte string is written at once, and nothing is consumed, so this
                    // variant can be written again.
                    bufferedSink.write((ByteString3) this.source);
                    return;
                default: {
                    Function0 function0 = (Function0) this.source;
                    bufferedSink.getClass();
                    try {
                        // The supplier is invoked on each writeTo call, and its result is wrapped
                        // as an input-stream source.
                        ResultHolder3 resultHolder3 = (ResultHolder3) function0.invoke();
                        resultHolder3.getClass();
                        Source t2 = AppContextProvider2.streamSource(new ForwardingInputStream(resultHolder3, 0));
                        Object obj = null;
                        Throwable failure = null;
                        try {
                            obj = Long.valueOf(bufferedSink.writeAll(t2));
                        } catch (Throwable th5) {
                            failure = th5;
                        }
                        // The source is closed in every case. If both the write and the close
                        // fail, the close error is added as suppressed to the write error.
                        try {
                            t2.close();
                        } catch (Throwable th7) {
                            if (failure == null) {
                                failure = th7;
                            } else {
                                ThrowableUtils.addSuppressed(failure, th7);
                            }
                        }
                        if (failure != null) {
                            throw failure;
                        }
                        // Null check on the write result, which is always set when no failure was
                        // recorded.
                        obj.getClass();
                        return;
                    } catch (IOException e) {
                        // IOExceptions pass through unchanged, and any other failure is wrapped in
                        // WrappedIoException2.
                        throw e;
                    } catch (Throwable th6) {
                        throw new WrappedIoException2(th6);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the branches, checked or not, leaves through here with its type
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
