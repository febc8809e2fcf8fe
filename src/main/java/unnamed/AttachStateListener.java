/*
 * Listens for a view's attach and detach events and picks its behaviour from an integer kind. Two
 * untyped slots, primary and secondary, mean different things for each kind. On attach, kind 0
 * finds the view's lifecycle owner, stores the result of ColorResolver.observe in the holder and
 * unregisters itself; kind 1 does nothing; any other kind calls bindView with the stored payload.
 * Detach does nothing for any kind.
 */
package unnamed;

import org.bouncycastle.asn1.x509.Holder;

import android.view.View;

import com.et.markets.traderecos.views.SubscriptionErrorCallback;

/**
 * A single listener type whose behaviour is chosen by kind. Kind 0 observes a lifecycle once
 * attached. Kind 1 cancels its recomposer on detach. Any other kind rebinds on every attach.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes kind at 2, so every attach takes the default branch and rebinds the attached view.
     */
    public AttachStateListener(ViewBinder binder, ViewPayload payload) {
        kind = 2;
        this.primary = payload;
        this.secondary = binder;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        switch (kind) {
            case 0: {
                LifecycleBoundView subject = (LifecycleBoundView) primary;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = AppUtils4.findViewLifecycleOwner(subject);
                if (lifecycleOwner != null) {
                    Holder holder = (Holder) secondary;
                    holder.value = ColorResolver.observe(subject, lifecycleOwner.getLifecycle());
                    // Unregistering after success sets up the observation only once, on the first
                    // attach that finds an owner; the failure path does not remove the listener.
                    subject.removeOnAttachStateChangeListener(this);
                    return;
                }
                Log3.report("View tree for " + subject + " has no ViewTreeLifecycleOwner");
                SubscriptionErrorCallback.fail();
                return;
            }
            case 1: {
                return;
            }
            default: {
                ViewPayload payload = (ViewPayload) primary;
                ViewBinder binder = (ViewBinder) secondary;
                // Binds the view passed to the callback rather than a stored one.
                binder.bindView(attachedView, payload, 10);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * For kind 0, view must be a LifecycleBoundView and secondary a Holder, or the casts in
     * onViewAttachedToWindow throw on attach.
     */
    public AttachStateListener(View view, int kind, Object secondary) {
        this.kind = kind;
        this.primary = view;
        this.secondary = secondary;
    }
}
