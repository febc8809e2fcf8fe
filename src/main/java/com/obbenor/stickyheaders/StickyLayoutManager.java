/*
 * A vertical LinearLayoutManager that tracks which adapter positions hold DetailsListItem headers
 * and passes them to a HeaderPresenter after each layout and after each scroll that actually moves
 * the list. onAttachedToWindow must run first, since it creates the presenter and the
 * StickyViewRetriever that every later update uses. onLayoutChildren rebuilds the header position
 * list from the adapter's displayItems, and getVisibleHeaders maps those positions to the child
 * views currently attached.
 */
package com.obbenor.stickyheaders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.DetailsListItem;
import unnamed.ErrorHelper;
import unnamed.HeaderPresenter;
import unnamed.MultiTypeAdapter;
import unnamed.ThrowHelper;
import unnamed.StickyViewRetriever;

public class StickyLayoutManager extends LinearLayoutManager {


    public final int pendingPosition = -1;
    public RecyclerView recyclerView;
    public MultiTypeAdapter headerHandler;
    /**
     * Adapter positions of DetailsListItem entries, rebuilt on each layout pass and handed to
     * headerPresenter by reference.
     */
    public ArrayList headerPositions;

    public StickyViewRetriever stickyDecoration;
    public HeaderPresenter headerPresenter;


    public StickyLayoutManager(Context context, MultiTypeAdapter headerHandler) {
        super(context, RecyclerView.VERTICAL, false);
        // A null handler is rejected before any field is assigned.
        if (headerHandler == null) {
            ErrorHelper.nullPointer("StickyHeaderHandler == null");
            throw null;
        }
        this.headerHandler = headerHandler;
        headerPositions = new ArrayList();
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);

        int absDelta = Math.abs(scrolled);
        // Headers are refreshed only when the list really moved; a zero result, as at either end
        // of the list, skips the update.
        if (absDelta > 0) {
            headerPresenter.updateHeaders(findFirstVisibleItemPosition(), getVisibleHeaders(), stickyDecoration);
        }

        return scrolled;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

        int absDelta = Math.abs(scrolled);
        if (absDelta > 0) {
            headerPresenter.updateHeaders(findFirstVisibleItemPosition(), getVisibleHeaders(), stickyDecoration);
        }

        return scrolled;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Cleared and refilled on every pass so positions follow inserts and removals; e.g.
        // displayItems [item, header, item, header] yields [1, 3].
        headerPositions.clear();
        for (int i = 0; i < headerHandler.displayItems.size(); i++) {
            if (headerHandler.displayItems.get(i) instanceof DetailsListItem) {
                headerPositions.add(i);
            }
        }

        headerPresenter.positions = headerPositions;
        // Receives getOrientation(), which the constructor sets to VERTICAL.
        headerPresenter.scrollPosition = getOrientation();
        // Drop the remembered header when it no longer matches the first visible position
        if (headerPresenter.getHeaderPositionToShow(null, findFirstVisibleItemPosition()) != headerPresenter.lastHeaderPosition) {
            headerPresenter.lastHeaderPosition = -1;
        }
        headerPresenter.updateHeaders(findFirstVisibleItemPosition(), getVisibleHeaders(), stickyDecoration);
    }

    public final LinkedHashMap getVisibleHeaders() {
        // The linked map keeps entries in child index order, keyed by adapter position.
        final LinkedHashMap headers = new LinkedHashMap();

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            int position = getPosition(child);

            if (headerPositions != null) {
                if (headerPositions.contains(position)) {
                    headers.put(position, child);
                }
            }
        }
        return headers;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        // Setup runs only on the first attach; later attaches keep the original RecyclerView,
        // presenter and retriever.
        if (recyclerView == null) {
            recyclerView = view;

            View parent = (View) view.getParent();

            // Any other parent type is rejected before the retriever and presenter are created.
            if (!(parent instanceof FrameLayout) && !(parent instanceof CoordinatorLayout)) {
                ThrowHelper.throwIllegalArgument("RecyclerView parent must be either a FrameLayout or CoordinatorLayout");
                return;
            }

            stickyDecoration = new StickyViewRetriever(recyclerView);
            headerPresenter = new HeaderPresenter(recyclerView);
            if (pendingPosition != -1) {
                headerPresenter.pendingPosition = pendingPosition;

            } else {
                headerPresenter.headerOffset = -1f;
                headerPresenter.pendingPosition = -1;
            }

        }
    }

}
