package in.til.ui.subscription.sso.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The plan page's mobile capture sheet: this test's Remote Config serves mobile_capture_flow "1"
 * with buying without an account off, so a signed-out reader's plan page opens the skippable sheet;
 * the SSO stand-in's user's number gets a login OTP, a wrong code is refused and the code the
 * stand-in sent signs the reader in, the sheet closes over the plan page.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileCaptureSheetTest {
    private static final String MOBILE = "9812345670";

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void sheetSignsInByOtp() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("MobileCaptureSheetTest"); AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> sheet(a) != null && sheet(a).getView() != null);
            MobileCaptureBottomSheet sheet = sheet(plans);
            assertNotNull(String.valueOf(plans), sheet);
            AppRunner.find(plans, "Skip");

            ((TextView) AppRunner.find(plans, "Mobile number")).setText(MOBILE);
            AppRunner.tap(plans, "Submit");
            runner.settleUntil(Duration.ofSeconds(20), a -> sheet.getCurrentScreen() == MobileCaptureScreen.OTP_SCREEN);
            assertEquals(MobileCaptureScreen.OTP_SCREEN, sheet.getCurrentScreen());
            AppRunner.find(plans, "+91 - 98xxxxxx70");

            // a full code submits itself; a wrong one is refused
            enter(plans, "999999");
            runner.settleUntil(Duration.ofSeconds(10), a -> "Please enter a valid OTP".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Please enter a valid OTP", ShadowToast.getTextOfLatestToast());
            assertEquals(MobileCaptureScreen.OTP_SCREEN, sheet.getCurrentScreen());
            assertFalse(Utils.isUserLoggedIn());

            enter(plans, LoginSteps.OTP);
            Activity top = runner.settleUntil(Duration.ofSeconds(20), a -> !sheet.isAdded() && Utils.isUserLoggedIn());
            assertFalse(sheet.isAdded());
            assertTrue(Utils.isUserLoggedIn());
            assertEquals(MOBILE, TILSDKSSOManager.getInstance().getCurrentUserDetails().getMobileNo());
            assertEquals(SubscriptionActivity.class, top.getClass());
            assertTrue(AppRunner.visibleTexts(top).toString(), AppRunner.visibleTexts(top).contains("Monthly Plan"));
        }
    }

    /** Types the code into the six boxes, each found by its spoken name ("OTP digit 1" ...). */
    private static void enter(Activity activity, String code) {
        for (int i = 0; i < 6; i++) ((TextView) AppRunner.find(activity, "OTP digit " + (i + 1))).setText(code.substring(i, i + 1));
    }

    private static MobileCaptureBottomSheet sheet(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        return (MobileCaptureBottomSheet) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("MobileCaptureBottomSheetFragment");
    }
}
