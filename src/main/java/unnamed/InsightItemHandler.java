package unnamed;

import android.view.View;

import com.et.reader.myet.model.response.Insight;
import com.et.reader.primehome.view.primeWidget.WidgetIconHelper;

/**
 * Share icon of a smart-alert news row: shares the insight's news item, as SmartAlertNewsView's
 * share listener does.
 */
public final class InsightItemHandler implements ViewClickCallback {
    public final Insight insight;
    public final SmartAlertNewsItem item;

    public InsightItemHandler(Insight insight, SmartAlertNewsItem item) {
        this.insight = insight;
        this.item = item;
    }

    @Override
    public final void onViewClicked(View view) {
        WidgetIconHelper.shareArticle(this.item.getContext(), this.insight.getNewsData());
    }
}
