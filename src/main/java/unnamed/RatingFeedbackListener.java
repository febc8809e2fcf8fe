/*
 * When feedback is submitted, it null-checks the feedback, redraws the whole list of the dialog's
 * recycler view if it has an adapter, then passes the holder, the feedback and the news item to
 * the widget's submitFeedback.
 */
package unnamed;

import com.et.reader.models.NewsItem;
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse;

public final class RatingFeedbackListener implements FeedbackCallback {
    public final RatingDialogView holder;
    public final ArticleRatingWidget presenter;
    public final NewsItem newsItem;

    public RatingFeedbackListener(RatingDialogView holder, ArticleRatingWidget presenter, NewsItem newsItem) {
        this.holder = holder;
        this.presenter = presenter;
        this.newsItem = newsItem;
    }

    @Override
    public final void onFeedbackSubmitted(final ArticleRatingSchemaResponse.Rating.Feedback feedback) {
        // getClass throws NullPointerException for null feedback before anything is redrawn or
        // submitted.
        feedback.getClass();

        var holder = this.holder;
        var adapter = holder.recyclerView.getAdapter();
        if (adapter != null) {
            // The list is refreshed before submitFeedback runs.
            adapter.notifyDataSetChanged();
        }

        var presenter = this.presenter;
        var newsItem = this.newsItem;
        presenter.submitFeedback(holder, feedback, newsItem);
    }
}
