/*
 * Reaches home, opens OBPlanPageActivity and checks its heading and button texts by view id. It
 * then checks that the first-launch preference has been stored as false. Finally it checks that
 * tapping "Skip" finishes the screen and leaves ETActivity in front.
 */
package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.et.reader.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AppUtilities;

/**
 * The onboarding plan teaser greets the logged-out reader with the plan heading and the
 * free-trial CTA, marks its first launch as done, and skip closes it back to home.
 */
@RunWith(RobolectricTestRunner.class)
public class OBPlanPageActivityTest {

    @Test
    public void teaserShowsThePlanOfferAndSkipGoesHome() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity teaser = runner.open(OBPlanPageActivity.class.getName(), Duration.ofSeconds(5));
            assertEquals(OBPlanPageActivity.class, teaser.getClass());
            assertEquals("Hi Reader,\nBecome an Acme Prime Member",
                    ((TextView) teaser.findViewById(R.id.headingTv)).getText().toString());
            assertEquals("START YOUR FREE TRIAL",
                    ((TextView) teaser.findViewById(R.id.button_continue_reading)).getText().toString());
            // The default passed is true, so the assertion fails if the key was never written;
            // only a stored false passes.
            assertFalse(AppUtilities.getHomeBoolean(teaser, "PREFERENCE_KEY_OB_PLAN_PAGE_FIRST_LAUNCH", true));
            AppRunner.tap(teaser, "Skip");
            // This is checked right after the tap and before any settling, so the finish must be
            // started by the tap's own handling.
            assertTrue(teaser.isFinishing());
            // The activity that settle returns after two seconds must be home again.
            assertEquals(ETActivity.class, runner.settle(Duration.ofSeconds(2)).getClass());
        }
    }
}
