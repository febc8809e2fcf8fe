/*
 * Pager adapter that shows a list of NewsItem stories as pages built from item_story_pager_stories
 * through data binding. instantiateItem fills the binding from the item at the given index, wires
 * bookmark, share and card clicks to listener classes built with this adapter, adds the root view
 * to the container and returns it as the page key. isViewFromObject and destroyItem rely on that
 * key being the view itself. getItemPosition makes the pager rebuild pages whenever the data set
 * changes.
 */
package unnamed;

import com.et.reader.ETApp;
import com.et.reader.util.Utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemStoryPagerStoriesBinding;
import com.et.reader.models.NewsItem;

import java.util.List;

public final class StoryPagerAdapter2 extends androidx.viewpager.widget.PagerAdapter {
    public final List items;
    public final NewsItemClickHandler listener;
    public final DeferredFactory tracker;
    public final Context context;

    public StoryPagerAdapter2(Context context, List items, NewsItemClickHandler listener, DeferredFactory tracker) {
        super();
        // These getClass calls throw NullPointerException at once on a null argument; tracker is
        // not checked and may be null.
        context.getClass();
        items.getClass();
        listener.getClass();
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public int getCount() {
        // An empty list gives 0, the same as size would.
        if (items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int index) {
        container.getClass();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        androidx.databinding.ViewDataBinding inflated = DataBinderRegistry.inflate(inflater, R.layout.item_story_pager_stories, container, false, null);
        inflated.getClass();
        ItemStoryPagerStoriesBinding binding = (ItemStoryPagerStoriesBinding) inflated;
        // The list must hold NewsItem objects at each index the pager asks for, or the cast below
        // fails.
        Object item = items.get(index);
        NewsItem newsItem = (NewsItem) item;
        binding.setHeadline(newsItem.getHl());
        binding.setCategory(newsItem.getCatn());
        binding.setIsPrime(newsItem.isPrimeArticle());
        binding.setIsPrimePlus(newsItem.isPrimePlusArticle());
        // The flag is set from Utility.showBookmarkCondition, and updateBookmarkIcon sets the icon
        // state from the item.
        binding.setShowBookmarkIcon(Utility.showBookmarkCondition(newsItem));
        ImageView imageView = binding.bookmarkIv;
        imageView.getClass();
        com.et.reader.primehome.view.primeWidget.WidgetIconHelper.updateBookmarkIcon(newsItem, imageView);
        imageView.setTag(newsItem);
        // Bookmark taps use mode 0 and card taps mode 1 of the same listener class; share uses
        // ItemClickListener with 4.
        imageView.setOnClickListener(new NewsItemClickListener5(index, newsItem, this, binding, 0));
        binding.ivShare.setOnClickListener(new ItemClickListener(index, newsItem, this, 4));
        binding.getRoot().setOnClickListener(new NewsItemClickListener5(index, newsItem, this, binding, 1));
        TextView textView = binding.headlineTv;
        // Stories whose id ETApp reports as cached get the grey headline color; others keep the
        // layout default.
        if (textView != null && ETApp.isNewsIdCached(newsItem.getId())) {
            textView.setTextColor(context.getColor(R.color.color_636363_9B9B9B));
        }
        binding.getRoot().setTag(newsItem);
        binding.setImgUrl(newsItem.getIm());
        View root = binding.getRoot();
        root.getClass();
        container.addView(root);
        // The root view is the key object the pager passes back to isViewFromObject and
        // destroyItem.
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        view.getClass();
        object.getClass();
        // True only when the key is this exact view, since instantiateItem returns the root.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int index, Object obj) {
        container.getClass();
        obj.getClass();
        // The key is cast to View, as instantiateItem returns the root view.
        container.removeView((View) obj);
    }

    @Override
    public int getItemPosition(Object obj) {
        obj.getClass();
        // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt after notifyDataSetChanged
        // instead of being kept.
        return -2;
    }
}
