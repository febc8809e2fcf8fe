/*
 * Shared base for fragments that sets the action-bar title, shows and hides a blocking progress
 * dialog, and starts login screens. onAttach takes the title from the message config and onResume
 * applies it. When a login result reaches this fragment, the new ticket is stored and a token
 * fetch runs behind a non-cancelable dialog. A successful fetch calls notifySessionReset, an empty
 * hook that subclasses override. The instance is retained across configuration changes, so its
 * fields outlive the activity.
 */
package com.et.prime.view.fragment.common;

import android.app.Activity;
import android.app.ProgressDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.et.prime.PrimeManager;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.PrimeTokenFetchViewModel;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {
    protected boolean enabled = true;
    protected boolean showElevation = true;
    protected String title = "ET Prime";
    private ProgressDialog progressBar;
    /**
     * Called after a login result leads to a successful token fetch; it does nothing here.
     */
    public void notifySessionReset() {
    }

    private void setToolbarTitle() {
        // The host must be an AppCompatActivity, or this cast throws. Without a support action
        // bar, the title goes to the activity instead.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setTitle(title);
        } else {
            getActivity().setTitle(title);
        }
    }

    protected void hideProgressDialog() {
        if (progressBar == null) {
            return;
        }
        // The dialog's context is unwrapped to find its activity. Dismissal is skipped while that
        // activity is finishing or, on API 17 and up, destroyed. With a non-activity base context,
        // the dialog is dismissed directly.
        Context context = ((ContextWrapper) progressBar.getContext()).getBaseContext();
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    if (progressBar != null) {
                        progressBar.dismiss();
                    }
                }
            } else {
                if (!((Activity) context).isFinishing()) {
                    if (progressBar != null) {
                        progressBar.dismiss();
                    }
                }
            }
        } else {
            if (progressBar != null) {
                progressBar.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ETPAY", "inside Prime BaseFragment  requestCode --- > " + requestCode);
        // Only request codes 9002 and 3001 with RESULT_OK and a non-null intent are handled. 9002
        // is the code requestLoginMyLibrayFragment starts with from this fragment, so its result
        // returns here.
        if ((requestCode == 9002 && resultCode == Activity.RESULT_OK && data != null)
                || (requestCode == 3001 && resultCode == Activity.RESULT_OK && data != null)) {
            String ssoId = data.getStringExtra("sso_id");
            String newTicketId = data.getStringExtra("sso_ticket_id");
            Log.d("ETPAY", "inside Prime BaseFragment  login result received");
            // An empty ticket id throws before anything is stored or fetched.
            if(TextUtils.isEmpty(newTicketId)){
                throw new IllegalArgumentException("sso_id must be set as data for login module");
            }
            PrimeManager.resetTicketId(newTicketId , ssoId);
            //show progress
            final ProgressDialog pd = new ProgressDialog(getContext());
            pd.setMessage("Processing...");
            pd.setCancelable(false);
            pd.show();
            // The observer below removes itself on status 668 or 667 and cancels the dialog, while
            // any other status leaves the dialog showing. Only 667 calls notifySessionReset.
            final PrimeTokenFetchViewModel primeTokenFetchViewModel = ViewModelProviders.of(this).get(PrimeTokenFetchViewModel.class);
            primeTokenFetchViewModel.fetch(null);
            primeTokenFetchViewModel.getLiveData(null).observe(this, new Observer<BaseViewModel.ViewModelDto<TokenFeed>>() {
                @Override
                public void onChanged(BaseViewModel.ViewModelDto<TokenFeed> feedViewModelDto) {
                    if(feedViewModelDto == null){
                        return;
                    }
                    switch (feedViewModelDto.getStatus()){
                        case 668: // fail
                            primeTokenFetchViewModel.getLiveData(null).removeObserver(this);
                            pd.cancel();
                            break;
                        case 667: // pass
                            primeTokenFetchViewModel.getLiveData(null).removeObserver(this);
                            pd.cancel();
                            notifySessionReset();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(PrimeManager.getPrimeConfig() != null) {
            HashMap<String, String> messageConfig = PrimeManager.getPrimeConfig().getMessageConfig();
            // A missing config, or a missing or empty applicationName, keeps the default title.
            if (messageConfig != null && !TextUtils.isEmpty(messageConfig.get("applicationName"))) {
                this.title = messageConfig.get("applicationName");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps title and the progress dialog reference when the activity
        // is recreated for a configuration change.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the root view take focus even in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public void requestLogin(boolean isStartFromLogin) {
        Intent intent = new Intent(getContext(), PrimeManager.getPrimeConfig().getLoginActivityClass());
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", isStartFromLogin);
        // The extra is omitted only when the configured country code is IN, in any letter case. A
        // null code or another code, such as US, adds SUBS_IS_GOOGLEPLAY_FLOW.
        if(!"IN".equalsIgnoreCase(PrimeManager.getPrimeConfig().getCountrycode()))
            intent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", true);
        // The activity starts the login screen with the configured request code, so the result
        // goes to the activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(intent, PrimeManager.getPrimeConfig().getLoginRequestCode());
    }

    public void requestLoginMyLibrayFragment(boolean isStartFromLogin) {
        Intent intent = new Intent(getContext(), PrimeManager.getPrimeConfig().getLoginActivityClass());
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", isStartFromLogin);
        // Started from the fragment with code 9002, so the result is delivered to onActivityResult
        // above.
        startActivityForResult(intent, 9002);
    }

    /**
     * Like requestLogin, but it also passes the gift article string, and it never adds the
     * country-code extra.
     */
    public void requestLoginWithExtraParam(boolean isStartFromLogin , String giftArticleInfoMap) {
        Intent intent = new Intent(getContext(), PrimeManager.getPrimeConfig().getLoginActivityClass());
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", isStartFromLogin);
        intent.putExtra("GIFTED_ARTICLE_TRANSCODE", giftArticleInfoMap);
        getActivity().startActivityForResult(intent, PrimeManager.getPrimeConfig().getLoginRequestCode());
    }

    protected void showProgressDialog(){
        // No dialog is shown before the view exists. Each call replaces the stored dialog, so
        // hideProgressDialog reaches only the latest one.
        if(getView() == null || getView().getContext() == null){
            return;
        }
        progressBar = new ProgressDialog(getView().getContext());
        progressBar.setMessage("please wait...");
        progressBar.setCancelable(false);
        progressBar.show();
    }
}
