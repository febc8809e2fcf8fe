package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

/**
 * Story item showing an image whose URL, caption and agency are read from the attributes of its
 * markup string.
 */
public final class StoryImageDelegate extends BaseStoryItem {
    public StoryImageItemViewListener storyImageListener;
    public int itemPosition;

    public StoryImageDelegate(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    @Override
    public void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter holder, int position, Object step) {
        super.onBindPosition(holder, position, step);
        // Saved so that populateView can look up the article at this position.
        this.itemPosition = position;
    }

    @Override
    public void bind(Object data, ItemHolder2 viewHolder) {
        ImageShareItemBinding binding = (ImageShareItemBinding) viewHolder.binding;
        String url = resolveTemplate((String) data, "src");
        // An empty src skips setting an image URL.
        if (!TextUtils.isEmpty(url)) {
            binding.setImageUrl(url);
        }

        binding.setTitle(resolveTemplate((String) data, "data-caption"));
        binding.setNewsItem(getStoryItemClickListener());
        binding.setTagText(resolveTemplate((String) data, "data-agency"));
        // Prefers the article at this position in the listener's state and falls back to the item
        // given at construction. The listener must be an ArticleStoryImageListener, or the cast
        // throws ClassCastException.
        if (storyImageListener != null && storyImageListener.getNewsItem(itemPosition) != null) {
            NewsItem newsItem = storyImageListener.getNewsItem(itemPosition);
            binding.setSubtitle(newsItem.getHl());
            binding.setFooter(newsItem.getWu());
        } else {
            binding.setSubtitle(this.newsItem.getHl());
            binding.setFooter(this.newsItem.getWu());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_image;
    }


    public void setStoryImageItemViewListener(StoryImageItemViewListener storyItemViewListener) {
        this.storyImageListener = storyItemViewListener;
    }


}
