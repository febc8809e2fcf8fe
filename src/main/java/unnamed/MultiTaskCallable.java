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
public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object payload;

    public MultiTaskCallable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException, JSONException {
        Integer volume;
        int i = this.kind;
        Object payload = this.payload;
        switch (i) {
            case 0:
                AudioManager audioManager = (AudioManager) payload;
                // With no AudioManager, the default volume from settings is returned.
                if (audioManager == null) {
                    return AudioDefaults.INSTANCE.settings().volume;
                }
                // Stream 3 is the music stream. For example, volume 7 of a maximum 15 gives 700 /
                // 15 = 46.67, truncated to 46.
                try {
                    // current music stream volume as a percentage of its maximum
                    volume = (int) ((audioManager.getStreamVolume(3) * 100.0d) / (float) audioManager.getStreamMaxVolume(3));
                } catch (NullPointerException unused) {
                    volume = AudioDefaults.INSTANCE.settings().volume;
                }
                return volume;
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
