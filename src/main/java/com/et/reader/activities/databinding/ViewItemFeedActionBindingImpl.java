/*
 * Implements the action-row binding by recording changes in a bit mask and applying only the
 * affected view updates in executeBindings. Each setter stores its value, sets its bit under the
 * object lock, notifies property observers and requests a rebind. executeBindings then snapshots
 * and clears the mask, and updates bookmark visibility, share visibility and the date text as
 * their bits or the full-rebind bit 0x20 require. The two click wrappers are attached once and
 * route clicks through _internalCallbackOnClick, which uses whichever save or share listener is
 * current at that moment.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets both click wrappers call back into
 * _internalCallbackOnClick with their source id.
 */
public class ViewItemFeedActionBindingImpl extends ViewItemFeedActionBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * With no include table and no extra id table, mapBindings fills its array only from the
     * tagged views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout taken from index 0 of the bindings array; the base class exposes no
     * field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Share click wrapper with source id 2, created once in the constructor and never replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback100;

    /**
     * Bookmark click wrapper with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback99;


    public ViewItemFeedActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 root, 1 date text, 2 bookmark icon, 3 share
        // icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemFeedActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view so they are not read as binding
        // tags again.
        this.feedBookmark.setTag(null);
        this.feedDate.setTag(null);
        this.feedShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every value and attaches
        // both click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone passes every check in executeBindings
                // (0x22, 0x24, 0x30 and 0x20 all contain it).
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, so setting by id or
        // by setter raises the same notification.
        if (620 == variableId) {
            setSaveArticleListener((com.et.reader.company.helper.Interfaces.OnSaveArticleListener) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((java.lang.Boolean) variable);
        }
        else if (735 == variableId) {
            setShowShareIcon((java.lang.Boolean) variable);
        }
        else if (648 == variableId) {
            setShareArticleListener((com.et.reader.company.helper.Interfaces.OnShareArticleListener) variable);
        }
        else if (489 == variableId) {
            setNewsDate((java.lang.String) variable);
        }
        else {
            // Unknown ids change nothing and make the method return false, so a caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized(this) {
            // No check in executeBindings reads bit 0x1; a new listener takes effect because the
            // click callback reads mSaveArticleListener at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this id are told before the rebind is requested.
        notifyPropertyChanged(620);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            // Bit 0x2 is caught by the 0x22 check, which recomputes bookmark visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized(this) {
            // Bit 0x4 is caught by the 0x24 check, which recomputes share visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }
    @Override
    public void setShareArticleListener(@Nullable com.et.reader.company.helper.Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized(this) {
            // As with the save listener, no view update depends on bit 0x8; clicks read
            // mShareArticleListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }
    @Override
    public void setNewsDate(@Nullable String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized(this) {
            // Bit 0x10 is caught by the 0x30 check, which reapplies the date text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with nothing observed, no field change can force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every branch below works from one consistent set of
        // values.
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        int feedBookmarkVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowShareIconViewVISIBLEViewINVISIBLE = 0;
        java.lang.String newsDate = mNewsDate;
        int androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIconViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowShareIcon = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIcon = false;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null Boolean leaves the unboxed value false, so null hides the bookmark
                // exactly as false does.
                if (showBookmarkIcon != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showBookmarkIcon)
                    androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIcon = androidx.databinding.ViewDataBinding.safeUnbox(showBookmarkIcon);
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBookmarkIcon) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIconViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // Same null handling for share: null or false yields View.INVISIBLE.
                if (showShareIcon != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showShareIcon)
                    androidxDatabindingViewDataBindingSafeUnboxShowShareIcon = androidx.databinding.ViewDataBinding.safeUnbox(showShareIcon);
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowShareIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showShareIcon) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowShareIconViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowShareIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: setShowBookmarkIcon(null) sets 0x2; 0x2 & 0x22 is nonzero, the unboxed value
        // stays false, and feedBookmark gets View.INVISIBLE, which hides it but keeps its space in
        // the layout.
        if ((dirtyFlags & 0x22L) != 0) {

            this.feedBookmark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBookmarkIconViewVISIBLEViewINVISIBLE);
        }
        // Runs only on a full rebind; the wrappers never change, so other passes have no need to
        // reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.feedBookmark.setOnClickListener(mCallback99);
            this.feedShare.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the date bit or a full rebind is set; a null date is handed to the adapter
            // as is, with null as the third argument.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.feedDate, newsDate, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Applied only when bit 0x4 or 0x20 is set, using the value computed in the 0x24
            // block.
            this.feedShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowShareIconViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number each wrapper received in the constructor, 1 for bookmark and 2
        // for share; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.et.reader.company.helper.Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
                // saveArticleListener != null
                boolean saveArticleListenerJavaLangObjectNull = false;



                // A null listener makes the click a no-op instead of throwing.
                saveArticleListenerJavaLangObjectNull = (saveArticleListener) != (null);
                if (saveArticleListenerJavaLangObjectNull) {









                    // The clicked view itself is passed to the listener.
                    saveArticleListener.onSave(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.et.reader.company.helper.Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
                // shareArticleListener != null
                boolean shareArticleListenerJavaLangObjectNull = false;



                // Same pattern for share: with no listener the click is ignored.
                shareArticleListenerJavaLangObjectNull = (shareArticleListener) != (null);
                if (shareArticleListenerJavaLangObjectNull) {











                    shareArticleListener.onShare(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveArticleListener
        flag 1 (0x2L): showBookmarkIcon
        flag 2 (0x4L): showShareIcon
        flag 3 (0x8L): shareArticleListener
        flag 4 (0x10L): newsDate
        flag 5 (0x20L): full rebind (invalidateAll)
        flag 6 (0x40L): safeUnbox(showShareIcon) is false
        flag 7 (0x80L): safeUnbox(showShareIcon) is true
        flag 8 (0x100L): safeUnbox(showBookmarkIcon) is false
        flag 9 (0x200L): safeUnbox(showBookmarkIcon) is true
    flag mapping end*/
}
