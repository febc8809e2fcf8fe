/*
 * Calling this function object with a composer and an integer runs one of two composable-style
 * functions, using arguments captured when the object was built. The mode field picks the
 * function. Modes 0 and 1 call Preconditions2.promptInfoInfo with a list, a flag and a Modifier.
 * Any other mode calls TypeUtils.otpScreen with OTP screen params, callbacks and a flag. Both
 * paths pass RecomposeScopeImplKt.updateChangedFlags(1) as the changed-flags argument and return
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvokeLambda implements Function2 {
    public final int mode;
    public final Object items;
    public final Object callbackArg;
    public final boolean flag;

    /**
     * Stores the list in items and the Modifier in callbackArg. The caller must give mode 0 or 1,
     * because any other value sends invoke down the default branch, whose casts to the OTP types
     * would then throw ClassCastException.
     */
    public ActionInvokeLambda(List list, boolean flag, androidx.compose.ui.Modifier modifier, int group, int mode) {
        this.mode = mode;
        this.items = list;
        this.flag = flag;
        this.callbackArg = modifier;
    }

    public ActionInvokeLambda(OtpScreenParams rowCtx, OtpScreenCallbacks ctx, boolean unused2, int unusedChanged2) {
        // The fixed mode 2 always routes invoke to the default branch, so items and callbackArg
        // hold the OTP params and callbacks that branch expects.
        this.mode = 2;
        this.items = rowCtx;
        this.callbackArg = ctx;
        this.flag = unused2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawInt) {
        switch(mode) {
            case 0: {
                List list = (List) this.items;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callbackArg;
                // The first argument must be a ComposerRef and the second an Integer, or these
                // casts throw ClassCastException.
                ComposerRef composer = (ComposerRef) rawComposer;
                ((Integer) rawInt).intValue();
                Preconditions2.promptInfoInfo(list, this.flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.items;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callbackArg;
                ComposerRef composer = (ComposerRef) rawComposer;
                ((Integer) rawInt).intValue();
                Preconditions2.promptInfoInfo(list, this.flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                OtpScreenParams params = (OtpScreenParams) this.items;
                OtpScreenCallbacks callbacks = (OtpScreenCallbacks) this.callbackArg;
                ComposerRef composer = (ComposerRef) rawComposer;
                ((Integer) rawInt).intValue();
                TypeUtils.otpScreen(params, callbacks, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
