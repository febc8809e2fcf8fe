/*
 * Opens the stock reports page by deep link, scrolls the widget list until its View All link shows
 * and taps it. It then checks the report list fragment, gathers company names while scrolling that
 * list, and ends on the plan page opened from the footer CTA. The detail helper returns the
 * content frame's fragment only when it is the report list, so it doubles as a wait condition that
 * stays false until that screen is in the frame.
 */
package com.et.reader.stockreport.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A stock report widget's View All opens the report list with the served companies, under
 * which a reader who has not paid gets the served footer, whose CTA opens the plan page.
 */
@RunWith(RobolectricTestRunner.class)
public class StockReportDetailTest {

    @Test
    public void viewAllShowsTheServedReportList() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://stockreportsplus", Duration.ofSeconds(3));
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Top Score Upgrades"));
            View list = AppRunner.find(shown, "Top Score Upgrades");
            while (!(list instanceof RecyclerView)) list = (View) list.getParent();
            for (int i = 0; i < 10 && !AppRunner.onScreenTexts(shown).contains("View all stocks"); i++) { // a reader scrolls to the link
                list.scrollBy(0, 100);
                shown = runner.settle(Duration.ofMillis(200));
            }
            AppRunner.tap(shown, "View all stocks");

            List<String> served = List.of("Harbor Metals", "Northwind Textiles", "Bluepeak Power");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> detail(a) != null && AppRunner.onScreenTexts(a).contains("Harbor Metals"));
            assertTrue(String.valueOf(detail(shown)), detail(shown) instanceof StockReportDetailFragment);
            View rows = AppRunner.find(shown, "Harbor Metals");
            while (!(rows instanceof RecyclerView)) rows = (View) rows.getParent();
            // Names are collected into a set across scrolls, since rows that scroll off the top
            // leave the screen texts. With three served names and up to 10 scrolls of 100 pixels,
            // the loop ends early once all three have been seen at some point.
            Set<String> seen = new HashSet<>(AppRunner.onScreenTexts(shown));
            for (int i = 0; i < 10 && !seen.containsAll(served); i++) { // the reader scrolls down the list
                rows.scrollBy(0, 100);
                shown = runner.settle(Duration.ofMillis(200));
                seen.addAll(AppRunner.onScreenTexts(shown));
            }
            assertTrue(seen.toString(), seen.containsAll(served));
            // a reader who has not paid gets the served footer, whose CTA opens the plan page
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).containsAll(List.of("Unlock scores and reports for 4,000+ stocks", "Get Stock Reports Plus")));
            // The CTA is tapped on the activity that is current after the scroll loop. The plan
            // page is waited for by its plan name and then checked by class.
            AppRunner.tap(shown, "Get Stock Reports Plus");
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
        }
    }

    private static Fragment detail(Activity activity) {
        Fragment shown = ((ETActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return shown instanceof StockReportDetailFragment ? shown : null;
    }
}
