/*
 * Logs a reader in, opens a screener from the overview, then opens its view settings and finally
 * the create-view screen. Each step waits on a text only the next screen shows: the first company
 * for the screener, a view name for the settings list, and a field name for the create screen. The
 * tall screen qualifier on the class keeps all served rows laid out, so the text checks can find
 * them without scrolling.
 */
package com.et.reader.screener.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.scrip_view_component.create.CreateScripViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * A logged-in reader opens a screener's view settings, which list the served scrip views;
 * "create" opens the new-view screen on the served field categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for all the served rows
public class CustomScripViewsTest {

    @Test
    public void viewSettingsListTheServedViews() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // The login has to come before the deep link, because the settings path below is
            // checked for a reader who is already logged in when the screener screens load.
            LoginSteps.logIn(runner, home);
            Activity shown = runner.open("etandroidapp://markets/stock-screener", Duration.ofSeconds(8));
            AppRunner.tap(shown, "Low PE High Growth");
            shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Harbor Metals"));
            AppRunner.tap(shown, "View Settings");
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Valuation"));
            Fragment screen = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(screen), screen instanceof ScripViewSettingsFragment);
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Overview", "Valuation")));
            // The create-view action leaves the ETActivity, so the check below is on the
            // activity's type and not on the content frame.
            AppRunner.tap(shown, "Create view");
            shown = runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.visibleTexts(a).contains("PE Ratio"));
            assertTrue(String.valueOf(shown), shown instanceof CreateScripViewActivity);
            texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Current Price", "Volume", "PE Ratio", "Dividend Yield")));
        }
    }
}
