package com.et.reader.proTrades;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Job 60: the alpha trades link opens the trade ideas on the served tabs, locked for an unpaid reader. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for all the served rows
public class AlphaTradesTest {

    @Test
    public void alphaTradesLinkShowsTheLanding() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://pro_trades", Duration.ofSeconds(2));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Ravi Analyst"));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof TRBottomTabFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Intraday", "Swing", "Positional", "410.00", "Meera Analyst")));
            // an unpaid reader gets the ideas locked: the company stays hidden behind the unlock prompt
            assertTrue(texts.toString(), texts.contains("Unlock Company"));
            assertFalse(texts.toString(), texts.contains("Harbor Metals"));
        }
    }
}
