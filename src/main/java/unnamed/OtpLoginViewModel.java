/*
 * Keeps the Compose UI state for a login by phone and one-time code, and sends the code to the SSO
 * manager. The screen writes single digits through setOtpDigit. Filling the sixth cell triggers
 * submitOtp, which joins the six cells and turns the loading flag on. It then hands phone and code
 * to loginWithMobile, and CallbackRouter kind 12 handles the reply. All state objects use
 * structural equality, so writing a value equal to the current one does not notify readers.
 */
package unnamed;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OtpLoginViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Stage of the free-trial switch screen, starting at SwitchPrompt.
     */
    public final androidx.compose.runtime.MutableState promptState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(com.et.reader.viewmodel.FreeTrialSwitchStage.SwitchPrompt, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState phoneState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState mobileState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public String countryCode = "";
    public final androidx.compose.runtime.MutableState loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState otpDigitsState;
    public final androidx.compose.runtime.MutableState otpErrorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final SourceMediatorLiveData otpDigitsFlow = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData verifyFlow = new SourceMediatorLiveData(1);
    /** Trial type of the flow this login serves ("ftactive" for an active free trial); set by its screen. */
    public String flowType = "";
    /** Login result of the flows other than "ftactive" (see CallbackRouter's OTP login callback). */
    public final SourceMediatorLiveData loginEvent = new SourceMediatorLiveData(1);
    public DynamicBlockerData blockerData;

    public OtpLoginViewModel() {
        // One empty string per code cell, so the list always has exactly six entries that
        // setOtpDigit can index.
        List otpCellValues = new ArrayList(6);
        for (int i = 0; i < 6; ++i) {
            otpCellValues.add("");
        }
        this.otpDigitsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(otpCellValues, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads phoneState, which is separate from mobileState, the number that getPhone returns and
     * submitOtp sends.
     */
    public final String getPrompt() {
        return (String) this.phoneState.getValue();
    }

    public final DynamicBlockerData getBlockerData() {
        // With no blockerData set, a new default object carrying the fixed headline, body, button
        // and stay-on-account texts is built on each call.
        return this.blockerData != null ? this.blockerData : new DynamicBlockerData(
                "Welcome back, let’s pick up your ETPrime journey",
                "Log in to ETPrime free trial for premium stories and market tools.",
                null,
                "Login with OTP",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "Stay on current account",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    public final String getPhone()            { return (String) this.mobileState.getValue(); }
    public final List getOtpDigits()          { return (List)   this.otpDigitsState.getValue(); }
    public final boolean isLoading()          { return (Boolean) this.loadingState.getValue(); }
    public final boolean isOtpError()         { return (Boolean) (this.otpErrorState) .getValue(); }

    public final void setOtpDigit(int index, String digit) {
        // Only indexes 0 to 5 and values of at most one character are stored; an empty string
        // clears a cell.
        if (index >= 0 && index < 6 && digit.length() <= 1) {
            // A fresh copy is stored rather than the current list being mutated, so the state sees
            // a new, structurally different value and notifies readers.
            List digits = CollectionsKt.toMutableList(OtpLoginViewModel.this.getOtpDigits());
            digits.set(index, digit);
            this.otpDigitsState.setValue(digits);
            // Any edit clears the error flag.
            this.otpErrorState.setValue(Boolean.FALSE);
        }
        // Typing into the last cell submits at once, even if earlier cells are still empty;
        // submitOtp then does nothing unless all six are filled.
        if (index == 5 && digit.length() == 1) {
            OtpLoginViewModel.this.submitOtp();
        }
    }

    public final void setOtpError(boolean error) {
        // Writes the argument into loadingState, not otpErrorState; submitOtp passes true here to
        // mark the request as in flight.
        this.loadingState.setValue(error);
    }

    public final void submitOtp() {
        // Cells hold at most one character each, so the joined code has length 6 only when every
        // cell is filled; for example "1","2","","4","5","6" gives "12456" and nothing is sent.
        String otp = CollectionsKt.joinToString(OtpLoginViewModel.this.getOtpDigits(), "", "", "", -1, "...", null);
        if (otp.length() == 6) {
            OtpLoginViewModel.this.setOtpError(true);
            com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().loginWithMobile(
                    OtpLoginViewModel.this.getPhone(),
                    otp,
                    new CallbackRouter(this, 12)
            );
        }
    }
}
