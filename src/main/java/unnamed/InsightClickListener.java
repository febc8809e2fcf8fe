/*
 * Handles taps on an insight item, with the kind field choosing what a tap does. Kind 0 records a
 * price-alert click and, for a stock or index entity, opens the matching detail screen. Any other
 * kind opens the insight's menu options. Screens open through the host's context, which must be a
 * BaseActivity2. Detail screens take their ids, names and exchange from the insight.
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

public final class InsightClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the menu path in the default branch.
     */
    public final int kind;
    public final Insight insight;
    public final InsightItemBinder host;

    public InsightClickListener(final Insight insight, final InsightItemBinder insightItemBinder, final int kind) {
        this.kind = kind;
        this.insight = insight;
        this.host = insightItemBinder;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final InsightItemBinder host = this.host;
        final Insight insight = this.insight;
        switch (kind) {
            default: {
                String menuOption;
                // A null insight yields a null menu option, so no menu is shown.
                if (insight == null) {
                    menuOption = null;
                }
                else {
                    menuOption = insight.getMenuOption();
                }
                // An empty menu option also skips the menu.
                if (menuOption != null && menuOption.length() != 0) {
                    final Context hostContext = host.hostContext;
                    MyEtTopicStore.showMenuOptions(hostContext, insight, host.menuBottomSheetItemClickListener);
                }
                return;
            }
            case 0: {
                final AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                String s;
                if (insight == null) {
                    s = null;
                }
                else {
                    s = insight.getEntityNm();
                }
                // The entity name is null here when insight is null, and it is still passed to the
                // join.
                final String label = TextJoiner.concat("company-", s);
                // With a null insight, String.valueOf on the null operand picks the Object
                // overload, so both id and name dimensions become the four-letter text "null".
                final Map<String, String> smartAlertGaDimension = GADimensions.INSTANCE.getSmartAlertGaDimension("Smart Alerts", "", String.valueOf((insight == null) ? null : insight.getEntityId()), String.valueOf((insight == null) ? null : insight.getEntityNm()));
                // The click is tracked before the null check, so a tap with no insight is still
                // recorded but opens nothing.
                AnalyticsTracker2.track("AOS Smart Alerts Clicks", "Price", label, smartAlertGaDimension, AnalyticsTarget.GA_SELDELIX);
                if (insight == null) {
                    return;
                }
                // The type match ignores case. A stock returns here whatever happens, so it never
                // reaches the index branch; an empty entity id means no tracking and no
                // navigation.
                if ("stock".equalsIgnoreCase(insight.getEntityType())) {
                    if (!TextUtils.isEmpty((CharSequence)insight.getEntityId())) {
                        final AnalyticsTracker2 tracker2 = AnalyticsTracker2.getInstance();
                        // The label uses a one-based position, so an item at adapter position 0
                        // with alert id A gives "1-A".
                        AnalyticsTracker2.track("MyET Clicks", MyEtTopicStore.getCurrentSectionTopic(host.hostContext) + "-" + insight.getDpName(), insight.getAdapterPosition() + 1 + "-" + insight.getAlertId(), null, AnalyticsTarget.GA_SELDELIX);
                        final com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                        companyDetailFragment.companyId = insight.getEntityId();
                        companyDetailFragment.companyType = insight.getCompanyType();
                        companyDetailFragment.exchange = insight.getExchange();
                        // The cast throws ClassCastException if the host context is any other kind
                        // of Context.
                        final Context context = host.getContext();
                        ((BaseActivity2)context).changeFragment(companyDetailFragment);
                    }
                    return;
                }
                if ("index".equalsIgnoreCase(insight.getEntityType()) && !TextUtils.isEmpty((CharSequence)insight.getEntityId())) {
                    final AnalyticsTracker2 tracker3 = AnalyticsTracker2.getInstance();
                    AnalyticsTracker2.track("MyET Clicks", MyEtTopicStore.getCurrentSectionTopic(host.hostContext) + "-" + insight.getDpName(), insight.getAdapterPosition() + 1 + "-" + insight.getAlertId(), null, AnalyticsTarget.GA_SELDELIX);
                    final IndexFragment indexFragment = new IndexFragment();
                    // The entity name fills all three name fields of the section item.
                    final SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(insight.getEntityNm());
                    sectionItem.dn = insight.getEntityNm();
                    sectionItem.tn = insight.getEntityNm();
                    indexFragment.sectionItem = sectionItem;
                    // The index screen reads its id and its segment from these arguments; the
                    // segment is taken from the insight's exchange.
                    final Bundle arguments = new Bundle();
                    arguments.putString("index_id", insight.getEntityId());
                    arguments.putString("segment", insight.getExchange());
                    indexFragment.setArguments(arguments);
                    // The host's navigation control is handed on unchanged to the new fragment.
                    final NavigationControl navigationControl = host.navigationControl;
                    indexFragment.navigationControl = navigationControl;
                    final Context context2 = host.getContext();
                    ((BaseActivity2)context2).changeFragment(indexFragment);
                }
                return;
            }
        }
    }
}
