/*
 * Hosts the free-trial flow in one container and swaps fragments into it. On creation, launch
 * extras decide between the result of a trial activation and the onboarding screen.
 * showResultScreen records success or failure, logs an impression and picks the success or
 * response fragment. Back presses and finishWithResult return RESULT_OK with the outcome flags and
 * showOnBoardingFlow set to false. Subscription results either close the screen with their own
 * outcome or leave it as it is.
 */
package com.et.reader.activities;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.et.reader.fragments.FreeTrialResponseFragment;
import com.et.reader.fragments.FreeTrialSuccessFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.models.MessageConfigData;
import com.et.reader.subscription.model.pojo.TrialOnBoardingConfig;

import unnamed.BaseActivity2;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DeferredFactory2;
import kotlinx.coroutines.Dispatchers;
import unnamed.FeedConfigRepository;
import com.et.reader.activities.databinding.ActivityFreeTrialOnboardingBinding;
import unnamed.LazyFactory3;
import kotlinx.coroutines.Dispatchers;
import unnamed.MessageConfigHolder;
import unnamed.SuspendTask4;
import unnamed.SynchronizedLazy;

public final class FreeTrialActivity extends BaseActivity2 {
    public static final int DEFAULT_SOURCE = 0;
    public boolean showResponse;
    public boolean isSuccess;
    public boolean showImageOnboarding;
    /**
     * Binding created once, on first access; onCreate reads it to set the content view.
     */
    public final SynchronizedLazy lazyBinding = LazyFactory3.lazy(new DeferredFactory2(this, 15));
    /**
     * Entry source passed on to the onboarding fragment; it stays empty when the intent carries
     * none.
     */
    public String keyFrom = "";

    @Override
    public final void finishWithResult() {
        Intent intent = new Intent();
        // post_free_trial_success_flow is added only on success, while free_trial_success_flow is
        // always present and carries the flag either way.
        if (this.isSuccess) {
            intent.putExtra("post_free_trial_success_flow", true);
        }
        intent.putExtra("free_trial_success_flow", this.isSuccess);
        intent.putExtra("showOnBoardingFlow", false);
        // -1 is Activity.RESULT_OK and is sent even after a failed trial, so the caller tells
        // outcomes apart by the extras.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 9001 returning RESULT_OK is handled; any other result goes to the base
        // class alone. The progress dialog stays up until something hides it, as showResultScreen
        // does.
        if (requestCode == 9001 && resultCode == -1) {
            showProgressDialog(getResources().getString(R.string.progress_bar_please_wait), false);
            handleActivityResultSuccess(this, "", true);
        }
    }

    @Override
    public final void onBackPressedInternal() {
        // Back ends the activity through finishWithResult, so the caller always gets the outcome
        // extras.
        finishWithResult();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityFreeTrialOnboardingBinding) this.lazyBinding.getValue()).getRoot());
        Window window = getWindow();
        // Integer.MIN_VALUE is the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS bit, which setStatusBarColor
        // needs in order to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getBaseContext().getColor(R.color.color_fde6e2_0e0e0e));
        Bundle extras = getIntent().getExtras();
        // Without extras every flag stays false and keyFrom stays empty, so onboarding is shown.
        if (extras != null) {
            this.showResponse = extras.getBoolean("show_response");
            this.isSuccess = extras.getBoolean("is_success");
            this.showImageOnboarding = extras.getBoolean("show_image_onboarding");
            String string = extras.getString("key_from");
            if (string == null) {
                string = "";
            }
            this.keyFrom = string;
        }
        // A response screen skips onboarding; for example, show_response=true with
        // is_success=false opens the failure response fragment.
        if (this.showResponse) {
            showResultScreen(this.isSuccess);
            return;
        }
        TrialOnboardingFragment.Companion companion = TrialOnboardingFragment.Companion;
        boolean z = this.showImageOnboarding;
        String str = this.keyFrom;
        companion.getClass();
        TrialOnboardingFragment trialOnboardingFragment = new TrialOnboardingFragment();
        Bundle bundle = new Bundle();
        // The onboarding fragment receives the image flag and the source key as its arguments.
        bundle.putBoolean("show_image_onboarding", z);
        bundle.putString("key_from", str);
        trialOnboardingFragment.setArguments(bundle);
        showFragment(trialOnboardingFragment);
    }

    /**
     * Result of a subscription flow opened from the trial screens (request 3101). When the flow
     * changed anything, a purchase or a permission update, the screen ends and hands the flow's
     * result and extras to its caller; otherwise the trial screens stay as they are.
     */
    public final void handleSubscriptionFlowResponse(int requestCode, int resultCode, Intent data, boolean isUpdated) {
        if (isUpdated) {
            setResult(resultCode, data);
            finish();
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction aVar = supportFragmentManager.beginTransaction();
        // Replaces whatever is in the container and puts the swap on the back stack.
        // commitAllowingStateLoss lets this run even after the activity state was saved, but then
        // the change can be lost on restore.
        aVar.replace(R.id.content_free_trial, fragment, null);
        aVar.addToBackStack("");
        aVar.commitAllowingStateLoss();
    }

    public final void showResultScreen(boolean z) {
        String str;
        if (z) {
            trackEvent("Activation Success Popup Impression", "Free Trial", "");
        } else {
            // On failure the impression's second field is the configured not-applicable header, or
            // empty when the message config, its trial block or the header is missing.
            FeedConfigRepository.shared.getClass();
            MessageConfigData messageConfigData = MessageConfigHolder.messageConfig;
            TrialOnBoardingConfig trialOnBoardingConfig;
            if (messageConfigData != null && messageConfigData.getTrialOnboardingConfig() != null) {
                trialOnBoardingConfig = messageConfigData.getTrialOnboardingConfig();
            } else {
                trialOnBoardingConfig = null;
            }
            if (trialOnBoardingConfig == null || (str = trialOnBoardingConfig.getStatusHeaderNotApplicable()) == null) {
                str = "";
            }
            trackEvent("Activation Failed Popup Impression", str, "");
        }
        // Stored so that a later finishWithResult reports this outcome.
        this.isSuccess = z;
        hideProgressDialog();
        if (z) {
            FreeTrialSuccessFragment.Companion.getClass();
            showFragment(new FreeTrialSuccessFragment());
            return;
        }
        FreeTrialResponseFragment.Companion.getClass();
        FreeTrialResponseFragment freeTrialResponseFragment = new FreeTrialResponseFragment();
        Bundle bundle = new Bundle();
        // This fragment is built only for failure, so is_success is always false here.
        bundle.putBoolean("is_success", false);
        freeTrialResponseFragment.setArguments(bundle);
        showFragment(freeTrialResponseFragment);
    }
}
