/*
 * Keeps a layout's views in step with nine bound values. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose bit, or the all-views bit 0x400, is set. The fetch status picks
 * which of the loader, the content container and the included error layout is shown, and other
 * flags toggle the disclaimer image, the sticky top nudge and the bottom blocker. The included
 * error layout binding receives the error message, retry listener and lifecycle owner, and its own
 * bindings run at the end of each pass. mDirtyFlags is read and written only while holding this
 * object's lock.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.tabs.TabLayout;

public class FragmentStockReportPlusBindingImpl extends FragmentStockReportPlusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the size of the bindings array. Slot 0, the root, includes
        // generic_error_layout, and that layout's binding is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {8},
            new int[] {R.layout.generic_error_layout});
        // These views are found by id rather than by a binding tag, and each id is placed at the
        // array index given: index 9 holds the disclaimer row and index 14 the arrow icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDisclaimer, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.tab_divider, 11);
        sViewsWithIds.put(R.id.data_container, 12);
        sViewsWithIds.put(R.id.cta_container, 13);
        sViewsWithIds.put(R.id.arrowIcon, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final MontserratBoldTextView mboundView7;

    /**
     * mapBindings walks root and fills a 15-element array using sIncludes and sViewsWithIds. The
     * private constructor then casts that array slot by slot.
     */
    public FragmentStockReportPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStockReportPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange treats as
        // the error layout. The cast order must match the base constructor's parameter order, and
        // each index must match the array mapBindings filled.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ViewPager2) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (GenericErrorLayoutBinding) bindings[8]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LottieAnimationView) bindings[1]
            , (MontserratMediumTextView) bindings[6]
            , (View) bindings[11]
            , (TabLayout) bindings[10]
            );
        // This clears the tags that were used to locate these views during mapping, which frees
        // each view's tag. Views found only by id are not touched here.
        this.disclaimerImage.setTag(null);
        // Attaches the included error layout binding as a child of this binding.
        setContainedBinding(this.errorLayout);
        this.flStickyTopNudge.setTag(null);
        this.llBottom.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (MontserratBoldTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.offerDataText.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this call replaces that with 0x400 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x400, so the next pass writes
                // every view. For example, 0x400 & 0x402 is nonzero, so the disclaimer visibility
                // is set even if setShowDescImage was never called.
                mDirtyFlags = 0x400L;
        }
        // The child binding is invalidated too, so executeBindingsOn at the end of the pass
        // rebinds all of its views.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts, even when this binding has no
        // dirty bits of its own.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (673 == variableId) {
            setShowDescImage((Boolean) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (123 == variableId) {
            setDataText((String) variable);
        }
        else if (738 == variableId) {
            // The cast unboxes, so a null value here throws NullPointerException. The same holds
            // for the int fetch status further down.
            setShowStickyNudge((boolean) variable);
        }
        else if (658 == variableId) {
            setShowBottomBlocker((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDescImage(@Nullable Boolean ShowDescImage) {
        this.mShowDescImage = ShowDescImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(673);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setDataText(@Nullable String DataText) {
        this.mDataText = DataText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setShowStickyNudge(boolean ShowStickyNudge) {
        this.mShowStickyNudge = ShowStickyNudge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(738);
        super.requestRebind();
    }
    @Override
    public void setShowBottomBlocker(@Nullable Boolean ShowBottomBlocker) {
        this.mShowBottomBlocker = ShowBottomBlocker;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(658);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 records a change, in bit 0x1, and any other field id is ignored. Returning
     * true makes the base class schedule a rebind.
     */
    private boolean onChangeErrorLayout(GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared under the lock. A setter that runs during this
        // pass then sets fresh bits and triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read into locals once, so every view in this pass sees one
        // consistent set of values.
        java.lang.Boolean showDescImage = mShowDescImage;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String dataText = mDataText;
        boolean showStickyNudge = mShowStickyNudge;
        java.lang.Boolean showBottomBlocker = mShowBottomBlocker;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String ctaText = mCtaText;

        // A default is used only when its block below is skipped. In that case the view that would
        // receive it is skipped too, because each write checks the same mask.
        int errorVisibility = 0;
        int loaderVisibility = 0;
        int contentVisibility = 0;
        int showDescImageVisibility = 0;
        int showStickyNudgeVisibility = 0;
        int showBottomBlockerVisibility = 0;
        boolean showDescImageValue = false;
        boolean showBottomBlockerValue = false;
        boolean fetchStatusContent = false;
        boolean fetchStatusError = false;
        boolean fetchStatusLoading = false;

        // 0x402 is the showDescImage bit plus the all-views bit. For example, a null showDescImage
        // gives false and therefore View.GONE.
        if ((dirtyFlags & 0x402L) != 0) {
                if (showDescImage != null) {
                    // a null value counts as false
                    showDescImageValue = showDescImage;
                }
            if ((dirtyFlags & 0x402L) != 0) {
                if (showDescImageValue) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
                showDescImageVisibility = ((showDescImageValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            if ((dirtyFlags & 0x410L) != 0) {
                if (showStickyNudge) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                showStickyNudgeVisibility = ((!showStickyNudge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x420L) != 0) {
                if (showBottomBlocker != null) {
                    // a null value counts as false
                    showBottomBlockerValue = showBottomBlocker;
                }
            if ((dirtyFlags & 0x420L) != 0) {
                if (showBottomBlockerValue) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                showBottomBlockerVisibility = ((showBottomBlockerValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x480 is the fetch status bit plus the all-views bit. For example, fetchStatus 2 sets
        // fetchStatusError, which makes the error layout VISIBLE and leaves the loader and content
        // GONE.
        if ((dirtyFlags & 0x480L) != 0) {
                // fetch status 0 shows the loader, 1 the content, 2 the error layout
                fetchStatusContent = (fetchStatus) == (1);
                fetchStatusError = (fetchStatus) == (2);
                fetchStatusLoading = (fetchStatus) == (0);
            if ((dirtyFlags & 0x480L) != 0) {
                if (fetchStatusContent) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (fetchStatusError) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (fetchStatusLoading) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                errorVisibility = ((fetchStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentVisibility = ((fetchStatusContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loaderVisibility = ((fetchStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.disclaimerImage.setVisibility(showDescImageVisibility);
        }
        // 0x500 is the image URL bit plus the all-views bit. The URL is bound whether or not the
        // image is visible, because visibility is tracked under a separate bit.
        if ((dirtyFlags & 0x500L) != 0) {
            ImageDataBindingAdapter.bindImageWithoutPlaceholder(this.disclaimerImage, imgUrl);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The three booleans are mutually exclusive, so for status 0, 1 or 2 exactly one of
            // the error root, the loader and the content container mboundView2 is VISIBLE.
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.loaderView.setVisibility(loaderVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The error message and retry listener are pushed into the child binding, and they
            // reach its views when executeBindingsOn runs below.
            this.errorLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.flStickyTopNudge.setVisibility(showStickyNudgeVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.llBottom.setVisibility(showBottomBlockerVisibility);
        }
        // 0x600 is the CTA text bit plus the all-views bit, and the text goes to mboundView7. The
        // offer data text below uses 0x408.
        if ((dirtyFlags & 0x600L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView7, ctaText, null);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextBindingAdapter.setPreComputedText(this.offerDataText, dataText, null);
        }
        // The child's pending bindings run last, so the values set on it earlier in this pass
        // reach its views in the same pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
