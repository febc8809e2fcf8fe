package com.et.reader.proTrades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView;
import com.et.reader.AppRunner;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LiveTvTest;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import in.slike.player.v3.SlikePlayer2;

/**
 * The trade recos video promo: with Remote Config's market tools experiment on and the master
 * messages' sticky-nudge blocker (this test's own values and feeds), the Alpha Trades landing shows
 * the video disclaimer with the served texts for an unpaid reader and hands the player the served
 * video, whose media info gives the stream's URL (the stream itself is not served). Its "watch how
 * it works" button opens the video sheet, and closing the sheet removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for the served ideas
public class TradeRecoVideoTest {

    @Test
    public void landingShowsTheVideoDisclaimer() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("TradeRecoVideoTest"); AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://pro_trades", Duration.ofSeconds(2));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Ravi Analyst"));
            TradeRecoVideoDisclaimerView promo = (TradeRecoVideoDisclaimerView) ((TRBottomTabFragment) ((ETActivity) shown)
                    .getSupportFragmentManager().findFragmentById(R.id.content_frame)).getCurrentFragment().getVideoBannerView();
            assertTrue(promo.isShown());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("See how Alpha Trades works", "Flat 25% off this week", "Get Alpha Trades")));

            String url = "https://media-analytics.example/vod/1x509001vd/360p.mp4";
            runner.settleUntil(Duration.ofSeconds(20), a -> url.equals(LiveTvTest.playerUri()));
            assertEquals("1x509001vd", SlikePlayer2.get().getMediaConfig().getId());
            assertEquals(url, LiveTvTest.playerUri());

            // "Watch how it works" opens the video sheet; closing it (back) removes the sheet.
            promo.findViewById(R.id.btnWatchHowItWorks).performClick();
            runner.settle(Duration.ofSeconds(1));
            DialogFragment sheet = (DialogFragment) promo.fragmentManager.findFragmentByTag("TRVideoBottomSheet");
            assertTrue(sheet.getDialog().isShowing());
            sheet.getDialog().cancel();
            runner.settle(Duration.ofSeconds(1));
            assertNull(promo.fragmentManager.findFragmentByTag("TRVideoBottomSheet"));
        }
    }
}
