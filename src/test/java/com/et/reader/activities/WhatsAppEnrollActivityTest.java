package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The WhatsApp alerts deeplink opens the enrolment screen; a logged-out user has no email to
 * enrol, so it shows its error state, whose close button goes back to home. A signed-in reader who has
 * not paid sees the check feed's not-subscribed texts, whose button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppEnrollActivityTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void whatsappLinkOpensEnrolmentWhichALoggedOutUserCannotPass() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://whatsapp", Duration.ofSeconds(8));
            assertEquals(WhatsAppEnrollActivity.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains(shown.getString(R.string.oops_this_should_not_have_happened)));
            AppRunner.tap(shown, "Close");
            assertTrue(shown.isFinishing());
            assertEquals(ETActivity.class, runner.settle(Duration.ofSeconds(2)).getClass());
        }
    }

    @Test
    public void signedInUnpaidReaderSeesTheServedNotSubscribedScreen() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            Activity shown = runner.open("etandroidapp://whatsapp", Duration.ofSeconds(8));
            assertEquals(WhatsAppEnrollActivity.class, shown.getClass());
            List<String> texts = AppRunner.onScreenTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("WhatsApp alerts are for members",
                    "Become a Daily Ledger member to get market alerts on WhatsApp", "Got it")));
            AppRunner.tap(shown, "Got it");
            assertTrue(shown.isFinishing());
            assertEquals(ETActivity.class, runner.settle(Duration.ofSeconds(2)).getClass());
        }
    }
}
