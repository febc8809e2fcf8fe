/*
 * Shows a group subscription's details in a dialog fragment. The subscription is read from the
 * fragment arguments in onCreate, so it is set before onCreateView binds it. onCreateView inflates
 * a data-bound card and gives it the subscription and this fragment as click listener.
 * onCreateDialog builds a centred window without a title, with a transparent background, about 90%
 * of the screen wide. A click on the close view dismisses the dialog.
 */
package com.et.reader.fragments.dialog.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.et.reader.activities.R;
import com.et.reader.models.prime.GroupSubscription;

import unnamed.DataBinderRegistry;
import unnamed.GroupSubscriptionCardBinding;
import androidx.core.content.res.ResourcesCompat;

/**
 * Dialog showing the details of a group subscription
 *
 */
public class GroupSubscriptionDialog extends BaseDialogFragment implements View.OnClickListener {
    public GroupSubscription groupSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field is assigned only when the "grp_subscription_data" parcelable is present;
            // otherwise it stays null and the binding receives null.
            if (getArguments().getParcelable("grp_subscription_data") != null) {
                groupSubscription = (GroupSubscription) getArguments().getParcelable("grp_subscription_data");
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.anim.slide_up;
        // A transparent window background means only the inflated card's own drawing is visible.
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), android.R.color.transparent, null));
        window.setGravity(Gravity.CENTER);
        // Hide the dialog title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Width is 90% of the display width in pixels, truncated; for example 1080 px gives 972.
        int dw = (int) (getResources().getDisplayMetrics().widthPixels*0.9);
        // set height to wrap content
        if (dialog.getWindow() != null) {
            // The window is 90% wide, and its height wraps the card's content.
            dialog.getWindow().setLayout(dw, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        GroupSubscriptionCardBinding dialogBinding = (GroupSubscriptionCardBinding) DataBinderRegistry.inflate(inflater, R.layout.dialog_group_subscription, container, false, null);
        dialogBinding.setClickListener(this);
        dialogBinding.setSubscription(groupSubscription);
        // This applies the subscription and listener at once instead of on the next frame, so the
        // first layout already shows the data.
        dialogBinding.executePendingBindings();
        return dialogBinding.getRoot();
    }

    @Override
    public final void onClick(View v) {
        // Only the close button is handled; clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.ib_close_add_comment:
                dismiss();
                break;
        }
    }
}
