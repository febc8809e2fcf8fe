/*
 * Supplies a static header row for a forex rate list, with four column headings: currency pair,
 * rate, change and percentage change. onCreateHolder inflates the layout and stores a
 * ThisViewHolder under a keyed tag. The class overrides only onCreateHolder, and the headings take
 * no item data.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class ForexCurrencyHeaderView extends BaseItemView {

    private int mLayoutId;

    public ForexCurrencyHeaderView(Context context) {
        super(context);
        mLayoutId = R.layout.view_forex_currency_header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = (BaseItemView.CustomViewHolder) super.getViewHolder(mLayoutId, parent);
        ThisViewHolder mThisViewHolder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_forex_currency_header_item, mThisViewHolder);
        return viewHolder;
    }


    /**
     * Finds the four heading views once and sets all of them in the semibold font; nothing else
     * reads these references.
     */
    public class ThisViewHolder extends BaseViewHolder {

        private TextView mCurrencyPairHeader, mRateHeader,
                mChangeHeader, mPercentageChangeHeader;

        public ThisViewHolder(View convertView) {
            mCurrencyPairHeader = convertView.findViewById(R.id.currency_pair);
            mRateHeader = convertView.findViewById(R.id.rates);
            mChangeHeader = convertView.findViewById(R.id.change);
            mPercentageChangeHeader = convertView.findViewById(R.id.percentage_change);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mCurrencyPairHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mRateHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mChangeHeader);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mPercentageChangeHeader);
        }
    }
}
