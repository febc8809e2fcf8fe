/*
 * Binds the free-trial response screen layout. The constructor maps the inflated tree into views,
 * and of the bindable values only the night-mode flag reaches a view, where it sets the inner
 * ConstraintLayout's visibility. setIsNightMode stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later reads and clears the dirty bits under the object lock and applies
 * the change. Bit 0x1 tracks night mode and bit 0x10 stands for a full invalidation.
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
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class FragmentFreeTrialResponseBindingImpl extends FragmentFreeTrialResponseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prime_logo, 2);
        sViewsWithIds.put(R.id.text_message, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
        sViewsWithIds.put(R.id.onboarding_desc, 5);
        sViewsWithIds.put(R.id.onboard_container, 6);
        sViewsWithIds.put(R.id.btn_prime, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentFreeTrialResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 is the inner container without an id, and 2 to 8 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFreeTrialResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[8]
            , (MontserratBoldTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ViewPager) bindings[6]
            , (MontserratBoldTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (MontserratRegularTextView) bindings[4]
            , (FaustinaBoldTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate the root and the container.
        this.clRoot.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the container's visibility is set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any earlier partial bits are replaced; 0x10 still
            // falls inside the 0x11 mask that both visibility checks use.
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
        // Unknown ids leave variableSet false, so the caller learns that this binding has no such
        // variable.
        if (372 == variableId) {
            setIsNightMode((Boolean) variable);
        }
        else if (110 == variableId) {
            setCtaText2((String) variable);
        }
        else if (386 == variableId) {
            setIsSuccess((Boolean) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightMode(@Nullable Boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Bit 0x1 tells executeBindings that the container's visibility must be recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    @Override
    public void setCtaText2(@Nullable String CtaText2) {
        this.mCtaText2 = CtaText2;
    }
    @Override
    public void setIsSuccess(@Nullable Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = mIsNightMode;
        int isNightModeViewGONEIsNightModeViewVISIBLE = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset flag shows the
                    // container. For example, null or false gives VISIBLE and true gives GONE.
                    if (ViewDataBinding.safeUnbox(isNightMode)) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }

                    // the container is hidden in night mode
                    isNightModeViewGONEIsNightModeViewVISIBLE = (ViewDataBinding.safeUnbox(isNightMode)) ? View.GONE : View.VISIBLE;
        }
        // Passes on the first bind (0x10) or after setIsNightMode (0x1); the other three setters
        // set no bit, so they never reach this write.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setVisibility(isNightModeViewGONEIsNightModeViewVISIBLE);
        }
    }
}
