/*
 * Registers itself for activity lifecycle callbacks when built, then sets up a 1000-entry LRU
 * cache of strings and a pending list, and starts an AdRequestTask with the application context
 * and itself. The static activeActivities counter goes up in onActivityCreated and down in
 * onActivityDestroyed. When it returns to zero, the non-null values in the cache are gathered and
 * handed to a second AdRequestTask. processQueue drains a queue into the cache, and isTracked
 * checks both the pending list and the cache. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Cache of recently seen ids: a HashMap of id to CacheNode plus a doubly linked list running
     * from head (most recent) to tail (least recent).
     */
    public final LruStringCache recentCache;
    public final LinkedList pendingQueue;
    public boolean ready;
    /**
     * Static, so it counts activities across every instance of this tracker rather than per
     * object.
     */
    public static final AtomicInteger activeActivities = new AtomicInteger(0);
    public static ActivityLifecycleTracker2 instance;

    public ActivityLifecycleTracker2(ETApplication paramApp)
    {
        paramApp.registerActivityLifecycleCallbacks(this);
        LruStringCache cache = new LruStringCache();
        cache.map = new HashMap<>();
        cache.capacity = 1000;
        this.recentCache = cache;
        this.pendingQueue = new LinkedList<>();
        // Started last, after both the cache and the pending list are assigned, so the task
        // receives a fully initialised tracker.
        new AdRequestTask(paramApp.getApplicationContext(), this).execute();
     }

    public static ActivityLifecycleTracker2 getInstance(ETApplication paramApp)
    {
        // Lazily creates one shared instance; once it exists, later calls ignore the application
        // passed in.
        if(instance == null)
         {
            instance = new ActivityLifecycleTracker2(paramApp);
         }
        return instance;
    }

    // Adds each queued id to the LRU cache, moving known ids to the front and evicting the oldest when full
    public final void processQueue(Queue paramObject)
    {
        String type = (String)paramObject.poll();
        // TextUtils.isEmpty treats null as empty, so the drain stops when the queue is exhausted
        // or at the first empty string, leaving any later items in the queue.
        while (!TextUtils.isEmpty(type))
        {
            LruStringCache cache = this.recentCache;
            HashMap map = (HashMap) cache.map;
            // On a hit, the node is unlinked where it sits, with head or tail patched if it was at
            // an end, and then re-added at head; the map entry itself does not change.
            if (map.containsKey(type))
            {
                CacheNode node = (CacheNode) map.get(type);
                node.value = type;
                CacheNode prev = node.prev;
                CacheNode next = node.next;
                if (prev != null)
                    prev.next = next;
                else
                    cache.head = next;
                if (next != null)
                    next.prev = prev;
                else
                    cache.tail = prev;
                cache.addToHead(node);
            }
            else
            {
                CacheNode node = new CacheNode(type, type);
                // On a miss with the map full, the tail node is dropped from both the map and the
                // list before the new node is added. Example: capacity 1000 and size 1000 go to
                // 999 after eviction, then back to 1000 after the put.
                if (map.size() >= cache.capacity)
                {
                    // The key is read from cache.tail before unlinking, because unlinking moves
                    // cache.tail to the previous node.
                    map.remove(cache.tail.key);
                    CacheNode tail = cache.tail;
                    CacheNode prev = tail.prev;
                    CacheNode next = tail.next;
                    if (prev != null)
                        prev.next = next;
                    else
                        cache.head = next;
                    if (next != null)
                        next.prev = prev;
                    else
                        cache.tail = prev;
                }
                cache.addToHead(node);
                // The map entry is added after the node is linked, so the map and the list stay
                // the same size.
                map.put(type, node);
            }
            type = (String)paramObject.poll();
        }
    }

    // Whether the id is still pending or already cached
    public final boolean isTracked(String paramString)
    {
        // Checking the pending list is a linear scan; checking the cache is a hash lookup.
        return  (this.pendingQueue.contains(paramString)) || (((HashMap) this.recentCache.map).containsKey(paramString));
    }

    @Override
    public final void onActivityCreated(Activity paramActivity, Bundle paramBundle)
    {
        activeActivities.incrementAndGet();
    }

    @Override
    public final void onActivityDestroyed(Activity paramActivity)
    {
        // Only the transition to exactly zero triggers the flush. The values are copied into a new
        // list, so the task does not walk the live map.
        if(activeActivities.decrementAndGet() == 0)
        {
            ArrayList list = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.recentCache.map).entrySet())
            {
                if (((CacheNode) entry.getValue()).value != null)
                    list.add(((CacheNode) entry.getValue()).value);
            }
            new AdRequestTask(paramActivity, list).execute();
        }
    }

    @Override
    public final void onActivityPaused(Activity paramActivity)
    {
    }

    @Override
    public final void onActivityResumed(Activity paramActivity)
    {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle)
    {
    }

    @Override
    public final void onActivityStarted(Activity paramActivity)
    {
    }

    @Override
    public final void onActivityStopped(Activity paramActivity)
    {
    }
}
