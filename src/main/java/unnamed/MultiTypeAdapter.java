/*
 * Feeds a RecyclerView from items that BoundedItemList flattens into ListEntry records, each
 * pairing a callback with a target. Every refresh and notify method first rebuilds the flat list
 * and the type-to-callback table, and only then reports the change, so positions and view types
 * agree. View types are numbered per distinct callback object and kept across rebuilds. Creating,
 * binding, attaching and detaching views are routed to the callback for that type, and selection
 * is tracked by position through keys registered beforehand.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the key passed to selectKey when that key was not registered; it is cleared once a
     * registered key is selected.
     */
    public String filterQuery;
    public ArrayList items;
    public ArrayList displayItems;
    public BoundedItemList sectionBuilder;
    public CustomTabLauncher itemClickListener;
    public boolean animated;
    public Boolean selectable = false;
    /**
     * Maps keys to positions; filled only by registerKey and read by selectKey.
     */
    public final HashMap idByKey = new HashMap();
    /**
     * -1 means nothing is selected.
     */
    public Integer selectedPosition = -1;
    public final ArrayList selectedItems;
    public SparseArray delegatesByType;
    /**
     * Keyed by callback identity rather than equals, so two equal but distinct callbacks get
     * separate view types.
     */
    public final IdentityHashMap typeIds;
    /**
     * Starts at 1 and only grows, so 0 never names a registered type; getItemViewType returns 0
     * for out-of-range positions, which then finds no callback.
     */
    public int nextTypeId = 1;

    /**
     * For a registered key, redraws the old and new selected rows; for example, moving from
     * position 2 to 5 refreshes 2 and then 5. For an unknown key, stores it as the filter query
     * and drops the selection after redrawing the old row.
     */
    public final void selectKey(String key, boolean animated) {
        if (idByKey.containsKey(key)) {
            this.animated = animated;
            int previousPosition = selectedPosition;
            this.selectedPosition = (Integer) idByKey.get(key);
            if (previousPosition != -1) refreshItem(previousPosition);
            refreshItem(selectedPosition);
            this.filterQuery = null;
        } else {
            this.filterQuery = key;
            this.animated = animated;
            if (selectedPosition != -1) refreshItem(selectedPosition);
            this.selectedPosition = -1;
        }
    }

    public final void refreshAll() {
        // Rebuilds the flat list and the delegate table before notifying, so the RecyclerView
        // reads data that matches the change.
        if (this.items != null && this.items.size() >= 0) {
            this.sectionBuilder = new BoundedItemList(0, this.items);
            this.displayItems = this.sectionBuilder.flatten();
            this.delegatesByType = createDelegateArray();
            notifyDataSetChanged();
        }
    }

    public final void refreshItem(int position) {
        if (this.items != null && this.items.size() >= 0) {
            this.sectionBuilder = new BoundedItemList(0, this.items);
            this.displayItems = this.sectionBuilder.flatten();
            this.delegatesByType = createDelegateArray();
            notifyItemChanged(position);
        }
    }

    public final void notifyItemInsertedAt(int position) {
        if (this.items != null && this.items.size() >= 0) {
            this.sectionBuilder = new BoundedItemList(0, this.items);
            this.displayItems = this.sectionBuilder.flatten();
            this.delegatesByType = createDelegateArray();
            notifyItemInserted(position);
        }
    }

    public final void notifyRangeChanged(int positionStart, int itemCount) {
        // Any exception thrown while rebuilding or notifying is caught here and not passed on.
        try {
            if (this.items != null && this.items.size() >= 0) {
                this.sectionBuilder = new BoundedItemList(0, this.items);
                this.displayItems = this.sectionBuilder.flatten();
                this.delegatesByType = createDelegateArray();
                notifyItemRangeChanged(positionStart, itemCount);
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    public final void notifyRangeInserted(int positionStart, int itemCount) {
        if (this.items != null && this.items.size() >= 0) {
            this.sectionBuilder = new BoundedItemList(0, this.items);
            this.displayItems = this.sectionBuilder.flatten();
            this.delegatesByType = createDelegateArray();
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public final int getItemCount() {
        return this.displayItems == null ? 0 : this.displayItems.size();
    }

    /**
     * Ids are just positions, and stable ids are turned off in the constructor.
     */
    public final long getItemId(int position) {
        return (long) position;
    }

    public final int getItemViewType(int position) {
        if (position < 0 || position >= displayItems.size()) return 0;
        int i = position;
        // Each distinct delegate gets its own view type id
        AdapterCallbacks callback = ((ListEntry) displayItems.get(i)).callback;
        IdentityHashMap typeIds = this.typeIds;
        // A callback seen for the first time gets the next free id, so the same callback keeps its
        // type across rebuilds.
        Integer integer = (Integer) typeIds.get(callback);
        if (integer == null) {
            int nextId = this.nextTypeId++;
            integer = nextId;
            typeIds.put(callback, Integer.valueOf(integer));
        }
        return integer;
    }

    public final void notifyRangeRemoved(int positionStart, int itemCount) {
        if (this.items != null && this.items.size() >= 0) {
            this.sectionBuilder = new BoundedItemList(0, this.items);
            this.displayItems = this.sectionBuilder.flatten();
            this.delegatesByType = createDelegateArray();
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Rebuilds derived state and clears the selection list but sends no notification, so a caller
     * still needs refreshAll or a notify method to redraw.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
        this.sectionBuilder = new BoundedItemList(0, items);
        this.displayItems = sectionBuilder.flatten();
        this.delegatesByType = this.createDelegateArray();
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        this.selectedItems.clear();
    }

    public final void registerKey(Integer position, String key) {
        this.idByKey.put(key, position);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current adapter position when it lies inside the list, and falls back
        // to the position argument otherwise.
        if ((holder.getAdapterPosition() >= 0) && (holder.getAdapterPosition() < this.displayItems.size()))
            ((AdapterCallbacks) delegatesByType.get(getItemViewType(holder.getAdapterPosition()))).bindViewHolder(holder, this, ((ListEntry) displayItems.get(holder.getAdapterPosition())).target, selectable);
         else
            ((AdapterCallbacks) delegatesByType.get(getItemViewType(position))).bindViewHolder(holder, this, ((ListEntry) displayItems.get(position)).target, selectable);

        // Passes the position argument, not the holder's adapter position.
        if (this.itemClickListener != null) itemClickListener.trackViewVisibility(holder.itemView, position);
    }

    public MultiTypeAdapter() {
        this.selectedItems = new ArrayList();
        this.delegatesByType = new SparseArray();
        this.typeIds = new IdentityHashMap();
        this.setHasStableIds(false);
    }

    public final SparseArray createDelegateArray() {
        SparseArray delegateArray = new SparseArray();

        // Reads displayItems, so it must run after the flat list has been rebuilt.
        for (int index = 0; index < this.displayItems.size(); ++index) {
            ListEntry listEntry = (ListEntry) displayItems.get(index);
            AdapterCallbacks callback = listEntry.callback;
            IdentityHashMap typeIds = this.typeIds;
            Integer typeId = (Integer) typeIds.get(callback);
            if (typeId == null) {
                int nextId = this.nextTypeId++;
                typeId = nextId;
                typeIds.put(callback, typeId);
            }
            int key = typeId;
            // Rows that share a callback map to the same key, so the table ends with one entry per
            // type id.
            delegateArray.remove(key);
            delegateArray.append(key, callback);
        }
        return delegateArray;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The table must already hold this type id, as it does for every id produced from the
        // current flat list.
        return ((AdapterCallbacks) this.delegatesByType.get(viewType)).createViewHolder(parent, viewType);
    }

    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A position of -1 or past the end gives type 0, which has no callback, so the block is
        // skipped. Otherwise the callback gets onPause and then onViewAttached with the row's
        // target.
        if (this.delegatesByType.get(this.getItemViewType(holder.getBindingAdapterPosition())) != null) {
            ((AdapterCallbacks) delegatesByType.get(getItemViewType(holder.getBindingAdapterPosition()))).onPause();
            ((AdapterCallbacks) delegatesByType.get(getItemViewType(holder.getBindingAdapterPosition()))).onViewAttached(holder, ((ListEntry) displayItems.get(holder.getBindingAdapterPosition())).target);
        }
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation on the row before its callback clears its state.
        holder.itemView.clearAnimation();
        if (this.delegatesByType.get(this.getItemViewType(holder.getAdapterPosition())) != null)
            ((AdapterCallbacks) delegatesByType.get(getItemViewType(holder.getAdapterPosition()))).clearState();
    }
}
