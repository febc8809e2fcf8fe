/*
 * Starts the app from its home activity, opens the access pass screen directly by class name,
 * checks its two offer texts, then taps the activation button without having logged in and expects
 * the login screen to open with the access-pass flag. The AppRunner owns the whole run and is
 * closed by try-with-resources.
 */
package com.et.reader.accessPass.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The access pass offer shows its activation screen; activating it, logged out, asks for login first. */
@RunWith(RobolectricTestRunner.class)
public class OBAccessPassActivityTest {

    @Test
    public void activatingTheAccessPassAsksALoggedOutUserToLogIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity pass = runner.open(OBAccessPassActivity.class.getName(), Duration.ofSeconds(5));
            List<String> texts = AppRunner.visibleTexts(pass);
            // The visible texts are passed as the failure message, so a failing run shows what the
            // screen held.
            assertTrue(texts.toString(), texts.contains("Congratulations!"));
            assertTrue(texts.toString(), texts.contains("Activate your access"));
            AppRunner.tap(pass, "Activate your access");
            Activity login = runner.settle(Duration.ofSeconds(6));
            assertEquals(LoginActivity.class, login.getClass());
            // The extra defaults to false, so the check fails if the login screen was opened
            // without the extra.
            assertTrue(login.getIntent().getBooleanExtra("is_via_access_pass_flow", false));
        }
    }
}
