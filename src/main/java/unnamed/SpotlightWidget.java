/*
 * Story item drawn with the spotlight layout. bind takes the first spotlight entry of the NewsItem
 * and fills the binding with its title, headline, image, web URL and click listener, plus a GA
 * model for clicks labelled with that URL. With no spotlight entries, nothing is set, so the
 * binding keeps its earlier values.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.Collection;

public final class SpotlightWidget extends BaseStoryItem {

    @Override
    public int getLayoutId() {
        return R.layout.view_story_spotlight;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder2) {
        // Each getClass call is a null check that throws NullPointerException for a null item or
        // binding.
        obj.getClass();
        NewsItem newsItem = (NewsItem) obj;
        ArticleItemBinding3 storyItemBinding = (ArticleItemBinding3) holder2.binding;
        storyItemBinding.getClass();
        Collection<NewsItem.Spotlight> spotlight = newsItem.getSpotlight();
        // A null or empty spotlight collection skips all binding.
        if (spotlight != null && !spotlight.isEmpty()) {
            NewsItem.Spotlight spotlight2 = newsItem.getSpotlight().get(0);
            // The two title parts are joined with one space, so "Market" and "Today" give "Market
            // Today". A null part appears as the text "null".
            storyItemBinding.setTitle(spotlight2.getTitle1() + " " + spotlight2.getTitle2());
            storyItemBinding.setSubtitle(spotlight2.getHl());
            storyItemBinding.setImageUrl(spotlight2.getIm());
            storyItemBinding.setItem(getStoryItemClickListener());
            storyItemBinding.setActionUrl(spotlight2.getWu());
            String wu = spotlight2.getWu();

            // Starts with an empty model and then sets category, action, label and the widget's
            // dimension, so each click is reported with the spotlight URL.
            GaModel gaModel = new GaModel(null, null, null, null, null, null, null, null);
            gaModel.setGaCategory("Android Articleshow Clicks");
            gaModel.setGaAction("In The Spotlight clicks");
            gaModel.setGaLabel(wu);
            gaModel.setGaDimension(getGaDimensionForWidget());
            storyItemBinding.setAnalyticsData(gaModel);
        }
    }

    public SpotlightWidget(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }
}
