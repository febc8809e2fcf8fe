/*
 * Checks that leaving a payment unpaid brings the reader back to the plan page and never to a
 * result screen. The reader is signed in before the deep link opens, and the SDK's event listener
 * is wrapped so each event name is recorded in order while still going on to the app's own
 * listener. The test waits on events rather than on screens, then finds the plan page again and
 * scans its fragments. The @After step runs even when an assertion fails, so the next test starts
 * signed out.
 */
package in.til.ui.subscription.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A signed-in reader chooses a plan on the plan page; the subscription SDK's served OAuth
 * token lets the payment start, the payment page (a stand-in) ends it unpaid as left by the user,
 * and the plan page comes back: no result screen, no success.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void unpaidPaymentReturnsToPlanPage() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            // The plans have to be on screen before Subscribe can be tapped.
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
            // The SDK's events as the app's listener gets them.
            List<SDKEventName> events = new ArrayList<>();
            SubscriptionUISdkEventListener appListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            // The wrapper is installed before the tap so no payment event is missed; forwarding
            // keeps the app's own handling, and the null check covers an app with no listener set.
            SubscriptionUISdk.INSTANCE.setSubscriptionUiSdkEventListener((event, callback) -> {
                events.add(event.getEventName());
                if (appListener != null) appListener.onEvent(event, callback);
            });
            AppRunner.tap(plans, "Subscribe");
            // The payment page ends on its own, so this waits for USER_ABORTED rather than for a
            // screen; top is then found again below because the plan page has to come back first.
            Activity top = runner.settleUntil(Duration.ofSeconds(40), a -> events.contains(SDKEventName.USER_ABORTED));
            assertTrue(events.toString(), events.contains(SDKEventName.DORTARIX_PAYMENT_PAGE_LOADED));
            assertTrue(events.toString(), events.contains(SDKEventName.USER_ABORTED));
            assertFalse(events.toString(), events.contains(SDKEventName.PAY_GATEWAY_SUCCESS));
            top = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, top.getClass());
            // Every fragment of the returned activity is checked, not only the one that is shown.
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                assertFalse("result screen shown", f instanceof PaymentResultFragment);
            }
        }
    }
}
