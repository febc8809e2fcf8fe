/*
 * Handles taps on a corporate-action insight, with behaviour picked by an action type fixed at
 * construction. Some types pass the insight back to the host, one opens a menu of options for it,
 * and the rest open a company detail screen. The host supplies the context, the menu click
 * listener and the screen change.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.myet.model.response.Insight;

public final class InsightClickListener2 implements View.OnClickListener {
    public final Insight insight;
    public final SmartAlertCorpActionsHolder host;
    public final int actionType;

    public InsightClickListener2(SmartAlertCorpActionsHolder host, Insight insight, int i) {
        this.actionType = i;
        this.host = host;
        this.insight = insight;
    }

    /**
     * Builds the same state as the other constructor; only the parameter order differs.
     */
    public InsightClickListener2(Insight insight, SmartAlertCorpActionsHolder host, int i) {
        this.actionType = i;
        this.insight = insight;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
            String str;
            // Types 0, 1 and 2 all hand the insight to the host; 3 opens the menu; any other value
            // opens company details.
            switch (this.actionType){
                case 0:
                host.onInsightClicked(insight);
                    break;

                case 1:
                    host.onInsightClicked(insight);
                    break;

                case 2:
                    host.onInsightClicked(insight);
                    break;

                case 3:
                    String str2;
                    Insight insight = this.insight;
                    if (insight != null) {
                        str2 = insight.getMenuOption();
                    } else {
                        str2 = null;
                    }
                    // The menu opens only for a non-null insight with a non-empty menu option;
                    // otherwise the tap does nothing.
                    if (str2 != null && str2.length() != 0) {
                        Context context = this.host.hostContext;
                        if (context != null) {

                            MyEtTopicStore.showMenuOptions(context, this.insight, this.host.menuBottomSheetItemClickListener);
                        } else {
                            // A menu option with no host context ends in a NullPointerException.
                            throw new NullPointerException();
                        }
                    }
                    break;

                default:
                    Insight insight2 = this.insight;
                    CompanyDetailFragment companyDetailFragment = new CompanyDetailFragment();
                    companyDetailFragment.sectionItem = null;

                    // String.valueOf turns a missing insight or entity id into the text "null", so
                    // companyId is never a Java null.
                    str = String.valueOf(insight2 != null ? insight2.getEntityId() : null);
                    companyDetailFragment.companyId = str;

                    // The company type is copied only when present, leaving the fragment's own
                    // value otherwise.
                    if (!(insight2==null || insight2.getCompanyType() == null)) {
                        companyDetailFragment.companyType = insight2.getCompanyType();
                    }
                    Context context2 = this.host.getContext();
                    // The context must be a BaseActivity2, or the cast throws ClassCastException.
                    if (context2 != null) {
                        ((BaseActivity2) context2).changeFragment(companyDetailFragment);

                    } else {
                        throw new NullPointerException();
                    }

            }


    }
}
