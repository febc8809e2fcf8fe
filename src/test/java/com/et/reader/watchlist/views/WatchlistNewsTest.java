package com.et.reader.watchlist.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The watchlist's Announcements tab lists the served corporate announcements, and its Corporate Actions tab the served actions. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistNewsTest {

    @Test
    public void announcementsTabShowsTheServedAnnouncements() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://watchlist", Duration.ofSeconds(10));
            AppRunner.tap(shown, "Announcements");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("The company has allotted secured debentures."));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Northwind Textiles"));
            assertTrue(texts.toString(), texts.contains("The company has allotted secured debentures."));

            // the Corporate Actions tab lists the served actions of the watchlist's companies
            AppRunner.tap(shown, "Corporate Actions");
            // the screen draws its frames while the pager slides to the tab
            Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> {
                a.getWindow().getDecorView().draw(canvas);
                return AppRunner.onScreenTexts(a).contains("Quarterly Results");
            });
            texts = AppRunner.onScreenTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Harbor Metals", "Quarterly Results", "Fund Raising")));
        }
    }
}
