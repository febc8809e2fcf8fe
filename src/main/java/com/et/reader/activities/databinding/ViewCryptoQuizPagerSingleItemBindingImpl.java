/*
 * Binds one crypto quiz pager item to its views. Five values (headline, pager title, URL,
 * analytics object and click listener) arrive through the setters or setVariable. Each setter
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and pushes only the changed values into the views. The URL controls both the visibility of
 * the logo and presentedBy views and the target of a logo click. Logo clicks go through
 * mCallback91 to _internalCallbackOnClick, which reads the listener, URL and analytics object at
 * click time, so later setter calls take effect without rewiring the listener.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;

public class ViewCryptoQuizPagerSingleItemBindingImpl extends ViewCryptoQuizPagerSingleItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback91;

    public ViewCryptoQuizPagerSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views (indices 0 to 4) from the inflated tree. The private
        // constructor casts them by index, so each index must match the view type in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCryptoQuizPagerSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FaustinaBoldTextView) bindings[4]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[3]
            );
        // Tags are cleared once the views have been mapped, so the views carry no binding markers
        // afterwards.
        this.cryptoCoinswitchLogo.setTag(null);
        this.cryptoDesc.setTag(null);
        this.cryptoQuizTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.presentedBy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new OnClickListener(this, 1);
        // Schedules the first pass. Bit 0x20 is part of every mask tested in executeBindings, so
        // that pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Masks 0x21, 0x22 and 0x28 all include it, and the
                // click listener is set only when it is present.
                mDirtyFlags = 0x20L;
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
        if (101 == variableId) {
            setCryptoHeadline((String) variable);
        }
        else if (80 == variableId) {
            setCoinswitchUrl((String) variable);
        }
        else if (228 == variableId) {
            setGaObj((GaModel) variable);
        }
        else if (102 == variableId) {
            setCryptoPagerTitle((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((NewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCryptoHeadline(@Nullable String CryptoHeadline) {
        this.mCryptoHeadline = CryptoHeadline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setCoinswitchUrl(@Nullable String CoinswitchUrl) {
        this.mCoinswitchUrl = CoinswitchUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setCryptoPagerTitle(@Nullable String CryptoPagerTitle) {
        this.mCryptoPagerTitle = CryptoPagerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter called while binding is running
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cryptoHeadline = mCryptoHeadline;
        String coinswitchUrl = mCoinswitchUrl;
        String cryptoPagerTitle = mCryptoPagerTitle;
        boolean coinswitchUrlEmpty = false;
        int coinswitchUrlEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            coinswitchUrlEmpty = TextUtils.isEmpty(coinswitchUrl);
            if((dirtyFlags & 0x22L) != 0) {
                if(coinswitchUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read coinswitchUrlEmpty ? View.GONE : View.VISIBLE
            coinswitchUrlEmptyViewGONEViewVISIBLE = ((coinswitchUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Set only on a full rebind, because the callback object never changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cryptoCoinswitchLogo.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.cryptoCoinswitchLogo.setVisibility(coinswitchUrlEmptyViewGONEViewVISIBLE);
            this.presentedBy.setVisibility(coinswitchUrlEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x21 means the headline changed or a full rebind is pending. Only then is the
        // description text reset.
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.cryptoDesc, cryptoHeadline, null);
        }
        // Mask 0x28 means the pager title changed or a full rebind is pending.
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setPreComputedText(this.cryptoQuizTitle, cryptoPagerTitle, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        NewsClickListener clickListener = mClickListener;
        String coinswitchUrl = mCoinswitchUrl;
        GaModel gaObj = mGaObj;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, a click does nothing. A null URL or analytics object is still
        // passed on unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.openWebUrlInChromeTab(callbackArg_0, coinswitchUrl, gaObj);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
