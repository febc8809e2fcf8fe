/*
 * Turns foreground and background state events into lifecycle notifications for an AdWebView,
 * posted on the given executor. lastSentState remembers the last direction sent, so repeated
 * events in one direction are dropped and only changes reach the view.
 */
package unnamed;


import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class StateChangeDispatcher implements StateObserver {
    public final Executor executor;
    public final AtomicReference lastSentState = new AtomicReference();
    public final AdWebView listener;

    public StateChangeDispatcher(AdWebView adWebView, Executor executor) {
        this.listener = adWebView;
        this.executor = executor;
    }

    @Override
    public final synchronized void onStateChanged(StateEvent stateEvent) {
        // With no listener, or while the AD_ENABLED setting is off, nothing is sent and
        // lastSentState stays unchanged.
        if (this.listener == null || !((Boolean) AdConfigKeys.get(AdConfigKeys.AD_ENABLED)).booleanValue()) {
            return;
        }
        // getAndSet stores the new state and returns the old one; for example, two foreground
        // events in a row send code 1 once, because the second one sees TRUE.
        if (stateEvent.isForeground && !Boolean.TRUE.equals(this.lastSentState.getAndSet(Boolean.TRUE))) {
            Executor executor = this.executor;
            AdWebView adWebView = this.listener;
            Objects.requireNonNull(adWebView);
            executor.execute(new LifecycleRunnable(adWebView, 1));
            return;
        }
        // Background sends code 2; the very first event, with null stored, sends its code in
        // either direction.
        if (!stateEvent.isForeground && !Boolean.FALSE.equals(this.lastSentState.getAndSet(Boolean.FALSE))) {
            Executor executor2 = this.executor;
            AdWebView adWebView2 = this.listener;
            Objects.requireNonNull(adWebView2);
            executor2.execute(new LifecycleRunnable(adWebView2, 2));
        }
    }
}
