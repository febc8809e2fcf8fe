/*
 * Binds an error panel, made of a header text, a message text and a retry button inside a
 * LinearLayout, to six settable properties, and forwards button clicks to an
 * OnRetryPageRefreshListener. Each setter stores its value, ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits under the lock, clears
 * them, and updates only the views whose bits are set. Bit 0x40 means a full refresh and is set by
 * invalidateAll, so the first pass pushes every view and the click listener. Empty texts fall back
 * to string resources, and null hide flags count as false.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view taken from bindings[0]. It is kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback92;

    public ErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four views at indices 0 to 3. Both
        // lookup tables are null, so every view is found by its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the retry button, 1 the header and 2 the message, passed in the order the
        // parent constructor expects. The zero means no observable fields are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.submitOtp.setTag(null);
        this.tvErrorHeader.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings writes every text, visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // any single bits already pending are covered anyway.
                mDirtyFlags = 0x40L;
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
        // Dispatches on the property ID. An unknown ID returns false and changes nothing. A value
        // of the wrong type for a known ID fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (601 == variableId) {
            setRetryBtnText((String) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (270 == variableId) {
            setHideRetryButton((Boolean) variable);
        }
        else if (178 == variableId) {
            setErrorHeader((String) variable);
        }
        else if (265 == variableId) {
            setHideErrorHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryBtnText(@Nullable String RetryBtnText) {
        // Each setter follows the same order: store the value, set its own bit under the lock,
        // notify property listeners, request a rebind. The bits are retry text 0x1, message 0x2,
        // listener 0x4, hide retry 0x8, header 0x10 and hide header 0x20.
        this.mRetryBtnText = RetryBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(601);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. The listener is read at click time, so a new
            // one takes effect without the button being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setHideRetryButton(@Nullable Boolean HideRetryButton) {
        this.mHideRetryButton = HideRetryButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Override
    public void setErrorHeader(@Nullable String ErrorHeader) {
        this.mErrorHeader = ErrorHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setHideErrorHeader(@Nullable Boolean HideErrorHeader) {
        this.mHideErrorHeader = HideErrorHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the pass sets a fresh bit that schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String retryBtnText = mRetryBtnText;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Boolean hideRetryButton = mHideRetryButton;
        java.lang.String errorHeader = mErrorHeader;
        java.lang.Boolean hideErrorHeader = mHideErrorHeader;
        java.lang.String retryBtnDisplayText = null;
        java.lang.String errorHeaderDisplayText = null;
        java.lang.String errorMessageDisplayText = null;
        int retryButtonVisibility = 0;
        boolean textUtilsIsEmptyRetryBtnText = false;
        boolean textUtilsIsEmptyErrorMessage = false;
        int errorHeaderVisibility = 0;
        boolean hideErrorHeaderUnboxed = false;
        boolean textUtilsIsEmptyErrorHeader = false;
        boolean hideRetryButtonUnboxed = false;

        // Mask 0x41 is the retry-text bit plus the full-refresh bit. For example, after only
        // setRetryBtnText, dirtyFlags is 0x1: this block runs, but the 0x40 test further down
        // fails, so the click listener is not attached again.
        if ((dirtyFlags & 0x41L) != 0) {
            textUtilsIsEmptyRetryBtnText = TextUtils.isEmpty(retryBtnText);
            if((dirtyFlags & 0x41L) != 0) {
                if(!textUtilsIsEmptyRetryBtnText) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // an empty text falls back to the default string
            retryBtnDisplayText = ((textUtilsIsEmptyRetryBtnText) ? (submitOtp.getResources().getString(R.string.try_again_small)) : (retryBtnText));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            textUtilsIsEmptyErrorMessage = TextUtils.isEmpty(errorMessage);
            if((dirtyFlags & 0x42L) != 0) {
                if(!textUtilsIsEmptyErrorMessage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // A null or empty message shows the please_check_your_internet_connection string
            // instead.
            errorMessageDisplayText = ((textUtilsIsEmptyErrorMessage) ? (tvErrorMessage.getResources().getString(R.string.please_check_your_internet_connection)) : (errorMessage));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves the button
            // VISIBLE.
            hideRetryButtonUnboxed = ViewDataBinding.safeUnbox(hideRetryButton);
            if((dirtyFlags & 0x48L) != 0) {
                if(hideRetryButtonUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            retryButtonVisibility = ((hideRetryButtonUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            textUtilsIsEmptyErrorHeader = TextUtils.isEmpty(errorHeader);
            if((dirtyFlags & 0x50L) != 0) {
                if(!textUtilsIsEmptyErrorHeader) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // A null or empty header shows the no_internet string instead.
            errorHeaderDisplayText = ((textUtilsIsEmptyErrorHeader) ? (tvErrorHeader.getResources().getString(R.string.no_internet)) : (errorHeader));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            hideErrorHeaderUnboxed = ViewDataBinding.safeUnbox(hideErrorHeader);
            if((dirtyFlags & 0x60L) != 0) {
                if(hideErrorHeaderUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            errorHeaderVisibility = ((hideErrorHeaderUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh, since mCallback92 never changes after construction.
            this.submitOtp.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.submitOtp.setVisibility(retryButtonVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The text is written through TextBindingAdapter.setPreComputedText with a null third
            // argument, not through setText.
            TextBindingAdapter.setPreComputedText(this.submitOtp, retryBtnDisplayText, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvErrorHeader.setVisibility(errorHeaderVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvErrorHeader, errorHeaderDisplayText, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvErrorMessage, errorMessageDisplayText, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Runs when mCallback92 fires. sourceId is not checked because only one callback exists.
        // When no listener has been set, the click does nothing.
        boolean hasRetryClickListener = false;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;



        hasRetryClickListener = (retryClickListener) != (null);
        if (hasRetryClickListener) {



            retryClickListener.onRetryClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
