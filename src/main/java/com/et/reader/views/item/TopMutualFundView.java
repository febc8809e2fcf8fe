/*
 * Shows a widget of top-rated mutual fund schemes inside a RecyclerView list, with a row of
 * primary-objective radio buttons, a secondary-objective pop-up and a return-period selector.
 * Loading runs as a chain: onCreateHolder requests the promotion feed, its success requests the
 * category feed, and that success builds the objective lists, draws the controls and requests the
 * scheme feed. Each scheme response replaces mSchemeList, and populateView first copies
 * promotional buy links onto matching schemes and then inflates one row per scheme. Every selector
 * change updates the selection fields and then reloads or redraws. All of this state, including
 * mViewHolder, is kept in fields of the one view object.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.adapter.MFSecondaryObjectivesArrayAdapter;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.manager.AppThemeChanger;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MFCategoryModel;
import com.et.reader.models.MFPromotionModel;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.util.Utils;
import com.et.reader.views.PeriodCompoundButton;
import com.et.reader.views.StarView;

import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * One instance keeps the selection, the feed results and the current holder in fields, so each
 * callback below reads and writes the same shared state.
 */
public class TopMutualFundView extends BaseItemView {

    /**
     * The item last passed to onGetViewCalled; populateStaticView reads its section name for the
     * title.
     */
    private BusinessObject businessObject;
    /**
     * The same layout is used both when a holder is created and when a new view is inflated in
     * onGetViewCalled.
     */
    private int mLayoutId = R.layout.top_mutual_funds_view;
    /**
     * Assigned in onGetViewCalled from the view's keyed tag; populateStaticView, populateView and
     * loadMutualFundSchemes all write into this holder.
     */
    private ThisViewHolder mViewHolder;
    /**
     * Both stay null until populateStaticView fills them, and until then string concatenation in
     * the analytics labels renders them as the text null.
     */
    private String title = null;
    private String mParentSectionName = null;

    /**
     * Objective names sent, URL-encoded, as the primaryobj and secondaryobj query values of the
     * scheme feed.
     */
    private String mSelectedPrimaryObjective;
    private String mSelectedSecondaryObjective;

    /**
     * Rows to draw; each scheme response replaces it, and a promoted scheme from the response is
     * appended as the last row.
     */
    private ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> mSchemeList;
    private ArrayList<MFCategoryModel.MFCategoryItem> mfCategoryItems;
    /**
     * Indexed by the radio button id, because populateStaticView gives the buttons ids 0 to n-1 in
     * this list's order.
     */
    private ArrayList<MFCategoryModel.MFCategoryItem.PrimaryObj> primaryObjList;
    /**
     * Promotion entries whose URL and button text replace those of the first buy client of any
     * scheme with the same id.
     */
    private ArrayList<MFPromotionModel.PromotionalMF> promotionalMFS;

    private ArrayList<String> primaryObjectiveValues;

    /**
     * Position of the chosen secondary objective inside the selected primary objective's secondary
     * list; it is reset to 0 whenever the primary objective changes.
     */
    private int mSelectedSOPosition;
    private int mSelectedPOPosition;
    /**
     * Values 0 to 4 select 1M, 3M, 6M, 1Y and 3Y returns; any other value falls back to the
     * one-month figure.
     */
    private int mSelectedPeriodIndex;

    /**
     * These colours are resolved once in the constructor so each row can reuse them without
     * further lookups.
     */
    private final int positiveColor;
    private final int negativeColor;
    private final int promotedMFColor;

    public TopMutualFundView(Context context) {
        super(context);

        positiveColor = ContextCompat.getColor(mContext, R.color.positive_text_color);
        negativeColor = ContextCompat.getColor(mContext, R.color.negative_text_color);
        promotedMFColor = ContextCompat.getColor(mContext, R.color.promoted_mf_bg);
    }

    /**
     * Inflates one row and fills it from mSchemeList at the given position; an out-of-range
     * position returns the bare inflated row with nothing bound and no click handling.
     */
    private View getListItem(int position) {
        View view = mInflater.inflate(R.layout.top_mutual_fund_item_view, null);
        if (mSchemeList != null && mSchemeList.size() > position) {
            MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = mSchemeList.get(position);
            LinearLayout topMutualFundLayout = (LinearLayout) view.findViewById(R.id.top_Mutual_fund_item);
            StarView starView = (StarView) view.findViewById(com.et.search.R.id.star_rating);
            TextView tvFundName = (TextView) view.findViewById(R.id.tv_fundName);
            TextView tvReturn = (TextView) view.findViewById(R.id.tv_return);
            TextView tvFundSize = (TextView) view.findViewById(R.id.tv_fund_size);
            TextView tvInvest = (TextView) view.findViewById(R.id.tv_invest);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvFundName);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, tvReturn);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_MEDIUM, tvInvest);

            if (!TextUtils.isEmpty(mutualFundSchemeObject.getNameOfScheme())) {
                tvFundName.setText(mutualFundSchemeObject.getNameOfScheme());
            }

            // A missing or non-numeric fund size throws in Float.parseFloat (null gives
            // NullPointerException) and is swallowed, leaving the layout's own text in place.
            try {
                float fundSize = Utils.round(Float.parseFloat(mutualFundSchemeObject.getFundSize()), 2);
                Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvFundSize);
                tvFundSize.setText(String.valueOf(fundSize) + " " + "Crs");
            } catch (Exception e) {
                //Do nothing
            }

            // The return shown follows mSelectedPeriodIndex, so a period change only needs a
            // redraw, not a new request.
            String periodChange = getPeriodChange(mutualFundSchemeObject);
            boolean isPositive = true;

            // A value such as -2.5 turns isPositive false and is drawn as a rounded value followed
            // by "% p.a" in the negative colour; a non-numeric value such as NA becomes "NA%" with
            // no p.a and keeps the positive colour.
            try {
                if (Float.parseFloat(periodChange) < 0.0f) {
                    isPositive = false;
                }
                tvReturn.setText(String.valueOf(Utils.round(Float.parseFloat(periodChange), 2) + "%")
                        + " " + "p.a");
            } catch (Exception e) {
                tvReturn.setText(periodChange + "%");
            }

            if (isPositive) {
                tvReturn.setTextColor(positiveColor);
            } else {
                tvReturn.setTextColor(negativeColor);
            }

            starView.setValues(mutualFundSchemeObject.getVRRatings());

            // Only the first buy client counts: the button gets its text and the scheme as its tag
            // when that client has a non-empty buy URL.
            if (mutualFundSchemeObject.getMfBuyClientLists() != null && mutualFundSchemeObject.getMfBuyClientLists().size() > 0) {
                if (!TextUtils.isEmpty((mutualFundSchemeObject.getMfBuyClientLists()).get(0).getBuyNowUrl())) {
                    tvInvest.setVisibility(View.VISIBLE);
                    tvInvest.setText((mutualFundSchemeObject.getMfBuyClientLists()).get(0).getButtontext());
                    tvInvest.setOnClickListener(this);
                    tvInvest.setTag(mutualFundSchemeObject);
                } else {
                    tvInvest.setVisibility(View.INVISIBLE);
                }
            }

            // Visibility is then derived again from the tag, so whatever happened above, the
            // button ends up shown only when the tag was set.
            tvInvest.setVisibility(tvInvest.getTag() != null ? View.VISIBLE : View.INVISIBLE);
            // Flag set by loadMutualFundSchemes on the appended promoted scheme, giving that row
            // the promoted background.
            if (mutualFundSchemeObject.isPromotedScheme()) {
                topMutualFundLayout.setBackgroundColor(promotedMFColor);
            }

            // onClick dispatches row clicks on the id top_Mutual_fund_item, and
            // launchMFDetailFragment reads the scheme back from this tag.
            view.setOnClickListener(this);
            view.setTag(mutualFundSchemeObject);
        }

        return view;
    }

    /**
     * Maps the period index to the matching return field, e.g. index 3 reads getR1Year; the
     * mapping must stay in step with getPeriodString.
     */
    private String getPeriodChange(MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject) {
        String periodChange;
        switch (mSelectedPeriodIndex) {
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
            default:
                periodChange = mutualFundSchemeObject.getR1Month();
                break;
        }
        return periodChange;
    }

    /**
     * Gives the short label for the same index mapping, used only in analytics event text; index 4
     * gives 3Y.
     */
    private String getPeriodString() {
        String period;
        switch (mSelectedPeriodIndex) {
            case 0:
                period = "1M";
                break;
            case 1:
                period = "3M";
                break;
            case 2:
                period = "6M";
                break;
            case 3:
                period = "1Y";
                break;
            case 4:
                period = "3Y";
                break;
            default:
                period = "1M";
                break;
        }
        return period;
    }

    /**
     * Reads primaryObjList at mSelectedPOPosition, so setPrimaryListItems must have run and the
     * position must be in range; the result holds the value strings in feed order.
     */
    private ArrayList<String> getSecondaryObjList() {
        ArrayList<MFCategoryModel.MFCategoryItem.SecondaryObj> secondaryObjList = primaryObjList.get(mSelectedPOPosition).getSecondaryObjList();
        ArrayList<String> secondaryObjectives = new ArrayList<>();

        for (int i = 0; i < secondaryObjList.size(); i++) {
            secondaryObjectives.add(secondaryObjList.get(i).getValue());
        }
        return secondaryObjectives;
    }

    /**
     * Shown by populateView in place of rows when the scheme list is null or empty.
     */
    private View getZeroRecordsView() {
        View view = mInflater.inflate(R.layout.view_textview, null);
        TextView tv = (TextView) view.findViewById(R.id.textview);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tv);
        tv.setText("This category has no 5 star rated MF schemes");
        tv.setGravity(Gravity.LEFT);
        return view;
    }

    /**
     * Stores the typed holder on the item view under a keyed tag for onGetViewCalled to pick up,
     * and starts the promotion, category and scheme loading chain each time a holder is created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder thisViewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_stock_share_holding_item, thisViewHolder);
        loadMFPromotionList();
        return holder;
    }

    /**
     * Points mViewHolder and businessObject at this view and item before the asynchronous feed
     * callbacks use them; the untagged slot is then overwritten with the item, and the holder
     * stays under its separate key.
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup viewGroup, Object object, Boolean
            isForYou) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, viewGroup);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_share_holding_item);
        this.businessObject = (BusinessObject) object;
        super.getPopulatedView(convertView, viewGroup, (BusinessObject) object);
        convertView.setTag(this.businessObject);
        return convertView;
    }

    /**
     * Reads the buy details from the first buy client, which mergerObjects may already have
     * replaced with promotion values. The click event is tracked even when the URL is empty, but a
     * tab opens only for a non-empty URL.
     */
    private void launchViewForInvest(View childView) {
        MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = (MutualFundSchemesObject.MutualFundSchemeObject) childView.getTag();
        String url = "";
        String clientShortName = "";
        String buttontext = "";
        String schemeName = "";
        if (mutualFundSchemeObject.getMfBuyClientLists() != null && mutualFundSchemeObject.getMfBuyClientLists().size() > 0) {
            url = mutualFundSchemeObject.getMfBuyClientLists().get(0).getBuyNowUrl();
            clientShortName = mutualFundSchemeObject.getMfBuyClientLists().get(0).getClientShortName();
            buttontext = mutualFundSchemeObject.getMfBuyClientLists().get(0).getButtontext();
            schemeName = mutualFundSchemeObject.getNameOfScheme();


            AnalyticsTracker.getInstance().trackEvent("Buy Direct " + clientShortName, "Android" + " - " + "Click" + " - " + schemeName + " - " + buttontext,
                    title + " - " + mParentSectionName, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

            if (!TextUtils.isEmpty(url)) {
                ((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(null, mContext, mNavigationControl, url);
            }
        }
    }

    /**
     * Opens the scheme's detail screen with the current fragment's section item and the scheme id.
     * The shared navigation control is updated and passed on only when one exists.
     */
    private void launchMFDetailFragment(View childView) {
        BusinessObject businessObject = (BusinessObject) childView.getTag();
        if (businessObject instanceof MutualFundSchemesObject.MutualFundSchemeObject) {
            MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = (MutualFundSchemesObject.MutualFundSchemeObject) businessObject;
            String nameOfScheme = mutualFundSchemeObject.getNameOfScheme();
            MutualFundDetailFragment mutualFundDetailFragment = new MutualFundDetailFragment();
            mutualFundDetailFragment.setSectionItem((((BaseActivity) mContext).getCurrentFragment()).getSectionItem());
            mutualFundDetailFragment.setSchemeId(mutualFundSchemeObject.getSchemeId(), nameOfScheme);
            if (mNavigationControl != null) {
                mNavigationControl.setBusinessObject(mutualFundSchemeObject);
                mNavigationControl.setBusinessObjectId(mutualFundSchemeObject.getSchemeId());
                mutualFundDetailFragment.setNavigationControl(mNavigationControl);
            }

            AnalyticsTracker.getInstance().trackEvent("MF Widget Interactions", "Android" + " - " + "Click" + " - " + mSelectedPrimaryObjective
                    + " - " + getPeriodString() + " - " + nameOfScheme, title + " - " + mParentSectionName, null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

            ((BaseActivity) mContext).changeFragment(mutualFundDetailFragment);

        }
    }

    /**
     * On a category response, rebuilds the objective lists and stops if none has a value.
     * Otherwise it selects the first primary and first secondary objective, so the first primary
     * needs at least one secondary for get(0), then draws the controls and requests schemes with a
     * refresh.
     */
    private void loadMFCategoryList() {
        FeedParams feedParams = new FeedParams("https://feeds.example/mf/categorylisting.htm", MFCategoryModel.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null && response instanceof MFCategoryModel) {
                            setMfCategoryItems(((MFCategoryModel) response).getMfCategoryList());
                            setPrimaryListItems();
                            if (primaryObjList.isEmpty()) {
                                return;
                            }
                            setListItems(0, 0);
                            populateStaticView();
                            loadMutualFundSchemes(true);
                        }
                    }
                }, new Response.ErrorListener() {
            // An error leaves the widget without controls or rows, because nothing further in the
            // chain is started.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // The category feed may be served from cache and is not forced to refresh.
        feedParams.setShouldCache(true);
        feedParams.isToBeRefreshed(false);
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * First link of the chain; the category feed, and therefore the scheme feed, is requested only
     * after a promotion response arrives, so promotionalMFS is already set when the rows are first
     * drawn.
     */
    private void loadMFPromotionList() {
        FeedParams feedParams = new FeedParams("https://portal.example/feed_mf_promotion.cms?feed=json", MFPromotionModel.class, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                if (response != null && response instanceof MFPromotionModel) {
                    setPromotionalMFS(((MFPromotionModel) response).getPromotionalMFS());
                    loadMFCategoryList();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        feedParams.setShouldCache(true);
        feedParams.isToBeRefreshed(false);
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Shows the chosen secondary objective on the label before the request, then asks for four
     * five-star schemes for the selected objectives; the caller passes true in every shown use.
     */
    private void loadMutualFundSchemes(final boolean isToBeRefreshed) {
        mViewHolder.tvSecondaryObj.setText(mSelectedSecondaryObjective);

        String secondaryObjEncoded = mSelectedSecondaryObjective;
        String primaryObjEncoded = mSelectedPrimaryObjective;
        // UTF-8 is a charset every Java platform must support, so in practice the catch does not
        // run.
        try {
            secondaryObjEncoded = URLEncoder.encode(secondaryObjEncoded, "utf-8");
            primaryObjEncoded = URLEncoder.encode(primaryObjEncoded, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Both objectives are passed through URLEncoder before substitution.
        String url = "https://feeds.example/mf/topfund.htm?count=4&fivestarreturn=true&primaryobj={primaryobj}&secondaryobj={secondaryobj}"
                .replace("{primaryobj}", primaryObjEncoded)
                .replace("{secondaryobj}", secondaryObjEncoded);

        FeedParams feedParams = new FeedParams((url), MutualFundSchemesObject.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        ((BaseActivity) mContext).hideProgressBar();
                        // A response with no items leaves mSchemeList as it was, which callers
                        // empty or clear before each reload.
                        if (response != null && response instanceof MutualFundSchemesObject) {
                            MutualFundSchemesObject mutualFundSchemesObject = (MutualFundSchemesObject) response;
                            if (mutualFundSchemesObject.getArrlistItem() != null && mutualFundSchemesObject.getArrlistItem().size() > 0) {
                                setSchemeList(mutualFundSchemesObject.getArrlistItem());
                            }
                            // Only the first promoted entry is used; it is marked promoted and
                            // appended after the regular schemes, creating the list if none exists
                            // yet.
                            if (mutualFundSchemesObject.getPromotedSchemes() != null && mutualFundSchemesObject.getPromotedSchemes().size() > 0) {
                                if (mutualFundSchemesObject.getPromotedSchemes().get(0) != null && mutualFundSchemesObject.getPromotedSchemes().get(0).getMutualFundSchemeObject() != null) {
                                    MutualFundSchemesObject.MutualFundSchemeObject promotedMf = mutualFundSchemesObject.getPromotedSchemes().get(0).getMutualFundSchemeObject();
                                    promotedMf.setPromotedScheme(true);
                                    if (getSchemeList() == null) {
                                        setSchemeList(new ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>());
                                    }
                                    getSchemeList().add(promotedMf);
                                }
                            }

                            // Both branches end in populateView, and an empty result is swapped
                            // for an empty list so populateView shows the zero-records text.
                            if (getSchemeList() != null && getSchemeList().size() > 0) {
                                populateView();
                            } else {
                                setSchemeList(new ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>());
                                populateView();

                            }

                        } else {
                            // A response of an unexpected type is treated like a failure: an empty
                            // list and the zero-records text.
                            setSchemeList(new ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>());
                            populateView();
                        }
                    }
                }, new Response.ErrorListener() {
            // A failed request hides the progress bar and shows the zero-records text instead of
            // rows.
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) mContext).hideProgressBar();
                setSchemeList(new ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>());
                populateView();
            }
        });
        // Scheme responses may be cached, but isToBeRefreshed from the caller controls whether a
        // fresh copy is requested.
        feedParams.setShouldCache(true);
        feedParams.isToBeRefreshed(isToBeRefreshed);
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Tries every scheme against every promotion, so 4 schemes and 3 promotions make 12
     * mergerObjects calls; it runs on every populateView, so a period change reapplies the same
     * overrides.
     */
    private void mergerListItems() {
        if (mSchemeList != null && mSchemeList.size() > 0) {
            if (promotionalMFS != null && promotionalMFS.size() > 0) {
                for (int i = 0; i < mSchemeList.size(); i++) {
                    for (int j = 0; j < promotionalMFS.size(); j++) {
                        MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = mSchemeList.get(i);
                        MFPromotionModel.PromotionalMF promotionalMF = promotionalMFS.get(j);
                        mergerObjects(mutualFundSchemeObject, promotionalMF);
                    }
                }
            }
        }
    }

    /**
     * Matches ids ignoring case, so a promotion for ABC updates a scheme with id abc. Only an
     * existing first buy client is changed, so a scheme without buy clients gets no invest button
     * from a promotion.
     */
    private void mergerObjects(MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject, MFPromotionModel.PromotionalMF promotionalMF) {
        if (promotionalMF != null && !TextUtils.isEmpty(promotionalMF.getScheme_id())) {
            if (mutualFundSchemeObject != null && !TextUtils.isEmpty(mutualFundSchemeObject.getSchemeId())) {
                if (promotionalMF.getScheme_id().equalsIgnoreCase(mutualFundSchemeObject.getSchemeId())) {
                    ArrayList<MutualFundSchemesObject.MutualFundSchemeObject.MFBuyClientList> mfBuyClientLists = mutualFundSchemeObject.getMfBuyClientLists();
                    if (mfBuyClientLists != null && mfBuyClientLists.size() > 0) {
                        mfBuyClientLists.get(0).setBuyNowUrl(promotionalMF.getUrl());
                        mfBuyClientLists.get(0).setButtontext(promotionalMF.getButton_text());
                    }
                }
            }
        }
    }

    /**
     * Sets the title and parent section used in the analytics labels, sends the impression event,
     * then rebuilds the objective radio buttons and attaches the listeners for objective and
     * period changes.
     */
    private void populateStaticView() {
        if (mNavigationControl != null && !TextUtils.isEmpty(mNavigationControl.getParentSection())) {
            mParentSectionName = mNavigationControl.getParentSection();
        }

        if (businessObject instanceof NewsItems) {
            title = ((NewsItems) businessObject).getSectionName();
        } else if (businessObject instanceof NewsItem) {
            title = ((NewsItem) businessObject).getSectionName();
        }

        AnalyticsTracker.getInstance().trackEvent("MF Widget Impression", "Android" + " - " + title, mParentSectionName, null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

        // Removing the old buttons first keeps a second call from duplicating the row.
        mViewHolder.radioGroup.removeAllViews();

        for (int i = 0; i < primaryObjectiveValues.size(); ++i) {
            RadioButton rButton = (RadioButton) mInflater.inflate(R.layout.view_item_radiobutton, null, false);
            rButton.setText(primaryObjectiveValues.get(i));
            // Using the index as the id lets checkedId in the listener be used directly as a
            // position in primaryObjectiveValues; the button is checked before it is added so the
            // group takes it as the initial selection.
            rButton.setId(i);

            if (mSelectedPOPosition == i) {
                rButton.setChecked(true);
            }
            mViewHolder.radioGroup.addView(rButton);
        }

//        Global settings for all the RadioButtons in RadioGroup
        AppThemeChanger.getInstance().setRadioGroupStyle(mContext, mViewHolder.radioGroup, mSelectedPOPosition);

        mViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Re-selecting the current objective does nothing; a new one resets the secondary
                // choice to position 0, recentres and restyles the row, empties the list and
                // reloads.
                if (checkedId != getSelectedPOPosition()) {

                    setListItems(checkedId, 0);
                    AnalyticsTracker.getInstance().trackEvent("MF Widget Interactions", "Android" + " - " + "Click" + " - " +
                                    mSelectedPrimaryObjective + " - " + getPeriodString(), getTitle() + " - " + getParentSectionName(),
                            null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    AppThemeChanger.moveHorizontalScrollViewToCenter(getHolder().radioGroup, checkedId, getHolder().horizontalScrollView);
                    AppThemeChanger.getInstance().setRadioGroupStyle(mContext, group, checkedId);

                    setSchemeList(new ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>());
                    (((BaseActivity) mContext)).showProgressBar();
                    loadMutualFundSchemes(true);
                }
            }
        });

        // The layout's own title text is kept when no section name was found.
        if (businessObject != null && !TextUtils.isEmpty(title)) {
            mViewHolder.tvTitle.setText(title);
        }
        mViewHolder.optionsLayout.setVisibility(View.VISIBLE);
        mViewHolder.tvSecondaryObj.setOnClickListener(this);
        mViewHolder.secondaryOptions.setOnClickListener(this);
        // A period change only swaps the index and redraws from the schemes already loaded, since
        // each scheme holds the returns for every period.
        mViewHolder.mfPeriodButton.setOnCheckChangedListener(new PeriodCompoundButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int position) {
                setSelectedPeriodIndex(position);
                AnalyticsTracker.getInstance().trackEvent("MF Widget Interactions", "Android" + " - " + "Click" + " - " +
                                getPeriodString() + " - " + getSelectedPrimaryObjective(), getTitle() + " - " + getParentSectionName(),
                        null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                populateView();
            }
        });
    }

    /**
     * Clears the previous rows and applies promotion overrides before inflating, so each redraw
     * shows the current list and current buy links.
     */
    private void populateView() {
        mViewHolder.llItemsHolder.removeAllViews();
        mergerListItems();
        if (mSchemeList != null && mSchemeList.size() > 0) {
            for (int position = 0; position < mSchemeList.size(); position++) {
                mViewHolder.llItemsHolder.addView(getListItem(position));
            }

        } else {
            mViewHolder.llItemsHolder.addView(getZeroRecordsView());
        }
    }

    /**
     * Sets both positions first, since getSecondaryObjList reads mSelectedPOPosition;
     * setListItems(2, 0) picks the third primary objective and its first secondary objective. An
     * out-of-range primary position keeps the old primary name.
     */
    private void setListItems(int primaryPosition, int secondaryPosition) {
        mSelectedPOPosition = primaryPosition;
        mSelectedSOPosition = secondaryPosition;
        if (primaryPosition < primaryObjectiveValues.size()) {
            mSelectedPrimaryObjective = primaryObjectiveValues.get(mSelectedPOPosition);
        }
        mSelectedSecondaryObjective = getSecondaryObjList().get(mSelectedSOPosition);
    }

    /**
     * primaryObjList and primaryObjectiveValues both take only primary objects with a non-empty
     * value, so their indexes match.
     */
    private void setPrimaryListItems() {
        // Fresh lists are created on each call, so a new category response fully replaces the
        // earlier options.
        primaryObjList = new ArrayList<>();
        primaryObjectiveValues = new ArrayList<>();
        if (mfCategoryItems != null && mfCategoryItems.size() > 0) {
            for (int i = 0; i < mfCategoryItems.size(); i++) {
                MFCategoryModel.MFCategoryItem item = mfCategoryItems.get(i);
                if (item != null && item.getPrimaryObj() != null) {
                    if (!TextUtils.isEmpty(item.getPrimaryObj().getValue())) {
                        primaryObjList.add(item.getPrimaryObj());
                        primaryObjectiveValues.add(item.getPrimaryObj().getValue());
                    }
                }
            }
        }
    }

    /**
     * Lists the secondary objectives of the selected primary objective, with the current choice
     * passed to the adapter. A pick stores the position and value, empties the rows, shows
     * progress, reloads and closes the pop-up.
     */
    private void showSecondaryObjectivesPopUpMenu(final View anchorView) {
        final ArrayList mSecondaryObjectives = getSecondaryObjList();
        if (mSecondaryObjectives != null && mSecondaryObjectives.size() > 0) {
            final ListPopupWindow listPopupWindow = new ListPopupWindow(mContext);
            listPopupWindow.setModal(true);
            listPopupWindow.setAdapter(new MFSecondaryObjectivesArrayAdapter(mContext, mSecondaryObjectives, mSelectedSOPosition));
            listPopupWindow.setAnchorView(anchorView);
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // The pop-up is half the display width, e.g. 540 pixels on a 1080-pixel-wide display.
            int width = wm.getDefaultDisplay().getWidth() / 2;
            listPopupWindow.setWidth(width);
            listPopupWindow.show();
            listPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View viewClick, int position, long id) {
                    setSelectedSOPosition(position);
                    setSelectedSecondaryObjective((String) mSecondaryObjectives.get(position));
                    getSchemeList().clear();
                    ((BaseActivity) mContext).showProgressBar();
                    loadMutualFundSchemes(true);
                    listPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * The base class handles the click first; the arrow button and the objective label both open
     * the same pop-up, and other ids do nothing here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.top_Mutual_fund_item:
                launchMFDetailFragment(view);
                break;
            case R.id.tv_invest:
                launchViewForInvest(view);
                break;
            case R.id.secondary_options:
            case R.id.tv_secondary_obj:
                showSecondaryObjectivesPopUpMenu(view);
                break;
        }
    }

    /**
     * Holds the views looked up once per inflated layout. The title id comes from
     * com.talrivo.R, not the app's R.
     */
    public class ThisViewHolder extends BaseViewHolder {
        LinearLayout llParent;
        HorizontalScrollView horizontalScrollView;
        LinearLayout llItemsHolder;
        RadioGroup radioGroup;
        TextView tvTitle;
        TextView tvSecondaryObj;
        RelativeLayout optionsLayout;
        ImageButton secondaryOptions;
        PeriodCompoundButton mfPeriodButton;

        /**
         * Looks every view up once per inflated layout and sets the title and label fonts here, so
         * populate calls only change text and listeners.
         */
        public ThisViewHolder(View convertView) {
            llParent = (LinearLayout) convertView.findViewById(R.id.ll_parent);
            horizontalScrollView = (HorizontalScrollView) convertView.findViewById(R.id.horizScroll);
            llItemsHolder = (LinearLayout) convertView.findViewById(R.id.ll_items_holder);
            radioGroup = (RadioGroup) convertView.findViewById(R.id.parent_radio_group);
            tvTitle = (TextView) convertView.findViewById(com.talrivo.R.id.tv_title);
            tvSecondaryObj = (TextView) convertView.findViewById(R.id.tv_secondary_obj);
            optionsLayout = (RelativeLayout) convertView.findViewById(R.id.mf_options_layout);
            secondaryOptions = (ImageButton) convertView.findViewById(R.id.secondary_options);
            mfPeriodButton = (PeriodCompoundButton) convertView.findViewById(R.id.fund_period_button);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, tvTitle);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvSecondaryObj);
        }
    }

    /**
     * These accessors let the anonymous listeners above read and write the shared fields of this
     * view.
     */
    private ThisViewHolder getHolder() {
        return mViewHolder;
    }

    private void setSchemeList(ArrayList<MutualFundSchemesObject.MutualFundSchemeObject> schemeList) {
        mSchemeList = schemeList;
    }

    /**
     * Returns a raw ArrayList, so adding the promoted scheme in loadMutualFundSchemes compiles
     * without a generic check.
     */
    private ArrayList getSchemeList() {
        return mSchemeList;
    }

    private void setSelectedSOPosition(int position) {
        mSelectedSOPosition = position;
    }

    private int getSelectedPOPosition() {
        return mSelectedPOPosition;
    }

    private void setSelectedSecondaryObjective(String selectedSecondaryObjective) {
        mSelectedSecondaryObjective = selectedSecondaryObjective;
    }

    private String getTitle() {
        return title;
    }

    /**
     * Public, unlike the other accessors, though every use shown is an analytics label in this
     * class.
     */
    public String getParentSectionName() {
        return mParentSectionName;
    }

    private String getSelectedPrimaryObjective() {
        return mSelectedPrimaryObjective;
    }

    /**
     * Written only from the period selector callback; getPeriodChange and getPeriodString read the
     * value.
     */
    private void setSelectedPeriodIndex(int index) {
        mSelectedPeriodIndex = index;
    }

    private void setMfCategoryItems(ArrayList<MFCategoryModel.MFCategoryItem> items) {
        mfCategoryItems = items;
    }

    /**
     * Set only from the promotion feed response before the category feed is requested.
     */
    private void setPromotionalMFS(ArrayList<MFPromotionModel.PromotionalMF> promotionalMFS) {
        this.promotionalMFS = promotionalMFS;
    }
}
