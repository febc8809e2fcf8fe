/*
 * Fills one opinion hero list row from a NewsItem through its data binding. It sets the headline,
 * section, label, images, byline, divider type, click listener and view-all tags. bind stores the
 * list position from onBindPosition as a root tag, so onBindPosition must run first for that tag
 * to be current.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class OpinionHeroTextBinder extends BaseItemView {

    public int position;

    @Override
    public void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter vh, int position, Object object) {
        this.position = position;
    }

    public OpinionHeroTextBinder(Context context) {
        super(context);
    }


    @Override
    public void bind(Object data, final ItemHolder2 viewHolder) {
        // data must be a NewsItem, and the holder's binding must be the layout-3 binding class
        // that matches getLayoutId, or the casts fail.
        final NewsItem newsItem = (NewsItem) data;

        androidx.databinding.ViewDataBinding binding = viewHolder.binding;
        final com.et.reader.activities.databinding.ViewOpinionItemHeroTextLayout3Binding viewDataBinding = (com.et.reader.activities.databinding.ViewOpinionItemHeroTextLayout3Binding) binding;
        ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, String.valueOf(this.cdpProperties.get("page_template")), "OPINION_HERO_NEWS_LAYOUT_3");

        viewDataBinding.setCatName(newsItem.getCatname());
        viewDataBinding.setHeadline(newsItem.getHl());
        // The headline view becomes itemView.
        this.itemView = viewDataBinding.heroTextHeadline;
        if (context != null) {
            // Skipped when there is no context, leaving the text color unchanged.
            viewDataBinding.heroTextHeadline.setTextColor(context.getColor(R.color.color_textView));
        }
        viewDataBinding.setImageUrl(newsItem.getIm());
        viewDataBinding.setAuthors(newsItem.authData);
        // Overwrites the category name set above, so the row ends up showing the section name.
        viewDataBinding.setCatName(newsItem.getSecName());
        viewDataBinding.setLabel(newsItem.getTxtHead());
        viewDataBinding.setImageUrlDark(newsItem.getIm_dark());
        String joinedAuth = EtPageViews.joinAuthors(newsItem.authData);
        // Prefers the joined author names and falls back to the plain author string when the join
        // is empty.
        viewDataBinding.setByline(TextUtils.isEmpty(joinedAuth) ? newsItem.getAuthDataS() : joinedAuth);
        viewDataBinding.setType(newsItem.opinionHomeListingDivider);
        viewDataBinding.getRoot().setTag(newsItem);
        // The root carries the item as its plain tag and the list position under a keyed tag.
        viewDataBinding.getRoot().setTag(R.id.news_listing_position, this.position);
        viewDataBinding.setNewsClickListener(this.getNewsClickListener());
        viewDataBinding.viewAllTvContainer.setTag(newsItem.getSectionName());
        // Keyed tags are set only when the value is non-empty. Otherwise they are cleared so a value
        // left from an earlier bind of this view does not remain.
        if (!TextUtils.isEmpty(newsItem.tabUrl)) {
            viewDataBinding.viewAllTvContainer.setTag(R.id.view_all_tabbed_url, newsItem.tabUrl);
        } else {
            viewDataBinding.viewAllTvContainer.setTag(R.id.view_all_tabbed_url, null);
        }
        if (!TextUtils.isEmpty(newsItem.parentSectionName)) {
            viewDataBinding.viewAllTvContainer.setTag(R.id.view_all_title_name, newsItem.parentSectionName);
        } else {
            viewDataBinding.viewAllTvContainer.setTag(R.id.view_all_title_name, null);
        }
        viewDataBinding.setViewAllText("View All");


    }

    @Override
    public int getLayoutId() {
        return R.layout.view_opinion_item_hero_text_layout_3;
    }

    @Override
    public boolean isMultiTypedItem() {
        return false;
    }

}
