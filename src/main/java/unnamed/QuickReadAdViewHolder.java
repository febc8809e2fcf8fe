package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

/**
 * Ad page of QuickReadsAdapter (quick_reads_ad_view), as quickReads.adapter
 * QRChildViewPagerAdapter.AdItemViewHolder: the forward and back tap areas, the skip label, the
 * see-more area and button, and the container the ad view is added to.
 */
public final class QuickReadAdViewHolder extends RecyclerView.ViewHolder {
    public final View adBodyView;
    public final View adCtaView;
    public final View adSkipView;
    public final View adCloseView;
    public final View adInfoView;
    public final ViewGroup adContainer;

    public QuickReadAdViewHolder(View itemView) {
        super(itemView);
        this.adBodyView = itemView.findViewById(R.id.skip_ad_view);
        this.adCtaView = itemView.findViewById(R.id.reverse_ad_view);
        this.adSkipView = itemView.findViewById(R.id.skip_ad);
        this.adCloseView = itemView.findViewById(R.id.see_more_layout);
        this.adInfoView = itemView.findViewById(R.id.button_see_more);
        this.adContainer = (ViewGroup) itemView.findViewById(R.id.ad_view);
    }
}
