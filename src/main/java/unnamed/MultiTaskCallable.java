/*
 * Callable whose kind selects its task. Kind 0 returns the device's media volume as a percentage,
 * falling back to the player configuration's volume. Any other kind throws.
 */
package unnamed;

import android.media.AudioManager;
import android.util.Pair;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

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
                // A null AudioManager returns the configured player volume instead.
                if (audioManager == null) {
                    return in.slike.player.v3core.ConfigLoader.get().getPlayerConfig().getPlayerVolume();
                }
                try {
                    // current music stream volume as a percentage of its maximum
                    volume = (int) ((audioManager.getStreamVolume(3) * 100.0d) / (float) audioManager.getStreamMaxVolume(3));
                } catch (NullPointerException unused) {
                    // A NullPointerException while reading the audio service also falls back to
                    // the configured volume.
                    volume = in.slike.player.v3core.ConfigLoader.get().getPlayerConfig().getPlayerVolume();
                }
                return volume;
            default:
                // Kinds 1, 2 and the update task are library code that no code of the project
                // creates; they are in MultiTaskCallableLibraryKinds.
                throw new IllegalStateException("MultiTaskCallable kind " + i + " has no handler");
        }
    }
}
