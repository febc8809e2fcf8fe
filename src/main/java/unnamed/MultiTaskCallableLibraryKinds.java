/*
 * MultiTaskCallableLibraryKinds: the kinds 1 (composition load), 2 (body pipe write) and the
 * update task of MultiTaskCallable, which no code of the project creates (only kind 0 is created,
 * by TrackingUtils.getVolume): a copy of code that served libraries hold. Moved here unchanged;
 * not built.
 */
package unnamed;

import android.media.AudioManager;
import android.util.Pair;

import in.dortarix.hypersdk.ota.UpdateTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * One Callable for four jobs chosen by kind: 0 reads the volume, 1 loads a composition, 2 writes a
 * body, and any other value runs the update task.
 */
public final class MultiTaskCallableLibraryKinds implements Callable {
    public final int kind;
    public final Object payload;

    public MultiTaskCallableLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException, JSONException {
        Integer volume;
        int i = this.kind;
        Object payload = this.payload;
        switch (i) {
            case 1:
                return CompositionLoader.fromStreamSync((ByteArrayInputStream) payload, null);
            case 2:
                BodyWriteTask task = (BodyWriteTask) payload;
                BodyPipe pipe = task.pipe;
                BufferSink2 sink = AppContextProvider2.buffer(pipe);
                task.body.writeTo(sink);
                sink.flush();
                // A pipe may be closed only once. A second attempt reaches the "Already closed"
                // failure instead of taking from the queue.
                if (!pipe.closed.getAndSet(true)) {
                    try {
                        ((FutureSetter) ((Pair) pipe.readQueue.take()).second).complete(ReadResult.END_OF_BODY);
                    } catch (InterruptedException unused2) {
                        // Restores the interrupt flag before reporting the interruption as an
                        // IOException.
                        Thread.currentThread().interrupt();
                        ErrorHelper.ioFailure("Interrupted while waiting for a read to finish!");
                    }
                } else {
                    ThrowHelper.throwIllegalStateMessage("Already closed");
                }
                return null;
            default:
                return UpdateTask.c((UpdateTask) payload);
        }
    }
}
