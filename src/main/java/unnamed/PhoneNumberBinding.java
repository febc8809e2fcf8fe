/*
 * Binds four string variables to the text views of a phone-number entry layout. Each setter stores
 * its value, sets one dirty bit (phone number 1, channel 2, error 4, button 8), reports a property
 * id and asks for a rebind; invalidateAll sets bit 16 instead. executeBindings takes and clears
 * the dirty bits under the lock. For each variable whose own bit or bit 16 is set, it picks the
 * text, falling back to a string resource when the value is empty or null, and writes it with
 * setLazyText. setVariable routes the same ids to the setters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class PhoneNumberBinding extends DataBindingBase2 {
    /**
     * Maps view ids to slots 5 to 8 of the array mapBindings returns; the constructor reads slots
     * 0 to 8, which is why 9 is passed as the array size.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final MontserratBoldTextView ActionButton;
    public final MontserratMediumTextInputEditText etPhoneNumber;
    public long dirtyFlags;
    public final LinearLayout llSubheading;
    public String phoneNumber;
    public String channelText;
    public String errorText;
    public String buttonText;
    public final FaustinaSemiBoldTextView tvNotification;
    public final MontserratRegularTextView tvSubheading;
    public final MontserratMediumTextView tvWhatsAppText;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = sViewsWithIds;
        sViewsWithIds.put(R.id.rlPhoneNumber, 5);
        VIEWS_WITH_IDS.put(R.id.tvNineOne, 6);
        VIEWS_WITH_IDS.put(R.id.etPhoneNumber, 7);
        VIEWS_WITH_IDS.put(R.id.llSubheading, 8);
    }

    public PhoneNumberBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Slot 0 is the root LinearLayout, and slots 1 to 4 hold the four text targets.
        Object[] objArrMapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 9, null, VIEWS_WITH_IDS);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) objArrMapBindings[4];
        MontserratMediumTextInputEditText montserratMediumTextInputEditText = (MontserratMediumTextInputEditText) objArrMapBindings[7];
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[8];
        RelativeLayout relativeLayout = (RelativeLayout) objArrMapBindings[5];
        FaustinaSemiBoldTextView faustinaSemiBoldTextView = (FaustinaSemiBoldTextView) objArrMapBindings[1];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) objArrMapBindings[6];
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) objArrMapBindings[2];
        this.ActionButton = montserratBoldTextView;
        this.etPhoneNumber = montserratMediumTextInputEditText;
        this.llSubheading = linearLayout;
        this.tvNotification = faustinaSemiBoldTextView;
        this.tvSubheading = montserratRegularTextView;
        // This -1 is replaced by 16 when invalidateAll runs at the end of the constructor, so the
        // first pass rebinds every view.
        this.dirtyFlags = -1L;
        this.ActionButton.setTag(null);
        ((LinearLayout) objArrMapBindings[0]).setTag(null);
        this.tvWhatsAppText = (MontserratMediumTextView) objArrMapBindings[3];
        this.tvWhatsAppText.setTag(null);
        this.tvNotification.setTag(null);
        this.tvSubheading.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setButtonText(String str) {
        this.buttonText = str;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a setter that races a pass keeps its bit for the next one.
            this.dirtyFlags |= 8;
        }
        super.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean phoneNumberEmpty;
        String channelValue;
        boolean channelEmpty;
        String buttonValue;
        boolean errorEmpty;
        String errorValue;
        boolean buttonEmpty;
        synchronized (this) {
            // Snapshot and clear happen together, but the fields are read after the lock is
            // released, so a value set during a pass may show now and again on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String phoneNumber = this.phoneNumber;
        String channelText = this.channelText;
        String errorText = this.errorText;
        String buttonText = this.buttonText;
        // Each mask joins one variable's bit with the invalidate-all bit 16: 17 for phone number,
        // 18 for channel, 20 for error, 24 for button. Example: setErrorText("") leaves flags at
        // 4, only mask 20 matches, errorEmpty is true, and tvSubheading shows the
        // valid-phone-number prompt while the other three views are left alone.
        if ((flags & 17) != 0) {
            phoneNumberEmpty = TextUtils.isEmpty(phoneNumber);
            if ((flags & 17) != 0) {
                flags |= phoneNumberEmpty ? 4096L : 2048L;
            }
        } else {
            phoneNumberEmpty = false;
        }
        if ((flags & 18) != 0) {
            channelEmpty = TextUtils.isEmpty(channelText);
            if ((flags & 18) != 0) {
                flags |= channelEmpty ? 64L : 32L;
            }
        } else {
            channelEmpty = false;
        }
        if ((flags & 20) != 0) {
            errorEmpty = TextUtils.isEmpty(errorText);
            if ((flags & 20) != 0) {
                flags |= errorEmpty ? 1024L : 512L;
            }
        } else {
            errorEmpty = false;
        }
        if ((flags & 24) != 0) {
            buttonEmpty = TextUtils.isEmpty(buttonText);
            if ((flags & 24) != 0) {
                flags |= buttonEmpty ? 256L : 128L;
            }
        } else {
            buttonEmpty = false;
        }
        String phoneNumberValue = null;
        if ((flags & 18) != 0) {
            // An empty or null channel text falls back to the WhatsApp channel sign-up string.
            channelValue = channelEmpty ? this.tvWhatsAppText.getResources().getString(R.string.sign_up_to_et_whatsapp_channel) : channelText;
        } else {
            channelValue = null;
        }
        if ((flags & 24) != 0) {
            // Empty or null buttonText shows the verify-OTP string on ActionButton.
            buttonValue = buttonEmpty ? this.ActionButton.getResources().getString(R.string.verify_otp) : buttonText;
        } else {
            buttonValue = null;
        }
        if ((flags & 20) != 0) {
            // errorText goes to tvSubheading, with the invalid-number prompt as fallback.
            errorValue = errorEmpty ? this.tvSubheading.getResources().getString(R.string.please_enter_a_valid_phone_number) : errorText;
        } else {
            errorValue = null;
        }
        if ((flags & 17) != 0) {
            // phoneNumber fills tvNotification, not the edit field; empty or null gives the
            // enter-your-number prompt.
            phoneNumberValue = phoneNumberEmpty ? this.tvNotification.getResources().getString(R.string.enter_your_whatsapp_mobile_number) : phoneNumber;
        }
        // Views are written only when their mask matched, so variables that did not change keep
        // the text they had.
        if ((flags & 24) != 0) {
            TextStyleUtils.setLazyText(this.ActionButton, buttonValue);
        }
        if ((18 & flags) != 0) {
            TextStyleUtils.setLazyText(this.tvWhatsAppText, channelValue);
        }
        if ((flags & 17) != 0) {
            TextStyleUtils.setLazyText(this.tvNotification, phoneNumberValue);
        }
        if ((flags & 20) != 0) {
            TextStyleUtils.setLazyText(this.tvSubheading, errorValue);
        }
    }

    public final void setErrorText(String str) {
        this.errorText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        super.notifyPropertyChanged(155);
        super.requestRebind();
    }

    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        super.notifyPropertyChanged(213);
        super.requestRebind();
    }

    public final void setChannelText(String str) {
        this.channelText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        super.notifyPropertyChanged(688);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 from invalidateAll, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // All bound variables are plain Strings, so field-change callbacks report nothing.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids match the ones each setter reports; an unknown id returns false, and a non-String
        // value for a known id throws ClassCastException at the cast.
        if (213 == i) {
            setPhoneNumber((String) obj);
            return true;
        } else if (688 == i) {
            setChannelText((String) obj);
            return true;
        } else if (155 == i) {
            setErrorText((String) obj);
            return true;
        } else if (49 != i) {
            return false;
        } else {
            setButtonText((String) obj);
            return true;
        }
    }
}
