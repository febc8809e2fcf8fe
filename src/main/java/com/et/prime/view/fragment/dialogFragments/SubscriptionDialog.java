/*
 * Shows a centered dialog saying that no subscription was found for the SSO email from
 * PrimeConfig, with two actions that are forwarded to NoSubscriptionFoundListener. onCreateView
 * fills the message and registers this class as click listener. Every click forwards to the
 * listener when one is set, then dismisses the dialog.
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
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.view.fragment.common.BaseDialogFragment;

public class SubscriptionDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Null until the setter is called; clicks then only dismiss the dialog.
     */
    private NoSubscriptionFoundListener noSubscriptionFoundListener;

    public interface NoSubscriptionFoundListener {
        void loginWithAnotherEmail();
        void becomeMember();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is called before dismissal, so it runs while the dialog is still attached.
        if (id == R.id.tvLoginOtherEmail) {
            if (noSubscriptionFoundListener != null) {
                noSubscriptionFoundListener.loginWithAnotherEmail();
            }
        } else if (id == R.id.tvBecomeMember) {
            if (noSubscriptionFoundListener != null) {
                noSubscriptionFoundListener.becomeMember();
            }
        }
        // Runs for every click, including views matched by neither branch.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        setDialogProperties(dialog, Gravity.CENTER);
        dialog.show();
        setDialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding subscriptionDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_subscription, container, false);
        // The email is passed as the format argument of the string resource.
        subscriptionDataBinding.setVariable(BR.noSubscriptionText,
                getString(R.string.no_subscription_found, PrimeManager.getPrimeConfig().getSsoEmailId()));
        subscriptionDataBinding.setVariable(BR.clickListener, this);
        subscriptionDataBinding.executePendingBindings();
        return subscriptionDataBinding.getRoot();
    }

    public void setOnNoSubscriptionFoundListener(NoSubscriptionFoundListener noSubscriptionFoundListener) {
        // A null listener is ignored and the previous one is kept.
        if (noSubscriptionFoundListener != null) {
            this.noSubscriptionFoundListener = noSubscriptionFoundListener;
        }
    }
}
