/*
 * Robolectric test that starts the app at home, signs in through LoginSteps, opens the profile
 * deeplink and compares the name, email and mobile fields with the served values; the sign-in is
 * cleared after each test.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Signed in, the profile link shows the signed-in user's details that the SSO service serves. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {

    /**
     * JUnit runs this after every test here, even one whose assertion throws, so forget is always
     * reached.
     */
    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void profileShowsTheServedUserDetails() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            Activity shown = runner.open("etandroidapp://userprofile", Duration.ofSeconds(8));
            Fragment profile = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(profile), profile instanceof UserProfileFragment);
            assertEquals("Asha Rao", text(shown, R.id.tv_profile_name_value));
            // The email is checked against the same constant LoginSteps signs in with.
            assertEquals(LoginSteps.EMAIL, text(shown, R.id.tv_profile_email_value));
            assertEquals("9812345670", text(shown, R.id.tv_profile_mobile_value));
        }
    }

    /**
     * Reads a field by view id; a missing view gives null and so a NullPointerException, failing
     * the test.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
