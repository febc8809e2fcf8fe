/*
 * AttachStateListenerLibraryKinds: the kinds 1 of AttachStateListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from AttachStateListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import org.bouncycastle.asn1.x509.Holder;

import android.view.View;

import com.et.markets.traderecos.views.SubscriptionErrorCallback;

/**
 * A single listener type whose behaviour is chosen by kind. Kind 0 observes a lifecycle once
 * attached. Kind 1 cancels its recomposer on detach. Any other kind rebinds on every attach.
 */
public final class AttachStateListenerLibraryKinds implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public AttachStateListenerLibraryKinds(ViewBinder binder, ViewPayload payload) {
        // The binder constructor always uses kind 2, which takes the default branches.
        kind = 2;
        this.primary = payload;
        this.secondary = binder;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        switch (kind) {
            case 1: {
                return;
            }
            default: {
                ViewPayload payload = (ViewPayload) primary;
                ViewBinder binder = (ViewBinder) secondary;
                binder.bindView(attachedView, payload, 10);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        switch (kind) {
            case 1: {
                View view = (View) primary;
                androidx.compose.runtime.Recomposer stoppable = (androidx.compose.runtime.Recomposer) secondary;
                // The listener is removed before stopping, so it fires at most one detach.
                view.removeOnAttachStateChangeListener(this);
                stoppable.cancel();
                return;
            }
            default: {
                return;
            }
        }
    }

    public AttachStateListenerLibraryKinds(View view, int kind, Object secondary) {
        this.kind = kind;
        this.primary = view;
        this.secondary = secondary;
    }
}
