/*
 * Implements the binding for the layout fragment_email_mapping_after_payment by recording which of
 * its three variables changed in a bit mask and updating only the matching views when
 * executeBindings runs. The setters use bit 0x1 for the title, 0x2 for the background flag and 0x4
 * for the header; invalidateAll sets 0x8, which passes every test. The header and the title become
 * text on two views, and the flag chooses between two background drawables for the continue view.
 * The mask is shared by the setters and executeBindings and is read and cleared under a lock on
 * this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * No view gets a click listener from this binding; tvContinueToVerify receives only a background.
 */
public class FragmentEmailMappingAfterPaymentBindingImpl extends FragmentEmailMappingAfterPaymentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 14 go to views found by id; slot 0 is the root and slots 1 to 3 are the three
        // views that binding expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.clEmailView, 5);
        sViewsWithIds.put(R.id.ivPaymentSuccess, 6);
        sViewsWithIds.put(R.id.tvInstruction, 7);
        sViewsWithIds.put(R.id.etEmailInputLayout, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.ll_privilege_title, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.tab_indicator, 14);
    }


    /**
     * The -1 start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentEmailMappingAfterPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 15 matches the slot count, indices 0 to 14, used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentEmailMappingAfterPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (com.et.fonts.MontserratMediumTextView) bindings[2]
                , (com.et.fonts.MontserratMediumTextView) bindings[7]
                , (com.et.fonts.FaustinaBoldTextView) bindings[1]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[13]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags on the root and the three expression-bound views once mapping has found
        // them.
        this.mboundView0.setTag(null);
        this.tvContinueToVerify.setTag(null);
        this.tvPaymentSuccess.setTag(null);
        this.tvPrivilegeText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so both texts and the background are set before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each variable id to its setter and casts the value. A wrongly typed value throws,
        // and an unknown id returns false with nothing changed.
        if (562 == variableId) {
            setPrevilegeTitle((java.lang.String) variable);
        } else if (73 == variableId) {
            setChangeBgColor((java.lang.Boolean) variable);
        } else if (249 == variableId) {
            setHeaderMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangeBgColor(@Nullable Boolean ChangeBgColor) {
        this.mChangeBgColor = ChangeBgColor;
        synchronized (this) {
            // Bit 0x2 feeds only the 0xa test, which sets the background of tvContinueToVerify.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setHeaderMessage(@Nullable String HeaderMessage) {
        this.mHeaderMessage = HeaderMessage;
        synchronized (this) {
            // Bit 0x4 feeds only the 0xc test, which sets the header text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setPrevilegeTitle(@Nullable String PrevilegeTitle) {
        this.mPrevilegeTitle = PrevilegeTitle;
        synchronized (this) {
            // Bit 0x1 feeds only the 0x9 test, which sets the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are held, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock, so values set during the bind mark
        // new work for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previlegeTitle = mPrevilegeTitle;
        java.lang.Boolean changeBgColor = mChangeBgColor;
        java.lang.String headerMessage = mHeaderMessage;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvContinueToVerifyAndroidDrawableSolidBgRedRounded4dpTvContinueToVerifyGetContextAndroidDrawableSolidDisableRedBgTvContinueToVerifyContext = null;
        boolean changeBgColorGetValue = false;

        // Example: setChangeBgColor(true) leaves 0x2, and 0x2 & 0xa is nonzero, so
        // solid_bg_red_rounded_4dp is chosen; null or false picks solid_disable_red_bg.
        if ((dirtyFlags & 0xaL) != 0) {
        changeBgColorGetValue = ViewDataBinding.safeUnbox(changeBgColor);
        if((dirtyFlags & 0xaL) != 0) {
            if(changeBgColorGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if (changeBgColorGetValue) {
            androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvContinueToVerifyAndroidDrawableSolidBgRedRounded4dpTvContinueToVerifyGetContextAndroidDrawableSolidDisableRedBgTvContinueToVerifyContext = DrawableHelper.DrawableResolver.getDrawable(this.tvContinueToVerify.getContext(), R.drawable.solid_bg_red_rounded_4dp);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvContinueToVerifyAndroidDrawableSolidBgRedRounded4dpTvContinueToVerifyGetContextAndroidDrawableSolidDisableRedBgTvContinueToVerifyContext = DrawableHelper.DrawableResolver.getDrawable(this.tvContinueToVerify.getContext(), R.drawable.solid_disable_red_bg);
        }
    }

        // Example: setHeaderMessage alone gives 0x4, which passes this 0xc test but fails 0xa and
        // 0x9, so the other two views are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
        TextBindingAdapter.setPreComputedText(this.tvPaymentSuccess, headerMessage, null);
    }
        if ((dirtyFlags & 0xaL) != 0) {
        // Must use the same 0xa test as the block that computed the drawable, or the null starting
        // value would be applied as the background.
        ViewBindingAdapter.setBackground(this.tvContinueToVerify, androidxDatabindingViewDataBindingSafeUnboxChangeBgColorTvContinueToVerifyAndroidDrawableSolidBgRedRounded4dpTvContinueToVerifyGetContextAndroidDrawableSolidDisableRedBgTvContinueToVerifyContext);
    }
        // Mask 0x9 passes on a title change or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
        TextBindingAdapter.setPreComputedText(this.tvPrivilegeText, previlegeTitle, null);
    }
  }
}
