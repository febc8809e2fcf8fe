/*
 * Drives the app under Robolectric through one AppRunner session: it starts home, opens an article
 * by deeplink and taps the toolbar's text size control. It then checks that the font sheet opens,
 * that choosing Large stores the size in shared preferences, and that the sheet closes.
 */
package com.et.reader.articleShow.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.manager.DeviceResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** On an article opened by its deeplink, the toolbar's text size icon opens the font sheet and "large" is stored. */
@RunWith(RobolectricTestRunner.class)
public class StoryFontSizeTest {

    @Test
    public void fontSheetStoresTheChosenSize() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity activity = runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            AppRunner.tap(activity, "Text size");
            runner.settle(Duration.ofSeconds(2));
            // ShadowDialog returns the most recent dialog shown in this process, so the font sheet
            // has to be the newest dialog after the tap; a null result means nothing opened.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet != null && sheet.isShowing());
            AppRunner.tap(activity, "Large");
            runner.settle(Duration.ofSeconds(2));
            // The stored value is the lowercase key "large", not the tapped label "Large".
            assertEquals("large", DeviceResourceManager.getInstance().getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE"));
            assertTrue(!sheet.isShowing());
        }
    }
}
