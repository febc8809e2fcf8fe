package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.TextUtils;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

/**
 * Binds a NewsItem into the opinion hero layout given by getLayoutId.
 */
public final class OpinionHeroNewsItem extends BaseSectionItem {



    public OpinionHeroNewsItem(Context context) {
        super(context);
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter rv, int position, Object data) {
        // The stored position is later tagged on the root view under news_listing_position.
        this.position = position;
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        NewsItem item = (NewsItem) data;
        ViewDataBinding binder = holder.binding;
        // The cast requires holder.binding to come from view_opinion_item_hero_text; any other
        // binding throws here.
        ViewOpinionItemHeroTextBinding binding = (ViewOpinionItemHeroTextBinding) binder;
        binding.setCategory(item.getCatname());
        binding.setHeadline(item.getHl());
        FaustinaBoldTextView faustinaBoldTextView = (FaustinaBoldTextView) (this.titleView = binding.titleText);

        if (this.context != null) {
            faustinaBoldTextView.setTextColor(this.context.getColor(R.color.color_textView));

        }
        binding.setImageUrl(item.getIm());
        binding.setAuthors(item.authData);

        // Replaces the category set from getCatname above, so the section name is what gets shown.
        binding.setCategory(item.getSecName());
        binding.setTextHead(item.getTxtHead());
        ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, String.valueOf(this.pageData.get("page_template")), "OPINION_HERO_NEWS");
        binding.viewAllView.setTag(item.getSectionName());
        // The tabbed URL and title tags are set only for non-empty values.
        if (item.tabUrl != null && item.tabUrl.length() != 0) {
            binding.viewAllView.setTag(R.id.view_all_tabbed_url, item.tabUrl);
        }

        if (item.parentSectionName != null && item.parentSectionName.length() != 0) {
            binding.viewAllView.setTag(R.id.view_all_title_name, item.parentSectionName);
        }
        binding.setViewAllText("View All");
        binding.setClickListener(this.getNewsClickListener());

        String list = EtPageViews.joinAuthors(item.authData);
        // Falls back to getAuthDataS when the joined author list is empty.
        binding.setAuthorName(TextUtils.isEmpty(list) ? item.getAuthDataS() : list);
        binding.setShowDivider(item.opinionHomeListingDivider);
        binding.getRoot().setTag(item);
        binding.getRoot().setTag(R.id.news_listing_position, this.position);
        binding.setClickListener(this.getNewsClickListener());
    }

    @Override
    public final boolean isMultiTypedItem() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_opinion_item_hero_text;
    }

    public int position;
}
