package com.et.reader.sharkPortfolio.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 40: the big bulls link opens the big bull page on its served sections, whose tabs show above the pages. */
@RunWith(RobolectricTestRunner.class)
public class SharkPortfolioFragmentTest {

    @Test
    public void bigBullLinkShowsTheServedSections() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://bigbulls", Duration.ofSeconds(20));
            List<String> texts = AppRunner.onScreenTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Investors", "Most Held", "Recent Deals")));
        }
    }
}
