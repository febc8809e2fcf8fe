/*
 * Handles clicks on an insight item and picks one of three actions by clickType. 0 opens the
 * insight's candle chart in a web fragment, 1 opens a company or index screen for the insight's
 * entity, and any other value shows the insight's menu options. Every branch does nothing when
 * insight is null. The host binder supplies the context, the host context for topic lookups, the
 * navigation control and the menu listener. Screen changes go through changeFragment, so the
 * host's context must be a BaseActivity2.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.model.response.GraphData;
import com.et.reader.myet.model.response.Insight;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class InsightClickListener7 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 or 1 goes to the menu branch.
     */
    public final int clickType;

    public final Insight insight;

    public final InsightGraphBinder host;

    public InsightClickListener7(Insight insight, InsightGraphBinder insightGraphBinder, int clickType) {
        this.clickType = clickType;
        this.insight = insight;
        this.host = insightGraphBinder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                Insight insight2 = this.insight;
                if (insight2 != null) {
                    InsightGraphBinder insightGraphBinder = this.host;
                    Context context = insightGraphBinder.getContext();
                    GraphData graphData = insight2.getGraphData();
                    String candleChartUrl = graphData != null ? graphData.getCandleChartUrl() : null;
                    String dimensionEntityNm = insight2.getEntityNm();
                    // The click is tracked before the network check, so it is recorded even when
                    // offline. A null entity name becomes an empty string in the dimension but is
                    // passed unchanged as the third track argument.
                    AnalyticsTracker2.getInstance().track("AOS Smart Alerts Clicks", "Candle Stick", insight2.getEntityNm(), GADimensions.INSTANCE.getSmartAlertGaDimension("Smart Alerts", "", String.valueOf(insight2.getEntityId()), dimensionEntityNm == null ? "" : dimensionEntityNm), AnalyticsTarget.GA_SELDELIX);
                    SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
                    // When offline, a message is shown only if the context is a BaseActivity2, and
                    // the chart is not opened in either case.
                    if (!AppUtilities.isNetworkConnected(context)) {
                        if ((context instanceof BaseActivity2 ? (BaseActivity2) context : null) != null) {
                            BaseActivity2 baseActivity = (BaseActivity2) context;
                            String string2 = ((BaseActivity2) context).getResources().getString(R.string.No_internet_connection);
                            baseActivity.showMessage(string2);
                        }
                        return;
                    }
                    // A missing chart URL continues as an empty string, so decoding and parsing
                    // still run instead of failing on null.
                    if (candleChartUrl == null) {
                        candleChartUrl = "";
                    }
                    try {
                        // If decoding fails (for example a stray '%'), the undecoded URL is
                        // used.
                        String decode = URLDecoder.decode(candleChartUrl, StandardCharsets.UTF_8.displayName());
                        candleChartUrl = decode;
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    // The query parameters are appended after decoding, so they are not decoded
                    // again. In night theme, two more parameters request the dark theme.
                    Uri.Builder builder = Uri.parse(candleChartUrl).buildUpon();
                    prefs = com.et.reader.util.Utils.getmSettings();
                    builder.appendQueryParameter("channel", "etmainandroid");
                    if (AppUtilities.isNightTheme(context)) {
                        builder.appendQueryParameter("darktheme", "true");
                        builder.appendQueryParameter("custom_theme", "dark");
                    }
                    GenericWebFragment genericWebFragment = new GenericWebFragment();
                    // The built URL is stored in the fragment's url field before the fragment
                    // change, and the cast requires the context to be a BaseActivity2.
                    genericWebFragment.url = builder.build().toString();
                    ((BaseActivity2) context).changeFragment(genericWebFragment);
                    return;
                }
                return;
            }
            case 1: {
                Insight insight = this.insight;
                if (insight == null) return;
                // Entity types are matched case-insensitively: a stock opens the company detail
                // screen and an index opens the index screen. Any other type, or an empty entity
                // id, returns without tracking.
                if ("stock".equalsIgnoreCase(insight.getEntityType())) {
                    if (TextUtils.isEmpty(insight.getEntityId())) return;
                    // The label is the 1-based position followed by the alert id. For example,
                    // adapter position 2 and alert id 17 give "3-17", because the int addition
                    // runs before the string concatenation.
                    AnalyticsTracker2.getInstance().track("MyET Clicks", MyEtTopicStore.getCurrentSectionTopic(this.host.hostContext) + "-" + insight.getDpName(), insight.getAdapterPosition() + 1 + "-" + insight.getAlertId(), null, AnalyticsTarget.GA_SELDELIX);
                    com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                    companyDetailFragment.companyId = insight.getEntityId();
                    companyDetailFragment.companyType = insight.getCompanyType();
                    companyDetailFragment.exchange = insight.getExchange();
                    Context context = this.host.getContext();
                    ((BaseActivity2) context).changeFragment(companyDetailFragment);
                    return;
                }
                if (!"index".equalsIgnoreCase(insight.getEntityType())) return;
                if (TextUtils.isEmpty(insight.getEntityId())) return;
                AnalyticsTracker2.getInstance().track("MyET Clicks", MyEtTopicStore.getCurrentSectionTopic(this.host.hostContext) + "-" + insight.getDpName(), insight.getAdapterPosition() + 1 + "-" + insight.getAlertId(), null, AnalyticsTarget.GA_SELDELIX);
                IndexFragment indexFragment = new IndexFragment();
                // The entity name fills the section item's name, dn and tn alike, while the entity
                // id and exchange go into the arguments as index_id and segment.
                SectionItem sectionItem = new SectionItem();
                sectionItem.setName(insight.getEntityNm());
                sectionItem.dn = insight.getEntityNm();
                sectionItem.tn = insight.getEntityNm();
                indexFragment.sectionItem = sectionItem;
                Bundle bundle = new Bundle();
                bundle.putString("index_id", insight.getEntityId());
                bundle.putString("segment", insight.getExchange());
                indexFragment.setArguments(bundle);
                NavigationControl navigationControl = this.host.navigationControl;
                indexFragment.navigationControl = navigationControl;
                Context context = this.host.getContext();
                ((BaseActivity2) context).changeFragment(indexFragment);
                return;
            }
            default: {
                Insight insight = this.insight;
                String menuOption = insight != null ? insight.getMenuOption() : null;
                // Both the host context and the menu listener come from the binder.
                if (menuOption != null && menuOption.length() != 0) {
                    Context hostContext = this.host.hostContext;
                    MyEtTopicStore.showMenuOptions(hostContext, insight, this.host.menuBottomSheetItemClickListener);
                }
                return;
            }
        }
    }
}
