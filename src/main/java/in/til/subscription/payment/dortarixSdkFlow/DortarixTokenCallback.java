/*
 * Passes the outcome of an OAuth token request to one of three flows, chosen by callbackType, and
 * casts firstArg and secondArg to the types that flow expects. In flow 0 both arguments are
 * strings; it hides the loader, reports the OAuth outcome and reports a payment status built by
 * buildPaymentParams, using code "1001" and 48 on failure or a null code and 52 on success. Flow 1
 * works with a PlansFullPageFragment, and every other value works with a NumberOtpFragment; on
 * success both also use the host activity. An argument of the wrong type fails at its cast.
 */
package in.til.subscription.payment.dortarixSdkFlow;

import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;
import in.til.ui.subscription.sso.views.fragment.NumberOtpFragment;
import in.til.ui.subscription.sso.views.fragment.PlansFullPageFragment;

public final class DortarixTokenCallback implements OauthTokenCallback {
	// 0: Dortarix payment, 1: plans page, otherwise: OTP step.
	public final int callbackType;
	/**
	 * Flow 0 passes this String as the first argument to reportPaymentStatus. In the other flows
	 * it is the host FragmentActivity, and it is read only on success.
	 */
	public final Object firstArg;
	/**
	 * Flow 0 passes this String to buildPaymentParams. In flow 1 it is a PlansFullPageFragment,
	 * and in the other flows a NumberOtpFragment.
	 */
	public final Object secondArg;

	public DortarixTokenCallback(int i, Object obj, Object obj2) {
		this.callbackType = i;
		this.firstArg = obj;
		this.secondArg = obj2;
	}

	@Override
	public final void onFailure(Exception exc) {
		int i = this.callbackType;
		Object obj = this.secondArg;
		switch(i) {
			case 0: {
				SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null);
				SubscriptionUtils2.reportOauthFailure(exc.getMessage());
				String first = (String) this.firstArg;
				SubscriptionUtils2.reportPaymentStatus(first, SubscriptionUtils2.buildPaymentParams((String) obj, first, "1001", "Dortarix", null, null, 48));
				return;
			}
			case 1: {
				// The message, connectivity manager and logging flag are read but never used. Only
				// the populatePlans call has an effect, so the plans are still shown after a
				// failed token request.
				exc.getMessage();
				ConnectivityManager connectivityManager = in.til.ui.subscription.model.common.SubscriptionUtils2.connectivityManager;
				SubscriptionUISdk.INSTANCE.getEnableLogging();
				((PlansFullPageFragment) obj).populatePlans();
				return;
			}
			default: {
				exc.getMessage();
				ConnectivityManager connectivityManager = in.til.ui.subscription.model.common.SubscriptionUtils2.connectivityManager;
				SubscriptionUISdk.INSTANCE.getEnableLogging();
				NumberOtpFragment numberOtpFragment = (NumberOtpFragment) obj;
				// On failure the OTP step is finished and then navigateToStep is called with true,
				// whereas the success path passes false.
				NumberOtpFragment.finishOtpStep(numberOtpFragment);
				numberOtpFragment.navigateToStep(true);
				return;
			}
		}
	}

	@Override
	public final void onSuccess(Token token) {
		int i = this.callbackType;
		Object obj2 = this.firstArg;
		Object obj = this.secondArg;
		switch(i) {
			case 0: {
				SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null);
				SubscriptionUtils2.reportOauthSuccess();
				String first = (String) obj2;
				SubscriptionUtils2.reportPaymentStatus(first, SubscriptionUtils2.buildPaymentParams((String) obj, first, null, "Dortarix", null, null, 52));
				return;
			}
			case 1: {
				PlansFullPageFragment plansFullPageFragment = (PlansFullPageFragment) obj;
				ConnectivityManager connectivityManager = in.til.ui.subscription.model.common.SubscriptionUtils2.connectivityManager;
				SubscriptionUISdk.INSTANCE.getEnableLogging();
				FragmentActivity activity = (FragmentActivity) obj2;
				// Nothing happens unless the host is a MobileCaptureFlowActivity. If the user is
				// subscribed, the activity finishes with the first flag set. If not, plan
				// assistance is submitted; an expired user then finishes with the second flag set,
				// and anyone else is shown the plans.
				if (activity instanceof MobileCaptureFlowActivity) {
					boolean userSubscribed = SubscriptionSdk.isUserSubscribed(activity);
					String mobileNumber = plansFullPageFragment.mobileNumber;
					if (userSubscribed) {
						((MobileCaptureFlowActivity) activity).finishWithResult(true, false, false, "", mobileNumber, plansFullPageFragment.isNewUser);
					} else {
						MobileCaptureFlowActivity mobileCaptureFlowActivity = (MobileCaptureFlowActivity) activity;
						mobileCaptureFlowActivity.submitPlanAssistance(mobileNumber, true);
						if (SubscriptionUISdk.isUserExpired(activity)) {
							mobileCaptureFlowActivity.finishWithResult(false, true, false, "", plansFullPageFragment.mobileNumber, plansFullPageFragment.isNewUser);
						} else {
							plansFullPageFragment.populatePlans();
						}
					}
				}
				return;
			}
			default: {
				NumberOtpFragment numberOtpFragment = (NumberOtpFragment) obj;
				ConnectivityManager connectivityManager = in.til.ui.subscription.model.common.SubscriptionUtils2.connectivityManager;
				SubscriptionUISdk.INSTANCE.getEnableLogging();
				FragmentActivity activity = (FragmentActivity) obj2;
				if (activity instanceof MobileCaptureFlowActivity) {
					// This follows the same branching as the plans flow, except that finishOtpStep
					// runs before each finish. A user who is neither subscribed nor expired moves
					// on through navigateToStep(false).
					if (SubscriptionSdk.isUserSubscribed(activity)) {
						NumberOtpFragment.finishOtpStep(numberOtpFragment);
						((MobileCaptureFlowActivity) activity).finishWithResult(true, false, false, "", numberOtpFragment.mobileNumber, numberOtpFragment.isNewUser);
					} else {
						MobileCaptureFlowActivity mobileCaptureFlowActivity = (MobileCaptureFlowActivity) activity;
						mobileCaptureFlowActivity.submitPlanAssistance(numberOtpFragment.mobileNumber, true);
						if (SubscriptionUISdk.isUserExpired(activity)) {
							NumberOtpFragment.finishOtpStep(numberOtpFragment);
							mobileCaptureFlowActivity.finishWithResult(false, true, false, "", numberOtpFragment.mobileNumber, numberOtpFragment.isNewUser);
						} else {
							numberOtpFragment.navigateToStep(false);
						}
					}
				}
				return;
			}
		}
	}
}
