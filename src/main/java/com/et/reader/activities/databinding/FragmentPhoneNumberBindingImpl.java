/*
 * Shows header, sub-header, error and button text on a phone number entry screen, replacing any
 * null or empty value with a fixed string resource. Setters store a value, set one bit in
 * mDirtyFlags and schedule a rebind; bit 0x10 is the catch-all set by invalidateAll, which the
 * constructor calls. executeBindings takes and clears the mask under the object lock and computes
 * an is-empty flag for each dirty property. It then swaps in the resource text where needed and
 * passes each dirty string to TextBindingAdapter.setPreComputedText. The stored fields keep the
 * caller's value, so the getters return it unchanged.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class FragmentPhoneNumberBindingImpl extends FragmentPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MontserratMediumTextView mboundView3;

    static {
        // Slots 5 to 8 of the 9-slot bindings array hold views that have ids but no expressions;
        // slots 0 to 4 are the bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPhoneNumber, 5);
        sViewsWithIds.put(R.id.tvNineOne, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.llSubheading, 8);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order (button from slot 4, input
        // from slot 7), so a wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0,
                (MontserratBoldTextView) bindings[4],
                (MontserratMediumTextInputEditText) bindings[7],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[5],
                (FaustinaSemiBoldTextView) bindings[1],
                (MontserratMediumTextView) bindings[6],
                (MontserratRegularTextView) bindings[2]
        );
        this.btnSubmitPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is held privately and shows the sub-header text. llSubheading, from slot 8, is a
        // separate view that is never written here.
        this.mboundView3 = (MontserratMediumTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEnrollHeader.setTag(null);
        this.tvPhoneError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask executeBindings tests (0x11, 0x12, 0x14, 0x18), so
            // one call refreshes all four views.
            mDirtyFlags = 0x10L;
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
        // Ids 244, 808, 181 and 55 match those the setters notify with; any other id returns false
        // and stores nothing.
        boolean variableSet = true;
        if (244 == variableId) {
            setHeader((String) variable);
        } else if (808 == variableId) {
            setSubHeader((String) variable);
        } else if (181 == variableId) {
            setErrorMessage((String) variable);
        } else if (55 == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Bits are header 0x1, sub-header 0x2, error 0x4 and button 0x8. The value reaches the
        // view only when executeBindings runs.
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = mHeader;
        String subHeader = mSubHeader;
        String errorMessage = mErrorMessage;
        String buttonText = mButtonText;
        // Emptiness is checked only for dirty properties, and TextUtils.isEmpty treats null and
        // zero-length text alike.
        boolean headerIsEmpty = (dirtyFlags & 0x11L) != 0 && TextUtils.isEmpty(header);
        boolean subHeaderIsEmpty = (dirtyFlags & 0x12L) != 0 && TextUtils.isEmpty(subHeader);
        boolean errorMessageIsEmpty = (dirtyFlags & 0x14L) != 0 && TextUtils.isEmpty(errorMessage);
        boolean buttonTextIsEmpty = (dirtyFlags & 0x18L) != 0 && TextUtils.isEmpty(buttonText);

        if ((dirtyFlags & 0x11L) != 0) {
            if (headerIsEmpty) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (subHeaderIsEmpty) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (errorMessageIsEmpty) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (buttonTextIsEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        // empty values fall back to the default resource strings
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: setHeader(null) gives mask 0x1 and headerIsEmpty is true, so tvEnrollHeader
            // shows R.string.enter_your_whatsapp_mobile_number, while non-empty text is shown as
            // given. Only the local changes; mHeader stays null.
            if (headerIsEmpty) {
                header = tvEnrollHeader.getResources().getString(R.string.enter_your_whatsapp_mobile_number);
            }
        } else {
            // When the property is not dirty its local is cleared, but the matching set call below
            // is skipped by the same mask, so the view keeps its text.
            header = null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (subHeaderIsEmpty) {
                subHeader = mboundView3.getResources().getString(R.string.sign_up_to_et_whatsapp_channel);
            }
        } else {
            subHeader = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (errorMessageIsEmpty) {
                // An empty error message is replaced by the default error string rather than left
                // blank.
                errorMessage = tvPhoneError.getResources().getString(R.string.please_enter_a_valid_phone_number);
            }
        } else {
            errorMessage = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (buttonTextIsEmpty) {
                buttonText = btnSubmitPhone.getResources().getString(R.string.verify_otp);
            }
        } else {
            buttonText = null;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Each view is updated only when its own bit or 0x10 is set, and each fallback string
            // above is read from that view's own Resources.
            TextBindingAdapter.setPreComputedText(this.btnSubmitPhone, buttonText, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView3, subHeader, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvEnrollHeader, header, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvPhoneError, errorMessage, null);
        }
    }
}
