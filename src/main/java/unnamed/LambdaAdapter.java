/*
 * Compose content lambda that re-invokes one of two screens with the stored view model and
 * callback. Kind 0 gives VerificationCodeScreen, and any other kind FreeTrialSuccessScreen.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {

    public final OtpLoginViewModel viewModel;
    public final Function0 callback;
    public final int kind;

    /**
     * The changed argument is not stored. invoke always passes updateChangedFlags(1) instead.
     */
    public LambdaAdapter(OtpLoginViewModel viewModel, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ObjectUtils.VerificationCodeScreen(this.viewModel, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                ObjectUtils.FreeTrialSuccessScreen(this.viewModel, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;

    }
}
