/*
 * Binds the OTP verification screen's views to three values: a message string, a number string and
 * an incorrect-code flag. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * property observers and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock and updates only the views whose inputs changed. The flag switches the
 * six OTP boxes between two background drawables and toggles the incorrect-OTP text. The message
 * and number together produce the sub-header text.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class PlanAssistanceOtpVerificationBindingImpl extends PlanAssistanceOtpVerificationBinding {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, slots 9
     * to 13. Slots 0 to 8 are the root and the views that do carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor, or a view lands
        // in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_cta, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.otp_container, 11);
        sViewsWithIds.put(R.id.resend_cta, 12);
        sViewsWithIds.put(R.id.submit_cta, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlanAssistanceOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size: the root in slot 0, eight expression views in slots 1 to
        // 8, and the five id-only views in slots 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PlanAssistanceOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratSemiBoldTextInputEditText) bindings[6]
                , (com.et.fonts.MontserratSemiBoldTextInputEditText) bindings[5]
                , (com.et.fonts.MontserratSemiBoldTextInputEditText) bindings[2]
                , (com.et.fonts.MontserratSemiBoldTextInputEditText) bindings[7]
                , (com.et.fonts.MontserratSemiBoldTextInputEditText) bindings[4]
                , (com.et.fonts.MontserratSemiBoldTextInputEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.et.fonts.FaustinaBoldTextView) bindings[10]
                , (com.et.fonts.MontserratMediumTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (com.et.fonts.MontserratMediumTextView) bindings[12]
                , (com.et.fonts.MontserratRegularTextView) bindings[1]
                , (com.et.fonts.MontserratBoldTextView) bindings[13]
        );
        // Views found through binding tags have those tags cleared once they are mapped into
        // fields.
        this.blockFive.setTag(null);
        this.blockFour.setTag(null);
        this.blockOne.setTag(null);
        this.blockSix.setTag(null);
        this.blockThree.setTag(null);
        this.blockTwo.setTag(null);
        this.incorrectOtp.setTag(null);
        // The root ConstraintLayout is held only here, because the superclass constructor has no
        // parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subHeader.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit only, so
        // the first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing discards the single-variable bits, which are redundant
            // once a full rebind is pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one the matching setter passes to notifyPropertyChanged, so
        // setVariable(403, s) acts exactly like setMessage(s). A wrong runtime type for the value
        // throws ClassCastException at the cast.
        if (403 == variableId) {
            setMessage((String) variable);
        }
        else if (271 == variableId) {
            setIncorrectCode((Boolean) variable);
        }
        else if (452 == variableId) {
            setNumber((String) variable);
        }
        else {
            // Unknown ids are not an error; returning false lets the caller know the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The field is written before the lock is taken; only the dirty bit is guarded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(403);
        // Setting several variables in a row yields one pass of executeBindings, because the
        // pending bits are OR-ed together and read at once.
        super.requestRebind();
    }
    @Override
    public void setIncorrectCode(@Nullable Boolean IncorrectCode) {
        this.mIncorrectCode = IncorrectCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter that runs during the rest of
            // this method sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals once, so every view in this pass sees the same snapshot even
        // if a setter runs meanwhile.
        java.lang.String message = mMessage;
        android.graphics.drawable.Drawable blockFiveBlockFiveDefaultDrawable = null;
        int incorrectOtpVisibility = 0;
        android.graphics.drawable.Drawable blockFourBlockFourDefaultDrawable = null;
        java.lang.Boolean incorrectCode = mIncorrectCode;
        android.graphics.drawable.Drawable blockTwoBlockTwoDefaultDrawable = null;
        java.lang.String number = mNumber;
        android.graphics.drawable.Drawable blockSixBlockSixDefaultDrawable = null;
        android.graphics.drawable.Drawable blockThreeBlockThreeDefaultDrawable = null;
        android.graphics.drawable.Drawable blockOneBlockOneDefaultDrawable = null;
        boolean incorrectCodeUnboxed = false;

        // 0xa is the incorrectCode bit 0x2 plus the full-rebind bit 0x8. For example,
        // setIncorrectCode(true) alone leaves dirtyFlags at 0x2: this block and the next run, but
        // the sub-header block (mask 0xd) is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // a null incorrectCode counts as false
            incorrectCodeUnboxed = safeUnbox(incorrectCode);
            if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= incorrectCodeUnboxed ? 0x2aaa0L : 0x15550L;
            }

            // Each of the six boxes gets its own drawable instance, loaded with its own context,
            // so no Drawable object is shared between views.
            blockFiveBlockFiveDefaultDrawable = ((incorrectCodeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockFive.getContext(), R.drawable.bg_assis_buy_incorrect_otp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockFive.getContext(), R.drawable.bg_assis_buy_otp)));
            // INVISIBLE rather than GONE keeps the error text's space in the layout, so the views
            // around it do not shift when it appears.
            incorrectOtpVisibility = ((incorrectCodeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            blockFourBlockFourDefaultDrawable = ((incorrectCodeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockFour.getContext(), R.drawable.bg_assis_buy_incorrect_otp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockFour.getContext(), R.drawable.bg_assis_buy_otp)));
            blockTwoBlockTwoDefaultDrawable = ((incorrectCodeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockTwo.getContext(), R.drawable.bg_assis_buy_incorrect_otp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockTwo.getContext(), R.drawable.bg_assis_buy_otp)));
            blockSixBlockSixDefaultDrawable = ((incorrectCodeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockSix.getContext(), R.drawable.bg_assis_buy_incorrect_otp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockSix.getContext(), R.drawable.bg_assis_buy_otp)));
            blockThreeBlockThreeDefaultDrawable = ((incorrectCodeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockThree.getContext(), R.drawable.bg_assis_buy_incorrect_otp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockThree.getContext(), R.drawable.bg_assis_buy_otp)));
            blockOneBlockOneDefaultDrawable = ((incorrectCodeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockOne.getContext(), R.drawable.bg_assis_buy_incorrect_otp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blockOne.getContext(), R.drawable.bg_assis_buy_otp)));
        }
        // Same mask as the block above, so the views are written only when the drawables and
        // visibility were just computed. Otherwise the null and zero defaults would be applied.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blockFive, blockFiveBlockFiveDefaultDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blockFour, blockFourBlockFourDefaultDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blockOne, blockOneBlockOneDefaultDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blockSix, blockSixBlockSixDefaultDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blockThree, blockThreeBlockThreeDefaultDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blockTwo, blockTwoBlockTwoDefaultDrawable);
            this.incorrectOtp.setVisibility(incorrectOtpVisibility);
        }
        // 0xd is message 0x1, number 0x4 and full rebind 0x8. Setting either string re-renders the
        // sub-header with both current values, since the helper takes them together.
        if ((dirtyFlags & 0xdL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindMailOrMobileTextForUserProfilePage(this.subHeader, message, number);
        }
    }
    // 0x1 message, 0x2 incorrectCode, 0x4 number, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
