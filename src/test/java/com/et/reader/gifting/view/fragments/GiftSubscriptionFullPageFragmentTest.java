/*
 * A single scenario logs a reader in from home, opens the gift deeplink, and waits until some
 * activity shows its error_layout. It then checks that the content frame holds
 * GiftSubscriptionFullPageFragment and that the available-gift block is hidden. Finally it checks
 * that the title text comes before the CTA text, both in on-screen order and in their global
 * visible rectangles.
 */
package com.et.reader.gifting.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The gift deeplink opens the gift page; the gifting stand-in answers "not eligible" for a
 * non-paying reader, so the page shows its not-eligible error layout instead of the gift sheets, with
 * the served message config's not-eligible title and CTA one under the other.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSubscriptionFullPageFragmentTest {

    /**
     * Runs even when the test fails, so the logged-in reader does not carry into later tests.
     */
    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void nonPayingReaderSeesGiftBlocker() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            runner.open("etandroidapp://giftSubscription", Duration.ofSeconds(2));
            // The lookup alone is not enough, since a view can be in the tree while it or an
            // ancestor is not visible; isShown needs the whole chain visible.
            Activity page = runner.settleUntil(Duration.ofSeconds(20),
                    a -> a.findViewById(R.id.error_layout) != null && a.findViewById(R.id.error_layout).isShown());
            assertTrue(String.valueOf(page), ((FragmentActivity) page).getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame) instanceof GiftSubscriptionFullPageFragment);
            List<String> texts = AppRunner.visibleTexts(page);
            assertTrue(texts.toString(), texts.contains("Gift a Subscription"));
            assertTrue(texts.toString(), page.findViewById(R.id.error_layout).isShown());
            // isShown is false if the view or any ancestor is not visible, so this passes whether
            // the gift block itself or a container of it is hidden.
            assertEquals(false, page.findViewById(R.id.clGiftSubsAvailable).isShown());
            List<String> shown = AppRunner.onScreenTexts(page);
            int title = shown.indexOf("Gifting is for members of The Daily Ledger");
            // indexOf gives the first match, so the CTA must come after the title's first
            // occurrence; a missing CTA gives -1 and fails, as does a missing title.
            assertTrue(shown.toString(), title >= 0 && shown.indexOf("See membership plans") > title);
            Rect above = new Rect(), below = new Rect();
            AppRunner.find(page, "Gifting is for members of The Daily Ledger").getGlobalVisibleRect(above);
            AppRunner.find(page, "See membership plans").getGlobalVisibleRect(below);
            // Touching edges pass: a title whose bottom equals the CTA's top still counts as above
            // it.
            assertTrue(above + " " + below, above.bottom <= below.top);
        }
    }
}
