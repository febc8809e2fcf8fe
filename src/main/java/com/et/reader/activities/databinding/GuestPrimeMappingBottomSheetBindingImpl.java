/*
 * Binds three nullable strings (title, description and call-to-action text) onto three text views,
 * hiding each view when its string is null or empty. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies observers and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step and touches only the views
 * whose bits were set. setVariable routes an id to the same setters, and invalidateAll sets bit 3,
 * which every mask in executeBindings includes, so the first pass after construction refreshes all
 * three views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class GuestPrimeMappingBottomSheetBindingImpl extends GuestPrimeMappingBottomSheetBinding {

    /**
     * No included layouts are merged into this sheet, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that no binding expression uses, so mapBindings can still place the close
     * button, icon card and animation in slots 4 to 6; slots 0 to 3 hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sheet_close, 4);
        sViewsWithIds.put(R.id.sheet_icon, 5);
        sViewsWithIds.put(R.id.sheet_gif, 6);
    }

    public GuestPrimeMappingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 to 3 for the container and the three text views, 4 to 6 for the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestPrimeMappingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each slot number
        // must match where mapBindings put that view; a mismatch hands the wrong view to a field
        // or fails the cast. The 0 means no local fields are observed, so onFieldChange is never
        // handed one.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            );
        // Clears the tags that only served to locate these views during mapBindings.
        this.containerGuestPrimeMapping.setTag(null);
        this.sheetDesc.setTag(null);
        this.sheetLogin.setTag(null);
        this.sheetTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings refresh all three views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x8
                // already selects every branch of executeBindings.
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
        // An id not matched here returns false so the caller knows the variable isn't part of this
        // layout; a non-String value under a matched id fails the cast with ClassCastException.
        if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setCtaText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 selects the title branch; together with the rebind-all bit 3 it forms the 0x9
            // mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable java.lang.String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed local fields there is nothing whose change could
        // dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter running during this pass keeps its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String ctaText = mCtaText;
        int titleJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int descriptionJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean ctaTextJavaLangStringEmpty = false;
        int ctaTextJavaLangStringEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

            // Despite its name, this flag first holds whether title is empty; it is then reused
            // for description and ctaText.
            ctaTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(title);
            if((dirtyFlags & 0x9L) != 0) {
                if(ctaTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: title "Hi" gives VISIBLE, while null or "" gives GONE, since isEmpty is
            // true for both.
            titleJavaLangStringEmptyViewGONEViewVISIBLE = ((title) != null) ? (ctaTextJavaLangStringEmpty ? View.GONE : View.VISIBLE) : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ctaTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(description);
            if((dirtyFlags & 0xaL) != 0) {
                if(ctaTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            descriptionJavaLangStringEmptyViewGONEViewVISIBLE = ((description) != null) ? (ctaTextJavaLangStringEmpty ? View.GONE : View.VISIBLE) : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ctaTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(ctaText);
            if((dirtyFlags & 0xcL) != 0) {
                if(ctaTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            ctaTextJavaLangStringEmptyViewGONEViewVISIBLE = ((ctaText) != null) ? (ctaTextJavaLangStringEmpty ? View.GONE : View.VISIBLE) : View.GONE;
        }
        // Each write block repeats its branch mask, so a view is touched only when its own string
        // changed; after setCtaText alone (flags 0x4) only sheetLogin is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.sheetDesc.setVisibility(descriptionJavaLangStringEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.sheetDesc, description, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.sheetLogin.setVisibility(ctaTextJavaLangStringEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.sheetLogin, ctaText, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.sheetTitle.setVisibility(titleJavaLangStringEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.sheetTitle, title, null);
        }
    }
    // dirty flag: bit 0 title, bit 1 description, bit 2 ctaText, bit 3 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
