/*
 * A list row that shows popular stories inside an article as tabs over a view pager. bind pulls a
 * heading and an id string out of the map data, sets the root to 1 pixel high, titles the tabs and
 * links them to the pager. It then has PopularStoriesInArticleManager fetch stories for the ids
 * and observes the manager's LiveData with a DispatchingObserver bound to viewLifecycleOwner.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.manager.PopularStoriesInArticleManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PopularStoriesItemModel extends BaseStoryItem {
   public final androidx.lifecycle.LifecycleOwner viewLifecycleOwner;
   public final String sectionName;

   public PopularStoriesItemModel(@NotNull Context mContext, @NotNull NewsItem newsItem, @NotNull androidx.lifecycle.LifecycleOwner viewLifecycleOwner, @NotNull String sectionName) {
      super(newsItem, mContext);
      this.viewLifecycleOwner = viewLifecycleOwner;
      this.sectionName = sectionName;
   }

   @NotNull
   public final String getSectionName() {
      return this.sectionName;
   }

   @NotNull
   public final androidx.lifecycle.LifecycleOwner getViewLifecycleOwner() {
      return this.viewLifecycleOwner;
   }

   @Override
   public int getLayoutId() {
      return R.layout.view_story_popular_stories_item;
   }

   @Override
   public final void bind(Object data, ItemHolder2 holder) {
      androidx.databinding.ViewDataBinding binding = holder.binding;
      HeadingTabsBinding tabsBinding = (HeadingTabsBinding)binding;
      ViewPagerWrapContent viewPager = tabsBinding.viewPager;
      // data must be a HashMap, or this cast throws ClassCastException.
      Map map = (HashMap)data;
      Object headingValue = map.get("DATA_HEADING");
      // A missing DATA_HEADING or DATA_IDS entry throws NullPointerException before any view is
      // changed.
      Objects.requireNonNull(headingValue);

      String heading = (String)headingValue;
      Object idsValue = map.get("DATA_IDS");
      Objects.requireNonNull(idsValue);

      String ids = (String)idsValue;
      ViewGroup.LayoutParams layoutParams = tabsBinding.getRoot().getLayoutParams();
      // The root must be a direct child of a RecyclerView, or this cast fails.
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)layoutParams;
      // Height is in pixels, so the row is 1 pixel tall when bind returns.
      params.height = 1;
      tabsBinding.getRoot().setLayoutParams(params);
      tabsBinding.setTitle(heading);
      AppUtils.nonNullPairs(GADimensions.getArticleShowPageWidgetGADimension(this.newsItem));
      this.getStoryItemClickListener();
      tabsBinding.tabLayout.setupWithViewPager(viewPager);
      viewPager.setClipToPadding(false);
      SharedPreferences preferences = Utils.getmSettings();
      // A right padding of 60 dp with clipping off lets part of the next page show at the right
      // edge; 20 is the gap between pages in pixels.
      viewPager.setPadding(0, 0, ScreenUtils.dpToPxInt(60.0F, this.context), 0);
      viewPager.setPageMargin(20);
      // A fresh holder replaces the shared static one before launching (the manager does both,
      // on its private IO scope), so the observer below attaches to the holder made for this
      // bind, not one left from an earlier bind.
      PopularStoriesInArticleManager.INSTANCE.fetchNewsListDetailsByIds(ids);
      androidx.lifecycle.MutableLiveData stories = PopularStoriesInArticleManager.INSTANCE.getStoriesLiveData();
      DispatchingObserver observer = new DispatchingObserver(6, tabsBinding, this);
      // Each bind adds another observer; LiveData removes it once viewLifecycleOwner is destroyed.
      stories.observe(this.viewLifecycleOwner, observer);
   }

   @Override
   public final boolean isMultiTypedItem() {
      return true;
   }
}
