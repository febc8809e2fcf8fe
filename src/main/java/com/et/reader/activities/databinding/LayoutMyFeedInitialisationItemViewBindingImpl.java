/*
 * Implements the feed initialisation item binding. It locates the root container, a Lottie view
 * and two text views, and keeps the header and description texts in step with the bound variables.
 * Each tracked setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings then consumes those bits, substitutes a string resource for any null or empty
 * text, and writes the result through TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

/**
 * BindingImpl implementation for layout_my_feed_initialisation_item_view.xml.
 */
public class LayoutMyFeedInitialisationItemViewBindingImpl extends LayoutMyFeedInitialisationItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only animView is looked up by id, at slot 3 of the 4-slot bindings array; the root and
        // the two text views fill slots 0 to 2.
        sViewsWithIds.put(R.id.animView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMyFeedInitialisationItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMyFeedInitialisationItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: the Lottie view, then the bold header
        // view, then the medium description view.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratMediumTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckBackInSomeTime.setTag(null);
        this.tvYouWillFeedHere.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-everything bit, and it is part of both text masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (387 == variableId) {
            setIsTopicFollowed((Boolean) variable);
        }
        else if (137 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Description uses bit 0x4 and header uses 0x1. No setter here assigns 0x2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setIsTopicFollowed(@Nullable Boolean IsTopicFollowed) {
        this.mIsTopicFollowed = IsTopicFollowed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String description = mDescription;
        boolean androidTextUtilsIsEmptyHeader = false;
        boolean androidTextUtilsIsEmptyDescription = false;

        // Mask 0x9 covers header (0x1) and full rebind (0x8). androidTextUtilsIsEmptyHeader holds
        // the negated isEmpty result, so it is true when header has text. The 0x20 or 0x10 bit
        // records which branch ran, in the local flags only.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read !TextUtils.isEmpty(header)
                    androidTextUtilsIsEmptyHeader = !android.text.TextUtils.isEmpty(header);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidTextUtilsIsEmptyHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs the same check for description under mask 0xc, which is description (0x4) plus full
        // rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                    // read !TextUtils.isEmpty(description)
                    androidTextUtilsIsEmptyDescription = !android.text.TextUtils.isEmpty(description);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidTextUtilsIsEmptyDescription) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // fall back to the default texts when no header or description is set
        if ((dirtyFlags & 0x9L) != 0) {

            // A null or empty header is replaced by the news_is_on_the_way string resource. For
            // example, with header "", isEmpty returns true, the stored flag is false, and this
            // branch loads the fallback from the text view's resources.
            if(!androidTextUtilsIsEmptyHeader) {
                header = tvCheckBackInSomeTime.getResources().getString(R.string.news_is_on_the_way);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The description falls back in the same way, to
            // get_ready_to_see_your_personalized_feed.
            if(!androidTextUtilsIsEmptyDescription) {
                description = tvYouWillFeedHere.getResources().getString(R.string.get_ready_to_see_your_personalized_feed);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when header or a full rebind is dirty. After setDescription alone the
            // flags are 0x4, and 0x4 & 0x9 == 0, so tvCheckBackInSomeTime keeps its current text.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvCheckBackInSomeTime, header, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvYouWillFeedHere, description, null);
        }
    }
    // dirty flag: 0x1 header, 0x4 description, 0x8 rebind everything, 0x10-0x80 results of the empty checks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
