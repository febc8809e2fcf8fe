package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job 89: the profile deeplink shows the profile form; saving a new mobile number sends the user to
 * login's profile update flow, which (logged out, no session to refresh) closes back to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {

    @Test
    public void savingANewMobileNumberGoesToLogin() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://userprofile", Duration.ofSeconds(8));
            Fragment profile = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(profile), profile instanceof UserProfileFragment);
            ((EditText) shown.findViewById(R.id.tv_profile_mobile_value)).setText("9876543210");
            shown.findViewById(R.id.ll_profile_save_changes).performClick();
            Intent login = shadowOf(shown).peekNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("extra_param_profile_update_flow", false));
            assertEquals("9876543210", login.getStringExtra("extra_param_profile_update_mobile_no"));
            assertEquals(ETActivity.class, runner.settle(Duration.ofSeconds(8)).getClass());
        }
    }
}
