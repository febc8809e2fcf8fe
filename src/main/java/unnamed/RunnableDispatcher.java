/*
 * Wraps a TtsAiPodcastSwitcherView click as a Function0: kind 0 calls its ttsClickListener, and
 * any other kind calls its aiPodcastClickListener. The listener field is read on each invoke, so a
 * listener set later is still used, and a null listener makes the call a no-op that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableDispatcher implements Function0 {
    public final int kind;
    public final TtsAiPodcastSwitcherView owner;

    public RunnableDispatcher(TtsAiPodcastSwitcherView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TtsAiPodcastSwitcherView view = this.owner;
        switch (this.kind) {
            case 0: {
                Function0 listener = view.ttsClickListener;
                if (listener != null) {
                    listener.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 listener2 = view.aiPodcastClickListener;
                if (listener2 != null) {
                    listener2.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
