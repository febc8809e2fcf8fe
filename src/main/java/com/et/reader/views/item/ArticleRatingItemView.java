package com.et.reader.views.item;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewArticleRatingItemBinding;
import com.et.reader.adapter.RatingChipsAdapter;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.manager.ArticleRatingManager;
import com.et.reader.models.NewsItem;
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse;
import com.et.reader.models.articlerating.RatingDTO;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.views.item.story.BaseStoryItemView;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Inline article rating row shown to subscribers at the end of a story (SingleStoryFragment,
 * PrimeStoryFragment and the article show states). It works like the bottom rating popup of
 * PrimeStoryFragment: a star choice (state 1) shows the heading and feedback chips for that score;
 * a chosen feedback is submitted through ArticleRatingManager after the configured action delay,
 * and the row moves to its submitted state (2).
 */
public class ArticleRatingItemView extends BaseStoryItemView {

    /** The host's lifecycle scope; once it is no longer active, a pending submission is dropped. */
    private LifecycleCoroutineScope lifecycleScope;
    private ViewArticleRatingItemBinding binding;
    private int starValue = 0;
    private ArticleRatingSchemaResponse.Rating.Feedback selectedFeedback;
    private boolean submitted = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ArticleRatingItemView(Context context) {
        super(context);
    }

    public LifecycleCoroutineScope getLifecycleScope() {
        return lifecycleScope;
    }

    public void setLifecycleScope(LifecycleCoroutineScope lifecycleScope) {
        this.lifecycleScope = lifecycleScope;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_article_rating_item;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object obj, ThisViewHolder holder) {
        binding = (ViewArticleRatingItemBinding) holder.getBinding();
        binding.setState(submitted ? 2 : (starValue > 0 ? 1 : 0));
        binding.ratingView.setRatingStarValueChangeListener(this::onStarSelected);
    }

    private void onStarSelected(int value) {
        ViewArticleRatingItemBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        starValue = value;
        binding.setState(1);
        binding.setRating(String.valueOf(value));
        // Without a server heading, 1 to 3 stars ask what to improve and 4 or more ask what was
        // liked, as in the rating popup.
        String heading = ArticleRatingManager.getInstance().getHeadingByRating(value);
        if (TextUtils.isEmpty(heading)) {
            heading = value < 4 ? "What can we improve the most?" : "What did you like the most in the story?";
        }
        binding.setHeading(heading);
        AnalyticsTracker.getInstance().trackEvent("Story Rating", "Click_BottomWidget",
                "L1_Score_" + value, null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        RatingChipsAdapter adapter = new RatingChipsAdapter(context, new RatingChipsAdapter.OnChipSelection() {
            @Override
            public void onItemSelected(ArticleRatingSchemaResponse.Rating.Feedback feedback, int position) {
                onFeedbackSelected(feedback);
            }
        });
        adapter.setList(ArticleRatingManager.getInstance().getFeedbackList(value));
        binding.chipsRecycler.setAdapter(adapter);
    }

    private void onFeedbackSelected(ArticleRatingSchemaResponse.Rating.Feedback feedback) {
        selectedFeedback = feedback;
        AnalyticsTracker.getInstance().trackEvent("Story Rating", "Click_BottomWidget",
                "L2_Reason_" + (feedback != null ? feedback.getFeedback() : null), null,
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP);
        // Only the latest feedback choice is submitted, actionDelay after it was made.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::submitRating, actionDelay());
    }

    private void submitRating() {
        if (lifecycleScope != null && !CoroutineScopeKt.isActive(lifecycleScope)) {
            return;
        }
        NewsItem item = this.newsItem;
        ViewArticleRatingItemBinding binding = this.binding;
        if (item == null || binding == null || starValue <= 0) {
            return;
        }
        String heading = binding.title.getText().toString();
        String articleType = ArticleRatingManager.getInstance().getArticleType(item);
        RatingDTO ratingDTO = new RatingDTO(item.getId(), selectedFeedback, heading,
                "article_show_widget", articleType, String.valueOf(starValue));
        ArticleRatingManager.getInstance().submitRating(ratingDTO, item);
        submitted = true;
        binding.setState(2);
    }

    /**
     * Seconds from remote config, with 1000 ms when empty or missing: "2" gives 2000 ms.
     */
    private long actionDelay() {
        String value = RemoteConfigHelper.getInstance().getStringValue("rating_dialog_action_display_time");
        if (TextUtils.isEmpty(value)) {
            return 1000L;
        }
        try {
            return 1000L * Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 1000L;
        }
    }
}
