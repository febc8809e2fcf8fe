/*
 * Restart body for a composable: when the composer invokes it, it calls CommonUtils2.LoginLayout
 * again with the captured view model, four callbacks and flags. The composer comes in as the first
 * argument. The second argument is only null-checked through its class.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginLayoutLambda implements Function2 {
    public final OtpLoginViewModel content;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;
    public final int defaultFlags;

    public LoginLayoutLambda(OtpLoginViewModel otpLoginViewModel, Function0 onAction, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int changedFlags, int defaultFlags) {
        this.content = otpLoginViewModel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit of the captured changed flags before updateChangedFlags follows
        // the Compose restart convention. defaultFlags are passed through unchanged.
        int flags = this.changedFlags | 1;
        CommonUtils2.LoginLayout(this.content, this.onAction, this.onDismiss, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(flags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
