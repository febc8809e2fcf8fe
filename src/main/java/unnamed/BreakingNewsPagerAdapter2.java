/*
 * Builds a card that pages through breaking-news items. For a non-empty list, bindData inflates
 * the layout and sets up a pager adapter, a tab indicator, a page-change listener, a theme-based
 * background and a delayed post of autoScrollTask. A null or empty list collapses the card to zero
 * height instead. The constructor makes one Handler and one runnable, and the binding step,
 * startAutoScroll and stopAutoScroll all schedule or cancel that same pending post. The close
 * button gets its listener after either branch.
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
import com.et.reader.activities.databinding.ViewItemPrimeBreakingNewsBinding;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BreakingNewsPagerAdapter2 extends BaseFeedItemView{

    public ViewItemPrimeBreakingNewsBinding binding;
    /**
     * In this class it is assigned only during binding, and only with the same list as items, when
     * that list is non-empty.
     */
    public ArrayList currentItems;
    public final ArrayList items;
    public final SwitchFunction callback;
    public final MultiTaskRunnable2 autoScrollTask;
    public final Handler handler;


    public BreakingNewsPagerAdapter2(Context context, ArrayList items, SwitchFunction callback) {
        super(context, 0);
        this.items = items;
        this.callback = callback;
        // The no-argument Handler attaches to the Looper of the thread running the constructor, so
        // the view must be created on a thread that has one.
        handler = new Handler();
        autoScrollTask = new MultiTaskRunnable2(this, 5);
    }

    private final void setViewData(CancelListener mAdapterData) {
        // With attach set to true the inflated root is added as a child of this view, and each
        // call replaces the binding field with a new binding.
        this.binding = (ViewItemPrimeBreakingNewsBinding) DataBinderRegistry.inflate(this.layoutInflater, R.layout.view_item_prime_breaking_news, this, true, null);
        if(this.binding != null) {
            ArrayList items = this.items;
            // A null or empty list goes to the else branch, where a height of 0 hides the card.
            if(items != null && items.size() > 0) {
                ViewGroup.LayoutParams layoutParams = this.binding.getRoot().getLayoutParams();
                if(layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card sizes to its content.
                    layoutParams.height = -2;
                    this.binding.getRoot().setLayoutParams(layoutParams);
                }

                ViewPagerWrapContent viewPager = this.binding.viewPager;
                NewsItemClickListener listener = new NewsItemClickListener(context, navigationControl);
                this.binding.getRoot().setOnClickListener(listener);
                (this.binding).executePendingBindings();
                (this.binding).getRoot().setTag(R.id.breaking_news);
                this.currentItems = items;
                viewPager.setClipToPadding(false);
                // The news type comes from the first item only; that item must be a
                // BreakingNewsItemModel or the cast throws ClassCastException.
                this.binding.setNewsType(((BreakingNewsModel.BreakingNewsItemModel)items.get(0)).getType());
                viewPager.setAdapter(new BreakingNewsPagerAdapter(Objects.requireNonNull(context), items, context.getColor(R.color.color_000000_ffffff)));
                this.binding.setShowTabIndicator(items.size() > 1);
                this.binding.tabIndicator.setupWithViewPager(viewPager, false);
                viewPager.addOnPageChangeListener(new BreakingNewsPageListener2(this.binding, items));
                // With one item the indicator is hidden and nothing is posted. Removing before
                // posting keeps at most one pending post of the runnable, so binding again does
                // not queue a second one; the first run comes 5000 ms after binding.
                if(items.size() > 1) {
                    MultiTaskRunnable2 task = this.autoScrollTask;
                    Handler autoScrollHandler = this.handler;
                    try {
                        autoScrollHandler.removeCallbacks(task);
                        autoScrollHandler.postDelayed(task, 5000L);
                    }
                    catch(Exception exception) {
                        exception.printStackTrace();
                    }
                }

                SharedPreferences pref = AppPreferences.prefs;
                if(AppUtilities.isNightTheme(context)) {
                    (this.binding).getRoot().setBackground(AppUtils.getDrawable(context, R.drawable.prime_breaking_news_bg));
                }
                else {
                    (this.binding).getRoot().setBackground(AppUtils.getDrawable(context, R.drawable.free_breaking_news_bg));
                }
            }
            else {
                ViewGroup.LayoutParams layoutParams1 = this.binding.getRoot().getLayoutParams();
                if(layoutParams1 != null) {
                    layoutParams1.height = 0;
                    this.binding.getRoot().setLayoutParams(layoutParams1);
                }
            }
        }

        // Runs after both branches, so the close button gets its listener even when the card has
        // been collapsed.
        ViewItemPrimeBreakingNewsBinding pagerHolder = this.binding;
        if(pagerHolder != null) {
            View btnBack = pagerHolder.ivClose;
            if(btnBack != null) {
                ClickActionListener2 btnBackClick = new ClickActionListener2(this, 16);
                btnBack.setOnClickListener(btnBackClick);
            }
        }
    }


    public final void bindData(CancelListener data) {
        this.setViewData(data);
    }

    /**
     * Removes any pending post of the runnable; with nothing pending the call has no effect.
     */
    public final void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * Same reschedule as the binding step but without its item-count check, so it posts even for a
     * single item; exceptions are printed, not thrown.
     */
    public final void startAutoScroll() {
        MultiTaskRunnable2 autoScrollTask = this.autoScrollTask;
        Handler autoScrollHandler = this.handler;
        try {
            autoScrollHandler.removeCallbacks(autoScrollTask);
            autoScrollHandler.postDelayed(autoScrollTask, 5000L);
            return;
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final Function1<Boolean, Unit> getCallback() {
        return callback;
    }

    @Override
    public final View createHeaderView(Object item){
        throw null;
    }
}
