/*
 * Data binding for a card that shows an items layout, a progress bar or an included error view,
 * driven by three variables: offline, noRecommendation and message. Each setter stores its value,
 * sets one dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears the bits under the same lock and updates only the views whose inputs changed. The
 * lifecycle owner, pending checks, invalidation and binding execution are also passed on to the
 * included error view binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeMarketItemsErrorBinding extends BaseBinding {
    /**
     * Five binding slots. The static block records that slot 1 holds an include of the error view
     * layout, and that this include is bound into slot 4.
     */
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(5);
    public long dirtyFlags;

    static {
        String[] layouts = {"home_market_items_error_view"};
        INCLUDES.addIncludes(1, new int[]{4}, layouts, new int[]{R.layout.home_market_items_error_view});
    }

    public HomeMarketItemsErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private HomeMarketItemsErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ErrorViewBinding) bindings[4], (LinearLayout) bindings[2], (ProgressBar) bindings[3]);
        // All bits are set until invalidateAll below narrows them to bit 16, so the first
        // executeBindings updates every view.
        dirtyFlags = -1L;
        cardView.setTag(null);
        // Links the included error view binding as a child of this one.
        setContainedBinding(errorView);
        itemsLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
errorView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the same lock the setters write them under. The child is
            // asked only when none of these bits are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, leaving only bit 16, which the 26, 18, 20 and 24 masks
            // in executeBindings all include.
            dirtyFlags = 16L;
        }
errorView.invalidateAll();
        
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false. A value of the wrong type fails its cast with
            // ClassCastException.
            if (394 == variableId) {
                setOffline(((Boolean) (variable)));
            }
            else if (278 == variableId) {
                setNoRecommendation(((Boolean) (variable)));
            }
            else if (148 == variableId) {
                setMessage(((String) (variable)));
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    
    @Override
    public final void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    
    @Override
    public final void setNoRecommendation(Boolean NoRecommendation) {
        this.mNoRecommendation = NoRecommendation;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    
    @Override
    public final void setOffline(Boolean Offline) {
        this.mOffline = Offline;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            return onChangeErrorView((ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the error view sets bit 1. No mask in executeBindings tests that bit, but it
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeErrorView(ErrorViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that races this pass leaves its bit set
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean offline = mOffline;
        Boolean noRecommendation = mNoRecommendation;
        String message = mMessage;
        int itemsVisibility = 8;
        boolean offlineValue;
        int progressVisibility;
        // Mask 26 is offline (2), message (8) or invalidate-all (16). Offline true sets bit 64.
        // Offline false sets bit 32, which the message check further down reads.
        if ((dirtyFlags & 26L) != 0) {
            offlineValue = ViewDataBinding2.safeUnbox(offline);
            if (offlineValue) {
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 32L;
            }
            if ((dirtyFlags & 18L) != 0) {
                dirtyFlags |= offlineValue ? 256L : 128L;
            }
            // When offline or invalidate-all changed, not offline hides the bar (8) and offline
            // shows it (0). A message-only change leaves 0 here, but the final 18 check then skips
            // the bar.
            progressVisibility = (dirtyFlags & 18L) != 0 && !offlineValue ? 8 : 0;
        } else {
            offlineValue = false;
            progressVisibility = 0;
        }
        Drawable errorDrawable;
        // Mask 20 is noRecommendation (4) or invalidate-all. True picks the no-recommendation
        // drawable; false picks the no-internet one.
        if ((dirtyFlags & 20L) != 0) {
            boolean noRecommendationValue = ViewDataBinding2.safeUnbox(noRecommendation);
            if (noRecommendationValue) {
                dirtyFlags |= 4096L;
            } else {
                dirtyFlags |= 2048L;
            }
            if (noRecommendationValue) {
                errorDrawable = AppUtils.getDrawable(getRoot().getContext(), R.drawable.recos_no_recommendation);
            } else {
                errorDrawable = AppUtils.getDrawable(getRoot().getContext(), R.drawable.ic_no_internet);
            }
        } else {
            errorDrawable = null;
        }
        boolean messageOrOffline;
        int errorViewVisibility;
        if ((dirtyFlags & 24L) != 0) {
            // TextUtils.isEmpty treats null and "" alike: either one hides the error view (8), and
            // a non-empty message shows it (0).
            boolean messageEmpty = TextUtils.isEmpty(message);
            messageOrOffline = !messageEmpty;
            if (!messageEmpty) {
                dirtyFlags |= 1024L;
            } else {
                dirtyFlags |= 512L;
            }
            errorViewVisibility = !messageEmpty ? 0 : 8;
        } else {
            errorViewVisibility = 0;
            messageOrOffline = false;
        }
        // The message is also needed for the items visibility when not offline
        if ((dirtyFlags & 32L) != 0) {
            // Bit 32 is set only when offline is false, so the message alone decides here whether
            // the items are hidden.
            boolean messageEmpty = TextUtils.isEmpty(message);
            messageOrOffline = !messageEmpty;
            if ((dirtyFlags & 24L) != 0) {
                if (!messageEmpty) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }
        // Items are visible (0) only when the card is neither offline nor has a non-empty message.
        // For example, offline false with message "" gives VISIBLE, while offline true gives GONE
        // (8) whatever the message.
        if ((dirtyFlags & 26L) != 0) {
            if (offlineValue) {
                messageOrOffline = true;
            }
            dirtyFlags |= messageOrOffline ? 16384L : 8192L;
            if (!messageOrOffline) {
                itemsVisibility = 0;
            }
        } else {
            // Outside mask 26 this value is never applied, because the items layout update below
            // uses the same mask.
            itemsVisibility = 0;
        }
        if ((dirtyFlags & 24L) != 0) {
            errorView.getRoot().setVisibility(errorViewVisibility);
errorView.setMessage(message);
        }
        if ((dirtyFlags & 20L) != 0) {
errorView.setErrorDrawable(errorDrawable);
        }
        if ((dirtyFlags & 26L) != 0) {
            itemsLayout.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 18L) != 0) {
            progressBar.setVisibility(progressVisibility);
        }
        // Runs the child's pending bindings on every pass, even when none of this binding's bits
        // were set.
        ViewDataBinding2.executeBindingsOn(errorView);
    }
    // flag mapping
    //   flag 0 (0x1L): errorView
    //   flag 1 (0x2L): offline
    //   flag 2 (0x4L): noRecommendation
    //   flag 3 (0x8L): message
    //   flag 4 (0x10L): null
    // flag mapping end
}
