package unnamed;

import android.view.View;

/**
 * "Try again" button of a DailyBriefView2 ad page: requests the same ad slot again into the same
 * page view.
 */
public final class AdRetryClickListener implements View.OnClickListener {
    public final DailyBriefView2 briefView;
    public final View itemView;
    public final Long adSlotId;
    public final String placementId;
    public final String adSizes;

    public AdRetryClickListener(DailyBriefView2 briefView, View itemView, Long adSlotId, String placementId, String adSizes) {
        this.briefView = briefView;
        this.itemView = itemView;
        this.adSlotId = adSlotId;
        this.placementId = placementId;
        this.adSizes = adSizes;
    }

    @Override
    public void onClick(View view) {
        DailyBriefView2.loadAds(this.briefView, this.itemView, this.adSlotId, this.placementId, this.adSizes);
    }
}
