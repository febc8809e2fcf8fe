/*
 * Binds the my-feed layout: a root frame with a loader, a list container, an included error
 * layout, a new-feed nudge card with text, and a scroll-down nudge card with text. Each of the
 * seven setters stores its value, sets its own dirty bit (0x2 up to 0x80) and requests a rebind,
 * while invalidateAll sets 0x100. executeBindings takes and clears the bits under the object lock,
 * derives visibilities only for changed values and writes them and the nudge texts into the views.
 * The fetch status picks the visible one of loader, list or error view, and the included error
 * binding's pending work runs last.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentMyFeedBindingImpl extends FragmentMyFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots; the error layout included in the root (slot 0) lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"et_error_layout"}, new int[]{7}, new int[]{R.layout.et_error_layout});
        sViewsWithIds = new SparseIntArray();
        // Only nudge_view is located by resource id; it goes into slot 8 and is passed to the base
        // class as nudgeView.
        sViewsWithIds.put(R.id.nudge_view, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final MontserratSemiBoldTextView mboundView2;
    @NonNull
    private final CardView mboundView3;

    public FragmentMyFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 scroll-down card, 2 its text, 3 new-feed card, 4 new-feed text, 5 loader,
        // 6 list, 7 error binding, 8 nudge view. The 1 is the single observed local field, the
        // error binding.
        super(bindingComponent, root, 1
                , (EtErrorLayoutBinding) bindings[7]
                , (LinearLayout) bindings[6]
                , (LottieAnimationView) bindings[5]
                , (MontserratSemiBoldTextView) bindings[4]
                , (LinearLayout) bindings[8]
                , (CardView) bindings[1]
        );
        setContainedBinding(this.errorLayout);
        // Clears the tags that mapBindings used to find each tagged view; setRootTag then links
        // the root view to this binding.
        this.listContainer.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.nudgeText.setTag(null);
        this.scrollDownNudgeView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x100, so the first pass applies every
        // value: null Boolean flags hide both nudge cards, and fetch status 0 shows the loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is in every mask tested in executeBindings, so a full invalidation
            // re-applies every view value.
            mDirtyFlags = 0x100L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any local bit is set, or while the included error binding has its own
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false. A null passed for the fetch status id throws NullPointerException on unboxing,
        // and a value of the wrong type throws ClassCastException.
        if (702 == variableId) {
            setShowNewFeedNudge((Boolean) variable);
        } else if (484 == variableId) {
            setNewFeedNudgeText((String) variable);
        } else if (186 == variableId) {
            setErrorType((String) variable);
        } else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        } else if (625 == variableId) {
            setScrollDownNudgeText((String) variable);
        } else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        } else if (731 == variableId) {
            setShowScrollDownNewsFeedNudge((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowNewFeedNudge(@Nullable Boolean ShowNewFeedNudge) {
        this.mShowNewFeedNudge = ShowNewFeedNudge;
        synchronized (this) {
            // Bit 0x2 feeds mask 0x102, which drives the visibility of the new-feed card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }

    @Override
    public void setNewFeedNudgeText(@Nullable String NewFeedNudgeText) {
        this.mNewFeedNudgeText = NewFeedNudgeText;
        synchronized (this) {
            // Bit 0x4 feeds mask 0x104, which controls the new-feed text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized (this) {
            // Bit 0x8 feeds mask 0x108; the error type is forwarded to the error binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            // Bit 0x10 feeds mask 0x110; the listener is forwarded to the error binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setScrollDownNudgeText(@Nullable String ScrollDownNudgeText) {
        this.mScrollDownNudgeText = ScrollDownNudgeText;
        synchronized (this) {
            // Bit 0x20 feeds mask 0x120, which controls the text of the scroll-down card.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(625);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            // Bit 0x40 feeds mask 0x140, which controls the visibilities of the list, error and
            // loader.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setShowScrollDownNewsFeedNudge(@Nullable Boolean ShowScrollDownNewsFeedNudge) {
        this.mShowScrollDownNewsFeedNudge = ShowScrollDownNewsFeedNudge;
        synchronized (this) {
            // Bit 0x80 feeds mask 0x180, which controls the visibility of the scroll-down card.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding follows the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1 and reports a change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a setter running during this pass
        // leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showNewFeedNudge = mShowNewFeedNudge;
        String newFeedNudgeText = mNewFeedNudgeText;
        String errorType = mErrorType;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        String scrollDownNudgeText = mScrollDownNudgeText;
        int fetchStatus = mFetchStatus;
        Boolean showScrollDownNewsFeedNudge = mShowScrollDownNewsFeedNudge;

        int newFeedNudgeVisibility = 0;
        int listVisibility = 0;
        int errorVisibility = 0;
        int loaderVisibility = 0;
        int scrollDownNudgeVisibility = 0;

        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox turns null into false, so a null flag hides the card rather than throwing.
            boolean showNewFeedNudgeBoolean = ViewDataBinding.safeUnbox(showNewFeedNudge);
            if ((dirtyFlags & 0x102L) != 0) {
                if (showNewFeedNudgeBoolean) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            newFeedNudgeVisibility = ((showNewFeedNudgeBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // fetchStatus changed or everything was invalidated: recompute list, error and loader visibilities
        if ((dirtyFlags & 0x140L) != 0) {
            // Status 0 shows only the loader, 1 only the list, 2 only the error layout; other
            // values hide all three. Example: setFetchStatus(1) sets 0x40, and 0x40 & 0x140 is
            // nonzero, so listContainer becomes VISIBLE while the loader and error root become
            // GONE.
            boolean showList = (fetchStatus == 1);
            boolean fetchStatusERROR = (fetchStatus == 2);
            boolean showLoader = (fetchStatus == 0);
            if ((dirtyFlags & 0x140L) != 0) {
                if (showList) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (fetchStatusERROR) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (showLoader) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            listVisibility = ((showList) ? (View.VISIBLE) : (View.GONE));
            errorVisibility = ((fetchStatusERROR) ? (View.VISIBLE) : (View.GONE));
            loaderVisibility = ((showLoader) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Example: setShowScrollDownNewsFeedNudge(true) sets 0x80, which matches 0x180, so the
            // scroll-down card becomes VISIBLE; Boolean.FALSE or null makes it GONE.
            boolean showScrollDownNewsFeedNudgeBoolean = ViewDataBinding.safeUnbox(showScrollDownNewsFeedNudge);
            if ((dirtyFlags & 0x180L) != 0) {
                if (showScrollDownNewsFeedNudgeBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            scrollDownNudgeVisibility = ((showScrollDownNewsFeedNudgeBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // Each write below is guarded by the mask of its source value, so views whose values did
        // not change are left untouched.
        if ((dirtyFlags & 0x140L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.listContainer.setVisibility(listVisibility);
            this.loaderView.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The third argument is passed as null; the scroll-down text goes to the text view in
            // slot 2.
            TextBindingAdapter.setPreComputedText(this.mboundView2, scrollDownNudgeText, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The new-feed flag controls the card in slot 3, while its text goes to nudgeText in
            // slot 4.
            this.mboundView3.setVisibility(newFeedNudgeVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextBindingAdapter.setPreComputedText(this.nudgeText, newFeedNudgeText, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.scrollDownNudgeView.setVisibility(scrollDownNudgeVisibility);
        }
        // Applies the included binding's pending updates after its error type and listener were
        // set above.
        executeBindingsOn(errorLayout);
    }

    /**
     * Starts with every bit set; field initializers run after the superclass constructor and
     * before this constructor's body, so invalidateAll there replaces the value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
