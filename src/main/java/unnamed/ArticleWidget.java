package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.HashMap;
import java.util.Map;

public abstract class ArticleWidget extends BaseItemView {
    public final Context context;
    public StoryItemClickListener storyItemClickListener;
    public BaseViewModel viewModel;
    public ColombiaAdManager adManager = null;
    public HashMap gaDimensions;
    public NewsItem newsItem;

    public ArticleWidget(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets newsItem and gaDimensions. The context-only constructor leaves
     * both null, and getGaDimensionForWidget then returns null.
     */
    public ArticleWidget(NewsItem newsItem, Context context) {
        super(context);
        this.newsItem = newsItem;
        this.context = context;
        this.gaDimensions = (HashMap) GADimensions.getArticleShowPageWidgetGADimension(newsItem);
    }

    /**
     * Parses the template and walks its nodes. Only the last node the walk produces is rendered
     * with the pattern.
     */
    public static String resolveTemplate(String template, String pattern) {
        TemplateSequence sequence = TemplateParser.parse(template);
        sequence.getClass();
        TemplateCursor iterator = new TemplateCursor(0);
        TemplateResults transformer = new TemplateResults();
        TemplateParser.walk(new TemplateVisitor(iterator, sequence, transformer, 0), sequence);
        return ((TemplateNode) transformer.get(transformer.size() - 1)).render(pattern);
    }

    @Override
    public void onCleanup() {
    }

    @NonNull
    public Map<String, String> getGaDimensionForWidget(){
        return this.gaDimensions;
    }

    @Override
    public void onRefresh() {
    }

    public StoryItemClickListener getStoryItemClickListener() {
        return this.storyItemClickListener;
    }

    public BaseViewModel getViewModel() {
        return this.viewModel;
    }

    public void setStoryItemClickListener(StoryItemClickListener digiHomeStoryItemClickListener) {
        this.storyItemClickListener = digiHomeStoryItemClickListener;
    }

    public void setViewModel(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }
}
