/*
 * Keeps a bit mask of which bindable values changed and, on each binding pass, pushes only the
 * affected values into the OTP dialog views. Each setter stores its value, then sets its own bit
 * under a lock: header 0x1, sub header 0x2, highlight text 0x4, incorrect code 0x8. It then
 * notifies listeners and requests a rebind. invalidateAll sets 0x10, which every check in
 * executeBindings includes. executeBindings takes a snapshot of the mask, clears it, and then
 * decides whether to redo the field backgrounds and error text, the header, or the sub header.
 */
package com.et.reader.activities.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;

public class UserProfileDialogUpdateBindingImpl extends UserProfileDialogUpdateBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array; the
     * views with expressions fill slots 1 to 9, and the root is slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_cta, 10);
        sViewsWithIds.put(R.id.otp_container, 11);
        sViewsWithIds.put(R.id.resend_cta, 12);
        sViewsWithIds.put(R.id.submit_cta, 13);
    }
    /**
     * Root of the layout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public UserProfileDialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, matching the slots 0 to
        // 13 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserProfileDialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout's tags and sViewsWithIds, for example blockOne from
        // slot 3 and submitCta from slot 13; a wrong slot throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.et.fonts.MontserratMediumTextView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
            );
        // Clears the binding tags on views with expressions, since those tags only served to
        // locate them during mapBindings.
        this.blockFive.setTag(null);
        this.blockFour.setTag(null);
        this.blockOne.setTag(null);
        this.blockSix.setTag(null);
        this.blockThree.setTag(null);
        this.blockTwo.setTag(null);
        this.header.setTag(null);
        this.incorrectOtp.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subHeader.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Forces the first pass to apply every value, because this replaces the initial all-ones
        // mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 alone already makes every section of
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller learns that this layout has no
        // such variable; a value of the wrong type makes the cast throw ClassCastException.
        if (253 == variableId) {
            setHeaderText((String) variable);
        }
        else if (810 == variableId) {
            setSubHeaderText((String) variable);
        }
        else if (846 == variableId) {
            setTextToHighlight((String) variable);
        }
        else if (310 == variableId) {
            setIncorrectCode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        // The lock guards the mask because executeBindings reads and clears it under the same
        // lock; the field itself is written outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable dispatches on for this property.
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setIncorrectCode(@Nullable Boolean IncorrectCode) {
        this.mIncorrectCode = IncorrectCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }
    @Override
    public void setSubHeaderText(@Nullable String SubHeaderText) {
        this.mSubHeaderText = SubHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(810);
        super.requestRebind();
    }
    @Override
    public void setTextToHighlight(@Nullable String TextToHighlight) {
        this.mTextToHighlight = TextToHighlight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(846);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing in one locked step means a setter running during this
        // pass sets a fresh bit and gets its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        java.lang.String subHeaderText = mSubHeaderText;
        java.lang.String textToHighlight = mTextToHighlight;
        java.lang.Boolean incorrectCode = mIncorrectCode;
        Drawable blockOneBackground = null;
        Drawable blockTwoBackground = null;
        Drawable blockThreeBackground = null;
        Drawable blockFourBackground = null;
        Drawable blockFiveBackground = null;
        Drawable blockSixBackground = null;
        int incorrectOtpVisibility = 0;

        // Runs when incorrectCode changed or on a full refresh. Example: setIncorrectCode(true)
        // sets 0x8, and 0x8 & 0x18 is nonzero, so all six blocks get the incorrect-field
        // background and incorrectOtp becomes VISIBLE. Since 0x8 & 0x11 and 0x8 & 0x16 are zero,
        // the header and sub header are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null incorrectCode unboxes to false, so before any value is set the fields show
            // the normal background and the error text is GONE.
            boolean boxedIncorrectCode = ViewDataBinding.safeUnbox(incorrectCode);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= boxedIncorrectCode ? 0x55540L : 0x2aaa0L;
            }

            // each OTP block gets the red-bordered background while the entered code is wrong
            Context blockOneContext = blockOne.getContext();
            blockOneBackground = boxedIncorrectCode
                    ? DrawableResolver.getDrawable(blockOneContext, R.drawable.bg_user_profile_incorrect_otp_field)
                    : DrawableResolver.getDrawable(blockOneContext, R.drawable.bg_user_profile_otp_field);
            Context blockFourContext = blockFour.getContext();
            blockFourBackground = boxedIncorrectCode
                    ? DrawableResolver.getDrawable(blockFourContext, R.drawable.bg_user_profile_incorrect_otp_field)
                    : DrawableResolver.getDrawable(blockFourContext, R.drawable.bg_user_profile_otp_field);
            Context blockThreeContext = blockThree.getContext();
            blockThreeBackground = boxedIncorrectCode
                    ? DrawableResolver.getDrawable(blockThreeContext, R.drawable.bg_user_profile_incorrect_otp_field)
                    : DrawableResolver.getDrawable(blockThreeContext, R.drawable.bg_user_profile_otp_field);
            Context blockSixContext = blockSix.getContext();
            blockSixBackground = boxedIncorrectCode
                    ? DrawableResolver.getDrawable(blockSixContext, R.drawable.bg_user_profile_incorrect_otp_field)
                    : DrawableResolver.getDrawable(blockSixContext, R.drawable.bg_user_profile_otp_field);
            Context blockFiveContext = blockFive.getContext();
            blockFiveBackground = boxedIncorrectCode
                    ? DrawableResolver.getDrawable(blockFiveContext, R.drawable.bg_user_profile_incorrect_otp_field)
                    : DrawableResolver.getDrawable(blockFiveContext, R.drawable.bg_user_profile_otp_field);
            incorrectOtpVisibility = boxedIncorrectCode ? android.view.View.VISIBLE : android.view.View.GONE;
            blockTwoBackground = boxedIncorrectCode
                    ? DrawableResolver.getDrawable(blockTwo.getContext(), R.drawable.bg_user_profile_incorrect_otp_field)
                    : DrawableResolver.getDrawable(blockTwo.getContext(), R.drawable.bg_user_profile_otp_field);
        }

        // Uses the same mask test as the block that computes the drawables, so the values applied
        // here are never the null defaults.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.blockFive, blockFiveBackground);
            ViewBindingAdapter.setBackground(this.blockFour, blockFourBackground);
            ViewBindingAdapter.setBackground(this.blockOne, blockOneBackground);
            ViewBindingAdapter.setBackground(this.blockSix, blockSixBackground);
            ViewBindingAdapter.setBackground(this.blockThree, blockThreeBackground);
            ViewBindingAdapter.setBackground(this.blockTwo, blockTwoBackground);
            this.incorrectOtp.setVisibility(incorrectOtpVisibility);
        }
        // The header is rebound when bit 0x1 or the full-refresh bit is set; the adapter gets null
        // as its third argument.
        if ((dirtyFlags & 0x11L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.header, headerText, null);
        }
        // The sub header depends on two values, so a change to the sub header text (0x2), a change
        // to the highlight text (0x4), or a full refresh rebinds it with both current values.
        if ((dirtyFlags & 0x16L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindMailOrMobileTextForUserProfilePage(this.subHeader, subHeaderText, textToHighlight);
        }
    }
    /**
     * Starts with every bit set; the constructor then replaces this with 0x10 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
