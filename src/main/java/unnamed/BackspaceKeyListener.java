/*
 * Handles backspace on one text field. If the field has text, the whole field is cleared. If the
 * field is already empty, focus moves to the fallback field and that field is cleared, so repeated
 * backspaces step across fields.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final EditText fallbackEditText;
    public final SDKSemiBoldTextInputEditText textField;

    public BackspaceKeyListener(SDKSemiBoldTextInputEditText textField, EditText fallbackEditText) {
        this.textField = textField;
        this.fallbackEditText = fallbackEditText;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 67 is KeyEvent.KEYCODE_DEL and action 0 is ACTION_DOWN. Only the key-down of a backspace
        // is consumed, and every other key or action returns false.
        if (keyCode != 67 || event == null || event.getAction() != 0) {
            return false;
        }
        if (this.textField.getText().length() == 0) {
            this.fallbackEditText.requestFocus();
            this.fallbackEditText.getText().clear();
        } else {
            this.textField.getText().clear();
        }
        return true;
    }
}
