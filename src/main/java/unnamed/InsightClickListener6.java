/*
 * Click handler for a recommendation item view, with the behaviour chosen by an action code fixed
 * at construction. Action 0 logs an analytics event and opens the insight's report PDF, action 1
 * logs an event and opens a company detail or index screen, and any other code shows the insight's
 * menu options. Every branch reads the owning item view for its context, navigation control and
 * menu listener.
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
import com.et.reader.myet.view.fragments.MyETFragment;
import com.et.reader.recos.model.NewRecosData;

import java.util.Map;

public final class InsightClickListener6 implements View.OnClickListener {
    public final int action;
    public final Insight insight;
    public final RecosItemView owner;

    /**
     * The two-argument form always uses action 0, the report branch.
     */
    public InsightClickListener6(RecosItemView owner, Insight insight) {
        this.action = 0;

        this.owner = owner;
        this.insight = insight;
    }

    public InsightClickListener6(Insight insight, RecosItemView owner, int action) {
        this.action = action;

        this.insight = insight;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        RecosItemView itemView;
        Context context;
        // Any action other than 0 or 1 falls to the menu branch.
        switch (this.action) {
            case 0:
                context = this.owner.context;
                // On a MyET screen the event label is built from the current section topic, e.g.
                // "<topic>-<dpName>-View Report"; anywhere else the click is logged as a Smart
                // Alerts event with entity id and name dimensions.
                if (context instanceof BaseActivity2 && ((BaseActivity2) context).getCurrentFragment() instanceof MyETFragment) {
                    AnalyticsTracker2 analyticsInstance = AnalyticsTracker2.getInstance();
                    String stringBuilder = CompatHelpers.concatFour(MyEtTopicStore.getCurrentSectionTopic(this.owner.context), "-", this.insight != null ? this.insight.getDpName() : null, "-View Report");
                    String entityName = this.insight != null ? this.insight.getEntityNm() : null;
                    // getClass() only forces a null check on the instance; track itself is called
                    // statically.
                    analyticsInstance.getClass();
                    AnalyticsTracker2.track("MyET Clicks", stringBuilder, entityName, null, AnalyticsTarget.GA_SELDELIX);
                } else {
                    AnalyticsTracker2 analyticsInstance2 = AnalyticsTracker2.getInstance();
                    String stringBuilder2 = CompatHelpers.concatTwo("View Report-", this.insight != null ? this.insight.getEntityNm() : null);
                    // String.valueOf turns a null id or name into the text "null", so a missing
                    // insight still yields two dimension values.
                    Map<String, String> dimensions = GADimensions.INSTANCE.getSmartAlertGaDimension("Smart Alerts", "", String.valueOf(this.insight != null ? this.insight.getEntityId() : null), String.valueOf(this.insight != null ? this.insight.getEntityNm() : str));
                    analyticsInstance2.getClass();
                    AnalyticsTracker2.track("AOS Smart Alerts Clicks", "Recos", stringBuilder2, dimensions, AnalyticsTarget.GA_SELDELIX);
                }
                // The analytics event is sent even when no PDF opens; a PDF opens only if the
                // insight has recos data with a non-empty PDF URL.
                if (this.insight != null) {
                    NewRecosData recosData = this.insight.getRecosData();
                    if (recosData != null) {
                        String pdfUrl = recosData.getPdfUrl();
                        if (!TextUtils.isEmpty(pdfUrl)) {
                            Context context3 = this.owner.getContext();
                            TextFormatUtils.openPdf(context3, pdfUrl);
                        }
                    }
                }
                break;
            case 1:
                // With a null insight, or an entity type that is neither stock nor index, or an
                // empty entity id, nothing is logged or opened.
                if (this.insight != null) {
                    itemView = this.owner;
                    if ("stock".equalsIgnoreCase(this.insight.getEntityType())) {
                        if (!TextUtils.isEmpty(this.insight.getEntityId())) {
                            AnalyticsTracker2 analyticsInstance4 = AnalyticsTracker2.getInstance();
                            String stringBuilder3 = StringHelpers.concatThree(MyEtTopicStore.getCurrentSectionTopic(itemView.context), "-", this.insight.getDpName());
                            // Numeric addition happens before concatenation, so adapter position 0
                            // with alert id "A7" gives "1-A7", a one-based position.
                            String stringBuilder4 = this.insight.getAdapterPosition() + 1 + "-" + this.insight.getAlertId();
                            analyticsInstance4.getClass();
                            AnalyticsTracker2.track("MyET Clicks", stringBuilder3, stringBuilder4, null, AnalyticsTarget.GA_SELDELIX);
                            com.et.reader.company.view.NewCompanyDetailFragment companyDetailFragment = new com.et.reader.company.view.NewCompanyDetailFragment();
                            companyDetailFragment.companyId = this.insight.getEntityId();
                            companyDetailFragment.companyType = this.insight.getCompanyType();
                            companyDetailFragment.exchange = this.insight.getExchange();
                            Context context4 = this.owner.getContext();
                            ((BaseActivity2) context4).changeFragment(companyDetailFragment);
                            break;
                        }
                    } else if ("index".equalsIgnoreCase(this.insight.getEntityType()) && !TextUtils.isEmpty(this.insight.getEntityId())) {
                        AnalyticsTracker2 analyticsInstance5 = AnalyticsTracker2.getInstance();
                        String stringBuilder5 = StringHelpers.concatThree(MyEtTopicStore.getCurrentSectionTopic(itemView.context), "-", this.insight.getDpName());
                        String stringBuilder6 = this.insight.getAdapterPosition() + 1 + "-" + this.insight.getAlertId();
                        analyticsInstance5.getClass();
                        AnalyticsTracker2.track("MyET Clicks", stringBuilder5, stringBuilder6, null, AnalyticsTarget.GA_SELDELIX);
                        IndexFragment indexFragment = new IndexFragment();
                        // Name, dn and tn of the section item all carry the entity name.
                        SectionItem sectionItem = new SectionItem();
                        sectionItem.setName(this.insight.getEntityNm());
                        sectionItem.dn = this.insight.getEntityNm();
                        sectionItem.tn = this.insight.getEntityNm();
                        indexFragment.sectionItem = sectionItem;
                        Bundle bundle = new Bundle();
                        // The index screen reads its index id and exchange segment from these
                        // argument keys.
                        bundle.putString("index_id", this.insight.getEntityId());
                        bundle.putString("segment", this.insight.getExchange());
                        indexFragment.setArguments(bundle);
                        // The item view's navigation control is passed on so the new screen shares
                        // it.
                        indexFragment.navigationControl = this.owner.navigationControl;
                        Context context5 = this.owner.getContext();
                        ((BaseActivity2) context5).changeFragment(indexFragment);
                        break;
                    }
                }
                break;
            default:
                Insight insight2 = this.insight;
                if (insight2 != null) {
                    str = insight2.getMenuOption();
                }
                // The menu is shown only when the insight has a non-empty menu option string.
                if (str != null && str.length() != 0) {
                    MyEtTopicStore.showMenuOptions(this.owner.context, this.insight, this.owner.menuBottomSheetItemClickListener);
                }
                break;
        }
    }
}
