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
        // The argument must be a KeyEventWrapper, and getClass() throws on a null native event.
        final KeyEvent nativeKeyEvent = (((KeyEventWrapper) o).nativeKeyEvent);
        nativeKeyEvent.getClass();
        // Runs onKeyAction and returns true only when enabled, the key is DEL, the action value is
        // 2 and text is empty. Every other event returns false.
        if (this.enabled) {
            final boolean isDeleteKey = KeyCode.isSameKeyCode(CommandUtil.getKeyCode(nativeKeyEvent), KeyCode.DEL);
            if (isDeleteKey) {
                boolean eligible = false;
                if (CommandUtil.getAction(nativeKeyEvent) == 2 && this.text.length() == 0) {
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
}
