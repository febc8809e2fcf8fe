package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.OwnFeeds;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * On a start with the root feed known, splash asks the served location API before the feeds.
 * This test's own location answer (stubs/feeds/tests/ConsentTest) is in California, so splash shows
 * the CCPA consent dialog; accepting it stores the consent and goes on to home.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void servedCaliforniaLocationAsksForCcpaConsent() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("ConsentTest"); AppRunner runner = new AppRunner()) {
            runner.startToHome(SplashActivity.class.getName(), Duration.ofSeconds(60));
            Activity shown = runner.settleUntil(Duration.ofSeconds(120), a -> a instanceof ETActivity || consentDialog() != null);
            if (shown instanceof ETActivity) {
                // a first start knows no root feed, so its location call cannot reach the served API: start again
                runner.open(SplashActivity.class.getName(), Duration.ofSeconds(2));
                runner.settleUntil(Duration.ofSeconds(60), a -> consentDialog() != null);
            }
            assertEquals("CA", RootFeedManager.getInstance().getLocationResponse().getRegionCode());
            Dialog consent = consentDialog();
            assertNotNull(consent);
            assertEquals(RootFeedManager.getInstance().getCcpaDialogText1(),
                    ((TextView) consent.findViewById(R.id.tv_info_1)).getText().toString());
            AppRunner.tap(runner.top(), "OK");
            Activity home = runner.settleUntil(Duration.ofSeconds(60), a -> a instanceof ETActivity);
            assertEquals(ETActivity.class, home.getClass());
            assertTrue(Utils.getBooleanFromUserSettingsPreferences(home, "PREF_CCPA_TERMS_ACCEPTANCE", false));
        }
    }

    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_ok) != null ? dialog : null;
    }
}
