/*
 * Handles the outcome of a user-detail lookup for MobileCaptureFragment. The type field chooses
 * whether it follows a signup (0) or a login (any other value). On success it stores the returned
 * SSO ticket and profile in SubscriptionUISdk, reports a signup or login success event, and starts
 * an OAuth refresh_token fetch whose result goes to a TokenResultCallback. On error it reports the
 * same success event and calls onAuthComplete(true) on the fragment directly, without storing
 * details or fetching a token. The fragment's mobileNumber field is read when the callback fires,
 * not captured at construction.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.login.nativesso.model.GetUserDetailDTO;

import in.til.subscription.common.SubscriptionSdk;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SSOModel;
import in.til.ui.subscription.sso.models.listener.UserDetailCallback;

import java.util.Objects;

public final class AuthResultListener implements UserDetailCallback {
    /**
     * 0 selects the signup branch and every other value selects the login branch. The two branches
     * differ only in the event name and in the isNewUser flag sent with it (true for signup, false
     * for login).
     */
    public final int type;
    public final MobileCaptureFragment fragment;

    public AuthResultListener(MobileCaptureFragment fragment2, int i) {
        this.type = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onError(String str) {
        // The error text str is not used in either branch. Both branches send a success event and
        // finish with onAuthComplete(true), exactly as they would after a completed lookup.
        switch (this.type) {
            case 0:
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
                SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
                if (ui2 != null) {
                    ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_SIGNUP_SUCCESS, new SDKEventData.MobileCaptureFlowData("", this.fragment.mobileNumber, true, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                // The error path calls onAuthComplete directly. The success path never calls it
                // here and instead hands off to TokenResultCallback.
                this.fragment.onAuthComplete(true);
                return;
            default:
                ConnectivityManager connectivityManager2 = SubscriptionUtils2.connectivityManager;
                SubscriptionUISdk ui3 = SubscriptionUISdk.INSTANCE;
                SubscriptionUISdkEventListener ui4 = ui3.getSubscriptionUiSdkEventListener();
                if (ui4 != null) {
                    ui4.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_LOGIN_SUCCESS, new SDKEventData.MobileCaptureFlowData("", this.fragment.mobileNumber, false, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                this.fragment.onAuthComplete(true);
                return;
        }
    }

    @Override
    public final void onSuccess2(GetUserDetailDTO getUserDetailDTO) {
        switch (this.type) {
            case 0:
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
                // Ticket id, SSO id, tkSec and ssecId must be non-null, or requireNonNull throws
                // NullPointerException before any event is sent. Email, mobile and both name parts
                // pass through cleanString, and the display name is the cleaned first name, one
                // space, then the cleaned last name.
                SubscriptionUISdk.updateLoginDetails(new SSOModel(Objects.requireNonNull(getUserDetailDTO.getTicketId()), Objects.requireNonNull(getUserDetailDTO.getSsoid()), Objects.requireNonNull(getUserDetailDTO.getTkSec()), Objects.requireNonNull(getUserDetailDTO.getSsecId()), SubscriptionUtils2.cleanString(getUserDetailDTO.getEmail()), SubscriptionUtils2.cleanString(getUserDetailDTO.getMobile()), SubscriptionUtils2.cleanString(getUserDetailDTO.getFirstName()) + " " + SubscriptionUtils2.cleanString(getUserDetailDTO.getLastName())));
                SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
                if (ui2 != null) {
                    ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_SIGNUP_SUCCESS, new SDKEventData.MobileCaptureFlowData("", this.fragment.mobileNumber, true, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                // getActivity returns null when the fragment is not attached. In that case the
                // token fetch is skipped, and the login details stored above stay in place with no
                // further call to the fragment.
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    // The application context goes to the SDK call, while the activity itself and
                    // the fragment go to TokenResultCallback with the value 1.
                    SubscriptionSdk.fetchOauthData(activity2.getApplicationContext(), "refresh_token", new TokenResultCallback(activity2, this.fragment, 1));
                    return;
                }
                return;
            default:
                ConnectivityManager connectivityManager2 = SubscriptionUtils2.connectivityManager;
                SubscriptionUISdk ui3 = SubscriptionUISdk.INSTANCE;
                // These are the same steps as the signup branch; only the event name and
                // isNewUser=false differ.
                SubscriptionUISdk.updateLoginDetails(new SSOModel(Objects.requireNonNull(getUserDetailDTO.getTicketId()), Objects.requireNonNull(getUserDetailDTO.getSsoid()), Objects.requireNonNull(getUserDetailDTO.getTkSec()), Objects.requireNonNull(getUserDetailDTO.getSsecId()), SubscriptionUtils2.cleanString(getUserDetailDTO.getEmail()), SubscriptionUtils2.cleanString(getUserDetailDTO.getMobile()), SubscriptionUtils2.cleanString(getUserDetailDTO.getFirstName()) + " " + SubscriptionUtils2.cleanString(getUserDetailDTO.getLastName())));
                SubscriptionUISdkEventListener ui4 = ui3.getSubscriptionUiSdkEventListener();
                if (ui4 != null) {
                    ui4.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_LOGIN_SUCCESS, new SDKEventData.MobileCaptureFlowData("", this.fragment.mobileNumber, false, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    SubscriptionSdk.fetchOauthData(activity3.getApplicationContext(), "refresh_token", new TokenResultCallback(activity3, this.fragment, 1));
                    return;
                }
                return;
        }
    }
}
