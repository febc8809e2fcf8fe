/*
 * Drives the onboarding questionnaire for a logged-in reader. After reaching home and logging in,
 * it opens OBDCActivity and waits for the industry options. It taps "Information Technology" and
 * then "START NOW", and checks both the stored answer and the pager position. The answer is read
 * from OBDCManager's collection map, and the private find helper walks the view tree to reach the
 * ViewPager.
 */
package com.et.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.manager.OBDCManager;
import com.et.reader.models.datacollection.Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A logged-in reader opens the onboarding questionnaire and answers the served first question and moves on. */
@RunWith(RobolectricTestRunner.class)
public class OBDCTest {

    @Test
    public void questionnaireShowsTheServedQuestions() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            // The short open timeout is backed by the settleUntil below, which waits up to 20
            // seconds until "Banking and Finance" is shown, so the served questions are there
            // before any texts are read.
            runner.open(OBDCActivity.class.getName(), Duration.ofSeconds(3));
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Banking and Finance"));
            assertEquals(OBDCActivity.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("Tell us about your work", "Banking and Finance", "Information Technology")));
            // pick an industry and continue: the answer is kept and sent, and the next question shows
            AppRunner.tap(shown, "Information Technology");
            runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(shown, "START NOW");
            runner.settle(Duration.ofSeconds(2));
            // The answer is kept under "industry" as a list of Option objects; after a single pick
            // it must hold exactly one, whose key is "it".
            Object industry = OBDCManager.getInstance().getOnBoardingDataCollectionMap().get("industry");
            assertTrue(String.valueOf(industry), industry instanceof List && ((List<?>) industry).size() == 1
                    && "it".equals(((Option) ((List<?>) industry).get(0)).getKey()));
            // A current item of 1 means the pager moved from the first question at index 0 to the
            // second.
            assertEquals(1, ((ViewPager) find(shown.getWindow().getDecorView(), ViewPager.class)).getCurrentItem());
        }
    }

    /**
     * Depth-first search from view. textOrType is either a Class, matched with isInstance, or a
     * text compared with a TextView's text through String.valueOf. Each view is tested before its
     * children, so the first match in pre-order wins.
     */
    private static View find(View view, Object textOrType) {
        if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(view)
                : view instanceof TextView && textOrType.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), textOrType);
                if (found != null) return found;
            }
        }
        // A null result tells the calling loop to go on to the next sibling.
        return null;
    }
}
