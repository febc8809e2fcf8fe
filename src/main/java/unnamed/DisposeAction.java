/*
 * Undoes a registration when a Compose disposable effect leaves. It either removes a lifecycle
 * observer or releases one reference to shared view state, and it tears the view's listeners down
 * when the last reference goes.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import android.view.View;

import java.util.WeakHashMap;


public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DisposeAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Kind 5 means the target is a lifecycle owner and the payload is its observer; every
        // other kind is read as view state plus a view.
        switch (kind) {
            case 5:
                ((androidx.lifecycle.LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) payload);
                return;
            default:
                ViewState2 viewState2 = (ViewState2) target;
                View view = (View) payload;
                int remaining = viewState2.attachCount - 1;
                viewState2.attachCount = remaining;
                // Teardown runs only on the step from 1 to 0, so with attachCount 3 only the third
                // dispose clears the insets listener, the callback and the attach listener.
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
