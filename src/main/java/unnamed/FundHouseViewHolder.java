package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.BrOverviewRecosFundHouseViewBinding;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.models.GADimensions;

/**
 * The recos-by-fund-house table of RecosOverviewAdapter. Its View All switches the recos tab to
 * the section's apiType (read from the view's tag) through the shared view model.
 */
public final class FundHouseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RecosOverviewAdapter adapter;
    public final BrOverviewRecosFundHouseViewBinding binding;

    public FundHouseViewHolder(RecosOverviewAdapter recosOverviewAdapter, BrOverviewRecosFundHouseViewBinding fundHouseBinding) {
        super(fundHouseBinding.getRoot());
        this.adapter = recosOverviewAdapter;
        this.binding = fundHouseBinding;
    }

    @Override
    public void onClick(View v) {
        String apiType = (String) v.getTag();
        Object sectionTitle = v.getTag(R.id.sub_section_detail);
        adapter.getSharedViewModel().getApiTypeTabChange().setValue(apiType);
        // The watchlist screen sends no recos click event.
        if (!"watchlist".equals(adapter.getSource())) {
            AnalyticsTracker.getInstance().trackEvent(
                    "AOS Recos Clicks",
                    "View All",
                    "Page=Overview-Section=" + sectionTitle,
                    GADimensions.INSTANCE.getRecosPageGaDimension("Overview"),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
    }
}
