/*
 * Opens the stock-recos deep link from home. It checks that the content frame holds
 * BrokerRecosFragment and that a served tab name and two served recommendation texts are visible.
 */
package com.et.reader.recos.views;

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

/** The stock recos link opens Broker Recos with the served tabs and the overview's recommendations. */
@RunWith(RobolectricTestRunner.class)
public class BrokerRecosTest {

    @Test
    public void recosLinkShowsTheServedTabsAndRecommendations() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The activity that open returns is used directly, with no further wait, so the served
            // data must be in place within these eight seconds.
            Activity shown = runner.open("etandroidapp://markets/stock-recos/overview", Duration.ofSeconds(8));
            Fragment recos = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The instanceof check lets a subclass pass; String.valueOf keeps a null fragment
            // printable in the failure message.
            assertTrue(String.valueOf(recos), recos instanceof BrokerRecosFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            // Each check passes the whole text list as its message, so a failure shows what was on
            // screen.
            assertTrue(texts.toString(), texts.contains("Most Buys"));
            assertTrue(texts.toString(), texts.contains("Harbor Metals"));
            assertTrue(texts.toString(), texts.contains("Harbor Securities"));
        }
    }
}
