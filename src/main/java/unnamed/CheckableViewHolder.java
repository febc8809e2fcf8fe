/*
 * A recycler row holder for a checkable item. It stores the row binding, the item list, a
 * checked-change listener and a selection-state map; the constructor only keeps the references it
 * is given.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public final FollowedTopicBinding binding;
    public final List items;
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    public final HashMap selectedStates;

    public CheckableViewHolder(
            FollowedTopicBinding followedTopicBinding,
            List list,
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
            HashMap hashMap) {
        super(followedTopicBinding.getRoot());
        // These getClass calls throw NullPointerException on a null argument, so no field is left
        // null.
        followedTopicBinding.getClass();
        list.getClass();
        onCheckedChangeListener.getClass();
        hashMap.getClass();
        this.binding = followedTopicBinding;
        this.items = list;
        this.checkedListener = onCheckedChangeListener;
        this.selectedStates = hashMap;
    }
}
