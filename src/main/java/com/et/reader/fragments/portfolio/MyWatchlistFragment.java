/*
 * Screen for adding one stock to one of the signed-in user's existing watchlists. On first UI
 * setup it binds the views and, only when a ticket id exists, queues a feed request for the user's
 * watchlists. The response fills two spinners: a fixed BSE/NSE exchange list and the watchlist
 * names keyed by watchlist id. Submit reads the selected watchlist key, builds the add-stock URL
 * from the ticket id, that key and the company id, and queues it; success shows a snackbar and
 * goes back. setCompanyId needs to be called before submit, since its value is appended to that
 * URL.
 */
package com.et.reader.fragments.portfolio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.PortFolioStocksSpinnerAdapter;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.Constants;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.models.PropertiesModel;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.models.portfolio.WatchListItems;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Segement;
import com.et.reader.util.Utils;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class MyWatchlistFragment extends BasePortfolioFragment implements
		View.OnClickListener {

	private View mView;
	private Spinner mWatchlistitemslist, mWatchlistExchange;
	private TextView mSelectWatchlistNameLable, mExchangeLable, mDateLable,
			mWatchlistDate;
	private ImageView mWatchlistDateIcon;
	private Button mSave;
	/**
	 * Appended verbatim to the end of the add-stock URL; null until setCompanyId is called.
	 */
	private String mCompanyId;
	/**
	 * Watchlists from the last successful feed; null until one arrives.
	 */
	private ArrayList<WatchListItems.WatchListListObject> arrayWatchListName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// With a parent section "P" the page name becomes "P/Add to watchlist" and the section
		// "P/"; without navigation control both prefixes are empty.
		String section = navigationControl != null ? navigationControl.getParentSection() + "/" : "";
		sendPageViewAnalytics(section + "Add to watchlist",
				section);
		// The view is inflated once and reused on later onCreateView calls, so its spinner
		// contents survive, while the page-view analytics above are sent on every call.
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragment_my_watchlist, null);
		}
		return mView;
	}

	@Override
	public void initUiFirstTime() {
		initUI();
		// Without a ticket id no feed is queued and both spinners stay without adapters.
		if (!TextUtils.isEmpty(Utils.getTicketId())) {
			loadFeed();
		}
	}

	private void initUI() {
		mSelectWatchlistNameLable = (TextView) mView
				.findViewById(R.id.select_watchlist_lable);
		mExchangeLable = (TextView) mView.findViewById(R.id.exchange_lable);
		mDateLable = (TextView) mView.findViewById(R.id.date_lable);
		mWatchlistitemslist = (Spinner) mView
				.findViewById(R.id.mywatchlist_items_list);
		mWatchlistExchange = (Spinner) mView
				.findViewById(R.id.mywatchlist_exchange_type);
		mWatchlistDate = (TextView) mView
				.findViewById(R.id.mywatchlist_date_text);
		mWatchlistDateIcon = (ImageView) mView
				.findViewById(R.id.mywatchlist_date_icon);
		mSave = (Button) mView.findViewById(R.id.mywatchlist_save);

		mSelectWatchlistNameLable.setText("Select watchlist");
		mExchangeLable.setText("Exchange");
		mDateLable.setText("Date");
		mSave.setText("SUBMIT");

		mSave.setOnClickListener(this);

		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD,
				mExchangeLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD,
				mSelectWatchlistNameLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD,
				mDateLable);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR,
				mWatchlistDate);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, mSave);
		
		ETJsonParser.setDateSelector(getActivity(), mWatchlistDate,
				mWatchlistDateIcon, new ETJsonParser.OnTextDateChangedLisener() {

					@Override
					public void onDateChanged(String date) {

					}
				});

	}

	@Override
	public void setActionBar() {
		super.setActionBar();
		((BaseActivity) mContext).setToolbarBackButtonEnabled(true);
		((BaseActivity) mContext).setToolbarTitle("Add to watchlist");
	}

	private void loadFeed() {
		String Url = PortfolioUrlConstants.WATCHLIST_URL;
		// The ticket id fills the placeholder in the template, so the request is scoped to the
		// current user.
		Url = Url.replace("<TicketId>", Utils.getTicketId());

		FeedParams params = new FeedParams(Url, WatchListItems.class,
				new Response.Listener<Object>() {

					@Override
					public void onResponse(Object feedResponse) {
						// Any response that is not a WatchListItems is reported through
						// feedErrorMsg; a null list inside a valid response leaves the spinners
						// untouched.
						if (feedResponse != null
								&& feedResponse instanceof WatchListItems) {
							WatchListItems mWatchlistresponse = (WatchListItems) feedResponse;
							arrayWatchListName = mWatchlistresponse
									.getwatchListList();
							if (arrayWatchListName != null) {
								setSpinnerData();
							}
						} else
							((BaseActivity) mContext)
									.feedErrorMsg(feedResponse);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						((BaseActivity) mContext).feedErrorMsg(arg0);
					}
				});
		FeedManager.getInstance().queueJob(params);

	}

	private void setSpinnerData() {
		// Exactly two exchange entries, both with key "-1", so they differ only by their display
		// text.
		MutualFundSpinnerItem[] exArray = new MutualFundSpinnerItem[2];
		for (int i = 0; i < 2; i++) {
			MutualFundSpinnerItem ex1 = new MutualFundSpinnerItem();
			if (i == 0) {
				ex1.setTextValue("BSE");
			} else {
				ex1.setTextValue("NSE");
			}
			ex1.setKey("-1");
			exArray[i] = ex1;
		}
		PortFolioStocksSpinnerAdapter adapter = new PortFolioStocksSpinnerAdapter(
				mContext, 0, exArray,
				com.et.search.R.color.black);
		mWatchlistExchange.setAdapter(adapter);

		MutualFundSpinnerItem spinnerData[] = null;

		int length = arrayWatchListName.size();

		// The array length follows the list size, so every watchlist maps to one spinner item
		// keyed by its id.
		spinnerData = new MutualFundSpinnerItem[length];
		for (int i = 0; i < arrayWatchListName.size(); i++) {
			MutualFundSpinnerItem spinnData = new MutualFundSpinnerItem();
			spinnData.setTextValue(arrayWatchListName.get(i)
					.getWatchListName());
			spinnData.setKey(arrayWatchListName.get(i)
					.getWatchListId());
			spinnerData[i] = spinnData;

		}
		// An empty list would give a zero-length adapter, so it is replaced by one "No Watchlist"
		// item keyed "No", which onClick recognises; for example, 0 watchlists yields that single
		// item.
		if (length < 1) {
			spinnerData = new MutualFundSpinnerItem[1];
			MutualFundSpinnerItem msi = new MutualFundSpinnerItem();
			msi.setTextValue("No Watchlist");
			msi.setKey("No");
			spinnerData[0] = msi;
		}
		PortFolioStocksSpinnerAdapter adapter1 = new PortFolioStocksSpinnerAdapter(
				mContext, 0, spinnerData,
				com.et.search.R.color.black);
		mWatchlistitemslist.setAdapter(adapter1);
	}

	/**
	 * Builds the screen-view model from Seldelix properties and the GA4 mandatory properties for
	 * "watchlist" plus the section, and sends it with the GA_SELDELIX strategy.
	 */
	private void sendPageViewAnalytics(final String pageName, String section) {
		AnalyticsScreenViewModel analyticsScreenViewModel = new AnalyticsScreenViewModel(
				pageName, AnalyticsUtil.getSeldeLixProperties("watchlist"),
				FirebaseAnalyticsManager.getInstance()
						.getGa4ScreenViewMandatoryProperties("watchlist", section));

		AnalyticsTracker.getInstance().trackScreenView(
				analyticsScreenViewModel,
				AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
	}

	private void callSubmitFeed(String strUrl) {

		// Only spaces are percent-encoded, so "a b" becomes "a%20b"; no other characters are
		// changed.
		strUrl = strUrl.replace(" ", "%20");
		FeedParams params = new FeedParams(strUrl, String.class,
				new Response.Listener<Object>() {
					@Override
					public void onResponse(Object feedResponse) {
						// Only a String body counts as success; the snackbar is shown and
						// onBackPressed leaves this screen.
						if (feedResponse != null
								&& feedResponse instanceof String) {
							((BaseActivity) mContext)
									.showMessageSnackbar(
											"Stock has been successfully added to watchlist.");
							((BaseActivity) mContext).onBackPressed();
						} else
							((BaseActivity) mContext)
									.feedErrorMsg(feedResponse);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						((BaseActivity) mContext).feedErrorMsg(arg0);
					}
				});

		FeedManager.getInstance().queueJob(params);
	}

	public void setCompanyId(String companyId) {
		mCompanyId = companyId;

	}

	@Override
	public void onClick(View v) {

		// Any exception, such as a null selected item when no adapter was ever set, is caught and
		// the click then has no effect.
		try {
			MutualFundSpinnerItem spinnerType = (MutualFundSpinnerItem) mWatchlistitemslist
					.getSelectedItem();
			String watchListId = spinnerType.getKey();
			// The case-insensitive check skips the "No Watchlist" placeholder and asks the user to
			// create a watchlist instead.
			if (!watchListId.equalsIgnoreCase("No")) {
				String updatedWatchlistsUrl = null;
				String strUrl = PortfolioUrlConstants.WATCHLIST_ADD_STOCK;
				strUrl = strUrl.replace("<TicketId>", Utils.getTicketId());
				strUrl = strUrl.replace("<WatchListId>", watchListId);
				// The company id is concatenated right after the substituted template, so the
				// template has to end where the id belongs.
				updatedWatchlistsUrl = strUrl + mCompanyId;
				callSubmitFeed(updatedWatchlistsUrl);
				// The tracking event fires as soon as the request is queued, before any response
				// arrives.
				Segement.updateWatchlistEvent("Track",
						new PropertiesModel("Add Transaction",
								"Stocks"));
			} else {
				((BaseActivity) mContext).showSnackBar("Please create a Watchlist.");
			}
		} catch (Exception e) {

		}

	}
}
