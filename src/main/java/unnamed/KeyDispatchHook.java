/*
 * Declares a hook that passes a KeyEvent to a superclass-style dispatch.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyDispatchHook {
    boolean superDispatchKeyEvent(KeyEvent event);
}
