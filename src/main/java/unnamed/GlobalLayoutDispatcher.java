/*
 * Layout listener whose kind picks the action. Kind 0 removes the DrawOnceListener target from the
 * ViewTreeObserver of the extra view; any other kind passes the target and a Rect to
 * SsoKeyboardVisibilityGuard.onGlobalLayoutChanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.login.nativesso.fragments.SsoKeyboardVisibilityGuard;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which action runs on layout.
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Callers must pair target and extra with the types that the chosen kind casts them to, or
     * onGlobalLayout throws ClassCastException.
     */
    public GlobalLayoutDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DrawOnceListener drawOnceListener = (DrawOnceListener) obj2;
                ((View) obj).getViewTreeObserver().removeOnDrawListener(drawOnceListener);
                return;
            default:
                SsoKeyboardVisibilityGuard.onGlobalLayoutChanged((SsoKeyboardVisibilityGuard) obj2, (Rect) obj);
                return;
        }
    }
}
