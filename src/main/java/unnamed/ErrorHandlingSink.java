/*
 * Wraps a sink so that the first IOException from write, flush or close goes to onError instead of
 * propagating; after that the sink goes quiet, with later writes dropping their bytes and flush
 * and close doing nothing.
 */
package unnamed;


import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorHandlingSink extends ForwardingSink {

    public final Function1 onError;
    /**
     * Set once on the first failure and never cleared.
     */
    public boolean hasErrored;

    public ErrorHandlingSink(FileWriter2 delegateSink, Function1 onError) {
        super(delegateSink);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        source.getClass();

        if (this.hasErrored) {
            // The bytes are skipped instead of left in the source, so the source still advances by
            // byteCount as if the write had happened.
            source.skip(byteCount);
            return;
        }

        try {
            if (false) {
                throw new IOException();
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before onError runs, so a call back into this sink from inside the
            // callback is ignored.
            this.hasErrored = true;
            onError.invoke(e);
            return;
        }
    }

    @Override
    public final void flush() {
        if (this.hasErrored) {
            return;
        }

        try {
            if (false) {
                throw new IOException();
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            onError.invoke(e);
            return;
        }
    }

    @Override
    public final void close() {
        if (this.hasErrored) {
            return;
        }

        try {
            if (false) {
                throw new IOException();
            }
            super.close();
        } catch (IOException e) {
            this.hasErrored = true;
            onError.invoke(e);
            return;
        }
    }
}
