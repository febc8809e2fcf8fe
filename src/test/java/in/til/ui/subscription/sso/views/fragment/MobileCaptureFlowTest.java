package in.til.ui.subscription.sso.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The mobile number and OTP sign-in (MobileCaptureFlowActivity): this test's Remote Config serves
 * the value-props plan page that holds the plans back until sign-in. A signed-out reader skips the
 * mobile capture sheet, scrolls, and taps get-started; the SSO stand-in's user's number gets a
 * login OTP, a wrong code is refused, the code the stand-in sent signs the reader in and the served
 * plans are offered; the chosen plan goes back to the plan page, whose payment the payment
 * stand-in ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileCaptureFlowTest {
    private static final String MOBILE = "9812345670";

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void otpSignInOffersThePlans() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("MobileCaptureFlowTest"); AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> sheet(a) != null && sheet(a).getView() != null);
            assertEquals(SubscriptionActivity.class, plans.getClass());
            List<SDKEventName> events = new ArrayList<>();
            SubscriptionUISdkEventListener appListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            SubscriptionUISdk.INSTANCE.setSubscriptionUiSdkEventListener((event, callback) -> {
                events.add(event.getEventName());
                if (appListener != null) appListener.onEvent(event, callback);
            });
            AppRunner.tap(plans, "Skip");
            runner.settle(Duration.ofSeconds(1));
            assertNull(sheet(plans));

            // a swipe up the plan list
            ((RecyclerView) plans.findViewById(R.id.rv_subscription)).scrollBy(0, 50);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(plans, "Get started now");
            Activity flow = runner.settleUntil(Duration.ofSeconds(10), a -> a instanceof MobileCaptureFlowActivity);
            assertTrue(String.valueOf(flow), flow instanceof MobileCaptureFlowActivity);
            assertTrue(AppRunner.visibleTexts(flow).toString(), AppRunner.visibleTexts(flow).contains("Sign in to see your plans"));

            ((TextView) AppRunner.find(flow, "Mobile number")).setText(MOBILE);
            AppRunner.tap(flow, "Continue");
            runner.settleUntil(Duration.ofSeconds(15), a -> AppRunner.visibleTexts(a).contains("OTP sent to " + MOBILE));
            assertTrue(AppRunner.visibleTexts(flow).toString(), AppRunner.visibleTexts(flow).contains("OTP sent to " + MOBILE));

            // a wrong code is refused
            ((TextView) AppRunner.find(flow, "Enter OTP")).setText("999999");
            AppRunner.tap(flow, "Continue");
            runner.settleUntil(Duration.ofSeconds(10), a -> "Please enter a valid OTP".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Please enter a valid OTP", ShadowToast.getTextOfLatestToast());
            assertFalse(Utils.isUserLoggedIn());

            ((TextView) AppRunner.find(flow, "999999")).setText(LoginSteps.OTP);
            AppRunner.tap(flow, "Continue");
            runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertTrue(Utils.isUserLoggedIn());
            List<String> texts = AppRunner.visibleTexts(flow);
            assertTrue(texts.toString(), texts.contains("Annual Plan") && texts.contains("Quarterly Plan") && texts.contains("Monthly Plan"));

            // the plans step's continue takes the chosen plan back
            ((NestedScrollView) flow.findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN);
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(flow, "Continue");
            runner.settle(Duration.ofSeconds(1));
            assertTrue(flow.isFinishing());
            // the system hands the finished screen's result to the plan page that started it
            ShadowActivity.IntentForResult request = shadowOf(plans).getNextStartedActivityForResult();
            shadowOf(plans).receiveResult(request.intent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
            runner.settleUntil(Duration.ofSeconds(40), a -> events.contains(SDKEventName.USER_ABORTED));
            assertTrue(events.toString(), events.contains(SDKEventName.PLAN_SELECTED));
            assertTrue(events.toString(), events.contains(SDKEventName.DORTARIX_PAYMENT_PAGE_LOADED));
            assertTrue(events.toString(), events.contains(SDKEventName.USER_ABORTED));
            assertFalse(events.toString(), events.contains(SDKEventName.PAY_GATEWAY_SUCCESS));
            // the plan page comes back with the served plans for the signed-in reader
            Activity top = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, top.getClass());
            assertTrue(AppRunner.visibleTexts(top).toString(), AppRunner.visibleTexts(top).contains("Annual Plan"));
        }
    }

    private static MobileCaptureBottomSheet sheet(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        return (MobileCaptureBottomSheet) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MobileCaptureBottomSheetFragment");
    }
}
