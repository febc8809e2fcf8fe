/*
 * DisposeActionLibraryKinds: the kinds 0, 1, 2, 3, 4, 6, 7, 8, 9, 10 of DisposeAction, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DisposeAction; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Undoes an earlier registration when a Compose DisposableEffect leaves, with kind choosing which
 * registration; the three fields are final, so one instance always undoes the same thing.
 */
public final class DisposeActionLibraryKinds implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DisposeActionLibraryKinds(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 and 1 unregister through the application context, so they match only
            // callbacks that were registered on the application context too.
            case 0:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((MemoryTrimCallback) payload);
                return;
            case 1:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallback) payload);
                return;
            case 2:
                ((EventSink) target).registry.unregister((AnimatedValueState) payload);
                return;
            // Kind 3 does not remove anything: it appends payload to the target's callbacks list.
            case 3:
                ((CallbackQueue) target).callbacks.add(payload);
                return;
            case 4:
                // unregisterReceiver throws when the receiver is not registered, so calling this
                // twice or before registering is silently ignored.
                try {
                    ((Context) target).unregisterReceiver((SmsOtpReceiver) payload);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Kind 6: when a session is stored, it emits a SessionEndedEvent to the listener if
            // there is one, then clears the slot. A second dispose therefore finds null and sends
            // no event.
            case 6: {
                androidx.compose.runtime.MutableState slot = (androidx.compose.runtime.MutableState) target;
                SessionState value = (SessionState) slot.getValue();
                if (value != null) {
                    SessionEndedEvent event = new SessionEndedEvent(value);
                    SessionEventListener listener = (SessionEventListener) payload;
                    if (listener != null) {
                        listener.onEvent(event);
                    }
                    slot.setValue(null);
                }
                return;
            }
            case 7:
                ((ListenerRegistry) target).listeners.remove((Function1) payload);
                return;
            case 8:
                ((AnimationTransition) target).getChildTransitions().remove((AnimationTransition) payload);
                return;
            case 9:
                // Reads the current entry from the item's state; with no entry there is no
                // listener to remove.
                FlowEntry entry = (FlowEntry) ((fxb) ((FlowItem) payload).state).getValue();
                if (entry != null) {
                    ((AnimationTransition) target).getAnimations().remove(entry.listener);
                    return;
                }
                return;
            case 10:
                ((AnimationTransition) target).getAnimations().remove((FlowListener) payload);
                return;
            // Reference-counted teardown: each dispose lowers attachCount, and only the call that
            // reaches 0 clears the insets listener and callback and removes the attach listener.
            // From 2 the count goes to 1 and nothing is cleared; from 1 it goes to 0 and
            // everything is cleared.
            default:
                ViewState2 viewState2 = (ViewState2) target;
                View view = (View) payload;
                int remaining = viewState2.attachCount - 1;
                viewState2.attachCount = remaining;
                if (remaining == 0) {
                    WeakHashMap weakHashMap = ViewCompatTags.tags;
                    InsetsHelper.setInsetsListener(view, null);
                    TransformContext.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(viewState2.attachListener);
                    return;
                }
                return;
        }
    }
}
