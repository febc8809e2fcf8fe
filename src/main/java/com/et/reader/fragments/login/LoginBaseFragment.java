/*
 * Holds the shared logic of the login screens. It checks mobile or email input against an input
 * mode and builds the matching error messages. It can fill a phone field from the Google Identity
 * phone-number hint. startSsoLogin asks the SSO session manager whether the identifier exists and,
 * from the returned status, sends the host LoginActivity to signup, password entry or mobile OTP
 * verification. Analytics events go out along the way. Subclasses share loginSource, gaParams,
 * gaSessionId and loginFlowModel, and must set loginFlowModel before a success callback arrives,
 * since onSuccess calls its setters without a null check.
 */
package com.et.reader.fragments.login;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.api.ApiException;

import java.util.HashMap;

import unnamed.ActivityResultHandler;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsTarget;
import kotlin.Triple;
import unnamed.BaseActivity2;
import unnamed.CallbackDispatcher5;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.et.reader.analytics.GaModel;
import unnamed.ResponseCallback;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import com.et.reader.util.UIUtils;
import unnamed.SsoSessionManager;
import com.et.reader.util.Utility;
import unnamed.MultiRoleHandler;
import unnamed.AppUtilities;

public class LoginBaseFragment extends BaseFragment {
	protected static final int MODE_MOBILE = 0;
	protected static final int MODE_EMAIL = 1;
	protected static final int MODE_MOBILE_EMAIL = 2;
	/**
	 * MODE_DEFAULT equals MODE_MOBILE, which is 0.
	 */
	public static final int MODE_DEFAULT = MODE_MOBILE;

	/**
	 * Defaults to empty; it becomes the prefix of GA labels and is passed into every click-stream
	 * property map.
	 */
	public String loginSource = "";

	/**
	 * Starts as MODE_MOBILE_EMAIL, so either a mobile number or an email is accepted until a
	 * subclass narrows it.
	 */
	@LoginInputMode
	public int inputMode = MODE_MOBILE_EMAIL;

	public HashMap gaParams;
	/**
	 * When this is empty, the session-specific GA events in startSsoLogin are skipped and only the
	 * "ET Login" events are sent.
	 */
	public String gaSessionId;

	public LoginFlowGa4Model loginFlowModel;

	/**
	 * Null until onViewCreated runs; startSsoLogin checks for null before showing or cancelling
	 * it.
	 */
	public ProgressDialog progressDialog;

	// Shared empty filter set for modes without a length limit
	public InputFilter[] inputFilters;

	/**
	 * Registered in a field initializer so the registration happens before the fragment is
	 * created. The result's data Intent is forwarded to onHintReceived, which does nothing here.
	 */
	public final ActivityResultLauncher phoneHintLauncher = registerForActivityResult(
            new ResultContract(3),
            (ActivityResultCallback<Object>) result -> onHintReceived(((ActivityResult) result).getData()));


	/**
	 * Called when Hint Flow completes
	 *
	 * @param result Activity Result
	 */
	public void onHintReceived(final Intent result) {
	}

	/**
	 * Returns validation result for given string
	 *
	 * @param mode   One of {@link LoginInputMode}
	 * @param toTest String to be checked
	 * @return Boolean Pair or Integer. First for string being valid or not, Second is mode if both are aplicable
	 */
	public static Pair<Boolean, Integer> validateInput(@LoginInputMode int mode, String toTest) {

		// Null or empty input is invalid and echoes the requested mode, so the caller's message
		// matches what was asked for.
		if (TextUtils.isEmpty(toTest))
			return Pair.create(false, mode);

		switch (mode) {
			case MODE_MOBILE:
				return Pair.create(Utility.isValidMobileNumber(toTest), MODE_MOBILE);
			case MODE_EMAIL:
				return Pair.create((AppUtilities.isNonEmptyString(toTest) && AppUtilities.isValidEmail(toTest)), MODE_EMAIL);
			case MODE_MOBILE_EMAIL:
				if (Utility.isNumeric(toTest))
					return Pair.create(Utility.isValidMobileNumber(toTest), MODE_MOBILE);
				return Pair.create((AppUtilities.isNonEmptyString(toTest) && AppUtilities.isValidEmail(toTest)), MODE_EMAIL);
			default:
				// An unrecognised mode is always invalid.
				return Pair.create(false, mode);
		}
	}

	/**
	 * Trims string to remove any whitespaces and comes handy when string is null
	 */
	public static String trimOrEmpty(String source) {
		// Null and "" both give "", and other strings are trimmed, so whitespace-only input such
		// as "  " also ends up "".
		if (TextUtils.isEmpty(source))
			return "";
		return source.trim();
	}

	//To check input is valid number or email and return relevant messages. Basically a clean method to process input
	public final Triple<Boolean, String, String> buildValidationResult(@LoginInputMode int mode, String input) {
		//email or mobile number
		Pair<Boolean, Integer> login = validateInput(mode, input);

		//Message under edit text to show clearly what went wrong
		String validate = login.first ? null : login.second == MODE_MOBILE ?
				getString(R.string.enter_valid_mobile) : login.second == MODE_EMAIL ?
				getString(R.string.enter_valid_email) : login.second == MODE_MOBILE_EMAIL ?
				getString(R.string.enter_valid_mobile_email) : "";

		//Error message for the detected input type, only when the input is invalid
		String errorMsg = login.first ? null : login.second == MODE_MOBILE ? getString(R.string.invalid_mobile_no) : login.second == MODE_EMAIL ? getString(R.string.invalid_email) : null;
		// Returns (valid, message under the field, error for the detected type). With
		// MODE_MOBILE_EMAIL, "" gives (false, enter_valid_mobile_email, null), "abc" gives (false,
		// enter_valid_email, invalid_email), and a valid number gives (true, null, null).
		return new Triple<>(login.first, validate, errorMsg);
	}

	/**
	 * Fills phone number from Hint
	 *
	 * @param context Context
	 * @param result  Activity Result
	 * @param text    EditText containing number filled
	 */
	public final void fillPhoneFromHint(Context context, final Intent result, EditText text) {
		try {
			com.google.android.gms.auth.api.identity.SignInClient signInClient = com.google.android.gms.auth.api.identity.Identity.getSignInClient(context);
			String phone = signInClient.getPhoneNumberFromIntent(result);
			// Keeps the last 10 characters, so "+919876543210" (13 chars) becomes "9876543210";
			// anything shorter is kept whole.
			phone = (phone.length() >= 10 ? phone.substring(phone.length() - 10) : phone);
			text.setText(phone);
			// Moves the cursor to the end of the filled number.
			text.setSelection(text.getText() == null ? 0 : text.getText().length());
		} catch (ApiException e) {
			// When the hint cannot be read, nothing is filled and the keyboard opens for manual
			// entry.
			UIUtils.showKeyboard(text, getActivity());
		}
	}

	/**
	 * Initialize Google Phone Hint Flow.
	 *
	 * @param context Context
	 */
	public final void requestPhoneNumberHint(Context context) {
		try {
			RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
			// Proceeds only when the root feed is loaded with mobile autofill enabled and the
			// fragment is attached to an activity that is not finishing.
			if (rootFeedItems != null && rootFeedItems.isMobileAutofillEnabled() && isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing()) {
				GetPhoneNumberHintIntentRequest hintRequest = GetPhoneNumberHintIntentRequest.builder().build();
				if (phoneHintLauncher != null)
					com.google.android.gms.auth.api.identity.Identity.getSignInClient(context).getPhoneNumberHintIntent(hintRequest).addOnSuccessListener(new CallbackDispatcher5(this, 26)).addOnFailureListener(new MultiRoleHandler(21));
			}
		} catch (Exception e) {
			// Any exception is recorded to Crashlytics and swallowed, so a failed hint request
			// never interrupts the screen.
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	@Override
	public void initViews() {
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The spinner can be dismissed neither by back nor by an outside touch. A new one is built
		// on each view creation and kept for startSsoLogin.
		ProgressDialog dialog = new ProgressDialog(getContext());
		dialog.setMessage(getContext().getResources().getString(R.string.signup_otp_verify_message));
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		this.progressDialog = dialog;
	}

	public final InputFilter[] getInputFilters(@LoginInputMode int mode) {
		switch (mode) {
			case MODE_MOBILE:
				// Mobile input is capped at 10 characters, the same length fillPhoneFromHint trims
				// hints to.
				return new InputFilter[]{new InputFilter.LengthFilter(10)};
			default:
				// All other modes share one lazily created empty array cached in inputFilters, so
				// repeated calls return the same instance.
				return inputFilters != null ? inputFilters : (inputFilters = new InputFilter[]{});
		}
	}

	public final void startSsoLogin(String emailOrMobile, String gaAction, String gaLabelChannel, boolean isStudentPlan, boolean isAccessPassLogin, boolean isPurchaseFlow) {

		if (progressDialog != null)
			progressDialog.show();

		// Both callbacks cancel the progress dialog shown above. onError shows a generic message,
		// while onSuccess branches on the status string.
		SsoSessionManager.getInstance().checkUserExists(emailOrMobile, new ResponseCallback() {
			@Override
			public void onError(String s) {
				// The dialog is cancelled only while it is showing and its activity is still
				// alive.
				if (progressDialog != null && progressDialog.isShowing()) {
					if (getActivity() != null && !getActivity().isFinishing())
						progressDialog.cancel();
				}
				((BaseActivity2) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");

				String ga4LoginSource = loginSource;
				String gaLabel = ga4LoginSource + " - Failure - " + s;
				// The category is "subscription" for access-pass or purchase flows; otherwise it
				// is derived from loginSource. The failing reason is added as error_name.
				HashMap<String, String> loginQsParams = isAccessPassLogin || isPurchaseFlow ? ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_failure", loginSource, "sso") : ClickStreamCustomDimension.getLoginFlowEventProperties(ClickStreamCustomDimension.getLoginEventCategory(loginSource), "login_failure", loginSource, "sso");
				loginQsParams.put("error_name", s);

				//ga seldelix code
				if (!TextUtils.isEmpty(gaSessionId))
					AnalyticsTracker2.dispatch(new GaModel(gaSessionId, "SSO", gaLabel, gaParams, null, loginQsParams, AnalyticsTracker.getInstance().buildLoginErrorEvent(loginFlowModel, s), null), AnalyticsTarget.GA_SELDELIX);

				// The "ET Login" failure event is always sent, in addition to the session copy
				// above when gaSessionId is set.
				AnalyticsTracker2.dispatch(new GaModel("ET Login", "SSO", gaLabel, gaParams, null, loginQsParams, AnalyticsTracker.getInstance().buildLoginErrorEvent(loginFlowModel, s), null), AnalyticsTarget.GA_SELDELIX);

			}

			@Override
			public void onSuccess(String status) {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.cancel();
				}

				HashMap<String, String> eventProperties = isAccessPassLogin || isPurchaseFlow ? ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", loginSource, "sso") : ClickStreamCustomDimension.getLoginFlowEventProperties(ClickStreamCustomDimension.getLoginEventCategory(loginSource), "login_method", loginSource, "sso");
				// Student-plan logins are tagged with sub_plan "student".
				if (isStudentPlan)
					eventProperties.put("sub_plan", "student");

				// For example, loginSource "Home" gives "Home - Initiated", and an empty source
				// gives " - Initiated".
				String source = AppUtilities.isNonEmptyString(loginSource) ? loginSource + " - Initiated" : " - Initiated";

				// Built once here; each status branch below sets its own GA action and GA4
				// properties before dispatching it.
				GaModel g4ModelInit = new GaModel("ET Login", "SSO", source, gaParams, null, eventProperties, null, null);
				// Phone and email are cleared so only the matching branch below sets the
				// identifier used in the events.
				loginFlowModel.setPhone("");
				loginFlowModel.setEmail("");
				// Nothing more is done once the fragment has left its host activity.
				if (getActivity() == null)
					return;
				// The mandatory login_initiated event is sent for every status before branching.
				// Its category depends on whether the LoginActivity is in a purchase or upgrade
				// flow.
				GaModel g4ModelInitMandatory = new GaModel((((LoginActivity) getActivity()).isPurchaseOrUpgradeFlow() ? "Subscription Flow ET" : "login_journey"), "login_initiated", loginFlowModel.getLabel(),
						GADimensions.getLoginMandatoryGaDimension("login_initiated", loginFlowModel, gaParams, "SSO", ""), ClickStreamCustomDimension.getLoginMandatoryCDPProperties("login_initiated", loginFlowModel, eventProperties, "SSO", ""));
				AnalyticsTracker2.getInstance().dispatch(g4ModelInitMandatory, AnalyticsTarget.GA_SELDELIX);

				// Statuses are compared case-insensitively. Unregistered and unverified emails
				// both lead to signup. Any status not listed gets only the mandatory event.
				if (status.equalsIgnoreCase("UNREGISTERED_EMAIL")) {
					loginFlowModel.setEmail(emailOrMobile);

					g4ModelInit.setGaAction("SSO - Email");
					g4ModelInit.setGa4Properties(AnalyticsTracker.getInstance().buildLoginInitiateEvent(loginFlowModel));
					AnalyticsTracker2.dispatch(g4ModelInit, AnalyticsTarget.GA_SELDELIX);

					((LoginActivity) hostContext).showSignup(emailOrMobile, loginSource);
				} else if (status.equalsIgnoreCase("UNVERIFIED_EMAIL")) {
					loginFlowModel.setEmail(emailOrMobile);

					g4ModelInit.setGaAction("SSO - Email");
					g4ModelInit.setGa4Properties(AnalyticsTracker.getInstance().buildLoginInitiateEvent(loginFlowModel));
					AnalyticsTracker2.dispatch(g4ModelInit, AnalyticsTarget.GA_SELDELIX);

					((LoginActivity) hostContext).showSignup(emailOrMobile, loginSource);
				} else if (status.equalsIgnoreCase("VERIFIED_EMAIL")) {
					// Verified emails go on to password entry with the "SSO - Email" label.
					if (!TextUtils.isEmpty(gaSessionId))
						AnalyticsTracker2.getInstance().track(gaSessionId, gaAction, "SSO - Email", gaParams, AnalyticsTarget.GA);

					loginFlowModel.setEmail(emailOrMobile);

					g4ModelInit.setGaAction("SSO - Email");
					g4ModelInit.setGa4Properties(AnalyticsTracker.getInstance().buildLoginInitiateEvent(loginFlowModel));
					AnalyticsTracker2.dispatch(g4ModelInit, AnalyticsTarget.GA_SELDELIX);

					((LoginActivity) hostContext).showInputPassword(emailOrMobile, "", gaLabelChannel, loginSource, "SSO - Email");
				} else if (status.equalsIgnoreCase("PROXY_OR_DEFUNC_EMAIL")) {
					((BaseActivity2) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
				} else if (status.equalsIgnoreCase("INVALID_IDENTIFIER")) {
					((BaseActivity2) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
				} else if (status.equalsIgnoreCase("VERIFIED_MOBILE")) {
					// Verified mobiles go on to OTP verification. PROXY_OR_DEFUNC_EMAIL and
					// INVALID_IDENTIFIER above show only the generic message and send no initiate
					// event.
					if (!TextUtils.isEmpty(gaSessionId))
						AnalyticsTracker2.getInstance().track(gaSessionId, gaAction, "SSO", gaParams, AnalyticsTarget.GA);

					loginFlowModel.setPhone(emailOrMobile);
					// The method is set to "Mobile" only in the mobile branches; the email
					// branches leave it unchanged.
					loginFlowModel.setMethod("Mobile");

					g4ModelInit.setGaAction("SSO - Mobile");
					g4ModelInit.setGa4Properties(AnalyticsTracker.getInstance().buildLoginInitiateEvent(loginFlowModel));
					AnalyticsTracker2.dispatch(g4ModelInit, AnalyticsTarget.GA_SELDELIX);

					((LoginActivity) hostContext).showMobileOtpVerify(emailOrMobile, gaLabelChannel, loginSource, false, false,true);
				} else if (status.equalsIgnoreCase("UNREGISTERED_MOBILE")) {
					// Unregistered and unverified mobiles, like the matching email statuses, lead
					// to signup.
					loginFlowModel.setPhone(emailOrMobile);
					loginFlowModel.setMethod("Mobile");

					g4ModelInit.setGaAction("SSO - Mobile");
					g4ModelInit.setGa4Properties(AnalyticsTracker.getInstance().buildLoginInitiateEvent(loginFlowModel));
					AnalyticsTracker2.dispatch(g4ModelInit, AnalyticsTarget.GA_SELDELIX);

					((LoginActivity) hostContext).showSignup(emailOrMobile, loginSource);
				} else if (status.equalsIgnoreCase("UNVERIFIED_MOBILE")) {
					loginFlowModel.setPhone(emailOrMobile);
					loginFlowModel.setMethod("Mobile");

					g4ModelInit.setGaAction("SSO - Mobile");
					g4ModelInit.setGa4Properties(AnalyticsTracker.getInstance().buildLoginInitiateEvent(loginFlowModel));
					AnalyticsTracker2.dispatch(g4ModelInit, AnalyticsTarget.GA_SELDELIX);

					((LoginActivity) hostContext).showSignup(emailOrMobile, loginSource);
				}
			}
		});

	}
}
