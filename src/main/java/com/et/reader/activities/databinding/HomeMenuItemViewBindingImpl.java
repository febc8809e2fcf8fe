/*
 * Writes a menu entry's name, icon and show-new marker onto its views. The four setters each set
 * one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views those bits affect. The name goes to both the title text and the
 * icon's content description. Both icon strings are always passed together to one helper call. The
 * show-new flag sets the visibility of a text view at slot 2 that has no public field.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeMenuItemViewBindingImpl extends HomeMenuItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Semi-bold text view taken from slot 2; showNew sets its visibility.
     */
    @NonNull
    private final MontserratSemiBoldTextView mboundView2;

    public HomeMenuItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, indices 0 to 3, one for each bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeMenuItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (MontserratMediumTextView) bindings[3]
            );
        this.homeMenuContainer.setTag(null);
        this.homeMenuIcon.setTag(null);
        this.homeMenuTitle.setTag(null);
        this.mboundView2 = (MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that no setter uses and that appears in every mask, so this
                // value forces every view to be written.
                mDirtyFlags = 0x10L;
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
            // Ids 284, 283, 701 and 479 go to the dark icon, the icon, show-new and the name. Any
            // other id returns false.
            if (284 == variableId) {
                setIconDark((String) variable);
            }
            else if (283 == variableId) {
                setIcon((String) variable);
            }
            else if (701 == variableId) {
                setShowNew((Boolean) variable);
            }
            else if (479 == variableId) {
                setName((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIconDark(@Nullable String IconDark) {
        // Bit layout: 0x1 dark icon, 0x2 icon, 0x4 show-new, 0x8 name.
        this.mIconDark = IconDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setShowNew(@Nullable Boolean ShowNew) {
        this.mShowNew = ShowNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(701);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(479);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconDark = mIconDark;
        java.lang.String icon = mIcon;
        java.lang.Boolean showNew = mShowNew;
        java.lang.String name = mName;
        int showNewViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false, so the marker is GONE unless showNew is true.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(showNew) ? View.VISIBLE : View.GONE
                showNewViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showNew)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The content description is set only when getBuildSdkInt is at least 4; the title
            // text is set whatever the SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.homeMenuIcon.setContentDescription(name);
            }
            TextBindingAdapter.setPreComputedText(this.homeMenuTitle, name, null);
        }
        // The mask 0x13 covers both icon bits and the invalidate bit. Example: setIconDark("x")
        // alone sets 0x1, and 0x1 & 0x13 is non-zero, so setMenuIcon runs again with the new dark
        // value and the current light one.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageBindingHelper.setMenuIcon(this.homeMenuIcon, icon, iconDark);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(showNewViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = -1L;
}
