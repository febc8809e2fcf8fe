/*
 * Hosts one BaseFragment under a toolbar with a back arrow. The fragment's class is named by the
 * F_NAME extra, and the optional F_BUNDLE extra becomes its arguments. Activity results go to the
 * hosted fragment. A login result first stores the new SSO ticket, shows a blocking dialog and
 * fetches a prime token, and the result is forwarded only once the fetch reports status 667. The
 * static isQuit flag makes any instance finish on create or resume. The activity also relays
 * podcast updates to a news detail fragment, shows subscription launch errors in a snackbar, and
 * can start a Twitter login.
 */
package com.et.prime.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.et.prime.PrimeManager;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.model.feed.TokenFeed;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.common.BasePurchaseFragment;
import com.et.prime.view.fragment.details.NewsDetailFragment;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.PrimeTokenFetchViewModel;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;
import com.talrivo.view.PodcastPlayerFragment;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import unnamed.PodcastPlayerHost;

public class PrimeFragmentActivity extends AppCompatActivity implements PodcastPlayerHost, PodcastPlayerFragment.ICallback, SubscriptionInterfaces.OnSubscriptionLaunchFail {
    /**
     * True only between a Twitter login click and the next activity result, so other results are
     * not fed to the Twitter button.
     */
    private boolean isLoginClick;
    private TwitterLoginButton loginButton;
    /**
     * Status-bar flags saved before onCreate switches to a light status bar; onDestroy restores
     * them.
     */
    private int decorSystemUIVisibility;
    /**
     * Kept so onDestroy can dismiss the login dialog if it is still showing.
     */
    private ProgressDialog loginProgressDialog;

    /**
     * F_NAME is a fragment class name and onCreate requires it; F_BUNDLE holds optional fragment
     * arguments.
     */
    public interface ARGS {
        String F_NAME = "f_name";
        String F_BUNDLE = "f_bundle";
    }

    /**
     * Static, so one value applies to every instance: each finishes in onCreate or onResume while
     * it is true. Nothing in this class resets it.
     */
    public static boolean isQuit;

    /**
     * Builds the fragment by reflection from its class name, which must name a BaseFragment
     * subclass or the cast fails.
     */
    private BaseFragment getFragmentFromBundle(String fragmentName) {
        Bundle bundle = getIntent().getBundleExtra(ARGS.F_BUNDLE);
        if (bundle == null) {
            return (BaseFragment) Fragment.instantiate(this, fragmentName);
        }
        return (BaseFragment) Fragment.instantiate(this, fragmentName, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Twitter button gets only the result of a request it started. The flag is then
        // cleared so later results skip the button.
        if (loginButton != null && isLoginClick) {
            loginButton.onActivityResult(requestCode, resultCode, data);
            isLoginClick = false;
        }
        // Looked up before the result is handled and captured by the observer below; it may be
        // null.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_frag_container);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A login result must carry a non-empty sso_ticket_id or this throws; sso_id may be
            // absent.
            if (requestCode == PrimeManager.getPrimeConfig().getLoginRequestCode()) {
                String ssoTicket = data.getStringExtra("sso_ticket_id");
                String ssoId = data.getStringExtra("sso_id");
                if (TextUtils.isEmpty(ssoTicket)) {
                    throw new IllegalArgumentException("sso_id must be set as data for login module");
                }
                PrimeManager.resetTicketId(ssoTicket, ssoId);

                // This dialog cannot be cancelled by the user. It stays up until status 667 or 668
                // arrives or the activity is destroyed, and any other status leaves it showing.
                ProgressDialog pdPrime = new ProgressDialog(this);
                loginProgressDialog = pdPrime;
                pdPrime.setMessage("Processing...");
                pdPrime.setCancelable(false);
                pdPrime.show();
                Log.d("subscription_test", "--------- calling primetoken from PrimeFragmentActivity  ----------");
                PrimeTokenFetchViewModel primeTokenFetchViewModel = ViewModelProviders.of(this).get(PrimeTokenFetchViewModel.class);
                // Both fetch and getLiveData pass null. The observer stays attached until status
                // 667 or 668 arrives.
                primeTokenFetchViewModel.fetch(null);
                primeTokenFetchViewModel.getLiveData(null).observe(this, new Observer<BaseViewModel.ViewModelDto<TokenFeed>>() {
                    @Override
                    public void onChanged(BaseViewModel.ViewModelDto<TokenFeed> dto) {
                        if (dto == null) {
                            return;
                        }
                        // On 667, a fragment that is not a BasePurchaseFragment is told to reset
                        // its session first, and then any hosted fragment gets the original login
                        // result. On 668 only the dialog closes. Other statuses are ignored, and
                        // the observer stays attached.
                        switch (dto.getStatus()) {
                            case 667:
                                primeTokenFetchViewModel.getLiveData(null).removeObserver(this);
                                pdPrime.cancel();
                                if (fragment != null) {
                                    if (!(fragment instanceof BasePurchaseFragment)) {
                                        fragment.notifySessionReset();
                                    }
                                    fragment.onActivityResult(requestCode, resultCode, data);
                                }
                                break;
                            case 668:
                                primeTokenFetchViewModel.getLiveData(null).removeObserver(this);
                                pdPrime.cancel();
                                break;
                        }
                    }
                });
            } else {
                // Non-login OK results with data go straight to the hosted fragment. Results that
                // are not OK, or that carry no data, are not forwarded by this method.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The old flags are saved before the light status bar is set, so onDestroy can restore
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorSystemUIVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primeColorPrimaryDark));
        }

        // finish() only schedules the close, so onCreate continues and still builds the layout and
        // fragment.
        if (isQuit)
            finish();

        setContentView(R.layout.activity_fragment_container);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_back);
        icon.setColorFilter(ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(icon);

        String fragmentName = getIntent().getStringExtra(ARGS.F_NAME);
        // A missing or empty F_NAME stops creation with an exception.
        if (TextUtils.isEmpty(fragmentName)) {
            throw new NullPointerException("fragmentName is null");
        } else {
            // The fragment is tagged with its class name. After recreation the fragment manager
            // restores it, and this lookup stops a second copy from being added.
            BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(fragmentName);
            if (null == fragment) {
                fragment = getFragmentFromBundle(fragmentName);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_frag_container, fragment, fragmentName).commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // activity.
        if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
            loginProgressDialog.dismiss();
        }
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(decorSystemUIVisibility); // reset
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isQuit)
            finish();
    }

    @Override
    public void onSongUpdated(PodcastPlayable podcast, PodcastService.State state) {
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_frag_container);
        // Only a NewsDetailFragment receives podcast updates; other hosted fragments are skipped.
        if (fragment != null && fragment instanceof NewsDetailFragment)
            ((NewsDetailFragment) fragment).onSongUpdated(podcast, state);
    }

    @Override
    public void notifyPodcastStopped() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSubscriptionLaunchFail(String reason) {
        // The reason is shown in a snackbar anchored on the main_layout_prime view.
        View rootView = findViewById(R.id.main_layout_prime);
        PrimeUtil.showMessageSnackbar(reason, rootView);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as the back button.
        onBackPressed();
        return true;
    }

    /**
     * Creates a Twitter button that is never added to the layout and clicks it in code.
     * performClick's result becomes isLoginClick, which decides whether the next activity result
     * is passed to the button. Success does nothing here; failure shows a toast.
     */
    public void performTwitterHandle() {
        loginButton = new TwitterLoginButton(this);
        loginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
            }

            @Override
            public void failure(TwitterException error) {
                Toast.makeText(getApplicationContext(), "Could not get connected", Toast.LENGTH_SHORT).show();
            }
        });
        isLoginClick = loginButton.performClick();
    }
}
