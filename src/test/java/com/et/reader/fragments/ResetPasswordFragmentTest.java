package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * "forgot password" on the password step has the SSO stand-in send a reset OTP; the reset step
 * sends that OTP with a new password, goes back to the email step, and the new password signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordFragmentTest {

    @Test
    public void forgotPasswordResetsThePassword() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity login = LoginSteps.toPassword(runner, home, LoginSteps.EMAIL);
            AppRunner.tap(login, "Forgot password?");
            runner.settleUntil(Duration.ofSeconds(10), a -> LoginSteps.shown(login) instanceof ResetPasswordFragment);
            Fragment reset = LoginSteps.shown(login);
            assertTrue(String.valueOf(reset) + AppRunner.visibleTexts(login), reset instanceof ResetPasswordFragment);
            ((TextView) AppRunner.find(login, "Enter OTP")).setText(LoginSteps.OTP);
            ((TextView) AppRunner.find(login, "New password")).setText("Harbor@456");
            AppRunner.tap(login, "Continue");
            runner.settleUntil(Duration.ofSeconds(15), a -> LoginSteps.shown(login) instanceof LoginFragment);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof LoginFragment);
            // the stand-in now takes the new password
            LoginSteps.toPasswordStep(runner, login, LoginSteps.EMAIL);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof InputPasswordFragment);
            LoginSteps.enterPassword(runner, login, "Harbor@456");
            runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
            assertTrue(Utils.isUserLoggedIn());
        } finally {
            LoginSteps.forget();
        }
    }
}
