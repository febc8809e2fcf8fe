package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 86: "forgot password" on the password step has the SSO stand-in send a reset OTP; the reset step
 * sends that OTP with a new password, goes back to the email step, and the new password signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordFragmentTest {

    @Test
    public void forgotPasswordResetsThePassword() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity login = LoginSteps.toPassword(runner, home, LoginSteps.EMAIL);
            LoginSteps.shown(login).requireView().findViewById(R.id.tv_forgot_password).performClick();
            runner.settleUntil(Duration.ofSeconds(10), a -> LoginSteps.shown(login) instanceof ResetPasswordFragment);
            Fragment reset = LoginSteps.shown(login);
            assertTrue(String.valueOf(reset) + AppRunner.visibleTexts(login), reset instanceof ResetPasswordFragment);
            ((TextView) login.findViewById(R.id.reset_pwd_input_otp)).setText(LoginSteps.OTP);
            ((TextView) login.findViewById(R.id.reset_pwd_input_password)).setText("Harbor@456");
            login.findViewById(R.id.reset_pwd_continue).performClick();
            runner.settleUntil(Duration.ofSeconds(15), a -> LoginSteps.shown(login) instanceof LoginFragment);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof LoginFragment);
            // the stand-in now takes the new password
            login.findViewById(R.id.button_login_email).performClick();
            runner.settle(Duration.ofSeconds(1));
            ((TextView) login.findViewById(R.id.input_email)).setText(LoginSteps.EMAIL);
            login.findViewById(R.id.button_continue).performClick();
            runner.settleUntil(Duration.ofSeconds(15), a -> LoginSteps.shown(login) instanceof InputPasswordFragment);
            ((TextView) login.findViewById(R.id.input_password)).setText("Harbor@456");
            login.findViewById(R.id.button_password_continue).performClick();
            runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
            assertTrue(Utils.isUserLoggedIn());
        } finally {
            LoginSteps.forget();
        }
    }
}
