package com.et.markets.traderecos.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obbenor.recyclerview.MultiListInterfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * RecyclerView adapter over a list of {@link AdapterParam} rows. Each row's item view creates and
 * binds its own holder; rows of the same item view class share one view type (multi-typed item
 * views get one view type per instance).
 *
 * It also remembers which row shows the playing podcast, and which impressions were already sent,
 * so that rebinding a row does not send an impression twice.
 */
public class MultiItemRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<AdapterParam> adapterParams = new ArrayList<>();
    private final HashMap<Integer, MultiListInterfaces.OnRecycleViewHolderListner> listenersByType = new HashMap<>();
    private final HashMap<String, Integer> podcastPositions = new HashMap<>();
    private final HashSet<String> triggeredImpressionIds = new HashSet<>();
    private int currentPodcastPosition = -1;
    private String unmarkedCurrentPodcastId;
    private boolean podcastPlaying;
    private boolean scrolling;
    /** Set by the article page: told of each bound row's view, to report the rows seen on screen. */
    public unnamed.CustomTabLauncher itemClickListener;

    public MultiItemRowAdapter() {
        setHasStableIds(false);
    }

    /**
     * Replaces the rows. It does not notify RecyclerView; call {@link #notifyDatahasChanged()}
     * afterwards. A null list gives an empty adapter.
     */
    public void setAdapterParams(ArrayList<AdapterParam> adapterParams) {
        this.adapterParams = adapterParams != null ? adapterParams : new ArrayList<>();
        rebuildListenerMap();
    }

    public ArrayList<AdapterParam> getAdapterParams() {
        return adapterParams;
    }

    /** The row shown at an adapter position. */
    public AdapterParam getItem(int position) {
        return paramAt(position, new int[1]);
    }

    private void rebuildListenerMap() {
        listenersByType.clear();
        for (AdapterParam param : adapterParams) {
            MultiListInterfaces.OnRecycleViewHolderListner listener = param.getViewClassName();
            if (listener != null) {
                listenersByType.put(getViewType(listener), listener);
            }
        }
    }

    private int getViewType(MultiListInterfaces.OnRecycleViewHolderListner listener) {
        if (listener.isMultiTypedItem()) {
            return listener.getClass().hashCode() + listener.hashCode();
        }
        return listener.getClass().hashCode();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (AdapterParam param : adapterParams) count += rowsOf(param);
        return count;
    }

    /** A row whose data object is a list shows one item per position; any other row takes one. */
    private static int rowsOf(AdapterParam param) {
        return param.getDataObject() instanceof ArrayList ? ((ArrayList<?>) param.getDataObject()).size() : 1;
    }

    /** The row at an adapter position, and the index into its list data (0 for other data). */
    private AdapterParam paramAt(int position, int[] index) {
        for (AdapterParam param : adapterParams) {
            int rows = rowsOf(param);
            if (position < rows) {
                index[0] = position;
                return param;
            }
            position -= rows;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        AdapterParam param = position >= 0 ? paramAt(position, new int[1]) : null;
        if (param != null && param.getViewClassName() != null) {
            return getViewType(param.getViewClassName());
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Callers add rows to the list they passed in and notify RecyclerView directly, so a row
        // type can be newer than the map.
        if (!listenersByType.containsKey(viewType)) rebuildListenerMap();
        return listenersByType.get(viewType).onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = new int[1];
        AdapterParam param = paramAt(position, index);
        Object data = param.getDataObject() instanceof ArrayList ? ((ArrayList<?>) param.getDataObject()).get(index[0]) : param.getDataObject();
        param.getViewClassName().onBindViewHolder(holder, this, data, scrolling);
        if (itemClickListener != null) itemClickListener.trackViewVisibility(holder.itemView, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        MultiListInterfaces.OnRecycleViewHolderListner listener = listenersByType.get(holder.getItemViewType());
        if (listener != null) {
            listener.onViewRecycled(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        MultiListInterfaces.OnRecycleViewHolderListner listener = listenersByType.get(holder.getItemViewType());
        if (listener != null) {
            listener.onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
        MultiListInterfaces.OnRecycleViewHolderListner listener = listenersByType.get(holder.getItemViewType());
        if (listener != null) {
            listener.onViewDetachedFromWindow();
        }
    }

    /** The list of rows may have changed in place; rebuilds the view types and redraws all. */
    public void notifyDatahasChanged() {
        rebuildListenerMap();
        notifyDataSetChanged();
    }

    public void notifyItemHasInserted(int position) {
        rebuildListenerMap();
        notifyItemInserted(position);
    }

    public void notifyItemHasChanged(int position) {
        rebuildListenerMap();
        notifyItemChanged(position);
    }

    public void notifyItemRangeHasChanged(int positionStart, int itemCount) {
        rebuildListenerMap();
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public void notifyItemRangeHasInserted(int positionStart, int itemCount) {
        rebuildListenerMap();
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyItemRangeHasRemoved(int positionStart, int itemCount) {
        rebuildListenerMap();
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /** While scrolling (a fling), item views may skip heavy work when binding. */
    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * Records the row that shows podcast {@code id}. If that podcast was reported playing before
     * its row was known, the row becomes the current podcast row.
     */
    public void setPodcastView(String id, int position) {
        if (id == null) {
            return;
        }
        podcastPositions.put(id, position);
        if (id.equals(unmarkedCurrentPodcastId)) {
            currentPodcastPosition = position;
            unmarkedCurrentPodcastId = null;
        }
    }

    /**
     * Marks podcast {@code id} as the current one and redraws the old and new rows. An id whose row
     * is not known yet is kept as the unmarked current id until {@link #setPodcastView} sees it.
     */
    public void notifyCurrentPodcast(String id, boolean playing) {
        podcastPlaying = playing;
        int oldPosition = currentPodcastPosition;
        Integer position = id != null ? podcastPositions.get(id) : null;
        if (position != null) {
            currentPodcastPosition = position;
            unmarkedCurrentPodcastId = null;
            if (oldPosition != -1 && oldPosition != position) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(position);
        } else {
            unmarkedCurrentPodcastId = id;
            currentPodcastPosition = -1;
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
        }
    }

    /** The old row is redrawn while currentPodcastPosition still holds it, then reset to -1. */
    public void notifyPodcastStopped() {
        podcastPlaying = false;
        unmarkedCurrentPodcastId = null;
        if (currentPodcastPosition != -1) {
            notifyItemChanged(currentPodcastPosition);
        }
        currentPodcastPosition = -1;
    }

    public boolean isPodcastPlaying() {
        return podcastPlaying;
    }

    public int getCurrentPodcastPosition() {
        return currentPodcastPosition;
    }

    public String getUnmarkedCurrentPodcastId() {
        return unmarkedCurrentPodcastId;
    }

    public void addIdForTriggeredImpression(String id) {
        if (id != null) {
            triggeredImpressionIds.add(id);
        }
    }

    public boolean isImpressionTriggeredForGivenId(String id) {
        return id != null && triggeredImpressionIds.contains(id);
    }

    /** Forgets the sent impressions, so that a refreshed list sends them again. */
    public void clearItemViewIdentifier() {
        triggeredImpressionIds.clear();
    }
}
