/*
 * Static helpers over the platform back-invocation API: getDispatcher reads an activity's
 * dispatcher, registerCallback wraps a Dismissable in a BackCallbackAdapter and registers it, and
 * unregisterCallback removes a callback. Dispatcher and callback arrive as plain objects and are
 * converted through ResultFactory.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static void unregisterCallback(Object dispatcherRef, Object callbackRef) {
        OnBackInvokedCallback callback = ResultFactory.toBackCallback(callbackRef);
        ResultFactory.toBackDispatcher(dispatcherRef).unregisterOnBackInvokedCallback(callback);
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcherRef, Dismissable callback) {
        Objects.requireNonNull(callback);
        BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter(callback, 1);
        // 1000000 is passed as the priority argument. The adapter itself is returned so the caller
        // can later hand it to unregisterCallback.
        ResultFactory.toBackDispatcher(dispatcherRef).registerOnBackInvokedCallback(1000000, backCallbackAdapter);
        return backCallbackAdapter;
    }

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
