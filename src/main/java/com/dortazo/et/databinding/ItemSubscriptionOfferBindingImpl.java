/*
 * Binds a subscription offer row: it puts a header and a sub-header string into two text views,
 * shows or hides a separator view from a Boolean, and sends taps on the apply view to a
 * SubscriptionClickListener along with a deal code, a ProgressBar and an OnAPICreation callback.
 * Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose masks match. The values that matter only to the tap are never pushed to a view.
 * _internalCallbackOnClick reads them at the moment of the click, so the newest ones at that
 * moment are used.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.BR;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The class is its own click target through OnClickListener.Listener: the single OnClickListener
 * built in the constructor calls back into _internalCallbackOnClick.
 */
public class ItemSubscriptionOfferBindingImpl extends ItemSubscriptionOfferBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView4;
    @Nullable
    private final View.OnClickListener mCallback43;
    /**
     * It starts at -1L, so hasPendingBindings reports true from construction. The constructor then
     * narrows it to the full-rebind bit 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptionOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array with the tagged views.
        // The private constructor reads slots 0 to 4 of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange below can return false.
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[3]
            , (MontserratSemiBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            );
        this.apply.setTag(null);
        this.discountDesc.setTag(null);
        this.discountSubDesc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // The root stores this binding, so a later bind on the same root view finds it again.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. The 0x80 bit alone is enough, because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x80L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails its cast with ClassCastException.
        if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((SubscriptionClickListener) variable);
        }
        else if (BR.progressBar == variableId) {
            setProgressBar((ProgressBar) variable);
        }
        else if (BR.discountHeader == variableId) {
            setDiscountHeader((String) variable);
        }
        else if (BR.dealCode == variableId) {
            setDealCode((String) variable);
        }
        else if (BR.showSeperator == variableId) {
            setShowSeperator((Boolean) variable);
        }
        else if (BR.discountSubHeader == variableId) {
            setDiscountSubHeader((String) variable);
        }
        else if (BR.onAPICreation == variableId) {
            setOnAPICreation((SubscriptionInterfaces.OnAPICreation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the bit is set inside it. Bit 0x1 is tested
     * by no mask in executeBindings, so this setter changes no view; the listener is read only
     * when apply is tapped.
     */
    public void setSubscriptionClickListener(@Nullable SubscriptionClickListener SubscriptionClickListener) {
        this.mSubscriptionClickListener = SubscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }
    /**
     * The same holds for progressBar (0x2), dealCode (0x8) and onAPICreation (0x40): their bits
     * only schedule a rebind, and the click handler reads the values.
     */
    public void setProgressBar(@Nullable ProgressBar ProgressBar) {
        this.mProgressBar = ProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressBar);
        super.requestRebind();
    }
    public void setDiscountHeader(@Nullable String DiscountHeader) {
        this.mDiscountHeader = DiscountHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.discountHeader);
        super.requestRebind();
    }
    public void setDealCode(@Nullable String DealCode) {
        this.mDealCode = DealCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dealCode);
        super.requestRebind();
    }
    /**
     * A null Boolean is accepted. executeBindings unboxes it to false, which hides the separator.
     */
    public void setShowSeperator(@Nullable Boolean ShowSeperator) {
        this.mShowSeperator = ShowSeperator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showSeperator);
        super.requestRebind();
    }
    public void setDiscountSubHeader(@Nullable String DiscountSubHeader) {
        this.mDiscountSubHeader = DiscountSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.discountSubHeader);
        super.requestRebind();
    }
    public void setOnAPICreation(@Nullable SubscriptionInterfaces.OnAPICreation OnAPICreation) {
        this.mOnAPICreation = OnAPICreation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onAPICreation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the clear happen under the same lock. A setter running during the pass
        // therefore keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountHeader = mDiscountHeader;
        java.lang.Boolean showSeperator = mShowSeperator;
        int showSeperatorViewVISIBLEViewGONE = 0;
        java.lang.String discountSubHeader = mDiscountSubHeader;

        boolean showSeperatorGetValue = false;
        // Mask 0x90 means showSeperator (0x10) or a full rebind (0x80). For example, after
        // setShowSeperator(true) dirtyFlags is 0x10, so the value unboxes to true and mboundView4
        // becomes VISIBLE. A later setDiscountHeader alone (0x4) skips this block and leaves the
        // visibility as it was.
        if ((dirtyFlags & 0x90L) != 0) {


                // read showSeperator.getValue()
                showSeperatorGetValue = ViewDataBinding.safeUnbox(showSeperator);
            if((dirtyFlags & 0x90L) != 0) {
                if(showSeperatorGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read showSeperator.getValue() ? View.VISIBLE : View.GONE
                showSeperatorViewVISIBLEViewGONE = ((showSeperatorGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on a full rebind (0x80), since mCallback43 does not change after
            // construction.
            this.apply.setOnClickListener(mCallback43);
        }
        // Mask 0x84 means discountHeader changed or a full rebind. A null header is passed to
        // setText as it is.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.discountDesc, discountHeader);
        }
        // Mask 0xa0 means discountSubHeader (0x20) changed or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.discountSubDesc, discountSubHeader);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView4.setVisibility(showSeperatorViewVISIBLEViewGONE);
        }
    }
    /**
     * Every field is read fresh at tap time, so values set after the last rebind still reach the
     * listener. With no SubscriptionClickListener set, the tap does nothing. The tapped view is
     * passed on as the first argument.
     */
    public final void _internalCallbackOnClick(int sourceId , @NonNull View callbackArg_0) {
        java.lang.String dealCode = mDealCode;
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
        // subscriptionClickListener != null
        boolean subscriptionClickListenerJavaLangObjectNull = false;
        android.widget.ProgressBar progressBar = mProgressBar;
        com.dortazo.et.view.interfaces.SubscriptionInterfaces.OnAPICreation onAPICreation = mOnAPICreation;



        subscriptionClickListenerJavaLangObjectNull = (subscriptionClickListener) != (null);
        if (subscriptionClickListenerJavaLangObjectNull) {


            subscriptionClickListener.onDealDirectApplyClick(callbackArg_0, dealCode, onAPICreation, progressBar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subscriptionClickListener
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): discountHeader
        flag 3 (0x8L): dealCode
        flag 4 (0x10L): showSeperator
        flag 5 (0x20L): discountSubHeader
        flag 6 (0x40L): onAPICreation
        flag 7 (0x80L): null
        flag 8 (0x100L): showSeperator.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showSeperator.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
