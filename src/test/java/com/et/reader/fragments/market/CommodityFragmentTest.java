package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The drawer's Commodities item opens the commodities page with the served prices, gainers, spreads and news. */
@RunWith(RobolectricTestRunner.class)
public class CommodityFragmentTest {

    @Test
    public void commoditiesItemShowsTheServedPricesGainersSpreadsAndNews() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Commodities");
            List<String> prices = List.of("Gold", "72450.00", "Silver");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(prices));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(prices));

            // scrolls the overview on, as a reader would: the list loads the gainers, the calendar spreads and the spot prices
            CustomViewPager pager = home.findViewById(R.id.pagerTabs);
            RecyclerView list = recyclerIn(pager.getPageView(0));
            List<String> served = List.of("Natural Gas", "356.80", "Crude Oil", "-24.00", "Precious Metals");
            Set<String> seen = new HashSet<>();
            for (int i = 0; i < 30 && !seen.containsAll(served); i++) {
                runner.settle(Duration.ofMillis(500));
                seen.addAll(AppRunner.onScreenTexts(home));
                list.scrollBy(0, 150);
            }
            assertTrue(seen.toString(), seen.containsAll(served));

            AppRunner.tap(home, "News");
            String story = "Gold futures hold near record as traders await US inflation data";
            runner.settleUntil(Duration.ofSeconds(30), a -> showsAfterFrame(home, story));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains(story));

            // back on the overview, a row of the watch table opens the commodity page with its served price
            AppRunner.tap(home, "Overview");
            list.scrollToPosition(0);
            for (int i = 0; i < 30 && !showsAfterFrame(home, "Natural Gas"); i++) {
                runner.settle(Duration.ofMillis(500));
                list.scrollBy(0, 150);
            }
            AppRunner.tap(home, "Natural Gas");
            List<String> page = List.of("OVERVIEW", "Expiry: 25Mar2025", "356.80");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(page));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(page));
        }
    }

    /** Draws a frame, as the screen does while the pager slides to a tab, and tells whether the text is on the screen. */
    static boolean showsAfterFrame(Activity home, String text) {
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        return AppRunner.onScreenTexts(home).contains(text);
    }

    static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the hamburger, lets the drawer slide open, scrolls it to the row with the text given and taps it and lets the drawer shut. */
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
        // lets the drawer slide shut
        for (int f = 0; f < 10; f++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
