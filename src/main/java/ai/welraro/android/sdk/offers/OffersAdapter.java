/*
 * Binds offer banners into a paginated RecyclerView list. Item rows are BannerViews built in code,
 * and every other view type, such as the paging status row, comes from BasePaginationAdapter. Each
 * holder reports a tap to the base adapter's listener using the row's current adapter position.
 */
package ai.welraro.android.sdk.offers;

import ai.welraro.android.sdk.banner.BannerView;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.pagination.BasePaginationAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * The offers list: one banner per offer, then the paging status row. A tap reports the offer's
 * position to the listener.
 */
public class OffersAdapter extends BasePaginationAdapter<BannerItem, BasePaginationAdapter.BasePaginationAdapterListener> {

    public OffersAdapter(BasePaginationAdapter.BasePaginationAdapterListener listener) {
        super(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only item rows are built here; the base adapter creates the status row's holder.
        if (viewType != VIEW_TYPE_ITEM) {
            return super.onCreateViewHolder(parent, viewType);
        }
        BannerView bannerView = new BannerView(parent.getContext());
        bannerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OfferViewHolder(bannerView);
    }

    private class OfferViewHolder extends BasePaginationViewHolder {

        private final BannerView bannerView;

        OfferViewHolder(BannerView bannerView) {
            super(bannerView);
            this.bannerView = bannerView;
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays correct after rows shift.
                    // NO_POSITION, which appears while the row is being removed or laid out, is
                    // ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClicked(position);
                    }
                }
            });
        }

        /**
         * The selection flag is not used, so a banner looks the same whether selected or not.
         */
        @Override
        protected void update(BannerItem data, boolean isSelected) {
            bannerView.setBanner(data);
        }
    }
}
