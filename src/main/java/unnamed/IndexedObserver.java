package unnamed;

import androidx.lifecycle.Observer;

import com.et.reader.base.DataResponse;
import com.et.reader.myet.model.response.TopicItem;
import com.et.reader.myet.view.adapters.MyETDiscoverTopicsAdapter;

import kotlin.Pair;

/**
 * One-shot LiveData observer; kind selects the handler.
 * <ul>
 * <li>5: InsightTopicsItem follow/unfollow result (position, followed): marks the topic row and
 * redraws it, as the MyETDiscoverTopicsView.followTopic twin.</li>
 * </ul>
 * Its other constructor shapes (MediawireViewHolder bookmark state, CacheMetadataStore search
 * result) are not written yet.
 */
public final class IndexedObserver implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Object owner;

    public IndexedObserver(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 5: {
                MyETDiscoverTopicsAdapter adapter = (MyETDiscoverTopicsAdapter) this.target;
                InsightTopicsItem item = (InsightTopicsItem) this.owner;
                Object data = value != null ? ((DataResponse) value).getData() : null;
                if (data != null) {
                    Pair result = (Pair) data;
                    int index = ((Number) result.getFirst()).intValue();
                    // The position comes back from the view model, so it is bounds-checked
                    // against the current list.
                    if (index < adapter.getDataList().size()) {
                        TopicItem topicItem = adapter.getDataList().get(index);
                        topicItem.setFollowed((Boolean) result.getSecond());
                        adapter.notifyItemChanged(index);
                    }
                }
                // Removed after the first value, even a null one.
                InsightTopicsItem.getViewModelFor(item).getUpdateFollowStatus().removeObserver(this);
                return;
            }
            default:
                throw new IllegalStateException("IndexedObserver kind " + this.kind + " has no handler");
        }
    }
}
