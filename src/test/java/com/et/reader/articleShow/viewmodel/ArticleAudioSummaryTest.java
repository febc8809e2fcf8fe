package com.et.reader.articleShow.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * Job 28: a logged-in reader opens a free article; the served article summary (audioMediaDetail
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
            FragmentActivity activity = (FragmentActivity) runner.settleUntil(Duration.ofSeconds(30),
                    a -> a.findViewById(R.id.clPlayerControl) != null);
            View brief = activity.findViewById(R.id.clPlayerControl);
            brief.performClick();
            runner.settle(Duration.ofSeconds(3));
            Fragment blocker = activity.getSupportFragmentManager().findFragmentByTag("ai_podcast_bottom_feature_blocker_fragment");
            assertTrue(blocker instanceof AIPodcastBlockerBottomSheetDialogFragment);
            // The served master messages' other_aibrief_ctaText.
            assertEquals("Subscribe to listen", ((TextView) blocker.requireView().findViewById(R.id.btnCta)).getText().toString());
        } finally {
            LoginSteps.forget();
        }
    }
}
