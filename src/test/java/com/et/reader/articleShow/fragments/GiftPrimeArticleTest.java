package com.et.reader.articleShow.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.databinding.FragmentArticleHolderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 24: gifting a prime article is for signed-in subscribers; logged out, the prime article's
 * toolbar hides the gift button and offers sign-in instead, which opens the login screen (the gate).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPrimeArticleTest {

    @Test
    public void loggedOutReaderMeetsTheSignInGate() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://prime/articleshow/108501301", Duration.ofSeconds(20));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            FragmentArticleHolderBinding toolbar = holder.getBinding();
            assertEquals(View.GONE, toolbar.actionGift.getVisibility());
            assertEquals(View.VISIBLE, toolbar.actionSignIn.getVisibility());
            toolbar.actionSignIn.performClick();
            assertEquals(LoginActivity.class, runner.settle(Duration.ofSeconds(10)).getClass());
        }
    }
}
