/*
 * Runs one of fifteen launch or login steps against an ETActivity, chosen by caseIndex, as a
 * Kotlin coroutine body. A caller gets a fresh instance from create, and invoke runs it at once
 * through invokeSuspend. No step suspends: each rethrows a failed resume result, does its work
 * synchronously and returns Unit. The steps show a signed-in snackbar, store preference dates,
 * continue or advance the launch, open FreeTrialActivity for a result, refresh views or show a
 * blocking two-factor sheet. The step depends on the index fixed at construction.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies for the launch steps of ETActivity; the case index selects which step runs.
 */
public final class ActivityRoutingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; 0 to 13 each have their own case, and
     * any other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The activity every step acts on, either directly or through its getActivityContext() result.
     */
    public final ETActivity activity;

    /**
     * Arity 2 passed to SuspendLambda matches the two arguments of Function2.invoke, the scope and
     * the continuation.
     */
    public ActivityRoutingLambda(ETActivity activity, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Builds a new instance bound to the given continuation with the same activity and index.
     * Indexes above 13 or below 0 become 14, which invokeSuspend still treats as the default step,
     * so behaviour does not change.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseIndex = this.caseIndex;
        ETActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                return new ActivityRoutingLambda(activity, continuation, 0);
            case 1:
                return new ActivityRoutingLambda(activity, continuation, 1);
            case 2:
                return new ActivityRoutingLambda(activity, continuation, 2);
            case 3:
                return new ActivityRoutingLambda(activity, continuation, 3);
            case 4:
                return new ActivityRoutingLambda(activity, continuation, 4);
            case 5:
                return new ActivityRoutingLambda(activity, continuation, 5);
            case 6:
                return new ActivityRoutingLambda(activity, continuation, 6);
            case 7:
                return new ActivityRoutingLambda(activity, continuation, 7);
            case 8:
                return new ActivityRoutingLambda(activity, continuation, 8);
            case 9:
                return new ActivityRoutingLambda(activity, continuation, 9);
            case 10:
                return new ActivityRoutingLambda(activity, continuation, 10);
            case 11:
                return new ActivityRoutingLambda(activity, continuation, 11);
            case 12:
                return new ActivityRoutingLambda(activity, continuation, 12);
            case 13:
                return new ActivityRoutingLambda(activity, continuation, 13);
            default:
                return new ActivityRoutingLambda(activity, continuation, 14);
        }
    }

    /**
     * Each branch is identical: the scope argument is cast to ContextProvider, so any other type
     * throws ClassCastException. A fresh instance is then created and run with Unit as the resume
     * value, so this instance is never reused.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int caseIndex = this.caseIndex;
        ContextProvider contextProvider = (ContextProvider) scopeArg;
        Continuation continuation2 = (Continuation) continuationArg;
        switch (caseIndex) {
            case 0:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityRoutingLambda) create(contextProvider, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * No branch has a suspension point, so the state machine has one state. throwOnFailure
     * rethrows the exception held in a failed result before any side effect, and every path then
     * ends by returning Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        ETActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SharedPreferences sharedPreferences = PrefStore.prefs;
                // The snackbar text is the fixed prefix joined to the stored email. The true flag
                // is passed on to showSnackbarWithNav unchanged.
                AppUtilities.showSnackbarWithNav(activity, "You have been signed in as ".concat(AppUtilities.getUserEmail()), true);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Locale locale = Locale.US;
                // Only the two-digit day of the month is kept, so on the 7th the stored value is
                // "07". Locale.US keeps the digits ASCII whatever the device locale.
                Format simpleDateFormat = new SimpleDateFormat("dd", locale);
                SharedPreferences sharedPreferences2 = PrefStore.prefs;
                Context context = activity.getActivityContext();
                long currentTimeMillis = System.currentTimeMillis();
                // Saving the day marks the update snackbar as shown on that day, under the key
                // "app_update_snackbar_shown_date".
                AppUtilities.setHomeStringPref(context, "app_update_snackbar_shown_date", simpleDateFormat.format(new Long(currentTimeMillis)));
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ETActivity) activity.getActivityContext()).continueLaunch();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Indexes 3, 4 and 5 all run the same single call.
                ETActivity.openNextScreen(activity);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ETActivity.openNextScreen(activity);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ETActivity.openNextScreen(activity);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The onboarding event is logged before the trial screen opens, so it is recorded
                // even if the launch fails.
                ETActivity.logOnboardingEvent("1_FireBs_Onboarding");
                Context context2 = activity.getActivityContext();
                Intent intent2 = new Intent(context2, FreeTrialActivity.class);
                intent2.putExtra("is_via_free_trial_flow", true);
                // Whether image onboarding is shown follows the manager's free-trial flag; index
                // 12 builds the same intent with the flag forced to false.
                intent2.putExtra("show_image_onboarding", SubscriptionTrialManager.isFreeTrialImageOnboardingEnabled());
                ((BaseActivity2) activity.getActivityContext()).startActivityForResult(intent2, 3101);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SharedPreferences sharedPreferences3 = PrefStore.prefs;
                // A logged-in user skips onboarding and enters the logged-in flow with the source
                // "App Launch". Anyone else gets the no-onboarding event and the next screen.
                if (AppUtilities.isUserLoggedIn()) {
                    int launchStateValue = ETActivity.launchState;
                    activity.openLoggedInFlow("App Launch");
                } else {
                    ETActivity.logOnboardingEvent("1_FireBs_NoOnboarding");
                    ETActivity.openNextScreen(activity);
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ETActivity.logOnboardingEvent("1_FireBs_Onboarding");
                Context context3 = activity.getActivityContext();
                Intent intent3 = new Intent(context3, FreeTrialActivity.class);
                // Both extras are added only when paid-trial image onboarding is enabled.
                // Otherwise the intent carries no extras, and FreeTrialActivity falls back to its
                // own defaults.
                if (SubscriptionTrialManager.isPaidTrialImageOnboardingEnabled()) {
                    intent3.putExtra("is_via_free_trial_flow", true);
                    intent3.putExtra("show_image_onboarding", true);
                }
                // Unlike indexes 6 and 12, this step starts from the activity itself and uses
                // request code 7764, so its result is told apart from the 3101 flows.
                activity.startActivityForResult(intent3, 7764);
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ETActivity.logOnboardingEvent("1_FireBs_NoOnboarding");
                ETActivity.openNextScreen(activity);
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ETActivity) activity.getActivityContext()).continueLaunch();
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                activity.refreshViews(true);
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ETActivity.logOnboardingEvent("1_FireBs_Onboarding");
                Context context4 = activity.getActivityContext();
                Intent intent4 = new Intent(context4, FreeTrialActivity.class);
                intent4.putExtra("is_via_free_trial_flow", true);
                intent4.putExtra("show_image_onboarding", false);
                ((BaseActivity2) activity.getActivityContext()).startActivityForResult(intent4, 3101);
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SharedPreferences sharedPreferences4 = PrefStore.prefs;
                // The install date is saved as a day, month and four-digit year string with no
                // separators, under the key "app_installed_date".
                AppUtilities.setHomeStringPref(activity.getActivityContext(), "app_installed_date", DateUtils.formatDate(System.currentTimeMillis(), "ddMMyyyy"));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The holder pairs the activity with tag 11 and is handed to the sheet as its
                // activityHolder, which is what the sheet calls back through.
                TaggedHolder functionObject = new TaggedHolder(activity, 11);
                TwoFactorAuthBottomSheet dialog = new TwoFactorAuthBottomSheet();
                dialog.activityHolder = functionObject;
                // The sheet is stored on the activity, and the checks below read it back from that
                // field.
                activity.loginBreachedDialog = dialog;
                // Not cancelable, so back presses and outside taps cannot dismiss the sheet.
                dialog.setCancelable(false);
                Fragment fragment = activity.loginBreachedDialog;
                fragment.getClass();
                // The sheet is shown only when it is not already added or visible and the fragment
                // manager has not saved state. Showing it twice, or after state is saved, would
                // throw IllegalStateException from the fragment transaction.
                if (!fragment.isAdded()) {
                    Fragment fragment2 = activity.loginBreachedDialog;
                    fragment2.getClass();
                    if (!fragment2.isVisible()) {
                        Fragment fragment3 = activity.loginBreachedDialog;
                        fragment3.getClass();
                        if (!fragment3.isStateSaved()) {
                            androidx.fragment.app.DialogFragment tFADialog = activity.loginBreachedDialog;
                            tFADialog.getClass();
                            // The tag "login_breached_bottom_blocker_view" lets the fragment
                            // manager find this sheet later.
                            tFADialog.show(((BaseActivity2) activity.getActivityContext()).getSupportFragmentManager(), "login_breached_bottom_blocker_view");
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
