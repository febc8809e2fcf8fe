/*
 * Applies the live market section's properties to two views without ids: the RelativeLayout in
 * slot 1 and the View in slot 2. Each setter stores a value, sets its dirty bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and sets both visibilities from isFromHome and showFooterDivider. Bit 0x1 is showFooterDivider,
 * 0x4 is isFromHome and 0x8 is a full invalidate.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewHomeMarketLiveBindingImpl extends ViewHomeMarketLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at 3 because slots 0 to 2 are the root and two views without ids, held in the
        // mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tv_view_all, 4);
        sViewsWithIds.put(R.id.error_container, 5);
        sViewsWithIds.put(R.id.error_msg, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.live_container, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.bottom_space, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.shadow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ViewHomeMarketLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: three views without ids plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHomeMarketLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.reader.library.controls.CustomHScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks that executeBindings tests, 0xd and 0xc, so a full
                // pass recomputes both visibilities.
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
        // 683 is the id that setShowFooterDivider passes to notifyPropertyChanged. The cast
        // unboxes, so the value must be a non-null Boolean.
        if (683 == variableId) {
            setShowFooterDivider((boolean) variable);
        }
        else if (41 == variableId) {
            // 41 routes to setBgColor, and a value of another type throws ClassCastException.
            setBgColor((String) variable);
        }
        else if (354 == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgColor(@Nullable String BgColor) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mBgColor.
        this.mBgColor = BgColor;
    }
    @Override
    public void setIsFromHome(@Nullable Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
        synchronized(this) {
            // Bit 0x4 lies inside both masks, so changing isFromHome recomputes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    @Override
    public void setShowFooterDivider(boolean ShowFooterDivider) {
        this.mShowFooterDivider = ShowFooterDivider;
        synchronized(this) {
            // Bit 0x1 lies inside 0xd but not 0xc, so changing showFooterDivider recomputes the
            // slot 1 view and leaves the slot 2 view as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(683);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every branch below uses the same values.
        boolean showFooterDivider = mShowFooterDivider;
        java.lang.Boolean isFromHome = mIsFromHome;
        boolean notFromHome = false;
        int footerVisibility = 0;
        int containerVisibility = 0;
        int dividerVisibility = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns null into false, so an unset isFromHome counts as outside the home
            // screen.
            boolean isFromHomeUnboxed = safeUnbox(isFromHome);
            notFromHome = !isFromHomeUnboxed;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= notFromHome ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x80 is set only when notFromHome is true, and it gates the footer calculation
                // below. With isFromHome true, footerVisibility keeps 0 and the container takes 8
                // instead.
                dirtyFlags |= notFromHome ? 0x80L : 0x40L;
            }
            // the divider view is hidden outside the home screen
            if ((dirtyFlags & 0xcL) != 0 && notFromHome) {
                dividerVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            dirtyFlags |= showFooterDivider ? 0x200L : 0x100L;
            // 0 is View.VISIBLE and 8 is View.GONE.
            footerVisibility = showFooterDivider ? 0 : 8;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the footer is only shown outside the home screen and when requested
            containerVisibility = notFromHome ? footerVisibility : 8;
            this.mboundView1.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // dividerVisibility defaults to 0, so with isFromHome true the slot 2 view is made
            // visible.
            this.mboundView2.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
