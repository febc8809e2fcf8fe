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

/** Job 109: the settings screen's text size choice is stored for the stories, and the screen shows the app's version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void chosenTextSizeIsStored() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://settings", Duration.ofSeconds(5));
            Fragment settings = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(settings), settings instanceof SettingsFragment);

            settings.requireView().findViewById(R.id.tv_textSize).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Text size for stories", String.valueOf(shadowOf(dialog).getTitle()));
            shadowOf(dialog).clickOnItem(2);
            runner.settle(Duration.ofSeconds(1));
            assertEquals("large", DeviceResourceManager.getInstance().getDataFromSharedPrefBlocking("PREFF_SELECTED_FONT_TYPE"));

            // the app's version sits at the foot of the screen: the reader scrolls down to it
            ScrollView page = (ScrollView) settings.requireView();
            for (int i = 0; i < 20 && !AppRunner.onScreenTexts(shown).contains("4.4.3"); i++) {
                page.scrollBy(0, 150);
                runner.settle(Duration.ofMillis(200));
            }
            assertTrue(AppRunner.onScreenTexts(shown).toString(), AppRunner.onScreenTexts(shown).contains("4.4.3"));
        }
    }
}
