/*
 * Task that, when run, reads an ArticleRepository from the ViewModelProvider's controllerRef
 * WeakReference and passes it the stored ControllerInfo if the reference still holds one. It
 * returns the same completed future either way. The PlaybackInfo given to the constructor is not
 * kept.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.media3.exoplayer.PlaybackInfo;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements Task3 {
    public final ViewModelProvider holder;
    public final ControllerInfo payload;

    public WeakCallbackTask(ViewModelProvider host, ControllerInfo data, PlaybackInfo playbackInfo) {
        this.holder = host;
        this.payload = data;
    }

    @Override
    public final ListenableFuture run() {
        ArticleRepository target = (ArticleRepository) ((WeakReference) this.holder.controllerRef).get();
        if (target != null) {
            target.onController(this.payload);
        }
        return ListenableFuture2.completed;
    }
}
