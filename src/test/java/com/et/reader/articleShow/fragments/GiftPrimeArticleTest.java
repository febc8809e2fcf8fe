package com.et.reader.articleShow.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.LoginSteps;
import com.et.reader.activities.databinding.FragmentArticleHolderBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 24: gifting a prime article is for signed-in subscribers. Signed in, the prime article's
 * toolbar drops the sign-in button, and the gift button stays at the subscriber check:
 * hidden for a reader without a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPrimeArticleTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void signedInReaderMeetsTheSubscriberCheck() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://prime/articleshow/108501301", Duration.ofSeconds(20));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            FragmentArticleHolderBinding toolbar = holder.getBinding();
            assertEquals(View.GONE, toolbar.actionSignIn.getVisibility());
            assertEquals(View.GONE, toolbar.actionGift.getVisibility());
        }
    }
}
