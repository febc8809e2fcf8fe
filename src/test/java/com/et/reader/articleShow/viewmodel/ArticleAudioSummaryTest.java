package com.et.reader.articleShow.viewmodel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.dialog.fragments.AIPodcastBlockerBottomSheetDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A logged-in reader opens a free article; the served article summary (audioMediaDetail
 * of summary.feeds.example) turns the listen row into the AI brief row, and for a non-subscriber
 * a tap on it opens the AI brief blocker with the master messages' CTA.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleAudioSummaryTest {

    @Test
    public void aiBriefRowOpensBlockerForNonSubscriber() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(5));
            // the reader scrolls the story down to the AI brief row
            FragmentActivity activity = (FragmentActivity) runner.settleUntil(Duration.ofSeconds(30),
                    a -> a.findViewById(R.id.clPlayerControl) != null && AppRunner.onScreenTexts(a).contains("Listen")
                            || scrollDown(a.getWindow().getDecorView()));
            AppRunner.tap(activity, "Listen");
            runner.settle(Duration.ofSeconds(3));
            Fragment blocker = activity.getSupportFragmentManager().findFragmentByTag("ai_podcast_bottom_feature_blocker_fragment");
            assertTrue(blocker instanceof AIPodcastBlockerBottomSheetDialogFragment);
            // The served master messages' other_aibrief_ctaText.
            AppRunner.find(activity, "Subscribe to listen");
        } finally {
            LoginSteps.forget();
        }
    }

    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
