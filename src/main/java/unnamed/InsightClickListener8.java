/*
 * Handles taps on one insight row, and the action type picks what a tap does. Type 0 always logs
 * an alert-click event. Then, for a stock or index entity with a non-empty id, it logs a second
 * click event and opens a company detail screen or an index screen through the host's activity.
 * Any other type shows the insight's menu options through the host, but only when the insight has
 * a non-empty menu option. The three fields are fixed at construction and read on every tap.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.model.response.Insight;

import java.util.Objects;

public final class InsightClickListener8 implements View.OnClickListener {
    /**
     * Zero takes the logging and navigation path; every other value takes the menu path.
     */
    public final int actionType;
    /**
     * May be null; each branch checks it before reading it.
     */
    public final Insight insight;
    public final InsightFragmentHost host;

    public InsightClickListener8(Insight insight, InsightFragmentHost host, int actionType) {
        this.actionType = actionType;
        this.insight = insight;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        String lowerCase;
        switch (this.actionType) {
            case 0:
                Insight insight = this.insight;
                InsightFragmentHost insightFragmentHost = this.host;
                AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
                String str = null;
                String n = TextJoiner.withPrefix("index-", insight != null ? insight.getEntityNm() : null);
                GADimensions gADimensions = GADimensions.INSTANCE;
                // String.valueOf on a null id gives the text "null", so the dimension still gets a
                // value when there is no insight.
                String valueOf = String.valueOf(insight != null ? insight.getEntityId() : null);
                if (insight != null) {
                    str = insight.getEntityNm();
                }
                // This event fires on every type-0 tap, even with a null insight, before any
                // entity-type check.
                analyticsTracker2.track("AOS Smart Alerts Clicks", "Price", n, gADimensions.getSmartAlertGaDimension("Smart Alerts", "", valueOf, String.valueOf(str)), AnalyticsTarget.GA_SELDELIX);
                if (insight != null) {
                    // Entity types are compared ignoring case, so "STOCK" also matches; types
                    // other than stock or index end the tap after the first event.
                    if ("stock".equalsIgnoreCase(insight.getEntityType())) {
                        if (!TextUtils.isEmpty(insight.getEntityId())) {
                            // The label adds before it concatenates, so it is 1-based: adapter
                            // position 2 and alert id "a9" give "3-a9".
                            AnalyticsTracker2.getInstance().track("MyET Clicks", StringConcat.join(MyEtTopicStore.getCurrentSectionTopic(insightFragmentHost.hostContext), "-", insight.getDpName()), insight.getAdapterPosition() + 1 + "-" + insight.getAlertId(), null, AnalyticsTarget.GA_SELDELIX);
                            CompanyDetailFragment companyDetailFragment = new CompanyDetailFragment();
                            companyDetailFragment.companyId = insight.getEntityId();
                            companyDetailFragment.companyType = insight.getCompanyType();
                            companyDetailFragment.exchange = insight.getExchange();
                            Context context = insightFragmentHost.getContext();
                            // Throws NullPointerException if the host has no context; the cast
                            // then needs the context to be a BaseActivity2, or it throws
                            // ClassCastException.
                            Objects.requireNonNull(context);
                            ((BaseActivity2) context).changeFragment(companyDetailFragment);
                        }
                    } else if ("index".equalsIgnoreCase(insight.getEntityType()) && !TextUtils.isEmpty(insight.getEntityId())) {
                        AnalyticsTracker2.getInstance().track("MyET Clicks", StringConcat.join(MyEtTopicStore.getCurrentSectionTopic(insightFragmentHost.hostContext), "-", insight.getDpName()), insight.getAdapterPosition() + 1 + "-" + insight.getAlertId(), null, AnalyticsTarget.GA_SELDELIX);
                        IndexFragment indexFragment = new IndexFragment();
                        // The entity name fills the name, dn and tn fields alike.
                        SectionItem sectionItem = new SectionItem();
                        sectionItem.setName(insight.getEntityNm());
                        sectionItem.dn = insight.getEntityNm();
                        sectionItem.tn = insight.getEntityNm();
                        indexFragment.sectionItem = sectionItem;
                        Bundle bundle = new Bundle();
                        // The index screen reads its id and exchange from these argument keys,
                        // "index_id" and "segment".
                        bundle.putString("index_id", insight.getEntityId());
                        bundle.putString("segment", insight.getExchange());
                        indexFragment.setArguments(bundle);
                        // The host's navigation control is handed to the new index screen.
                        indexFragment.navigationControl = insightFragmentHost.navigationControl;
                        Context context2 = insightFragmentHost.getContext();
                        Objects.requireNonNull(context2);
                        ((BaseActivity2) context2).changeFragment(indexFragment);
                    }
                }
                return;
            default:
                Insight insight2 = this.insight;
                InsightFragmentHost insightFragmentHost2 = this.host;
                if (insight2 != null) {
                    lowerCase = insight2.getMenuOption();
                } else {
                    lowerCase = null;
                }
                // With a null insight the option is null too, so nothing is shown.
                if (lowerCase != null && lowerCase.length() != 0) {
                    MyEtTopicStore.showMenuOptions(insightFragmentHost2.hostContext, insight2, insightFragmentHost2.menuBottomSheetItemClickListener);
                    return;
                }
                return;
        }
    }
}
