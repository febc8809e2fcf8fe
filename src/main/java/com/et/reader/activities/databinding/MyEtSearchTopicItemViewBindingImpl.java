/*
 * Concrete topic-search binding that turns two nullable strings into button and caption text,
 * using resource strings as fallbacks. Setters store a value, set its dirty bit under the lock,
 * notify listeners and request a rebind. executeBindings later takes the bits, computes each
 * fallback only when its bit is set, and writes only the affected views. The constructor maps the
 * tree into four slots and calls invalidateAll so the first pass fills both texts.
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

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MyEtSearchTopicItemViewBindingImpl extends MyEtSearchTopicItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 3; slots 0 to 2 are the root, searchText and
        // btnSearch, as the constructor's casts show.
        sViewsWithIds.put(R.id.icon_1, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyEtSearchTopicItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyEtSearchTopicItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratMediumTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (MontserratRegularTextView) bindings[1]
            );
        this.btnSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks 0x5 and 0x6, so a full invalidation recomputes
                // both texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids give false; a non-String value fails the cast.
        if (627 == variableId) {
            setSearchHint((String) variable);
        }
        else if (630 == variableId) {
            setSearchTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHint(@Nullable String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            // Bit 0x1 drives the button text through mask 0x5; setSearchTitle's 0x2 drives the
            // caption through 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(627);
        super.requestRebind();
    }
    @Override
    public void setSearchTitle(@Nullable String SearchTitle) {
        this.mSearchTitle = SearchTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(630);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass set a
            // new bit for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHint = mSearchHint;
        java.lang.String searchTitle = mSearchTitle;
        boolean isSearchHintEmpty = false;
        boolean isSearchTitleEmpty = false;
        java.lang.String btnSearchAndroidStringSearchYourTopicSearchHintAndroidStringSearchYourTopicsSearchTitleAndroidStringSearchItemTitle = null;
        java.lang.String searchTextAndroidStringSearchItemTitleSearchTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // TextUtils.isEmpty treats null and zero-length strings alike. Example: a null hint
            // puts the search_your_topics resource string on the button, while a hint such as
            // "Funds" is shown as given.
            isSearchHintEmpty = TextUtils.isEmpty(searchHint);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSearchHintEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // TextUtils.isEmpty(searchHint) ? @string/search_your_topics : searchHint
            btnSearchAndroidStringSearchYourTopicSearchHintAndroidStringSearchYourTopicsSearchTitleAndroidStringSearchItemTitle = ((isSearchHintEmpty) ? btnSearch.getResources().getString(R.string.search_your_topics) : searchHint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Same rule for the caption: an empty title falls back to the search_item_title
            // resource, read through searchText's resources.
            isSearchTitleEmpty = TextUtils.isEmpty(searchTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSearchTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // TextUtils.isEmpty(searchTitle) ? @string/search_item_title : searchTitle
            searchTextAndroidStringSearchItemTitleSearchTitle = ((isSearchTitleEmpty) ? searchText.getResources().getString(R.string.search_item_title) : searchTitle);
        }
        // Example: after only setSearchTitle, dirtyFlags is 0x2, so 0x5 & 0x2 is zero and the
        // button keeps its text, while 0x6 matches and the caption is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setPreComputedText(this.btnSearch, btnSearchAndroidStringSearchYourTopicSearchHintAndroidStringSearchYourTopicsSearchTitleAndroidStringSearchItemTitle, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setSlideCaption(this.searchText, searchTextAndroidStringSearchItemTitleSearchTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
