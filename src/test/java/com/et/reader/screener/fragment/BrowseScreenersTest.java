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

/**
 * The stock screener link opens the overview with the served screener collections;
 * the second collection shows on the first screen; the toolbar's "Create screener" opens the
 * screener builder.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreenersTest {

    @Test
    public void screenerLinkShowsTheServedCollections() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            Fragment overview = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(overview), overview instanceof ScreenerOverviewFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Value Picks"));
            assertTrue(texts.toString(), texts.contains("Low PE High Growth"));
            assertTrue(texts.toString(), texts.contains("Dividend Champions"));
            // Each collection row takes its own height: the second one starts on the first screen.
            List<String> onScreen = AppRunner.onScreenTexts(shown);
            assertTrue(onScreen.toString(), onScreen.contains("Momentum"));
            AppRunner.tap(shown, "Create screener");
            Activity builder = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof ETActivity
                    && ((ETActivity) a).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScreenerQueryFragment);
            Fragment query = ((ETActivity) builder).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(query), query instanceof ScreenerQueryFragment);
        }
    }
}
