/*
 * Builds a vertical list of mutual fund scheme rows inside a LinearLayout, ordered by the return
 * period the parent had selected when the view was created, with one highlighted promoted scheme
 * appended at the end. The constructor captures the schemes, title and period. initView then
 * inflates the layout, looks up the container and title, and calls setData and initData, so
 * initData needs initView to have run first. getPeriodChange and getReturnPeriodComparator both
 * read lastSelectedReturnPeriod, so the displayed return and the sort order follow the same
 * period. Clicks on a row or its invest button go through onClick to either a buy page or a detail
 * fragment, and most of these paths log an analytics event.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.et.fonts.FontFactory;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.Interfaces.OnMFReturnPeriodChangeListener;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;
import com.et.reader.views.StarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TopMutualFundPagerItemView extends BaseView implements View.OnClickListener {

	/**
	 * initData sorts this list in place, so the list handed to the constructor is reordered too.
	 */
	private ArrayList<MutualFundSchemeObject> schemeList;
	/**
	 * Only the first element is ever rendered.
	 */
	private ArrayList<MutualFundSchemeObject> promotedSchemes;
	private int mLayoutId = R.layout.top_mutual_funds_pager_item_view;
	private View mView;
	private LinearLayout container;
	private int gaPosition;
	/**
	 * Return period index, 0 to 6, in the order listed in getPeriodChange.
	 */
	private int lastSelectedReturnPeriod;
	private String secondaryObjective;
	private TextView secondaryObjectTitleTV;

	public TopMutualFundPagerItemView(Context context, ArrayList<MutualFundSchemeObject> schemeList, String secondaryObjective, ArrayList<MutualFundSchemeObject> promotedSchemes, OnMFReturnPeriodChangeListener returnPeriodListener) {
		super(context);
		this.schemeList = schemeList;
		this.promotedSchemes = promotedSchemes;
		this.secondaryObjective = secondaryObjective;
		/**
		 * returnPeriodListener supplies the return period currently selected in the parent
		 */
		lastSelectedReturnPeriod = returnPeriodListener.getMFReturnFromParent();
	}

	public TopMutualFundPagerItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initView() {
		// The layout is inflated and attached only once, so repeated initView calls reuse the same
		// hierarchy and only re-run the lookups and data binding.
		if (mView == null) {
			mView = mInflater.inflate(mLayoutId, this, true);
		}
		container = (LinearLayout) mView.findViewById(R.id.ll_mf_pager_item_parent);
		secondaryObjectTitleTV = (TextView) mView.findViewById(R.id.top_mf_pager_title);
		setData();
		initData();
	}
	
	private void setData() {
		if (secondaryObjectTitleTV != null) {
			secondaryObjectTitleTV.setText(secondaryObjective);
		}
	}
	
	public void initData() {
		// A null or empty scheme list skips sorting and all rows and shows only the zero-records
		// message.
		if (schemeList != null && schemeList.size() > 0) {
			// Clearing first means a repeat call replaces the rows instead of appending to them.
			container.removeAllViews();
			// Sorting uses the comparator for the same period that getPeriodChange reads below, so
			// rows are ordered by the return they display. With lastSelectedReturnPeriod at -1,
			// both use the three-year figures.
			Collections.sort(schemeList, getReturnPeriodComparator());

			for (MutualFundSchemeObject schemeObject : schemeList) {
				View convertView = mInflater.inflate(R.layout.top_mf_pager_item, container, false);
				LinearLayout parentContainer = (LinearLayout) convertView.findViewById(R.id.mf_contextual_item_parent_container);
				StarView rating = (StarView) convertView.findViewById(R.id.star_rating);
				TextView fundName = (TextView) convertView.findViewById(R.id.tv_fundName);
				TextView fundPerformance = (TextView) convertView.findViewById(R.id.tv_return);
				TextView fundSize = (TextView) convertView.findViewById(R.id.tv_fund_size);
				TextView investNow = (TextView) convertView.findViewById(R.id.tv_invest);
				// A scheme with an empty name is skipped entirely, and no row is added for it.
				if (!TextUtils.isEmpty(schemeObject.getNameOfScheme())) {
					fundName.setText(schemeObject.getNameOfScheme());
					try {
						// A fund size string such as "1520.456" is parsed as a float, passed to
						// Utils.round with 2 and shown after the rupee sign with a Cr suffix. An
						// empty value shows N.A, and a value that fails to parse leaves the field
						// blank.
						if (!TextUtils.isEmpty(schemeObject.getFundSize())) {
							fundSize.setText("\u20b9 " + String.valueOf(Utils.round(Float.parseFloat(schemeObject.getFundSize()), 2) + " Cr"));
						} else {
							fundSize.setText("N.A");
						}
					} catch (Exception e) {
						fundSize.setText("");
					}
					String returnPeriodvalue = getPeriodChange(schemeObject);
					if (!TextUtils.isEmpty(returnPeriodvalue)) {
						// isAppreciation starts true and turns false only when the parsed value is
						// negative, so "-3.4" gets the red arrow while "0" gets the green one. If
						// parsing throws, the text becomes N.A but the flag stays true, so the
						// green styling is still applied.
						boolean isAppreciation = true;
						try {
							isAppreciation = Float.parseFloat(returnPeriodvalue) < 0 ? false : true;
							fundPerformance.setText(String.valueOf(Utils.round(Float.parseFloat(returnPeriodvalue), 2)) + "%");
						} catch (Exception e) {
							fundPerformance.setText("N.A");
						}
						if (isAppreciation) {
							fundPerformance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_arrow, 0, 0, 0);
							fundPerformance.setCompoundDrawablePadding(4);
							fundPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060));
						} else {
							fundPerformance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_arrow, 0, 0, 0);
							fundPerformance.setCompoundDrawablePadding(2);
							fundPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.color_ed193b));
						}
					} else {
						// An empty return value shows N.A in a neutral color, and no arrow is set.
						fundPerformance.setText("N.A");
						fundPerformance.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4));
					}
					rating.setValues(schemeObject.getVRRatings());
					// The invest button appears only when the first buy client has a non-empty buy
					// URL. Otherwise it stays INVISIBLE, so it keeps its space in the row. Its
					// text comes from that same first client.
					if (schemeObject.getMfBuyClientLists() != null && schemeObject.getMfBuyClientLists().size() > 0) {
						if (!TextUtils.isEmpty(schemeObject.getMfBuyClientLists().get(0).getBuyNowUrl())) {
							investNow.setVisibility(View.VISIBLE);
							investNow.setText(schemeObject.getMfBuyClientLists().get(0).getButtontext());
							investNow.setOnClickListener(this);
							investNow.setTag(schemeObject);
						} else {
							investNow.setVisibility(View.INVISIBLE);
						}
					} else {
						investNow.setVisibility(View.INVISIBLE);
					}
					// The whole row is also clickable and tagged with the scheme, and onClick
					// reads the tag back and passes the row to launchMFDetailFragment.
					parentContainer.setOnClickListener(this);
					parentContainer.setTag(schemeObject);
					container.addView(convertView);
				}
			}

			// Only the first promoted scheme is rendered. It goes after all the sorted rows and is
			// not part of the sort.
			if (promotedSchemes != null && promotedSchemes.size() > 0) {
				MutualFundSchemeObject schemeObject = promotedSchemes.get(0);
				if (schemeObject != null) {
					View convertView = mInflater.inflate(R.layout.top_mf_pager_item, container, false);
					LinearLayout parentContainer = (LinearLayout) convertView.findViewById(R.id.mf_contextual_item_parent_container);
					StarView rating = (StarView) convertView.findViewById(R.id.star_rating);
					TextView fundName = (TextView) convertView.findViewById(R.id.tv_fundName);
					TextView fundPerformance = (TextView) convertView.findViewById(R.id.tv_return);
					TextView fundSize = (TextView) convertView.findViewById(R.id.tv_fund_size);
					TextView investNow = (TextView) convertView.findViewById(R.id.tv_invest);
					// Unlike the loop above, a promoted scheme with an empty name is still added.
					// The name and the tinted background are set only when the name is present.
					if (!TextUtils.isEmpty(schemeObject.getNameOfScheme())) {
						fundName.setText(schemeObject.getNameOfScheme());
						parentContainer.setBackgroundColor (ContextCompat.getColor(mContext, R.color.color_fff2f4_282121));
					}
					try {
						if (!TextUtils.isEmpty(schemeObject.getFundSize())) {
							fundSize.setText("\u20b9 " + String.valueOf(Utils.round(Float.parseFloat(schemeObject.getFundSize()), 2)) + " Cr");
						} else {
							fundSize.setText("N.A");
						}
					} catch (Exception e) {
						fundSize.setText("");
					}
					String returnPeriodvalue = getPeriodChange(schemeObject);
					if (!TextUtils.isEmpty(returnPeriodvalue)) {
						boolean isAppreciation = true;
						try {
							isAppreciation = Float.parseFloat(returnPeriodvalue) < 0 ? false : true;
							fundPerformance.setText(String.valueOf(Utils.round(Float.parseFloat(returnPeriodvalue), 2)) + "%");
						} catch (Exception e) {
							fundPerformance.setText("N.A");
						}
						if (isAppreciation) {
							fundPerformance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_arrow, 0, 0, 0);
							fundPerformance.setCompoundDrawablePadding(2);
							fundPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060));
						} else {
							fundPerformance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_arrow, 0, 0, 0);
							fundPerformance.setCompoundDrawablePadding(2);
							fundPerformance.setTextColor(ContextCompat.getColor(mContext, R.color.color_ed193b));
						}
					} else {
						fundPerformance.setText("N.A");
						fundPerformance.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4));
					}
					rating.setValues(schemeObject.getVRRatings());
					if (schemeObject.getMfBuyClientLists() != null && schemeObject.getMfBuyClientLists().size() > 0) {
						if (!TextUtils.isEmpty(schemeObject.getMfBuyClientLists().get(0).getBuyNowUrl())) {
							investNow.setVisibility(View.VISIBLE);
							investNow.setText(schemeObject.getMfBuyClientLists().get(0).getButtontext());
							investNow.setOnClickListener(this);
							investNow.setTag(schemeObject);
						} else {
							investNow.setVisibility(View.INVISIBLE);
						}
					} else {
						investNow.setVisibility(View.INVISIBLE);
					}
					parentContainer.setOnClickListener(this);
					parentContainer.setTag(schemeObject);
					container.addView(convertView);
				}
			}
		} else {
			container.addView(getZeroRecordsView());
		}
	}

	/**
	 * Maps lastSelectedReturnPeriod to the matching return getter on the scheme. -1 is treated as
	 * 4, so an unset period reads getR3Year, and any other value outside 0 to 6 reads the
	 * one-month return.
	 */
	private String getPeriodChange(MutualFundSchemeObject schemeObject) {
		String returnChangePeriod;
		/**
		 * 0 OneMonth
		 * 1 ThreeMonth
		 * 2 SixMonth
		 * 3 OneYear
		 * 4 ThreeYear
		 * 5 FiveYear
		 * 6 SinceLaunch
		 */
		switch (lastSelectedReturnPeriod == -1 ? 4 : lastSelectedReturnPeriod) {
		case 0:
			returnChangePeriod = schemeObject.getR1Month();
			break;
		case 1:
			returnChangePeriod = schemeObject.getR3Month();
			break;
		case 2:
			returnChangePeriod = schemeObject.getR6Month();
			break;
		case 3:
			returnChangePeriod = schemeObject.getR1Year();
			break;
		case 4:
			returnChangePeriod = schemeObject.getR3Year();
			break;
		case 5:
			returnChangePeriod = schemeObject.getR5Year();
			break;
		case 6:
			returnChangePeriod = schemeObject.getSinceLaunch();
			break;
		default:
			returnChangePeriod = schemeObject.getR1Month();
			break;
		}
		return returnChangePeriod;
	}

	/**
	 * Picks the comparator for the same period index as getPeriodChange. Each call creates a fresh
	 * MutualFundSchemesObject, because the comparators are inner classes of it. -1 and any
	 * unlisted value both fall back to the three-year comparator.
	 */
	private Comparator<MutualFundSchemeObject> getReturnPeriodComparator() {
		Comparator<MutualFundSchemeObject> comparator = null;
		/**
		 * 0 OneMonth
		 * 1 ThreeMonth
		 * 2 SixMonth
		 * 3 OneYear
		 * 4 ThreeYear
		 * 5 FiveYear
		 * 6 SinceLaunch
		 */
		switch (lastSelectedReturnPeriod == -1 ? 4 : lastSelectedReturnPeriod) {
		case 0:
			comparator = new MutualFundSchemesObject().new OneMonthComparator();
			break;
		case 1:
			comparator = new MutualFundSchemesObject().new ThreeMonthComparator();
			break;
		case 2:
			comparator = new MutualFundSchemesObject().new SixMonthComparator();
			break;
		case 3:
			comparator = new MutualFundSchemesObject().new OneYearComparator();
			break;
		case 4:
			comparator = new MutualFundSchemesObject().new ThreeYearComparator();
			break;
		case 5:
			comparator = new MutualFundSchemesObject().new FiveYearComparator();
			break;
		case 6:
			comparator = new MutualFundSchemesObject().new SinceLaunchComparator();
			break;
		default:
			comparator = new MutualFundSchemesObject().new ThreeYearComparator();
			break;
		}
		return comparator;
	}
	
	/**
	 * Returns the scheme's return for the given period label and remembers that period as the last selected one
	 */
	private String getUpdatedMFPeriodChange(String returnPeriod, MutualFundSchemeObject scheme) {
		String periodChange = null;
		// Labels map to the same indices getPeriodChange uses. For example, "5Y" reads getR5Year
		// and stores 5, so a later initData sorts and displays by five-year returns. An unknown
		// label reads the one-month return and stores 0.
		switch (returnPeriod) {
		case "1M":
			periodChange = scheme.getR1Month();
			lastSelectedReturnPeriod = 0;
			break;
		case "3M":
			periodChange = scheme.getR3Month();
			lastSelectedReturnPeriod = 1;
			break;
		case "6M":
			periodChange = scheme.getR6Month();
			lastSelectedReturnPeriod = 2;
			break;
		case "1Y":
			periodChange = scheme.getR1Year();
			lastSelectedReturnPeriod = 3;
			break;
		case "3Y":
			periodChange = scheme.getR3Year();
			lastSelectedReturnPeriod = 4;
			break;
		case "5Y":
			periodChange = scheme.getR5Year();
			lastSelectedReturnPeriod = 5;
			break;
		case "Max":
			periodChange = scheme.getSinceLaunch();
			lastSelectedReturnPeriod = 6;
			break;
		default:
			periodChange = scheme.getR1Month();
			lastSelectedReturnPeriod = 0;
			break;
		}
		return periodChange;
	}

	@Override
	public void onClick(View view) {
		// Dispatch is by view id, matching the row container and invest button ids wired in
		// initData; other views are ignored.
		if (view.getId() == R.id.mf_contextual_item_parent_container) {
			launchMFDetailFragment(view);
		} else if (view.getId() == R.id.tv_invest) {
			launchViewForMFContextualInvest(view);
		}
	}
	
	private void launchMFDetailFragment(View view) {
		String gaLabel;
		// Only a MutualFundSchemeObject tag leads to navigation and the analytics event.
		BusinessObject tag = (BusinessObject) view.getTag();
		if (tag instanceof MutualFundSchemeObject) {
			MutualFundSchemeObject schemeObj = (MutualFundSchemeObject) tag;
			String schemeId = schemeObj.getNameOfScheme();
			// A scheme with at least one buy client sends a row click to the first client's buy
			// page, the same as the invest button. Only a scheme without buy clients opens the
			// detail fragment.
			if (schemeObj != null && (schemeObj != null && schemeObj.getMfBuyClientLists() != null && schemeObj.getMfBuyClientLists().size() > 0)) {
				String buyNowUrl = schemeObj.getMfBuyClientLists().get(0).getBuyNowUrl();
				String clientName = schemeObj.getMfBuyClientLists().get(0).getClientShortName();
				openInvestNowPage(buyNowUrl);
			} else {
				MutualFundDetailFragment fragment = new MutualFundDetailFragment();
				// This needs mContext to be a BaseActivity; without a current fragment no section item is set.
				if (((BaseActivity) mContext).getCurrentFragment() != null)
					fragment.setSectionItem(((BaseActivity) mContext).getCurrentFragment().getSectionItem());
				// The local schemeId holds the scheme name, not its id; the real id comes from
				// getSchemeId.
				fragment.setSchemeId(schemeObj.getSchemeId(), schemeId);
				// When a navigation control is present, it is updated with this scheme before
				// being handed to the fragment.
				if (mNavigationControl != null) {
					mNavigationControl.setBusinessObject(schemeObj);
					mNavigationControl.setBusinessObjectId(schemeObj.getSchemeId());
					fragment.setNavigationControl(mNavigationControl);
				}
				((BaseActivity) mContext).changeFragment(fragment);
			}
			// The label joins the row position and the scheme name, so gaPosition 2 and name X
			// give "2 - X". This event fires on both the buy-page and the detail-fragment paths.
			gaLabel = gaPosition + " - " + schemeId;
			AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "MF Widget", gaLabel, GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
		}
	}

	
	private void launchViewForMFContextualInvest(View view) {
		String clientName;
		String gaLabel;
		MutualFundSchemeObject schemeObj = (MutualFundSchemeObject) view.getTag();
		// The invest button reaches the buy page only when the scheme has buy clients, and it
		// always uses the first client.
		if (schemeObj != null && (schemeObj != null && schemeObj.getMfBuyClientLists() != null && schemeObj.getMfBuyClientLists().size() > 0)) {
			String buyNowUrl = schemeObj.getMfBuyClientLists().get(0).getBuyNowUrl();
			clientName = schemeObj.getMfBuyClientLists().get(0).getClientShortName();
			gaLabel = schemeObj.getNameOfScheme();
			openInvestNowPage(buyNowUrl);
		}
	}
	
	private void openInvestNowPage(String buyNowUrl) {
		// An empty URL does nothing, not even analytics. Otherwise the event label joins
		// gaPosition and the URL, and the page opens through the current fragment, so the activity
		// must have one.
		if (!TextUtils.isEmpty(buyNowUrl)) {
			String gaLabel = gaPosition + " - " + buyNowUrl;
			AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "MF Widget", gaLabel, GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
			((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(null, mContext, mNavigationControl, buyNowUrl);
		}
	}

	/**
	 * The owner sets this so that analytics labels carry this widget's position; it defaults to 0.
	 */
	public void setGaPosition(int gaPosition) {
		this.gaPosition = gaPosition;
	}
	
	
	/**************************************************************************************************************************/
	/***************************************************Helpers***************************************************************/
	/**************************************************************************************************************************/
	
	/**
	 * Builds the text view shown when there are no schemes
	 */
	private View getZeroRecordsView() {
		// Inflated without a parent and returned for initData to add to the container.
		View convertView = mInflater.inflate(R.layout.view_textview, null);
		TextView textView = (TextView) convertView.findViewById(R.id.textview);
		textView.setText("This category has no 5 star rated MF schemes");
		textView.setTypeface(FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf"));
		textView.setGravity(Gravity.LEFT);
		return convertView;
	}
	
}
