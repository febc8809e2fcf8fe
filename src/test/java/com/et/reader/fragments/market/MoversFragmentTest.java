package com.et.reader.fragments.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;


import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.models.Stock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ListEntry;
import unnamed.MultiTypeAdapter;

/**
 * The drawer's Top Gainers item opens the movers list with the served gainers, which ends in the disclaimer.
 * The gainers come in two pages: page 2's rows follow page 1's once each (a page asked again, or a page past the
 * last, would repeat rows: the served page 1 answers any page), then the disclaimer.
 */
@RunWith(RobolectricTestRunner.class)
public class MoversFragmentTest {

    @Test
    public void gainersItemShowsTheServedGainers() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Top Gainers");
            List<String> gainers = List.of("Quillon Systems", "1874.60", "Kestrel Motors");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(home).containsAll(gainers));
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(gainers));
            RecyclerView list = scrollToEnd(runner, home, "Quillon Systems");
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).contains(DISCLAIMER));
            List<String> rows = new ArrayList<>();
            for (Object entry : ((MultiTypeAdapter) list.getAdapter()).displayItems) {
                Object stock = ((ListEntry) entry).target;
                rows.add(stock == null ? DISCLAIMER : ((Stock) stock).getCompanyShortName());
            }
            assertEquals(rows.toString(), rows.size(), new HashSet<>(rows).size());
            assertEquals("Quillon Systems", rows.get(0));
            assertEquals(List.of("Redwood Realty", "Bluestone Steel", "Oakridge Paints", "Westbrook Tyres", "Greenhollow Agro",
                    "Ironbridge Engineering", "Pearlbay Hotels", DISCLAIMER), rows.subList(13, rows.size()));
        }
    }

    /** The disclaimer that ends the market lists: the served check feed gives none, so the app's own. */
    static final String DISCLAIMER = "Market data is delayed and is shown for information only.";

    /** Lets the drawer slide shut, then scrolls the list that shows the text given on by a screen at a time, as swipes would, until it ends; gives the list. */
    static RecyclerView scrollToEnd(AppRunner runner, Activity home, String text) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        View view = AppRunner.find(home, text);
        while (!(view instanceof RecyclerView)) view = (View) view.getParent();
        RecyclerView list = (RecyclerView) view;
        for (int page = 0; page < 20 && list.canScrollVertically(1); page++) {
            list.scrollBy(0, list.getHeight());
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(500));
        }
        return list;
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
