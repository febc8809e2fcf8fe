/*
 * Key handler that runs onKeyAction when the delete key goes down while text is empty and the
 * handler is enabled; invoke then returns true, and it returns false for every other event.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyEventDismissHandler implements Function1 {
    public final Function0 onKeyAction;
    public final boolean enabled;
    public final String text;

    public KeyEventDismissHandler(final boolean enabled, final String text, final Function0 onKeyAction) {
        this.enabled = enabled;
        this.text = text;
        this.onKeyAction = onKeyAction;
    }

    @Override
    public final Object invoke(Object o) {
        final KeyEvent nativeKeyEvent = (((KeyEventWrapper) o).getNativeKeyEvent());
        // getClass() throws NullPointerException if the wrapper holds no native event.
        nativeKeyEvent.getClass();
        if (this.enabled) {
            final boolean isDeleteKey = KeyCode.isSameKeyCode(Preconditions2.toKey(nativeKeyEvent.getKeyCode()), KeyCode.DEL);
            if (isDeleteKey) {
                boolean eligible = false;
                // Only the down action (type 2) counts, so one press runs the action once and not
                // again on key up; with text "a" nothing happens.
                if (keyEventType(nativeKeyEvent) == 2 && this.text.length() == 0) {
                    eligible = true;
                }
                if (eligible) {
                    this.onKeyAction.invoke();
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /** Key event type as compose numbers it: 2 = key down, 1 = key up, 0 = unknown. */
    private static int keyEventType(final KeyEvent nativeKeyEvent) {
        switch (nativeKeyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
