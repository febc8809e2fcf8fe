/*
 * Binds six nullable values onto the views of a live-news item layout: a stream image URL, a user
 * name, a view-count text, a live flag, a user image URL and a stream title. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under a lock, then pushes only the changed values to their views. The
 * constructor resolves views by slot from mapBindings and calls invalidateAll, so the first pass
 * writes every bound view. Setters and the binding pass share mDirtyFlags, so every access to it
 * is synchronized on this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewLiveNewsBindingImpl extends ItemViewLiveNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 8 to 10 to views that have ids but no binding expressions; mapBindings fills the
     * lower slots from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.groupIcon, 8);
        sViewsWithIds.put(R.id.live_image, 9);
        sViewsWithIds.put(R.id.border, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView userNameView;

    public ItemViewLiveNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must exceed the highest slot used, which is 10; any slot with no
        // matching view stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemViewLiveNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException; for example bindings[10] is the border view registered by id above.
        // The 0 is the number of observed local fields, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.reader.library.controls.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, after the views have been
        // captured.
        this.btnLive.setTag(null);
        this.expertImage.setTag(null);
        this.lbGif.setTag(null);
        this.liveTitle.setTag(null);
        // rootLayout at slot 0 and userNameView at slot 7 are bound views that this class keeps as
        // its own private fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (com.et.fonts.MontserratSemiBoldTextView) bindings[7];
        this.userNameView.setTag(null);
        this.streamImage.setTag(null);
        this.tvViews.setTag(null);
        // Stores this binding on root, so a lookup from the root view returns this instance.
        setRootTag(root);
        // Marks every value dirty so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and every mask in executeBindings includes it.
                // Assigning it alone therefore forces each view update on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id to the typed setter, for example 780 with Boolean.TRUE calls
     * setStatusLive. An unknown id returns false, meaning this layout has no such variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (805 == variableId) {
            setStreamUrl((String) variable);
        }
        else if (892 == variableId) {
            setUserName((String) variable);
        }
        else if (915 == variableId) {
            setViews((String) variable);
        }
        else if (780 == variableId) {
            setStatusLive((Boolean) variable);
        }
        else if (890 == variableId) {
            setUserImageUrl((String) variable);
        }
        else if (804 == variableId) {
            setStreamTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners of the property id, then schedule a rebind. The bit is set before requestRebind so
     * that the scheduled pass sees it.
     */
    public void setStreamUrl(@Nullable String StreamUrl) {
        this.mStreamUrl = StreamUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(805);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(892);
        super.requestRebind();
    }
    public void setViews(@Nullable String Views) {
        this.mViews = Views;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(915);
        super.requestRebind();
    }
    public void setStatusLive(@Nullable Boolean StatusLive) {
        this.mStatusLive = StatusLive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(780);
        super.requestRebind();
    }
    public void setUserImageUrl(@Nullable String UserImageUrl) {
        this.mUserImageUrl = UserImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(890);
        super.requestRebind();
    }
    public void setStreamTitle(@Nullable String StreamTitle) {
        this.mStreamTitle = StreamTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(804);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so every field change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs after this sets a
        // fresh bit and triggers another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one read of each field for the whole pass.
        java.lang.String streamUrl = mStreamUrl;
        java.lang.String userName = mUserName;
        java.lang.String views = mViews;
        java.lang.Boolean statusLive = mStatusLive;
        java.lang.String userImageUrl = mUserImageUrl;
        java.lang.String streamTitle = mStreamTitle;
        int statusLiveViewVISIBLEViewGONE = 0;

        // 0x48 is statusLive (0x8) or the catch-all (0x40). safeUnbox turns null into false, so
        // null or FALSE gives View.GONE and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read statusLive ? View.VISIBLE : View.GONE
                statusLiveViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(statusLive)) ? View.VISIBLE : View.GONE;
        }
        // btnLive and lbGif always share the same visibility.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnLive.setVisibility(statusLiveViewVISIBLEViewGONE);
            this.lbGif.setVisibility(statusLiveViewVISIBLEViewGONE);
        }
        // 0x50 is the userImageUrl bit (0x10) plus the catch-all.
        if ((dirtyFlags & 0x50L) != 0) {
                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.loadCircularImageWithTypo(this.expertImage, userImageUrl);
        }
        // 0x60 is the streamTitle bit (0x20) plus the catch-all; the null third argument is passed
        // as is to setPreComputedText.
        if ((dirtyFlags & 0x60L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.liveTitle, streamTitle, null);
        }
        // 0x42 is the userName bit (0x2) plus the catch-all.
        if ((dirtyFlags & 0x42L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.userNameView, userName, null);
        }
        // 0x41 is the streamUrl bit (0x1) plus the catch-all. Both sizes are read from dimension
        // resources as pixel floats on each pass.
        if ((dirtyFlags & 0x41L) != 0) {
                com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageWithDimensions(this.streamImage, streamUrl, this.streamImage.getResources().getDimension(R.dimen.dimen_139dp), this.streamImage.getResources().getDimension(R.dimen.dimen_81dp));
        }
        // 0x44 is the views bit (0x4) plus the catch-all.
        if ((dirtyFlags & 0x44L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvViews, views, null);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamUrl
        flag 1 (0x2L): userName
        flag 2 (0x4L): views
        flag 3 (0x8L): statusLive
        flag 4 (0x10L): userImageUrl
        flag 5 (0x20L): streamTitle
        flag 6 (0x40L): null
    flag mapping end*/
}
