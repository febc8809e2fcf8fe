package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.fragments.TrialOnboardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 99: the free-trial deeplink opens the trial onboarding screen. No trial experiment is served
 * (Remote Config onboarding_experiment_type is unset), so the user is offered neither trial and
 * the onboarding shows none of its three layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialTest {

    @Test
    public void freeTrialLinkOpensTrialOnboarding() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://freetrial", Duration.ofSeconds(2));
            Activity trial = runner.settleUntil(Duration.ofSeconds(20), a -> a instanceof FreeTrialActivity
                    && ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content_free_trial) != null);
            assertEquals(FreeTrialActivity.class, trial.getClass());
            Object page = ((FragmentActivity) trial).getSupportFragmentManager().findFragmentById(R.id.content_free_trial);
            assertTrue(String.valueOf(page), page instanceof TrialOnboardingFragment);
            assertNotNull(((TrialOnboardingFragment) page).getView());
            assertTrue(AppRunner.visibleTexts(trial).toString(), AppRunner.visibleTexts(trial).isEmpty());
        }
    }
}
