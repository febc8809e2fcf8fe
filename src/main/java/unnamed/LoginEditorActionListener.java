/*
 * Handles the editor action on the login email field. For action id 4 it hides the keyboard,
 * clears focus, and starts validation and login with the trimmed email text.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.et.reader.fragments.LoginFragment;
import com.et.reader.fragments.login.LoginBaseFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;
    public final EditText emailField;

    public LoginEditorActionListener(LoginFragment loginFragment, EditText editText) {
        fragment = loginFragment;
        emailField = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 4) {
            LoginFragment loginFragment = fragment;
            loginFragment.hideKeyboard(loginFragment.binding.getRoot().getContext());
            textView.clearFocus();
            EditText editText = emailField;
            // A null Editable is replaced by an empty string before trimOrEmpty, so
            // validateAndLogin never receives text read from a null Editable.
            loginFragment.validateAndLogin(LoginBaseFragment.trimOrEmpty(editText.getText() != null ? editText.getText().toString() : ""));
            // Returning true marks the action as consumed. Any other action id returns false,
            // which leaves the default handling in place.
            return true;
        }
        return false;
    }
}
