/*
 * One test opens the subscribe deeplink from a started home and waits up to 30 seconds for any
 * activity to show the monthly plan label. It then checks that this activity is
 * SubscriptionActivity and that its visible texts carry the page heading, the other two plan names
 * and the billed amount.
 */
package com.et.reader.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The subscribe deeplink opens the subscription SDK's plan page with the served page config and plans. */
@RunWith(RobolectricTestRunner.class)
public class BuyPrimeTest {

    @Test
    public void planPageShowsServedPlans() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            // settleUntil gives the activity that met the condition, so the class check below is
            // made on the page that actually showed the plans.
            Activity plans = runner.settleUntil(Duration.ofSeconds(30),
                    a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
            List<String> texts = AppRunner.visibleTexts(plans);
            assertTrue(texts.toString(), texts.contains("Become a Ledger Prime member"));
            assertTrue(texts.toString(), texts.contains("Annual Plan"));
            assertTrue(texts.toString(), texts.contains("Quarterly Plan"));
            assertTrue(texts.toString(), texts.contains("Billed amount: ₹2499"));
        }
    }
}
