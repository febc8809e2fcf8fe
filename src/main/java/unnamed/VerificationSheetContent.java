/*
 * Compose content for the verification sheet that picks a screen from the stage's ordinal. Ordinal
 * 0 shows the welcome screen, 1 the OTP screen with the retry callback, and 2 the success screen.
 * Any other ordinal opens and closes an empty group and then calls Assertions.unreachable. The
 * view model captured at construction is passed to the welcome and OTP screens.
 */
package unnamed;

import com.et.reader.fragments.VerificationBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerificationSheetContent implements QuadArgFunction {
    public final Function0 onRetry;
    public final VerificationViewModel verificationState;

    public VerificationSheetContent(VerificationViewModel verificationViewModel, Function0 function0) {
        verificationState = verificationViewModel;
        onRetry = function0;
    }

    // Shows the screen that belongs to the current verification step
    @Override
    public final Object applyQuad(Object scope, Object verificationStep, Object composer, Object value) {
        int ordinal = ((com.et.reader.viewmodel.VerificationStage) verificationStep).ordinal();
        VerificationViewModel verificationState = this.verificationState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    GroupComposer groupComposer = (GroupComposer) composer;
                    // Each branch opens its own group with a distinct key and closes it before
                    // returning. The composer therefore treats a stage change as a different group
                    // and does not reuse the previous screen's slots.
                    groupComposer.startGroup(-634322639);
                    groupComposer.endGroup(false);
                    // Called only after the group is balanced; the null below is returned only if
                    // this call comes back.
                    Assertions.unreachable();
                    return null;
                }
                GroupComposer groupComposer = (GroupComposer) composer;
                groupComposer.startGroup(-634315403);
                VerificationBottomSheetKt.SuccessScreen(groupComposer, 0);
                groupComposer.endGroup(false);
            } else {
                GroupComposer groupComposer = (GroupComposer) composer;
                groupComposer.startGroup(-634318229);
                VerificationBottomSheetKt.OtpScreen(verificationState, onRetry, groupComposer, 0);
                groupComposer.endGroup(false);
            }
        } else {
            GroupComposer groupComposer = (GroupComposer) composer;
            groupComposer.startGroup(-634320643);
            VerificationBottomSheetKt.WelcomeScreen(verificationState, groupComposer, 0);
            groupComposer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
