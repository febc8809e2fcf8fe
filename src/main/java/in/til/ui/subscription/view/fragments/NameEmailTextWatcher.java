/*
 * Validates one field of a plan assistance form as the user types. Mode 0 checks the name field
 * and any other mode the email field. After each edit the watcher shows or hides the field's error
 * text. It also swaps the container background between a normal and an error drawable. Only
 * afterTextChanged does work; the before and during hooks return at once.
 */
package in.til.ui.subscription.view.fragments;

import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.et.reader.activities.R;

import in.til.ui.subscription.databinding.FragmentPlanAssistanceBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

import unnamed.StringConcatUtils;

public final class NameEmailTextWatcher implements TextWatcher {
    public final int mode;
    public final FragmentPlanAssistanceBinding binding;

    public NameEmailTextWatcher(FragmentPlanAssistanceBinding planAssistanceDataFillBinding, int i) {
        this.mode = i;
        this.binding = planAssistanceDataFillBinding;
    }

    private final void beforeNameChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeEmailChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onNameChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEmailChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        FragmentPlanAssistanceBinding binding = this.binding;
        switch (mode) {
            case 0:
                // A null editable leaves the field's error and background exactly as they were.
                if (editable != null) {
                    View nameLayout = binding.nameContainer;
                    SdkMediumTextView nameError = binding.nameError;
                    // An empty name counts as not yet filled rather than invalid. The error is
                    // hidden and the normal background restored.
                    if (editable.toString().length() == 0) {
                        nameError.setVisibility(View.GONE);
                        nameLayout.setBackgroundResource(R.drawable.bg_assistance_field);
                    } else {
                        String name = editable.toString();
                        ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                        // Only the letters A to Z in either case, plus spaces, pass. For example,
                        // "Ann Lee" clears the error, while "Ann3" or a name with an accented
                        // letter shows it. The length is already non-zero here, so the
                        // empty-string test always passes.
                        if (!name.equals("") && StringConcatUtils.matchesRegex("^[ a-zA-Z]*$", name)) {
                            nameError.setVisibility(View.GONE);
                            nameLayout.setBackgroundResource(R.drawable.bg_assistance_field);
                        } else {
                            // The message is set on every failing edit before the view is shown,
                            // so it always matches the current rule.
                            nameError.setText("Name can only contain alphabets and spaces");
                            nameError.setVisibility(View.VISIBLE);
                            nameLayout.setBackgroundResource(R.drawable.bg_assistance_field_error);
                        }
                    }
                }
                return;
            default:
                if (editable != null) {
                    View emailLayout = binding.emailContainer;
                    SdkMediumTextView emailError = binding.emailError;
                    // As with the name, an empty email hides the error instead of flagging it, so
                    // clearing the field resets its look.
                    if (editable.toString().length() == 0) {
                        emailError.setVisibility(View.GONE);
                        emailLayout.setBackgroundResource(R.drawable.bg_assistance_field);
                    } else if (!SubscriptionUtils2.isValidEmail(editable.toString())) {
                        emailError.setText("Enter valid email");
                        emailError.setVisibility(View.VISIBLE);
                        emailLayout.setBackgroundResource(R.drawable.bg_assistance_field_error);
                    } else {
                        emailError.setVisibility(View.GONE);
                        emailLayout.setBackgroundResource(R.drawable.bg_assistance_field);
                    }
                }
                return;
        }
    }
}
