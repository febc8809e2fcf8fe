package com.et.reader.watchlist.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Job 47: the watchlist link opens the served watchlist with its tabs; logged out, its stocks page shows the login gate, whose button opens login. */
@RunWith(RobolectricTestRunner.class)
public class ViewWatchlistTest {

    @Test
    public void watchlistLinkShowsTheServedWatchlistUpToTheLoginGate() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://watchlist", Duration.ofSeconds(10));
            Fragment main = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(main), main instanceof WatchlistMainFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("My Stocks"));
            assertTrue(texts.toString(), texts.contains("Announcements"));
            assertTrue(texts.toString(), texts.contains("Corporate Actions"));
            Fragment tabs = main.getChildFragmentManager().findFragmentByTag("WatchlistStocks");
            WatchlistHomeFragment stocks = null;
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof WatchlistHomeFragment) stocks = (WatchlistHomeFragment) page;
            }
            assertTrue(String.valueOf(stocks), stocks != null);
            assertEquals("not_login", stocks.getBinding().getErrorType());
            stocks.getBinding().errorLayout.errorButtonRetry.performClick();
            Intent gate = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        }
    }
}
