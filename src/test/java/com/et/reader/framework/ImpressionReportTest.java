package com.et.reader.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.et.reader.AppRunner;
import com.et.reader.RunWork;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.util.Utils;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Home's start schedules the Top News impression report (TopNewsImpressionRationWorker,
 * every 8 days; its first period runs at the start), the home tab's opens are counted for it, and the
 * next period's run reports the counts and sets them back to zero.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionReportTest {

    @Test
    public void topNewsReportRunsEveryEightDays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // the first period runs at once, at the start; the reader then goes to the next tab and back to Top News
            runner.settle(Duration.ofSeconds(3));
            TabbedFragment tabs = (TabbedFragment) ((ETActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            AppRunner.tap(home, "Latest");
            runner.settle(Duration.ofSeconds(1));
            assertEquals(1, tabs.getSectionPager().getCurrentItem());
            AppRunner.tap(home, "Top News");
            runner.settle(Duration.ofSeconds(1));
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Top News").get();
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
            assertTrue(work.get(0).getTags().contains(TopNewsImpressionRationWorker.class.getName()));
            assertEquals(Duration.ofDays(8).toMillis(), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
            assertTrue(Utils.getIntPreferences(app, "TOP_NEWS_PAGE_OPEN_COUNT", 0) > 0);
            // the next period: the worker reports the counts and starts them again from zero
            ListenableFuture<ListenableWorker.Result> report = RunWork.start(app, work.get(0), TopNewsImpressionRationWorker.class.getName(), Data.EMPTY);
            runner.settleUntil(Duration.ofSeconds(30), a -> report.isDone());
            assertEquals(ListenableWorker.Result.success(), report.get());
            assertEquals(0, Utils.getIntPreferences(app, "TOP_NEWS_PAGE_OPEN_COUNT", -1));
            assertEquals(0, Utils.getIntPreferences(app, "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", -1));
        }
    }
}
