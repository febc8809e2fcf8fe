/*
 * Adapts two-argument callbacks, with behavior chosen by caseId: case 4 draws the free-trial login
 * sheet content through the Compose runtime, and every other caseId appends header values to a
 * Ktor request builder. The captured object is cast to the type its branch expects, so caseId and
 * captured must be paired to match.
 */
package unnamed;


import com.et.reader.fragments.FreeTrialSwitchBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda2 implements Function2 {
    public final Object captured;
    public final int caseId;

    // Always builds the welcome-screen lambda (case 13); the second argument is ignored.
    public SwitchLambda2(VerificationViewModel captured, int ignoredCase) {
        caseId = 13;
        this.captured = captured;
    }

    // The free-trial switch sheet's content (case 4).
    public SwitchLambda2(FreeTrialSwitchBottomSheet captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.caseId) {
            case 4: {
                FreeTrialSwitchBottomSheet freeTrialSwitchBottomSheet = (FreeTrialSwitchBottomSheet) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) a;
                int changedFlags = (Integer) b;
                FreeTrialSwitchBottomSheet.Companion companion = FreeTrialSwitchBottomSheet.Companion;
                Object composerDefaults = androidx.compose.runtime.Composer.Companion.getEmpty();
                // When the low two bits of changedFlags equal 2, no input changed. For example,
                // flags 6 give 6 & 3 = 2, so the body runs only if the composer is not skipping.
                boolean z = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                if ((z || !composerImpl.getSkipping())) {
                    com.et.reader.viewmodel.FreeTrialSwitchViewModel otpLoginViewModel = freeTrialSwitchBottomSheet.getViewModel();
                    // The four blocks each read the next remembered slot in turn, so they must
                    // stay in this order. A new FreeTrialSwitchAction with index 0 to 3 is built
                    // and stored only when the sheet changed or the slot is still empty.
                    boolean changedBack = composerImpl.changed(freeTrialSwitchBottomSheet);
                    Object rememberedBack = composerImpl.rememberedValue();
                    if (changedBack || rememberedBack == composerDefaults) {
                        rememberedBack = new FreeTrialSwitchAction(freeTrialSwitchBottomSheet, 0);
                        composerImpl.updateRememberedValue(rememberedBack);
                    }
                    Function0 onNavigateBack = (Function0) rememberedBack;
                    boolean changedPermissions = composerImpl.changed(freeTrialSwitchBottomSheet);
                    Object rememberedPermissions = composerImpl.rememberedValue();
                    if (changedPermissions || rememberedPermissions == composerDefaults) {
                        rememberedPermissions = new FreeTrialSwitchAction(freeTrialSwitchBottomSheet, 1);
                        composerImpl.updateRememberedValue(rememberedPermissions);
                    }
                    Function0 onNavigateToPermissions = (Function0) rememberedPermissions;
                    boolean changedLogin = composerImpl.changed(freeTrialSwitchBottomSheet);
                    Object rememberedLogin = composerImpl.rememberedValue();
                    if (changedLogin || rememberedLogin == composerDefaults) {
                        rememberedLogin = new FreeTrialSwitchAction(freeTrialSwitchBottomSheet, 2);
                        composerImpl.updateRememberedValue(rememberedLogin);
                    }
                    Function0 onNavigateToLogin = (Function0) rememberedLogin;
                    boolean changedLast = composerImpl.changed(freeTrialSwitchBottomSheet);
                    Object rememberedLast = composerImpl.rememberedValue();
                    if (changedLast || rememberedLast == composerDefaults) {
                        rememberedLast = new FreeTrialSwitchAction(freeTrialSwitchBottomSheet, 3);
                        composerImpl.updateRememberedValue(rememberedLast);
                    }
                    // The view model and the four remembered actions, index 0 through 3, are
                    // passed to the sheet content in that order.
                    com.et.reader.composables.FreeTrialLoginSheetContentKt.FreeTrialLoginSheetContent(otpLoginViewModel, onNavigateBack, onNavigateToPermissions, onNavigateToLogin, (Function0) rememberedLast, composerImpl, 0, 0);
                } else {
                    // Nothing changed and the composer may skip, so the group emitted before is
                    // kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every caseId other than 4 lands here, with a as the header name and b as the
                // list of its values.
                io.ktor.client.request.HttpRequestBuilder requestBuilder3 = (io.ktor.client.request.HttpRequestBuilder) this.captured;
                String key2 = (String) a;
                Iterable values = (List) b;
                for (String value : (Iterable<String>) values) {
                    // Null entries are dropped and an empty list appends nothing. Each remaining
                    // value is appended under the same key, so it adds to the values already there
                    // instead of replacing them.
                    if (value != null) {
                        requestBuilder3.getHeaders().append(key2, value.toString());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor that takes caseId as given, with no check that captured fits that case.
     */
    public SwitchLambda2(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }
}
