/*
 * Binds the breaking-news strip: it shows a news-type label, falling back to a string resource
 * when the type is empty, and shows or hides a tab indicator. The two setters OR separate bits
 * into mDirtyFlags, and executeBindings reads and clears them. Each view is rewritten only when
 * its own bit or the full-refresh bit 0x4 is present. The close icon and the view pager are
 * located by id and take no part in binding.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.shimmertextview.ShimmerTextView;
import com.google.android.material.tabs.TabLayout;

public class ViewItemPrimeBreakingNewsBindingImpl extends ViewItemPrimeBreakingNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they are found by id and put in slots 3
        // and 4.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewItemPrimeBreakingNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the text in 1, the tab indicator in 2, then the two id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemPrimeBreakingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TabLayout) bindings[2]
            , (ShimmerTextView) bindings[1]
            , (ViewPagerWrapContent) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views that carry expressions had binding tags, so only those tags are cleared here.
        this.tabIndicator.setTag(null);
        this.tvBreakingNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks (0x5 and 0x6), so the first pass sets the label
                // and the indicator visibility even if no setter was called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids are the values generated in BR.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false and leave the binding unchanged.
        if (500 == variableId) {
            setNewsType((java.lang.String) variable);
        }
        else if (744 == variableId) {
            setShowTabIndicator((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsType(@Nullable java.lang.String NewsType) {
        // Bit 0x1 reruns only the label branch. Bit 0x2 from the next setter reruns only the
        // visibility branch.
        this.mNewsType = NewsType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }
    @Override
    public void setShowTabIndicator(@Nullable java.lang.Boolean ShowTabIndicator) {
        this.mShowTabIndicator = ShowTabIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(744);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps any bit set by a setter during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsType = mNewsType;
        java.lang.Boolean showTabIndicator = mShowTabIndicator;
        java.lang.String androidTextUtilsIsEmptyNewsType = null;
        int showTabIndicatorViewVISIBLEViewGONE = 0;
        java.lang.String newsTypeAndroidStringBreakingNews = null;
        boolean showTabIndicatorBoolean = false;
        boolean newsTypeAndroidStringIsEmpty = false;
        // TextUtils.isEmpty treats both null and "" as empty, so either one selects the resource
        // fallback.
        if ((dirtyFlags & 0x5L) != 0) {



                // read TextUtils.isEmpty(newsType)
                newsTypeAndroidStringIsEmpty = TextUtils.isEmpty(newsType);
            if((dirtyFlags & 0x5L) != 0) {
                if(newsTypeAndroidStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // safeUnbox maps a null flag to false. For example, setShowTabIndicator(null) leaves flags
        // at 0x2, and only the indicator is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showTabIndicator
                showTabIndicatorBoolean = ViewDataBinding.safeUnbox(showTabIndicator);
            if((dirtyFlags & 0x6L) != 0) {
                if(showTabIndicatorBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showTabIndicator ? View.VISIBLE : View.GONE
                showTabIndicatorViewVISIBLEViewGONE = (showTabIndicatorBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The resource string is loaded only when it is needed, using the text view's own
                // resources.
                if (newsTypeAndroidStringIsEmpty) {
                    // read tvBreakingNews.getResources().getString(R.string.breaking_news)
                    newsTypeAndroidStringBreakingNews = tvBreakingNews.getResources().getString(R.string.breaking_news);
                }

                // read TextUtils.isEmpty(newsType) ? tvBreakingNews.getResources().getString(R.string.breaking_news) : newsType
                androidTextUtilsIsEmptyNewsType = newsTypeAndroidStringIsEmpty ? newsTypeAndroidStringBreakingNews : newsType;
        }
        // When only the news type changed (flags 0x1), this branch is skipped and the indicator
        // keeps its previous visibility.
        if ((dirtyFlags & 0x6L) != 0) {


                this.tabIndicator.setVisibility(showTabIndicatorViewVISIBLEViewGONE);
        }
        // Example: setNewsType("") sets bit 0x1, and 0x1 & 0x5 is non-zero, so the label is set to
        // the breaking_news resource text rather than left blank.
        if ((dirtyFlags & 0x5L) != 0) {

                TextBindingAdapter.setPreComputedText(this.tvBreakingNews, androidTextUtilsIsEmptyNewsType, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
