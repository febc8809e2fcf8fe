/*
 * Enters an email that the SSO service does not know, which leads to the sign-up fragment instead
 * of the password step. The test fills in a name and password, ticks both consents, scrolls to
 * "Create account" and taps it, then enters the sent code on the OTP step. It expects to land
 * signed in on an ETActivity whose current SSO user has that email and first name. The @After
 * method runs LoginSteps.forget so the new login does not carry into later tests.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;
import com.taldevan.dashededittext.EditCodeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * An email the SSO service does not know opens sign up; name, password and the two
 * consents register it, the OTP step takes the code the service sent, and the new user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupFragmentTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void newEmailSignsUpWithTheSentOtp() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // For this unknown email, toPassword ends on SignupFragment, as asserted below.
            Activity login = LoginSteps.toPassword(runner, home, "new.reader@mail.example");
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof SignupFragment);

            ((TextView) AppRunner.find(login, "Enter your name")).setText("Ravi Kumar");
            ((TextView) AppRunner.find(login, "Password")).setText("Ravi@2024");
            AppRunner.tap(login, "I agree to the Terms & Conditions");
            AppRunner.tap(login, "I agree to single sign on");
            ScrollView page = (ScrollView) LoginSteps.shown(login).requireView();
            // Scrolling by the content's full height brings the bottom of the form, with "Create
            // account", on screen.
            page.scrollTo(0, page.getChildAt(0).getHeight());
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(login, "Create account");
            // Up to 15 seconds for registration to swap in the OTP fragment.
            runner.settleUntil(Duration.ofSeconds(15), a -> LoginSteps.shown(login) instanceof OTPVerifyFragment);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof OTPVerifyFragment);

            // the full code submits itself
            ((EditCodeView) AppRunner.find(login, "Enter OTP")).setCode(LoginSteps.OTP);
            // The wait ends only when a different activity is current and a user is logged in.
            Activity after = runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
            assertTrue(String.valueOf(after), after instanceof ETActivity && Utils.isUserLoggedIn());
            // Both values come from the SSO manager's current user, so registration must have
            // stored what was typed.
            assertEquals("new.reader@mail.example", TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId());
            assertEquals("Ravi Kumar", TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
        }
    }
}
