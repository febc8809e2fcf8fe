/*
 * Binds a NewsItem into a ListItemBinding card. It sets the category, headline and image, sets up
 * the bookmark icon with its state, tag, prime icon and click listener, and builds a footer from
 * the read time and byline. onBindPosition records the adapter position, and bind then tags the
 * root view with it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

/**
 * Panache prime news item card.
 */
public final class PanacheNewsHolder extends BookmarkPrimeCard {
    public int position;
    /** The bound description view, kept from the last bind. */
    public FaustinaSemiBoldTextView descriptionText;

    public PanacheNewsHolder(Context context) {
        super(context);
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter holder, int position, Object item) {
        // bind reads this value for the root tag, so this call must come before bind for the tag
        // to be current.
        this.position = position;
    }

    @Override
    public final void bind(Object item, ItemHolder2 holder) {
        super.bind(item, holder);
        androidx.databinding.ViewDataBinding dataBinding = holder.binding;
        // holder.binding must be a ListItemBinding; any other binding throws ClassCastException.
        ListItemBinding listItemBinding = (ListItemBinding) dataBinding;

        ImageView bookmarkIcon = listItemBinding.bookmarkIcon;
        NewsItem newsItem = (NewsItem) item;
        listItemBinding.setSubtitle(newsItem.getCatn());
        listItemBinding.setDescription(newsItem.getHl());
        FaustinaSemiBoldTextView descriptionView = listItemBinding.descriptionView;
        descriptionText = descriptionView;
        // The text colour is applied only when a context is present; otherwise the view keeps its
        // existing colour.
        if (context != null) {
            descriptionView.setTextColor(context.getColor(R.color.color_textView));
        }
        listItemBinding.setImageUrl(newsItem.getIm());
        bindBookmarkState(newsItem, bookmarkIcon);
        // The icon carries its NewsItem as its tag.
        bookmarkIcon.setTag(newsItem);
        listItemBinding.getRoot().setTag(R.id.news_listing_position, Integer.valueOf(position));
        bindPrimeIcon(bookmarkIcon);
        bookmarkIcon.setOnClickListener(getBookmarkClickListener());

        // The footer stays empty when both minRead and the byline are empty. The bullet separator
        // is added after minRead only when a byline follows, and the byline part is "By " followed
        // by getBl().
        String footer = "";
        if (!TextUtils.isEmpty(newsItem.getMinRead())) {
            String minRead = newsItem.getMinRead();
            String separator = TextUtils.isEmpty(newsItem.getBl()) ? "" : " \u2022 ";
            footer = CompatHelpers.concatPair(minRead, separator);
        }
        if (!TextUtils.isEmpty(newsItem.getBl())) {
            footer = footer.concat(CompatHelpers.concatTwo("By ", newsItem.getBl()));
        }
        listItemBinding.setFooter(footer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_prime_home_list_panache_item_view;
    }

    @Override
    public final boolean isMultiTypedItem() {
        // Each item is bound with this single layout.
        return false;
    }
}
