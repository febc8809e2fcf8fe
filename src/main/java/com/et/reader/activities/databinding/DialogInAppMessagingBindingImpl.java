/*
 * Concrete binding for the in-app messaging dialog that keeps pending work in a bit mask and
 * applies it in executeBindings. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings takes and clears the mask under the lock, attaches both click callbacks on a
 * full rebind, and reloads the banner when the URL changed or on a full rebind. Clicks on the
 * banner and the close view both reach _internalCallbackOnClick and go to whatever listener is
 * stored at click time.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogInAppMessagingBindingImpl extends DialogInAppMessagingBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Wrappers with source ids 1 (banner) and 2 (close) that call back into
     * _internalCallbackOnClick; they are built once, so the same instances are reattached on each
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    // bits: 0x1 clickListener, 0x2 url, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public DialogInAppMessagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for 3 bound views; their array positions (0 root
        // layout, 1 banner, 2 close) fix the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogInAppMessagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivBanner.setTag(null);
        this.ivClose.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Starts from the full-rebind bit, so the first executeBindings attaches the listeners and
        // loads the image even if setUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 67 and 777 are the ids used for clickListener and url here and in notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (67 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (777 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings tests only 0x4 and 0x6, so no view
            // changes; the callbacks read mClickListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(777);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBanner.setOnClickListener(mCallback32);
            this.ivClose.setOnClickListener(mCallback33);
        }
        // 0x6 covers url (0x2) and full rebind (0x4): after setUrl alone, dirtyFlags 0x2 skips the
        // listener block (0x2 & 0x4 = 0) but reloads the image with the current mUrl.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage4x3(this.ivBanner, url);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener turns the click into a no-op rather than a NullPointerException.
                if (clickListenerJavaLangObjectNull) { 
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) { 
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
