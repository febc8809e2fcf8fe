/*
 * Starts home, taps Stocks and then the index label, and waits for the equity filter activity to
 * list the served index groups. It then taps one exchange row and checks that the activity
 * finishes and that the user settings hold that row's exchange id as the default filter.
 */
package com.et.reader.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The Stocks tab's index filter opens the equity filter on the served index groups; picking
 * an exchange row closes it and stores the pick as the default filter.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityFilterTest {

    @Test
    public void filterShowsTheServedGroupsAndStoresThePick() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Stocks");
            runner.settle(Duration.ofSeconds(3));
            AppRunner.tap(home, "Nifty 50");
            // The wait is on a row's text rather than on the activity starting, since the filter's
            // rows arrive from a served feed after the screen opens.
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("0 - 2"));
            assertEquals(HomeEquityFilterActivity.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Key Indices", "Sectoral Indices", "All Stocks", "0 - 3")));
            AppRunner.tap(shown, "0 - 2");
            runner.settle(Duration.ofSeconds(2));
            assertTrue(shown.isFinishing());
            // The tapped row label and the stored id differ, so this check covers the mapping from
            // row to exchange id.
            assertEquals("BSE", Utils.getUserSettingsPreferences(shown, "default_filter_id"));
        }
    }
}
