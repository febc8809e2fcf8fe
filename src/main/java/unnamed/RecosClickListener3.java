/*
 * Handles clicks in a recommendations adapter in two modes chosen by kind. Kind 0 passes the
 * view's plain tag to openPdf. It then sends an engagement event whose section name and label
 * depend on the adapter's source type. Any other kind reads a position and an action code from the
 * view's tag_save Pair. It marks that row as selected and refreshes it, stamps the item with its
 * position, and hands everything to the adapter's listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.model.NewRecosData;
import com.et.reader.recos.model.RecosTabModel;

import java.util.Map;

import kotlin.Pair;

public final class RecosClickListener3 implements View.OnClickListener {
    public final int kind;
    public final RecosAdapter2 adapter;

    public RecosClickListener3(RecosAdapter2 recosAdapter, int i) {
        this.kind = i;
        this.adapter = recosAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RecosAdapter2 recosAdapter = this.adapter;
        if (i == 0) {
            // When the view has no plain tag, nothing happens, not even tracking.
            String str10 = (String) view.getTag();
            if (str10 != null) {
                Context context = recosAdapter.context;
                RecosTabModel recosTabModel = recosAdapter.tabModel;
                // A null context throws here before the PDF is opened. A missing
                // sub_section_detail tag throws just below, after the PDF has already been opened.
                context.getClass();
                TextFormatUtils.openPdf(context, str10);
                Object tag = view.getTag(R.id.sub_section_detail);
                tag.getClass();
                String str11 = (String) tag;
                // This is the company name used in the tracked action. It may be null and is
                // passed to withPrefix as it is.
                Object tag2 = view.getTag(R.id.company_name_data);
                RecosSourceType sourceType = recosAdapter.sourceType;
                // Section name for the GA dimensions and label of the tracked event.
                String str6;
                String str4;
                // NEW_RECOS takes every name from the adapter's current section,
                // FUND_HOUSE_DETAILS from the tab model's fund-house details, and REPORTS from its
                // company details. In each case the Page and Section parts carry the same name,
                // and each part resolves to null when its source is missing.
                if (sourceType == RecosSourceType.NEW_RECOS) {
                    SectionItem sectionItem4 = recosAdapter.currentSection;
                    str6 = sectionItem4 != null ? sectionItem4.getName() : null;
                    SectionItem sectionItem5 = recosAdapter.currentSection;
                    String str9 = sectionItem5 != null ? sectionItem5.getName() : null;
                    SectionItem sectionItem6 = recosAdapter.currentSection;
                    str4 = CompatHelpers.builderFive("Page=", str9, "-Section=", sectionItem6 != null ? sectionItem6.getName() : null, "-Subsection=")
                            .append(str11).toString();
                } else if (sourceType == RecosSourceType.FUND_HOUSE_DETAILS) {
                    SectionItem fHDetails;
                    if (recosTabModel != null && (fHDetails = recosTabModel.getFHDetails()) != null) {
                        str6 = fHDetails.getName();
                    } else {
                        str6 = null;
                    }
                    SectionItem fHDetails2;
                    String str8;
                    if (recosTabModel != null && (fHDetails2 = recosTabModel.getFHDetails()) != null) {
                        str8 = fHDetails2.getName();
                    } else {
                        str8 = null;
                    }
                    SectionItem fHDetails3;
                    String str9;
                    if (recosTabModel != null && (fHDetails3 = recosTabModel.getFHDetails()) != null) {
                        str9 = fHDetails3.getName();
                    } else {
                        str9 = null;
                    }
                    str4 = CompatHelpers.builderFive("Page=", str8, "-Section=", str9, "-Subsection=").append(str11).toString();
                } else if (sourceType == RecosSourceType.REPORTS) {
                    SectionItem companyDetails;
                    if (recosTabModel != null && (companyDetails = recosTabModel.getCompanyDetails()) != null) {
                        str6 = companyDetails.getName();
                    } else {
                        str6 = null;
                    }
                    SectionItem companyDetails2;
                    String str8;
                    if (recosTabModel != null && (companyDetails2 = recosTabModel.getCompanyDetails()) != null) {
                        str8 = companyDetails2.getName();
                    } else {
                        str8 = null;
                    }
                    SectionItem companyDetails3;
                    String str9;
                    if (recosTabModel != null && (companyDetails3 = recosTabModel.getCompanyDetails()) != null) {
                        str9 = companyDetails3.getName();
                    } else {
                        str9 = null;
                    }
                    str4 = CompatHelpers.builderFive("Page=", str8, "-Section=", str9, "-Subsection=").append(str11).toString();
                } else {
                    str4 = null;
                    str6 = null;
                }
                AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                String action = StringFormatter.withPrefix(tag2, "View Report-");
                // Only the section name reaches the GA dimensions, and the second argument is
                // always null here.
                Map<String, String> recosPageGaDimension = GADimensions.INSTANCE.getRecosPageGaDimension(str6, null);
                instance.track("AOS Recos Engagement", action, str4, recosPageGaDimension, AnalyticsTarget.GA_SELDELIX);
            }
        } else {
            // The tag holds the item's position and the value passed on to the listener.
            Pair pair = (Pair) view.getTag(R.string.tag_save);
            // The position is not range-checked, so it must index a current entry in items. Only
            // the newly selected row is refreshed here.
            int intValue = ((Number) pair.getFirst()).intValue();
            recosAdapter.selectedPosition = intValue;
            recosAdapter.notifyItemChanged(intValue);
            // The item is stamped with its adapter index so the listener receives the index
            // together with the item.
            NewRecosData newRecosData = (NewRecosData) recosAdapter.items.get(intValue);
            newRecosData.setPosition(intValue);
            ActionListener actionListener = recosAdapter.recosListener;
            // With no listener set, the click still changes and redraws the selection.
            if (actionListener != null) {
                actionListener.onItemAction(((Number) pair.getSecond()).intValue(), intValue, newRecosData);
            }
        }
    }
}
