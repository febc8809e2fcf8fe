/*
 * Shows a list of news stories in a RecyclerView, with an optional title header before them and an
 * optional "View all" footer after them. The constructor reads a layout string that marks which
 * stories get a large-image row. getItemCount and getItemViewType both use the same header and
 * footer flags, so adapter positions map onto newsList. bindView moves each position back by the
 * header offset before it reads a story. add and addAll use that same offset when they report
 * inserted rows, so the header stays at position 0.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PersonalisedNewsListAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    /**
     * Distinct row type ids; each selects a layout in onCreateViewHolder and a branch in bindView.
     */
    private static final int VIEW_TYPE_HEADER = 765;
    private static final int VIEW_TYPE_LARGE = 766;
    private static final int VIEW_TYPE_SMALL = 767;
    private static final int VIEW_TYPE_FOOTER = 768;
    private boolean isTrending;

    private ArrayList<News> newsList;
    /**
     * Adapter positions, not list indexes, that use the large layout; filled once by the
     * constructor.
     */
    private Set<Integer> bigImagePositions;
    private boolean isTitleShowing;
    private String title;
    private String api;
    private final boolean isShowTitle;
    private final boolean isShowFooter;
    private boolean isShowTopicItem;
    private boolean isGAEventTracking;

    public PersonalisedNewsListAdapter(String title, String s, boolean isShowTitle, boolean isShowFooter, boolean isShowTopicItem, String api,boolean isTrending, boolean isGAEventTracking) {
        newsList = new ArrayList<>();
        bigImagePositions = new HashSet<>();
        isTitleShowing = false;
        this.isShowTopicItem = false;
        this.title = title;
        this.isShowTitle = isShowTitle;
        this.isShowFooter = isShowFooter;
        this.isShowTopicItem = isShowTopicItem;
        this.api = api;
        this.isTrending = isTrending;
        this.isGAEventTracking = isGAEventTracking;
        if (TextUtils.isEmpty(s))
            return;
        // Entries are separated by ';' and each has the form key:values. Only "bigImage" entries
        // are used, e.g. "bigImage:0,3;other:1" marks stories 0 and 3.
        String[] split = s.split(";");
        for (String item : split) {
            String album = item.substring(0, item.indexOf(":"));
            if (!TextUtils.isEmpty(album) && album.equals("bigImage")) {
                for (String val : item.split(":")[1].split(",")) {
                    // The index is shifted by one when isShowTitle is set, so "bigImage:0,3" with
                    // a title stores positions 1 and 4.
                    bigImagePositions.add(Integer.parseInt(val.trim()) + (isShowTitle ? 1 : 0));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header first, then big-image positions, then footer. A
        // big-image position equal to the last row therefore shows as large, not as the footer.
        if (position == 0 && !TextUtils.isEmpty(title) && isShowTitle) {
            return VIEW_TYPE_HEADER;
        } else if (bigImagePositions.contains(position)) {
            return VIEW_TYPE_LARGE;
        } else if (position == getItemCount() - 1 && isShowFooter) {
            return VIEW_TYPE_FOOTER;
        } else return VIEW_TYPE_SMALL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.list_item_news_categories;
        if (VIEW_TYPE_HEADER == viewType) {
            layout = R.layout.item_news_categories_header;
        } else if (VIEW_TYPE_LARGE == viewType) {
            layout = R.layout.item_news_categories_large;
        } else if (VIEW_TYPE_FOOTER == viewType) {
            layout = R.layout.item_news_personalised_footer;
        }
        // Every row type uses the same holder class; only the inflated layout differs.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new PersonalisedNewsListyHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PersonalisedNewsListyHolder)
            bindView(((PersonalisedNewsListyHolder) holder).binding, position);
    }

    private void bindView(ViewDataBinding binding, int position) {
        int viewType = getItemViewType(position);
        if (VIEW_TYPE_HEADER == viewType) {
            binding.setVariable(BR.title, title);
            binding.executePendingBindings();
            // Records that the header has been bound. The flag is never cleared.
            isTitleShowing = true;
            return;
        } else if (VIEW_TYPE_FOOTER == viewType) {
            // The footer links to the full personalised feed; the trending flag picks which feed
            // URL it gets.
            String text = "View all " + title;
            binding.setVariable(BR.displayText, text);
            binding.setVariable(BR.title, title);
            binding.setVariable(BR.apiUrl, isTrending? "https://recommendations.example/personaliseduserfiltering/personalizedContent/?isprime=1&gettrending=1" : "https://recommendations.example/personaliseduserfiltering/personalizedContent/?isprime=1");
            binding.setVariable(BR.isTrending, isTrending);
            binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
            binding.setVariable(BR.gaEvents, getGAEvents(title, text));
            binding.executePendingBindings();
            return;
        }

        // Converts the adapter position to a newsList index. The test matches the header test in
        // getItemViewType and getItemCount.
        if (!TextUtils.isEmpty(title) && isShowTitle) {
            position--;
        }

        // Rows past the stories, such as the slot that isShowTopicItem adds to the count, are left
        // unbound.
        if (newsList.size() <= position) {
            return;
        }

        News news = newsList.get(position);
        if (news != null) {
            // Label uses a 1-based slot, e.g. index 2 with url u gives "S3 - u", which getGAEvents
            // lowercases.
            String eventLabel = "S" + (position + 1) + " - " + news.getUrl();
            List<Author> authorList = news.getAuthors();
            binding.setVariable(BR.newsList, news);
            binding.setVariable(BR.newsArrayList, newsList);
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.saveFeatureToBeShown, false);
            // Shows "BY " plus the first author's name in upper case, but not when there are no
            // authors or the first author's id is "0"; then it is an empty string.
            binding.setVariable(BR.authors, (authorList != null && authorList.size() > 0 && !"0".equalsIgnoreCase(authorList.get(0).getAuthorId())) ? "BY " + authorList.get(0).getName().toUpperCase() : "");
            binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
            binding.setVariable(BR.gaEvents, getGAEvents(title.toLowerCase(), eventLabel));
            binding.executePendingBindings();

        }
    }

    /**
     * Always returns an object, never null; when tracking is off its fields are left unset.
     */
    private GAEvents getGAEvents(String title, String method) {
        GAEvents gaEvents = new GAEvents();
        if(isGAEventTracking) {
            gaEvents.setCategory("prime home");
            gaEvents.setAction((title!=null)?title.toLowerCase():title);
            gaEvents.setLabel((method!=null)?method.toLowerCase():method);
            gaEvents.setNonInteraction(true);
        }
        return gaEvents;
    }

    @Override
    public int getItemCount() {
        // Example: 3 stories, a non-empty title with isShowTitle, a footer and no topic item give
        // 3 + 1 + 1 = 5 rows. Position 0 is the header, 1 to 3 are stories and 4 is the footer.
        int headerCount = (!TextUtils.isEmpty(title) && isShowTitle) ? 1 : 0;
        int footerCount = isShowFooter ? 1 : 0;
        int showTopicItemCount = isShowTopicItem ? 1 : 0;
        return newsList.size() + headerCount + footerCount + showTopicItemCount;
    }

    public void add(News news) {
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        // The new story's adapter position is its list index plus the header offset, e.g. 3
        // stories with a header insert at 4.
        int startInsert = newsList.size() + ((!TextUtils.isEmpty(title) && isShowTitle) ? 1 : 0);
        newsList.add(news);
        notifyItemInserted(startInsert);
    }

    public void addAll(List<News> newList) {
        if (newList == null)
            return;

        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        // The range starts at the first new index plus the header offset and spans the whole
        // batch.
        int startInsert = newsList.size() + ((!TextUtils.isEmpty(title) && isShowTitle) ? 1 : 0);
        int itemCount = newList.size();
        newsList.addAll(newList);
        notifyItemRangeInserted(startInsert, itemCount);
    }

    @Override
    public void clear() {
        if (newsList != null) {
            newsList.clear();
        }
        // A full refresh is used because the header and footer rows stay while every story row
        // goes.
        notifyDataSetChanged();
    }

    public int getNewsItemCount() {
        return newsList.size();
    }

    private static class PersonalisedNewsListyHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public PersonalisedNewsListyHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
