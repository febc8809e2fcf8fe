/*
 * Walks the big bulls section from one deep link: the individual investor list, the switch to
 * institutional investors and back, the Most Held tab, and an investor's detail page. Each tap is
 * followed by a settleUntil on a text only the next state shows. The returned activity replaces
 * the one in hand, so later taps and reads use the activity that is current after the wait. A
 * second test opens the investor search activity directly by class name and checks its first tab
 * label.
 */
package com.et.reader.sharkPortfolio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The big bulls link lists the served investors, with no error from the other tabs, whose
 * Most Held tab lists its served companies; the Institutional switch lists the served institutional
 * investors; an investor opens its detail, with the served footer for a reader who has not paid;
 * the investor search screen opens on the individual investors.
 */
@RunWith(RobolectricTestRunner.class)
public class BigBullInvestorsTest {

    @Test
    public void investorListOpensTheServedInvestorDetail() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://bigbulls", Duration.ofSeconds(2));
            // The open call waits only two seconds; the list is waited for here instead, since it
            // fills from served data.
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Asha Mehta"));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Asha Mehta", "24 stocks")));
            assertFalse(texts.toString(), texts.contains("Oops! Something went wrong"));
            // The recycler is looked up once and reused below. Scrolling to position 1 brings the
            // second served investor into view, and scrolling back to position 0 restores the top
            // of the list before the Individual / Institutional switch is tapped.
            androidx.recyclerview.widget.RecyclerView investors = shown.findViewById(R.id.fragment_sp_individual_institutional_recycler_view);
            investors.scrollToPosition(1);
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Vikram Rao"));
            investors.scrollToPosition(0);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(shown, "Institutional");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a).contains("Lakeshore Capital Fund"));
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(List.of("Individual", "Institutional", "Institutional Investor")));
            AppRunner.tap(shown, "Individual");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a).contains("Asha Mehta"));
            AppRunner.tap(shown, "Most Held");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("9 investors"));
            texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("9 investors", "7 investors")));
            AppRunner.tap(shown, "Investors");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Asha Mehta"));
            // Up to 10 scrolls of 50 pixels, 500 in all, each followed by a 200 ms settle. The
            // loop stops as soon as the name is on screen.
            for (int i = 0; i < 10 && !AppRunner.onScreenTexts(shown).contains("Asha Mehta"); i++) { // above the footer, the reader scrolls to the name
                investors.scrollBy(0, 50);
                shown = runner.settle(Duration.ofMillis(200));
            }
            AppRunner.tap(shown, "Asha Mehta");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Recent Entry & Exit"));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof SPInvestorDetailFragment);
            // The argument read back is the served id of the tapped investor. This checks that the
            // tap passed that row's id to the detail fragment, not just that some detail page
            // opened.
            assertEquals(501L, screen.requireArguments().getLong("key_shark_id"));
            texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Overview", "Recent Entry & Exit", "Harbor Metals", "Entry", "Bluepeak Power", "Exit")));
            // a reader who has not paid gets the served footer under the investor's holdings
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(List.of("See every big bull's full portfolio with Ledger Prime", "Unlock portfolios")));
        }
    }

    @Test
    public void investorSearchOpens() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The search activity is opened by class name rather than by deep link, once the home
            // screen has started.
            Activity search = runner.open(SPSearchActivity.class.getName(), Duration.ofSeconds(3));
            assertTrue(String.valueOf(search), search instanceof SPSearchActivity);
            assertTrue(AppRunner.onScreenTexts(search).toString(), AppRunner.onScreenTexts(search).contains("Individual Investor"));
        }
    }
}
