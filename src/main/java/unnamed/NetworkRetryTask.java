/*
 * Re-enqueues a network request through DependencyHolder with one fewer retry remaining. The only
 * constructor sets kind 0, so run always takes that branch.
 */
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

    @Override
    public final void run() {
        int cnt;
        switch(kind) {
            case 0:{
                DependencyHolder appHelper = (DependencyHolder) this.first;
                Request cacheRequest = (Request) this.second;
                CampaignHolder campaignCache = (CampaignHolder) this.third;
                // The count is decremented before enqueue, so a task built with 3 retries enqueues
                // with 2.
                cnt = this.retryCount - 1;
                appHelper.enqueue(cacheRequest, campaignCache, cnt);
            }
            break;
        }
    }
}
