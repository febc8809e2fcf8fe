/*
 * Builds a list of mutual fund scheme rows sorted by a chosen return period, followed by one
 * highlighted featured scheme, and handles taps on those rows. The caller fills schemes,
 * featuredSchemes, title, returnPeriod and layoutResId, then calls populateView. populateView
 * inflates the layout once, clears the row container and adds one row per named scheme; an empty
 * scheme list shows a no-records message instead. Each row and invest button carries its scheme as
 * a view tag, which onClick reads to open the first buy-now link or push a scheme detail fragment.
 * Clicks are logged to analytics with labels prefixed by gaPosition.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.MutualFundDetailFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.views.StarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class MutualFundPagerView extends BaseCustomView implements View.OnClickListener {
    /**
     * Number put in front of every analytics label, as in "2 - <scheme name>"; it is set through
     * setGaPosition.
     */
    public int gaPosition;
    public View rootView;
    /**
     * Scheme objects for the main rows. populateView sorts this list in place, so the caller's
     * list order changes.
     */
    public ArrayList schemes;
    public String title;
    /**
     * Only the first element is rendered, as a highlighted row after the sorted schemes, and only
     * when schemes is non-empty.
     */
    public ArrayList featuredSchemes;
    public LinearLayout itemContainer;
    /**
     * Period index from 0 to 6, running from one month through since launch; -1 is treated as 4,
     * the three-year period.
     */
    public int returnPeriod;

    /**
     * Layout inflated into this view the first time populateView runs.
     */
    public int layoutResId;

    /**
     * Maps returnPeriod to the matching comparator inner class of MutualFundSchemesObject. The
     * throwaway MutualFundSchemesObject(0) exists only because inner-class instances need an outer
     * instance. Indices outside 0 to 6 also get the three-year comparator, and the ordering itself
     * is whatever those comparators define.
     */
    private Comparator<MutualFundSchemesObject.MutualFundSchemeObject> getReturnPeriodComparator() {
        MutualFundSchemesObject mutualFundSchemesObject = new MutualFundSchemesObject(0);
        // -1 falls back to the three-year period
        switch (returnPeriod == -1 ? 4 : returnPeriod) {
            case 0:
                return mutualFundSchemesObject.new OneMonthComparator();
            case 1:
                return mutualFundSchemesObject.new ThreeMonthComparator();
            case 2:
                return mutualFundSchemesObject.new SixMonthComparator();
            case 3:
                return mutualFundSchemesObject.new OneYearComparator();
            case 4:
                return mutualFundSchemesObject.new ThreeYearComparator();
            case 5:
                return mutualFundSchemesObject.new FiveYearComparator();
            case 6:
                return mutualFundSchemesObject.new SinceLaunchComparator();
            default:
                return mutualFundSchemesObject.new ThreeYearComparator();
        }
    }

    /**
     * Inflated with no parent, so the caller adds it to itemContainer itself; the message is
     * left-aligned and uses the Montserrat regular font.
     */
    private View getZeroRecordsView() {
        View inflate = inflater.inflate(R.layout.view_textview, null);
        TextView textView = (TextView) inflate.findViewById(R.id.textview);
        textView.setText("This category has no 5 star rated MF schemes");
        textView.setTypeface(FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf"));
        textView.setGravity(Gravity.LEFT);
        return inflate;
    }

    /**
     * Two tap targets share this listener, and populateView tags each with its scheme. A row tap
     * opens the first buy client's link when any buy client exists, otherwise it opens the detail
     * screen, and then it logs its own event. A row tap with a non-empty buy link therefore logs
     * twice, once inside openBuyNowUrl and once here.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.mf_contextual_item_parent_container) {
            BusinessObject businessObject = (BusinessObject) view.getTag();
            if (businessObject instanceof MutualFundSchemesObject.MutualFundSchemeObject) {
                MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = (MutualFundSchemesObject.MutualFundSchemeObject) businessObject;
                String nameOfScheme = mutualFundSchemeObject.getNameOfScheme();
                if (mutualFundSchemeObject.getMfBuyClientLists() != null && mutualFundSchemeObject.getMfBuyClientLists().size() > 0) {
                    openBuyNowUrl(mutualFundSchemeObject.getMfBuyClientLists().get(0).getBuyNowUrl());
                } else {
                    MutualFundDetailFragment mutualFundDetailFragment = new MutualFundDetailFragment();
                    // The hosting context must be a BaseActivity2; any other context fails this
                    // cast.
                    BaseActivity2 baseActivity = (BaseActivity2) context;
                    BaseFragment baseFragment = baseActivity.currentFragment;
                    if (baseFragment == null) {
                        baseFragment = null;
                    }
                    // The detail fragment takes the current fragment's sectionItem only when a
                    // current fragment exists.
                    if (baseFragment != null) {
                        mutualFundDetailFragment.sectionItem = baseFragment.sectionItem;
                    }
                    mutualFundDetailFragment.schemeId = mutualFundSchemeObject.getSchemeId();
                    mutualFundDetailFragment.schemeName = nameOfScheme;
                    NavigationControl navigationControl = this.navigationControl;
                    // Without a navigationControl the detail fragment opens with no business
                    // object or id attached.
                    if (navigationControl != null) {
                        navigationControl.setBusinessObject(mutualFundSchemeObject);
                        this.navigationControl.setBusinessObjectId(mutualFundSchemeObject.getSchemeId());
                        mutualFundDetailFragment.setNavigationControl(this.navigationControl);
                    }
                    baseActivity.changeFragment(mutualFundDetailFragment);
                }
                // With gaPosition 3 and the scheme "Alpha Fund", the label is "3 - Alpha Fund".
                final String str = this.gaPosition + " - " + nameOfScheme;
                AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                Map<String, String> eTHomePageGADimension = GADimensions.getETHomePageGADimension();
                analyticsTracker.getClass();
                AnalyticsTracker2.track("AOS HP Clicks", "MF Widget", str, eTHomePageGADimension, AnalyticsTarget.GA_SELDELIX);
            }
        } else if (view.getId() == R.id.tv_invest) {
            // The invest button only gets this listener when its first buy client has a non-empty
            // URL, but the list is still checked before use.
            MutualFundSchemesObject.MutualFundSchemeObject tag = (MutualFundSchemesObject.MutualFundSchemeObject) view.getTag();
            if (tag != null && tag.getMfBuyClientLists() != null && tag.getMfBuyClientLists().size() > 0) {
                openBuyNowUrl(tag.getMfBuyClientLists().get(0).getBuyNowUrl());
            }
        }
    }

    /**
     * Returns the raw return string for the period chosen by returnPeriod, using the same index
     * order as the comparator. -1 yields the three-year return, and indices outside 0 to 6 yield
     * the one-month return. populateView parses the string; this method does not.
     */
    public final String getReturnForPeriod(MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject) {
        int i = returnPeriod;
        if (i == -1) {
            i = 4;
        }
        switch (i) {
            case 0:
                return mutualFundSchemeObject.getR1Month();
            case 1:
                return mutualFundSchemeObject.getR3Month();
            case 2:
                return mutualFundSchemeObject.getR6Month();
            case 3:
                return mutualFundSchemeObject.getR1Year();
            case 4:
                return mutualFundSchemeObject.getR3Year();
            case 5:
                return mutualFundSchemeObject.getR5Year();
            case 6:
                return mutualFundSchemeObject.getSinceLaunch();
            default:
                return mutualFundSchemeObject.getR1Month();
        }
    }

    /**
     * Must run after the data fields are set. Calling it again rebuilds the rows from scratch
     * because the container is cleared first.
     */
    public final void populateView() {
        ArrayList arrayList = this.featuredSchemes;
        // The layout is inflated and attached only once; later calls reuse rootView and just look
        // the views up again.
        if (this.rootView == null) {
            this.rootView = this.inflater.inflate(this.layoutResId, this, true);
        }
        this.itemContainer = (LinearLayout) this.rootView.findViewById(R.id.ll_mf_pager_item_parent);
        TextView textView = (TextView) this.rootView.findViewById(R.id.top_mf_pager_title);
        // The title view is optional in the layout, so a missing one is skipped.
        if (textView != null) {
            textView.setText(title);
        }
        ArrayList arrayList2 = this.schemes;
        if (arrayList2 != null && arrayList2.size() > 0) {
            this.itemContainer.removeAllViews();
            // Sorting happens before the rows are built, so the order on screen is the
            // comparator's order.
            Collections.sort(arrayList2, getReturnPeriodComparator());
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject = (MutualFundSchemesObject.MutualFundSchemeObject) it.next();
                View inflate = this.inflater.inflate(R.layout.top_mf_pager_item, this.itemContainer, false);
                View findViewById = inflate.findViewById(R.id.mf_contextual_item_parent_container);
                StarView starView = (StarView) inflate.findViewById(R.id.star_rating);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tv_fundName);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tv_return);
                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_fund_size);
                TextView textView5 = (TextView) inflate.findViewById(R.id.tv_invest);
                // A scheme with an empty name gets no row at all, so it can never be tapped.
                if (!TextUtils.isEmpty(mutualFundSchemeObject.getNameOfScheme())) {
                    textView2.setText(mutualFundSchemeObject.getNameOfScheme());
                    try {
                        // For fund size, an empty value gives "N.A" and unparsable text blanks the
                        // field. Otherwise the number goes through NumberUtils.roundToDecimals
                        // with 2 and is shown as "₹ <value> Cr".
                        if (!TextUtils.isEmpty(mutualFundSchemeObject.getFundSize())) {
                            float fundSize = Float.parseFloat(mutualFundSchemeObject.getFundSize());
                            SharedPreferences preferences = AppPreferences.prefs;
                            textView4.setText("\u20b9 " + String.valueOf(NumberUtils.roundToDecimals(2, fundSize)) + " Cr");
                        } else {
                            textView4.setText("N.A");
                        }
                    } catch (Exception e) {
                        textView4.setText("");
                    }
                    String returnForPeriod = getReturnForPeriod(mutualFundSchemeObject);
                    // The sign flag starts as non-negative. If parsing throws, the text becomes
                    // "N.A" but the flag stays true, so "abc" still gets the green arrow styling.
                    // "-2.5" sets it false and gives red styling, while "0" counts as
                    // non-negative.
                    boolean z = true;
                    if (!TextUtils.isEmpty(returnForPeriod)) {
                        try {
                            z = !(Float.parseFloat(returnForPeriod) < 0.0f);
                            float returnValue = Float.parseFloat(returnForPeriod);
                            SharedPreferences preferences2 = AppPreferences.prefs;
                            textView3.setText(String.valueOf(NumberUtils.roundToDecimals(2, returnValue)) + "%");
                        } catch (Exception e2) {
                            textView3.setText("N.A");
                        }
                        if (z) {
                            textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_arrow, 0, 0, 0);
                            textView3.setCompoundDrawablePadding(4);
                            textView3.setTextColor(this.context.getColor(R.color.color_009060));
                        } else {
                            textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_arrow, 0, 0, 0);
                            textView3.setCompoundDrawablePadding(2);
                            textView3.setTextColor(this.context.getColor(R.color.color_ed193b));
                        }
                    } else {
                        // An empty return shows "N.A" in the neutral colour with no arrow drawable
                        // set.
                        textView3.setText("N.A");
                        textView3.setTextColor(this.context.getColor(R.color.color_000000_e4e4e4));
                    }
                    starView.setValues(mutualFundSchemeObject.getVRRatings());
                    // The invest button is shown with the first buy client's label only when that
                    // client has a non-empty URL. INVISIBLE keeps the button's space, so the rows
                    // stay aligned.
                    if (mutualFundSchemeObject.getMfBuyClientLists() != null && mutualFundSchemeObject.getMfBuyClientLists().size() > 0) {
                        if (!TextUtils.isEmpty(mutualFundSchemeObject.getMfBuyClientLists().get(0).getBuyNowUrl())) {
                            textView5.setVisibility(View.VISIBLE);
                            textView5.setText(mutualFundSchemeObject.getMfBuyClientLists().get(0).getButtontext());
                            textView5.setOnClickListener(this);
                            textView5.setTag(mutualFundSchemeObject);
                        } else {
                            textView5.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        textView5.setVisibility(View.INVISIBLE);
                    }
                    // onClick reads this tag back to find the tapped scheme.
                    findViewById.setOnClickListener(this);
                    findViewById.setTag(mutualFundSchemeObject);
                    this.itemContainer.addView(inflate);
                }
            }
            // This block sits inside the non-empty branch, so with no schemes the featured scheme
            // is not shown either. A null first element is also skipped.
            if (arrayList != null && arrayList.size() > 0) {
                MutualFundSchemesObject.MutualFundSchemeObject mutualFundSchemeObject2 = (MutualFundSchemesObject.MutualFundSchemeObject) arrayList.get(0);
                if (mutualFundSchemeObject2 != null) {
                    View inflate2 = this.inflater.inflate(R.layout.top_mf_pager_item, this.itemContainer, false);
                    View findViewById2 = inflate2.findViewById(R.id.mf_contextual_item_parent_container);
                    StarView starView2 = (StarView) inflate2.findViewById(R.id.star_rating);
                    TextView textView6 = (TextView) inflate2.findViewById(R.id.tv_fundName);
                    TextView textView7 = (TextView) inflate2.findViewById(R.id.tv_return);
                    TextView textView8 = (TextView) inflate2.findViewById(R.id.tv_fund_size);
                    TextView textView9 = (TextView) inflate2.findViewById(R.id.tv_invest);
                    // Unlike the sorted rows, the featured row is added even when its name is
                    // empty; only the name text and the highlight background depend on it.
                    if (!TextUtils.isEmpty(mutualFundSchemeObject2.getNameOfScheme())) {
                        textView6.setText(mutualFundSchemeObject2.getNameOfScheme());
                        findViewById2.setBackgroundColor(this.context.getColor(R.color.color_fff2f4_282121));
                    }
                    try {
                        if (!TextUtils.isEmpty(mutualFundSchemeObject2.getFundSize())) {
                            float fundSize2 = Float.parseFloat(mutualFundSchemeObject2.getFundSize());
                            SharedPreferences preferences3 = AppPreferences.prefs;
                            textView8.setText("\u20b9 " + String.valueOf(NumberUtils.roundToDecimals(2, fundSize2)) + " Cr");
                        } else {
                            textView8.setText("N.A");
                        }
                    } catch (Exception e3) {
                        textView8.setText("");
                    }
                    String returnForPeriod2 = getReturnForPeriod(mutualFundSchemeObject2);
                    boolean z = true;
                    // The sign and fallback rules are the same as for the sorted rows, except that
                    // non-negative returns here use arrow padding 2 rather than 4.
                    if (!TextUtils.isEmpty(returnForPeriod2)) {
                        try {
                            z = !(Float.parseFloat(returnForPeriod2) < 0.0f);
                            float returnValue2 = Float.parseFloat(returnForPeriod2);
                            SharedPreferences preferences4 = AppPreferences.prefs;
                            textView7.setText(String.valueOf(NumberUtils.roundToDecimals(2, returnValue2)) + "%");
                        } catch (Exception e4) {
                            textView7.setText("N.A");
                        }
                        if (z) {
                            textView7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_arrow, 0, 0, 0);
                            textView7.setCompoundDrawablePadding(2);
                            textView7.setTextColor(this.context.getColor(R.color.color_009060));
                        } else {
                            textView7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_arrow, 0, 0, 0);
                            textView7.setCompoundDrawablePadding(2);
                            textView7.setTextColor(this.context.getColor(R.color.color_ed193b));
                        }
                    } else {
                        textView7.setText("N.A");
                        textView7.setTextColor(this.context.getColor(R.color.color_000000_e4e4e4));
                    }
                    starView2.setValues(mutualFundSchemeObject2.getVRRatings());
                    if (mutualFundSchemeObject2.getMfBuyClientLists() != null && mutualFundSchemeObject2.getMfBuyClientLists().size() > 0) {
                        if (!TextUtils.isEmpty(mutualFundSchemeObject2.getMfBuyClientLists().get(0).getBuyNowUrl())) {
                            textView9.setVisibility(View.VISIBLE);
                            textView9.setText(mutualFundSchemeObject2.getMfBuyClientLists().get(0).getButtontext());
                            textView9.setOnClickListener(this);
                            textView9.setTag(mutualFundSchemeObject2);
                        } else {
                            textView9.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        textView9.setVisibility(View.INVISIBLE);
                    }
                    findViewById2.setOnClickListener(this);
                    findViewById2.setTag(mutualFundSchemeObject2);
                    this.itemContainer.addView(inflate2);
                    return;
                }
                return;
            }
            return;
        }
        // Container is cleared on this path too, as on the non-empty path.
        this.itemContainer.removeAllViews();
        // When schemes is null or empty, this message is the only child left in the container.
        this.itemContainer.addView(getZeroRecordsView());
    }

    /**
     * Must be set before the user can tap, since both click paths read gaPosition when building
     * labels.
     */
    public void setGaPosition(int i) {
        this.gaPosition = i;
    }

    /**
     * Does nothing for a null or empty URL. Otherwise it logs "gaPosition - url" and asks the
     * hosting BaseActivity2's current fragment to open the link, so a current fragment must be
     * present.
     */
    public final void openBuyNowUrl(String str) {
        if (!TextUtils.isEmpty(str)) {
            final String str2 = this.gaPosition + " - " + str;
            AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
            Map<String, String> eTHomePageGADimension = GADimensions.getETHomePageGADimension();
            analyticsTracker.getClass();
            AnalyticsTracker2.track("AOS HP Clicks", "MF Widget", str2, eTHomePageGADimension, AnalyticsTarget.GA_SELDELIX);
            BaseFragment baseFragment = ((BaseActivity2) this.context).currentFragment;
            (baseFragment == null ? null : baseFragment).openUrl(this.context, null, str);
        }
    }

    /**
     * The int is passed straight to BaseCustomView; no rows exist until populateView runs.
     */
    public MutualFundPagerView(Context context, int i) {
        super(context, i);
    }
}
