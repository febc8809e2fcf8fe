/*
 * Binds seven variables of a layout that holds an included error layout, a loading animation, a
 * content container and a nudge card, turning them into view visibilities and text. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose bits are set. Bit 0x100, set
 * by invalidateAll, is part of every mask, so a full invalidation reapplies every view. Lifecycle
 * owner, invalidation and pending-binding checks are passed through to the included error binding,
 * and that binding is executed at the end of every pass.
 */
package unnamed;

import com.et.reader.activities.databinding.EtErrorLayoutBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class EtErrorBoundBinding extends DataBindingBase2 {
    /**
     * Nine view slots; slot 7 holds the included et_error_layout binding, registered in the static
     * block.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;

    public final EtErrorLayoutBinding errorBinding;
    /**
     * One bit per variable: 1 included binding changed, 2 visible, 4 caption, 8 subtitle, 16 retry
     * callback, 32 label, 64 page type, 128 expanded, 256 everything; higher bits are recorded
     * during executeBindings.
     */
    public long mDirtyFlags;

    public String mEtErrorBoundCaption;

    public Boolean mEtErrorBoundExpanded;

    public String mEtErrorBoundLabel;

    /**
     * 0 shows the loading animation, 1 the container and 2 the error layout; any other value hides
     * all three.
     */
    public int mEtErrorBoundPageType;

    public String mEtErrorBoundSubtitle;

    public Boolean mEtErrorBoundVisible;

    public Avatar mRetryCallback;
    public final LinearLayout nudgeContainer;
    public final CardView nudgeView;
    public final LottieAnimationView nudgeViewLoadingAnimation;
    public final FrameLayout nudgeViewModeContainer;
    public final MontserratSemiBoldTextView nudgeViewNudgeBadge;
    public final CardView nudgeViewWidgetBodyCard;
    public final MontserratSemiBoldTextView nudgeViewWidgetBodyTvContent;
    static {
        // Slot 7 of the root layout (index 0) is filled with the binding inflated from
        // et_error_layout rather than with a plain view.
        INCLUDES.setIncludes(0,
            new String[]{ "et_error_layout" },
            new int[]{ 7 },
            new int[]{ R.layout.et_error_layout });
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is found by its id rather than by a binding tag, which is why its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.nudge_view, 8);
    }
    public EtErrorBoundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent,
                root,
                9,
                EtErrorBoundBinding.INCLUDES,
                EtErrorBoundBinding.sViewsWithIds));
    }
    private EtErrorBoundBinding(DataBindingComponent bindingComponent, View view, Object[] object_arr) {
        super(view, 1, bindingComponent);
        EtErrorLayoutBinding errorLayoutBinding;
        LinearLayout linearLayout;
        LottieAnimationView lottieAnimationView;
        MontserratSemiBoldTextView montserratSemiBoldTextView;
        LinearLayout linearLayout1;
        CardView cardView;
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x100.
        this.mDirtyFlags = -1;
        errorLayoutBinding = ((EtErrorLayoutBinding) object_arr[7]);
        this.errorBinding = errorLayoutBinding;
        // Links the included binding to this one as its container.
        this.setContainedBinding(errorLayoutBinding);
        linearLayout = ((LinearLayout) object_arr[6]);
        this.container = linearLayout;
        linearLayout.setTag(null);
        lottieAnimationView = ((LottieAnimationView) object_arr[5]);
        this.nudgeViewLoadingAnimation = lottieAnimationView;
        lottieAnimationView.setTag(null);
        this.nudgeViewModeContainer = ((FrameLayout) object_arr[0]);
        this.nudgeViewModeContainer.setTag(null);
        montserratSemiBoldTextView = ((MontserratSemiBoldTextView) object_arr[2]);
        this.nudgeViewNudgeBadge = montserratSemiBoldTextView;
        montserratSemiBoldTextView.setTag(null);
        cardView = ((CardView) object_arr[3]);
        this.nudgeViewWidgetBodyCard = cardView;
        cardView.setTag(null);
        montserratSemiBoldTextView = ((MontserratSemiBoldTextView) object_arr[4]);
        this.nudgeViewWidgetBodyTvContent = montserratSemiBoldTextView;
        montserratSemiBoldTextView.setTag(null);
        cardView = ((CardView) object_arr[1]);
        this.nudgeView = cardView;
        cardView.setTag(null);
        linearLayout1 = ((LinearLayout) object_arr[8]);
        this.nudgeContainer = linearLayout1;
        // Tags the root with this binding so it can be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear the bits under the lock; a setter called while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visible = this.mEtErrorBoundVisible;
        String caption = this.mEtErrorBoundCaption;
        String subtitle = this.mEtErrorBoundSubtitle;
        Avatar retryCallback = this.mRetryCallback;
        String label = this.mEtErrorBoundLabel;
        int pageType = this.mEtErrorBoundPageType;
        Boolean expanded = this.mEtErrorBoundExpanded;
        // 258 is 0x100 | 2: a full invalidation or a change to visible.
        long visibleDirty = dirtyFlags & 258L;
        int nudgeViewVisibility = 8;
        int bodyCardVisibility;
        if(visibleDirty != 0) {
            // safeUnbox turns null into false, so a null visible hides the body card (8 is
            // View.GONE, 0 is VISIBLE).
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if(visibleDirty != 0) {
                dirtyFlags |= isVisible ? 0x10000L : 32768L;
            }
            if(!isVisible) {
                bodyCardVisibility = 8;
            }
            else {
                bodyCardVisibility = 0;
            }
        }
        else {
            bodyCardVisibility = 0;
        }
        // 320 is 0x100 | 64, the page type bit. For example, pageType 2 gives the error layout 0
        // (VISIBLE) and the container and loading animation 8 (GONE); pageType 3 gives 8 to all
        // three.
        long pageTypeDirty = dirtyFlags & 320L;
        int containerVisibility;
        int errorLayoutVisibility;
        int loadingVisibility;
        if(pageTypeDirty != 0) {
            int showContainer;
            if(pageType == 1) {
                showContainer = 1;
            }
            else {
                showContainer = 0;
            }
            int showErrorLayout;
            if(pageType == 2) {
                showErrorLayout = 1;
            }
            else {
                showErrorLayout = 0;
            }
            int showLoading;
            if(pageType == 0) {
                showLoading = 1;
            }
            else {
                showLoading = 0;
            }
            if(pageTypeDirty != 0) {
                dirtyFlags |= showContainer != 0 ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 320L) != 0) {
                dirtyFlags |= showErrorLayout != 0 ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 320L) != 0) {
                dirtyFlags |= showLoading != 0 ? 1024L : 0x200L;
            }
            containerVisibility = showContainer != 0 ? 0 : 8;
            errorLayoutVisibility = showErrorLayout != 0 ? 0 : 8;
            loadingVisibility = showLoading != 0 ? 0 : 8;
        }
        else {
            // These zero defaults are never applied, since these views are updated only when the
            // same mask is dirty.
            errorLayoutVisibility = 0;
            containerVisibility = 0;
            loadingVisibility = 0;
        }
        // 384 is 0x100 | 128. The nudge card starts as GONE and becomes VISIBLE only when expanded
        // is true; null counts as false.
        long expandedDirty = dirtyFlags & 384L;
        if(expandedDirty != 0) {
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if(expandedDirty != 0) {
                dirtyFlags |= isExpanded ? 4096L : 2048L;
            }
            if(isExpanded) {
                nudgeViewVisibility = 0;
            }
        }
        else {
            nudgeViewVisibility = 0;
        }
        if((dirtyFlags & 320L) != 0) {
            this.errorBinding.getRoot().setVisibility(errorLayoutVisibility);
            this.container.setVisibility(containerVisibility);
            this.nudgeViewLoadingAnimation.setVisibility(loadingVisibility);
        }
        // Each remaining mask pairs 0x100 with one variable bit: 264 subtitle, 272 retry callback,
        // 288 label, 260 caption.
        if((dirtyFlags & 264L) != 0) {
            this.errorBinding.setSubtitle(subtitle);
        }
        if((dirtyFlags & 272L) != 0) {
            this.errorBinding.setRetryCallback(retryCallback);
        }
        if((dirtyFlags & 288L) != 0) {
            StringBindingAdapter4.setLazyText(this.nudgeViewNudgeBadge, label);
        }
        if((dirtyFlags & 258L) != 0) {
            this.nudgeViewWidgetBodyCard.setVisibility(bodyCardVisibility);
        }
        if((dirtyFlags & 260L) != 0) {
            StringBindingAdapter4.setLazyText(this.nudgeViewWidgetBodyTvContent, caption);
        }
        if((dirtyFlags & 384L) != 0) {
            this.nudgeView.setVisibility(nudgeViewVisibility);
        }
        // Runs the included binding's own pending updates on every pass, after its subtitle and
        // callback have been set above.
        ViewDataBinding.executeBindingsOn(this.errorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set; otherwise the answer comes from the included binding.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.errorBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x100 alone already selects every view update in
            // executeBindings.
            this.mDirtyFlags = 0x100;
        }
        this.errorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included error binding.
        if(localFieldId != 0) {
            return false;
        }
        return this.onChangeErrorBinding((EtErrorLayoutBinding) object, fieldId);
    }

    private boolean onChangeErrorBinding(EtErrorLayoutBinding errorBinding, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks bit 1; other field changes are
        // ignored and return false.
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setEtErrorBoundCaption(String etErrorBoundCaption) {
        this.mEtErrorBoundCaption = etErrorBoundCaption;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        // Each setter notifies listeners with the variable's id, the same id that setVariable
        // accepts, and then schedules a rebind.
        this.notifyPropertyChanged(423);
        super.requestRebind();
    }

    public void setEtErrorBoundExpanded(Boolean etErrorBoundExpanded) {
        this.mEtErrorBoundExpanded = etErrorBoundExpanded;
        synchronized(this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(619);
        super.requestRebind();
    }

    public void setEtErrorBoundLabel(String etErrorBoundLabel) {
        this.mEtErrorBoundLabel = etErrorBoundLabel;
        synchronized(this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(537);
        super.requestRebind();
    }

    public void setEtErrorBoundPageType(int etErrorBoundPageType) {
        this.mEtErrorBoundPageType = etErrorBoundPageType;
        synchronized(this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    public void setEtErrorBoundSubtitle(String etErrorBoundSubtitle) {
        this.mEtErrorBoundSubtitle = etErrorBoundSubtitle;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setEtErrorBoundVisible(Boolean etErrorBoundVisible) {
        this.mEtErrorBoundVisible = etErrorBoundVisible;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(597);
        super.requestRebind();
    }

    public void setRetryCallback(Avatar retryCallback) {
        this.mRetryCallback = retryCallback;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Dispatches by variable id to the matching setter and returns true; an unknown id returns
        // false with no side effects. The value for id 173 is unboxed into an int, so it must be a
        // non-null Integer.
        if(597 == variableId) {
            this.setEtErrorBoundVisible(((Boolean)value));
            return true;
        }
        if(423 == variableId) {
            this.setEtErrorBoundCaption(((String)value));
            return true;
        }
        if(160 == variableId) {
            this.setEtErrorBoundSubtitle(((String)value));
            return true;
        }
        if(518 == variableId) {
            this.setRetryCallback(((Avatar)value));
            return true;
        }
        if(537 == variableId) {
            this.setEtErrorBoundLabel(((String)value));
            return true;
        }
        if(173 == variableId) {
            this.setEtErrorBoundPageType(((Integer)value));
            return true;
        }
        if(619 == variableId) {
            this.setEtErrorBoundExpanded(((Boolean)value));
            return true;
        }
        return false;
    }
}
