package com.et.reader.bookmarks.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Job 32: once the bookmark store is up (an article page reads it), the daily bookmark sync worker is scheduled with WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {

    @Test
    public void dailyBookmarkSyncIsScheduled() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("FetchDailyBookmarksWorker").get();
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
            assertTrue(work.get(0).getConstraints().requiresBatteryNotLow());
        }
    }
}
