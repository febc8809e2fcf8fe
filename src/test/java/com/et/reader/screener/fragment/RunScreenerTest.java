/*
 * Opens the screener overview by deep link, taps a served screener by its name and waits until its
 * first company appears. It then checks that the content frame holds the particulars fragment and
 * that the count, company and price texts come from the served data.
 */
package com.et.reader.screener.fragment;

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

/** A screener of the overview opens and runs: its served name, count and first companies show. */
@RunWith(RobolectricTestRunner.class)
public class RunScreenerTest {

    @Test
    public void tappingAScreenerListsItsServedCompanies() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            AppRunner.tap(shown, "Low PE High Growth");
            // The fragment is read only after the company text shows, so the instance check runs
            // on the screen that was reached and not on the overview.
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Metals"));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof ScreenerParticularsFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("3 Stocks"));
            assertTrue(texts.toString(), texts.contains("Harbor Metals"));
            assertTrue(texts.toString(), texts.contains("412.50"));
        }
    }
}
