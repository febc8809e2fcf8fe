/*
 * Drives a RecyclerView of one edition's news. When the title is shown, an optional header row for
 * the edition sits at adapter position 0, and each story uses a small or large layout. The
 * constructor parses a position rule into the set of adapter positions that get the large layout.
 * The view-type, create and bind methods then pick the layout and map adapter positions back to
 * list indices by subtracting the header offset. Each bound story gets a GA event built from the
 * edition name and its position.
 */
package com.et.prime.view.fragment.homepage;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for showing views in home page.
 *
 */
public class NewsItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three view types are distinct arbitrary ids, checked by equality only.
     */
    private static final int VIEW_TYPE_HEADER = 765;
    private static final int VIEW_TYPE_LARGE = 766;
    private static final int VIEW_TYPE_SMALL = 767;

    private final ListItemClickListener clickListener;
    private boolean isShowTitle;
    private final Edition edition;
    private ArrayList<News> newsItems = new ArrayList<>();
    /**
     * Holds adapter positions that are already shifted by the header offset, not raw list indices.
     */
    private Set<Integer> bigImagePositions = new HashSet<>();

    NewsItemListAdapter(ListItemClickListener clickListener, String posRule, Edition edition, boolean isShowTitle) {
        this.clickListener = clickListener;
        this.edition = edition;
        this.isShowTitle = isShowTitle;

        // Entries are separated by ';' and written as key:values, and only the "bigImage" key is
        // used. For example, with the title shown, "bigImage:0,3" gives the positions {1, 4}.
        if (TextUtils.isEmpty(posRule)) return;
        String[] rules = posRule.split(";");
        for (String item : rules) {
            String key = item.substring(0, item.indexOf(":"));
            if (TextUtils.isEmpty(key)) continue;
            if (key.equals("bigImage")) {
                // split(":")[1] takes the text between the first and second colon. Each
                // comma-separated value is trimmed before it is parsed.
                String value = item.split(":")[1];
                String[] positionArray = value.split(",");
                for (String aPositionArray : positionArray) {
                    bigImagePositions.add(Integer.parseInt(aPositionArray.trim()) + (isShowTitle ? 1 : 0));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header type when the title is shown.
        if (isShowTitle && position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            return bigImagePositions.contains(position) ? VIEW_TYPE_LARGE : VIEW_TYPE_SMALL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        int layout = R.layout.list_item_todays_news_small;
        if (VIEW_TYPE_HEADER == viewType) {
            layout = R.layout.list_item_todays_news_header;
        } else if (viewType == VIEW_TYPE_LARGE) {
            layout = R.layout.list_item_todays_news_large;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new NewsItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (VIEW_TYPE_HEADER == viewType) {
            NewsItemViewHolder newsHolder = (NewsItemViewHolder) holder;
            newsHolder.bindHeaderNewsView(edition);
        } else if (viewType == VIEW_TYPE_LARGE) {
            NewsItemViewHolder newsHolder = (NewsItemViewHolder) holder;
            // Converts the adapter position to a list index. With the title shown, adapter
            // position 4 binds newsItems[3].
            newsHolder.bindLargeNewsView(newsItems, position - (isShowTitle ? 1 : 0), clickListener, getGAEvents(newsItems, position - (isShowTitle ? 1 : 0)));
        } else {
            NewsItemViewHolder newsHolder = (NewsItemViewHolder) holder;
            newsHolder.bindSmallNewsView(newsItems, position - (isShowTitle ? 1 : 0), clickListener, getGAEvents(newsItems, position - (isShowTitle ? 1 : 0)));
        }
    }

    private GAEvents getGAEvents(ArrayList<News> mNewsList, int pos) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory("prime home");
        gaEvents.setAction(edition.getEditionName());
        // The label uses the 1-based slot, so list index 0 gives "S1 - " followed by the news URL.
        gaEvents.setLabel("S" + (pos + 1) + " - " + mNewsList.get(pos).getNewsUrl());
        gaEvents.setNonInteraction(true);
        return gaEvents;
    }

    public void addAll(List<News> newsItems) {
        if (newsItems == null) return;
        // start includes the header row, so the notified range matches adapter positions. For
        // example, with the title shown and 3 items, adding 2 notifies positions 4 and 5.
        int start = getItemCount();
        this.newsItems.addAll(newsItems);
        notifyItemRangeInserted(start, newsItems.size());
    }

    @Override
    public int getItemCount() {
        return newsItems.size() + (isShowTitle ? 1 : 0);
    }
}
