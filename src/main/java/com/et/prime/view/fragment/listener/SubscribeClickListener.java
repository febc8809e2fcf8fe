package com.et.prime.view.fragment.listener;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.et.prime.PrimeConstant;
import com.et.prime.PrimeManager;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.details.SubscriptionFragment;

/**
 * Click handler the subscribe / sign-in blocks bind to (subscribeNowClickListner,
 * subsCribeNowClickListner, subscribeClickListener layout variables). Subscribe opens the
 * subscription screen, sign-in opens the host's login screen, terms open in a chrome tab.
 */
public class SubscribeClickListener {

    private BaseFragment hostFragment;

    public SubscribeClickListener() {
    }

    public SubscribeClickListener(BaseFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    /**
     * Subscribe tap on a story block; the story link is passed on as the GA label.
     */
    public void onSubscribeNow(View view, BaseFragment baseFragment, News news, boolean isFromStory) {
        String label = news != null ? news.getLink() : null;
        openSubscription(view, label, isFromStory ? "Story Page" : null);
    }

    /**
     * Subscribe tap on an error page; label and category are passed on for GA.
     */
    public void onSubscribeNow(View view, BaseFragment baseFragment, String label, boolean isFromStory, String gaCategory) {
        openSubscription(view, label, gaCategory);
    }

    /**
     * Subscribe tap on a contributor / author page.
     */
    public void onSubscribeNow(View view, BaseFragment baseFragment, Author author, Contributor contributor) {
        openSubscription(view, null, null);
    }

    public void onSignin(View view) {
        if (hostFragment != null && hostFragment.getActivity() != null) {
            hostFragment.requestLogin(true);
            return;
        }
        openLoginPage(view);
    }

    /**
     * Sign-in from My Library, whose result comes back to the fragment.
     */
    public void onSignInMyLibrary(View view) {
        if (hostFragment != null && hostFragment.getActivity() != null) {
            hostFragment.requestLoginMyLibrayFragment(true);
            return;
        }
        openLoginPage(view);
    }

    public void openTermsAndCondition(View view, String tncUrl) {
        if (!TextUtils.isEmpty(tncUrl)) {
            PrimeManager.openChromeTab(view.getContext(), tncUrl);
        }
    }

    /**
     * Continue on a free premium story: hands the story back to the hosting fragment so it can
     * refresh the page.
     */
    public void continueReadingPremiumStory(View view, News news, BaseFragment baseFragment) {
        view.setVisibility(View.GONE);
        if (baseFragment instanceof OnUpdateNewsListener) {
            ((OnUpdateNewsListener) baseFragment).onNewsUpdate(news, 0);
        }
    }

    private void openSubscription(View view, String gaLabel, String gaCategory) {
        Bundle bundle = new Bundle();
        if (gaLabel != null) {
            bundle.putString(PrimeConstant.BUNDLE_PARAM_GALABEL, gaLabel);
            bundle.putString(PrimeConstant.BUNDLE_PARAM_GA_LABEL, gaLabel);
        }
        if (gaCategory != null) {
            bundle.putString(PrimeConstant.BUNDLE_PARAM_GA_CATEGORY, gaCategory);
        }
        PrimeManager.changeScreen(view.getContext(), SubscriptionFragment.class.getName(), bundle);
    }

    private void openLoginPage(View view) {
        if (!(view.getContext() instanceof FragmentActivity)) {
            return;
        }
        Intent intent = new Intent(view.getContext(), PrimeManager.getPrimeConfig().getLoginActivityClass());
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true);
        ((FragmentActivity) view.getContext()).startActivityForResult(intent, PrimeManager.getPrimeConfig().getLoginRequestCode());
    }
}
