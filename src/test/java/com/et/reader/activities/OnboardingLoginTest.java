package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.OwnFeeds;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * On a first start of a logged-out user, splash decides on the onboarding login from the root
 * feed. This test's own root feed (stubs/feeds/tests/OnboardingLoginTest) has onboarding on, so splash
 * opens the onboarding login once, marks it as offered, and its skip goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginTest {

    @Test
    public void onboardingOnInTheRootFeedOpensTheOnboardingLogin() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("OnboardingLoginTest"); AppRunner runner = new AppRunner()) {
            Activity login = runner.startToHome(LoginActivity.class.getName(), Duration.ofSeconds(120));
            assertEquals("1", RootFeedManager.getInstance().getRootFeedItems().getOnboarding().getStatus());
            assertTrue(login.getIntent().getBooleanExtra("EXTRA_PARAM_ONBOARD_LOGIN", false));
            assertTrue(Utils.getBooleanFromUserSettingsPreferences(login, "PREFF_ONBOARDING_LOGIN_FLOW", false));
            AppRunner.tap(login, "Skip");
            Activity splash = runner.settle(Duration.ofSeconds(2));
            // the system hands the closed login screen's result to splash, which asked for it
            shadowOf(splash).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            Activity home = runner.settleUntil(Duration.ofSeconds(60), a -> a instanceof ETActivity);
            assertEquals(ETActivity.class, home.getClass());
            assertTrue(Utils.getBooleanFromUserSettingsPreferences(home, "PREFF_ONBOARDING_LOGIN", false));
        }
    }
}
