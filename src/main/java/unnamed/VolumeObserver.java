/*
 * Watches a content URI and, on each change, recomputes the current volume as a fraction of the
 * maximum. When that fraction differs from the last one, it stores the value in the shared
 * VolumeHolder and pushes it to every ManagedView's controller in the ViewRegistry. volume starts
 * at 0.0f, so the first change with a nonzero volume always notifies.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collection;

public final class VolumeObserver extends ContentObserver
{
    public final AudioManager audioManager;
    public final Context context;
    public final TilSdkBridge volumeController;
    public final VolumeHolder volumeHolder;
    public float volume;
    
    public VolumeObserver(final Handler handler, final Context context, final TilSdkBridge volumeController, final VolumeHolder volumeHolder) {
        super(handler);
        this.context = context;
        // "audio" is Context.AUDIO_SERVICE, so the lookup yields the AudioManager.
        this.audioManager = (AudioManager)context.getSystemService("audio");
        this.volumeController = volumeController;
        this.volumeHolder = volumeHolder;
    }
    
    public final float getVolumeFraction() {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        final int streamVolume = this.audioManager.getStreamVolume(3);
        final int streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
        this.volumeController.getClass();
        // A zero or negative maximum or current level gives 0, which also avoids dividing by zero.
        if (streamMaxVolume <= 0 || streamVolume <= 0) {
            return 0.0f;
        }
        // Example: level 7 of 15 gives 0.4667; a level above the maximum is clamped to 1.
        final float n = streamVolume / (float)streamMaxVolume;
        if (n > 1.0f) {
            return 1.0f;
        }
        return n;
    }
    
    public final void notifyVolumeListeners() {
        final float volume = this.volume;
        final VolumeHolder volumeHolder = this.volumeHolder;
        volumeHolder.value = volume;
        // The registry is fetched lazily on the first notification and then kept in the holder.
        if (((ViewRegistry)volumeHolder.registry) == null) {
            volumeHolder.registry = ViewRegistry.getInstance();
        }
        // Elements are cast to ManagedView, so any other element type fails with
        // ClassCastException.
        for (final ManagedView managedView : (Collection<ManagedView>)((ViewRegistry)volumeHolder.registry).getViews()) {
            managedView.getController().setVolume(volume);
        }
    }
    
    @Override
    public final void onChange(final boolean b) {
        super.onChange(b);
        final float volumeFraction = this.getVolumeFraction();
        // Only a changed fraction is stored and broadcast, so repeated change events at the same
        // level push nothing.
        if (volumeFraction != this.volume) {
            this.volume = volumeFraction;
            this.notifyVolumeListeners();
        }
    }
}
