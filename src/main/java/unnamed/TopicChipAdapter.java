/*
 * Shows followed topics as tappable chips in a RecyclerView. Each row is bound through
 * ChipItemBinding and handled by a TopicViewHolder3 that is also the chip's click listener. The
 * topics list starts empty, and that same list and the chipListener are handed to each new holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ChipItemBinding;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicChipAdapter extends RecyclerView.Adapter {
    public final CallbackRouter chipListener;
    public final List<FollowedTopicResponseItem> topics;

    public TopicChipAdapter(Context context, CallbackRouter callbackRouter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callbackRouter, "chipListener");
        this.chipListener = callbackRouter;
        List<FollowedTopicResponseItem> emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList()");
        this.topics = emptyList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // CollectionUtils.isEmpty treats a null list as empty, so a null topics list yields 0
        // instead of throwing.
        if (com.google.android.gms.common.util.CollectionUtils.isEmpty(this.topics)) {
            return 0;
        }
        return this.topics.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder3 topicViewHolder3 = (TopicViewHolder3) holder;
        Intrinsics.checkNotNullParameter(topicViewHolder3, "holder");
        FollowedTopicResponseItem topic = this.topics.get(position);
        Intrinsics.checkNotNullParameter(topic, "topic");
        ChipItemBinding topicChipBinding = topicViewHolder3.binding;
        topicChipBinding.chipTxt.setText(topic.getDisplayName());
        MontserratSemiBoldTextView montserratSemiBoldTextView = topicChipBinding.chipTxt;
        montserratSemiBoldTextView.setOnClickListener(topicViewHolder3);
        // The style is chosen in order: topic id 0 gets the view-all background and no icon
        // whatever its selection, a selected topic gets the check icon, and any other topic gets
        // the plus icon. Every branch sets the background, icon and text color, so a recycled row
        // never keeps a previous topic's look.
        if (topic.getTopicId() == 0) {
            montserratSemiBoldTextView.setBackground(montserratSemiBoldTextView.getContext().getDrawable(R.drawable.chip_view_all_bkg));
            montserratSemiBoldTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            montserratSemiBoldTextView.setTextColor(montserratSemiBoldTextView.getContext().getColor(R.color.color_000000_e4e4e4));
        } else if (topic.isSelected()) {
            montserratSemiBoldTextView.setBackground(montserratSemiBoldTextView.getContext().getDrawable(R.drawable.chip_selected_bkg));
            montserratSemiBoldTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chip_check, 0, 0, 0);
            montserratSemiBoldTextView.setTextColor(montserratSemiBoldTextView.getContext().getColor(R.color.color_FFFFFF_OOOOOO));
        } else {
            montserratSemiBoldTextView.setBackground(montserratSemiBoldTextView.getContext().getDrawable(R.drawable.chip_unselected_bkg));
            montserratSemiBoldTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
            montserratSemiBoldTextView.setTextColor(montserratSemiBoldTextView.getContext().getColor(R.color.color_000000_e4e4e4));
        }
        // Applies pending binding changes immediately instead of on the next frame, so the row is
        // complete before it is drawn.
        topicChipBinding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = 0;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        ChipItemBinding binding = (ChipItemBinding) DataBindingBase2.inflateInternal(from, R.layout.chip_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from(\n                parent.context\n            ), parent, false)");
        // Each holder receives the adapter's current topics list and chipListener when it is
        // created.
        return new TopicViewHolder3(binding, this.topics, this.chipListener);
    }
}
