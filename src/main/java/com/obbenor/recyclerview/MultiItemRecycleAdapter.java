/*
 * Adapts a list of RecycleItems to a RecyclerView, where each item's view-holder listener creates
 * and binds the rows of its view type. setItems or one of the rebuild methods turns the raw items
 * list into a RecycleItemList, then exposes its display list and a map of one listener per view
 * type; creation, binding and attach or detach callbacks all look up that map. A selected row is
 * tracked through positionsByKey, currentPosition and the playing flag, and the affected rows are
 * redrawn when the selection moves. Entry animations and an optional visibility tracker act during
 * binding.
 */
package com.obbenor.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.obbenor.PointState;
import com.obbenor.helpers.ETVisibilityTracker;
import com.obbenor.stickyheaders.exposed.StickyHeaderHandler;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiItemRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderHandler {

    public Context context;
    public int lastAnimatedPosition = -1;
    public boolean animateItems;
    /**
     * Rebuilt from items by every refresh and notify method, so it always reflects the latest
     * items list.
     */
    public RecycleItemList itemList;
    /**
     * Stays null until setItems or a rebuild runs, so getItemCount and binding throw
     * NullPointerException before then.
     */
    public List displayItems;
    public ArrayList items;
    public Boolean selectionEnabled = false;
    /**
     * Filled only by putPosition; setItems does not clear it.
     */
    public HashMap<String, Integer> positionsByKey = new HashMap<>();
    public Integer currentPosition = -1;
    public String pendingKey;
    public final ArrayList<String> keys = new ArrayList<>();
    public boolean playing;
    public ETVisibilityTracker visibilityTracker;
    /**
     * Keyed by the value getViewType returns; onCreateViewHolder and onBindViewHolder need an
     * entry for every view type currently shown.
     */
    public SparseArray<MultiListInterfaces.OnRecycleViewHolderListner> listenersByType = new SparseArray<>();
    public SparseBooleanArray checkedItems;


    public MultiItemRecycleAdapter() {
        setHasStableIds(false);
    }

    public void addKey(String key) {
        keys.add(key);
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public int getViewTypeCount() {
        if (itemList == null) {
            return 1;
        } else {
            return itemList.getViewTypeCount();
        }
    }

    /**
     * Walks the display list in order; removing before append means a later item of the same view
     * type replaces an earlier one, so the last listener seen for each type is kept.
     */
    public final SparseArray createListenerMap() {
        SparseArray itemTypeArray = new SparseArray<MultiListInterfaces.OnRecycleViewHolderListner>();
        for (int i = 0; i < displayItems.size(); i++) {
            MultiListInterfaces.OnRecycleViewHolderListner lItem = ((RecycleItem) displayItems.get(i)).getViewHolderListener();
            int viewType = getViewType(lItem);
            itemTypeArray.remove(viewType);
            itemTypeArray.append(viewType, lItem);
        }
        return itemTypeArray;

    }

    /**
     * A multi-typed listener adds its instance hash to its class hash, so two instances of the
     * same class get separate view types; other listeners share one type per class.
     */
    public final int getViewType(MultiListInterfaces.OnRecycleViewHolderListner lItem) {
        int viewType;
        if (lItem.isMultiTypedItem()) {
            viewType = lItem.getClass().hashCode() + lItem.hashCode();
        } else {
            viewType = lItem.getClass().hashCode();
        }
        return viewType;
    }

    public String getPendingKey() {
        return pendingKey;
    }

    public boolean containsKey(String key) {
        return keys.contains(key);
    }

    public Object getItem(int i) {
        return displayItems.get(i);
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    @Override
    public long getItemId(int data) {
        // Returns the position itself; the adapter declares unstable ids, so RecyclerView does not
        // treat this as a persistent identity.
        return data;
    }

    @Override
    public int getItemViewType(int position) {

        if (position >= 0 && position < displayItems.size()) {
            MultiListInterfaces.OnRecycleViewHolderListner lItem = ((RecycleItem) displayItems.get(position)).getViewHolderListener();
            return getViewType(lItem);
        } else {
            // Out-of-range positions, including -1 from a detached holder, map to type 0, which
            // normally has no listener entry.
            return 0;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Known key: with current 2 and the key mapped to 5, rows 2 and 5 are redrawn and the pending
     * key is cleared. Unknown key: it is stored as pendingKey and any selected row is redrawn with
     * no selection.
     */
    public void selectKey(String key, boolean playing) {
        if (positionsByKey.containsKey(key)) {
            this.playing = playing;
            int oldPosition = currentPosition;
            this.currentPosition = positionsByKey.get(key);
            if (oldPosition != -1) {
                notifyItemChangedAt(oldPosition);
            }
            notifyItemChangedAt(this.currentPosition);
            pendingKey = null;
        } else {
            pendingKey = key;
            this.playing = playing;
            if (currentPosition != -1) {
                notifyItemChangedAt(currentPosition);
            }
            currentPosition = -1;
        }
    }

    public void refreshItems() {
        // Any list has a size of at least zero, so only a null items list skips the rebuild.
        if (items != null && items.size() >= 0) {
            this.itemList = new RecycleItemList(this.items);
            displayItems = itemList.getItems();
            listenersByType = createListenerMap();
            notifyDataSetChanged();
        }
    }

    /**
     * Each notify method rebuilds from items first, so the caller must change items before calling
     * it for the notified positions to match.
     */
    public void notifyItemChangedAt(int position) {
        if (items != null && items.size() >= 0) {
            this.itemList = new RecycleItemList(this.items);
            displayItems = itemList.getItems();
            listenersByType = createListenerMap();
            notifyItemChanged(position);
        }
    }

    public void notifyItemInsertedAt(int position) {
        if (items != null && items.size() >= 0) {
            this.itemList = new RecycleItemList(this.items);
            displayItems = itemList.getItems();
            listenersByType = createListenerMap();
            notifyItemInserted(position);
        }
    }


    public void notifyRangeChanged(int positionStart, int itemCount) {
        if (items != null && items.size() >= 0) {
            this.itemList = new RecycleItemList(this.items);
            displayItems = itemList.getItems();
            listenersByType = createListenerMap();
            notifyItemRangeChanged(positionStart, itemCount);
        }

    }

    public void notifyRangeRemoved(int positionStart, int itemCount) {
        if (items != null && items.size() >= 0) {
            this.itemList = new RecycleItemList(this.items);
            displayItems = itemList.getItems();
            listenersByType = createListenerMap();
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Clears playback state and redraws the previously selected row before forgetting it.
     */
    public void notifyPodcastStopped() {
        playing = false;
        if (currentPosition != -1) {
            notifyItemChangedAt(currentPosition);
        }
        currentPosition = -1;
    }

    public Observable getVisibilityChanges(boolean reset) {
        // Requires initVisibilityTracker first; after releaseTracker the field is null and this
        // call throws.
        return visibilityTracker.observeImpressions(reset);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Prefers the holder's live adapter position and falls back to the bind position when the
        // holder reports none, such as -1.
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < displayItems.size()) {
            listenersByType.get(getItemViewType(holder.getAdapterPosition())).onBindViewHolder(holder, this, ((RecycleItem) displayItems.get(holder.getAdapterPosition())).getData(), selectionEnabled);
        } else {
            listenersByType.get(getItemViewType(position)).onBindViewHolder(holder, this, ((RecycleItem) displayItems.get(position)).getData(), selectionEnabled);
        }

        // lastAnimatedPosition only grows, so a row animates the first time it is bound past the
        // highest position reached, for example when scrolling down, and not when scrolled back
        // into view. The marker advances even when animateItems is false.
        if (context != null && (lastAnimatedPosition < position || lastAnimatedPosition == -1)) {
            Animation animation = AnimationUtils.loadAnimation(context, PointState.itemAnimation);
            if (animateItems) {
                holder.itemView.startAnimation(animation);
            }
            lastAnimatedPosition = position;
        }

        if (visibilityTracker != null) {
            visibilityTracker.trackView(position, holder.itemView, 50);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type must be one produced by getViewType for a displayed item, or the lookup
        // returns null and this call throws.
        return listenersByType.get(i).onCreateHolder(viewGroup, i);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The null check skips holders whose position maps to type 0 or to a type no longer in the
        // map.
        if (listenersByType.get(getItemViewType(holder.getBindingAdapterPosition())) != null) {
            listenersByType.get(getItemViewType(holder.getBindingAdapterPosition())).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running entry animation so a recycled view does not carry it into its next
        // binding.
        holder.itemView.clearAnimation();
        if (listenersByType.get(getItemViewType(holder.getAdapterPosition())) != null) {
            listenersByType.get(getItemViewType(holder.getAdapterPosition())).onViewDetachedFromWindow();
        }
    }


    public void releaseTracker() {
        if (visibilityTracker != null) {
            visibilityTracker.reset();
        }
        visibilityTracker = null;
    }

    /**
     * Does not notify RecyclerView; callers still need notifyDataSetChanged or refreshItems for
     * the change to appear. Checked items and keys are reset here.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        itemList = new RecycleItemList(items);
        this.displayItems = itemList.getItems();
        listenersByType = createListenerMap();
        checkedItems = new SparseBooleanArray();
        keys.clear();
    }

    public void putPosition(String key, Integer position) {
        positionsByKey.put(key, position);
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    public void initVisibilityTracker(Activity activity) {
        visibilityTracker = new ETVisibilityTracker(activity);
    }

    @Override
    public List getAdapterData() {
        return displayItems;
    }

}
