/*
 * Binds one holding row of a portfolio to a list cell and opens that holding's transaction screen
 * when the row is tapped. The list adapter calls onCreateHolder to build the cell and tag it with
 * a ThisViewHolder. It then calls onGetViewCalled for each item; that call caches the holder in
 * mViewHolder and hands the item to setViewData, which fills the company line and four figures.
 * The portfolio type must be set through setPortfolioType before a tap, because onClick copies it
 * into the fragment it opens.
 */
package com.et.reader.views.portfolio;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.portfolio.PortfolioTransactionFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.portfolio.PortfolioCommonItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * A single instance serves every row it binds, so mViewHolder holds only the holder of the row
 * bound most recently.
 */
public class PortfolioStockLevelItemView extends BaseItemView {

    /**
     * Reassigned on each onGetViewCalled, and setViewData reads it, so setViewData must only run
     * after that assignment.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.portfolio_stock_level_item_view;
    /**
     * Stays null until setPortfolioType is called, and onClick passes whatever value it holds at
     * the time of the tap.
     */
    private String mPortfolioType;

    public PortfolioStockLevelItemView(Context context) {
        super(context);
    }

    /**
     * With isTextToggle the formatted value is treated as a signed change: any '-' turns it red
     * and drops the first character, so a formatted "-1,250.50" is shown as "1,250.50" in red and
     * "1,250.50" stays as it is in green. Without the toggle the text is shown unchanged in white.
     */
    private void setTextAndColor(String value, TextView textView, boolean isTextToggle) {
        String newValue = ETJsonParser.NumbertoModel(value);
        if (isTextToggle) {
            if (newValue.indexOf('-') == -1) {
                textView.setText(newValue);
                textView.setTextColor(Color.GREEN);
            } else {
                textView.setText(newValue.substring(1));
                textView.setTextColor(Color.RED);
            }
        } else {
            textView.setTextColor(Color.WHITE);
            textView.setText(newValue);
        }
    }

    private void setViewData(BusinessObject businessItem) {

        PortfolioCommonItem mNewsItem = (PortfolioCommonItem) businessItem;

        // Rows whose company name is the "Data is Null" placeholder are hidden.
        if (!TextUtils.isEmpty(mNewsItem.getCompanyName()) && mNewsItem.getCompanyName().equals("Data is Null")) {
            mViewHolder.getRootLayout(mViewHolder).setVisibility(View.GONE);
        } else {
            // The toggle flag picks the source for all four figures together: when it is set, the
            // T-prefixed values are shown with sign colouring, and otherwise the plain values are
            // shown in white.
            mViewHolder.getRootLayout(mViewHolder).setVisibility(View.VISIBLE);
            // Builds the heading from the name and unit count, so a name "ABC" with a value "10"
            // reads "ABC(Unit : 10)".
            mViewHolder.getCompanyNameText(mViewHolder).setText(mNewsItem.getCompanyName() + "(Unit : " + mNewsItem.getCompanyValue() + ")");
            // set quantity of shares
            if (mNewsItem.isToggle())
                setTextAndColor(mNewsItem.getTquantity(), mViewHolder.getQuantityText(mViewHolder), true);
            else
                setTextAndColor(mNewsItem.getQuantity(), mViewHolder.getQuantityText(mViewHolder), false);

            // set cost of shares
            if (mNewsItem.isToggle())
                setTextAndColor(mNewsItem.getTcost(), mViewHolder.getCostText(mViewHolder), true);
            else
                setTextAndColor(mNewsItem.getCost(), mViewHolder.getCostText(mViewHolder), false);
            // set inavestment
            if (mNewsItem.isToggle())
                setTextAndColor(mNewsItem.getTinvestment(), mViewHolder.getInvestmentText(mViewHolder), true);
            else
                setTextAndColor(mNewsItem.getInvestment(), mViewHolder.getInvestmentText(mViewHolder), false);
            // set volume
            if (mNewsItem.isToggle())
                setTextAndColor(mNewsItem.getTcurValue(), mViewHolder.getVolumeText(mViewHolder), true);
            else
                setTextAndColor(mNewsItem.getCurValue(), mViewHolder.getVolumeText(mViewHolder), false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The tag is the bound item, set in onGetViewCalled before this listener was attached.
        PortfolioCommonItem portfoliosObject = (PortfolioCommonItem) v.getTag();
        // Placeholder rows are hidden in setViewData but can still reach this handler, so the same
        // name check guards navigation here and an empty name also does nothing.
        if(!TextUtils.isEmpty(portfoliosObject.getCompanyName()) && !portfoliosObject.getCompanyName().equals("Data is Null")){
            PortfolioTransactionFragment fragment = new PortfolioTransactionFragment();
            fragment.setNavigationControl(mNavigationControl);
            fragment.setPid(portfoliosObject.getPid());
            fragment.setCid(portfoliosObject.getCid());
            fragment.setmCompanyName(portfoliosObject.getCompanyName());
            fragment.setPortfolioType(mPortfolioType);
            // If either fund getter throws, the literal string "NULL" is passed on instead, so
            // navigation still goes ahead.
            try {
                fragment.setMfType(portfoliosObject.getMfType());
            }
            catch (Exception e){
                fragment.setMfType("NULL");
            }
            try {
                fragment.setMfDividedType(portfoliosObject.getMfDividendType());
            }
            catch (Exception e){
                fragment.setMfDividedType("NULL");
            }
            // Only the plain current value and the today's change value are passed on, whatever
            // the toggle state of the row.
            fragment.setmCurrentValue(portfoliosObject.getCurValue());
            //today's change
            fragment.setmTodayChange(portfoliosObject.getTgla());
            ((BaseActivity) mContext).changeFragment(fragment);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {

        // The holder the adapter keeps is the base CustomViewHolder; the row-specific
        // ThisViewHolder is stored only as a keyed tag on the item view.
        BaseItemView.CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        View mView = holder.itemView;

        ThisViewHolder viewHolder = new ThisViewHolder(mView);

        // onGetViewCalled reads the holder back under this same id, so the two ids have to match.
        holder.itemView.setTag(R.id.view_item_portfolio_stock_level, viewHolder);

        return holder;

    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parer, View convertView, ViewGroup parent, Object item, Boolean isImageLoading) {

        if (convertView == null) {

            convertView = super.getNewView(mLayoutId, parent);

        }

        // Reads the ThisViewHolder that onCreateHolder stored on the view under this key.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_portfolio_stock_level);

        BusinessObject businessItem = (BusinessObject) item;

        // The plain (unkeyed) tag carries the data item, which onClick reads back; the holder sits
        // under its own key, so the two tags do not collide.
        convertView.setTag(businessItem);

        convertView.setOnClickListener(this);

        setViewData(businessItem);

        return convertView;
    }

    /**
     * Call this before rows can be tapped; onClick forwards the value to
     * PortfolioTransactionFragment.
     */
    public void setPortfolioType(String portfolioType) {
        mPortfolioType = portfolioType;
    }

    /**
     * Looks up the row's root layout and five text fields once when the cell is created, and
     * returns them through static accessors that take the holder as an argument.
     */
    public class ThisViewHolder extends BaseViewHolder {

        private TextView tvCompanyName, tvCompanyQua, tvInvestment, tvVolume, tvCost;
        private LinearLayout mRootLayout;

        public ThisViewHolder(View view) {

            mRootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
            tvCompanyName = (TextView) view.findViewById(R.id.stock_company_name);
            tvCompanyQua = (TextView) view.findViewById(R.id.stock_qua);
            tvInvestment = (TextView) view.findViewById(R.id.stock_investment);
            tvCost = (TextView) view.findViewById(R.id.stock_cost);
            tvVolume = (TextView) view.findViewById(R.id.stock_volume);
        }

        public static LinearLayout getRootLayout(ThisViewHolder viewHolder) {
            return viewHolder.mRootLayout;
        }

        public static TextView getCompanyNameText(ThisViewHolder viewHolder) {
            return viewHolder.tvCompanyName;
        }

        public static TextView getQuantityText(ThisViewHolder viewHolder) {
            return viewHolder.tvCompanyQua;
        }

        public static TextView getCostText(ThisViewHolder viewHolder) {
            return viewHolder.tvCost;
        }

        public static TextView getInvestmentText(ThisViewHolder viewHolder) {
            return viewHolder.tvInvestment;
        }

        public static TextView getVolumeText(ThisViewHolder viewHolder) {
            return viewHolder.tvVolume;
        }
    }

}
