/*
 * Inflates a breaking-news view and fills it from the list passed at construction. A null or empty
 * list collapses the root to zero height. Otherwise the root wraps its content, and a pager shows
 * every item with an indicator, a page listener, a click listener and a background chosen by
 * whether the user is a prime user. With two or more items, the shared handler posts
 * autoScrollTask five seconds later. startAutoScroll and stopAutoScroll re-arm or cancel that same
 * post, so all three must use this one handler and task instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.BreakingNewsModel;
import com.et.reader.prime.widget.ViewPagerWrapContent;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BreakingNewsHolder extends ContextHolder {
    /**
     * Source of every value setViewData shows; the data argument of setViewData is never read.
     */
    public final ArrayList items;
    /**
     * Set to items only on the non-empty branch, so it stays null after a bind with no items.
     */
    public ArrayList shownItems;
    public final ToggleCallback callback;
    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so
     * posted tasks run on that thread.
     */
    public final Handler handler;
    /**
     * One instance is kept so that removeCallbacks finds posts made earlier by startAutoScroll or
     * setViewData.
     */
    public final DispatchRunnable autoScrollTask;
    public ViewItemPrimeBreakingNewsBinding binding;

    public BreakingNewsHolder(Context context, ArrayList data, ToggleCallback callback) {
        super(context, 0);

        this.items = data;
        this.callback = callback;
        this.handler = new Handler();
        this.autoScrollTask = new DispatchRunnable(this, 5);
    }


    /**
     * Shows or hides the view depending only on items. The action view's click listener is
     * attached whether or not the list is empty.
     */
    private final void setViewData(ItemData data) {
        ViewGroup.LayoutParams layoutParams;

        this.binding = (ViewItemPrimeBreakingNewsBinding) BindingInflater.inflate(inflater, R.layout.view_item_prime_breaking_news, this, true);
        ViewItemPrimeBreakingNewsBinding viewItemPrimeBreakingNewsBinding = this.binding;
        if (viewItemPrimeBreakingNewsBinding != null) {
            ArrayList dataList = this.items;
            // Height 0 hides the row without removing it; with null layout params the height is
            // left untouched.
            if (dataList == null || dataList.size() <= 0) {
                layoutParams = viewItemPrimeBreakingNewsBinding.getRoot().getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = 0;
                    viewItemPrimeBreakingNewsBinding.getRoot().setLayoutParams(layoutParams);
                }
            } else {
                ViewGroup.LayoutParams layoutParams2 = viewItemPrimeBreakingNewsBinding.getRoot().getLayoutParams();
                if (layoutParams2 != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes to the pager's
                    // content.
                    layoutParams2.height = -2;
                    viewItemPrimeBreakingNewsBinding.getRoot().setLayoutParams(layoutParams2);
                }
                ViewPagerWrapContent breakingNewsViewPager = viewItemPrimeBreakingNewsBinding.breakingNewsPager;
                viewItemPrimeBreakingNewsBinding.getRoot().setOnClickListener(new TrialStartClickListener(this.context, this.screenInfo));
                viewItemPrimeBreakingNewsBinding.executePendingBindings();
                viewItemPrimeBreakingNewsBinding.getRoot().setTag(Integer.valueOf(R.id.breaking_news));
                this.shownItems = dataList;
                breakingNewsViewPager.setClipToPadding(false);
                // The first item's type sets the news type for the whole row; the else branch
                // guarantees index 0 exists.
                viewItemPrimeBreakingNewsBinding.setNewsType(((BreakingNewsModel.BreakingNewsItemModel) dataList.get(0)).getType());
                breakingNewsViewPager.setAdapter(new BreakingNewsPagerAdapter(Objects.requireNonNull(this.context), dataList, this.context.getColor(R.color.color_000000_ffffff)));
                // One item gives false and skips the timed post below; three items give true.
                viewItemPrimeBreakingNewsBinding.setHasMultipleItems(dataList.size() > 1);
                viewItemPrimeBreakingNewsBinding.pagerIndicator.setupWithViewPager(breakingNewsViewPager, false);
                breakingNewsViewPager.addOnPageChangeListener(new BreakingNewsPageListener(viewItemPrimeBreakingNewsBinding, dataList));
                // Removing before posting keeps at most one pending run: binding twice within five
                // seconds leaves a single post, due 5000 ms after the second bind.
                if (dataList.size() > 1) {
                    DispatchRunnable task = this.autoScrollTask;
                    Handler handler = this.handler;
                    try {
                        handler.removeCallbacks(task);
                        handler.postDelayed(task, 5000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SharedPreferences prefs = AppPreferences.prefs;
                // Prime users get the prime background; everyone else gets the free one.
                if (AppUtils.isPrimeUser(this.context)) {
                    viewItemPrimeBreakingNewsBinding.getRoot().setBackground(DrawableUtils.getDrawable(this.context, R.drawable.prime_breaking_news_bg));
                }
                else {
                    viewItemPrimeBreakingNewsBinding.getRoot().setBackground(DrawableUtils.getDrawable(this.context, R.drawable.free_breaking_news_bg));
                }
            }
        }
        // Read again because this step runs after both branches, including the empty-list case.
        ViewItemPrimeBreakingNewsBinding viewItemPrimeBreakingNewsBinding2 = this.binding;
        if (viewItemPrimeBreakingNewsBinding2 != null) {
            View actionView = viewItemPrimeBreakingNewsBinding2.actionView;
            if (actionView != null) {
                actionView.setOnClickListener(new DispatchClickListener(this, 16));
            }
        }
    }

    public final void bindData(MainCallbackHub data) {
        setViewData(data);
    }

    /**
     * Cancels only pending posts of autoScrollTask; a run already executing is not interrupted.
     */
    public final void stopAutoScroll() {
        this.handler.removeCallbacks(this.autoScrollTask);
    }

    /**
     * Does the same re-arm as setViewData but without checking the item count, so it posts even
     * for a single item.
     */
    public final void startAutoScroll() {
        DispatchRunnable task = this.autoScrollTask;
        Handler handler = this.handler;
        try {
            handler.removeCallbacks(task);
            handler.postDelayed(task, 5000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Function1<Boolean, Unit> getCallback() {
        return this.callback;
    }

    @Override
    public final View createView(Object item) {
        throw null;
    }
}
