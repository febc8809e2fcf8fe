package com.et.reader.sharkPortfolio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The big bulls link opens the big bull page on its served sections, whose tabs show above the
 * pages; a reader who has not paid gets the served footer, whose CTA opens the served blocker, whose
 * CTA asks the free-trial reader to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class SharkPortfolioFragmentTest {

    @Test
    public void bigBullLinkShowsTheServedSections() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://bigbulls", Duration.ofSeconds(20));
            List<String> texts = AppRunner.onScreenTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Investors", "Most Held", "Recent Deals")));
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.onScreenTexts(a).contains("Unlock portfolios"));
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).contains("See every big bull's full portfolio with Ledger Prime"));
            AppRunner.tap(shown, "Unlock portfolios");
            AppRunner.find(runner.settle(Duration.ofSeconds(2)), "Follow the big bulls with Ledger Prime");
            AppRunner.tap(shown, "Get Ledger Prime");
            assertEquals(LoginActivity.class, runner.settle(Duration.ofSeconds(5)).getClass());
        }
    }
}
