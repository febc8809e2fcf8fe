package com.et.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.gdpr.CompliancePolicyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Home's search icon opens the search screen with the served most-searched stories; a typed
 * query shows the served companies and stories for it, each company with the live price that the
 * dashboard stand-in answers for it from the request.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

    @Test
    public void typedQueryShowsTheServedResults() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Search");
            List<String> served = List.of("Budget 2025: what changes for taxpayers", "How lenders price risk in a downturn");
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).containsAll(served));
            assertTrue(String.valueOf(shown), shown instanceof SearchActivity);

            ((TextView) AppRunner.find(shown, "Search news and stocks")).setText("Harbor");
            List<String> results = List.of("Harbor Metals Ltd.", "Harbor Steel Industries Ltd.",
                    "Harbor Metals calls a board meeting on its quarterly results", "842.35", "217.60", "-1.43%");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).containsAll(results));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(results));
            assertFalse(texts.toString(), texts.contains("No results found") || texts.containsAll(served));
        }
    }

    @Test
    public void euResultHeaderOpensItsOwnTab() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // a reader in the EU, whose search tabs leave out ET Prime
            CompliancePolicyHelper.Companion.setGdpr(true);
            AppRunner.tap(home, "Search");
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> a instanceof SearchActivity);
            ((TextView) AppRunner.find(shown, "Search news and stocks")).setText("Harbor");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Metals Ltd."));
            // the results' Company header opens the Company tab
            AppRunner.tap(shown, "Company");
            runner.settle(Duration.ofSeconds(2));
            ViewPager pager = ((SearchActivity) shown).binding.viewpager;
            assertEquals("Company", String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
        }
    }
}
