package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.et.markets.traderecos.views.SubscriptionErrorCallback;
import com.et.networking.NetworkState;
import com.et.reader.fragments.FreeTrialSwitchBottomSheet;
import com.et.reader.fragments.MobileAuthFragment;
import com.et.reader.fragments.VerificationBottomSheet;
import com.et.reader.fragments.VerificationBottomSheetKt;
import com.et.reader.masterClass.views.MasterClassLandingFragment;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that runs one of fifteen bodies chosen by caseId. captured must have the type the
 * chosen case casts it to, or invoke throws ClassCastException. Any caseId outside 0–13 runs the
 * default body.
 */
public final class SwitchLambda2 implements Function2 {
    public final Object captured;
    public final int caseId;

    // Always builds the welcome-screen lambda (case 13); the second argument is ignored.
    public SwitchLambda2(VerificationViewModel captured, int ignoredCase) {
        caseId = 13;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // caseId is final, so one instance always runs the same body.
        switch (this.caseId) {
            case 4: {
                FreeTrialSwitchBottomSheet freeTrialSwitchBottomSheet = (FreeTrialSwitchBottomSheet) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) a;
                int changedFlags = (Integer) b;
                FreeTrialSwitchBottomSheet.Companion companion = FreeTrialSwitchBottomSheet.Companion;
                Object composerDefaults = androidx.compose.runtime.Composer.Companion.getEmpty();
                boolean z = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
                if ((z || !composerImpl.getSkipping())) {
                    OtpLoginViewModel otpLoginViewModel = freeTrialSwitchBottomSheet.getViewModel();
                    // The four actions are created in the fixed order 0–3 and passed to
                    // LoginLayout in that same order.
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
                    CommonUtils2.LoginLayout(otpLoginViewModel, onNavigateBack, onNavigateToPermissions, onNavigateToLogin, (Function0) rememberedLast, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MasterClassLandingFragment masterClassLandingFragment = (MasterClassLandingFragment) this.captured;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) a;
                int changed = (Integer) b;
                int stability = MasterClassLandingFragment.stability;
                Object composerDefaults = androidx.compose.runtime.Composer.Companion.getEmpty();
                boolean it = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                if ((it || !composerImpl.getSkipping())) {
                    NetworkState networkState = (NetworkState) androidx.compose.runtime.d.a(
                            ((MasterClassViewModel) masterClassLandingFragment.viewModel.getValue()).networkStateWrapper,
                            composerImpl
                    ).getValue();
                    boolean changedOpen = composerImpl.changed(masterClassLandingFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedOpen || rememberedValue == composerDefaults) {
                        // These are arity-2 function references bound to this fragment. The two
                        // differ only in the target method and the last argument (8 versus 9).
                        FunctionReferenceAdapter openLink = new FunctionReferenceAdapter(
                                2,
                                masterClassLandingFragment,
                                MasterClassLandingFragment.class,
                                "openLink",
                                "openLink(Ljava/lang/String;Ljava/lang/String;)V",
                                0,
                                8
                        );
                        composerImpl.updateRememberedValue(openLink);
                        rememberedValue = openLink;
                    }
                    Function2 function22 = (Function2) ((FunctionDescriptor2) rememberedValue);
                    boolean changedShare = composerImpl.changed(masterClassLandingFragment);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedShare || rememberedValue2 == composerDefaults) {
                        FunctionReferenceAdapter shareLink = new FunctionReferenceAdapter(
                                2,
                                masterClassLandingFragment,
                                MasterClassLandingFragment.class,
                                "shareLink",
                                "shareLink(Ljava/lang/String;Ljava/lang/String;)V",
                                0,
                                9
                        );
                        composerImpl.updateRememberedValue(shareLink);
                        rememberedValue2 = shareLink;
                    }
                    Function2 function23 = (Function2) ((FunctionDescriptor2) rememberedValue2);
                    boolean changedInit = composerImpl.changed(masterClassLandingFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedInit || rememberedValue3 == composerDefaults) {
                        rememberedValue3 = new MasterClassLazyInit(masterClassLandingFragment, 1);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    NetworkStateScreenKt.renderNetworkState(
                            networkState,
                            function22,
                            function23,
                            (Function0) rememberedValue3,
                            composerImpl,
                            0
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MobileAuthFragment mobileAuthFragment = (MobileAuthFragment) this.captured;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) a;
                int changed = (Integer) b;
                int stability = MobileAuthFragment.stability;
                boolean z2 = (changed & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                if ((z2 || !composerImpl.getSkipping())) {
                    boolean changedDismiss = composerImpl.changed(mobileAuthFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changedDismiss || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new DeferredFactory(mobileAuthFragment, 3);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // The view model is read on each executed composition and is not remembered.
                    ComposeIndex.MobileAuthScreen((Function0) rememberedValue3, (SignUpViewModel) mobileAuthFragment.signUpViewModel.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                NotificationHolder fan = (NotificationHolder) this.captured;
                Set changedSet = (Set) a;
                StateSnapshot snapshot2 = (StateSnapshot) b;
                AtomicReference priority = fan.pending;
                retry:
                while (true) {
                    Object components = priority.get();
                    Collection merged;
                    // The pending value is null, a Set or a List. Each changed set is merged into
                    // whatever is already there, and any other type fails.
                    if (components == null) {
                        // The first set is stored as the same reference, without a copy.
                        merged = changedSet;
                    } else if (components instanceof Set) {
                        // Two sets are merged into a new union; neither set is mutated.
                        merged = kotlin.collections.SetsKt.plus((Set) components, (Iterable) changedSet);
                    } else {
                        if (!(components instanceof List)) {
                            RuntimeErrors.fail("Unexpected notification");
                            SubscriptionErrorCallback.unreachable();
                            return null;
                        }
                        merged = CollectionsKt.plus((Collection) CollectionsKt.listOf(changedSet), (Iterable) components);
                    }
                    // Start over from a fresh read if another thread replaced the pending value.
                    while (!priority.compareAndSet(components, merged)) {
                        if (priority.get() != components) {
                            continue retry;
                        }
                    }
                    // Listeners are notified only after the merged value has been published.
                    if (fan.hasListeners()) {
                        fan.dispatcher.invoke(new SwitchCallable(fan, 17));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 12: {
                VerificationBottomSheet verificationBottomSheet = (VerificationBottomSheet) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
                int changedFlags = (Integer) b;
                Object composerDefaults2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                boolean z = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if ((z || !composerImpl.getSkipping())) {
                    boolean changedClose = composerImpl.changed(verificationBottomSheet);
                    Object rememberedClose = composerImpl.rememberedValue();
                    if (changedClose || rememberedClose == composerDefaults2) {
                        rememberedClose = new VerificationAction(verificationBottomSheet, 0);
                        composerImpl.updateRememberedValue(rememberedClose);
                    }
                    Function0 onClose = (Function0) rememberedClose;
                    VerificationViewModel viewModel = (VerificationViewModel) verificationBottomSheet.viewModel.getValue();
                    boolean changedNext = composerImpl.changed(verificationBottomSheet);
                    Object rememberedNext = composerImpl.rememberedValue();
                    if (changedNext || rememberedNext == composerDefaults2) {
                        rememberedNext = new VerificationAction(verificationBottomSheet, 1);
                        composerImpl.updateRememberedValue(rememberedNext);
                    }
                    VerificationBottomSheetKt.VerificationContent(onClose, viewModel, (Function0) rememberedNext, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                VerificationViewModel verificationViewModel = (VerificationViewModel) this.captured;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) a;
                ((Integer) b).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VerificationBottomSheetKt.WelcomeScreen(verificationViewModel, composer5, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                io.ktor.client.request.HttpRequestBuilder requestBuilder3 = (io.ktor.client.request.HttpRequestBuilder) this.captured;
                String key2 = (String) a;
                Iterable values = (List) b;
                // Each non-null value is appended separately, so a key with three values yields
                // three entries. Null values and an empty list add nothing.
                for (String value : (Iterable<String>) values) {
                    if (value != null) {
                        requestBuilder3.getHeaders().append(key2, value.toString());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * caseId is not checked, so values outside 0–13 fall through to the default body.
     */
    public SwitchLambda2(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }
}
