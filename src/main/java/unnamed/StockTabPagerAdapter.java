/*
 * Pager adapter that creates one fragment per tab, choosing the fragment class from the tab's API
 * type. Overview, score and forecast tabs each get a PaywallHost that carries the tab data, dialog
 * data, context, callback and current stock model. Report tabs get a StockReportsFragment, and any
 * other type gets an ErrorFragment. On each bind, the adapter finds the fragment already attached
 * for that position and tells it to load its content.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.stockreport.models.PrimeDialogData;
import com.et.reader.stockreport.models.StockTabDataModel;

import java.util.List;

public final class StockTabPagerAdapter extends BaseFragmentStateAdapter {

    public final StockReportPlusFragment fragment;
    public final List tabs;
    public final Context context;
    public final PrimeDialogData primeDialogData;
    public final FlowCallback dispatcher;
    /**
     * Defaults to a fixed flow label; within this class it is only null-checked in createFragment.
     */
    public String flowName;
    /**
     * Copied into each PaywallHost when that host is created. A host made before this field is set
     * keeps null.
     */
    public StockTabDataModel stockTabDataModel;

    public StockTabPagerAdapter(StockReportPlusFragment fragment, List tabs, PrimeDialogData primeDialogData, Context context, FlowCallback flowDispatcher) {
        super(fragment);
        tabs.getClass();
        this.fragment = fragment;
        this.tabs = tabs;
        this.primeDialogData = primeDialogData;
        this.context = context;
        this.dispatcher = flowDispatcher;
        this.flowName = "Subscription Flow ET";
    }

    @Override
    public final Fragment createFragment(int position) {
        // position comes from the pager, within 0 to getItemCount() - 1.
        StockTabDataModel.TabData tabData = ((StockTabDataModel.TabData) this.tabs.get(position));
        String apiType = tabData.getTabApiType();
        // A string switch on a null API type throws NullPointerException.
        switch(apiType) {
            case "overview":
            case "stockscore":
            case "stockforecast":
                Context context = this.context;
                // Each getClass call is a null check. A null context, dialog data or callback
                // throws before the fragment is built.
                context.getClass();
                PrimeDialogData dialogData = this.primeDialogData;
                dialogData.getClass();
                FlowCallback adapterCallback = this.dispatcher;
                adapterCallback.getClass();
                PaywallHost paywallHost = new PaywallHost();
                paywallHost.context = context;

                Bundle args = new Bundle();
                // The tab data and dialog data travel as parcelables under the keys tab_data and
                // dialog_data.
                args.putParcelable("tab_data", tabData);
                args.putParcelable("dialog_data", dialogData);
                paywallHost.hostRef = adapterCallback;


                paywallHost.setArguments(args);
                paywallHost.stockTabDataModel = this.stockTabDataModel;
                flowName.getClass();

                return (Fragment) paywallHost;

            case "stockreports":
                return (new StockReportsFragment());
            default:
                return (new ErrorFragment());

        }
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    public final Fragment findFragment(int position) {
        // Builds a tag from "f" and the position, then looks it up in the child fragment manager.
        // It returns null when nothing is attached under that tag.
        String tag = StringHelper.concat(position, "f");
        return this.fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        holder.getClass();
        payloads.getClass();
        super.onBindViewHolder((WidgetViewHolder) holder, position, payloads);
        // Both lookups are the same query for the same position. The type test uses current and
        // the cast uses existing. When the lookup returns null, instanceof is false and neither
        // branch runs.
        Fragment existing = this.findFragment(position);
        Fragment current = this.findFragment(position);

        if (current instanceof PaywallHost) {
            existing.getClass();
            ((PaywallHost) existing).loadOverview();
        } else if (current instanceof StockReportsFragment) {
            existing.getClass();
            ((StockReportsFragment) existing).loadStockReportFeed();
        }

    }

}
