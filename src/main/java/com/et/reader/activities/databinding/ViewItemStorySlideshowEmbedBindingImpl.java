/*
 * Binds a slideshow embed layout to six values. Each setter stores its value, sets one dirty bit
 * and requests a rebind. Later, executeBindings takes a snapshot of the dirty mask, clears it and
 * pushes only the affected values onto the views. The outer frame is visible only when the item
 * list is non-null and non-empty. The title and date text views get precomputed text. The view
 * pager receives the items with the listener, title, share URL and analytics map. Reads and writes
 * of the dirty mask are synchronized on the instance, while the view work itself happens in
 * executeBindings.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.SlideshowItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public class ViewItemStorySlideshowEmbedBindingImpl extends ViewItemStorySlideshowEmbedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the slideshow container id to slot 4, so mapBindings places that view in
        // bindings[4], which the superclass constructor then casts to LinearLayout.
        sViewsWithIds.put(R.id.story_slide_show_container, 4);
    }
    // views
    @NonNull
    private final FrameLayout containerView;
    @NonNull
    private final FaustinaSemiBoldTextView mboundView1;
    @NonNull
    private final MontserratRegularTextView mboundView2;

    public ViewItemStorySlideshowEmbedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array. Slots 0 to 3 are found by
        // their binding tags, and slot 4 by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStorySlideshowEmbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[3]
            );
        this.containerView = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.containerView.setTag(null);
        this.mboundView1 = (com.et.fonts.FaustinaSemiBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPagerSlideshowStory.setTag(null);
        setRootTag(root);
        // Sets the all bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit. Every mask tested in executeBindings (0x5f, 0x42, 0x50,
                // 0x60) includes it. Plain assignment drops other pending bits, but 0x40 already
                // covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter; an unknown id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (769 == variableId) {
            setSlideShowShareUrl((String) variable);
        }
        else if (768 == variableId) {
            setSlideShowItems((ArrayList<SlideshowItem>) variable);
        }
        else if (225 == variableId) {
            setGaDimension((Map<java.lang.String, java.lang.String>) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (770 == variableId) {
            setSlideShowTitle((String) variable);
        }
        else if (767 == variableId) {
            setSlideShowDateTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlideShowShareUrl(@Nullable String SlideShowShareUrl) {
        this.mSlideShowShareUrl = SlideShowShareUrl;
        synchronized(this) {
            // Stores the field, ORs its bit under the lock, notifies observers of that property id
            // and schedules a rebind. Several setter calls before the rebind runs collapse into
            // one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(769);
        super.requestRebind();
    }
    @Override
    public void setSlideShowItems(@Nullable ArrayList<SlideshowItem> SlideShowItems) {
        this.mSlideShowItems = SlideShowItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(768);
        super.requestRebind();
    }
    @Override
    public void setGaDimension(@Nullable Map<java.lang.String, java.lang.String> GaDimension) {
        this.mGaDimension = GaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSlideShowTitle(@Nullable String SlideShowTitle) {
        this.mSlideShowTitle = SlideShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }
    @Override
    public void setSlideShowDateTime(@Nullable String SlideShowDateTime) {
        this.mSlideShowDateTime = SlideShowDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(767);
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
            // Copying and clearing under the lock means a setter called during binding sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slideShowShareUrl = mSlideShowShareUrl;
        java.util.ArrayList<SlideshowItem> slideShowItems = mSlideShowItems;
        java.util.Map<java.lang.String, java.lang.String> gaDimension = mGaDimension;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String slideShowTitle = mSlideShowTitle;
        java.lang.String slideShowDateTime = mSlideShowDateTime;
        boolean slideShowItemsNotNull = false;
        boolean slideShowItemsSizeGreaterThanZero = false;
        boolean showSlideShow = false;
        int slideShowVisibility = 0;

        if ((dirtyFlags & 0x5fL) != 0) {
                if ((dirtyFlags & 0x42L) != 0) {
                    // The null check runs only when the items bit 0x2 or the all bit is set.
                    slideShowItemsNotNull = (slideShowItems) != (null);
                    if((dirtyFlags & 0x42L) != 0) {
                        if(slideShowItemsNotNull) {
                                // 0x100 and 0x80 record which branch was taken, so the size check
                                // below runs only for a non-null list.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // the size only counts when the list is non-null
        if ((dirtyFlags & 0x100L) != 0) {
                // A null list sets only 0x80 and skips this line, giving GONE. An empty list
                // passes the null check, but its size is 0, which also gives GONE. A list of one
                // item gives VISIBLE.
                slideShowItemsSizeGreaterThanZero = (slideShowItems != null ? slideShowItems.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                showSlideShow = ((slideShowItemsNotNull) ? (slideShowItemsSizeGreaterThanZero) : (false));
                if((dirtyFlags & 0x42L) != 0) {
                    if(showSlideShow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                slideShowVisibility = ((showSlideShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // Visibility is written only when the items or all bit is set; changing any other
                // value leaves it untouched.
                this.containerView.setVisibility(slideShowVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView1, slideShowTitle, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Date text is rewritten only on bit 0x20 (date) or the all bit.
            TextBindingAdapter.setPreComputedText(this.mboundView2, slideShowDateTime, null);
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x5f covers the share URL, items, analytics map, listener, title and all bits, but
            // not 0x20. Changing only the date therefore does not rebind the pager.
            StoryEmbedsBindingAdapter.setSlideShowItems(this.viewPagerSlideshowStory, slideShowItems, clickListener, slideShowTitle, slideShowShareUrl, gaDimension);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: slideShowShareUrl
        0x2L: slideShowItems
        0x4L: gaDimension
        0x8L: clickListener
        0x10L: slideShowTitle
        0x20L: slideShowDateTime
        0x40L: all
        0x80L / 0x100L: slideShowItems null / non-null
        0x200L / 0x400L: slide show hidden / shown
    */
}
