/*
 * Binds an insights card. It clears the row container, shows a no-data layout when there are no
 * insights, and shows the rank header only when both rank and rankYear have text. It then inflates
 * one row per non-null insight, with an icon, a title and HTML description. Callers set rank,
 * rankYear and the insights list on the public fields or the setter before bind runs. All view
 * access goes through the holder's binding, which may be null.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewOverviewInsightsBinding;
import com.et.reader.activities.databinding.ViewOverviewInsightItemBinding;
import com.et.reader.company.model.Insights;

import java.util.ArrayList;

public final class InsightsOverviewItem extends BaseViewModelFragment2 {

    public String rank;
    public String rankYear;
    public ArrayList<Insights> insights;

    @Override
    public int getLayoutId() {
        return R.layout.item_view_overview_insights;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        // Sets the view name on every bind, before any early return, so the empty-data case
        // records it too.
        setGaStringViewName("Insights");
        ItemViewOverviewInsightsBinding viewHolder = (ItemViewOverviewInsightsBinding) holder.binding;
        // Clearing first means that rebinding a reused holder replaces the earlier rows instead of
        // adding to them.
        if (viewHolder != null) {
            ViewGroup container = viewHolder.itemsContainer;
            if (container != null) {
                container.removeAllViews();
            }
        }
        boolean missingRank = false;
        // A null or empty list returns early with only the placeholder. The rank group keeps
        // whatever visibility an earlier bind gave it.
        if (insights == null || insights.isEmpty()) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_no_data_available, null, false);
            if (viewHolder != null) {
                ViewGroup container2 = viewHolder.itemsContainer;
                if (container2 != null) {
                    container2.addView(inflate);
                }
            }
            return;
        }
        // Both values must be non-empty for the rank to show. For example, rank "5" with an empty
        // rankYear hides the whole group.
        if (rank == null || rank.length() == 0 || rankYear == null || rankYear.length() == 0) {
            missingRank = true;
        }
        Group group = null;
        if (missingRank) {
            if (viewHolder != null) {
                group = viewHolder.rankGroup;
            }
            if (group != null) {
                group.setVisibility(View.GONE);
            }
        } else {
            if (viewHolder != null) {
                group = viewHolder.rankGroup;
            }
            if (group != null) {
                group.setVisibility(View.VISIBLE);
            }
            if (viewHolder != null) {
                TextView rankText = viewHolder.rank;
                if (rankText != null) {
                    // The string resources are format patterns, and String.format puts the raw
                    // rank or year into them.
                    rankText.setText(String.format(context.getString(R.string.rank), rank));
                }
            }
            if (viewHolder != null) {
                TextView rankYearText = viewHolder.rankingYear;
                if (rankYearText != null) {
                    rankYearText.setText(String.format(context.getString(R.string.ranking_year), rankYear));
                }
            }

        }
        ArrayList<Insights> list = insights;
        // The size is read once before the loop. The loop index counts list positions, including
        // null entries, which are skipped without adding a row.
        int size = list != null ? list.size() : 0;
        int i2 = 0;
        while (i2 < size) {
            ArrayList<Insights> insightsList = insights;
            // Because nulls are skipped but still counted, the divider check uses list positions.
            // With three entries where the last is null, the row at index 1 keeps its divider
            // visible.
            Insights item = insightsList != null ? insightsList.get(i2) : null;
            if (item != null) {
                LayoutInflater from = LayoutInflater.from(context);
                // Loads the binding's static state before inflating the row.
                DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
                ViewOverviewInsightItemBinding overviewInsightItem = (ViewOverviewInsightItemBinding) DataBindingUtil.inflate(from,
                        R.layout.view_overview_insight_item, null, false, bindingComponent);
                View root = overviewInsightItem.getRoot();
                // The icon resource is chosen from the insight's label, not its title.
                int iconRes = TextFormatUtils.getInsightIconRes(item.getLabel());
                overviewInsightItem.icon.setImageDrawable(context.getDrawable(iconRes));
                overviewInsightItem.title.setText(item.getTitle());
                // The description is parsed as HTML, so markup in it is rendered instead of shown
                // as literal text.
                overviewInsightItem.description.setText(Html.fromHtml(item.getDescription()));
                // Only the row at the final list position hides its divider, so no line is drawn
                // below the last item.
                if (i2 == size - 1) {
                    overviewInsightItem.dividerView.setVisibility(View.GONE);
                } else {
                    overviewInsightItem.dividerView.setVisibility(View.VISIBLE);
                }

                if (viewHolder != null) {
                    ViewGroup container3 = viewHolder.itemsContainer;
                    if (container3 != null) {
                        container3.addView(root);
                    }
                }
            }
            i2++;
        }
    }

    public final ArrayList<Insights> getInsightsList() {
        return this.insights;
    }

    /**
     * Replaces the list reference that the next bind reads; views change only when bind runs
     * again.
     */
    public final void setInsightsList(ArrayList<Insights> insightsList) {
        this.insights = insightsList;
    }


    public InsightsOverviewItem(Context context) {
        super(context);
    }
}
