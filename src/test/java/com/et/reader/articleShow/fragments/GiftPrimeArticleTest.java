package com.et.reader.articleShow.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.List;

/**
 * Gifting a prime article is for signed-in subscribers. Signed in, the prime story is
 * fetched after the served OAuth token, the article's toolbar drops the sign-in button, and the
 * gift button stays at the subscriber check: hidden for a reader without a subscription.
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
            runner.open("etandroidapp://prime/articleshow/108501301", Duration.ofSeconds(5));
            FragmentActivity activity = (FragmentActivity) runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a)
                    .contains("Inside the quiet overhaul of the country's largest lender"));
            List<String> texts = AppRunner.visibleTexts(activity);
            assertTrue(texts.toString(), texts.contains("Inside the quiet overhaul of the country's largest lender"));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            FragmentArticleHolderBinding toolbar = holder.getBinding();
            assertEquals(View.GONE, toolbar.actionSignIn.getVisibility());
            assertEquals(View.GONE, toolbar.actionGift.getVisibility());
        }
    }
}
