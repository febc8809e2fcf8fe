package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.fragments.FreeTrialResponseFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.helper.PrimeHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The free-trial deeplink opens the trial onboarding screen, which offers the free trial (the
 * served Remote Config onboarding_experiment_type is "1") with the served master messages' texts for
 * the free-trial user type. Its start button asks a signed-out reader to log in; for a signed-in
 * reader it asks the access-pass API, whose served answer refuses the trial, and the screen takes the
 * refusal page while the reader stays without a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void freeTrialLinkOffersTheTrialThatTheAccessPassApiRefuses() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity trial = openOffer(runner);
            List<String> texts = AppRunner.visibleTexts(trial);
            // the served master messages' offer for the free-trial user type, over the carousel's pages
            assertTrue(texts.toString(), texts.contains("Your 5-day free trial of Ledger Prime is waiting")
                    && texts.contains("No card or billing details needed") && texts.contains("Prime Exclusives")
                    && texts.contains("Maybe later"));
            // signed out, the start button asks for login
            AppRunner.tap(trial, "Start my free trial");
            Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            assertEquals(LoginActivity.class, login.getClass());
            ((FragmentActivity) login).getOnBackPressedDispatcher().onBackPressed();
            Activity home = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof ETActivity);
            // signed in, it asks the access-pass API, which refuses
            LoginSteps.logIn(runner, home);
            Activity signedIn = openOffer(runner);
            AppRunner.tap(signedIn, "Start my free trial");
            runner.settleUntil(Duration.ofSeconds(15), a -> shown(signedIn) instanceof FreeTrialResponseFragment);
            assertTrue(String.valueOf(shown(signedIn)), shown(signedIn) instanceof FreeTrialResponseFragment);
            assertTrue(signedIn.isFinishing());
            assertFalse(PrimeHelper.getInstance().isUserSubscribed());
            assertEquals(ETActivity.class, runner.top().getClass());
        }
    }

    /** Opens the deeplink and waits for the trial screen's offer. */
    private static Activity openOffer(AppRunner runner) throws Exception {
        runner.open("etandroidapp://freetrial", Duration.ofSeconds(2));
        Activity trial = runner.settleUntil(Duration.ofSeconds(20), a -> shown(a) instanceof TrialOnboardingFragment
                && ((TextView) a.findViewById(R.id.btn_start_trial)).getText().length() > 0);
        assertEquals("Start my free trial", String.valueOf(((TextView) trial.findViewById(R.id.btn_start_trial)).getText()));
        return trial;
    }

    private static Fragment shown(Activity activity) {
        return activity instanceof FreeTrialActivity
                ? ((FreeTrialActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_free_trial) : null;
    }
}
