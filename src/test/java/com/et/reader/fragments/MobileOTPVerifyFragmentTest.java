package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;
import com.taldevan.dashededittext.EditCodeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * With the number field on (this test's root feed, stubs/feeds/tests/MobileOTPVerifyFragmentTest,
 * serves showTruecallerUI) a known mobile number gets an OTP step; a wrong code is refused (back to the number), the
 * code the SSO service sent logs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileOTPVerifyFragmentTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void sentOtpLogsInAndAWrongOneDoesNot() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("MobileOTPVerifyFragmentTest"); AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.openDrawer(runner, home);
            AppRunner.tap(home, "Sign in");
            Activity login = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof LoginActivity);
            // a full code submits itself; a wrong one goes back to the number
            toOtpStep(runner, login).setCode("111111");
            runner.settleUntil(Duration.ofSeconds(10), a -> LoginSteps.shown(login) instanceof LoginFragment);
            assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof LoginFragment);
            assertFalse(Utils.isUserLoggedIn());

            toOtpStep(runner, login).setCode(LoginSteps.OTP);
            Activity after = runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
            assertTrue(String.valueOf(after), after instanceof ETActivity && Utils.isUserLoggedIn());
            assertEquals("9812345670", TILSDKSSOManager.getInstance().getCurrentUserDetails().getMobileNo());
        }
    }

    /** Types the number into the empty number field (found by its hint) and continues. */
    private static EditCodeView toOtpStep(AppRunner runner, Activity login) throws Exception {
        ((TextView) AppRunner.find(login, "Enter Mobile Number")).setText("9812345670");
        AppRunner.tap(login, "Continue");
        runner.settleUntil(Duration.ofSeconds(15), a -> LoginSteps.shown(login) instanceof MobileOTPVerifyFragment);
        assertTrue(String.valueOf(LoginSteps.shown(login)), LoginSteps.shown(login) instanceof MobileOTPVerifyFragment);
        runner.settle(Duration.ofSeconds(2));
        return (EditCodeView) AppRunner.find(login, "Enter OTP");
    }
}
