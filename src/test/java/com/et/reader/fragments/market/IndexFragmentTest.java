package com.et.reader.fragments.market;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 34: the Sensex deeplink opens the index page with the served index values. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Test
    public void sensexLinkShowsTheServedIndex() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://sensex", Duration.ofSeconds(20));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Overview"));
            assertTrue(texts.toString(), texts.contains("74332.58"));
            assertTrue(texts.toString(), texts.contains("402.15"));
        }
    }
}
