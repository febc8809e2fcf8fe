/*
 * Lists the commodities of a CommodityCalendarItemModel as rows, each with a name, a price figure
 * and a sparkline chart, and opens a commodity detail screen when a row is tapped. onGetViewCalled
 * casts the bound object to the model, and populateView rebuilds llParent with one row per
 * commodity built by getListItem. The sparkline address comes from a template supplied by
 * RootFeedManager, with {symbol} replaced by the commodity's symbol. Navigation goes through the
 * hosting BaseActivity, so mContext must be one.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityCalendarItemModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class CommodityCalendarItemView extends BaseItemView{

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_commodity_chart_item;

    public CommodityCalendarItemView(Context context) {
        super(context);
    }

    private View getListItem(final Commodity item) {
        View mView = mInflater.inflate(R.layout.view_commodity_calendar_item, null);
        TextView companyName = (TextView) mView.findViewById(R.id.column1);
        TextView inr = (TextView) mView.findViewById(R.id.column2);
        companyName.setText(item.getShowCommodityName());
        // Shows the spread when it is non-empty, otherwise the premium/discount value. Both are
        // formatted through Utils.formatFloat with 2 as the precision argument.
        if (!TextUtils.isEmpty(item.getSpread())){
            inr.setText(Utils.formatFloat(item.getSpread(), 2));
        } else{
            inr.setText(Utils.formatFloat(item.getPremiumDiscount(), 2));
        }

        String url = RootFeedManager.getInstance().getCommoditySparklineUrl();
        // Every {symbol} in the template is replaced with this commodity's symbol.
        url = url.replace("{symbol}", item.getSymbol());

        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,companyName);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,inr);
        CustomImageView trend = (CustomImageView) mView.findViewById(R.id.trend);
        trend.bindImage(url);
        // The commodity is stored as the row's tag, so the click handler reads it back from the
        // clicked view.
        mView.setTag(item);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commodity item =(Commodity) v.getTag();
                CommodityDetailFragment fragment = new CommodityDetailFragment();
                // The detail fragment takes the section item of the fragment currently shown, and
                // is then opened through the activity.
                fragment.setSectionItem(((BaseActivity) mContext).getCurrentFragment().getSectionItem());
                fragment.setCommodityDetailItem(item);
                ((BaseActivity) mContext).changeFragment(fragment);
            }
        });
        return mView;
    }

    private void populateView(CommodityCalendarItemModel commodityModel) {
        // A null model, or a null or empty commodity list, returns before llParent is cleared, so
        // a recycled view keeps the rows it showed last.
        if (commodityModel == null || commodityModel.getCommodities() == null
                || commodityModel.getCommodities().size() == 0) return;
        // Rows are cleared first so each bind shows one row per commodity, in list order.
        mViewHolder.llParent.removeAllViews();
        for (Commodity item : commodityModel.getCommodities()) {
            mViewHolder.llParent.addView(getListItem(item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        // Same key as onGetViewCalled reads; CommodityCalendarHeaderItemView uses this key too.
        holder.itemView.setTag(R.id.view_stock_share_holding_item, mViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object dataObject, Boolean doShowWidgetAtThisIndex) {
        if(convertView == null){
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_share_holding_item);
        BusinessObject bo = (BusinessObject) dataObject;
        super.getPopulatedView(convertView, parent, bo);

        convertView.setTag(bo);
        // The cast requires the business object to be a CommodityCalendarItemModel.
        populateView((CommodityCalendarItemModel) bo);
        return convertView;
    }

    public class ThisViewHolder extends BaseViewHolder{
        LinearLayout llParent;

        public ThisViewHolder(View itemView) {
            llParent = (LinearLayout) itemView.findViewById(R.id.llParent);
        }
    }
}
