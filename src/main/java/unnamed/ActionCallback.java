/*
 * Keeps the arguments of one OTP cell so a composer can replay it later. invoke is called with the
 * composer and an Integer and passes the six stored values on to AuthScreenKt.OtpCell. The fields
 * are set once in the constructor and are read only in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implementing Function2 lets this object be passed anywhere a two-argument function of composer
 * and Integer is expected. It returns Unit after each call.
 */
public final class ActionCallback implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final androidx.compose.ui.focus.FocusRequester focusHelper;
    public final Function0 onAction;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    public ActionCallback(String str, Function1 onTextChange, androidx.compose.ui.focus.FocusRequester focusHelper, Function0 onAction, androidx.compose.ui.Modifier modifier, boolean z, int flags) {
        this.text = str;
        this.onTextChange = onTextChange;
        this.focusHelper = focusHelper;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer and obj2 an Integer. obj2 is only null-checked, and RecomposeScopeImplKt.updateChangedFlags(1) is
        // passed as the final argument instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored values go to OtpCell in constructor order, and 0 fills OtpCell's last int
        // argument.
        com.et.reader.composables.AuthScreenKt.OtpCell(this.text, this.onTextChange, this.focusHelper, this.onAction, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
