/*
 * Builds a text summary of the chosen filter options when the filter control is clicked, reports
 * it as a filter-click event, then opens FilterScreen. The summary and the launched screen both
 * come from the same filter list held by the landing fragment's view model. The result comes back
 * through the fragment's activity result launcher.
 */
package com.et.markets.traderecos.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.OnSingleClickListener;
import com.et.markets.traderecos.models.FilterItem;
import com.et.markets.traderecos.models.FilterOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import java.util.Collections;

public final class FilterClickListener extends OnSingleClickListener {
    /**
     * The landing fragment that supplies the filters and tab type, and launches the screen.
     */
    public final TradeRecosLandingFragment fragment;

    public FilterClickListener(TradeRecosLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        // A null view gives no context for the Intent, so the click is dropped before any event is
        // sent.
        if (view == null) return;

        TradeRecosLandingFragment fragment = this.fragment;

        Iterable<FilterItem> filters = fragment.getViewModel().getFilters();

        // Joins the selected options of each filter with "," and the filters with "|".
        List<String> summaryParts = new ArrayList<>(filters instanceof java.util.Collection ? ((java.util.Collection<?>) filters).size() : 10);
        // Example: a first filter with selected options whose short names are "A" and "B", and a
        // second filter with nothing selected, give the parts "A,B" and "".
        for (FilterItem filter : filters) {
            Iterable opts = filter.getOptions();
            // A filter with null options is treated as having none, so it adds an empty part.
            if (opts == null) {
                opts = Collections.emptyList();
            }

            List<FilterOption> selected = new ArrayList();
            for (Object opt : opts) {
                if (((FilterOption) opt).isSelected()) {
                    selected.add((FilterOption) opt);
                }
            }

            List<String> values = new ArrayList();
            for (Object item : selected) {
                FilterOption opt = (FilterOption) item;
                // The short name wins over the value, and an option with neither is skipped.
                String value = opt.getShortName() != null
                        ? opt.getShortName()
                        : opt.getValue();
                if (value != null) {
                    values.add(value);
                }
            }

            // Each filter adds one part, even an empty one, so empties are removed below.
            summaryParts.add(String.join(",", values));
        }

        List<String> accumulator = new ArrayList();
        for (String item : summaryParts) {
            // Dropping empty parts keeps "|" from doubling: "A,B", "", "C" becomes "A,B|C", and
            // all-empty parts give "".
            if (item.length() > 0) {
                accumulator.add(item);
            }
        }
        String summary = String.join("|", accumulator);

        TradeRecoSdk.notifyEvent(new TradeRecoEvent.FilterClickGA(summary));

        int n = FilterScreen.stable;
        Context context = view.getContext();
        String tabType = fragment.tabType;

        Intent intent = new Intent(context, FilterScreen.class);
        intent.putExtra("tab_type", tabType);
        // The cast requires getFilters to return an ArrayList of Parcelable items, the type this
        // extra accepts.
        intent.putParcelableArrayListExtra("filter_list", (ArrayList) filters);
        // With SINGLE_TOP, a FilterScreen already at the top of the task is reused instead of
        // stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.getActivityResultLauncher().launch(intent);
    }
}
