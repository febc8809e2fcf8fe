package com.et.reader.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.util.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Signed in, a served prime story marked free to read shows the toolbar's rating star (the
 * served Remote Config turns rating on; no subscription is needed); the star opens the story-rating
 * popup; four stars bring the served rating schema's heading and reasons, a reason closes the popup
 * and sends the rating to the served rating API, and the star then tells the reader the article is rated.
 */
@RunWith(RobolectricTestRunner.class)
public class RateArticleTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void ratingAnArticleSendsAndKeepsTheRating() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            runner.open("etandroidapp://prime/articleshow/108501310", Duration.ofSeconds(5));
            Activity activity = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a)
                    .contains("How a small-town dairy cooperative built a national brand"));
            AppRunner.tap(activity, "Rate this story");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("RATE THIS STORY"));
            // the fourth star, which reads as its served label
            AppRunner.tap(activity, "Great");
            runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.visibleTexts(a).contains("Clear analysis"));
            List<String> texts = AppRunner.visibleTexts(activity);
            assertTrue(texts.toString(), texts.contains("What did you like?") && texts.contains("Timely"));
            AppRunner.tap(activity, "Clear analysis");
            runner.settleUntil(Duration.ofSeconds(15), a -> !AppRunner.visibleTexts(a).contains("Clear analysis"));
            runner.settle(Duration.ofSeconds(4));
            String stored = String.valueOf(Utils.getArrayListToPreferences(RuntimeEnvironment.getApplication(), "CONSTANT_ARTICLE_RATING_USER_RATED"));
            assertTrue(stored, stored.contains("108501310") && stored.contains("Clear analysis"));
            AppRunner.tap(activity, "Rate this story");
            runner.settleUntil(Duration.ofSeconds(10), a -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("You have already rated this article 4 star!", ShadowToast.getTextOfLatestToast());
        }
    }
}
