package unnamed;

import com.et.reader.models.NewsItem;

/**
 * Resolves the article shown at a list position for a story image row; null when no article state
 * exists there. ArticleState sets it as a lambda over the article view model.
 */
public interface StoryImageItemViewListener {
    NewsItem getNewsItem(int position);
}
