package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.til.ui.subscription.view.customTextViews.SdkMediumTextInputEditText;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

/**
 * Contact form of the plan assistance sheet (layout plan_assistance_data_fill): email, mobile and
 * name inputs with their containers and validation texts. PlanAssistanceOtpBottomSheet looks the
 * views up and builds it; the watchers and the submit click read it.
 */
public final class FragmentPlanAssistanceBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final SdkMediumTextInputEditText emailInput;

	public final FrameLayout emailContainer;

	public final SdkMediumTextView emailError;

	public final SdkMediumTextInputEditText mobileInput;

	public final SdkMediumTextView mobileError;

	public final SdkMediumTextInputEditText nameInput;

	public final FrameLayout nameContainer;

	public final SdkMediumTextView nameError;

	public FragmentPlanAssistanceBinding(ConstraintLayout root, SdkMediumTextInputEditText emailInput,
			FrameLayout emailContainer, SdkMediumTextView emailError, SdkMediumTextInputEditText mobileInput,
			SdkMediumTextView mobileError, SdkMediumTextInputEditText nameInput, FrameLayout nameContainer,
			SdkMediumTextView nameError) {
		this.root = root;
		this.emailInput = emailInput;
		this.emailContainer = emailContainer;
		this.emailError = emailError;
		this.mobileInput = mobileInput;
		this.mobileError = mobileError;
		this.nameInput = nameInput;
		this.nameContainer = nameContainer;
		this.nameError = nameError;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
