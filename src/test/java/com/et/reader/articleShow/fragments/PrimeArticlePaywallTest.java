package com.et.reader.articleShow.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.PrimeBlockStoryItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A prime article opened by its deeplink shows the served teaser and, for a non-subscriber, the paywall blocker
 * with the master messages' header and, for the free-trial reader that a signed-out reader here is, the trial's button;
 * the article blocker sheet shown over the story has the master messages' sale CTA on its main button.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimeArticlePaywallTest {

    @Test
    public void nonSubscriberSeesTeaserAndBlocker() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // a prime story marked free to read asks the signed-out reader to sign in below its served opening
            runner.open("etandroidapp://prime/articleshow/108501310", Duration.ofSeconds(5));
            List<String> free = AppRunner.onScreenTexts(runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a)
                    .contains("Sign in to read the full article") || scrollDown(a.getWindow().getDecorView())));
            assertTrue(free.toString(), free.contains("Sign in to read the full article") && free.contains("Sign In"));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://prime/articleshow/108501301", Duration.ofSeconds(20));
            List<String> texts = AppRunner.onScreenTexts(activity);
            assertTrue(texts.toString(), texts.contains("Inside the quiet overhaul of the country's largest lender"));
            // the reader scrolls down to the teaser
            texts = AppRunner.onScreenTexts(runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a).stream()
                    .anyMatch(t -> t.startsWith("Three years ago the bank's board approved")) || scrollDown(a.getWindow().getDecorView())));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Three years ago the bank's board approved")));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            boolean blocker = false;
            NewsItem story = null;
            for (Fragment page : holder.getChildFragmentManager().getFragments()) {
                if (!(page instanceof ArticleShowFragment) || ((ArticleShowFragment) page).getAdapter() == null) continue;
                for (AdapterParam row : ((ArticleShowFragment) page).getAdapter().getAdapterParams()) {
                    blocker |= row.getViewClassName() instanceof PrimeBlockStoryItemView;
                }
                story = ((ArticleShowFragment) page).getNewsItem();
            }
            assertTrue("no paywall blocker row", blocker);
            // the article blocker sheet over the story: its main button shows the master messages' sale CTA
            PrimeBlockerBottomSheetDialogFragment sheet = new PrimeBlockerBottomSheetDialogFragment();
            sheet.setNewsItem(story);
            sheet.show(activity.getSupportFragmentManager(), null);
            runner.settle(Duration.ofSeconds(2));
            assertSame(sheet.getBinding().viewPlan, AppRunner.find(activity, "View plans and save 20%"));
            sheet.dismiss();
            // further down, the blocker offers the free trial that the reader is eligible for; it starts with a sign-in
            texts = AppRunner.onScreenTexts(runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a)
                    .contains("Start my free trial") || scrollDown(a.getWindow().getDecorView())));
            assertTrue(texts.toString(), texts.contains("This story is for Ledger Prime members"));
            assertTrue(texts.toString(), texts.contains("Read it now with a 5-day free trial. No card or billing details needed."));
            AppRunner.tap(activity, "Start my free trial");
            Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            assertEquals(LoginActivity.class, login.getClass());
            // the sign-in names the same trial length as the served words
            texts = AppRunner.visibleTexts(login);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("5 days of")));
        }
    }

    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
