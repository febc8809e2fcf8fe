/*
 * Touch handler on a filter title that opens an info bottom sheet when a finger lifts over the
 * text view's end compound drawable. It finds the row's FilterItem in the adapter's
 * AsyncListDiffer by adapter position. It reuses any FilterInfoBottomSheet already registered
 * under the tag filter_option_bottomsheet, or creates a new one. It passes the item's title and
 * options as arguments, then shows the sheet.
 */
package com.et.markets.traderecos.adapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.models.FilterItem;
import com.et.markets.traderecos.views.FilterScreen;
import com.et.markets.traderecos.views.FilterInfoBottomSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.AsyncListDiffer;
import unnamed.QrCategoriesListAdapter;

public final class FilterTouchListener implements View.OnTouchListener {
    public final QrCategoriesListAdapter adapterHolder;
    public final FilterViewHolder viewHolder;

    public FilterTouchListener(QrCategoriesListAdapter adapterHolder, FilterViewHolder viewHolder) {
        this.adapterHolder = adapterHolder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so down and move events return false and are not
        // consumed.
        if (event.getAction() != 1) {
            return false;
        }
        v.getClass();
        TextView textView = (TextView) v;
        // Index 2 of getCompoundDrawables is the right-hand drawable; a view with no right
        // drawable ignores every touch.
        Drawable drawable = textView.getCompoundDrawables()[2];
        if (drawable == null) {
            return false;
        }
        // Only touches that land on the end drawable are handled
        int width = drawable.getBounds().width();
        int x = (int) event.getX();
        int width2 = textView.getWidth() - textView.getPaddingEnd();
        // Example: with a view width of 400, paddingEnd of 20 and a drawable 48 wide, only x from
        // 332 to 380 counts as a hit.
        if (x < width2 - width || x > width2) {
            return false;
        }

        FilterViewHolder holder = this.viewHolder;
        int adapterPosition = holder.getAdapterPosition();
        // The adapter's source must be a FilterScreen or this cast throws.
        FragmentActivity screen = (FilterScreen) holder.fragmentHost.source;

        List items = ((AsyncListDiffer) adapterHolder.delegate).getCurrentList();
        items.getClass();
        // getOrNull returns null for NO_POSITION (-1) or an index past the current list, and the
        // touch is then consumed without opening anything.
        FilterItem item = (FilterItem) CollectionsKt.getOrNull(items, adapterPosition);

        if (item == null) {
            return true;
        }

        // A sheet already attached under this tag is reused and given fresh arguments instead of
        // creating a second instance.
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("filter_option_bottomsheet");
        FilterInfoBottomSheet filterInfoBottomSheet = null;
        if (fragment instanceof FilterInfoBottomSheet) {
            filterInfoBottomSheet = (FilterInfoBottomSheet) fragment;
        }

        if(filterInfoBottomSheet == null)
        {
            filterInfoBottomSheet = new FilterInfoBottomSheet();
        }

        Bundle bundle = new Bundle();
        bundle.putString("filter_name", item.getTitle());
        List options = item.getOptions();
        // A null option list is sent as an empty list, so the sheet always receives an info_list
        // argument.
        bundle.putParcelableArrayList("info_list",
                new ArrayList(options != null ? options : EmptyList.INSTANCE));

        filterInfoBottomSheet.setArguments(bundle);

        filterInfoBottomSheet.show(screen.getSupportFragmentManager(), "filter_option_bottomsheet");

        return true;
    }
}
