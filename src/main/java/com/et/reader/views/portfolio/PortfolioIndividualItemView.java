/*
 * Shows one row of a portfolio breakdown, filled from a PortfolioLevelCommonModel, and opens a
 * holdings listing when the row is tapped. onCreateHolder inflates the row and stores a
 * ThisViewHolder on the item view under a keyed tag. onGetViewCalled reads that holder into the
 * shared mViewHolder field, puts the data object in the view's plain tag, registers this object as
 * the click listener and calls setViewData. onClick later reads the data back from that plain tag.
 * Because mViewHolder is one field reused by every row, setViewData has to run right after it is
 * assigned, for the same row.
 */
package com.et.reader.views.portfolio;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.portfolio.PortfolioListingContainerFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.portfolio.PortfolioLevelCommonModel;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * The type Portfolio individual common item view.
 */
public class PortfolioIndividualItemView extends BaseItemView {

    /**
     * Row layout, used both when creating holders and when inflating a fresh view without a
     * recycled one.
     */
    private int mLayoutId = R.layout.portfolio_home_data_row;
    /**
     * Holder of the row bound most recently; onGetViewCalled overwrites it on every bind.
     */
    private ThisViewHolder mViewHolder;


    /**
     * Instantiates a new Portfolio individual item view.
     *
     * @param context the context
     */
    public PortfolioIndividualItemView(Context context) {
        super(context);
    }


    /**
     * Writes the name, current value and change into mViewHolder's text views. A null object skips
     * all of it, since casting null gives null.
     */
    private void setViewData(BusinessObject mBusinessObject) {
        PortfolioLevelCommonModel mfItem = (PortfolioLevelCommonModel) mBusinessObject;

        if (mfItem != null) {
            PortfolioIndividualItemView.ThisViewHolder.getPortfolioName(mViewHolder).setText(mfItem.getName());
            // The current value goes through ETJsonParser.NumbertoModel before display, the same
            // formatting used for the change below.
            PortfolioIndividualItemView.ThisViewHolder.getCurrentValue(mViewHolder).setText(ETJsonParser.NumbertoModel(mfItem.getCv()));
            String mChange = ETJsonParser.NumbertoModel(mfItem.getTgla());
            // The sign is found in the formatted text. With no '-' the text is shown as is in
            // green. Otherwise the first character is dropped and the text is shown in red, so a
            // loss is shown by colour rather than by a minus sign, e.g. "-1200" is displayed as
            // "1200" in red.
            if (mChange.indexOf('-') == -1) {
                PortfolioIndividualItemView.ThisViewHolder.getChange(mViewHolder).setText(mChange);
                PortfolioIndividualItemView.ThisViewHolder.getChange(mViewHolder).setTextColor(Color.GREEN);
            } else {
                PortfolioIndividualItemView.ThisViewHolder.getChange(mViewHolder).setText(mChange.substring(1));
                PortfolioIndividualItemView.ThisViewHolder.getChange(mViewHolder).setTextColor(Color.RED);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The view's plain tag holds the BusinessObject stored in onGetViewCalled, so the row must
        // have been bound before it can be tapped.
        PortfolioLevelCommonModel commonItem = (PortfolioLevelCommonModel) v.getTag();
        // Position picks the level: 0 is stock, 1 mutual funds, 2 ETF. Position 3 and any other
        // value fall back to "Stock" with section "individual/stock".
        int pos = commonItem.getPosition();

        PortfolioListingContainerFragment portfolioListing = new PortfolioListingContainerFragment();
        // The pid on the model tells the listing fragment which portfolio to load.
        portfolioListing.setPid(commonItem.getPid());
        if (pos == 0) {
            portfolioListing.setLevelName("Stock");
            if (mNavigationControl != null)
                mNavigationControl.setCurrentSection("individual/stock");
        } else if (pos == 1) {
            portfolioListing.setLevelName("MFs");
            if (mNavigationControl != null)
                mNavigationControl.setCurrentSection("individual/mutualfund");
        } else if (pos == 2) {
            portfolioListing.setLevelName("ETF");
            if (mNavigationControl != null)
                mNavigationControl.setCurrentSection("individual/etf");
        } else if (pos == 3) {
            portfolioListing.setLevelName("Stock");
            if (mNavigationControl != null)
                mNavigationControl.setCurrentSection("individual/stock");
        }else{
            portfolioListing.setLevelName("Stock");
            if (mNavigationControl != null)
                mNavigationControl.setCurrentSection("individual/stock");
        }
        // The same navigation control is passed on to the new fragment; the activity cast below
        // assumes mContext is a BaseActivity.
        portfolioListing.setNavigationControl(mNavigationControl);
        ((BaseActivity) mContext).changeFragment(portfolioListing);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {
        // getViewHolder inflates mLayoutId; the cast relies on the base class returning a
        // CustomViewHolder.
        PortfolioIndividualItemView.CustomViewHolder mHolder = (PortfolioIndividualItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
        View mView = mHolder.itemView;
        PortfolioIndividualItemView.ThisViewHolder viewHolder = new PortfolioIndividualItemView.ThisViewHolder(mView);
        // The holder goes in a keyed tag slot, separate from the plain setTag slot that
        // onGetViewCalled uses for the data object, so the two never overwrite each other.
        mHolder.itemView.setTag(R.id.view_item_portfolio_individual, viewHolder);
        return mHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup group, Object data, Boolean isMyPortFolio) {
        // Without a recycled view, a new one is inflated from the same layout.
        if (view == null) {
            view = super.getNewView(mLayoutId, group);
        }

        // Relies on the holder stored under this key by onCreateHolder.
        mViewHolder = (PortfolioIndividualItemView.ThisViewHolder) view.getTag(R.id.view_item_portfolio_individual);

        BusinessObject businessObject = (BusinessObject) data;
        // The plain tag carries the data for onClick.
        view.setTag(businessObject);
        view.setOnClickListener(this);
        setViewData(businessObject);
        return view;
    }

    /**
     * The type This view holder.
     */
    public class ThisViewHolder extends BaseViewHolder {
        private TextView tv_portf;
        private TextView tv_currentValue;
        private TextView tv_Change;

        /**
         * Instantiates a new This view holder.
         *
         * @param itemView the item view
         */
        public ThisViewHolder(View itemView) {
            // The three text views are looked up once per row view. The static accessors below
            // then take the holder explicitly.
            this.tv_portf = (TextView) itemView.findViewById(R.id.tv_portfolio_name);
            this.tv_currentValue = (TextView) itemView.findViewById(R.id.tv_portfolio_cv);
            this.tv_Change = (TextView) itemView.findViewById(R.id.tv_portfolio_change);
        }

        /**
         * Gets portfolio name.
         *
         * @param holder the holder
         * @return the portfolio name
         */
        public static TextView getPortfolioName(PortfolioIndividualItemView.ThisViewHolder holder) {
            return holder.tv_portf;
        }

        /**
         * Gets current value.
         *
         * @param holder the holder
         * @return the current value
         */
        public static TextView getCurrentValue(PortfolioIndividualItemView.ThisViewHolder holder) {
            return holder.tv_currentValue;
        }

        /**
         * Gets change.
         *
         * @param holder the holder
         * @return the change
         */
        public static TextView getChange(PortfolioIndividualItemView.ThisViewHolder holder) {
            return holder.tv_Change;
        }

    }

}
