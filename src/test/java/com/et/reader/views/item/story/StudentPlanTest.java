package com.et.reader.views.item.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.AppRunner;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;

import in.til.ui.subscription.view.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A prime article's student row opens the subscription SDK's student flow with the served plans.
 * The row is offered only to a reader the free trial is not open to: this test's own root feed gives
 * the trial no days of eligibility (freeTrial.freeTrialEligibilityDays "0").
 */
@RunWith(RobolectricTestRunner.class)
public class StudentPlanTest {

    @Test
    public void studentRowOpensStudentPlanPage() throws Exception {
        try (OwnFeeds feeds = new OwnFeeds("StudentPlanTest"); AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://prime/articleshow/108501301", Duration.ofSeconds(2));
            // the reader scrolls the story down to its blocker
            Activity article = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("Are you a student?")
                    || scrollDown(a.getWindow().getDecorView()));
            AppRunner.tap(article, "Are you a student?");
            Activity plans = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Monthly Plan"));
            assertEquals(SubscriptionActivity.class, plans.getClass());
            assertEquals("STUDENT_SUBSCRIPTION_FLOW", ((SubscriptionActivity) plans).getFlowName());
            assertTrue(AppRunner.visibleTexts(plans).toString(), AppRunner.visibleTexts(plans).contains("Annual Plan"));
        }
    }

    private static boolean scrollDown(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) view.scrollBy(0, 300);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
