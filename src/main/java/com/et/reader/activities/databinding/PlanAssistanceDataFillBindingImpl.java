/*
 * Keeps the three validation error strings of the data fill form in step with its views. Each
 * setter stores its string, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock. For each field whose own bit or the
 * invalidate-all bit 0x8 is set, it picks the error or normal background, shows or hides the error
 * label, and writes the label text. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every access to it sits inside a synchronized block.
 */
package com.et.reader.activities.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class PlanAssistanceDataFillBindingImpl extends PlanAssistanceDataFillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id go into slots 7 to 12 of the 13-entry array that mapBindings fills.
        // Slots 0 to 6 hold the root and the six views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.sub_header, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.submit_cta, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanAssistanceDataFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12; the private constructor below casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlanAssistanceDataFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound variable is an observable object. Slot order
        // differs from parameter order, for example email comes from slot 11 and mobile from slot
        // 5.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextInputEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.FaustinaBoldTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.et.fonts.MontserratMediumTextInputEditText) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextInputEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratBoldTextView) bindings[12]
            );
        // Clears the layout's binding tags on the root and the six views written in
        // executeBindings; the id-only views in slots 7 to 12 are left untouched.
        this.emailContainer.setTag(null);
        this.emailValidationError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.mobileValidationError.setTag(null);
        this.nameContainer.setTag(null);
        this.nameValidationError.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules a first rebind, so every view
        // is set once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit shared by the masks 0x9, 0xa and 0xc in executeBindings, so all
                // three field groups are rewritten. It also drops any single-field bits, which the
                // full rewrite covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x8 left by construction before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the layout's variable ids to the three setters. A non-String value throws
        // ClassCastException, while null passes through and clears that error. Unknown ids return
        // false.
        if (421 == variableId) {
            setNameValidationErrorText((String) variable);
        }
        else if (149 == variableId) {
            setEmailValidationErrorText((String) variable);
        }
        else if (414 == variableId) {
            setMobileValidationErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the bit is raised under the lock, so a rebind that sees bit 0x1 also
     * reads the new text. notifyPropertyChanged then informs observers of the property id.
     */
    public void setNameValidationErrorText(@Nullable String NameValidationErrorText) {
        this.mNameValidationErrorText = NameValidationErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    /**
     * Same sequence as the name setter, using bit 0x2.
     */
    public void setEmailValidationErrorText(@Nullable String EmailValidationErrorText) {
        this.mEmailValidationErrorText = EmailValidationErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Same sequence using bit 0x4; because mobile has no container, this bit drives the input's
     * own background.
     */
    public void setMobileValidationErrorText(@Nullable String MobileValidationErrorText) {
        this.mMobileValidationErrorText = MobileValidationErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setter called during this pass raises a
        // fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameValidationErrorText = mNameValidationErrorText;
        java.lang.String emailValidationErrorText = mEmailValidationErrorText;
        java.lang.String mobileValidationErrorText = mMobileValidationErrorText;
        Drawable nameContainerBackground = null;
        int nameValidationErrorVisibility = 0;
        Drawable emailContainerBackground = null;
        int emailValidationErrorVisibility = 0;
        Drawable mobileBackground = null;
        int mobileValidationErrorVisibility = 0;

        // Example: after setNameValidationErrorText("Required") the flags are 0x1, and 0x1 & 0x9
        // is nonzero, so only the name group runs. After invalidateAll the flags are 0x8, and all
        // three groups run.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(NameValidationErrorText)
                boolean valueOfNameValidationErrorTextIsEmpty = TextUtils.isEmpty(nameValidationErrorText);
            if((dirtyFlags & 0x9L) != 0) {
                if(valueOfNameValidationErrorTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(NameValidationErrorText) ? @drawable/bg_assistance_field : @drawable/bg_assistance_field_error
                Context nameContainerContext = nameContainer.getContext();
                // A null or empty error selects bg_assistance_field and hides the label with 8
                // (View.GONE). Any other text selects bg_assistance_field_error and shows the
                // label with 0 (View.VISIBLE).
                nameContainerBackground = valueOfNameValidationErrorTextIsEmpty ? AppCompatResources.getDrawable(nameContainerContext, R.drawable.bg_assistance_field) : AppCompatResources.getDrawable(nameContainerContext, R.drawable.bg_assistance_field_error);
                // read TextUtils.isEmpty(NameValidationErrorText) ? 8 : 0
                nameValidationErrorVisibility = valueOfNameValidationErrorTextIsEmpty ? 8 : 0;
        }
        // Same decision for email, gated by 0xa (bit 0x2 or 0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(EmailValidationErrorText)
                boolean valueOfEmailValidationErrorTextIsEmpty = TextUtils.isEmpty(emailValidationErrorText);
            if((dirtyFlags & 0xaL) != 0) {
                if(valueOfEmailValidationErrorTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(EmailValidationErrorText) ? @drawable/bg_assistance_field : @drawable/bg_assistance_field_error
                Context emailContainerContext = emailContainer.getContext();
                emailContainerBackground = valueOfEmailValidationErrorTextIsEmpty ? AppCompatResources.getDrawable(emailContainerContext, R.drawable.bg_assistance_field) : AppCompatResources.getDrawable(emailContainerContext, R.drawable.bg_assistance_field_error);
                // read TextUtils.isEmpty(EmailValidationErrorText) ? 8 : 0
                emailValidationErrorVisibility = valueOfEmailValidationErrorTextIsEmpty ? 8 : 0;
        }
        // Same decision for mobile, gated by 0xc; here the background comes from the mobile
        // input's context and is later set on that input.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(MobileValidationErrorText)
                boolean valueOfMobileValidationErrorTextIsEmpty = TextUtils.isEmpty(mobileValidationErrorText);
            if((dirtyFlags & 0xcL) != 0) {
                if(valueOfMobileValidationErrorTextIsEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read TextUtils.isEmpty(MobileValidationErrorText) ? 8 : 0
                mobileValidationErrorVisibility = valueOfMobileValidationErrorTextIsEmpty ? 8 : 0;
                // read TextUtils.isEmpty(MobileValidationErrorText) ? @drawable/bg_assistance_field : @drawable/bg_assistance_field_error
                Context mobileContext = mobile.getContext();
                mobileBackground = valueOfMobileValidationErrorTextIsEmpty ? AppCompatResources.getDrawable(mobileContext, R.drawable.bg_assistance_field) : AppCompatResources.getDrawable(mobileContext, R.drawable.bg_assistance_field_error);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Views are written only after all three decisions are made. Each group sets
            // background, visibility and text together so the three stay consistent.
            ViewBindingAdapter.setBackground(this.emailContainer, emailContainerBackground);
            this.emailValidationError.setVisibility(emailValidationErrorVisibility);
            TextBindingAdapter.setPreComputedText(this.emailValidationError, emailValidationErrorText, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.mobile, mobileBackground);
            this.mobileValidationError.setVisibility(mobileValidationErrorVisibility);
            TextBindingAdapter.setPreComputedText(this.mobileValidationError, mobileValidationErrorText, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.nameContainer, nameContainerBackground);
            this.nameValidationError.setVisibility(nameValidationErrorVisibility);
            TextBindingAdapter.setPreComputedText(this.nameValidationError, nameValidationErrorText, null);
        }
    }
}
