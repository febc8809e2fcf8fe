/*
 * Clears the mobile-number error state on the plan assistance form when delete is pressed down: it
 * hides the error text and restores the input's normal background.
 */
package in.til.ui.subscription.view.fragments;

import android.view.KeyEvent;
import android.view.View;

import com.et.reader.activities.R;

import in.til.ui.subscription.databinding.FragmentPlanAssistanceBinding;

public final class BackspaceKeyListener implements View.OnKeyListener {

    public final FragmentPlanAssistanceBinding binding;

    public BackspaceKeyListener(FragmentPlanAssistanceBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_DEL && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            binding.mobileError.setVisibility(View.GONE);
            binding.mobileInput.setBackgroundResource(R.drawable.bg_assistance_field);
        }
        // Returning false leaves the key unconsumed, so the field still deletes the character.
        return false;
    }
}
