/*
 * Handles backspace in one OTP box. It clears the current box or, when that box is already empty,
 * moves focus back to the previous box and clears that. The host's error state is reset either
 * way.
 */
package in.til.ui.subscription.view.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class OtpBackspaceKeyListener implements View.OnKeyListener {
    public final EditText first;
    public final PlanAssistanceOtpBottomSheet host;
    public final EditText second;

    public OtpBackspaceKeyListener(PlanAssistanceOtpBottomSheet host, EditText editText, EditText editText2) {
        this.host = host;
        this.first = editText;
        this.second = editText2;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Reacts only to a key-down of KEYCODE_DEL (67). Other keys, key-ups and a null event
        // return false, so normal handling continues.
        if (i != 67 || keyEvent == null || keyEvent.getAction() != 0) {
            return false;
        }
        // An empty field moves the backspace to the previous field
        if (this.first.getText().length() == 0) {
            this.second.requestFocus();
            this.second.getText().clear();
            this.host.setOtpFieldsErrorState(false);
        } else {
            this.first.getText().clear();
            this.host.setOtpFieldsErrorState(false);
        }
        // Returning true consumes the backspace, so the field does not also apply its own
        // deletion.
        return true;
    }
}
