/*
 * Hands a loader's data to a result callback, with the behaviour chosen by loaderType. Type 0
 * treats data as a File and reads it into a ByteBuffer; any other type returns data unchanged.
 * Each call finishes inside start, so cancel and halfClose have nothing to stop.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

public final class ByteBufferFileFetcher implements StreamCall
{
    public final Object data;
    public final int loaderType;
    
    /**
     * loaderType 0 needs data to be a File, or the cast in start fails.
     */
    public ByteBufferFileFetcher(final Object data, final int loaderType) {
        this.loaderType = loaderType;
        this.data = data;
    }
    
    private final void reset() {
    }
    
    @Override
    public final void cancel() {
        final int loaderType = this.loaderType;
    }
    
    @Override
    public final Class getValueClass() {
        // Type 0 reports ByteBuffer even though data is a File, because start delivers a buffer
        // built from that file.
        switch (this.loaderType) {
            default: {
                return this.data.getClass();
            }
            case 0: {
                return ByteBuffer.class;
            }
        }
    }
    
    @Override
    public final void halfClose() {
        final int loaderType = this.loaderType;
    }
    
    @Override
    public final int getState() {
        // Both branches return 1, so the state does not depend on the loader type.
        switch (this.loaderType) {
            default: {
                return 1;
            }
            case 0: {
                return 1;
            }
        }
    }
    
    @Override
    public final void start(final Priority4 priority4, final ResultCallback11 resultCallback11) {
        // Every branch calls exactly one of onSuccess or onFailure before returning.
        switch (this.loaderType) {
            default: {
                resultCallback11.onSuccess(this.data);
                return;
            }
            case 0: {
                try {
                    // Reads the whole file; any IOException goes to onFailure rather than being
                    // thrown to the caller.
                    resultCallback11.onSuccess(ByteBufferUtil.fromFile((File)this.data));
                }
                catch (IOException ex) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    resultCallback11.onFailure((Exception)ex);
                }
                return;
            }
        }
    }
    
    private final void pause() {
    }
    
    private final void resume() {
    }
    
    private final void stop() {
    }
}
