/*
 * Renders the header row of a movers list, whose four column labels act as sort toggles. Each
 * label carries two view tags: sort_by holds the column key and sort_order holds "NONE", "asc" or
 * "desc". On bind, setViewData asks GetSelectedDataListener for the active sort and marks the
 * matching label. On a label tap, onClick hands it to updateView, which flips its order, clears
 * the others and reports the result to OnSortChangeListener.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class MoversSectionHeaderView extends BaseItemView {
	private int mLayoutId = R.layout.view_movers_section_header;
	/**
	 * Holder of the row bound last; resetIcons, setViewData and updateView all read its labels, so
	 * getPopulatedView or onGetViewCalled must set it first.
	 */
	private ThisViewHolder mViewHolder = null;
	private GetSelectedDataListener mGetSelectedDataListener;
	private OnSortChangeListener mOnSortChangeListener;

	public MoversSectionHeaderView(Context context) {
		super(context);
	}

	/**
	 * Shows the neutral icon on all four labels but leaves their sort_order tags as they are.
	 */
	private void resetIcons() {
		mViewHolder.tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
		mViewHolder.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
		mViewHolder.tvChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
		mViewHolder.tvChangePercentage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.unsort, 0);
	}

	/**
	 * Restores the active sort on rebind: icons are reset, then only the label whose sort_by key
	 * matches the listener's sortBy gets the icon and that order as its tag; other labels' tags
	 * are not changed here.
	 */
	private void setViewData(View view, BusinessObject businessObject,
			Boolean scrolling) {

		if (mGetSelectedDataListener != null) {
			resetIcons();
			String sortBy = mGetSelectedDataListener.getSortBy();
			String sortOrder = mGetSelectedDataListener.getSortOrder();
			int sort_icon;
			// With either value null or empty, the icons stay reset and no label is marked.
			if(!TextUtils.isEmpty(sortBy) && !TextUtils.isEmpty(sortOrder)) {
				// Only asc, in any case, counts as ascending: "ASC" gives sort_asc, while "desc"
				// or any other text gives sort_desc.
				if ("asc".equalsIgnoreCase(sortOrder))
					sort_icon = R.drawable.sort_asc;
				else
					sort_icon = R.drawable.sort_desc;

				if ("companyShortName".equalsIgnoreCase(sortBy)) {
					mViewHolder.tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, sort_icon, 0);
					mViewHolder.tvCompany.setTag(R.id.sort_order, sortOrder);

				} else if ("lastTradedPrice".equalsIgnoreCase(sortBy)) {
					mViewHolder.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, sort_icon, 0);
					mViewHolder.tvPrice.setTag(R.id.sort_order, sortOrder);

				} else if ("netChange".equalsIgnoreCase(sortBy)) {
					mViewHolder.tvChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, sort_icon, 0);
					mViewHolder.tvChange.setTag(R.id.sort_order, sortOrder);

				} else if ("percentChange".equalsIgnoreCase(sortBy)) {
					mViewHolder.tvChangePercentage.setCompoundDrawablesWithIntrinsicBounds(0, 0, sort_icon, 0);
					mViewHolder.tvChangePercentage.setTag(R.id.sort_order, sortOrder);
				}
			}
		}
	}

	/**
	 * Toggles the tapped label's order and reports it; does nothing unless an OnSortChangeListener
	 * is set.
	 */
	private void updateView(TextView view) {
		if (mOnSortChangeListener != null) {
			// Read before the tags are reset to NONE below, otherwise the tapped label's current
			// state would be lost.
			String sortOrder = (String) view.getTag(R.id.sort_order);
			mViewHolder.tvCompany.setTag(R.id.sort_order, "NONE");
			mViewHolder.tvPrice.setTag(R.id.sort_order, "NONE");
			mViewHolder.tvChange.setTag(R.id.sort_order, "NONE");
			mViewHolder.tvChangePercentage.setTag(R.id.sort_order, "NONE");

			resetIcons();

			// NONE or desc becomes asc and asc becomes desc, so a price label at asc becomes desc
			// on the next tap. An order text matching none of these leaves the label at NONE with
			// no icon, and NONE is what gets reported.
			if ("NONE".equalsIgnoreCase(sortOrder)
					|| "desc".equalsIgnoreCase(sortOrder)) {
				view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_asc, 0);
				view.setTag(R.id.sort_order, "asc");
			} else if ("asc".equalsIgnoreCase(sortOrder)) {
				view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sort_desc, 0);
				view.setTag(R.id.sort_order, "desc");
			}

			// Passes the column key, e.g. lastTradedPrice, with the new order; all other labels
			// now hold NONE.
			mOnSortChangeListener.onSortChanged((String) view.getTag(R.id.sort_by), (String) view.getTag(R.id.sort_order));
		}
	}

	@Override
	public View getPopulatedView(View convertview, ViewGroup parent,
			BusinessObject businessObject) {
		if (convertview == null) {
			// A fresh row stores its holder under movers_section_header_item so reused rows can
			// fetch it below.
			CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
			ThisViewHolder holder = new ThisViewHolder(customViewHolder.itemView);
			customViewHolder.itemView.setTag(R.id.movers_section_header_item, holder);
			convertview = customViewHolder.itemView;
		}
		mViewHolder = (ThisViewHolder) convertview.getTag(R.id.movers_section_header_item);

		super.getPopulatedView(convertview, parent, businessObject);
		convertview.setTag(businessObject);
		// The whole row listens for clicks, but onClick acts only on the four label ids, so other
		// taps reach only the base handler.
		convertview.setOnClickListener(this);
		setViewData(convertview, businessObject, false);
		return convertview;
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.tvCompany:
			case R.id.tvPrice:
			case R.id.tvChange:
			case R.id.tvChangePer:
				updateView((TextView) view);
				break;
			default:
				break;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// Stores the holder under the same tag key that onGetViewCalled reads back.
		CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		View convertview = customViewHolder.itemView;
		ThisViewHolder holder = new ThisViewHolder(convertview);
		customViewHolder.itemView.setTag(R.id.movers_section_header_item, holder);
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView,
			ViewGroup parent, Object object, Boolean mIsScrolling) {
		if( convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		// The view must already carry the holder under movers_section_header_item, as
		// onCreateHolder sets it; no row click listener is set on this path.
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.movers_section_header_item);
		BusinessObject businessObject = (BusinessObject) object;
		super.getPopulatedView(convertView, parent, businessObject);
        convertView.setTag(businessObject);
		setViewData(convertView, businessObject, mIsScrolling);
		return convertView;
	}

	public class ThisViewHolder extends BaseViewHolder {
		TextView tvCompany,tvPrice,tvChange,tvChangePercentage;
		LinearLayout companyLabel,priceLabel,changeLabel,changePerLabel;
		
		/**
		 * Finds the four labels, sets their font, makes the outer view their click listener and
		 * seeds their sort_by keys with a NONE order, so each label starts unsorted until
		 * setViewData or a tap changes it.
		 */
		public ThisViewHolder(View convertview) {
			changePerLabel = (LinearLayout) convertview.findViewById(R.id.changePerLabel);
			changeLabel = (LinearLayout) convertview.findViewById(R.id.changeLabel);
			priceLabel = (LinearLayout) convertview.findViewById(R.id.priceLabel);
			companyLabel = (LinearLayout) convertview.findViewById(R.id.companyLabel);
			tvCompany = (TextView) convertview.findViewById(R.id.tvCompany);
			tvPrice = (TextView) convertview.findViewById(R.id.tvPrice);
			tvChange = (TextView) convertview.findViewById(R.id.tvChange);
			tvChangePercentage = (TextView) convertview.findViewById(R.id.tvChangePer);
			
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,tvCompany);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,tvPrice);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,tvChange);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,tvChangePercentage);

			tvCompany.setOnClickListener(MoversSectionHeaderView.this);
			tvPrice.setOnClickListener(MoversSectionHeaderView.this);
			tvChange.setOnClickListener(MoversSectionHeaderView.this);
			tvChangePercentage.setOnClickListener(MoversSectionHeaderView.this);

			tvCompany.setTag(R.id.sort_by, "companyShortName");
			tvPrice.setTag(R.id.sort_by, "lastTradedPrice");
			tvChange.setTag(R.id.sort_by, "netChange");
			tvChangePercentage.setTag(R.id.sort_by, "percentChange");

			tvCompany.setTag(R.id.sort_order, "NONE");
			tvPrice.setTag(R.id.sort_order, "NONE");
			tvChange.setTag(R.id.sort_order, "NONE");
			tvChangePercentage.setTag(R.id.sort_order, "NONE");
		}
	}

	/**
	 * Set both before binding: the first receives taps, the second supplies the sort shown when
	 * the row is rebound.
	 */
	public void setChangeListeners(OnSortChangeListener changeListener,
			GetSelectedDataListener getSelectedDataListener) {
		this.mOnSortChangeListener = changeListener;
		this.mGetSelectedDataListener = getSelectedDataListener;
	}

	/**
	 * Receives companyShortName, lastTradedPrice, netChange or percentChange with the new order:
	 * asc, desc, or NONE when the prior order was not recognised.
	 */
	public interface OnSortChangeListener {
		public void onSortChanged(String sortBy, String sortOrder);
	}

	public interface GetSelectedDataListener {
		public String getSortBy();

		public String getSortOrder();
	}
}
