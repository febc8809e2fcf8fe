/*
 * Shows one stock in a list of market movers, with name, volume, price, and net and percent
 * change. Each change is colored by its own sign. Tapping a row opens the company detail screen.
 * onCreateHolder stores a ThisViewHolder as a keyed tag on each row. onGetViewCalled loads that
 * holder into mViewHolder, stores the Stock as the row's plain tag and sets this object as the
 * click listener. onClick reads the Stock back from that plain tag.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.company.view.NewCompanyDetailFragment;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * One instance serves as the click listener for every row, so onClick finds the row's stock
 * through the view tag.
 */
public class MoverItemView extends BaseItemView implements View.OnClickListener {
    private int mLayoutId = R.layout.mover_company_list_item;

    public class ThisViewHolder extends BaseViewHolder {
        TextView companyName;
        TextView volume;
        TextView price;
        TextView percentChange;
        TextView netChange;

        public ThisViewHolder(View view) {
            companyName = (TextView) view.findViewById(R.id.companyName);
            volume = (TextView) view.findViewById(R.id.volume);
            price = (TextView) view.findViewById(R.id.price);
            percentChange = (TextView) view.findViewById(R.id.percentChange);
            netChange = (TextView) view.findViewById(R.id.netChange);
            // The volume view is made visible here, so this list always shows it whatever the
            // layout's default is.
            volume.setVisibility(View.VISIBLE);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, volume);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, companyName);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, price);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, netChange);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, percentChange);
        }
    }

    public MoverItemView(Context context) {
        super(context);
    }

    private ThisViewHolder mViewHolder;
    private void setViewData(View view, BusinessObject bo, Boolean isScrolling) {
        // The bound object must be a Stock, or this cast throws ClassCastException.
        Stock stock = (Stock) bo;

        // Volume is inserted into the volume_movers format string, not shown as a bare number.
        mViewHolder.volume.setText(mContext.getString(R.string.volume_movers, stock.getVolume()));
        mViewHolder.companyName.setText(stock.getCompanyShortName());
        mViewHolder.price.setText(stock.getLastTradedPrice());

        String netChange = stock.getNetChange();
        boolean isPositiveValue;
        // Negative values turn red. Zero, a null value or non-numeric text stays green: "-3.4" is
        // red, "N/A" is green.
        try {
            float netChngVal = Float.parseFloat(netChange);

            if (netChngVal < 0) {
                // red color
                isPositiveValue = false;
            } else {
                // green color
                isPositiveValue = true;
            }
        } catch (Exception e) {
            isPositiveValue = true;
        }

        // The raw string is shown as it is; it is parsed only to choose the color.
        mViewHolder.netChange.setText(netChange);
        if (isPositiveValue) {
            mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
        } else {
            mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
        }


        // isPositiveValue is recomputed for the percent, so each field takes its own color: a net
        // change of "0.5" with a percent of "-0.1" shows green then red.
        String percentChange = stock.getPercentChange();
        try {
            float percentChngVal = Float.parseFloat(percentChange);

            if (percentChngVal < 0) {
                // red color
                isPositiveValue = false;
            } else {
                // green color
                isPositiveValue = true;
            }
        } catch (Exception e) {
            isPositiveValue = true;
        }
        mViewHolder.percentChange.setText(percentChange);
        if (isPositiveValue) {
            mViewHolder.percentChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
        } else {
            mViewHolder.percentChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The plain tag holds the Stock set in onGetViewCalled; any other tag type would throw
        // ClassCastException here.
        Stock stock = (Stock) v.getTag();
        // Navigation happens only when the stock has a non-empty company id; otherwise the tap
        // does nothing beyond the base class handling.
        if (null != stock && !TextUtils.isEmpty(stock.getCompanyId())) {
            NewCompanyDetailFragment fragment = new NewCompanyDetailFragment();
            fragment.setCompanyId(stock.getCompanyId());
            fragment.setCompanyType(stock.getCompanyType());
            // The shared mNavigationControl is updated with this stock before being handed to the
            // fragment; without it the fragment gets none.
            if (null != mNavigationControl) {
                mNavigationControl.setBusinessObject(stock);
                mNavigationControl.setBusinessObjectId(stock.getCompanyId());
                fragment.setNavigationControl(mNavigationControl);
            }
            ((BaseActivity) mContext).changeFragment(fragment);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int variant) {
        RecyclerView.ViewHolder holder = getViewHolder(mLayoutId, parent);
        ThisViewHolder thisViewHolder = new ThisViewHolder(holder.itemView);
        // Uses the view_company_list_item key, which onGetViewCalled reads back.
        holder.itemView.setTag(R.id.view_company_list_item, thisViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View v, ViewGroup parent, Object o, Boolean isScrolling) {
        if (null == v) {
            v = getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) v.getTag(R.id.view_company_list_item);
        BusinessObject bo = (BusinessObject) o;
        getPopulatedView(v, parent, bo);
        // The plain tag stores the stock for onClick; the holder stays under its keyed tag.
        v.setTag(bo);
        v.setOnClickListener(this);
        setViewData(v, bo, isScrolling);
        return v;
    }


}
