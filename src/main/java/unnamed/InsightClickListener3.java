/*
 * Click handler for an insight announcement row whose behavior depends on kind. Kind 0 sends an
 * analytics event and then opens the announcement's attachment as a PDF. Kinds 1 to 3 pass the
 * insight to the item's trackAnnouncementClick, and kind 4 or any other value shows the insight's
 * menu options when it has one. The insight and item are fixed at construction and read on every
 * click; the item supplies the host context, the binding and the tracking method.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.myet.model.response.CorporateAnnouncementData;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.view.fragments.MyETFragment;

import java.util.Map;

public final class InsightClickListener3 implements View.OnClickListener {
    public final Insight insight;
    public final InsightAnnouncementItem announcementItem;
    public final int kind;

    /**
     * Always builds a kind-4 listener, which takes the menu-options path.
     */
    public InsightClickListener3(Insight insight, InsightAnnouncementItem announcementItem) {
        this.kind = 4;
        this.insight = insight;
        this.announcementItem = announcementItem;
    }

    @Override
    public final void onClick(View v) {
        String str = null;
        int i = this.kind;
        InsightAnnouncementItem item = this.announcementItem;
        Insight insight = this.insight;
        // Any kind other than 0 to 3 takes the default branch.
        switch (i) {
            default:
                if (insight != null) {
                    str = insight.getMenuOption();
                }
                // A null insight or an empty menu option ends the click with no action.
                if (str == null || str.length() == 0) {
                    break;
                }

                Context context = item.hostContext;
                // getClass() throws NullPointerException on a null context before showMenuOptions
                // is reached.
                context.getClass();
                MyEtTopicStore.showMenuOptions(context, insight, item.binding);
                return;
            case 0: {
                // The host is checked first, so the MyETFragment test below runs only for hosts
                // that expose currentFragment.
                boolean z = item.hostContext instanceof BaseActivity2;
                AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;

                // MyET screen gets its own click event, every other host the smart-alert event
                tracking:
                {
                    if (z) {
                        BaseFragment mCurrentFragment =
                                ((BaseActivity2) item.hostContext).currentFragment;
                        if (mCurrentFragment instanceof MyETFragment) {
                            AnalyticsTracker2 instance2 = AnalyticsTracker2.getInstance();
                            String currentSectionTopic = MyEtTopicStore.getCurrentSectionTopic(
                                    item.hostContext
                            );
                            String dpName = insight != null ? insight.getDpName() : null;

                            // For topic "T" and display name "D" this gives "T-D-View
                            // Announcement", which is sent as the action with the entity name as
                            // the label.
                            String concatFour = CompatHelpers.concatFour(
                                    currentSectionTopic,
                                    "-",
                                    dpName,
                                    "-View Announcement"
                            );
                            String entityNm = insight != null ? insight.getEntityNm() : null;
                            instance2.getClass();
                            AnalyticsTracker2.track(
                                    "MyET Clicks",
                                    concatFour,
                                    entityNm,
                                    null,
                                    analyticsTarget
                            );
                            // Leaves the labeled block so the smart-alert event below is skipped;
                            // both paths then continue to the PDF step.
                            break tracking;
                        }
                    }
                    AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                    // String.valueOf turns a null insight or null name into the text "null", so
                    // the label and the dimension values are never null.
                    String valueOf = String.valueOf(insight != null ? insight.getEntityNm() : null);
                    GADimensions gADimensions = GADimensions.INSTANCE;
                    Map<String, String> smartAlertGaDimension = gADimensions.getSmartAlertGaDimension(
                            "Smart Alerts",
                            "",
                            String.valueOf(insight != null ? insight.getEntityId() : null),
                            String.valueOf(insight != null ? insight.getEntityNm() : null)
                    );
                    instance.getClass();
                    AnalyticsTracker2.track(
                            "AOS Smart Alerts Clicks",
                            "View Announcement",
                            valueOf,
                            smartAlertGaDimension,
                            analyticsTarget
                    );
                }

                // The PDF opens only when the insight, its announcement data and its attachment
                // URL are all non-null; otherwise the click ends after tracking.
                if (insight != null) {
                    CorporateAnnouncementData.Announcement announcementData = insight.getAnnouncementData();
                    if (announcementData != null) {
                        String attachmentURL = announcementData.getAttachmentURL();
                        if (attachmentURL != null) {
                            // Opens the PDF with item.getContext(), not with the hostContext used
                            // for tracking.
                            Context context2 = item.getContext();
                            context2.getClass();
                            TextFormatUtils.openPdf(context2, attachmentURL);
                            return;
                        }
                    }
                }
                return;
            }
            case 1:
            case 2:
            case 3:
                // Kinds 1, 2 and 3 share one action.
                item.trackAnnouncementClick(insight);
                return;
        }
    }

    /**
     * Lets the caller choose kind; values 0 to 3 have their own branches and any other value
     * behaves like kind 4.
     */
    public InsightClickListener3(InsightAnnouncementItem item, Insight insight, int i) {
        this.kind = i;
        this.announcementItem = item;
        this.insight = insight;
    }
}
