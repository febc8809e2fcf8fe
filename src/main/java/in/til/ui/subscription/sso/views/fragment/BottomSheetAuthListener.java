/*
 * Handles SSO and user-detail callbacks for a MobileCaptureBottomSheet and turns each result into
 * an action on that sheet. The type field picks the sign-up or login variant. onSuccess2 stores
 * the user's SSO details in SubscriptionUISdk. Both onSuccess2 and onError then publish a
 * bottom-sheet success event with the sheet's analytics source and mobile number, and dismiss the
 * sheet. onFailure2 instead reads a mobile status string and calls the sheet's submitMobileNumber
 * with flags chosen by that status. onError, onSuccess2 and onFailure2 read the sheet's
 * mobileNumber, so it must be set before they run, or they throw.
 */
package in.til.ui.subscription.sso.views.fragment;

import com.login.nativesso.model.GetUserDetailDTO;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SSOModel;
import in.til.ui.subscription.sso.models.listener.SsoCallback;
import in.til.ui.subscription.sso.models.listener.UserDetailCallback;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAuthListener implements SsoCallback, UserDetailCallback {
    /**
     * 1 selects the sign-up variant (signUp flag true, SIGNUP_SUCCESS event); any other value
     * selects login (flag false, LOGIN_SUCCESS event).
     */
    public final int type;
    /**
     * Sheet whose context, mobileNumber and analytics source the callbacks read, and which the
     * success paths dismiss.
     */
    public final MobileCaptureBottomSheet fragment;

    public BottomSheetAuthListener(MobileCaptureBottomSheet mobileCaptureBottomSheet, int i) {
        this.type = i;
        this.fragment = mobileCaptureBottomSheet;
    }

    /**
     * Publishes the same success event as onSuccess2 for the current type but stores no login
     * details; a null error text makes checkNotNullParameter throw before any event is sent.
     */
    @Override
    public void onError(String str) {
        int i = this.type;
        MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "error");
                SubscriptionUISdkEventListener signUpListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (signUpListener != null) {
                    // Objects.requireNonNull throws NullPointerException when the sheet has no
                    // mobile number, and the sheet is then not dismissed.
                    signUpListener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_SIGNUP_SUCCESS, new SDKEventData.MobileCaptureFlowData(mobileCaptureBottomSheet.getAnalyticsSource(), Objects.requireNonNull(mobileCaptureBottomSheet.mobileNumber), true, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                // dismissAllowingStateLoss lets the sheet close even if its host has already saved
                // its instance state.
                mobileCaptureBottomSheet.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "error");
                SubscriptionUISdkEventListener loginListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (loginListener != null) {
                    // Same steps as the sign-up branch, but with the signUp flag false and the
                    // login event name.
                    loginListener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LOGIN_SUCCESS, new SDKEventData.MobileCaptureFlowData(mobileCaptureBottomSheet.getAnalyticsSource(), Objects.requireNonNull(mobileCaptureBottomSheet.mobileNumber), false, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                mobileCaptureBottomSheet.dismissAllowingStateLoss();
                return;
        }
    }

    /**
     * Maps a mobile status string to a resubmission of the sheet's number; nothing happens when
     * the sheet has no context.
     */
    @Override
    public void onFailure2(String str) {
        MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
        if (mobileCaptureBottomSheet.getContext() != null) {
            SubscriptionUISdk.INSTANCE.getClass();
            String str2 = mobileCaptureBottomSheet.mobileNumber;
            // Throws if the sheet has no mobile number, before the status is inspected.
            Intrinsics.checkNotNullParameter(str2, "mobileNumber");
            // A null status becomes the empty string, which matches none of the three statuses and
            // so leads to no call.
            if (str == null) {
                str = "";
            }
            // Each hash test is paired with an equals check, so only an exact status string
            // triggers a call; any other string falls through with no action.
            int hashCode = str.hashCode();
            if (hashCode != -1087979015) {
                if (hashCode != 408378246) {
                    // Unverified and unregistered numbers are resubmitted with the third argument
                    // true; only VERIFIED_MOBILE passes false.
                    if (hashCode == 1107235392 && str.equals("UNVERIFIED_MOBILE")) {
                        mobileCaptureBottomSheet.submitMobileNumber(str2, false, true);
                        return;
                    }
                    return;
                } else if (str.equals("UNREGISTERED_MOBILE")) {
                    mobileCaptureBottomSheet.submitMobileNumber(str2, false, true);
                    return;
                } else {
                    return;
                }
            } else if (str.equals("VERIFIED_MOBILE")) {
                mobileCaptureBottomSheet.submitMobileNumber(str2, false, false);
            }
        }
    }

    /**
     * Copies ticket id, ssoid, tkSec and ssecId unchanged, each of which must be non-null or
     * checkNotNullParameter throws, and passes email, mobile and both name parts through
     * cleanString.
     */
    @Override
    public void onSuccess2(GetUserDetailDTO getUserDetailDTO) {
        int i = this.type;
        MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(getUserDetailDTO, "userDetailDTO");
                String ticketId = getUserDetailDTO.getTicketId();
                Intrinsics.checkNotNullParameter(ticketId, "<set-?>");
                String ssoid = getUserDetailDTO.getSsoid();
                Intrinsics.checkNotNullParameter(ssoid, "<set-?>");
                String tkSec = getUserDetailDTO.getTkSec();
                Intrinsics.checkNotNullParameter(tkSec, "<set-?>");
                String ssecId = getUserDetailDTO.getSsecId();
                Intrinsics.checkNotNullParameter(ssecId, "<set-?>");
                String email = getUserDetailDTO.getEmail();
                String cleanString = SubscriptionUtils2.cleanString(email);
                String mobile = getUserDetailDTO.getMobile();
                String cleanMobile = SubscriptionUtils2.cleanString(mobile);
                String firstName = getUserDetailDTO.getFirstName();
                String cleanFirstName = SubscriptionUtils2.cleanString(firstName);
                String lastName = getUserDetailDTO.getLastName();
                // The display name is the cleaned first name, one space, then the cleaned last
                // name; first "A" and last "B" give "A B" when cleanString leaves them as they
                // are. The details are stored before the event is published and the sheet
                // dismissed.
                SubscriptionUISdk.updateLoginDetails(new SSOModel(ticketId, ssoid, tkSec, ssecId, cleanString, cleanMobile, cleanFirstName + " " + SubscriptionUtils2.cleanString(lastName)));
                SubscriptionUISdkEventListener signUpListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (signUpListener != null) {
                    signUpListener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_SIGNUP_SUCCESS, new SDKEventData.MobileCaptureFlowData(mobileCaptureBottomSheet.getAnalyticsSource(), Objects.requireNonNull(mobileCaptureBottomSheet.mobileNumber), true, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                mobileCaptureBottomSheet.dismissAllowingStateLoss();
                return;
            // Login variant: the same storage steps, then the login event with the signUp flag
            // false.
            default:
                Intrinsics.checkNotNullParameter(getUserDetailDTO, "userDetailDTO");
                String ticketId2 = getUserDetailDTO.getTicketId();
                Intrinsics.checkNotNullParameter(ticketId2, "<set-?>");
                String ssoid2 = getUserDetailDTO.getSsoid();
                Intrinsics.checkNotNullParameter(ssoid2, "<set-?>");
                String tkSec2 = getUserDetailDTO.getTkSec();
                Intrinsics.checkNotNullParameter(tkSec2, "<set-?>");
                String ssecId2 = getUserDetailDTO.getSsecId();
                Intrinsics.checkNotNullParameter(ssecId2, "<set-?>");
                String email2 = getUserDetailDTO.getEmail();
                String cleanString2 = SubscriptionUtils2.cleanString(email2);
                String mobile2 = getUserDetailDTO.getMobile();
                String cleanMobile2 = SubscriptionUtils2.cleanString(mobile2);
                String firstName2 = getUserDetailDTO.getFirstName();
                String cleanFirstName2 = SubscriptionUtils2.cleanString(firstName2);
                String lastName2 = getUserDetailDTO.getLastName();
                SubscriptionUISdk.updateLoginDetails(new SSOModel(ticketId2, ssoid2, tkSec2, ssecId2, cleanString2, cleanMobile2, cleanFirstName2 + " " + SubscriptionUtils2.cleanString(lastName2)));
                SubscriptionUISdkEventListener loginListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (loginListener != null) {
                    loginListener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LOGIN_SUCCESS, new SDKEventData.MobileCaptureFlowData(mobileCaptureBottomSheet.getAnalyticsSource(), Objects.requireNonNull(mobileCaptureBottomSheet.mobileNumber), false, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                mobileCaptureBottomSheet.dismissAllowingStateLoss();
                return;
        }
    }

    /**
     * Only checks that the sheet is still attached; it changes no state.
     */
    @Override
    public void onComplete() {
        MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
        if (mobileCaptureBottomSheet.getContext() != null) {
            SubscriptionUISdk.INSTANCE.getClass();
        }
    }
}
