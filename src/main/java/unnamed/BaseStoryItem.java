/*
 * Base of article-page rows: it keeps the context, the article, the page's view model and click
 * listener (which the host sets after construction), and widget GA dimensions that the
 * two-argument constructor builds once from the article. A static helper reads one attribute out
 * of parsed HTML.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Row of an article page (renamed copy of the app's story row base): the article (newsItem) it
 * belongs to, the page's view model and click listener, and the widget GA dimensions built from
 * the article.
 */
public abstract class BaseStoryItem extends BaseItemView {
    public final Context context;
    public StoryItemClickListener storyItemClickListener;
    public androidx.lifecycle.ViewModel viewModel;
    public ColombiaAdManager adManager = null;
    public HashMap gaDimensions;
    public NewsItem newsItem;

    /**
     * Builds a row without an article, so newsItem and gaDimensions stay null until something else
     * assigns them.
     */
    public BaseStoryItem(Context context) {
        super(context);
        this.context = context;
    }

    public BaseStoryItem(NewsItem newsItem, Context context) {
        super(context);
        this.newsItem = newsItem;
        this.context = context;
        // The dimensions are computed once here, so a later change to newsItem does not refresh
        // them.
        this.gaDimensions = (HashMap) GADimensions.getArticleShowPageWidgetGADimension(newsItem);
    }

    /**
     * Parses template as HTML, lets TemplateVisitor walk the document and fill the element list,
     * then returns the pattern attribute of the last element in that list; if the list is empty,
     * get(-1) throws.
     */
    public static String resolveTemplate(String template, String pattern) {
        org.jsoup.nodes.Document sequence = org.jsoup.Jsoup.parse(template);
        sequence.getClass();
        org.jsoup.select.Evaluator iterator = new org.jsoup.select.Evaluator.AllElements();
        org.jsoup.select.Elements transformer = new org.jsoup.select.Elements();
        org.jsoup.select.NodeTraversor.traverse(new TemplateVisitor(iterator, sequence, transformer, 0), sequence);
        return (transformer.get(transformer.size() - 1)).attr(pattern);
    }

    /**
     * Both divider toggles are no-ops, so these rows ignore divider changes.
     */
    @Override
    public void hideDivider() {
    }

    @NonNull
    public Map<String, String> getGaDimensionForWidget(){
        return this.gaDimensions;
    }

    @Override
    public void showDivider() {
    }

    public StoryItemClickListener getStoryItemClickListener() {
        return this.storyItemClickListener;
    }

    public androidx.lifecycle.ViewModel getViewModel() {
        return this.viewModel;
    }

    public void setStoryItemClickListener(StoryItemClickListener digiHomeStoryItemClickListener) {
        this.storyItemClickListener = digiHomeStoryItemClickListener;
    }

    public void setViewModel(androidx.lifecycle.ViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }
}
