/*
 * Binds one mutual fund scheme to a list row: short name, latest NAV passed through Utils.round
 * with two places, the return over a chosen period coloured by sign, and a star rating.
 * periodIndex, set through setPeriod, picks which return field getPeriodChange reads, so setPeriod
 * must come before rows are bound. onGetViewCalled stores the scheme as the row's tag, and the
 * click handler reads it back to open MutualFundDetailFragment for that scheme.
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
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.util.Utils;
import com.et.reader.views.StarView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class MutualFundItemView extends BaseItemView implements View.OnClickListener {
	/**
	 * Holder of the row bound last, set in onGetViewCalled before setViewData reads it.
	 */
	private ThisViewHolder mViewHolder;
	private int mLayoutId = R.layout.mutual_fund_item_view;
	/**
	 * Return period shown: 0 = 1 month, 1 = 3 months, 2 = 6 months, 3 = 1 year, 4 = 3 years.
	 */
	private int periodIndex = 0;

	public class ThisViewHolder extends BaseViewHolder {
		TextView fundName, fundValue, netChange;
		StarView mStarRatingView;

		public ThisViewHolder(View convertview) {
			fundName = (TextView) convertview.findViewById(R.id.fund_name);
			fundValue = (TextView) convertview.findViewById(R.id.fund_value);
			netChange = (TextView) convertview.findViewById(R.id.change);
			mStarRatingView = (StarView) convertview
					.findViewById(R.id.star_rating);
		}
	}

	public MutualFundItemView(Context context) {
		super(context);
	}

	private String getPeriodChange(
			MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject) {
		String periodChange = "";
		switch (periodIndex) {
			case 0:
				periodChange = mutualFundSchemeObject.getR1Month();
				break;
			case 1:
				periodChange = mutualFundSchemeObject.getR3Month();
				break;
			case 2:
				periodChange = mutualFundSchemeObject.getR6Month();
				break;
			case 3:
				periodChange = mutualFundSchemeObject.getR1Year();
				break;
			case 4:
				periodChange = mutualFundSchemeObject.getR3Year();
				break;
			// Any index outside 0 to 4 falls back to the 1-month return, e.g. setPeriod(7) shows
			// R1Month.
			default:
				periodChange = mutualFundSchemeObject.getR1Month();
		}
		return periodChange;
	}

	private void setViewData(View view, BusinessObject businessObject,
                             Boolean scrolling) {
		float value = 0.0f;
		// The bound object must be a MutualFundSchemeObject. Its latest NAV is shown rounded when
		// it parses as a float, otherwise as-is.
		MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemesObject = (MutualFundSchemesObject.MutualFundSchemeObject) businessObject;
		mViewHolder.fundName.setText(mutualFundSchemesObject.getShortName());
		try {
			mViewHolder.fundValue
					.setText(String.valueOf(Utils.round(Float.parseFloat(mutualFundSchemesObject
							.getLatestNav()), 2)));
		} catch (Exception e) {
			mViewHolder.fundValue.setText(mutualFundSchemesObject.getLatestNav());
		}

		String PeriodChange = getPeriodChange(mutualFundSchemesObject);

		// Starts as positive, so zero and any value that fails to parse are coloured green; only a
		// parsed value below 0 turns red. E.g. "-0.5" is red, "abc" shows as "abc%" in green, and
		// a null value throws inside the try and shows "null%".
		boolean isPositive = true;
		try {
			value = Float.parseFloat(PeriodChange);
			if (value < 0) {
				isPositive = false;
			}
			mViewHolder.netChange.setText(String.valueOf(Utils.round(Float
					.parseFloat(PeriodChange), 2)) + "%");
		} catch (Exception e) {
			// Non-numeric change value is shown as-is
			mViewHolder.netChange.setText(PeriodChange + "%");
		}

		if (isPositive) {
			mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext,
					R.color.color_009060));
		} else
			mViewHolder.netChange.setTextColor(ContextCompat.getColor(mContext,
					R.color.color_ed193b));

		mViewHolder.mStarRatingView
				.setValues(mutualFundSchemesObject.getVRRatings());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The tag is the scheme set in onGetViewCalled; nothing happens for a null tag or a scheme
		// with an empty id.
		MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = (MutualFundSchemesObject.MutualFundSchemeObject) v
				.getTag();
		if (mutualFundSchemeObject != null
				&& !TextUtils.isEmpty(mutualFundSchemeObject.getSchemeId())) {
			MutualFundDetailFragment mMutualFundDetailFragment = new MutualFundDetailFragment();
			// mContext is cast to BaseActivity, so this row must live in one; the detail screen
			// takes its section item from the current fragment.
			mMutualFundDetailFragment
					.setSectionItem(((BaseActivity) mContext).getCurrentFragment()
							.getSectionItem());
			mMutualFundDetailFragment.setSchemeId(
					mutualFundSchemeObject.getSchemeId(),
					mutualFundSchemeObject.getNameOfScheme());
			NavigationControl navigationControl = mNavigationControl;
			// The shared navigation control is passed on only when present, after being pointed at
			// this scheme and its id.
			if (navigationControl != null) {
				navigationControl
						.setBusinessObject(mutualFundSchemeObject);
				mNavigationControl.setBusinessObjectId(mutualFundSchemeObject
						.getSchemeId());
				mMutualFundDetailFragment
						.setNavigationControl(mNavigationControl);
			}
			((BaseActivity) mContext).changeFragment(mMutualFundDetailFragment);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent,
                                                  int viewType) {
		CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		View convertview = customViewHolder.itemView;
		ThisViewHolder holder = new ThisViewHolder(convertview);
		// Stores the holder under view_mutualfund_list_item, the key onGetViewCalled reads back.
		customViewHolder.itemView.setTag(
				R.id.view_mutualfund_list_item, holder);
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView,
			ViewGroup parent, Object object, Boolean mIsScrolling) {
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		mViewHolder = (ThisViewHolder) convertView.getTag(
				R.id.view_mutualfund_list_item);
		BusinessObject businessObject = (BusinessObject) object;
		super.getPopulatedView(convertView, parent, businessObject);
		convertView.setTag(businessObject);
		// The row itself is the click target, and the tag set above is what onClick casts back to
		// a scheme.
		convertView.setOnClickListener(this);
		setViewData(convertView, businessObject, mIsScrolling);
		return convertView;
	}

	/**
	 * Takes effect on the next bind; rows already shown keep their old period until rebound.
	 */
	public void setPeriod(int mSavedPeriodIndex) {
		periodIndex = mSavedPeriodIndex;
	}
}
