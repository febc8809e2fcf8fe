package in.til.ui.subscription.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The student form: this test's SDK config names the student plan code ("STUD") and its plan page
 * config offers that plan among the other plans. A signed-in reader opens it from the plan page and
 * subscribes; the form shows the reader's served onboarding details; submit stays off until the
 * consent box is ticked; with an ID card picked the form is sent, the service's answer selects the
 * plan and its payment starts, which the payment stand-in ends unpaid: the plan page comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for the plan page's other plans
public class StudentFormTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void studentFormIsSentAndItsPlanPaidFor() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("StudentFormTest"); AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            runner.open("etandroidapp://prime/subscription", Duration.ofSeconds(2));
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Are you a student?"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
            // the SDK's events as the app's listener gets them
            List<SDKEventModel> events = new ArrayList<>();
            SubscriptionUISdkEventListener appListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            SubscriptionUISdk.INSTANCE.setSubscriptionUiSdkEventListener((event, callback) -> {
                events.add(event);
                if (appListener != null) appListener.onEvent(event, callback);
            });

            AppRunner.tap(plans, "Student plan");
            runner.settleUntil(Duration.ofSeconds(20), a -> shown(a) instanceof PlanPageFragment
                    && ((PlanPageFragment) shown(a)).otherPlanData != null && AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertTrue(((SubscriptionActivity) plans).isStudentFlow());
            AppRunner.tap(plans, "Subscribe");
            runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Northfield College"));
            assertTrue(String.valueOf(shown(plans)), shown(plans) instanceof StudentFormFragment);
            List<String> texts = AppRunner.visibleTexts(plans);
            for (String served : new String[] {"Annual Plan", "Northfield College", "B.Com", "July", "2024", "June", "2027", "student-card.png"}) {
                assertTrue(served + " in " + texts, texts.contains(served));
            }

            // submit stays off until the consent box is ticked
            View submit = AppRunner.find(plans, "Submit");
            assertFalse(submit.isClickable());
            AppRunner.tap(plans, "I agree");
            assertTrue(submit.isClickable());

            // the reader picks the ID card's image
            File card = File.createTempFile("student-card", ".png");
            Files.write(card.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            AppRunner.tap(plans, "student-card.png");
            ShadowActivity.IntentForResult pick = shadowOf(plans).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(plans).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
            runner.settle(Duration.ofSeconds(1));

            AppRunner.tap(plans, "Submit");
            Activity top = runner.settleUntil(Duration.ofSeconds(40), a -> names(events).contains(SDKEventName.USER_ABORTED));
            SDKEventModel submitted = events.stream().filter(e -> e.getEventName() == SDKEventName.STUDENT_DATA_SUBMITTED).findFirst().orElseThrow();
            assertTrue(String.valueOf(submitted.getData()), submitted.getData() instanceof SDKEventData.EventData);
            assertTrue(names(events).toString(), names(events).contains(SDKEventName.PLAN_SELECTED));
            assertTrue(names(events).toString(), names(events).contains(SDKEventName.DORTARIX_PAYMENT_PAGE_LOADED));
            assertFalse(names(events).toString(), names(events).contains(SDKEventName.PAY_GATEWAY_SUCCESS));
            top = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, top.getClass());
        }
    }

    private static List<SDKEventName> names(List<SDKEventModel> events) {
        return events.stream().map(SDKEventModel::getEventName).collect(Collectors.toList());
    }

    private static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_subscription);
    }
}
