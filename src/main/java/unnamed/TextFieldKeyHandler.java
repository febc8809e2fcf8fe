/*
 * Key handler for a Compose text field holding the text and cursor position captured when it was
 * made. On a delete key with event type 2, it blanks the character at the cursor and reports the
 * trimmed text. Near the end of the text it also moves the cursor back one place.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextFieldKeyHandler implements Function1 {

    public final int cursorPosition;
    public final String text;
    public final Function1 onTextChanged;
    public final androidx.compose.runtime.MutableState cursorState;
    public final ContextProvider textFieldState;
    public final FocusController keyboardController;
    public final List keyHandlers;

    public TextFieldKeyHandler(int i, String str, Function1 function12, androidx.compose.runtime.MutableState valueSetter, ContextProvider contextProvider, FocusController focusController, List list) {
        this.cursorPosition = i;
        this.text = str;
        this.onTextChanged = function12;
        this.cursorState = valueSetter;
        this.textFieldState = contextProvider;
        this.keyboardController = focusController;
        this.keyHandlers = list;
    }

    @Override
    public final Object invoke(Object p1) {
        KeyEvent nativeKeyEvent = (((KeyEventWrapper) p1).nativeKeyEvent);
        nativeKeyEvent.getClass();
        boolean z = false;
        // Only the delete key with CommandUtil type 2 is handled. Any other key returns false so
        // that it keeps propagating.
        if (KeyCode.isSameKeyCode(Preconditions2.toKey(nativeKeyEvent.getKeyCode()), KeyCode.DEL) && CommandUtil.getType(nativeKeyEvent) == 2) {
            z = true;
            String str = this.text;
            str.getClass();
            int length = str.length();
            int i = this.cursorPosition;
            // A space or a cursor past the end leaves the text unchanged. For example, "123" with
            // cursor 2 becomes "12 ", which is trimmed to "12".
            if (i < length && str.charAt(i) != ' ') {
                StringBuilder sb = new StringBuilder(str);
                sb.setCharAt(i, ' ');
                // The trim also drops leading and trailing spaces, so blanking the first character
                // of "1 2" reports "2".
                String trim = StringsKt.trim(sb.toString()).toString();
                this.onTextChanged.invoke(trim);
            }
            // The original length is used. With "123" and cursor 2 the cursor moves to 1, and at
            // cursor 0 it does not move.
            if (i >= str.length() - 1) {
                int i2 = i - 1;
                if (i > 0) {
                    this.cursorState.setValue(i2);
                    TypeUtils.applyCursorPosition(this.textFieldState, this.keyboardController, this.keyHandlers, i2);
                }
            }
        }
        // True is returned whenever the delete key matched, even if neither the text nor the
        // cursor changed.
        return z;
    }
}
