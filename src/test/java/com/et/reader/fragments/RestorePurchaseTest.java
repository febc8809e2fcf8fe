/*
 * Reaches home, opens the subscription deep link, waits for the plan page and taps "Restore
 * Purchase" while signed out. It then checks that a LoginActivity appears holding a
 * RestorePurchaseLoginFragment tagged "restoreLogin", and that the fragment shows its heading and
 * its restored-purchase message.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The plan page's restore button, for a signed-out user, asks to sign in on the restore-purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class RestorePurchaseTest {

    @Test
    public void restoreAsksSignedOutUserToSignIn() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // open's result is not used and it waits only 2 seconds; the plan page is found by the
            // settle below instead.
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            AppRunner.tap(plans, "Restore Purchase");
            // The wait requires both the activity type and the tagged fragment, since the fragment
            // may be added after the activity starts.
            Activity login = runner.settleUntil(Duration.ofSeconds(20), a -> a instanceof LoginActivity
                    && ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("restoreLogin") != null);
            assertEquals(LoginActivity.class, login.getClass());
            // The fragment is found by its tag, not by container id.
            assertTrue(((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("restoreLogin") instanceof RestorePurchaseLoginFragment);
            List<String> texts = AppRunner.visibleTexts(login);
            assertTrue(texts.toString(), texts.contains("Restore Purchase"));
            assertTrue(texts.toString(), texts.contains("Your purchase has been restored. Start using Ledger Prime now."));
        }
    }
}
