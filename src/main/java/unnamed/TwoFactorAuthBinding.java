/*
 * Data binding for a two-factor verification screen with three string variables: main text, sub
 * text and button text. Each setter stores its value, sets its dirty bit, notifies its property id
 * and requests a rebind. executeBindings then snapshots and clears the bits and pushes only the
 * dirty texts through text adapters. setVariable routes generic variable ids to the matching
 * setter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.textfield.TextInputEditText;

public final class TwoFactorAuthBinding
extends DataBindingBase2 {
    /**
     * Maps six view ids to slots 4 to 9; slots 0 to 3 are not in this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is button text, bit 2 sub text, bit 4 main text and bit 8 invalidate-all; read and
     * written under this object's monitor.
     */
    public long mDirtyFlags;
    public final MontserratBoldTextView continueButton;
    public final TextInputEditText codeEditText;
    public String mButtonText;
    public String mSubText;
    public String mMainText;
    public final TextView resendButton;
    public final MontserratMediumTextView buttonTextView;
    public final MontserratMediumTextView mainTextView;
    public final MontserratMediumTextView subTextView;

    static {
        VIEW_IDS.put(R.id.header_main_text, 4);
        VIEW_IDS.put(R.id.header_sub_text, 5);
        VIEW_IDS.put(R.id.verification_code_header_text, 6);
        VIEW_IDS.put(R.id.verification_code_edit_text, 7);
        VIEW_IDS.put(R.id.resend_button, 8);
        VIEW_IDS.put(R.id.continue_button, 9);
    }

    public TwoFactorAuthBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: index 0 for the root plus indexes 1 to 9.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
    }

    private TwoFactorAuthBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        this.continueButton = (MontserratBoldTextView) bindings[9];
        this.mainTextView = (MontserratMediumTextView) bindings[1];
        this.subTextView = (MontserratMediumTextView) bindings[3];
        this.resendButton = (TextView) bindings[8];
        this.buttonTextView = (MontserratMediumTextView) bindings[2];
        this.codeEditText = (TextInputEditText) bindings[7];
        // All bits are set first, then invalidateAll replaces them with 8.
        this.mDirtyFlags = -1L;
        this.mainTextView.setTag(null);
        this.subTextView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.buttonTextView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setSubText(String subText) {
        this.mSubText = subText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 101 is the id that setVariable maps back to this setter.
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String buttonText = this.mButtonText;
        String subText = this.mSubText;
        String mainText = this.mMainText;
        // Each mask pairs one variable's bit with bit 8, so invalidateAll refreshes all three
        // texts. For example, flags 8 give 9&8, 0xa&8 and 0xc&8 all nonzero, while flags 2 update
        // only the sub text.
        long buttonTextDirty = 9L & dirtyFlags;
        long subTextDirty = 0xaL & dirtyFlags;
        if ((dirtyFlags & 0xcL) != 0L) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setVerificationMessageWithEmail(this.mainTextView, mainText);
        }
        if (subTextDirty != 0L) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setCustomerCaseSupportMessage(this.subTextView, subText);
        }
        if (buttonTextDirty != 0L) {
            // Button text goes through an underline helper rather than the text adapters used
            // above.
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindUnderlineText(this.buttonTextView, buttonText);
        }
    }

    public final void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(646);
        super.requestRebind();
    }

    public final void setMainText(String mainText) {
        this.mMainText = mainText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(758);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Setting 8 overwrites any pending variable bits, but bit 8 alone already matches every
        // mask in executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 646, 101 and 758 select button, sub and main text, and each value is cast to String;
        // any unknown id returns false.
        if (646 == variableId) {
            this.setButtonText((String) value);
            return true;
        }
        if (101 == variableId) {
            this.setSubText((String) value);
            return true;
        }
        if (758 == variableId) {
            this.setMainText((String) value);
            return true;
        }
        return false;
    }
}
