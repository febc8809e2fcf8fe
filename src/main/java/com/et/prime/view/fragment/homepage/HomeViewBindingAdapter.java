/*
 * Static helpers that fill the home page widgets from lists: a vertical RecyclerView of news, or a
 * ViewPager of featured comments or of yesterday-edition news with left and right arrows. Each
 * helper clears old child views and sets a new adapter. A null or empty list hides the widget with
 * GONE. The pager helpers also add a listener that redraws the arrows on each page selection:
 * light at an end and red otherwise.
 */
package com.et.prime.view.fragment.homepage;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.News;
import com.et.prime.view.widget.RecyclerViewDivider;

import java.util.List;

public class HomeViewBindingAdapter {

    /**
     * Fills a vertical RecyclerView of news with dividers and a NewsItemListAdapter built from the
     * listener, page type and edition.
     */
    public static void loadItem(RecyclerView recyclerView, List<News> items, final ListItemClickListener listener, String pageType, Edition edition) {
        if (items != null && items.size() != 0) {
            // Old child views are cleared before the new adapter is set.
            recyclerView.removeAllViews();
            // With nested scrolling off, an enclosing scrolling parent handles the scroll rather
            // than this list.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new RecyclerViewDivider(recyclerView.getContext(), R.drawable.divider_drawable, true));
            final NewsItemListAdapter adapter = new NewsItemListAdapter(listener, pageType, edition, true);
            recyclerView.setAdapter(adapter);
            // Items are added after the adapter is attached, so the list fills through the
            // adapter's own add path.
            adapter.addAll(items);
        } else {
            // A null or empty list hides the widget entirely, and it takes no layout space.
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows featured comments one per page and keeps the two arrows in step with the selected
     * page.
     */
    public static void loadItem(final ViewPager viewPager, List<Comment> comments, final ImageView leftArrow, final ImageView rightArrow) {
        if (comments != null && comments.size() != 0) {
            viewPager.removeAllViews();
            viewPager.setAdapter(new FeaturedCommentHPagerAdapter(comments));
            // With one comment there is no next page, so the right arrow starts light; the left
            // arrow keeps its layout look until a page is selected.
            if (comments.size() <= 1) {
                rightArrow.setImageResource(R.drawable.ic_arrow_right_light);
            }
            // This listener covers swipes as well as arrow clicks, since both end in a page
            // selection.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (leftArrow != null) {
                        // With 3 pages, selecting 0 gives a light left and a red right arrow, and
                        // selecting 2 gives a red left and a light right arrow.
                        if (i == 0) {
                            leftArrow.setImageResource(R.drawable.ic_arrow_left_light);
                        } else {
                            leftArrow.setImageResource(R.drawable.ic_arrow_left_red);
                        }
                    }
                    if (rightArrow != null) {
                        // The count is read from the current adapter when the page is selected,
                        // not captured when the listener is added.
                        if (i == viewPager.getAdapter().getCount() - 1) {
                            rightArrow.setImageResource(R.drawable.ic_arrow_right_light);
                        } else {
                            rightArrow.setImageResource(R.drawable.ic_arrow_right_red);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            // A null or empty comment list hides the pager and its pages.
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the comment pager, but pages are news items built by
     * YesterdayEditionHPagerAdapter.
     */
    public static void loadItems(final ViewPager viewPager, List<News> news, final ImageView leftArrow, final ImageView rightArrow) {

        if (news != null && news.size() != 0) {
            viewPager.removeAllViews();
            viewPager.setAdapter(new YesterdayEditionHPagerAdapter(news));
            // A single news item means no next page, so the right arrow starts light.
            if (news.size() <= 1) {
                rightArrow.setImageResource(R.drawable.ic_arrow_right_light);
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (leftArrow != null) {
                        // Index 0 is the first page, where there is nothing before it, so the left
                        // arrow is drawn light.
                        if (i == 0) {
                            leftArrow.setImageResource(R.drawable.ic_arrow_left_light);
                        } else {
                            leftArrow.setImageResource(R.drawable.ic_arrow_left_red);
                        }
                    }
                    if (rightArrow != null) {
                        // The last index is the count minus one, so with 4 items selecting 3 turns
                        // the right arrow light.
                        if (i == viewPager.getAdapter().getCount() - 1) {
                            rightArrow.setImageResource(R.drawable.ic_arrow_right_light);
                        } else {
                            rightArrow.setImageResource(R.drawable.ic_arrow_right_red);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            // A null or empty news list hides the pager.
            viewPager.setVisibility(View.GONE);
        }
    }
}
