package com.et.reader.dynamicOffers.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.et.reader.AppRunner;
import com.et.reader.ETApp;
import com.et.reader.activities.ETActivity;
import com.et.reader.dynamicOffers.model.DynamicOffersResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 105: the start fetches the served dynamic-offer cohorts and keeps them for the plan flow's ML offer. */
@RunWith(RobolectricTestRunner.class)
public class OffersNudgeTest {

    @Test
    public void startKeepsServedOfferCohorts() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.settleUntil(Duration.ofSeconds(10), a -> ETApp.getDynamicOffersResponse() != null);
            DynamicOffersResponse offers = ETApp.getDynamicOffersResponse();
            assertNotNull(offers);
            assertEquals(3, offers.getCohorts().size());
            assertEquals("ledger20", offers.getCohorts().get(1).getDealCode());
            assertEquals("Save 30% on Ledger Prime", offers.getCohorts().get(2).getPaywallTextLine1());
        }
    }
}
