package unnamed;

import android.view.View;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.VideoDetailItem;

/**
 * Share button of a video list row: reports the share with the row's 1-based position and hands
 * the item to the screen's view model, which shares it. A null item does nothing.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final VideoDetailItem videoItem;
    public final VideoViewModelHolder holder;
    public final AnalyticsData analyticsData;
    public final int position;

    public ShareClickListener(VideoDetailItem videoItem, VideoViewModelHolder holder, AnalyticsData analyticsData, int position) {
        this.videoItem = videoItem;
        this.holder = holder;
        this.analyticsData = analyticsData;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.videoItem == null) {
            return;
        }
        AnalyticsTracker.getInstance().trackEvent("AOS VideoDetail Videoshow Share", "Videoshow", (this.position + 1) + " - " + this.analyticsData.url,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(this.analyticsData, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        this.holder.viewModel.shareVideoItem(this.videoItem);
    }
}
