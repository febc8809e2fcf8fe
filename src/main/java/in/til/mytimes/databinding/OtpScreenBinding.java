/*
 * Binds the six one-digit OTP fields, the wrong-code message and the verify button of an OTP
 * screen, found by id under the root. It also holds two variables, incorrectCode and fetchStatus.
 * Each setter, called directly or through setVariable, stores the value and requests a rebind, so
 * the views change on the next executeBindings rather than at once. That pass sets only the
 * message's visibility, from incorrectCode.
 */
package in.til.mytimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

/**
 * Data binding of the otp_screen layout, built by in.til.mytimes.DataBinderMapperImpl from a view tagged
 * "layout/otp_screen_0". Its variables use the binding ids of the mapper's BrNameLookup.
 */
public class OtpScreenBinding extends ViewDataBinding {
    /**
     * The six fields map in order to block_one through block_six, and any of them is null when the
     * layout lacks that id.
     */
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText otpField1;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText otpField2;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText otpField3;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText otpField4;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText otpField5;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText otpField6;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SdkRegularTextView incorrectCodeText;
    @Nullable
    public final in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView verifyButton;
    /**
     * Null and FALSE have the same effect when the message's visibility is worked out.
     */
    @Nullable
    private Boolean incorrectCode;
    @Nullable
    private Integer fetchStatus;

    public OtpScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.otpField1 = root.findViewById(R.id.block_one);
        this.otpField2 = root.findViewById(R.id.block_two);
        this.otpField3 = root.findViewById(R.id.block_three);
        this.otpField4 = root.findViewById(R.id.block_four);
        this.otpField5 = root.findViewById(R.id.block_five);
        this.otpField6 = root.findViewById(R.id.block_six);
        this.incorrectCodeText = root.findViewById(R.id.error_description);
        this.verifyButton = root.findViewById(R.id.cta_text);
        // The tag that identified the layout is replaced by this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setIncorrectCode(@Nullable Boolean incorrectCode) {
        this.incorrectCode = incorrectCode;
        requestRebind();
    }

    @Nullable
    public Boolean getIncorrectCode() {
        return incorrectCode;
    }

    public void setFetchStatus(@Nullable Integer fetchStatus) {
        this.fetchStatus = fetchStatus;
        requestRebind();
    }

    @Nullable
    public Integer getFetchStatus() {
        return fetchStatus;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false even right after a setter; the rebind that requestRebind scheduled still
        // runs.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast throws ClassCastException for a value of the wrong type, while null passes the
        // cast and is stored; returning true tells the caller the id was handled.
        switch (variableId) {
            case 6:
                setIncorrectCode((Boolean) variable);
                return true;
            case 5:
                setFetchStatus((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The wrong-code message shows only after a verification said the code was incorrect.
        if (incorrectCodeText != null) {
            // Boolean.TRUE.equals keeps a null value from being unboxed: null or FALSE gives GONE,
            // which also frees the message's space in the layout, and TRUE gives VISIBLE.
            incorrectCodeText.setVisibility(Boolean.TRUE.equals(incorrectCode) ? View.VISIBLE : View.GONE);
        }
    }
}
