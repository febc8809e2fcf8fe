/*
 * Runs one of several back handlers, picked by the integer type given at construction: type 0
 * invokes an optional Function0, types 1 to 3 call a back method on a specific activity, and any
 * other type runs a Runnable. The target must match its type, or the cast in onBackInvoked throws
 * ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int type;
    public final Object target;

    public BackCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.target;
                // Only type 0 accepts a null target, and then the back event does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                ((LanguageActivity) this.target).handleBackPressed();
                return;
            case 2:
                ((SettingsActivity) this.target).handleBack();
                return;
            case 3:
                ((ReferActivity) this.target).invoke();
                return;
            default:
                ((Runnable) this.target).run();
        }
    }
}
