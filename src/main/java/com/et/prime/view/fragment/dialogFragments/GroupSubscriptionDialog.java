/*
 * Shows a centered dialog bound to a GroupSubscription taken from the fragment arguments. onCreate
 * reads the object, onCreateView binds it together with this class as click listener, and
 * onCreateDialog sizes the window to 90% of the screen width. A click on the close view dismisses
 * the dialog.
 */
package com.et.prime.view.fragment.dialogFragments;

import android.app.Dialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.GroupSubscription;
import com.et.prime.view.fragment.common.BaseDialogFragment;

public class GroupSubscriptionDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Argument key under which callers must put the GroupSubscription parcelable.
     */
    public static final String GRP_SUBSCRIPTION_DATA = "grp_subscription_data";

    /**
     * Stays null when the arguments or the key are missing, and the layout then receives null.
     */
    private GroupSubscription groupSubscriptionData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getArguments() != null) && (getArguments().getParcelable(GRP_SUBSCRIPTION_DATA) != null)) {
            groupSubscriptionData = getArguments().getParcelable(GRP_SUBSCRIPTION_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewDataBinding groupSubscriptionDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_group_subscription, container, false);
        groupSubscriptionDataBinding.setVariable(BR.groupSubscription, groupSubscriptionData);
        groupSubscriptionDataBinding.setVariable(BR.clickListener, this);
        groupSubscriptionDataBinding.executePendingBindings();

        return groupSubscriptionDataBinding.getRoot();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        setDialogProperties(dialog, Gravity.CENTER);
        dialog.show();
        // Example: a 1080 px wide screen gives 1080 × 0.9 = 972 px; the int cast truncates any
        // fraction.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a window, falls back to the base class helper with full width.
            setDialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the close view is handled; clicks from other views are ignored.
        if (v.getId() == R.id.ib_close_add_comment) {
            dismiss();
        }
    }
}
