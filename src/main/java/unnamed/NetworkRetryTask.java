package unnamed;

import okhttp3.Request;



public final class NetworkRetryTask implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int retryCount;

    public NetworkRetryTask(DependencyHolder appHelper, Request cacheRequest, CampaignHolder campaignCache, int retries) {
        kind=0;
        this.first = appHelper;
        this.second = cacheRequest;
        this.third = campaignCache;
        this.retryCount = retries;
    }

    public NetworkRetryTask(SharedState sharedState, SourceEntry sourceEntry, int retryCount, Runnable parent) {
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
        }
    }
}
