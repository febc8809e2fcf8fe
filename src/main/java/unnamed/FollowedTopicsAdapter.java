/*
 * RecyclerView adapter that shows followed topics as rows with a switch. The caller supplies a
 * checked-change listener and a map from topic id (as a string) to checked state, and each new
 * holder receives both. Binding restores the switch from that map without firing the listener and
 * sets the row's topic. It marks a row as followed only when its topic id matches the first
 * item's.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FollowedTopicsAdapter extends RecyclerView.Adapter {
    public final CompoundButton.OnCheckedChangeListener checkListener;
    /**
     * Keys are topic ids as strings; a topic whose key is absent binds as unchecked.
     */
    public HashMap checkedStates;
    public List items;

    public FollowedTopicsAdapter(CompoundButton.OnCheckedChangeListener checkedListener, HashMap checkedStates) {
        this.checkedStates = checkedStates;
        this.checkListener = checkedListener;
        List emptyList = Collections.EMPTY_LIST;
        this.items = emptyList;
    }

    @Override
    public final int getItemCount() {
        if (com.google.android.gms.common.util.CollectionUtils.isEmpty(this.items)) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean checked;
        CheckableViewHolder checkableViewHolder = (CheckableViewHolder) holder;
        List items = this.items;
        FollowedTopicResponseItem followedTopicResponseItem = (FollowedTopicResponseItem) items.get(position);
        // getClass() on the holder and on the item acts as a null check, throwing
        // NullPointerException before any view is touched.
        checkableViewHolder.getClass();
        // Read the adapter's current list, since holders keep the list they were created with.
        List list = items;
        followedTopicResponseItem.getClass();
        FollowedTopicBinding followedTopicBinding = checkableViewHolder.binding;
        // Stores the topic as the switch's tag, so code that receives only the switch can recover
        // which topic it shows.
        followedTopicBinding.followSwitch.setTag(followedTopicResponseItem);
        SwitchCompat switchCompat = followedTopicBinding.followSwitch;
        // Detaching the listener first keeps setChecked from reporting the restored state as a
        // user toggle; it is reattached right after.
        switchCompat.setOnCheckedChangeListener(null);
        HashMap hashMap = checkableViewHolder.selectedStates;
        // For topic id 42 the lookup key is "42"; a null or empty map, or a missing key, leaves
        // the switch off.
        if (hashMap == null || hashMap.isEmpty() || !hashMap.containsKey(String.valueOf(followedTopicResponseItem.getTopicId()))) {
            checked = false;
        } else {
            Object obj = hashMap.get(String.valueOf(followedTopicResponseItem.getTopicId()));
            checked = ((Boolean) obj).booleanValue();
        }
        switchCompat.setChecked(checked);
        switchCompat.setOnCheckedChangeListener(checkableViewHolder.checkedListener);
        followedTopicBinding.setTopic(followedTopicResponseItem);
        String.valueOf(hashMap);
        // With items whose topic ids are [7, 9], row 0 binds followed = true and row 1 binds
        // false; an empty list marks every row followed.
        if (list != null && !list.isEmpty()) {
            followedTopicBinding.setFollowed(Boolean.valueOf(((FollowedTopicResponseItem) CollectionsKt.first(list)).getTopicId() == followedTopicResponseItem.getTopicId()));
        } else {
            followedTopicBinding.setFollowed(Boolean.TRUE);
        }
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous topic.
        followedTopicBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultState = 0;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.registry;
        // The app's mapper binds this layout with the other version's class (ItemViewForyouTopicBindingImpl),
        // so the row gets this version's binding of it.
        FollowedTopicBinding followedTopicBinding = new FollowedTopicItemBinding(null, inflater.inflate(R.layout.item_view_foryou_topic, parent, false));
        // Each holder receives the adapter's current list, listener and map references.
        return new CheckableViewHolder(followedTopicBinding, this.items, this.checkListener, this.checkedStates);
    }
}
