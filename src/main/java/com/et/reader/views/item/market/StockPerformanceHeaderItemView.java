/*
 * Renders the section-header row of a stock performance list, with a fixed title and a period
 * selector. onCreateHolder builds a ThisViewHolder and stores it as a tag on the item view, and
 * onGetViewCalled reads that tag back when binding. loadData then attaches a callback that records
 * the chosen period index and passes it to the OnPeriodValueChangedListener, if one has been set.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.views.PeriodCompoundButton;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class StockPerformanceHeaderItemView extends BaseItemView {

	private int mLayoutId = R.layout.view_stock_performance_header;
	/**
	 * Holds the last index the period group reported, and this is the value the listener receives;
	 * it is 0 until the first tap.
	 */
	private int mSelectedPeriodIndex = 0;
	private ThisViewHolder mViewHolder;

	public StockPerformanceHeaderItemView(Context context) {
		this(context, null);
	}

	public StockPerformanceHeaderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		viewHolder.itemView.setTag(R.id.view_stock_performance_header_item, holder);

		return viewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent,
			Object item, Boolean downloadingWasSlow) {
		View view = convertView;
		if (view == null) {
			view = super.getNewView(mLayoutId, parent);
		}

		// The holder comes from the tag set in onCreateHolder. mViewHolder is overwritten on every
		// bind, so loadData always acts on the row bound most recently.
		mViewHolder = (ThisViewHolder) view.getTag(R.id.view_stock_performance_header_item);
		BusinessObject bo = (BusinessObject)item;
		super.getPopulatedView(view, parent, bo);
		view.setTag(bo);
		loadData();
		return view;
	}

	private void loadData() {
		mViewHolder.sectionHeader.setText("Stock Performance");
		// Each bind replaces the previous callback. If no listener is set, the index is still
		// recorded but nothing is notified.
		mViewHolder.periodGroup.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
			
			@Override
			public void onCheckChanged(int index) {
				mSelectedPeriodIndex = index;
				if (listener != null) {
					listener.onPeriodValueChanged(mSelectedPeriodIndex);
				}
			}
		});
	}

	private OnPeriodValueChangedListener listener;
	public interface OnPeriodValueChangedListener {
		void onPeriodValueChanged(int index);
	}
	public void setOnPeriodValueChangedListener(OnPeriodValueChangedListener listener) {
		this.listener = listener;
	}

	public class ThisViewHolder extends BaseViewHolder {
		public TextView sectionHeader, periodLabel;
		public PeriodCompoundButton periodGroup;

		/**
		 * Fonts are set through the enclosing view's mContext, so a holder can only be created
		 * through an instance of this view.
		 */
		public ThisViewHolder(View v) {
			periodGroup = (PeriodCompoundButton) v.findViewById(R.id.period_group);
			sectionHeader = (TextView) v.findViewById(R.id.section_header);
			periodLabel = (TextView) v.findViewById(R.id.periodLabel);
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, periodLabel);
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, sectionHeader);
		}
	}
}
