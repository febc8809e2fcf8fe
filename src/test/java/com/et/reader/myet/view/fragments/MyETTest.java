package com.et.reader.myet.view.fragments;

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

/** Job 69: the MyET link, for a logged-out user, asks for login first (ETActivity.handleMyETFlow). */
@RunWith(RobolectricTestRunner.class)
public class MyETTest {

    @Test
    public void myEtLinkAsksALoggedOutUserToLogIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://app/myet", Duration.ofSeconds(30));
            assertEquals(LoginActivity.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("Login"));
        }
    }
}
