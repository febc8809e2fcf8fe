/*
 * A reflective property reference named isCtrlPressed, which Kotlin code can pass as a function
 * value.
 */
package unnamed;

import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CtrlPressedProperty extends PropertyReference1Impl {
    public static final int KEY_CTRL_FLAG;

    static {
        KEY_CTRL_FLAG = 0;
    }

    public CtrlPressedProperty() {
        // No receiver is bound, so each call to get must be given the KeyEvent to read.
        super(CallableReference.NO_RECEIVER, KeyEvent_androidKt.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the Ctrl modifier state from the wrapped Android key event.
        return ((KeyEvent) obj).getNativeKeyEvent().isCtrlPressed();
    }
}
