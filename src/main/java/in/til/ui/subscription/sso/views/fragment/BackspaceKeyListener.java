/*
 * Handles the delete key across a pair of single-character input boxes: pressing it clears the
 * current box, or, if that box is already empty, moves focus back to the previous box and clears
 * that one.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.view.KeyEvent;
import android.view.View;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final SDKSemiBoldTextInputEditText currentInput;
    public final SDKSemiBoldTextInputEditText previousInput;

    public BackspaceKeyListener(
            SDKSemiBoldTextInputEditText currentInput,
            SDKSemiBoldTextInputEditText previousInput
    ) {
        this.currentInput = currentInput;
        this.previousInput = previousInput;
    }

    /**
     * The OTP sheets pass their host first; the host plays no part in the key handling.
     */
    public BackspaceKeyListener(
            Object host,
            SDKSemiBoldTextInputEditText currentInput,
            SDKSemiBoldTextInputEditText previousInput
    ) {
        this(currentInput, previousInput);
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of KEYCODE_DEL is handled; its key-up and every other key return
        // false, so the default handling still runs for them.
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (currentInput.getText().length() == 0) {
                previousInput.requestFocus();
                previousInput.getText().clear();
            } else {
                currentInput.getText().clear();
            }
            // Returning true consumes the key-down, so the edit text does not apply its own delete
            // on top of the clear.
            return true;
        }
        return false;
    }
}
