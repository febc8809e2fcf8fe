/*
 * Converts the stored top-news page-open and item-click counters into clicks per thousand opens,
 * sends that to analytics with the network type, then zeroes both counters so each report covers a
 * new period.
 */
package com.et.reader.framework;

import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.util.Utils;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class TopNewsImpressionRatioService extends JobService {

    private static final int JOB_ID = 1;

    @Override
    public boolean onStartJob(JobParameters params) {
        int topNewsPageOpenCount = Utils.getIntPreferences(getApplicationContext(), "TOP_NEWS_PAGE_OPEN_COUNT", 0);
        // With no opens stored, the job skips reporting, which avoids division by zero and leaves
        // the counters as they are.
        if (topNewsPageOpenCount > 0) {
            // Item clicks per thousand page opens
            int topNewsItemOpenCount = (Utils.getIntPreferences(getApplicationContext(), "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0) * 1000) / topNewsPageOpenCount;
            // Integer division truncates: 7 clicks over 3 opens gives 7000 / 3 = 2333.
            GoogleAnalyticsManager.getInstance().trackUserTiming("Impression Home", topNewsItemOpenCount, "Top News", Utils.getNetworkType());
            Utils.writeToPreferences(getApplicationContext(), "TOP_NEWS_PAGE_OPEN_COUNT", 0);
            Utils.writeToPreferences(getApplicationContext(), "TOP_NEWS_PAGE_ITEM_CLICK_COUNT", 0);
        }
        // Returning false signals that the work already finished synchronously.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
