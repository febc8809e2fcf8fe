/*
 * Runs the app from ETActivity to its home screen, allowing up to 120 seconds, and checks that two
 * served headlines are among the visible texts.
 */
package com.et.reader.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The app starts from its launcher activity, goes through splash and shows the served home feed. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheServedHomeFeed() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // Each failure message is the whole text list, so a failing run shows what home
            // displayed instead.
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Markets close higher as banks gain"));
            assertTrue(texts.toString(), texts.contains("Monsoon arrives early over the southern coast"));
        }
    }
}
