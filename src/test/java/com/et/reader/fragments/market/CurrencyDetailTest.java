package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A currency of the Forex page opens its page with the served rate and the graph row. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyDetailTest {

    @Test
    public void currencyRowOpensItsRateAndGraph() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            ForexFragmentTest.openDrawerItem(runner, home, "Forex");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).contains("USD/INR"));
            AppRunner.tap(home, "USD/INR");

            // the served rate, and the day's high and open that only the currency page shows
            List<String> rates = List.of("87.0450", "87.1825", "87.1100");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(home).containsAll(rates));
            assertTrue(AppRunner.onScreenTexts(home).toString(), AppRunner.onScreenTexts(home).containsAll(rates));
            // scrolls the page down to the graph row, as a swipe would
            View list = home.findViewById(R.id.recycleViewHome);
            for (int swipe = 0; swipe < 5 && home.findViewById(R.id.graph_period_group) == null; swipe++) {
                list.scrollBy(0, list.getHeight() / 2);
                runner.settle(Duration.ofSeconds(1));
            }
            // the graph row: its period labels and the chart's WebView
            View periods = home.findViewById(R.id.graph_period_group);
            assertTrue(AppRunner.viewTree(home), periods != null && periods.isShown());
            View graph = ((View) periods.getParent()).findViewById(R.id.webView);
            assertTrue(AppRunner.viewTree(home), graph instanceof WebView && graph.isShown());
        }
    }
}
