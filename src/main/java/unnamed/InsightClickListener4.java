/*
 * Click handler for a smart-alert item whose type picks the action. Type 0 logs an analytics event
 * and then, depending on the insight's entity type, opens a company detail screen or an index
 * screen through the hosting activity. Any other type shows the insight's menu options when it has
 * any.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.fragments.market.IndexFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.model.response.Insight;

import java.util.Map;
import java.util.Objects;

public final class InsightClickListener4 implements View.OnClickListener {
    public final SmartAlertNewsItem holder;
    public final Insight insight;
    /**
     * 0 selects analytics plus navigation; every other value selects the menu branch.
     */
    public final int type;

    public InsightClickListener4(Insight insight, SmartAlertNewsItem holder, int i) {
        this.type = i;
        this.insight = insight;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        SmartAlertNewsItem holder;
        switch (type) {
            case 0:
                holder = this.holder;
                final Insight insight = this.insight;
                // Tracking happens before any entity check, so every type-0 click is logged even
                // when nothing opens; the entity name is the label and the dimensions come from
                // the entity id and name.
                AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                String valueOf = String.valueOf(insight.getEntityNm());
                Map<String, String> smartAlertGaDimension = GADimensions.INSTANCE.getSmartAlertGaDimension("Smart Alerts", "", String.valueOf(insight.getEntityId()), String.valueOf(insight.getEntityNm()));
                instance.getClass();
                AnalyticsTracker2.track("AOS Smart Alerts Clicks", "News", valueOf, smartAlertGaDimension, AnalyticsTarget.GA_SELDELIX);
                // The match ignores case. A stock with an empty id returns without opening
                // anything and without trying the index branch.
                if ("stock".equalsIgnoreCase(insight.getEntityType())) {
                    if (!TextUtils.isEmpty(insight.getEntityId())) {
                        com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                        companyDetailFragment.companyId = insight.getEntityId();
                        companyDetailFragment.companyType = insight.getCompanyType();
                        companyDetailFragment.exchange = insight.getExchange();
                        Context context = holder.getContext();
                        // The cast throws a ClassCastException when the holder's context is not a
                        // BaseActivity2; the null check only catches a missing context.
                        Objects.requireNonNull((BaseActivity2) context);
                        ((BaseActivity2) context).changeFragment(companyDetailFragment);
                    }
                    return;
                }
                if ("index".equalsIgnoreCase(insight.getEntityType()) && !TextUtils.isEmpty(insight.getEntityId())) {
                    IndexFragment indexFragment = new IndexFragment();
                    // The entity name is copied into setName, dn and tn alike.
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(insight.getEntityNm());
                    sectionItem.dn = insight.getEntityNm();
                    sectionItem.tn = insight.getEntityNm();
                    indexFragment.sectionItem = sectionItem;
                    Bundle bundle = new Bundle();
                    // The index screen reads its id and segment from these arguments, and the
                    // segment is the insight's exchange.
                    bundle.putString("index_id", insight.getEntityId());
                    bundle.putString("segment", insight.getExchange());
                    indexFragment.setArguments(bundle);
                    NavigationControl navigationControl = holder.navigationControl;
                    // A holder without a navigationControl throws here, before anything is opened.
                    Objects.requireNonNull(navigationControl);
                    indexFragment.navigationControl = navigationControl;
                    Context context2 = holder.getContext();
                    Objects.requireNonNull((BaseActivity2) context2);
                    ((BaseActivity2) context2).changeFragment(indexFragment);
                    return;
                }
                // Entity types other than stock and index, or an index with an empty id, do
                // nothing beyond the logged click.
                return;
            default:
                holder = this.holder;
                Insight insight2 = this.insight;
                String menuOption = insight2.getMenuOption();
                // A null or empty menu option does nothing. Otherwise the menu uses hostContext
                // (not getContext) and the holder's bottom-sheet listener.
                if (menuOption != null) {
                    if (menuOption.length() != 0) {
                        Context context3 = holder.hostContext;
                        Objects.requireNonNull(context3);
                        MyEtTopicStore.showMenuOptions(context3, insight2, holder.menuBottomSheetItemClickListener);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
