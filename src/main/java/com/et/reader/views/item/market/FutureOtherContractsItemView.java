/*
 * Binds one contract row from an IndexFutureOptionsModel.Searchresult into four cells: expiry
 * (with option type and strike on a second line), option price, net change and percent change.
 * onCreateHolder tags each row view with a FutureOtherContractsHolder. onGetViewCalled copies that
 * holder into the shared mViewHolder field, stores the model as the view's plain tag and calls
 * setData. setData writes every cell through mViewHolder rather than through a parameter, so the
 * field must be assigned first, and it keeps the last bound row's holder afterwards.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.IndexFutureOptionsModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class FutureOtherContractsItemView extends BaseItemView {

	/**
	 * This is the same layout resource the header view uses, so header and data rows share the
	 * same four cells.
	 */
	private int mLayoutId = R.layout.view_item_future_other_contracts;
	/**
	 * Holds the holder of the row being bound. Each onGetViewCalled overwrites it and setData
	 * reads it.
	 */
	private FutureOtherContractsHolder mViewHolder;

	public FutureOtherContractsItemView(Context context) {
		super(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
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
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}

		// This must run before setData, which writes through this field.
		mViewHolder = (FutureOtherContractsHolder) convertView.getTag(R.id
				.view_index_header_item);
		// Any object that is not a Searchresult becomes null here instead of failing the cast.
		IndexFutureOptionsModel.Searchresult searchresult = object instanceof IndexFutureOptionsModel.Searchresult ?
				(IndexFutureOptionsModel.Searchresult) object : null;
		// The plain tag carries the model, while the holder stays under its separate key, so the
		// two tags do not overwrite each other.
		convertView.setTag(searchresult);
		setData(searchresult);
		return convertView;
	}

	/**
	 * Finds the same four cells as the header holder but applies the regular font.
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
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, tvExpiry);
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, tvOption);
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, tvNetChange);
			Utils.setFont(context, Constants.Fonts.MONTSERRAT_REGULAR, tvPerChange);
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

	/**
	 * Fills all four cells and clears any cell whose source value is empty, so a recycled row does
	 * not keep text from the contract it showed before.
	 */
	private void setData(IndexFutureOptionsModel.Searchresult model) {
		// Example: with expiry E and both option type and strike present, the text is E, a
		// newline, formatFloat(type, 0), " - ", formatFloat(strike, 0). If either type or strike
		// is empty, the whole second line is dropped. If only expiry is empty, the text starts
		// with the newline.
		StringBuilder expiryBuilder = new StringBuilder();
		if (!TextUtils.isEmpty(model.getExpiryDate())) {
			expiryBuilder.append(model.getExpiryDate());
		}
		if (!TextUtils.isEmpty(model.getOptionType()) && !TextUtils.isEmpty(model
				.getStrikePrice())) {
			expiryBuilder.append("\n");
			expiryBuilder.append(Utils.formatFloat(model.getOptionType(), 0));
			expiryBuilder.append(" - ");
			expiryBuilder.append(Utils.formatFloat(model.getStrikePrice(), 0));
		}
		// This is set even when the builder is empty, which clears the cell.
		FutureOtherContractsHolder.getExpiryView(mViewHolder).setText(expiryBuilder.toString());
		// The option price is written only when present. Otherwise the cell is cleared.
		if (!TextUtils.isEmpty(model.getCurrentPriceCE())) {
			FutureOtherContractsHolder.getOptionView(mViewHolder).setText(Utils.formatFloat
					(model.getCurrentPriceCE(), 2));
		} else {
			FutureOtherContractsHolder.getOptionView(mViewHolder).setText("");
		}
		// Reassigned from the parsed net change before it is read.
		boolean isPositive = false;
		// Both change cells and their colours are set only when net change is non-empty;
		// otherwise both cells are cleared.
		// Percent change is checked for null only, not for emptiness.
		if (!TextUtils.isEmpty(model.getNetChangeXX())) {
			String netChange = model.getNetChangeXX();
			FutureOtherContractsHolder.getNetChangeView(mViewHolder).setText(Utils
					.formatFloat(model.getNetChangeXX(), 2));

			if (model.getPercentageChangeXX() != null) {
				FutureOtherContractsHolder.getPerChangeView(mViewHolder).setText(Utils
						.formatFloat(model.getPercentageChangeXX(), 2));
			} else {
				FutureOtherContractsHolder.getPerChangeView(mViewHolder).setText("");
			}

			// Parses the raw string, not the formatted one. Zero counts as positive: "0" gives the
			// positive colour and "-1.5" gives the negative colour.
			float n = Float.parseFloat(netChange);
			if (n >= 0.0f)
				isPositive = true;
			else
				isPositive = false;

			// Both cells take their colour from the sign of net change; percent change is never
			// parsed.
			if (isPositive) {
				FutureOtherContractsHolder.getNetChangeView(mViewHolder).setTextColor(ContextCompat
						.getColor
								(mContext, R
								.color
								.positive_text_color));
				FutureOtherContractsHolder.getPerChangeView(mViewHolder).setTextColor(ContextCompat
						.getColor
								(mContext, R
								.color
								.positive_text_color));
			} else {
				FutureOtherContractsHolder.getNetChangeView(mViewHolder).setTextColor(ContextCompat
						.getColor
								(mContext, R
								.color
								.negative_text_color));
				FutureOtherContractsHolder.getPerChangeView(mViewHolder).setTextColor(ContextCompat
						.getColor
								(mContext, R
								.color
								.negative_text_color));
			}
		} else {
			// Only the text is cleared; each cell keeps the colour from its previous bind.
			FutureOtherContractsHolder.getNetChangeView(mViewHolder).setText("");
			FutureOtherContractsHolder.getPerChangeView(mViewHolder).setText("");
		}

	}
}
