/*
 * Walks from the stock screener link to one screener's results and on into
 * ScreenerManageFilterScreen. After Apply, the builder's result is handed back to the screen that
 * opened it. The test then waits for "Query Results" on screen, and Save must bring up
 * LoginActivity for the signed-out reader.
 */
package com.et.reader.screener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A screener's filters open in the filter builder; applied, they show as query results, whose Save asks a logged-out reader to sign in. */
@RunWith(RobolectricTestRunner.class)
public class BuildScreenerTest {

    @Test
    public void filterBuilderShowsTheScreenerFieldsAndSaveAsksToLogIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            AppRunner.tap(shown, "Low PE High Growth");
            // Reassigning shown keeps the later taps and the result delivery on the screener's
            // results screen, which is the one that opened the builder.
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Metals"));
            AppRunner.tap(shown, "Manage Filter");
            // The builder is found by its "PE Ratio" text and only then type-checked, so a wrong
            // screen fails with its name in the message.
            Activity builder = runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.visibleTexts(a).contains("PE Ratio"));
            assertTrue(String.valueOf(builder), builder instanceof ScreenerManageFilterScreen);
            List<String> texts = AppRunner.visibleTexts(builder);
            assertTrue(texts.toString(), texts.containsAll(List.of("Manage Filter", "Current Price", "PE Ratio")));
            // The next line reads back the result code and intent that Apply leaves on the
            // builder.
            AppRunner.tap(builder, "Apply");
            // as the system does, the builder's result reaches the screen that opened it
            shadowOf(shown).receiveResult(builder.getIntent(), shadowOf(builder).getResultCode(), shadowOf(builder).getResultIntent());
            // The 30-second bound covers fetching results for the applied filters.
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("Query Results"));
            AppRunner.tap(shown, "Save");
            shown = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            assertTrue(String.valueOf(shown), shown instanceof LoginActivity);
        }
    }
}
