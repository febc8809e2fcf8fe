package com.et.reader.dynamicOffers.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.ETApp;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.SplashActivity;
import com.et.reader.dynamicOffers.model.DynamicOffersResponse;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The start fetches the served dynamic-offer cohorts and keeps them for the plan flow's ML
 * offer; with the root feed's home header on and the master messages' home header offer
 * (this test's own feeds, fetched as home starts), home's toolbar shows the offer button at the
 * next start, and its tap opens the plan page with the served plans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone larger than 4.5 inches, where home's toolbar shows its buttons
public class OffersNudgeTest {

    @Test
    public void homeHeaderShowsServedOffer() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("OffersNudgeTest"); AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.settleUntil(Duration.ofSeconds(10), a -> ETApp.getDynamicOffersResponse() != null);
            DynamicOffersResponse offers = ETApp.getDynamicOffersResponse();
            assertNotNull(offers);
            assertEquals(3, offers.getCohorts().size());
            assertEquals("ledger20", offers.getCohorts().get(1).getDealCode());
            assertEquals("Save 30% on Ledger Prime", offers.getCohorts().get(2).getPaywallTextLine1());

            // The app started again: the location now resolves (root feed's locationUrl), and home's
            // header shows the offer of the master messages fetched at the first start.
            runner.open(SplashActivity.class.getName(), Duration.ofSeconds(5));
            Activity again = runner.settleUntil(Duration.ofSeconds(60), a -> a instanceof ETActivity && a != home
                    && ((TextView) a.findViewById(R.id.tv_action_3)).getText().length() > 0);
            TextView offer = again.findViewById(R.id.tv_action_3);
            assertTrue(offer.isShown());
            assertEquals("20% off Prime", offer.getText().toString());
            assertEquals(View.GONE, again.findViewById(R.id.tv_action_1).getVisibility());
            AppRunner.tap(again, "20% off Prime");
            Activity plans = runner.settleUntil(Duration.ofSeconds(30),
                    a -> AppRunner.visibleTexts(a).contains("Annual Plan"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
            assertTrue(AppRunner.visibleTexts(plans).toString(), AppRunner.visibleTexts(plans).contains("Monthly Plan"));
        }
    }
}
