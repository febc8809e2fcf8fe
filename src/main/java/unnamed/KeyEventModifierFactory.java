/*
 * Builds a key-event Modifier for a text field on each composition. The nine captured values and
 * two holders kept through the composer are packed into a ScreenState, and its process function
 * becomes the key handler. invoke takes a Modifier, a Composer and a change mask, fetches or
 * creates each stored value, then returns the Modifier made from the handler.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.jvm.functions.Function1;

public final class KeyEventModifierFactory extends Lambda implements kotlin.jvm.functions.Function3 {
    public final TextFieldState host;
    public final ActionTarget state;
    public final TextFieldValue dispatcher;
    public final boolean enabled;
    public final boolean focusable;
    public final RangeClamp scope;
    public final ChunkedTextBuffer pageState;
    public final Function1 onKeyEvent;
    public final int viewType;

    public KeyEventModifierFactory(TextFieldState textFieldState, ActionTarget actionTarget, TextFieldValue textFieldValue, boolean enabled, boolean focusable, RangeClamp rangeClamp, ChunkedTextBuffer chunkedTextBuffer, Function1 onKeyEvent, int viewType) {
        // The 3 given to Lambda is the arity, matching the three arguments of invoke.
        super(3);
        this.host = textFieldState;
        this.state = actionTarget;
        this.dispatcher = textFieldValue;
        this.enabled = enabled;
        this.focusable = focusable;
        this.scope = rangeClamp;
        this.pageState = chunkedTextBuffer;
        this.onKeyEvent = onKeyEvent;
        this.viewType = viewType;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object modifierArg, Object composerArg, Object changed) {
        androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(851809892);
        // When P returns the ComposerDefaults.EMPTY sentinel, a fresh NullableFloatHolder is made
        // and handed to m0; any other value is cast and reused as the holder.
        Object srcValue = composerImpl.P();
        DurationDialogFactory factory = ComposerDefaults.EMPTY;
        if (srcValue == factory) {
            srcValue = new NullableFloatHolder();
            composerImpl.m0(srcValue);
        }
        NullableFloatHolder nullableFloatHolder = (NullableFloatHolder) srcValue;
        // Same fetch-or-create step for the NullableIntHolder, taken right after the float holder.
        Object intHolderValue = composerImpl.P();
        if (intHolderValue == factory) {
            intHolderValue = new NullableIntHolder();
            composerImpl.m0(intHolderValue);
        }
        NullableIntHolder nullableIntHolder = (NullableIntHolder) intHolderValue;
        Function1 onKeyEvent = this.onKeyEvent;
        int viewType = this.viewType;
        TextFieldState textFieldState = this.host;
        ActionTarget actionTarget = this.state;
        TextFieldValue textFieldValue = this.dispatcher;
        boolean enabled = this.enabled;
        boolean focusable = this.focusable;
        RangeClamp rangeClamp = this.scope;
        ChunkedTextBuffer chunkedTextBuffer = this.pageState;
        // A new ScreenState is built on every invocation from the current field values and both
        // holders, then passed to h.
        ScreenState screenState = new ScreenState(textFieldState, actionTarget, textFieldValue, enabled, focusable, nullableFloatHolder, rangeClamp, chunkedTextBuffer, nullableIntHolder, onKeyEvent, viewType);
        boolean h_rez = composerImpl.h(screenState);
        Object remembered = composerImpl.P();
        // The handler is rebuilt only when h returns true or the stored value is the EMPTY
        // sentinel; otherwise the earlier DispatchingFunction2 is reused.
        if (h_rez || remembered == factory) {
            // Binds the handler by name to ScreenState's process method, which takes a KeyEvent
            // and returns a boolean.
            DispatchingFunction2 interactiveShortcut2 = new DispatchingFunction2(1, screenState, ScreenState.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 11);
            composerImpl.m0(interactiveShortcut2);
            remembered = interactiveShortcut2;
        }
        // The stored object is cast through FunctionDescriptor2 to a Function1 and turned into the
        // returned Modifier.
        androidx.compose.ui.Modifier keyModifier = androidx.compose.ui.input.key.a.a((Function1) ((FunctionDescriptor2) remembered));
        composerImpl.q(false);
        return keyModifier;
    }
}
