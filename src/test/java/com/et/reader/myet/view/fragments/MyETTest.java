package com.et.reader.myet.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The MyET link, for a logged-out user, asks for login first (ETActivity.handleMyETFlow);
 * for a logged-in reader it opens My ET with the tabs the root feed's My ET tab URL serves, and its
 * My Feed tab shows the served feed's rows, on the screen right under the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyETTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void myEtLinkAsksALoggedOutUserToLogIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://app/myet", Duration.ofSeconds(30));
            assertEquals(LoginActivity.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Login"));
        }
    }

    @Test
    public void myEtLinkOpensMyEtWithItsServedTabs() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            runner.open("etandroidapp://app/myet", Duration.ofSeconds(8));
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Newsletters"));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(page), page instanceof MyETFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("My Feed", "Newsletters", "Saved")));
            // the My Feed tab draws the served feed's rows (MyFeedFragment.loadInsights): on the default
            // screen the first one right under the tabs (past their 1dp divider), the next ones as the list scrolls
            List<String> rows = List.of("Harbor Mills widens its rural lending book", "Solar parks draw fresh bids from small makers",
                    "Port traffic rises for a second month");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains(rows.get(0)));
            texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains(rows.get(0)));
            View tabs = page.requireView().findViewById(R.id.tabs), pager = page.requireView().findViewById(R.id.container);
            assertTrue(tabs.getBottom() + " " + pager.getTop(), pager.getTop() - tabs.getBottom() <= 2 * tabs.getResources().getDisplayMetrics().density);
            Rect seen = new Rect();
            assertTrue(seen + " " + pager.getHeight(), pager.getGlobalVisibleRect(seen) && seen.height() == pager.getHeight());
            RecyclerView list = ((MyFeedFragment) page.getChildFragmentManager().findFragmentByTag("f0")).getRecyclerHolder().getRecyclerView();
            Set<String> scrolled = new HashSet<>(texts);
            for (int i = 0; i < 8 && !scrolled.containsAll(rows); i++) {
                list.scrollBy(0, list.getHeight() / 2);
                scrolled.addAll(AppRunner.visibleTexts(runner.settle(Duration.ofMillis(500))));
            }
            assertTrue(scrolled.toString(), scrolled.containsAll(rows));
        }
    }
}
