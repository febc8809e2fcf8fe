package com.et.reader.twofactorauth.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A logged-in reader whose login limit is breached confirms the session with the code the SSO
 * service mails; the verification time is stored and the reader stays logged in. The breach check
 * (ETActivity.checkLoginLimitThreshold) asks for a subscriber, and the reader here has no
 * subscription, so the test calls the workflow that check starts.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthFragmentTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void mailedCodeConfirmsTheSession() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = LoginSteps.logIn(runner, home);
            ((ETActivity) shown).handlePaywallLoginWorkflow();
            Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof TwoFactorAuthFragment);
            assertTrue(AppRunner.visibleTexts(login).toString(), AppRunner.visibleTexts(login).toString().contains(LoginSteps.EMAIL));
            runner.settle(Duration.ofSeconds(2));

            ((TextView) AppRunner.find(login, "Enter OTP")).setText(LoginSteps.OTP);
            AppRunner.tap(login, "Continue");
            runner.settleUntil(Duration.ofSeconds(15), a -> login.isFinishing());
            assertTrue(login.isFinishing());
            assertTrue(Utils.isUserLoggedIn());
            assertTrue(Utils.getlongFromUserSettingsPreferences(login, "oauth_last_verification_timestamp", 0L) > 0L);
        }
    }
}
