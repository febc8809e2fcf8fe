/*
 * Renders a category's news as mixed rows. An optional title header sits at position 0 and an
 * optional topic row at position 1. News rows use small or large layouts, and an optional footer
 * comes last. Because of these extra rows, adapter positions and newsList indexes differ:
 * toAdapterPosition maps an index to a position for insert notices, and bindView maps a position
 * back to an index. setSection supplies the name used in the footer and in analytics. Each news
 * row also gets GA event data, an author line and a save option that depends on login and product
 * id.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.customView.viewHolder.TopicListingView;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.SaveClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewsByCategoryAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    /**
     * Each row kind has its own constant, so RecyclerView keeps separate holder pools. The values
     * only need to differ from one another.
     */
    private static final int VIEW_TYPE_HEADER = 765;
    private static final int VIEW_TYPE_LARGE = 766;
    private static final int VIEW_TYPE_SMALL = 767;
    private static final int VIEW_TYPE_FOOTER = 768;
    private static final int VIEW_TYPE_TOPIC = 769;

    private final boolean isShowTitle;
    private final boolean isShowFooter;
    private ArrayList<News> newsList = new ArrayList<>();
    /**
     * Holds adapter positions, already shifted for the header, not newsList indexes.
     */
    private Set<Integer> bigImagePositions = new HashSet<>();
    private boolean isTitleShowing = false;
    private String title;
    private Category section;
    private boolean isShowTopicItem = false;
    private boolean isFromMyLibrary;
    private boolean isLastReadTimeShown;
    private boolean isGAEventTracking;
    private boolean saveFeatureToBeShown;


    /**
     * The spec is a ';'-separated list of "key:values" entries, and only the key "bigImage" is
     * used. For example, "bigImage:2,5" with isShowTitle true gives positions {3, 6}. The shift
     * depends on isShowTitle alone and does not account for the topic row. A value that is not an
     * integer makes parseInt throw NumberFormatException.
     */
    public NewsByCategoryAdapter(String title, String bigImagePositions, boolean isShowTitle, boolean isShowFotterItem, boolean isShowTopicItem, boolean isGAEventTracking, boolean saveFeatureToBeShown) {
        this.title = title;
        this.isShowTitle = isShowTitle;
        this.isShowFooter = isShowFotterItem;
        this.isShowTopicItem = isShowTopicItem;
        this.isGAEventTracking = isGAEventTracking;
        this.saveFeatureToBeShown = saveFeatureToBeShown;

        if (TextUtils.isEmpty(bigImagePositions))
            return;
        String[] arrays = bigImagePositions.split(";");
        for (String entry : arrays) {
            // The key is the text before the first ':' in the entry.
            String key = entry.substring(0, entry.indexOf(":"));
            if (!TextUtils.isEmpty(key) && key.equals("bigImage")) {
                String[] values = entry.split(":")[1].split(",");
                for (String value : values) {
                    this.bigImagePositions.add(Integer.parseInt(value.trim()) + (isShowTitle ? 1 : 0));
                }
            }
        }
    }


    /**
     * Appends the new items and reports them as inserted at the adapter position of the first new
     * index. Example: with header and topic shown and 4 items present, start maps to 4+1+1 = 6, so
     * the range is 6 to 6+count-1.
     */
    public void addAll(List<News> newsList) {
        if (newsList == null)
            return;
        if (this.newsList == null) this.newsList = new ArrayList<>();
        int start = this.newsList.size();
        int count = newsList.size();
        this.newsList.addAll(newsList);
        notifyItemRangeInserted(toAdapterPosition(start), count);
    }


    public void add(News newsList) {
        if (this.newsList == null) this.newsList = new ArrayList<>();
        int start = this.newsList.size();
        this.newsList.add(newsList);
        notifyItemInserted(toAdapterPosition(start));
    }

    /**
     * Adds 1 for a visible header, then 1 more for the topic row once the position is at least 1.
     * Example: with the header shown, index 0 becomes 1 and then 2 with the topic row.
     */
    private int toAdapterPosition(int index) {
        int position = index + ((TextUtils.isEmpty(title) || !isShowTitle) ? 0 : 1);
        if (isShowTopicItem && position >= 1)
            position += 1;
        return position;
    }


    @Override
    public void clear() {
        if (newsList != null) this.newsList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Total rows are the news count, plus 1 each for a visible header, the footer and the
        // topic row. Example: 10 news with all three gives 13.
        return newsList.size() + ((TextUtils.isEmpty(title) || !isShowTitle) ? 0 : 1) + (isShowFooter ? 1 : 0)+(isShowTopicItem?1:0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (VIEW_TYPE_HEADER == viewType) {
            layoutId = R.layout.item_news_categories_header;
        } else if (VIEW_TYPE_LARGE == viewType) {
            layoutId = R.layout.item_news_categories_large;
        } else if (VIEW_TYPE_FOOTER == viewType) {
            layoutId = R.layout.item_news_categories_footer;
        } else if (VIEW_TYPE_TOPIC==viewType)
        {
           // The topic row is built by TopicListingView and is not data-bound here.
           // onBindViewHolder binds it through its own holder type.
           return new TopicListingView(parent.getContext(),parent).getViewHolder();
        }else {
            layoutId = R.layout.list_item_news_categories;
        }
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        return new NewsByCategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Two holder classes can come back from onCreateViewHolder, so binding dispatches on the
        // holder's class.
        if(holder instanceof NewsByCategoryHolder)
            bindView(((NewsByCategoryHolder) holder).binding, position);
        else if(holder instanceof TopicListingView.TopicListingViewHolder)
        {
            ((TopicListingView.TopicListingViewHolder) holder).bindView();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header, big image, topic at position 1, footer at the last
        // position, and small otherwise. A position listed as big image therefore takes the large
        // layout even at position 1 or at the footer position.
        if (position == 0 && !TextUtils.isEmpty(title) && isShowTitle)
            return VIEW_TYPE_HEADER;
        if (bigImagePositions.contains(position)) {
            return VIEW_TYPE_LARGE;
        }
        if (position==1 && isShowTopicItem)
            return  VIEW_TYPE_TOPIC;
        if (position == getItemCount() - 1 && isShowFooter)
            return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_SMALL;
    }

    private void bindView(ViewDataBinding binding, int position) {

        // The type is computed again to decide which variables this row's layout needs.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_HEADER) {
            binding.setVariable(BR.title, title);
            binding.executePendingBindings();
            // This flag is set only after a header has been bound. The news index below does not
            // read it.
            isTitleShowing = true;
        } else if (viewType == VIEW_TYPE_FOOTER) {
            // section is read directly below, so setSection must be called before the footer row
            // is bound.
            binding.setVariable(BR.categoryData, section);

            String displayText = "View all " + section.getName() + " news";
            String gaAction = "View all " + section.getName() + " stories";
            // With a section named "Tech", the row shows "View all Tech news" and the GA action is
            // "View all Tech stories".
            binding.setVariable(BR.displayText, displayText);
            binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
            binding.setVariable(BR.gaEvents, getGAEvents(section != null ? section.getName() : "", gaAction));
            binding.executePendingBindings();

        } else {
            // Maps the position back to a news index: subtract 1 for a visible header, then 1 more
            // for the topic row past position 1. Example: with header and topic, position 2 maps
            // to index 0.
            int newsposition=0;
            if(!TextUtils.isEmpty(title) && isShowTitle)
                newsposition=position-1;
            else
                newsposition=position;
            if(position>1 && isShowTopicItem)
                newsposition-=1;
            // Positions that map past the end of the list are left unbound.
            if (newsList.size() <= newsposition)
                return;
            News news = newsList.get(newsposition);

            if (news != null) {
                ArrayList<Author> authors = (ArrayList<Author>) news.getAuthors();
                // The GA label uses a one-based index. Index 0 with api "x" gives "S1 - x".
                String api = "S" + (newsposition+1) + " - " + news.getApi();

                binding.setVariable(BR.newsList, news);
                binding.setVariable(BR.newsArrayList, newsList);
                binding.setVariable(BR.position, newsposition);
                // The last-read date is set only after setLastReadTimeShown(true).
                if (isLastReadTimeShown) {
                   binding.setVariable(BR.lastread,  getLastReadTime(news.getLastReadTimestamp()));
                }

                // The first author is shown as "BY " plus the upper-cased name unless that
                // author's id is "0". With no author, or id "0", the text is a single space.
                binding.setVariable(BR.authors, authors != null && authors.size() > 0 && !"0".equalsIgnoreCase(authors.get(0).getAuthorId()) ? "BY " + authors.get(0).getName().toUpperCase() : " ");
                binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
                // The save flag is set only for a logged-in user, and product id "153" always
                // hides it. Otherwise the binding keeps its earlier or default value.
                if(PrimeManager.getPrimeConfig().isUserLoggedin()) {
                    if ("153".equalsIgnoreCase(news.getProductid()))
                        binding.setVariable(BR.saveFeatureToBeShown, false);
                    else
                        binding.setVariable(BR.saveFeatureToBeShown, saveFeatureToBeShown);
                }
                binding.setVariable(BR.saveClickListener, new SaveClickListener(isFromMyLibrary));
                binding.setVariable(BR.gaEvents, getGAEvents(section != null ? section.getName() : "", api));
                binding.executePendingBindings();
            }
        }
    }

    /**
     * When tracking is off, an empty GAEvents is returned. When it is on, the category is fixed to
     * "prime home", the action is the section name and the label is the api text, marked as
     * non-interaction.
     */
    private GAEvents getGAEvents(String category, String api) {
        GAEvents gaEvents = new GAEvents();
        if (isGAEventTracking) {
            gaEvents.setCategory("prime home");
            gaEvents.setAction(category);
            gaEvents.setLabel(api);
            gaEvents.setNonInteraction(true);
        }
        return gaEvents;
    }


    /**
     * Formats epoch milliseconds in the default locale and time zone as weekday abbreviation,
     * two-digit day, month abbreviation and four-digit year.
     */
    private String getLastReadTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("E dd MMM yyyy");
        return format.format(date);
    }

    public void setLastReadTimeShown(boolean lastReadTimeShown) {
        isLastReadTimeShown = lastReadTimeShown;
    }

    private static class NewsByCategoryHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public NewsByCategoryHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    /**
     * The section must be set before any footer row is bound, and it also supplies the GA action
     * name for news rows.
     */
    public void setSection(Category section) {
        this.section = section;
    }

    public int getNewsItemCount() {
        return newsList.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it skip the insert notices.
     */
    public ArrayList<News> getNewsList() {
        return newsList;
    }

    public void setFromMyLibrary(boolean myLibrary) {
        isFromMyLibrary = myLibrary;
    }

}
