/*
 * One-argument callback for ComposeAccessibilityDelegate whose behaviour is picked by index. Index
 * 0 forwards an accessibility event through the host view's parent; any other value re-registers
 * scroll observation for a node.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.ScrollObservationScope;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction extends Lambda implements Function1 {
    public final int index;
    public final ComposeAccessibilityDelegate owner;

    public DispatchFunction(ComposeAccessibilityDelegate delegate, int i) {
        super(1);
        this.index = i;
        this.owner = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        ComposeAccessibilityDelegate delegate = this.owner;
        switch (i) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = delegate.view;
                // Returns whether the parent accepted the event; the view must have a parent at
                // this point.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ScrollObservationScope node = (ScrollObservationScope) obj;
                // Only nodes still listed in their own scopes are observed again, with the
                // delegate's onScrollChanged and a kind-2 DispatchingFunction0 passed to the
                // snapshot observer.
                if (node.scopes.contains(node)) {
                    delegate.view.getSnapshotObserver().a(node, delegate.onScrollChanged, new DispatchingFunction0(2, node, delegate));
                }
                return Unit.INSTANCE;
        }
    }
}
