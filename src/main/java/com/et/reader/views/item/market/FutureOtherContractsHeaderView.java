/*
 * Fills the column-title row of the other-contracts table. It uses the same layout as the data
 * rows, but writes fixed titles into the four cells instead of model values. onCreateHolder builds
 * a FutureOtherContractsHolder and stores it on the row view under the view_index_header_item key.
 * onGetViewCalled reads the holder back from that key, so the view must already carry that tag
 * before it is bound. The holder gives each cell the semibold font once, when it is built.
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

public class FutureOtherContractsHeaderView extends BaseItemView {

	/**
	 * This is the same layout resource as FutureOtherContractsItemView, so the header and the data
	 * rows have the same four cells.
	 */
	private int mLayoutId = R.layout.view_item_future_other_contracts;
	private Context context;

	public FutureOtherContractsHeaderView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The holder is stored under a resource-id key rather than the plain tag, so it can sit
		// alongside other tags on the same view.
		CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		FutureOtherContractsHolder futureOtherContractsHolder = new
				FutureOtherContractsHolder(holder.itemView);
		holder.itemView.setTag(R.id.view_index_header_item,
				futureOtherContractsHolder);
		return holder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent,
	                            Object object, Boolean isScrolling) {
		// A view is inflated only when no recycled view is passed in; a recycled view already
		// holds its holder tag.
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}

		// Precondition: the view carries a FutureOtherContractsHolder under this key, as
		// onCreateHolder sets it.
		FutureOtherContractsHolder viewHolder = (FutureOtherContractsHolder) convertView
				.getTag(R.id.view_index_header_item);
		// The titles are rewritten on every bind and the object argument is not read, so every
		// header row shows the same four titles: two from string resources and two literals.
		FutureOtherContractsHolder.getExpiryView(viewHolder).setText(R.string.expiry);
		FutureOtherContractsHolder.getOptionView(viewHolder).setText(R.string.option_price);
		FutureOtherContractsHolder.getNetChangeView(viewHolder).setText("Change");
		FutureOtherContractsHolder.getPerChangeView(viewHolder).setText("%Change");

		return convertView;
	}

	/**
	 * Finds the four cells once per inflated row, so a bind only sets text.
	 */
	public static class FutureOtherContractsHolder extends BaseViewHolder {
		private TextView tvExpiry;
		private TextView tvOption;
		private TextView tvNetChange;
		private TextView tvPerChange;

		public FutureOtherContractsHolder(View view) {
			tvExpiry = view.findViewById(R.id.tv_future_other_expiry);
			tvOption = view.findViewById(R.id.tv_future_other_option_price);
			tvNetChange = view.findViewById(R.id.tv_future_other_net_change);
			tvPerChange = view.findViewById(R.id.tv_future_other_per_change);
			Context context = view.getContext();
			// The font is applied here rather than on each bind, so a recycled row keeps it.
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, tvExpiry);
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, tvOption);
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, tvNetChange);
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_SEMIBOLD, tvPerChange);
		}

		public static TextView getExpiryView(FutureOtherContractsHolder viewHolder) {
			return viewHolder.tvExpiry;
		}

		public static TextView getOptionView(FutureOtherContractsHolder viewHolder) {
			return viewHolder.tvOption;
		}

		public static TextView getNetChangeView(FutureOtherContractsHolder viewHolder) {
			return viewHolder.tvNetChange;
		}

		public static TextView getPerChangeView(FutureOtherContractsHolder viewHolder) {
			return viewHolder.tvPerChange;
		}
	}
}
