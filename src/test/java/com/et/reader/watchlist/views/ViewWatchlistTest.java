/*
 * Drives the app in Robolectric from a cold start to a signed-in watchlist and checks what the
 * screen shows. The user is logged in first, because the later checks expect served stock views
 * and news rather than the signed-out state. The test then walks the fragment tree from the
 * content frame through the tab container tagged "WatchlistStocks" to the stocks page. @After
 * clears the stored user so the next test starts signed out.
 */
package com.et.reader.watchlist.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Signed in, the watchlist link opens the served watchlist: its tabs, the user's served stock views with their scrips' rows, and news. */
@RunWith(RobolectricTestRunner.class)
public class ViewWatchlistTest {

    /**
     * JUnit runs this after every test, failing ones included, so a login never leaks into another
     * test.
     */
    @After
    public void forgetTheUser() {
        com.et.reader.LoginSteps.forget();
    }

    @Test
    public void signedInWatchlistShowsTheServedViewsAndNews() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // The activity that startToHome returns is handed to logIn, so the sign-in happens on
            // the home screen before the watchlist link is opened.
            com.et.reader.LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            runner.open("etandroidapp://watchlist", Duration.ofSeconds(10));
            // "Returns" is used as the sign that served views have loaded, and the activity that
            // waiting returns is the one whose fragments are inspected.
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Returns"));
            Fragment main = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(main), main instanceof WatchlistMainFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("My Stocks"));
            assertTrue(texts.toString(), texts.contains("Announcements"));
            assertTrue(texts.toString(), texts.contains("Corporate Actions"));
            // The pager's pages are children of this tab fragment, so the stocks page is found by
            // type among its children; if several match, the last one found is kept.
            Fragment tabs = main.getChildFragmentManager().findFragmentByTag("WatchlistStocks");
            WatchlistHomeFragment stocks = null;
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof WatchlistHomeFragment) stocks = (WatchlistHomeFragment) page;
            }
            assertTrue(String.valueOf(stocks), stocks != null);
            // signed in, the stocks page shows the user's served views and the news page the served news
            assertEquals(null, stocks.getBinding().getErrorType());
            texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Returns", "Harbor Metals widens its smelter capacity",
                    "Northwind Textiles opens two new mills", "Bluepeak Power signs a solar supply deal")));
            assertTrue(texts.toString(), !texts.contains("Something went wrong"));
            // the stocks page's list shows the served scrips as rows, with their served prices
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Northwind Textiles Ltd."));
            texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Harbor Steel Industries Ltd.", "Northwind Textiles Ltd.", "1542.35")));
        }
    }
}
