package com.et.reader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.fragments.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 107: the refer & earn deeplink, for a logged-out user, opens login for the referral. */
@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest {

    @Test
    public void referEarnLinkAsksALoggedOutUserToLogIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://refer-earn", Duration.ofSeconds(8));
            assertEquals(LoginActivity.class, shown.getClass());
            AnalyticsData data = shown.getIntent().getParcelableExtra("analytics_data");
            assertEquals("referral_discovery", data.getFeatureName());
            Fragment login = ((LoginActivity) shown).getSupportFragmentManager().getFragments().get(0);
            assertTrue(String.valueOf(login), login instanceof LoginFragment);
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).contains("Login"));
        }
    }
}
