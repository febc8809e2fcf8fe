/*
 * Binds the error layout's header, message and retry button to five settable values and passes
 * retry clicks on to a listener. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * writes only to the views whose bits are set. Null or empty texts are replaced by string
 * resources, and the header and message are hidden when their own text is empty. A click on the
 * retry button goes through one callback object to _internalCallbackOnClick, which reads the
 * listener at the moment of the click.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets mCallback24 send clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class GenericErrorLayoutBindingImpl extends GenericErrorLayoutBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * error_image has an id but no binding expression, so this map gives it slot 4 and mapBindings
     * finds it by id. Slots 0 to 3 are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_image, 4);
    }

    /**
     * This is the root scroll view in slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * It is created once in the constructor with source id 1, and the same instance stays
     * attached, so a new retry listener needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag bits: 0x1 retryBtnText, 0x2 errorMessage, 0x4 retryClickListener,
    // 0x8 hideRetryButton, 0x10 errorHeader, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GenericErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree: 0 root, 1 header, 2 message,
        // 3 retry button, 4 image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GenericErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and the slot index decides
        // which view lands in which field; swapping two text views of the same type would still
        // compile.
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.et.fonts.MontserratRegularTextView) bindings[2]
                , (com.et.fonts.MontserratBoldTextView) bindings[3]
        );
        // Clearing the binding tags once the views are captured frees each view's tag for other
        // uses.
        this.errorHeaderView.setTag(null);
        this.errorMessageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // This schedules the first pass, so every view gets its fallback text and visibility even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-rebind bit is enough, because every mask tested in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever a setter or invalidateAll has marked work that executeBindings has not
     * yet taken.
     */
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // Dispatches by variable id to the matching setter. An unknown id returns false and
        // changes nothing, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (601 == variableId) {
            setRetryBtnText((String) variable);
        } else if (181 == variableId) {
            setErrorMessage((String) variable);
        } else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        } else if (270 == variableId) {
            setHideRetryButton((Boolean) variable);
        } else if (178 == variableId) {
            setErrorHeader((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter writes its field before setting its bit, so the pass that clears the bit also
     * sees the new value. Bit 0x1 drives only the retry button's text.
     */
    @Override
    public void setRetryBtnText(@Nullable String RetryBtnText) {
        this.mRetryBtnText = RetryBtnText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(601);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * The listener is read at click time, so replacing it takes effect on the next click without
     * touching the view.
     */
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    /**
     * Null is accepted here; executeBindings treats it the same as false.
     */
    @Override
    public void setHideRetryButton(@Nullable Boolean HideRetryButton) {
        this.mHideRetryButton = HideRetryButton;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setErrorHeader(@Nullable String ErrorHeader) {
        this.mErrorHeader = ErrorHeader;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change ever triggers work.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists. The listener is copied to a
     * local first, so the null test and the call see the same object even if another thread swaps
     * it; with no listener the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        // retryClickListener != null
        boolean retryClickListenerJavaLangObjectNull = false;

        retryClickListenerJavaLangObjectNull = (retryClickListener) != (null);
        if (retryClickListenerJavaLangObjectNull) {
            retryClickListener.onRetryClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String retryBtnText = mRetryBtnText;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Boolean hideRetryButton = mHideRetryButton;
        java.lang.String errorHeader = mErrorHeader;
        boolean androidTextTextUtilsIsEmptyRetryBtnText = false;
        boolean androidTextTextUtilsIsEmptyErrorMessage = false;
        boolean androidTextTextUtilsIsEmptyErrorHeader = false;
        int androidTextTextUtilsIsEmptyErrorMessageViewAndroidVisi = 0;
        int hideRetryButtonAndroidViewViewGoneAndroidViewViewVisib = 0;
        int androidTextTextUtilsIsEmptyErrorHeaderViewAndroidVisib = 0;

        // Mask 0x21 means the retry text bit or a full rebind. Null and empty text both leave the
        // flag false; for example "" gives isEmpty true, which negates to false.
        if ((dirtyFlags & 0x21L) != 0) {

                if (retryBtnText != null) {
                    // read !TextUtils.isEmpty(retryBtnText)
                    androidTextTextUtilsIsEmptyRetryBtnText = !android.text.TextUtils.isEmpty(retryBtnText);
                }
                // Bits 0x40 and above are set only on this local copy to record which branch was
                // taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidTextTextUtilsIsEmptyRetryBtnText) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Message visibility follows its text: non-empty gives VISIBLE, and null or empty gives
        // GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                if (errorMessage != null) {
                    // read !TextUtils.isEmpty(errorMessage)
                    androidTextTextUtilsIsEmptyErrorMessage = !android.text.TextUtils.isEmpty(errorMessage);
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(!androidTextTextUtilsIsEmptyErrorMessage) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(androidTextTextUtilsIsEmptyErrorMessage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

            // read !TextUtils.isEmpty(errorMessage) ? View.VISIBLE : View.GONE
            androidTextTextUtilsIsEmptyErrorMessageViewAndroidVisi = ((androidTextTextUtilsIsEmptyErrorMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // safeUnbox turns a null Boolean into false. So Boolean.TRUE gives GONE, while
                // null or FALSE gives VISIBLE.
                boolean hideRetryButtonUnboxed = ViewDataBinding.safeUnbox(hideRetryButton);
                if((dirtyFlags & 0x28L) != 0) {
                    if(hideRetryButtonUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read (hideRetryButton) ? (View.GONE) : (View.VISIBLE)
                hideRetryButtonAndroidViewViewGoneAndroidViewViewVisib = ((hideRetryButtonUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The header follows the same rule as the message: "Offline" gives VISIBLE, and null or ""
        // gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (errorHeader != null) {
                    // read !TextUtils.isEmpty(errorHeader)
                    androidTextTextUtilsIsEmptyErrorHeader = !android.text.TextUtils.isEmpty(errorHeader);
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(!androidTextTextUtilsIsEmptyErrorHeader) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(androidTextTextUtilsIsEmptyErrorHeader) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

            // read !TextUtils.isEmpty(errorHeader) ? View.VISIBLE : View.GONE
            androidTextTextUtilsIsEmptyErrorHeaderViewAndroidVisib = ((androidTextTextUtilsIsEmptyErrorHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty message is replaced by the please_check_your_internet_connection string.
        // For that same case the visibility computed above is GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.String errorMessageJavaLangObjectNullErrorM = errorMessage;
            if (!androidTextTextUtilsIsEmptyErrorMessage) {
                errorMessageJavaLangObjectNullErrorM = errorMessageView.getResources().getString(R.string.please_check_your_internet_connection);
            }

            errorMessage = errorMessageJavaLangObjectNullErrorM;
        }
        // Retry text falls back to try_again_small when it is null or empty. Unlike the header and
        // message, the button's visibility depends only on hideRetryButton.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String retryBtnTextJavaLangObjectNullRetryBu = retryBtnText;
            if (!androidTextTextUtilsIsEmptyRetryBtnText) {
                retryBtnTextJavaLangObjectNullRetryBu = retryButton.getResources().getString(R.string.try_again_small);
            }

            retryBtnText = retryBtnTextJavaLangObjectNullRetryBu;
        }
        // The header falls back to no_internet, paired with the GONE visibility computed for an
        // empty header.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.String errorHeaderJavaLangObjectNullErrorH = errorHeader;
            if (!androidTextTextUtilsIsEmptyErrorHeader) {
                errorHeaderJavaLangObjectNullErrorH = errorHeaderView.getResources().getString(R.string.no_internet);
            }

            errorHeader = errorHeaderJavaLangObjectNullErrorH;
        }
        // Visibility is set before the text, and each view is written only when one of its own
        // bits, or the full-rebind bit, is present.
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorHeaderView.setVisibility(androidTextTextUtilsIsEmptyErrorHeaderViewAndroidVisib);
            TextBindingAdapter.setPreComputedText(this.errorHeaderView, errorHeader, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.errorMessageView.setVisibility(androidTextTextUtilsIsEmptyErrorMessageViewAndroidVisi);
            TextBindingAdapter.setPreComputedText(this.errorMessageView, errorMessage, null);
        }
        // The click listener is attached only on a full rebind, since mCallback24 never changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.retryButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.retryButton.setVisibility(hideRetryButtonAndroidViewViewGoneAndroidViewViewVisib);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.retryButton, retryBtnText, null);
        }

    }
}
