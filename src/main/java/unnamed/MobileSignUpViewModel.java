/*
 * Holds the Compose state for a mobile-number sign-up flow confirmed by OTP: the current step, a
 * loading flag, the entered number and OTP, and six per-digit slots. Screens read and write these
 * MutableState fields directly. submitSignUp takes the current number and hands a sign-up request
 * to TilSDK, with a callback built from this view model and the SSO session manager. Blocker copy
 * comes from blockerData when it is set, otherwise from built-in defaults.
 */
package unnamed;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.login.nativesso.model.BaseSignUpParams;

import in.til.core.TilSDK;

import java.util.ArrayList;

public final class MobileSignUpViewModel extends androidx.lifecycle.ViewModel {
    public DynamicBlockerData blockerData;
    /**
     * Every state here uses structural equality, so observers are notified only when setValue
     * receives a value unequal to the current one. The flow begins at the mobile-input step.
     */
    public final androidx.compose.runtime.MutableState inputStep = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(com.et.reader.viewmodel.AuthStage.MobileInput, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState isLoading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState otpInput = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final SourceMediatorLiveData resendLimiter = new SourceMediatorLiveData(1);
    public final androidx.compose.runtime.MutableState mobileNumber = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Filled in the constructor with a list of six empty strings, one per OTP digit.
     */
    public final androidx.compose.runtime.MutableState otpDigits;
    public String statusText;
    public String detailText;

    public MobileSignUpViewModel() {
        // six empty digit slots
        ArrayList<String> digits = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            digits.add("");
        }
        otpDigits = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(digits, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        statusText = "";
        detailText = "";
    }

    public final DynamicBlockerData getBlockerData() {
        DynamicBlockerData dynamicBlockerData = this.blockerData;
        if (dynamicBlockerData != null) {
            return dynamicBlockerData;
        }
        // Fallback when no blockerData was assigned: a fresh object with built-in headline,
        // benefit and button texts, created anew on every call rather than stored.
        return new DynamicBlockerData("Join 2 Lac+ readers who are experiencing ReaderPlus for free.", "What you'll get during your free trial:", "Enter your mobile number and confirm with OTP to proceed securely.", "Continue", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "Access members-only stories and expert market insights _divider_Unlock smart market tools ad 4,000+ detailed stock reports _divider_Read the full Daily Ledger ePaper - anytime, anywhere", "https://images.example/photo/123540467.cms_divider_https://images.example/photo/123540463.cms_divider_https://images.example/photo/123540461.cms", "https://images.example/photo/123540468.cms_divider_https://images.example/photo/123540464.cms_divider_https://images.example/photo/123540462.cms", null, null, null, null, null, "Verify & Begin your Journey", null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public final String getMobileNumber() {
        return (String) this.mobileNumber.getValue();
    }

    public final void submitSignUp() {
        SsoSessionManager ssoSessionManager = SsoSessionManager.Companion.getInstance();
        String mobileNumber = getMobileNumber();
        ImageCache imageCache = new ImageCache(this, 3);
        BaseSignUpParams params = new BaseSignUpParams();
        params.setName("");
        // A null number is sent as an empty string rather than failing.
        params.setMobile(mobileNumber == null ? "" : mobileNumber);
        // Terms acceptance and data sharing are both sent as "1"; name and points policy are left
        // empty.
        params.setTermsAccepted("1");
        params.setShareDataAllowed("1");
        params.setTimespointsPolicy("");
        // The result arrives asynchronously through OtpRegistrationCallback, which receives the
        // session manager and the ImageCache that wraps this view model.
        TilSDK.with().nSSOsignUpUsingMobile(params, new OtpRegistrationCallback(imageCache, ssoSessionManager));
    }

    public final boolean isLoading() {
        return ((Boolean) this.isLoading.getValue()).booleanValue();
    }

    public final void setLoading(boolean z) {
        this.isLoading.setValue(Boolean.valueOf(z));
    }
}
