/*
 * One click listener class serves several controls of NewUserProfileFragment; the action code
 * fixed at construction selects what a click does. Code 0 navigates back, code 1 opens the profile
 * drop-down spinner, and any other code ends editing and re-enables submit.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.et.reader.activities.databinding.FragmentNewUserProfileBinding;
import com.et.reader.activities.databinding.ItemDropDownProfilePageBinding;
import com.et.reader.fragments.NewUserProfileFragment;

public final class NewUserProfileClickListener implements View.OnClickListener {
    public final int action;
    public final NewUserProfileFragment fragment;

    public NewUserProfileClickListener(NewUserProfileFragment newUserProfileFragment, int i) {
        this.action = i;
        this.fragment = newUserProfileFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                int i = NewUserProfileFragment.REQUEST_CODE;
                this.fragment.onBackPressed();
                return;
            case 1:
                ItemDropDownProfilePageBinding spinnerItemBinding;
                FragmentNewUserProfileBinding newUserProfileBinding = this.fragment.binding;
                // The fragment binding, its profile container and the spinner are each
                // null-checked, so a click while any of them is missing does nothing.
                if (newUserProfileBinding != null && (spinnerItemBinding = newUserProfileBinding.profileContainer) != null) {
                    AppCompatSpinner appCompatSpinner = spinnerItemBinding.spinner;
                    if (appCompatSpinner != null) {
                        appCompatSpinner.performClick();
                    }
                }
                return;
            default:
                // resetState runs first. Then both flags are cleared before submit is re-enabled,
                // so the fragment leaves editing and saving together.
                this.fragment.resetState();
                this.fragment.isEditing = false;
                this.fragment.isSaving = false;
                this.fragment.setSubmitEnabled(true);
                return;
        }
    }
}
