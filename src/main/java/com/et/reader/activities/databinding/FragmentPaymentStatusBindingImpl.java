/*
 * Binds nine values on a payment status screen to the views of its layout using a dirty-bit mask.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies with the same id that
 * setVariable dispatches on, and schedules a rebind. executeBindings later takes and clears the
 * mask under the object lock and touches only the views whose bits are set. Bit 0x200 stands for
 * everything, so invalidateAll, which the constructor calls, makes the first pass write every
 * view. The showWhatsApp flag drives two opposite visibilities, while the text and click values
 * are handed to the shared binding adapters.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class FragmentPaymentStatusBindingImpl extends FragmentPaymentStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and stored at slots 11
        // and 12 of the 13-slot bindings array; slots 0 to 10 hold the bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader_view, 11);
        sViewsWithIds.put(R.id.ll_WhatsApp, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView8;

    public FragmentPaymentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array, placing each view at
        // its slot; the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast must match the view type at that index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (com.et.reader.subscription.view.itemviews.ETProgressLoader) bindings[11]
            , (ImageView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.FaustinaBoldTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings locates bound views by their tags, and those tags are cleared here once each
        // view is held in a field, leaving View.getTag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentSuccessfulIv.setTag(null);
        this.tvContinueReading.setTag(null);
        this.tvContinueReading1.setTag(null);
        this.tvOptWhatsapp.setTag(null);
        this.tvPaymentDesc.setTag(null);
        this.tvPaymentDescLine3.setTag(null);
        this.tvPaymentDescLine4.setTag(null);
        this.tvPaymentExtraDesc.setTag(null);
        this.tvPaymentHeader.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view. The
        // constructor then marks everything dirty, so the first pass fills every view, including
        // values whose setters were never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it: 0x200 alone is the catch-all bit,
                // and every mask tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, has not yet been consumed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (923 == variableId) {
            setWhatsAppText((String) variable);
        }
        else if (532 == variableId) {
            setPaymentDescLine4((String) variable);
        }
        else if (755 == variableId) {
            setShowWhatsApp((Boolean) variable);
        }
        else if (75 == variableId) {
            setClickText((String) variable);
        }
        else if (530 == variableId) {
            setPaymentDesc((String) variable);
        }
        else if (533 == variableId) {
            setPaymentExtraDesc((String) variable);
        }
        else if (189 == variableId) {
            setEtpaystatusCode((String) variable);
        }
        else if (249 == variableId) {
            setHeaderMessage((String) variable);
        }
        else if (531 == variableId) {
            setPaymentDescLine3((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhatsAppText(@Nullable String WhatsAppText) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify, then schedule a rebind. Views change only when executeBindings runs, and
        // requestRebind merges repeated requests, so several setters in a row cost one pass.
        this.mWhatsAppText = WhatsAppText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(923);
        super.requestRebind();
    }
    @Override
    public void setPaymentDescLine4(@Nullable String PaymentDescLine4) {
        this.mPaymentDescLine4 = PaymentDescLine4;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(532);
        super.requestRebind();
    }
    @Override
    public void setShowWhatsApp(boolean ShowWhatsApp) {
        this.mShowWhatsApp = ShowWhatsApp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }
    @Override
    public void setClickText(@Nullable String ClickText) {
        this.mClickText = ClickText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPaymentDesc(@Nullable String PaymentDesc) {
        this.mPaymentDesc = PaymentDesc;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    @Override
    public void setPaymentExtraDesc(@Nullable String PaymentExtraDesc) {
        this.mPaymentExtraDesc = PaymentExtraDesc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }
    @Override
    public void setEtpaystatusCode(@Nullable String EtpaystatusCode) {
        this.mEtpaystatusCode = EtpaystatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setHeaderMessage(@Nullable String HeaderMessage) {
        this.mHeaderMessage = HeaderMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    @Override
    public void setPaymentDescLine3(@Nullable String PaymentDescLine3) {
        this.mPaymentDescLine3 = PaymentDescLine3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter running during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String whatsAppText = mWhatsAppText;
        String paymentDescLine4 = mPaymentDescLine4;
        boolean showWhatsApp = mShowWhatsApp;
        String clickText = mClickText;
        String paymentDesc = mPaymentDesc;
        String paymentExtraDesc = mPaymentExtraDesc;
        String etpaystatusCode = mEtpaystatusCode;
        String headerMessage = mHeaderMessage;
        String paymentDescLine3 = mPaymentDescLine3;

        int showWhatsAppTestView0VISGONETestView8INVIS = 0;
        int showWhatsAppTestView0VISIBLETestView8GONE = 0;

        // Example: after setShowWhatsApp(true) the mask is 0x4, so 0x204 matches; mboundView8
        // becomes VISIBLE and tvContinueReading GONE, and false gives the reverse. The two
        // visibility values are always opposite.
        if ((dirtyFlags & 0x204L) != 0) {
            if (showWhatsApp) {
                if((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= 0x2800L;
                }
                showWhatsAppTestView0VISGONETestView8INVIS = View.VISIBLE;
            } else {
                if((dirtyFlags & 0x204L) != 0) {
                    dirtyFlags |= 0x1400L;
                }
                showWhatsAppTestView0VISGONETestView8INVIS = View.GONE;
            }
            if (showWhatsApp) {
                showWhatsAppTestView0VISIBLETestView8GONE = View.GONE;
            } else {
                showWhatsAppTestView0VISIBLETestView8GONE = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x204L) != 0) {
            // tvContinueReading1 is not touched here; only tvContinueReading is hidden while the
            // WhatsApp block is shown.
            this.mboundView8.setVisibility(showWhatsAppTestView0VISGONETestView8INVIS);
            this.tvContinueReading.setVisibility(showWhatsAppTestView0VISIBLETestView8GONE);
        }
        // Each mask pairs one setter's bit with 0x200. For example, 0x240 means setEtpaystatusCode
        // or invalidateAll, so setters for other values never redraw this view.
        if ((dirtyFlags & 0x240L) != 0) {
            ImageDataBindingAdapter.setImageSource(this.paymentSuccessfulIv, etpaystatusCode);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The same clickText goes to both continue-reading views.
            ImageDataBindingAdapter.setContinueReadingClick(this.tvContinueReading, clickText);
            ImageDataBindingAdapter.setContinueReadingClick(this.tvContinueReading1, clickText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ImageDataBindingAdapter.setContinueReadingClick(this.tvOptWhatsapp, whatsAppText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Every text view in this method gets null as the third adapter argument.
            TextBindingAdapter.setPreComputedText(this.tvPaymentDesc, paymentDesc, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvPaymentDescLine3, paymentDescLine3, null);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvPaymentDescLine4, paymentDescLine4, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvPaymentExtraDesc, paymentExtraDesc, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvPaymentHeader, headerMessage, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
