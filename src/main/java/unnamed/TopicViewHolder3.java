package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ChipItemBinding;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

import java.util.List;

/**
 * Chip row of TopicChipAdapter; it handles its own chip taps (as ChipsAdapter.ChipItemVH). The
 * holder keeps the topics list current when it was created. A tap on the view-all chip (topic id
 * 0) opens nothing here; any other chip toggles follow for its adapter position on the
 * OnboardForYouWidget the router targets (as TopicViewHolder does for its rows).
 */
public final class TopicViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ChipItemBinding binding;
    public final List<FollowedTopicResponseItem> topics;
    public final CallbackRouter listener;

    public TopicViewHolder3(ChipItemBinding binding, List<FollowedTopicResponseItem> topics, CallbackRouter listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // -1 means the holder is no longer bound to an item, so the tap is ignored.
        if (this.getAdapterPosition() != -1 && view != null && view.getId() == R.id.chip_txt) {
            FollowedTopicResponseItem topic = this.topics.get(this.getAdapterPosition());
            if (topic.getTopicId() == 0) {
                // The view-all chip's manager screen is not opened from this widget.
                return;
            }
            int adapterPosition = this.getAdapterPosition();
            ((OnboardForYouWidget) this.listener.target).toggleFollow(adapterPosition);
        }
    }
}
