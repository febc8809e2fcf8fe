/*
 * Binds a dialog of two image views inside a RelativeLayout, a banner and a close icon, each
 * loaded from its own URL variable, and sends clicks on either one to a shared click listener.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and refreshes only the views whose bits are set. The two
 * per-view callbacks are made once in the constructor and attached on the first full rebind, and
 * every click returns through _internalCallbackOnClick.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the SeldeLix in-app campaign dialog: the banner and close images load their
 * URLs, and both views pass their clicks, with the clicked view, to the click listener.
 */
public class DialogGrxInAppMessagingBindingImpl extends DialogGrxInAppMessagingBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.view.View.OnClickListener mCallbackBanner;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;

    // bits: 0x1 clickListener, 0x2 imageUrl, 0x4 closeIconUrl, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public DialogGrxInAppMessagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root layout, 1 the banner and 2 the close view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGrxInAppMessagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivBannerGrx.setTag(null);
        this.ivCloseGrx.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBanner = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallbackClose = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone is enough, because both image masks in
                // executeBindings (0xa and 0xc) include it.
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
        if (67 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (301 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (929 == variableId) {
            setCloseIconUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The callbacks read mClickListener at click time, so a new listener needs no rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    public void setCloseIconUrl(@Nullable java.lang.String CloseIconUrl) {
        this.mCloseIconUrl = CloseIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(929);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit and gets its own rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String closeIconUrl = mCloseIconUrl;

        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBannerGrx.setOnClickListener(mCallbackBanner);
            this.ivCloseGrx.setOnClickListener(mCallbackClose);
        }
        // 0xa is imageUrl (0x2) or full rebind (0x8). For example, after setImageUrl alone the
        // flags are 0x2, so only the banner reloads and the close icon stays as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.ivBannerGrx, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImageWithoutPlaceholder(this.ivCloseGrx, closeIconUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources forward the clicked view, so the listener tells the banner from the close
        // view by its id. With a null listener the click is ignored.
        android.view.View.OnClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
