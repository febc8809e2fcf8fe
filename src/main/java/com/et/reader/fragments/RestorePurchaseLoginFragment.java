/*
 * Shows the result screen after a restore-purchase attempt and lets the user either continue with
 * the signed-in account or sign out. onCreateView inflates the data-binding layout. onViewCreated
 * then chooses a title, a description and two visibility flags from the "error_code_login"
 * argument and the message config, and pushes them into the binding. onClick handles two view ids.
 * One returns session data to the calling activity as a result and finishes it. The other signs
 * the user out through SsoSessionManager and, on success inside LoginActivity, swaps back to the
 * login fragment.
 */
package com.et.reader.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity2;
import unnamed.DataBinderRegistry;
import unnamed.DataBindingBase2;
import androidx.appcompat.app.ActionBar;
import unnamed.LogoutCallback;
import unnamed.MessageConfigHolder;
import com.et.reader.util.Utils;
import unnamed.SsoSessionManager;
import com.et.reader.helper.PrimeHelper;

public class RestorePurchaseLoginFragment extends BaseFragment implements View.OnClickListener {
    public com.et.reader.activities.databinding.FragmentRestorePurchaseLoginBinding binding;
    /**
     * Set only in onViewCreated's "1009" case, and read later in onClick to choose which extra
     * goes into the result intent, so it must be set before any click arrives.
     */
    public boolean subsExists;

    @Override
    public final void initViews() {
    }

    /**
     * The back stack decides the exit: with one entry, popping would leave an empty host, so the
     * activity finishes; with more entries, only this fragment is popped.
     */
    @Override
    public final void refreshHeader() {

        FragmentManager manager = getActivity().getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 1)
            getActivity().finish();
        else
            manager.popBackStack();
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void updateToolbarState() {
        // Assumes hostContext is a BaseActivity2; any other host makes these casts throw
        // ClassCastException.
        super.updateToolbarState();
        String mTitle = getResources().getString(R.string.login_actionbar_restore);
        ActionBar actionBar = ((BaseActivity2) hostContext).getSupportActionBar();
        Toolbar toolbar = ((BaseActivity2) hostContext).getToolbar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A null indicator makes the action bar fall back to the theme's default up arrow.
            actionBar.setHomeAsUpIndicator((android.graphics.drawable.Drawable) null);
            ((BaseActivity2) hostContext).setToolbarBackButtonEnabled(true);
            ((BaseActivity2) hostContext).setToolbarTitle(mTitle, false);
        }
        // The navigation arrow goes through refreshHeader, so it either pops this fragment or
        // finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                refreshHeader();
            }
        });
    }

    @Override
    public final void onClick(View view) {
        // "Continue" path: the current SSO ticket and id go back to the caller as RESULT_OK. Both
        // restore flags are always true. A third flag depends on subsExists: with "1009" it is
        // continue_with_existing_email, otherwise IS_LOGIN_SUCCESS_FOR_PURCHASE.
        if (view.getId() == R.id.tv_login_user) {
            Intent intent = new Intent();
            // Calls getUser() and getUserSession() without null checks, so a user must be signed
            // in when this button is tapped.
            intent.putExtra("sso_ticket_id", SsoSessionManager.getInstance().getUser().getUserSession().getSessionTickedId());
            intent.putExtra("sso_id", SsoSessionManager.getInstance().getUser().getSsoid());
            intent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", true);
            intent.putExtra("SUBS_IS_RESTORE_MAPPING_FLOW", true);
            if (subsExists)
                intent.putExtra("continue_with_existing_email", true);
            else
                intent.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();

        } else if (view.getId() == R.id.tv_login_email) {

            // The dialog is not cancelable, so the user cannot interact until a logout callback
            // hides it.
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Logging Out");
            dialog.setCancelable(false);
            dialog.show();

            // The same dimension map is reused for the Initiate, Success and Fail events, so all
            // three carry identical dimensions.
            final Map<String, String> loginFlowGADimension = GADimensions.getLoginFlowGADimension("Restore Purchase Login", "Restore Purchase");
            AnalyticsTracker2.getInstance().track("UB - User Logout", "Manual - Restore Purchase", "Initiate", loginFlowGADimension, AnalyticsTarget.GA_SELDELIX);

            PrimeHelper.getInstance();
            // The current subscription state from SubscriptionUISdk is passed along with the
            // sign-out request. The result comes back asynchronously through one of the two
            // callbacks.
            SsoSessionManager.getInstance().signOutUser(getActivity(),
                    SubscriptionUISdk.isUserSubscribed(ETApplication.instance),
                    new LogoutCallback() {
                        @Override
                        public final void onLogoutSucceeded() {
                            AnalyticsTracker2.getInstance().track("UB - User Logout", "Manual - Restore Purchase", "Success", loginFlowGADimension, AnalyticsTarget.GA_SELDELIX);
                            dialog.hide();

                            // The fragment swap happens only inside LoginActivity, which offers
                            // showLoginFragment. In any other host, a logout that succeeded still
                            // shows the retry snackbar.
                            if (getActivity() instanceof LoginActivity) {
                                getActivity().getSupportFragmentManager().popBackStack();
                                ((LoginActivity) getActivity()).showLoginFragment(false);
                            } else {
                                Utils.showMessageSnackbar("Please try again!", binding.getRoot());
                            }
                        }

                        @Override
                        public final void onLogoutFailed() {
                            AnalyticsTracker2.getInstance().track("UB - User Logout", "Manual - Restore Purchase", "Fail", loginFlowGADimension, AnalyticsTarget.GA_SELDELIX);
                            dialog.hide();
                            Utils.showMessageSnackbar("Please try again!", binding.getRoot());
                        }
                    });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is stored because onViewCreated sets its variables and both logout callbacks
        // use its root as the snackbar anchor.
        binding = DataBinderRegistry.inflate(inflater, R.layout.fragment_restore_purchase_login, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, String> messageMap = new HashMap<>();
        // Without config data, messageMap stays an empty map, so each get() below returns null and
        // no exception is thrown here.
        if (MessageConfigHolder.configData != null && MessageConfigHolder.configData.getMessageConfig() != null && !MessageConfigHolder.configData.getMessageConfig().isEmpty())
            messageMap = MessageConfigHolder.configData.getMessageConfig();

        String messageTitle;
        String messageDescription;
        String errorCode = "";
        // A missing key, a null value and an empty string all become "". Switching on a null
        // String would throw NullPointerException, so this step routes such input to the default
        // branch. Example: no arguments gives "", which yields the restore_done title with the
        // heading and login both visible.
        if (getArguments() != null && getArguments().containsKey("error_code_login")) {
            errorCode = getArguments().getString("error_code_login");
            if (TextUtils.isEmpty(errorCode)) {
                errorCode = "";
            }
        }

        boolean shouldLoginBeVisible = true;
        boolean shouldRestoreHeadingVisible = false;
        switch (errorCode) {
            case "1009":
                messageTitle = messageMap.get("subs_exist_title");
                // The three config parts are joined with blank lines between them into one
                // description.
                messageDescription = messageMap.get("subs_exist_content") + "\n\n" + messageMap.get("subs_exist_content_email") + "\n\n" + messageMap.get("subs_exist_content_cust_care");
                subsExists = true;
                break;
            case "1003":
                messageTitle = messageMap.get("subs_email_mismatch_title");
                // The config text is treated as HTML; fromHtml strips the tags and toString drops
                // the styling, leaving plain text.
                messageDescription = Html.fromHtml(messageMap.get("subs_email_mismatch_content")).toString();
                // On this error the login option is hidden, so the user cannot continue with the
                // current account.
                shouldLoginBeVisible = false;
                break;
            default:
                messageTitle = getString(R.string.restore_done);
                messageDescription = getString(R.string.start_using_et_preime);
                shouldRestoreHeadingVisible = true;
                break;
        }

        // Generated data-binding variable ids of the layout
        binding.setVariable(253, messageTitle);
        binding.setVariable(215, messageDescription);
        binding.setVariable(383, shouldRestoreHeadingVisible);
        binding.setVariable(335, shouldLoginBeVisible);
        // Binds an empty string when no user is signed in, so the layout never receives a null
        // email.
        binding.setVariable(887, SsoSessionManager.getInstance().getUser() != null ?
                SsoSessionManager.getInstance().getUser().getEmailId() : "");
        // The fragment itself is bound. It implements View.OnClickListener, and its onClick
        // branches on the two view ids.
        binding.setVariable(74, this);
        // Applies the variables at once rather than on the next frame, so the first draw already
        // shows the chosen texts.
        binding.executePendingBindings();
    }

}
