package unnamed;

import android.content.Context;

import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

/**
 * Row of an article page. It keeps the article (newsItem) it belongs to, the page's view model
 * and click listener, and the widget GA dimensions built from the article.
 */
public abstract class BaseStoryItem extends BaseItemView {

    public NewsItem newsItem;
    public ClosableViewModel viewModel;
    public StoryItemClickListener storyItemClickListener;
    public Map<String, String> gaDimensionForWidget;

    /** The dimensions are built from newsItem, so they are set after it. */
    public BaseStoryItem(NewsItem newsItem, Context context) {
        super(context);
        this.newsItem = newsItem;
        setGaDimensionForWidget();
    }

    public BaseStoryItem(Context context) {
        super(context);
    }

    public ClosableViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ClosableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setStoryItemClickListener(StoryItemClickListener storyItemClickListener) {
        this.storyItemClickListener = storyItemClickListener;
    }

    public StoryItemClickListener getStoryItemClickListener() {
        return storyItemClickListener;
    }

    public void setGaDimensionForWidget() {
        this.gaDimensionForWidget = GADimensions.getArticleShowPageWidgetGADimension(newsItem);
    }

    /** Only filled by the NewsItem constructor or an explicit setGaDimensionForWidget call. */
    public Map<String, String> getGaDimensionForWidget() {
        return gaDimensionForWidget;
    }
}
