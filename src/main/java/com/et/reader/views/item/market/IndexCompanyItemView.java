/*
 * Shows a Stock as a company list row (short name, last traded price, net change, percent change)
 * and opens a company detail screen when the row is tapped. onCreateHolder tags each row view with
 * a ThisViewHolder under view_company_list_item. onGetViewCalled loads that holder into the shared
 * mViewHolder field, stores the Stock as the view's plain tag, registers this item view as the
 * click listener and calls setViewData. onClick reads the Stock back from that plain tag, so the
 * most recent bind decides which company a tap opens.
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
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class IndexCompanyItemView extends BaseItemView {

	private int mLayoutId = R.layout.company_list_item_view;
	private ThisViewHolder mViewHolder;

	public IndexCompanyItemView(Context context) {
		super(context);
	}

	/**
	 * This is an inner class because its font calls use the outer view's mContext.
	 */
	public class ThisViewHolder extends BaseViewHolder {
		TextView companyName;
		TextView price;
		TextView percentChange;
		TextView netChange;

		public ThisViewHolder(View view) {
			companyName = (TextView) view.findViewById(R.id.companyName);
			price = (TextView) view.findViewById(R.id.price);
			percentChange = (TextView) view.findViewById(R.id.percentChange);
			netChange = (TextView) view.findViewById(R.id.netChange);
	
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, companyName);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, price);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, netChange);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, percentChange);
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The cast relies on the plain tag holding the Stock, as set in onGetViewCalled.
		Stock _stock = (Stock) v.getTag();
		// A row whose Stock has an empty or missing company id does nothing when tapped.
		if (_stock != null && !TextUtils.isEmpty(_stock.getCompanyId())) {
			NewCompanyDetailFragment _companyFragment = new NewCompanyDetailFragment();
			// Navigation control is optional: without it the fragment still gets the id, name and
			// type, but no navigation control.
			if (mNavigationControl != null) {
				mNavigationControl.setBusinessObject(_stock);
				mNavigationControl.setBusinessObjectId(_stock.getCompanyId());

				_companyFragment.setNavigationControl(mNavigationControl);
			}
			_companyFragment.setCompanyId(_stock.getCompanyId(), _stock.getCompanyName());
			_companyFragment.setCompanyType(_stock.getCompanyType());
			((BaseActivity) mContext).changeFragment(_companyFragment);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder sensexViewHolder = new ThisViewHolder(holder.itemView);
		holder.itemView.setTag(R.id.view_company_list_item, sensexViewHolder);
		return holder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, 
								Boolean isScrolling) {
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		// This is set before setViewData, which reads this field rather than taking the holder as
		// a parameter.
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_company_list_item);
		super.getPopulatedView(convertView, parent, (BusinessObject) object);
		// The plain tag holds the Stock for onClick; the holder stays under its own key.
		convertView.setTag(object);
		convertView.setOnClickListener(this);
		setViewData(convertView, object, isScrolling);
		return convertView;
	}

	/**
	 * Texts are written as received; only the colours come from parsing them.
	 */
	private void setViewData(View convertView, Object object, Boolean isScrolling) {
		Stock _stock = (Stock) object;
		mViewHolder.companyName.setText(_stock.getCompanyShortName());
		mViewHolder.price.setText(_stock.getLastTradedPrice());

		boolean isPositive = false;

		// Example: "-2.35" parses below zero and gets the negative colour, while "0" or "1.2" get
		// the positive colour. Null or "--" throws while parsing and is caught, which also gives
		// the positive colour.
		String netChange = _stock.getNetChange();
		try {
			float n = Float.parseFloat(netChange);
			if (n < 0.0f)
				isPositive = false;
			else
				isPositive = true;
		} catch (Exception e) {
			isPositive = true;
		}

		mViewHolder.netChange.setText(netChange);

		if (isPositive) {
			mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext,
					R.color.positive_text_color));
		} else {
			mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext ,
					R.color.negative_text_color));
		}

		// The flag is reset so the percent colour is decided on its own. For example, net change
		// "0.5" with percent "-0.1" gives one positive cell and one negative cell.
		isPositive = false;
		String percentChange = _stock.getPercentChange();

		try {
			float n = Float.parseFloat(percentChange);
			if (n < 0.0f)
				isPositive = false;
			else
				isPositive = true;
		} catch (Exception e) {
			isPositive = true;
		}

		mViewHolder.percentChange.setText(percentChange);

		if (isPositive) {
			mViewHolder.percentChange.setTextColor(ContextCompat.getColor(mContext,
					R.color.positive_text_color));
		} else {
			mViewHolder.percentChange.setTextColor(ContextCompat.getColor(mContext,
					R.color.negative_text_color));
		}
	}

}
