/*
 * Binds one Insight to a row that shows a company-name text, a headline text and an image inside a
 * constraint layout. The constructor maps the inflated views into an array, clears their lookup
 * tags and calls invalidateAll, so the first pass writes every view. setItem, or setVariable with
 * id 398, stores the Insight, sets bit 1 in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears that mask; if the mask meets BINDING_0 it reads entityNm, newsData.hl and
 * newsData.im and passes them to the text and image binding adapters. Every read and write of
 * mDirtyFlags happens in a block synchronized on this instance.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.myet.model.response.Insight;

public class WatchlistNewsItemViewBindingImpl extends WatchlistNewsItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three views listed here are found by id and go into slots 4, 5 and 6 of the array,
        // while slots 0 to 3 hold the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.dotted_separator, 6);
    }

    public WatchlistNewsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Seven slots, one for each view cast in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WatchlistNewsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Barrier) bindings[4],
                (com.et.fonts.MontserratMediumTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (com.et.fonts.MontserratMediumTextView) bindings[3],
                (com.et.fonts.FaustinaSemiBoldTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );

        // mapBindings found these views through their tags, so the tags are reset to null once the
        // array is built.
        this.newsCompanyName.setTag(null);
        this.newsHeadline.setTag(null);
        this.newsImage.setTag(null);
        this.parentView.setTag(null);

        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all views even if setItem is
        // never called.
        invalidateAll();
    }

    private static final int BINDING_0 = 3;
    private static final int BINDING_1 = 0;
    /**
     * Starting at -1, with all bits set, makes hasPendingBindings report true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != BINDING_1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // BINDING_0 - 1 is 2, and 2 & 3 is non-zero, so a full invalidation still passes the
            // test in executeBindings and rebinds the item views.
            mDirtyFlags = BINDING_0 - 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 398 is the only id this binding accepts; any other id returns false so the caller
            // knows the value was not taken.
            case 398:
                setItem((Insight) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Insight Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 marks the item as changed, and the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Insight item = mItem;
        java.lang.String itemNewsDataIm = null;
        java.lang.String itemNewsDataHl = null;
        java.lang.String itemEntityNm = null;
        NewsItem itemNewsData = null;

        if ((dirtyFlags & BINDING_0) != 0) {


            // A null item, or a null newsData, leaves the values null, and null is then passed
            // straight to the adapters.
            if (item != null) {
                // read item.newsData
                itemNewsData = item.getNewsData();
                // read item.entityNm
                itemEntityNm = item.getEntityNm();
            }


            if (itemNewsData != null) {
                // read item.newsData.im
                itemNewsDataIm = itemNewsData.getIm();
                // read item.newsData.hl
                itemNewsDataHl = itemNewsData.getHl();
            }
        }
        if ((dirtyFlags & BINDING_0) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.newsCompanyName, itemEntityNm, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.newsHeadline, itemNewsDataHl, null);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.newsImage, itemNewsDataIm);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
