/*
 * Opens the settings deep link from home and checks that the content frame holds SettingsFragment.
 * It then scrolls the page in steps, collecting on-screen texts to confirm each label and the
 * version string appear. Finally it scrolls back to "Text size", picks "Large" in the dialog and
 * checks that the stored preference reads "large". The scroll loops settle after each step so the
 * page is laid out before texts are read.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.DeviceResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The settings screen shows a label on each toggle and row and the app's version; its text size choice is stored for the stories. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void chosenTextSizeIsStored() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://settings", Duration.ofSeconds(5));
            Fragment settings = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(settings), settings instanceof SettingsFragment);

            // the reader scrolls down the page: each toggle and row shows its label, and the app's version sits at the foot
            ScrollView page = (ScrollView) settings.requireView();
            // A set, since the same label is seen on several overlapping scroll steps.
            Set<String> seen = new HashSet<>();
            // The first pass reads the page unscrolled, and each later pass scrolls 150 px. The
            // loop stops when the page cannot scroll further or after 40 passes, which is at most
            // 39 × 150 = 5850 px.
            for (int i = 0; i < 40 && (i == 0 || page.canScrollVertically(1)); i++) {
                if (i > 0) page.scrollBy(0, 150);
                runner.settle(Duration.ofMillis(200));
                seen.addAll(AppRunner.onScreenTexts(shown));
            }
            assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Push notifications", "Night mode", "Story page theme", "Text size",
                    "Rate Us", "Share the app", "Send feedback", "Terms of use", "Privacy Policy", "Version", "4.4.3")));

            // Back at the top, it scrolls down 150 px at a time, up to 20 times, until "Text size"
            // is on screen to be tapped.
            page.scrollTo(0, 0);
            for (int i = 0; i < 20 && !AppRunner.onScreenTexts(shown).contains("Text size"); i++) {
                page.scrollBy(0, 150);
                runner.settle(Duration.ofMillis(200));
            }
            AppRunner.tap(shown, "Text size");
            // Robolectric keeps the most recently shown AlertDialog, which is the one the tap just
            // opened.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Text size for stories", String.valueOf(shadowOf(dialog).getTitle()));
            AppRunner.tap(shown, "Large");
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(shown, "Ok");
            // The stored value is lower case, while the option tapped was "Large".
            assertEquals("large", DeviceResourceManager.getInstance().getDataFromSharedPrefBlocking("PREFF_SELECTED_FONT_TYPE"));
        }
    }
}
