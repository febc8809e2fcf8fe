/*
 * Binds a NewsItem into the opinion hero row layout: headline, section name, image, authors,
 * label, byline and a View All container whose tags carry the section name, tabbed URL and parent
 * title. onBindPosition should run before bind, because bind stores the saved position on the root
 * view. Each bind also records a click-stream navigation dimension from cdpProperties and keeps
 * the headline view in titleView.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.TextUtils;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewOpinionItemHeroTextBinding;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.NewsItem;

public final class OpinionHeroNewsItem extends BaseSectionItem {



    public OpinionHeroNewsItem(Context context) {
        super(context);
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter rv, int position, Object data) {
        // Only the position is saved here; all view work happens in bind.
        this.position = position;
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        // data must be a NewsItem and holder.binding a ViewOpinionItemHeroTextBinding, or these
        // casts throw ClassCastException.
        NewsItem item = (NewsItem) data;
        ViewDataBinding binder = holder.binding;
        ViewOpinionItemHeroTextBinding binding = (ViewOpinionItemHeroTextBinding) binder;
        binding.setCatName(item.getCatname());
        binding.setHeadline(item.getHl());
        FaustinaBoldTextView faustinaBoldTextView = (this.titleView = binding.heroTextHeadline);

        // Without a context the headline keeps the layout's own text color.
        if (this.context != null) {
            faustinaBoldTextView.setTextColor(this.context.getColor(R.color.color_textView));

        }
        binding.setImageUrl(item.getIm());
        binding.setAuthors(item.authData);

        // Replaces the catname set above, so the binding ends up showing the section name.
        binding.setCatName(item.getSecName());
        binding.setLabel(item.getTxtHead());
        // A missing page_template key records the text null, since String.valueOf turns a null
        // value into that string.
        ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, String.valueOf(this.cdpProperties.get("page_template")), "OPINION_HERO_NEWS");
        // The plain tag holds the section name; the two keyed tags below are set or cleared on
        // every bind, so a reused view never keeps the previous item's values.
        binding.viewAllTvContainer.setTag(item.getSectionName());
        // The tabbed URL and title tags are set for non-empty values and cleared otherwise.
        if (item.tabUrl != null && item.tabUrl.length() != 0) {
            binding.viewAllTvContainer.setTag(R.id.view_all_tabbed_url, item.tabUrl);
        } else {
            binding.viewAllTvContainer.setTag(R.id.view_all_tabbed_url, null);
        }

        if (item.parentSectionName != null && item.parentSectionName.length() != 0) {
            binding.viewAllTvContainer.setTag(R.id.view_all_title_name, item.parentSectionName);
        } else {
            binding.viewAllTvContainer.setTag(R.id.view_all_title_name, null);
        }
        binding.setViewAllText("View All");
        binding.setNewsClickListener(this.getNewsClickListener());

        String list = EtPageViews.joinAuthors(item.authData);
        // The joined authData names win; when joining yields an empty string, the item's plain
        // author string becomes the byline.
        binding.setByline(TextUtils.isEmpty(list) ? item.getAuthDataS() : list);
        binding.setType(item.opinionHomeListingDivider);
        // The root view carries the item and its list position under news_listing_position, so
        // code holding only the view can recover both.
        binding.getRoot().setTag(item);
        binding.getRoot().setTag(R.id.news_listing_position, this.position);
        binding.setNewsClickListener(this.getNewsClickListener());
    }

    @Override
    public final boolean isMultiTypedItem() {
        // Returns false; the item has the single layout from getLayoutId.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_opinion_item_hero_text;
    }

    /**
     * Last position passed to onBindPosition; 0 until the first call.
     */
    public int position;

    /** The headline view of the last bound row. */
    public FaustinaBoldTextView titleView;

    /** Opens the tapped story; built for this row's context and navigation. */
    public final NewsClickListener getNewsClickListener() {
        // A new listener is built on each call, so the two setNewsClickListener calls in bind pass
        // different instances.
        return new NewsClickListener(this.context, this.navigationControl);
    }
}
