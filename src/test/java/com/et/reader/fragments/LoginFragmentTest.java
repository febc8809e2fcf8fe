package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 83: sign in from the drawer, enter an email, and the served SSO check leads to the password
 * step; a wrong password is refused and the user's password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @After
    public void forgetTheUser() {
        com.et.reader.LoginSteps.forget();
    }

    @Test
    public void verifiedUserLogsInWithThePassword() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            home.findViewById(R.id.tv_signIn).performClick();
            Activity login = runner.settle(Duration.ofSeconds(5));
            assertTrue(String.valueOf(login), login instanceof LoginActivity);

            login.findViewById(R.id.button_login_email).performClick();
            runner.settle(Duration.ofSeconds(3));
            ((TextView) login.findViewById(R.id.input_email)).setText("reader@mail.example");
            login.findViewById(R.id.button_continue).performClick();
            runner.settle(Duration.ofSeconds(8));

            Fragment shown = ((LoginActivity) login).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(shown) + AppRunner.visibleTexts(login), shown instanceof InputPasswordFragment);

            // the SSO stand-in's user (stubs/feeds/files/sso.example/users.json): a wrong password is refused
            ((TextView) login.findViewById(R.id.input_password)).setText("Wrong@123");
            login.findViewById(R.id.button_password_continue).performClick();
            runner.settle(Duration.ofSeconds(3));
            assertFalse(Utils.isUserLoggedIn());
            ((TextView) login.findViewById(R.id.input_password)).setText("Reader@123");
            login.findViewById(R.id.button_password_continue).performClick();
            Activity after = runner.settleUntil(Duration.ofSeconds(20), a -> a != login && Utils.isUserLoggedIn());
            assertTrue(String.valueOf(after), after instanceof ETActivity && login.isFinishing());
            assertEquals("Asha", TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
        }
    }
}
