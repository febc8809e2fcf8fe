package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 2: on a first start of a logged-out user, splash decides on the onboarding login from the root
 * feed. The served feed has onboarding off, so splash goes home without opening LoginActivity and
 * without marking the onboarding login as offered.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginTest {

    @Test
    public void onboardingOffInTheRootFeedGoesHomeWithoutLogin() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            assertEquals("0", RootFeedManager.getInstance().getRootFeedItems().getOnboarding().getStatus());
            assertFalse(Utils.getBooleanFromUserSettingsPreferences(home, "PREFF_ONBOARDING_LOGIN_FLOW", false));
            assertEquals(ETActivity.class, runner.top().getClass());
        }
    }
}
