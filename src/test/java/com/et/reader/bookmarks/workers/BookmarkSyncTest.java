package com.et.reader.bookmarks.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.et.reader.AppRunner;
import com.et.reader.RunWork;
import com.et.reader.activities.ETActivity;
import com.et.reader.bookmarks.room.BookmarkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Once the bookmark store is up (an article page reads it), the daily bookmark sync worker is
 * scheduled with WorkManager (battery not low, connected, daily with a flex hour); its run stores the
 * served bookmarks (the preferences API's list, each story's details).
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {

    @Test
    public void dailyBookmarkSyncStoresTheServedBookmarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(5));
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FetchDailyBookmarksWorker").get();
            assertEquals(1, work.size());
            assertTrue(work.get(0).getConstraints().requiresBatteryNotLow());
            // its first run, at the end of its first day (the flex hour)
            ListenableFuture<ListenableWorker.Result> sync = RunWork.start(app, work.get(0), FetchDailyBookmarksWorker.class.getName(), Data.EMPTY);
            runner.settleUntil(Duration.ofSeconds(30), a -> sync.isDone());
            assertEquals(ListenableWorker.Result.success(), sync.get());
            assertEquals(List.of("108501201", "108501202"), List.copyOf(storedIds(app)));
        }
    }

    private static java.util.Set<String> storedIds(Application app) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> new java.util.TreeSet<>(BookmarkDatabase.getDatabase(app).bookmarkDao().getAllIds())).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
