/*
 * Binds a news row in a for-you list to its views. Setters store a NewsItem, a click listener, a
 * first-view flag, view-all text and a time string; each one marks its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and updates only the views
 * tied to the values that changed. The NewsItem decides which of the big and small layouts shows,
 * which divider shows, and whether the image, category and headline views are visible, while time
 * and view-all text fill their own views. Clicks on the root pass through one callback to
 * whichever NewsClickListener is set at click time.
 */
package com.et.reader.activities.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PrimeHomeListingDivider;

public class ItemViewForyouNewsBindingImpl extends ItemViewForyouNewsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are found by id and land in slots 16 to 19 of the
        // 20-slot bindings array, which the constructor reads along with slots 0 to 15.
        sViewsWithIds.put(R.id.image_container, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.shadow, 19);
    }

    /**
     * Pending-change bits: 0x1 news item, 0x2 click listener, 0x4 first-view flag, 0x8 view-all
     * text, 0x10 time, 0x20 full refresh; executeBindings tests them with masks such as 0x21,
     * meaning news item or full refresh.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemViewForyouNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 view slots from the inflated tree, using sViewsWithIds for the
        // views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemViewForyouNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[17],
                (android.widget.RelativeLayout) bindings[1], (android.view.View) bindings[18],
                (android.widget.LinearLayout) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (android.widget.ImageView) bindings[9], (android.view.View) bindings[15],
                (android.widget.LinearLayout) bindings[14], (android.view.View) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (com.et.fonts.MontserratMediumTextView) bindings[2],
                (com.et.fonts.MontserratMediumTextView) bindings[7],
                (com.et.fonts.FaustinaBoldTextView) bindings[3], (com.et.fonts.FaustinaSemiBoldTextView) bindings[8],
                (com.et.fonts.MontserratMediumTextView) bindings[4],
                (com.et.fonts.MontserratMediumTextView) bindings[10],
                (android.widget.LinearLayout) bindings[11], (com.et.fonts.MontserratSemiBoldTextView) bindings[12]);
        // Every bit is set at first, until invalidateAll at the end of the constructor narrows the
        // word to the full-refresh bit 0x20.
        this.mDirtyFlags = -1L;
        // Clears the tags used to locate views during mapping; executeBindings later sets the
        // root's tag to the current news item.
        this.bigLayout.setTag(null);
        this.dividerContainer.setTag(null);
        this.headingImageView.setTag(null);
        this.imageView.setTag(null);
        this.itemDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionDividerContainer.setTag(null);
        this.smallLayout.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvCategoryNameSmall.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvHeadlineSmall.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeSmall.setTag(null);
        this.viewAllContainer.setTag(null);
        this.viewAllTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // invalidate target views
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x20 alone passes every mask in executeBindings,
            // so each view is rebound, including the click listener that is attached only under
            // mask 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has marked a change that executeBindings has not
        // yet consumed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false.
        if (492 == variableId) {
            setNewsItem((com.et.reader.models.NewsItem) variable);
        } else if (488 == variableId) {
            setNewsClickListner((NewsClickListener) variable);
        } else if (349 == variableId) {
            setIsFirstView((java.lang.Boolean) variable);
        } else if (904 == variableId) {
            setViewAllText((java.lang.String) variable);
        } else if (851 == variableId) {
            setTime((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable com.et.reader.models.NewsItem NewsItem) {
        // Bit 0x1 makes executeBindings redo every view derived from the item: both layouts, the
        // dividers, image, category, headline, and the root's tag and visibility.
        this.mNewsItem = NewsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }

    @Override
    public void setNewsClickListner(@Nullable NewsClickListener NewsClickListner) {
        // Bit 0x2 is not tested alone by any mask in executeBindings; the callback reads
        // mNewsClickListner when a click happens, so a new listener takes effect without rebinding
        // any view.
        this.mNewsClickListner = NewsClickListner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public void setIsFirstView(@Nullable Boolean IsFirstView) {
        // Bit 0x4 changes only the root's top padding.
        this.mIsFirstView = IsFirstView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        // Bit 0x8 refreshes only viewAllTv's text.
        this.mViewAllText = ViewAllText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        // Bit 0x10 refreshes the text and visibility of both time views.
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(851);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the
        // superclass is 0, so a change in an observed object is never handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter called during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so every view in this pass sees the same values.
        NewsItem newsItem = mNewsItem;
        Boolean isFirstView = mIsFirstView;
        String viewAllText = mViewAllText;
        String time = mTime;

        String newsItemIm = null;
        String newsItemCatname = null;
        String newsItemHl = null;
        boolean isSectionDivider = false;
        boolean isViewAllSectionDivider = false;
        // These defaults are never applied: each value is written to a view only under the same
        // mask as the block that computes it.
        int bigLayoutVisibility = 0;
        int smallLayoutVisibility = 0;
        int rootVisibility = 0;
        int itemDividerVisibility = 0;
        int viewAllContainerVisibility = 0;
        int imageVisibility = 0;
        int categoryVisibility = 0;
        int headlineVisibility = 0;
        int sectionDividerContainerVisibility = 0;
        int timeVisibility = 0;
        float dividerContainerPaddingTop = 0;
        float rootPaddingTop = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            boolean newsItemBigImageEnabled = false;
            PrimeHomeListingDivider newsItemDividerType = null;
            // With a null item every string stays null and bigImageEnabled stays false, so the
            // small layout shows, the image, category and headline hide, and the root itself is
            // set GONE.
            if (newsItem != null) {
                // read newsItem.dividerType
                newsItemDividerType = newsItem.getDividerType();
                // read newsItem.im
                newsItemIm = newsItem.getIm();
                // read newsItem.bigImageEnabled
                newsItemBigImageEnabled = newsItem.isBigImageEnabled();
                // read newsItem.catname
                newsItemCatname = newsItem.getCatname();
                // read newsItem.hl
                newsItemHl = newsItem.getHl();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= newsItemBigImageEnabled ? 0x80800L : 0x40400L;
            }
            boolean isNewsItem = newsItem != null;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isNewsItem ? 0x8000L : 0x4000L;
            }
            // Each divider kind is compared by identity, so a null dividerType or a null item
            // makes all three false and hides every divider view.
            isSectionDivider = newsItemDividerType == PrimeHomeListingDivider.SECTION_DIVIDER;
            isViewAllSectionDivider = newsItemDividerType == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            boolean isItemDivider = newsItemDividerType == PrimeHomeListingDivider.ITEM_DIVIDER;
            // TextUtils.isEmpty treats null and "" alike, so a missing image URL hides both image
            // views.
            boolean imEmpty = TextUtils.isEmpty(newsItemIm);
            bigLayoutVisibility = newsItemBigImageEnabled ? View.VISIBLE : View.GONE;
            Resources dividerResources = dividerContainer.getResources();
            // Big-image rows get 21dp of top padding on the divider container and other rows get
            // 7dp; getDimension returns pixels for the current density.
            dividerContainerPaddingTop = newsItemBigImageEnabled
                    ? dividerResources.getDimension(R.dimen.dimen_21dp)
                    : dividerResources.getDimension(R.dimen.dimen_7dp);
            boolean catnameEmpty = TextUtils.isEmpty(newsItemCatname);
            boolean hlEmpty = TextUtils.isEmpty(newsItemHl);
            rootVisibility = isNewsItem ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isSectionDivider ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isViewAllSectionDivider ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= isItemDivider ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= !newsItemBigImageEnabled ? 0x200L : 0x100L;
            }
            // Example: VIEW_ALL_SECTION_DIVIDER shows viewAllContainer here and also
            // sectionDividerContainer further down, while itemDivider stays GONE; SECTION_DIVIDER
            // shows only sectionDividerContainer.
            viewAllContainerVisibility = isViewAllSectionDivider ? View.VISIBLE : View.GONE;
            itemDividerVisibility = isItemDivider ? View.VISIBLE : View.GONE;
            // bigLayout and smallLayout always get opposite visibilities, so exactly one of them
            // shows.
            smallLayoutVisibility = !newsItemBigImageEnabled ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= !imEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= !catnameEmpty ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= !hlEmpty ? 0x2000L : 0x1000L;
            }
            // The same three visibilities are applied to both the big and the small variant of
            // each view further down.
            imageVisibility = !imEmpty ? View.VISIBLE : View.GONE;
            categoryVisibility = !catnameEmpty ? View.VISIBLE : View.GONE;
            headlineVisibility = !hlEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read Boolean.safeUnbox(isFirstView)
            boolean isFirstViewUnboxed = ViewDataBinding.safeUnbox(isFirstView);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= isFirstViewUnboxed ? 0x200000L : 0x100000L;
            }
            // The first row gets 25dp of top padding on the root and every other row gets 7dp.
            rootPaddingTop = isFirstViewUnboxed
                    ? rootLayout.getResources().getDimension(R.dimen.dimen_25dp)
                    : rootLayout.getResources().getDimension(R.dimen.dimen_7dp);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean timeEmpty = TextUtils.isEmpty(time);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= !timeEmpty ? 0x80L : 0x40L;
            }
            // Example: a null or "" time hides both tvTime and tvTimeSmall, while any non-empty
            // time shows both views with that text.
            timeVisibility = timeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // the section divider container is shown for both section and view-all dividers
            boolean showSectionDivider = isSectionDivider || isViewAllSectionDivider;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= showSectionDivider ? 0x8000000L : 0x4000000L;
            }
            sectionDividerContainerVisibility = showSectionDivider ? View.VISIBLE : View.GONE;
        }
        // Applies all item-derived values; both image views get the same URL and visibility, so
        // the copy in the hidden layout is kept in step with the visible one.
        if ((dirtyFlags & 0x21L) != 0) {
            this.bigLayout.setVisibility(bigLayoutVisibility);
            ViewBindingAdapter.setPaddingTop(this.dividerContainer, dividerContainerPaddingTop);
            this.headingImageView.setVisibility(imageVisibility);
            ImageDataBindingAdapter.bindImage(this.headingImageView, newsItemIm);
            this.imageView.setVisibility(imageVisibility);
            ImageDataBindingAdapter.bindImage(this.imageView, newsItemIm);
            this.itemDivider.setVisibility(itemDividerVisibility);
            // The root's tag carries the current NewsItem, so code that holds only the clicked
            // root view can read which item it shows.
            this.rootLayout.setTag(newsItem);
            this.rootLayout.setVisibility(rootVisibility);
            this.sectionDividerContainer.setVisibility(sectionDividerContainerVisibility);
            this.smallLayout.setVisibility(smallLayoutVisibility);
            this.tvCategoryName.setVisibility(categoryVisibility);
            TextBindingAdapter.setPreComputedText(this.tvCategoryName, newsItemCatname, null);
            this.tvCategoryNameSmall.setVisibility(categoryVisibility);
            TextBindingAdapter.setPreComputedText(this.tvCategoryNameSmall, newsItemCatname, null);
            this.tvHeadline.setVisibility(headlineVisibility);
            TextBindingAdapter.setPreComputedText(this.tvHeadline, newsItemHl, null);
            this.tvHeadlineSmall.setVisibility(headlineVisibility);
            TextBindingAdapter.setPreComputedText(this.tvHeadlineSmall, newsItemHl, null);
            this.viewAllContainer.setVisibility(viewAllContainerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.rootLayout, rootPaddingTop);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback is attached only on a full refresh because it never changes; it looks
            // up the listener at the moment of the click.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvTime.setVisibility(timeVisibility);
            TextBindingAdapter.setPreComputedText(this.tvTime, time, null);
            this.tvTimeSmall.setVisibility(timeVisibility);
            TextBindingAdapter.setPreComputedText(this.tvTimeSmall, time, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // viewAllTv gets its text whether or not viewAllContainer is currently visible.
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }

    /**
     * sourceId goes unchecked because this layout registers a single callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        NewsClickListener newsClickListner = mNewsClickListner;
        boolean newsClickListnerJavaLangObjectNull = false;

        newsClickListnerJavaLangObjectNull = (newsClickListner) != (null);
        // With no listener set, the click is dropped; otherwise the clicked view is passed on.
        if (newsClickListnerJavaLangObjectNull) {
            newsClickListner.onClick(callbackArg_0);
        }
    }
}
