package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/**
 * Registered by CallbackAdapter.getLoadState while the emoji font is still loading: once
 * EmojiCompat reports it initialized, the returned load state turns true. A failed load leaves
 * it false.
 */
public final class LoadStateCallback extends EmojiCompat.InitCallback {
    public final MutableState state;
    public final CallbackAdapter owner;

    public LoadStateCallback(MutableState state, CallbackAdapter owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        this.state.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
