/*
 * Fills the three text views of fragment_whatsapp_subscribed from the header, message and
 * button-text variables, and falls back to string resources when a value is null or empty. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a copy of the
 * bits, computes the text for each changed value and writes only those views. The close button and
 * the header container are located by id and get no bound values.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentWhatsappSubscribedBindingImpl extends FragmentWhatsappSubscribedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layout is included, and header_view and close_btn carry no expressions, so they are
        // found by id and stored in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
    }
    /**
     * The root LinearLayout and the header and message text views stay private; only the two text
     * views receive bound text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.fonts.FaustinaSemiBoldTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;

    public FragmentWhatsappSubscribedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 header text, 2 message text, 3 proceed button, 4 header container,
        // 5 close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsappSubscribedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.FaustinaSemiBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.proceedButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x9, 0xa and 0xc), so a full invalidate recomputes
                // every text.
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
        // Routes each known variable id to its setter; a non-String value throws
        // ClassCastException, and an unknown id returns false.
        if (822 == variableId) {
            setSubscribedMessage((String) variable);
        }
        else if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (55 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribedMessage(@Nullable String SubscribedMessage) {
        this.mSubscribedMessage = SubscribedMessage;
        synchronized(this) {
            // Bits: 0x1 for the message, 0x2 for the header, 0x4 for the button text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(822);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets values set during this pass trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscribedMessage = mSubscribedMessage;
        java.lang.String header = mHeader;
        java.lang.String buttonText = mButtonText;
        java.lang.String TextUtilsIsEmptySubscribedMessageSubscribedMessageMboundView2GetResourcesGetStringSubscribedMessageMboundView2GetResourcesGetStringAlreadySubscribed_text = null;
        java.lang.String mboundView1GetResourcesGetStringMboundView1GetResourcesGetStringDearSubscriber = null;
        boolean TextUtilsIsEmptyHeader = false;
        java.lang.String subscribedMessageHeaderProceedButtonGetResourcesGetStringSubscribedMessageProceedButtonGetResourcesGetStringProceedToWhatsapp = null;
        boolean TextUtilsIsEmptyButtonText = false;
        boolean TextUtilsIsEmptySubscribedMessage = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // read TextUtils.isEmpty(subscribedMessage)
            TextUtilsIsEmptySubscribedMessage = android.text.TextUtils.isEmpty(subscribedMessage);
            // Bits 0x10 through 0x200 only record in the local copy which branch was taken; this
            // method never reads them again.
            if((dirtyFlags & 0x9L) != 0) {
                if(TextUtilsIsEmptySubscribedMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(subscribedMessage) ? @string/already_subscribed_text : subscribedMessage
                TextUtilsIsEmptySubscribedMessageSubscribedMessageMboundView2GetResourcesGetStringSubscribedMessageMboundView2GetResourcesGetStringAlreadySubscribed_text = ((TextUtilsIsEmptySubscribedMessage) ? (mboundView2.getResources().getString(R.string.already_subscribed_text)) : (subscribedMessage));
        }
        // Example: setHeader(null) sets 0x2, the next pass matches 0xa, isEmpty(null) is true, and
        // the header view gets the dear_subscriber string; a non-empty header is shown unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            // read TextUtils.isEmpty(header)
            TextUtilsIsEmptyHeader = android.text.TextUtils.isEmpty(header);
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(header) ? @string/dear_subscriber : header
                mboundView1GetResourcesGetStringMboundView1GetResourcesGetStringDearSubscriber = ((TextUtilsIsEmptyHeader) ? (mboundView1.getResources().getString(R.string.dear_subscriber)) : (header));
        }
        // Fallback text is loaded from each view's own Resources, so it follows that view's
        // configuration.
        if ((dirtyFlags & 0xcL) != 0) {
            // read TextUtils.isEmpty(buttonText)
            TextUtilsIsEmptyButtonText = android.text.TextUtils.isEmpty(buttonText);
            if((dirtyFlags & 0xcL) != 0) {
                if(TextUtilsIsEmptyButtonText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(buttonText) ? @string/proceed_to_whatsapp : buttonText
                subscribedMessageHeaderProceedButtonGetResourcesGetStringSubscribedMessageProceedButtonGetResourcesGetStringProceedToWhatsapp = ((TextUtilsIsEmptyButtonText) ? (proceedButton.getResources().getString(R.string.proceed_to_whatsapp)) : (buttonText));
        }
        // All three texts are written through TextBindingAdapter.setPreComputedText with null as
        // the third argument, each under the same mask that computed it.
        if ((dirtyFlags & 0xaL) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, mboundView1GetResourcesGetStringMboundView1GetResourcesGetStringDearSubscriber, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, TextUtilsIsEmptySubscribedMessageSubscribedMessageMboundView2GetResourcesGetStringSubscribedMessageMboundView2GetResourcesGetStringAlreadySubscribed_text, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.proceedButton, subscribedMessageHeaderProceedButtonGetResourcesGetStringSubscribedMessageProceedButtonGetResourcesGetStringProceedToWhatsapp, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
