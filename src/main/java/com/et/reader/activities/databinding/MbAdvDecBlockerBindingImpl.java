/*
 * Connects the advance-decline blocker's four bindable values to its views through a dirty-bit
 * scheme. Each setter stores its value, raises its own bit (sign-in text 0x1, image 0x2, blocker
 * data 0x4, logged-in 0x8), notifies listeners with the id setVariable also uses, and requests a
 * rebind. invalidateAll raises 0x10 instead, a bit that every mask in executeBindings includes.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose
 * inputs changed.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public class MbAdvDecBlockerBindingImpl extends MbAdvDecBlockerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 and the root at 0 have no id entry here, yet mapBindings fills them; the
        // constructor's casts rely on these exact slot numbers.
        sViewsWithIds.put(R.id.bottom_section, 6);
        sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MbAdvDecBlockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, bound views at 1 to 5, and the two id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MbAdvDecBlockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[2]
            , (MontserratMediumTextView) bindings[3]
            , (AppCompatImageView) bindings[7]
            );
        // Tags are cleared only on views from slots 0 to 5; bottomSection and the logo keep
        // theirs.
        this.alreadyMember.setTag(null);
        this.blockerAdvDecImg.setTag(null);
        this.ctaButton.setTag(null);
        this.desc.setTag(null);
        this.headerMessage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10 so the first executeBindings fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids match the notifyPropertyChanged calls in the setters; an unknown id changes nothing
        // and returns false, and a value of the wrong type fails at the cast.
        if (761 == variableId) {
            setSignInText((SpannableString) variable);
        }
        else if (46 == variableId) {
            setBlockerImage((String) variable);
        }
        else if (45 == variableId) {
            setBlockerData((DynamicBlockerData) variable);
        }
        else if (368 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlockerData(@Nullable DynamicBlockerData BlockerData) {
        // The field is written before the bit is raised under the lock, so a pass that sees 0x4
        // also sees the new value.
        this.mBlockerData = BlockerData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBlockerImage(@Nullable String BlockerImage) {
        this.mBlockerImage = BlockerImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(@Nullable Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setSignInText(@Nullable SpannableString SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared; a setter that runs meanwhile raises its bit
        // again, so its value is applied on a later pass.
        SpannableString signInText = mSignInText;
        String blockerImage = mBlockerImage;
        DynamicBlockerData blockerData = mBlockerData;
        Boolean isLoggedIn = mIsLoggedIn;

        String blockerDataHeader = null;
        String blockerDataSubHeader = null;
        String blockerDataCtaText = null;
        boolean isLoggedInValue = false;
        int alreadyMemberVisibility = 0;

        // 0x14 means blocker data changed or a full invalidation; with null data all three strings
        // stay null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (blockerData != null) {
                    // read blockerData.header
                    blockerDataHeader = blockerData.getHeader();
                    // read blockerData.subHeader
                    blockerDataSubHeader = blockerData.getSubHeader();
                    // read blockerData.ctaText
                    blockerDataCtaText = blockerData.getCtaText();
                }
        }
        // Example: after setIsLoggedIn(true) the flags are 0x8, 0x8 & 0x18 is nonzero, safeUnbox
        // gives true and visibility becomes 8 (View.GONE); a null flag unboxes to false, giving 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isLoggedIn)
                isLoggedInValue = ViewDataBinding.safeUnbox(isLoggedIn);
            if((dirtyFlags & 0x18L) != 0) {
                if(isLoggedInValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // hide the sign-in prompt for logged-in users
                alreadyMemberVisibility = ((isLoggedInValue) ? (8) : (0));
        }
        // Each update below runs only when its own bit or 0x10 is set; for flags 0x2, only 0x2 &
        // 0x12 is nonzero, so only the image is rebound.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.alreadyMember, signInText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.alreadyMember.setVisibility(alreadyMemberVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ImageDataBindingAdapter.bindImage(this.blockerAdvDecImg, blockerImage);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All three texts are reapplied together whenever the blocker data bit is set, even if
            // only one string differs.
            TextBindingAdapter.setPreComputedText(this.ctaButton, blockerDataCtaText, null);
            TextBindingAdapter.setPreComputedText(this.desc, blockerDataHeader, null);
            TextBindingAdapter.setPreComputedText(this.headerMessage, blockerDataSubHeader, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
