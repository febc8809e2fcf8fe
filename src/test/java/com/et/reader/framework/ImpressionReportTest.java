package com.et.reader.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Job 117: home's start schedules the Top News impression report (TopNewsImpressionRationWorker,
 * every 8 days), and the home tab's opens are counted for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionReportTest {

    @Test
    public void homeStartSchedulesTheTopNewsReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Top News").get();
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
            assertTrue(work.get(0).getTags().contains(TopNewsImpressionRationWorker.class.getName()));
            assertEquals(Duration.ofDays(8).toMillis(), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
            assertTrue(Utils.getIntPreferences(app, "TOP_NEWS_PAGE_OPEN_COUNT", 0) > 0);
        }
    }
}
