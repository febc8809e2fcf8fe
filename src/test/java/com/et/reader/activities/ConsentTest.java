package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;

import com.et.reader.AppRunner;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 3: on a start with the root feed known, splash asks the served location API before the feeds.
 * The served location is in India (not EU, not California), so neither the GDPR blocker nor the CCPA
 * dialog is shown, home opens and the verdict is stored for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void servedLocationOutsideEuAndCaliforniaGoesHomeWithoutConsentDialogs() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // the first start knew no root feed, so its location call could not reach the served API
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            assertNotNull(RootFeedManager.getInstance().getLocationResponse());
            assertEquals("IN", RootFeedManager.getInstance().getLocationResponse().getCountryCode());
            assertFalse(Utils.getBooleanDataFromSharedPref(home, "is_location_eu", true));
            assertFalse(Utils.getBooleanDataFromSharedPref(home, "is_location_ccpa", true));
            // the one dialog a start may show is the served in-app campaign's banner (job 80)
            for (Dialog dialog : ShadowDialog.getShownDialogs()) assertNotNull(dialog.findViewById(R.id.iv_banner_grx));
        }
    }
}
