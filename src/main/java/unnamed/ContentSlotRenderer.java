/*
 * Renders one of three content composables into a slot, chosen by the ordinal of the ScreenState
 * passed to applyQuad. Each one gets the shared OtpLoginViewModel and its own click callbacks.
 * Every branch opens a replace group under its own distinct key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentSlotRenderer implements QuadArgFunction {
    /**
     * onAccountClick and onSecondaryClick go to the ordinal 0 content, onVerificationClick to
     * ordinal 1 and onSuccessClick to ordinal 2.
     */
    public final Function0 onAccountClick;
    public final Function0 onSecondaryClick;
    public final Function0 onSuccessClick;
    public final Function0 onVerificationClick;
    public final OtpLoginViewModel viewModel;

    public ContentSlotRenderer(OtpLoginViewModel otpLoginViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.viewModel = otpLoginViewModel;
        this.onAccountClick = function0;
        this.onSecondaryClick = function02;
        this.onVerificationClick = function03;
        this.onSuccessClick = function04;
    }

    @Override // unnamed.QuadArgFunction
    public final Object applyQuad(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyKeyHolder emptyKeyHolder = (EmptyKeyHolder) obj;
        ScreenState screenState = (ScreenState) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // These getClass calls act only as null checks on the key holder and the state. The
        // trailing Integer argument is checked the same way and is otherwise ignored.
        emptyKeyHolder.getClass();
        screenState.getClass();
        int ordinal = screenState.ordinal();
        OtpLoginViewModel otpLoginViewModel = this.viewModel;
        if (ordinal == 0) {
            ((ComposerImpl) composer).startReplaceGroup(-1289451058);
            CommonUtils2.accountContent(otpLoginViewModel, this.onAccountClick, this.onSecondaryClick, (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).q(false);
        } else if (ordinal == 1) {
            ((ComposerImpl) composer).startReplaceGroup(-1289441889);
            CommonUtils2.verificationContent(otpLoginViewModel, this.onVerificationClick, (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).q(false);
        } else if (ordinal != 2) {
            ((ComposerImpl) composer).startReplaceGroup(-1289452939);
            ((ComposerImpl) composer).q(false);
            // Any ordinal other than 0, 1 or 2 opens an empty group, then calls Assertions.fail
            // and returns null.
            Assertions.fail();
            return null;
        } else {
            ((ComposerImpl) composer).startReplaceGroup(-1289435318);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The success callback is rebuilt only when the view model instance or onSuccessClick
            // has changed, or when the slot still holds Composer2.INSTANCE. Otherwise the
            // remembered MultiTaskFunction2 is reused across recompositions.
            boolean changedInstance = composerImpl.changedInstance(otpLoginViewModel) | composerImpl.changed(this.onSuccessClick);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changedInstance || objRememberedValue == Composer2.INSTANCE) {
                objRememberedValue = new MultiTaskFunction2(10, otpLoginViewModel, this.onSuccessClick);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            CommonUtils2.successContent(otpLoginViewModel, (Function0) objRememberedValue, (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).q(false);
        }
        return Unit.INSTANCE;
    }
}
