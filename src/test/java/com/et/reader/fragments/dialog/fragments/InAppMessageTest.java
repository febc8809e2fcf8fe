/*
 * Robolectric test that starts the app at home, taps a story headline, waits for the dialog
 * fragment tagged GrxDialogFragment, then taps its Offer banner and checks where the app lands and
 * that the dialog is gone.
 */
package com.et.reader.fragments.dialog.fragments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.NotificationHubFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Once a story is opened from home, the served in-app campaign (a custom banner on app
 * launch) shows as the in-app message dialog, and tapping its banner follows its deeplink.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageTest {

    @Test
    public void storyPageShowsTheServedCampaign() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Markets close higher as banks gain");
            // The wait ignores its argument and polls home's fragment manager, since the dialog is
            // looked up there by tag.
            runner.settleUntil(Duration.ofSeconds(30),
                    a -> home.getSupportFragmentManager().findFragmentByTag("GrxDialogFragment") != null);
            Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("GrxDialogFragment");
            assertTrue(String.valueOf(dialog), dialog instanceof GrxInAppMessagingDialogFragment);

            AppRunner.tap(home, "Offer");
            // The activity returned by settle, not home, is the one whose content frame is
            // checked.
            Activity shown = runner.settle(Duration.ofSeconds(5));
            Fragment content = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(content), content instanceof NotificationHubFragment);
            // The dialog must be gone from home's fragment manager once its banner is followed.
            assertNull(home.getSupportFragmentManager().findFragmentByTag("GrxDialogFragment"));
        }
    }
}
