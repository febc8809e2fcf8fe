/*
 * When the watched text field gains focus while it is empty, this listener asks the login fragment
 * to request a phone number hint. It does this only while the fragment's input mode is 0 or 2.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.et.reader.fragments.LoginFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final LoginFragment fragment;

    public final EditText editText;

    public FocusChangeListener(final LoginFragment fragment,
                        final EditText editText) {

        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final int inputMode = LoginFragment.DEFAULT_INPUT_MODE;
        // In any other input mode, focus changes are ignored.
        if (fragment.inputMode != 0 && 2 != fragment.inputMode) {
            return;
        }
        // Losing focus, or gaining it with text already entered, does nothing.
        if (hasFocus && TextUtils.isEmpty(editText.getText())) {
            // The context comes from the root view of the fragment's binding.
            fragment.requestPhoneNumberHint(fragment.binding.getRoot().getContext());
        }
    }
}
