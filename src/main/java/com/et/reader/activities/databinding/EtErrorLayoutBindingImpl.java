/*
 * Binds an error screen's six views (retry button, container, description, header, image and
 * refresh text) to nine nullable variables through the Android data binding library. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies the property id and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, and updates only the
 * views whose inputs changed. Both clickable views report to the single entry point
 * _internalCallbackOnClick, which forwards to whatever retry listener is set at click time. Text
 * and the error image go through TextBindingHelper and ImageBindingHelper, keyed by errorType.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageBindingHelper;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class EtErrorLayoutBindingImpl extends EtErrorLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all six views are located by their binding tags in the layout rather than by
     * id, so no id table is needed for mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Pending-change mask: bits 0x1 through 0x100 match the nine setters in the order they appear
     * below, and 0x200 means rebind everything. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    // OnClick Listener Object
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries id 1 and is attached to the retry button; mCallback23 carries id 2 and
     * is attached to the refresh text. Both end in _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public EtErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for six tagged views into an array indexed 0 to 5, where slot 0 is the root
        // container itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EtErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The array slots pick the views: 4 is the
        // retry button, 0 the container, 3 the description, 2 the header, 1 the image and 5 the
        // refresh text.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            );
        // Clears the tag each view carried for mapping, leaving it free for other use.
        this.errorButtonRetry.setTag(null);
        this.errorContainer.setTag(null);
        this.errorDescription.setTag(null);
        this.errorHeader.setTag(null);
        this.errorImg.setTag(null);
        this.refreshText.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // The first pass runs with only 0x200 set. Every mask in executeBindings includes that
        // bit, so it attaches the click listeners and applies all variables, even those still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x200 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false without storing anything.
        if (726 == variableId) {
            setShowRefreshText((Boolean) variable);
        }
        else if (177 == variableId) {
            setErrorDescMessage((String) variable);
        }
        else if (175 == variableId) {
            setErrorButtonText((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (857 == variableId) {
            setToHideDescription((Boolean) variable);
        }
        else if (858 == variableId) {
            setToHideHeader((Boolean) variable);
        }
        else if (179 == variableId) {
            setErrorHeaderMessage((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (859 == variableId) {
            setToHideRetryButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowRefreshText(@Nullable Boolean ShowRefreshText) {
        // The field is written before the lock is taken; only the dirty bit is guarded. The same
        // pattern holds for every setter below, using bits 0x2 through 0x100 in order.
        this.mShowRefreshText = ShowRefreshText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        notifyPropertyChanged(726);
        super.requestRebind();
    }
    @Override
    public void setErrorDescMessage(@Nullable String ErrorDescMessage) {
        this.mErrorDescMessage = ErrorDescMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setErrorButtonText(@Nullable String ErrorButtonText) {
        this.mErrorButtonText = ErrorButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setToHideDescription(@Nullable Boolean ToHideDescription) {
        this.mToHideDescription = ToHideDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(857);
        super.requestRebind();
    }
    @Override
    public void setToHideHeader(@Nullable Boolean ToHideHeader) {
        this.mToHideHeader = ToHideHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(858);
        super.requestRebind();
    }
    @Override
    public void setErrorHeaderMessage(@Nullable String ErrorHeaderMessage) {
        this.mErrorHeaderMessage = ErrorHeaderMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x80. The click callbacks read mRetryClickListener
            // when the click happens, so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setToHideRetryButton(@Nullable Boolean ToHideRetryButton) {
        this.mToHideRetryButton = ToHideRetryButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(859);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during the pass then
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showRefreshText = mShowRefreshText;
        java.lang.String errorDescMessage = mErrorDescMessage;
        java.lang.String errorButtonText = mErrorButtonText;
        java.lang.String errorType = mErrorType;
        java.lang.Boolean toHideDescription = mToHideDescription;
        java.lang.Boolean toHideHeader = mToHideHeader;
        java.lang.String errorHeaderMessage = mErrorHeaderMessage;
        java.lang.Boolean toHideRetryButton = mToHideRetryButton;

        // A default of 0 equals View.VISIBLE. Each value is only applied under the same mask that
        // computes it.
        int showRefreshTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int toHideDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int toHideHeaderAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int toHideRetryButtonAndroidViewViewInvisibleAndroidViewViewVISIBLE = 0;

        // Example: setShowRefreshText(true) sets 0x1, which matches 0x201 and gives VISIBLE.
        // setShowRefreshText(null) unboxes to false and gives GONE.
        if ((dirtyFlags & 0x201L) != 0) {
            boolean showRefreshTextUnboxed = ViewDataBinding.safeUnbox(showRefreshText);
            if ((dirtyFlags & 0x201L) != 0) {
                // Adds a bit for the chosen branch to the local copy only; mDirtyFlags is not
                // touched.
                dirtyFlags |= showRefreshTextUnboxed ? 0x800L : 0x400L;
            }
            showRefreshTextAndroidViewViewGONEAndroidViewViewVISIBLE = showRefreshTextUnboxed ? View.VISIBLE : View.GONE;
        }
        // The hide flags are inverted relative to showRefreshText: true gives GONE, while false or
        // null gives VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {
            boolean toHideDescriptionUnboxed = ViewDataBinding.safeUnbox(toHideDescription);
            if ((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= toHideDescriptionUnboxed ? 0x20000L : 0x10000L;
            }
            toHideDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE = toHideDescriptionUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            boolean toHideHeaderUnboxed = ViewDataBinding.safeUnbox(toHideHeader);
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= toHideHeaderUnboxed ? 0x8000L : 0x4000L;
            }
            toHideHeaderAndroidViewViewGONEAndroidViewViewVISIBLE = toHideHeaderUnboxed ? View.GONE : View.VISIBLE;
        }
        // 0x300 is the retry-hide bit 0x100 plus the full-pass bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            boolean toHideRetryButtonUnboxed = ViewDataBinding.safeUnbox(toHideRetryButton);
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= toHideRetryButtonUnboxed ? 0x2000L : 0x1000L;
            }
            // A true toHideRetryButton gives INVISIBLE here, as the local's name suggests.
            toHideRetryButtonAndroidViewViewInvisibleAndroidViewViewVISIBLE = toHideRetryButtonUnboxed ? View.INVISIBLE : View.VISIBLE;
        }
        // Listeners are attached only in a full pass. They can stay for the view's life because
        // they look up the retry listener on each click.
        if ((dirtyFlags & 0x200L) != 0) {
            this.errorButtonRetry.setOnClickListener(mCallback22);
            this.refreshText.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.errorButtonRetry.setVisibility(toHideRetryButtonAndroidViewViewInvisibleAndroidViewViewVISIBLE);
        }
        // Masks pair errorType (0x8) with the text each helper needs. For example, setErrorType
        // alone sets 0x8, which matches 0x20c, 0x20a, 0x248 and 0x208, so the button, description,
        // header and image are all rebound. setErrorButtonText alone (0x4) matches only 0x20c.
        if ((dirtyFlags & 0x20cL) != 0) {
            TextBindingHelper.bindErrorButton(this.errorButtonRetry, errorType, errorButtonText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.errorDescription.setVisibility(toHideDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TextBindingHelper.bindErrorDescription(this.errorDescription, errorType, errorDescMessage);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.errorHeader.setVisibility(toHideHeaderAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            TextBindingHelper.bindErrorHeader(this.errorHeader, errorType, errorHeaderMessage);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ImageBindingHelper.bindErrorImage(this.errorImg, errorType);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.refreshText.setVisibility(showRefreshTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int compoundId, android.view.View callbackArg_0) {
        // Id 1 comes from the retry button and id 2 from the refresh text. Both call onRetryClick
        // with the clicked view, and a null listener makes the click do nothing. Any other id
        // falls through with no effect.
        switch(compoundId) {
            case 1: {
                // localize variables for thread safety
                OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
                // retryClickListener != null
                boolean retryClickListenerJavaLangObjectNull = false;

                retryClickListenerJavaLangObjectNull = (retryClickListener) != (null);
                if (retryClickListenerJavaLangObjectNull) {

                    retryClickListener.onRetryClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
                // retryClickListener != null
                boolean retryClickListenerJavaLangObjectNull = false;

                retryClickListenerJavaLangObjectNull = (retryClickListener) != (null);
                if (retryClickListenerJavaLangObjectNull) {

                    retryClickListener.onRetryClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
