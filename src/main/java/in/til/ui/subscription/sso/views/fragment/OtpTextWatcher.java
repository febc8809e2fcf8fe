/*
 * Drives a six-box OTP entry in which each box has its own watcher: when a box holds one character
 * focus moves to the next box, and one character in the sixth box submits the OTP through the
 * bottom sheet. The boxes come from six fixed fields of a PlanViewBinding cast to edit texts, and
 * the watched box is found by comparing view IDs. The autoSubmit flag is passed unchanged to
 * submitOtp.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.et.markets.traderecos.binding.PlanViewBinding;
import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;

public final class OtpTextWatcher implements TextWatcher {

    public final SDKSemiBoldTextInputEditText editText;
    public final PlanViewBinding boxes;
    public final boolean autoSubmit;
    public final MobileCaptureBottomSheet fragment;

    public OtpTextWatcher(
            MobileCaptureBottomSheet fragment,
            SDKSemiBoldTextInputEditText editText,
            PlanViewBinding boxes,
            boolean autoSubmit
    ) {
        this.fragment = fragment;
        this.editText = editText;
        this.boxes = boxes;
        this.autoSubmit = autoSubmit;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // Matching by ID rather than by reference needs the six boxes to have distinct IDs; the
        // first match in the chain wins.
        int currentId = editText.getId();

        SDKSemiBoldTextInputEditText one = (SDKSemiBoldTextInputEditText) boxes.tabLayout;
        SDKSemiBoldTextInputEditText two = (SDKSemiBoldTextInputEditText) boxes.priceText;
        SDKSemiBoldTextInputEditText three = (SDKSemiBoldTextInputEditText) boxes.titleText;
        SDKSemiBoldTextInputEditText four = (SDKSemiBoldTextInputEditText) boxes.benefitView;
        SDKSemiBoldTextInputEditText five = (SDKSemiBoldTextInputEditText) boxes.root;
        SDKSemiBoldTextInputEditText six = (SDKSemiBoldTextInputEditText) boxes.planContainer;

        if (currentId == one.getId()) {
            // Only a length of exactly 1 advances; a box emptied by a delete, or holding two
            // characters, keeps focus where it is.
            if (text.length() == 1) two.requestFocus();
        } else if (currentId == two.getId()) {
            if (text.length() == 1) three.requestFocus();
        } else if (currentId == three.getId()) {
            if (text.length() == 1) four.requestFocus();
        } else if (currentId == four.getId()) {
            if (text.length() == 1) five.requestFocus();
        } else if (currentId == five.getId()) {
            if (text.length() == 1) six.requestFocus();
        } else if (currentId == six.getId()) {
            // Submission happens each time the last box changes to one character, so retyping that
            // digit submits again.
            if (text.length() == 1) fragment.submitOtp(autoSubmit);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
