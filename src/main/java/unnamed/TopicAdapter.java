/*
 * A RecyclerView adapter that shows topic items as follow buttons. items starts as an empty list
 * and can be replaced through the public field. Each view holder receives the context, its
 * binding, the current list and the listener when it is created. onBindViewHolder sets the name,
 * the followed state, colours and a last-item flag from the item at the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemForyouArticleshowBinding;
import com.et.reader.myet.model.response.TopicItem;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final CallbackRouter listener;
    public List items;

    public TopicAdapter(Context context, CallbackRouter callbackRouter) {
        super();
        this.context = context;
        this.listener = callbackRouter;
        List listEmptyList = Collections.EMPTY_LIST;
        this.items = listEmptyList;
    }

    @Override
    public final int getItemCount() {
        Collection<TopicItem> data = this.items;
        // A null list gives 0 instead of throwing. Otherwise the count is the list size.
        boolean zIsEmpty = (data == null || data.isEmpty());
        return zIsEmpty ? 0 : this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId = R.layout.item_foryou_articleshow;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // attachToParent is false because RecyclerView adds item views to the parent itself.
        ItemForyouArticleshowBinding binding = (ItemForyouArticleshowBinding) DataBindingBase2.inflateInternal(
                inflater, R.layout.item_foryou_articleshow, viewGroup, false, null);
        List list = this.items;
        CallbackRouter callbackRouter = this.listener;
        Context context = this.context;
        return new TopicViewHolder(context, binding, list, callbackRouter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder jVar, int i) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) jVar;
        // The cast assumes every element is a TopicItem. A position past the end throws from get.
        TopicItem topicItem = (TopicItem) this.items.get(i);
        Context context = topicViewHolder.context;
        TopicItem item = topicItem;
        ItemForyouArticleshowBinding binding = topicViewHolder.binding;
        binding.setDisplayName(item.getKeyword());
        TextView tvTopic = binding.tvTitle;
        AppCompatImageView plus = binding.ivAction;
        binding.setIsTopicFollowed(item.isFollowed());
        View root = binding.rlFollowTopic;
        // The holder is the click listener, so tap handling lives in TopicViewHolder.
        root.setOnClickListener(topicViewHolder);
        // Both branches set the background, the icon and the text colour. A recycled holder
        // therefore never keeps the look of the other follow state.
        if (item.isFollowed()) {
            root.setBackground(context.getDrawable(R.drawable.transparent_bg_red_rounded_15dp));
            plus.setImageResource(R.drawable.ic_tick_black);
            tvTopic.setTextColor(context.getColor(R.color.color_textView));
        } else {
            root.setBackground(context.getDrawable(R.drawable.solid_bg_red_rounded_15dp));
            plus.setImageResource(R.drawable.ic_plus_white);
            tvTopic.setTextColor(context.getColor(R.color.color_white));
        }
        // This compares against the holder's own topics list, not this.items. With 5 topics, only
        // position 4 counts as last.
        boolean z = topicViewHolder.getAdapterPosition() == topicViewHolder.topics.size() - 1;
        binding.setIsLastItem(z);
        // Applies the binding values now, so the row is up to date before it is laid out.
        binding.executePendingBindings();
    }
}
