/*
 * Static helpers around the platform back-invocation dispatcher: find a view's dispatcher, wrap a
 * Runnable as a callback, then register or unregister that callback.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    @NonNull
    public static OnBackInvokedCallback wrapCallback(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // Fails fast on a null runnable, before the adapter is built.
        return new BackCallbackAdapter(runnable, 4);
    }

    /**
     * The arguments are typed Object and must be an OnBackInvokedDispatcher and an
     * OnBackInvokedCallback, or the casts throw. Overlay priority ranks this callback above
     * default-priority ones.
     */
    public static void registerCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) obj2);
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
