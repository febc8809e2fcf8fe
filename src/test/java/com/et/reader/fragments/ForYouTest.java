package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 10: the For You tab first shows the topic picker with the served topics and their switches on
 * the screen; after one topic is switched on, "Read now" replaces the picker with the served For You
 * feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp") // a screen tall enough for all the served rows
public class ForYouTest {

    @Test
    public void pickingATopicShowsTheForYouFeed() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // A fresh install follows no topic; the app keeps its preferences in static fields, which
            // outlive an earlier test in the same JVM (ManageTopicTest follows one).
            Utils.writeArrayListToPreferences(RuntimeEnvironment.getApplication(), "personalisation_topics", new ArrayList<>());
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            tap(home.findViewById(R.id.bottom_navigation), "For You");
            runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.visibleTexts(a).contains("Real Estate"));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(ForYouFragment.class, shown.getClass());
            // the topics and their switches are on the screen (the divider above the list took all its height)
            List<String> onScreen = AppRunner.onScreenTexts(home);
            assertTrue(onScreen.toString(), onScreen.containsAll(List.of("Startups", "Mutual Funds", "Real Estate")));
            for (String topic : List.of("Startups", "Mutual Funds", "Real Estate")) {
                View topicSwitch = ((View) find(home.getWindow().getDecorView(), topic).getParent()).findViewById(R.id.topic_switch);
                assertTrue(topic, topicSwitch.isShown() && topicSwitch.getGlobalVisibleRect(new Rect()));
            }
            // switch "Real Estate" on, then "Read now" on the banner that shows the count
            View row = (View) find(home.getWindow().getDecorView(), "Real Estate").getParent();
            ((CompoundButton) row.findViewById(R.id.topic_switch)).setChecked(true);
            runner.settleUntil(Duration.ofSeconds(20), a -> home.findViewById(R.id.ll_readnow).isShown());
            home.findViewById(R.id.ll_readnow).performClick();
            runner.settleUntil(Duration.ofSeconds(20),
                    a -> AppRunner.visibleTexts(a).contains("Seed-stage startups find new backers in smaller cities"));
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(List.of("Seed-stage startups find new backers in smaller cities",
                    "Founders turn to revenue-based financing as rounds slow")));
            assertFalse(texts.toString(), texts.contains("Electric Vehicles"));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean tap(View view, String title) {
        if (view.getId() == R.id.bottom_navigation_container) {
            TextView t = view.findViewById(R.id.bottom_navigation_item_title);
            if (t != null && title.contentEquals(t.getText())) return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i), title)) return true;
        }
        return false;
    }
}
