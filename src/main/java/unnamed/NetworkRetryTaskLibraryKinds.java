/*
 * NetworkRetryTaskLibraryKinds: the kind 1 of NetworkRetryTask, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * (Kind 0, the stream request retry that MessengerIpcClient creates, is back in NetworkRetryTask.)
 * Moved here unchanged from NetworkRetryTask; not built (build/library-kinds.txt, README).
 */
package unnamed;

import okhttp3.Request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

/**
 * Runs one upload attempt for a stored entry; its untyped fields are read according to kind.
 */
public final class NetworkRetryTaskLibraryKinds implements Runnable {
    /**
     * Records which constructor built the task, and so how run must cast first, second and third.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int retryCount;

    public NetworkRetryTaskLibraryKinds(DependencyHolder appHelper, Request cacheRequest, CampaignHolder campaignCache, int retries) {
        kind=0;
        this.first = appHelper;
        this.second = cacheRequest;
        this.third = campaignCache;
        this.retryCount = retries;
    }

    /**
     * In this form, first is the shared state, second is the entry to send, retryCount is its
     * attempt number, and third is a Runnable to call when the attempt ends.
     */
    public NetworkRetryTaskLibraryKinds(SharedState sharedState, SourceEntry sourceEntry, int retryCount, Runnable parent) {
        kind=1;
        this.first = sharedState;
        this.second = sourceEntry;
        this.retryCount = retryCount;
        this.third = parent;
    }

    @Override
    public final void run() {
        int cnt;
        switch(kind) {
            case 1:{
                SharedState sharedState = (SharedState) this.first;
                SourceEntry sourceEntry = (SourceEntry) this.second;
                int retryCount = this.retryCount;
                Runnable parent = (Runnable) this.third;
                EventStoreDao eventStoreDao = (EventStoreDao) sharedState.transactionRunner;
                // A LoadFailedException anywhere in this block reschedules the upload with the
                // count raised by one, so attempt 2 is retried as attempt 3.
                try {
                    EventStoreDao eventStore = (EventStoreDao) sharedState.eventStore;
                    Objects.requireNonNull(eventStore);
                    eventStoreDao.execute(new TaggedCallback(eventStore, 25));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) sharedState.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    // The entry is dispatched only when an active network reports connected; a
                    // null or disconnected network hands it to SessionActionHandler instead.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        sharedState.dispatch(sourceEntry, retryCount);
                    } else {
                        eventStoreDao.execute(new SessionActionHandler(sharedState, sourceEntry, retryCount, 8));
                    }
                } catch (LoadFailedException unused) {
                    ((NetworkMonitor) sharedState.networkMonitor).scheduleUpload(sourceEntry, retryCount + 1, false);
                } finally {
                    // This runs after a dispatch, a reschedule or any other exception, so the
                    // parent always learns that the attempt ended.
                    parent.run();
                }
            }

            break;
        }
    }
}
