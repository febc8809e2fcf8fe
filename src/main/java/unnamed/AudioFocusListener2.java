package unnamed;

import androidx.compose.ui.focus.FocusOwner;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener2 implements AudioManager.OnAudioFocusChangeListener {
    public final FocusOwner owner;
    public final Handler handler;

    public AudioFocusListener2(final FocusOwner owner, final Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    /**
     * posts the audio focus change handling to the handler's thread
     * @param focusChange the type of focus change
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Nothing runs on the calling thread; each focus change becomes a task on the handler and
        // is handled in posting order.
        handler.post(new FocusChangeTask(this, focusChange, 14));
    }
}
