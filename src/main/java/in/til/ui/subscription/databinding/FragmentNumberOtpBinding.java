/*
 * Maps the OTP screen layout onto typed, public final view fields. inflate creates the ScrollView
 * tree and passes it to bind, which resolves the nine children by id in a fixed order and then
 * constructs the holder. The constructor is public, so callers can also build one from views they
 * found themselves. A missing child stops the lookup at the first absent id, and nothing after it
 * is searched.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.et.reader.activities.R;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Holds the views of the OTP step (fragment_number_otp): step label, headers, the "sent to" line,
 * the OTP field, continue / change-number / resend actions and the spam hint.
 */
public final class FragmentNumberOtpBinding implements RootViewProvider {

	/**
	 * Public and typed as ScrollView, while getRoot returns the same object typed as View.
	 */
	public final ScrollView root;

	public final SdkRegularTextView stepsText;

	public final SdkBoldTextView headerText;

	public final SdkRegularTextView headerSubText;

	public final SdkRegularTextView messageSentNumber;

	public final EditText otpContainerText;

	public final SdkBoldTextView continueCta;

	public final SdkRegularTextView changePhone;

	public final SdkRegularTextView resendCta;

	public final SdkRegularTextView spamMessage;

	public FragmentNumberOtpBinding(ScrollView rootView, SdkRegularTextView stepsText, SdkBoldTextView headerText,
			SdkRegularTextView headerSubText, SdkRegularTextView messageSentNumber, EditText otpContainerText,
			SdkBoldTextView continueCta, SdkRegularTextView changePhone, SdkRegularTextView resendCta,
			SdkRegularTextView spamMessage) {
		this.root = rootView;
		this.stepsText = stepsText;
		this.headerText = headerText;
		this.headerSubText = headerSubText;
		this.messageSentNumber = messageSentNumber;
		this.otpContainerText = otpContainerText;
		this.continueCta = continueCta;
		this.changePhone = changePhone;
		this.resendCta = resendCta;
		this.spamMessage = spamMessage;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * Inflation never attaches by itself; when attachToParent is true the view is added to parent
	 * afterwards, so parent must be non-null in that case.
	 */
	public static FragmentNumberOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_number_otp, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentNumberOtpBinding bind(View root) {
		// id starts unassigned and is set as the first step inside the block, so when control
		// leaves through a break it holds the id of the lookup that just failed.
		int id;
		missing:
		{
			id = R.id.steps_text;
			// Each result is cast to the expected widget class, so a view with the right id but
			// another type throws ClassCastException instead of reaching the missing-view path.
			SdkRegularTextView stepsText = (SdkRegularTextView) ViewBindings.findChildViewById(root, id);
			if (stepsText == null) {
				break missing;
			}
			id = R.id.header_text;
			SdkBoldTextView headerText = (SdkBoldTextView) ViewBindings.findChildViewById(root, id);
			if (headerText == null) {
				break missing;
			}
			id = R.id.header_sub_text;
			SdkRegularTextView headerSubText = (SdkRegularTextView) ViewBindings.findChildViewById(root, id);
			if (headerSubText == null) {
				break missing;
			}
			id = R.id.message_sent_number;
			SdkRegularTextView messageSentNumber = (SdkRegularTextView) ViewBindings.findChildViewById(root, id);
			if (messageSentNumber == null) {
				break missing;
			}
			id = R.id.otp_container_text;
			EditText otpContainerText = (EditText) ViewBindings.findChildViewById(root, id);
			if (otpContainerText == null) {
				break missing;
			}
			id = R.id.continue_cta;
			SdkBoldTextView continueCta = (SdkBoldTextView) ViewBindings.findChildViewById(root, id);
			if (continueCta == null) {
				break missing;
			}
			id = R.id.change_phone;
			SdkRegularTextView changePhone = (SdkRegularTextView) ViewBindings.findChildViewById(root, id);
			if (changePhone == null) {
				break missing;
			}
			id = R.id.resend_cta;
			SdkRegularTextView resendCta = (SdkRegularTextView) ViewBindings.findChildViewById(root, id);
			if (resendCta == null) {
				break missing;
			}
			id = R.id.spam_message;
			SdkRegularTextView spamMessage = (SdkRegularTextView) ViewBindings.findChildViewById(root, id);
			if (spamMessage == null) {
				break missing;
			}
			return new FragmentNumberOtpBinding((ScrollView) root, stepsText, headerText, headerSubText,
					messageSentNumber, otpContainerText, continueCta, changePhone, resendCta, spamMessage);
		}
		// Reached only through a break. The message goes to ErrorHelper.nullPointer; if that call
		// returns, bind returns null, and so does inflate.
		String missingId = root.getResources().getResourceName(id);
		ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
