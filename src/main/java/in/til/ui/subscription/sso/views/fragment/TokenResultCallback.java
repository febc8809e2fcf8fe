/*
 * Turns the result of an OAuth token request into the next step of the mobile-capture flow. Type 0
 * serves a PlansFullPageFragment and any other value a MobileCaptureFragment; the fragment is cast
 * on that basis, so a mismatched pair throws ClassCastException. A failed request shows the plans
 * or resets the capture screen. A successful one, when the activity is a
 * MobileCaptureFlowActivity, finishes at once for a subscribed user. Otherwise it submits plan
 * assistance, then finishes for an expired user or shows the plans or capture screen.
 */
package in.til.ui.subscription.sso.views.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResultCallback implements OauthTokenCallback {
    public final Fragment fragment;
    public final FragmentActivity activity;
    /**
     * 0 selects PlansFullPageFragment handling; any other value selects MobileCaptureFragment
     * handling.
     */
    public final int type;

    public TokenResultCallback(FragmentActivity activity, Fragment fragment, int type) {
        this.type = type;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.type;
        Fragment hostFragment = this.fragment;
        switch (i) {
            // On a type 0 failure the plans are still populated.
            case 0:
                Intrinsics.checkNotNullParameter(exc, "exception");
                String message = exc.getMessage();
                SubscriptionUISdk.INSTANCE.getClass();
                ((PlansFullPageFragment) hostFragment).populatePlans();
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "exception");
                String message2 = exc.getMessage();
                SubscriptionUISdk.INSTANCE.getClass();
                MobileCaptureFragment mobileCaptureFragment = (MobileCaptureFragment) hostFragment;
                // On failure the capture fragment is reset and its screen updated with true, while
                // a successful, non-expired check passes false.
                MobileCaptureFragment.resetState(mobileCaptureFragment);
                mobileCaptureFragment.updateScreen(true);
                return;
        }
    }

    @Override
    public final void onSuccess(Token token) {
        int i = this.type;
        FragmentActivity hostActivity = this.activity;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 0:
                PlansFullPageFragment plansFullPageFragment = (PlansFullPageFragment) hostFragment;
                Intrinsics.checkNotNullParameter(token, "response");
                SubscriptionUISdk.INSTANCE.getClass();
                if (hostActivity instanceof MobileCaptureFlowActivity) {
                    // Subscription is checked first, so a subscribed user finishes at once and
                    // plan assistance is never submitted for them; for everyone else plan
                    // assistance is submitted before the expiry check.
                    if (SubscriptionSdk.isUserSubscribed(hostActivity)) {
                        ((MobileCaptureFlowActivity) hostActivity).finishWithResult(true, false, false, "", plansFullPageFragment.mobileNumber, plansFullPageFragment.isNewUser);
                        return;
                    }
                    ((MobileCaptureFlowActivity) hostActivity).submitPlanAssistance(plansFullPageFragment.mobileNumber, true);
                    // Expired users finish with the second flag true instead of the first.
                    if (SubscriptionSdk.isUserExpired(hostActivity)) {
                        ((MobileCaptureFlowActivity) hostActivity).finishWithResult(false, true, false, "", plansFullPageFragment.mobileNumber, plansFullPageFragment.isNewUser);
                        return;
                    } else {
                        plansFullPageFragment.populatePlans();
                        return;
                    }
                } else {
                    // With any other host activity the token result is ignored.
                    return;
                }
            default:
                MobileCaptureFragment mobileCaptureFragment = (MobileCaptureFragment) hostFragment;
                Intrinsics.checkNotNullParameter(token, "response");
                SubscriptionUISdk.INSTANCE.getClass();
                if (hostActivity instanceof MobileCaptureFlowActivity) {
                    if (SubscriptionSdk.isUserSubscribed(hostActivity)) {
                        // Unlike type 0, the capture fragment is reset before either finish, and
                        // isSignUp is passed where type 0 passes isNewUser.
                        MobileCaptureFragment.resetState(mobileCaptureFragment);
                        ((MobileCaptureFlowActivity) hostActivity).finishWithResult(true, false, false, "", mobileCaptureFragment.mobileNumber, mobileCaptureFragment.isSignUp);
                        return;
                    }
                    ((MobileCaptureFlowActivity) hostActivity).submitPlanAssistance(mobileCaptureFragment.mobileNumber, true);
                    if (SubscriptionSdk.isUserExpired(hostActivity)) {
                        MobileCaptureFragment.resetState(mobileCaptureFragment);
                        ((MobileCaptureFlowActivity) hostActivity).finishWithResult(false, true, false, "", mobileCaptureFragment.mobileNumber, mobileCaptureFragment.isSignUp);
                        return;
                    }
                    // Neither subscribed nor expired: the fragment's screen is updated with false.
                    mobileCaptureFragment.updateScreen(false);
                    return;
                }
                return;
        }
    }
}
