package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;


import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The drawer's Mutual Funds item opens the mutual funds page with the served funds, which end in the disclaimer. */
@RunWith(RobolectricTestRunner.class)
public class MutualFundFragmentTest {

    @Test
    public void mutualFundsItemShowsTheServedFunds() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Mutual Funds");
            runner.settle(Duration.ofSeconds(5));
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("Large Cap", "Bluechip Growth Fund", "91.42", "Frontline Equity Fund")));
            RecyclerView funds = MoversFragmentTest.scrollToEnd(runner, home, "Bluechip Growth Fund");
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains(MoversFragmentTest.DISCLAIMER));
            // a fund's row opens its page on the Factsheet tab, with the served fact sheet
            funds.scrollToPosition(0);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(home, "Bluechip Growth Fund");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(home).contains("Harbor Asset Management"));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("FACTSHEET", "Bluechip Growth Fund - Direct Plan", "Harbor Asset Management")));
            // the PERFORMANCE tab shows the served one-month comparison, the PORTFOLIO tab the served asset allocation
            AppRunner.tap(home, "PERFORMANCE");
            runner.settleUntil(Duration.ofSeconds(30), a -> CommodityFragmentTest.showsAfterFrame(home, "1.65"));
            texts = AppRunner.onScreenTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("Comparative Analysis", "Benchmark Return", "1.9", "Category Avg. Return", "1.65")));
            // the period buttons are the fund's periods: 1Y shows the one-year comparison
            assertTrue(texts.toString(), texts.containsAll(List.of("1M", "3M", "6M", "1Y", "3Y")));
            AppRunner.tap(home, "1Y");
            runner.settleUntil(Duration.ofSeconds(10), a -> CommodityFragmentTest.showsAfterFrame(home, "15.1"));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(List.of("18.4", "16.2", "15.1")));
            AppRunner.tap(home, "PORTFOLIO");
            runner.settleUntil(Duration.ofSeconds(30), a -> CommodityFragmentTest.showsAfterFrame(home, "2318.41"));
            texts = AppRunner.onScreenTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("Asset Allocation", "28/02/2025", "Equity", "94.6", "2318.41")));
            // scrolled on, the list loads the served top sectors and then the served top holdings
            RecyclerView portfolio = MoversFragmentTest.scrollToEnd(runner, home, "2318.41");
            for (int i = 0; i < 20 && !CommodityFragmentTest.showsAfterFrame(home, "Pinecrest Cement"); i++) {
                portfolio.scrollBy(0, portfolio.getHeight());
                runner.settle(Duration.ofMillis(500));
            }
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(List.of("Pinecrest Cement", "67.40")));
        }
    }

    /** Taps the hamburger, lets the drawer slide open, scrolls it to the row with the text given and taps it. */
    static void openDrawerItem(AppRunner runner, Activity home, String text) throws Exception {
        AppRunner.tap(home, "navigation_drawer");
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        ExpandableListView list = home.findViewById(R.id.navigationList);
        // scrolls the drawer on by a screen, as a swipe would, until the row shows
        for (int page = 0; page < 5 && !AppRunner.onScreenTexts(home).contains(text); page++) {
            list.setSelection(list.getLastVisiblePosition());
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        AppRunner.tap(home, text);
    }
}
