/*
 * Shows and hides the soft keyboard for view. It uses the stored WindowInsetsController, or else
 * the view's own, and falls back on the base class when neither exists.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController extends ReferrerCallback {
    public View view;
    public WindowInsetsController insetsController;


    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
        }
        // With no controller, the base class hides the keyboard instead.
        if (windowInsetsController == null) {
            super.hideKeyboard();
            return;
        }
        // The flag is shared with the listener. If it is still false right after registration, the
        // keyboard is also hidden through InputMethodManager with the view's window token. The
        // listener is removed before the ime insets are hidden, so it only covers this call.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ControllableInsetsListener listener = new ControllableInsetsListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(listener);

        if (!atomicBoolean.get()) {
            if (view != null) {
                Context context = view.getContext();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) context.getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(
                        view.getWindowToken(), 0);
            }
        }

        windowInsetsController.removeOnControllableInsetsChangedListener(listener);
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    @Override
    public final void requestInitialFocus() {
        View view = this.view;

        if (view != null) {

            int i = Build.VERSION.SDK_INT;

            if (i < 33) {

                Object service =

                        view.getContext().getSystemService("input_method");

                ((InputMethodManager) service).isActive();
            }

        }

        // Same controller lookup as in hideKeyboard; with no controller, only the base call below
        // runs.
        WindowInsetsController windowInsetsController =

                this.insetsController;

        if (windowInsetsController == null) {

            if (view != null) {

                windowInsetsController = view.getWindowInsetsController();

            } else {

                windowInsetsController = null;
            }
        }


        if (windowInsetsController != null) {

            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestInitialFocus();
    }

    public KeyboardController(Object delegate, int type) {
        super(delegate, type);
    }
}
