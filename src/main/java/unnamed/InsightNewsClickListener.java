package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.reader.models.NewsItem;
import com.et.reader.myet.model.response.Insight;

/**
 * Click handler for one insight row. It passes the insight's news item and the row's action icon
 * to WidgetIconHelper.bookmarkNews, with false as the last argument.
 */
public final class InsightNewsClickListener implements ClickCallback{
    public final SmartAlertNewsItem host;
    public final Insight insight;
    public final InsightItemBinding2 binding;

    public InsightNewsClickListener(SmartAlertNewsItem smartAlertNewsItem, Insight insight, InsightItemBinding2 binding) {
        this.host = smartAlertNewsItem;
        this.insight = insight;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.host.getContext();
        NewsItem newsData = this.insight.getNewsData();
        AppCompatImageView imageView = this.binding.feedActionBinding.firstIcon;
        com.et.reader.primehome.view.primeWidget.WidgetIconHelper.bookmarkNews(context, newsData, imageView, false);
    }
}
