/*
 * Logs a user in on top of a fresh home screen, opens settings by deep link and taps Sign out. It
 * then checks the logged-in flag, the fragment in the content frame and the sign-in label. The
 * After hook clears the user whatever the test's outcome, so login state does not carry into later
 * tests in the same JVM.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A logged-in reader signs out in settings and is back on home, logged out. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void signOutInSettingsLogsOut() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            // Confirms the premise: without a real login, the later assertFalse would pass
            // trivially.
            assertTrue(Utils.isUserLoggedIn());

            Activity shown = runner.open("etandroidapp://settings", Duration.ofSeconds(5));
            Fragment settings = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(settings), settings instanceof SettingsFragment);
            AppRunner.tap(shown, "Sign out");
            runner.settle(Duration.ofSeconds(3));

            assertFalse(Utils.isUserLoggedIn());
            Fragment after = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // A TabbedFragment in the content frame shows that signing out led back to home.
            assertTrue(String.valueOf(after), after instanceof TabbedFragment);
            // String.valueOf turns the CharSequence from getText into a String, so assertEquals
            // compares the text rather than object types.
            assertEquals("Sign in", String.valueOf(((TextView) shown.findViewById(R.id.tv_signIn)).getText()));
        }
    }
}
