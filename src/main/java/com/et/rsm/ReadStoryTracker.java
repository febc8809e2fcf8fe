/*
 * Keeps a process-wide record of story ids the user has read, as a lazily created singleton
 * registered for activity lifecycle callbacks. On creation it starts a ReadTask to load ids saved
 * earlier. Until that load reports back through onDone, new ids wait in a pending queue; after it,
 * they go straight into the cache. When the count of live activities drops to zero, the cache's
 * values are saved with a WriteTask.
 */
package com.et.rsm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.rsm.diskPersitence.ReadTask;
import com.et.rsm.diskPersitence.WriteTask;
import com.et.rsm.lrucache.LRUCache;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

public class ReadStoryTracker implements Application.ActivityLifecycleCallbacks, ReadTask.ICallback {
    /**
     * Activities created minus activities destroyed; reaching zero triggers the save.
     */
    private static AtomicInteger activityCount = new AtomicInteger(0);
    private Application mApplication;
    private LRUCache<String, String> mLRUCache;
    private Queue<String> pendingMsids;
    /**
     * Set once onDone has run, including when nothing was stored.
     */
    private boolean isLocalFetchDone;

    private static ReadStoryTracker sInstance;

    private ReadStoryTracker(Application application) {
        mApplication = application;
        mApplication.registerActivityLifecycleCallbacks(this);
        mLRUCache = new LRUCache<>(1000);
        pendingMsids = new LinkedList<>();
        new ReadTask(application.getApplicationContext(), this).execute();
    }


    private void addPendingIdsToLruCache() {
        if (pendingMsids == null || pendingMsids.size() == 0) {
            return;
        }
        addToLRUCache(pendingMsids);
        pendingMsids.clear();
    }

    /**
     * Drains the queue into the cache, using each id as both key and value. Polling stops at the
     * first null or empty entry, and any ids after an empty one stay in the queue.
     */
    private void addToLRUCache(Queue<String> queue) {
        String msid = queue.poll();
        while (!TextUtils.isEmpty(msid)) {
            mLRUCache.set(msid, msid);
            msid = queue.poll();
        }
    }

    public static ReadStoryTracker getInstance(Application application) {
        // Only the first application passed in is used; later calls return the existing instance.
        if (sInstance == null) {
            sInstance = new ReadStoryTracker(application);
        }
        return sInstance;
    }

    public static void init(Application application) {
        if (sInstance == null) {
            sInstance = new ReadStoryTracker(application);
        }
    }

    public void addReadStory(String msid) {
        pendingMsids.add(msid);
        // pending ids are merged only after the stored ids have been read
        if (!isLocalFetchDone) {
            return;
        }
        addPendingIdsToLruCache();
    }

    public boolean isStoryRead(String msid) {
        // Pending ids count as read, so a story marked before the stored ids finish loading is
        // still reported.
        if (pendingMsids.contains(msid)) {
            return true;
        }
        boolean ans = mLRUCache.contains(msid);
        return ans;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount.incrementAndGet();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the last activity to be destroyed triggers the save, so moving between activities
        // does not write each time.
        if (activityCount.decrementAndGet() == 0) {
            // store cache in local.
            WriteTask writeTask = new WriteTask(activity, mLRUCache.getNodeValueList());
            writeTask.execute();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onDone(Queue<String> queue) {
        if (queue == null || queue.size() == 0) {
            isLocalFetchDone = true;
            return;
        }
        // add in lru cache
        addToLRUCache(queue);
        // Stored ids are added first and pending ids afterwards, so ids read in this session are
        // inserted last.
        addPendingIdsToLruCache();
        isLocalFetchDone = true;
    }
}
