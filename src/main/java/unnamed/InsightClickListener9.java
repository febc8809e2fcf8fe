/*
 * Handles taps on an insight card, with actionType choosing what the tap does. Type 0 logs a
 * smart-alert click, then opens the insight's candle chart URL in a web fragment with channel and
 * theme parameters added, or shows a no-internet message when offline. Type 1 logs a MyET click
 * and opens the company page for a stock or the index page for an index. Every other type opens
 * the insight's menu options sheet when it has any. A null insight makes every type do nothing.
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
import java.util.Map;

public final class InsightClickListener9 implements View.OnClickListener {
    public final int actionType;
    public final Insight insight;
    public final InsightGraphHolder host;

    public InsightClickListener9(Insight insight, InsightGraphHolder host, int actionType) {
        this.actionType = actionType;
        this.insight = insight;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        String menuOption = null;
        BaseActivity2 activity = null;
        // Both tracked branches send their events to this same analytics target.
        AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
        Insight insight = this.insight;
        InsightGraphHolder host = this.host;
        Context context;
        switch (actionType) {
            // The click is tracked before the network check, so it is logged even when the chart
            // can't be opened.
            case 0:
                if (insight != null) {
                    context = host.getContext();
                    GraphData graphData = insight.getGraphData();
                    String candleChartUrl;
                    if (graphData != null) {
                        candleChartUrl = graphData.getCandleChartUrl();
                    } else {
                        candleChartUrl = null;
                    }

                    AnalyticsTracker2.getInstance();
                    String entityNm = insight.getEntityNm();
                    GADimensions dimensions = GADimensions.INSTANCE;
                    String entityId = String.valueOf(insight.getEntityId());
                    String entityName = insight.getEntityNm();
                    // Only the dimension map gets the empty-string fallback; the event label
                    // passes the raw name, which may be null.
                    if (entityName == null) {
                        entityName = "";
                    }

                    Map<String, String> gaDimensions = dimensions.getSmartAlertGaDimension("Smart Alerts", "", entityId, entityName);
                    AnalyticsTracker2.track("AOS Smart Alerts Clicks", "Candle Stick", entityNm, gaDimensions, target);
                    SharedPreferences prefs = com.et.reader.util.Utils.getmSettings();
                    // Offline, nothing is opened; the message appears only when the host context
                    // is a BaseActivity2.
                    if (!AppUtilities.isNetworkConnected(context)) {
                        if (context instanceof BaseActivity2) {
                            activity = (BaseActivity2) context;
                        }

                        if (activity != null) {
                            activity.showMessage(((BaseActivity2) context).getResources().getString(R.string.No_internet_connection));
                        }
                    } else {
                        // A missing chart URL becomes empty, so the page opened then carries only
                        // the added query parameters.
                        if (candleChartUrl == null) {
                            candleChartUrl = "";
                        }

                        try {
                            // The stored URL is percent-encoded; "%3F" decodes to "?". If decoding
                            // fails (for example a stray '%'), the URL is kept as it was.
                            String decodedUrl = URLDecoder.decode(candleChartUrl, StandardCharsets.UTF_8.displayName());
                            candleChartUrl = decodedUrl;
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                        Uri.Builder builder = Uri.parse(candleChartUrl).buildUpon();
                        prefs = com.et.reader.util.Utils.getmSettings();
                        // For example, a decoded URL ending in "chart?id=5" becomes
                        // "chart?id=5&channel=etmainandroid", with
                        // "&darktheme=true&custom_theme=dark" appended when the night theme is on.
                        Uri.Builder urlBuilder = builder.appendQueryParameter("channel", "etmainandroid");
                        if (AppUtilities.isNightTheme(context)) {
                            urlBuilder.appendQueryParameter("darktheme", "true");
                            urlBuilder.appendQueryParameter("custom_theme", "dark");
                        }

                        // The online path requires the host context to be a BaseActivity2, since
                        // the fragment is shown through it.
                        GenericWebFragment webFragment = new GenericWebFragment();
                        webFragment.url = urlBuilder.build().toString();
                        ((BaseActivity2) context).changeFragment(webFragment);
                    }
                }
                return;
            case 1:
                if (insight != null) {
                    // Entity types match ignoring case; any other type, or an empty entity id,
                    // opens nothing and logs nothing.
                    if ("stock".equalsIgnoreCase(insight.getEntityType())) {
                        if (!TextUtils.isEmpty(insight.getEntityId())) {
                            AnalyticsTracker2.getInstance();
                            // The action joins the current section topic and the insight's display
                            // name with "-".
                            String action = TextJoiner.join(MyEtTopicStore.getCurrentSectionTopic(host.hostContext), "-", insight.getDpName());
                            // Addition runs before concatenation, so adapter position 2 with alert
                            // id 77 gives the label "3-77".
                            String label = insight.getAdapterPosition() + 1 + "-" + insight.getAlertId();
                            AnalyticsTracker2.track("MyET Clicks", action, label, null, target);
                            // The company page gets the entity id, company type and exchange as
                            // fields before it is shown.
                            CompanyDetailFragment companyFragment = new CompanyDetailFragment();
                            companyFragment.companyId = insight.getEntityId();
                            companyFragment.companyType = insight.getCompanyType();
                            companyFragment.exchange = insight.getExchange();
                            context = host.getContext();
                            ((BaseActivity2) context).changeFragment(companyFragment);
                        }
                    } else if ("index".equalsIgnoreCase(insight.getEntityType()) && !TextUtils.isEmpty(insight.getEntityId())) {
                        AnalyticsTracker2.getInstance();
                        String action = TextJoiner.join(MyEtTopicStore.getCurrentSectionTopic(host.hostContext), "-", insight.getDpName());
                        String label = insight.getAdapterPosition() + 1 + "-" + insight.getAlertId();
                        AnalyticsTracker2.track("MyET Clicks", action, label, null, target);
                        // The entity name fills all three name fields of the section item, and the
                        // entity id and exchange go in as the index_id and segment arguments.
                        IndexFragment indexFragment = new IndexFragment();
                        SectionItem sectionItem = new SectionItem();
                        sectionItem.setName(insight.getEntityNm());
                        sectionItem.dn = insight.getEntityNm();
                        sectionItem.tn = insight.getEntityNm();
                        indexFragment.sectionItem = sectionItem;
                        Bundle arguments = new Bundle();
                        arguments.putString("index_id", insight.getEntityId());
                        arguments.putString("segment", insight.getExchange());
                        indexFragment.setArguments(arguments);
                        NavigationControl navigationControl = host.navigationControl;
                        indexFragment.navigationControl = navigationControl;
                        context = host.getContext();
                        ((BaseActivity2) context).changeFragment(indexFragment);
                    }
                }
                return;
            // Reached for any actionType other than 0 and 1; the sheet opens only for a non-empty
            // menu option and uses the host's hostContext rather than getContext().
            default:
                if (insight != null) {
                    menuOption = insight.getMenuOption();
                }

                if (menuOption != null && menuOption.length() != 0) {
                    context = host.hostContext;
                    MyEtTopicStore.showMenuOptions(context, insight, host.menuBottomSheetItemClickListener);
                }
        }
    }
}
