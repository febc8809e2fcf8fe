/*
 * Binds a prime-deal dialog layout to its variables and hands most of them on to two included
 * child bindings: a "code applied" view and an "apply code" view. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under a lock, then pushes only the values whose bits are set. Visibility is driven by two
 * booleans: showApplyDealCode shows one child and hides the other, and showProgressBar toggles the
 * progress bar. The object's monitor guards the dirty bits, while child bindings run inside the
 * parent's pass.
 */
package com.dortazo.et.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.et.reader.subscription.model.pojo.SubscriptionDiscounts;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;

import java.util.ArrayList;

public class FragmentDialogPrimeDealBindingImpl extends FragmentDialogPrimeDealBinding {

    /**
     * Describes the two included layouts so mapBindings can place their bindings in the slots the
     * constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is found by id alone; every bound view comes from a binding slot or an
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending changes, one bit per variable: 0x1 is the observed child, 0x2 to 0x400
     * are the setters in declaration order, and 0x800 means a full rebind. Starting at -1 marks
     * every bit, but the constructor's invalidateAll then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held here rather than in the base class; the constructor registers it as contained so its
     * rebind runs through this binding.
     */
    private final ItemPrimeDealApplyCodeBinding applyCodeBinding;

    static {
        // Four slots: index 0 is the root FrameLayout, 1 the progress bar, and 2 and 3 the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit inside the view at slot 0 and fill slots 2 and 3, each inflated from
        // the layout at the same array position.
        sIncludes.setIncludes(0, new String[] { "item_prime_deal_code_applied", "item_prime_deal_apply_code" }, new int[] { 2, 3 }, new int[] { R.layout.item_prime_deal_code_applied, R.layout.item_prime_deal_apply_code });
        sViewsWithIds = null;
    }

    public FragmentDialogPrimeDealBindingImpl(DataBindingComponent e_2Arg, View view) {
        // mapBindings walks the inflated tree once and returns the four-slot array the private
        // constructor casts by index.
        this(e_2Arg, view, ViewDataBinding.mapBindings(e_2Arg, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogPrimeDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only entry, id 0, is
        // dealAppliedContainer, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.dortazo.et.databinding.ItemPrimeDealCodeAppliedBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        // Registering each child as contained makes its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.dealAppliedContainer);
        this.applyCodeBinding = (com.dortazo.et.databinding.ItemPrimeDealApplyCodeBinding) bindings[3];
        setContainedBinding(this.applyCodeBinding);
        // Clears the tags mapBindings used to find these views, so those tags stay off the views
        // once they are bound.
        this.pbPrimeDealCode.setTag(null);
        this.rlPrimeDealParent.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Makes sure the first executeBindings pushes every value to every view and child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x800 alone passes every mask in executeBindings, so
            // all values are rebound.
            mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, since the parent only pushes values into them and does not
        // force their own full refresh.
        dealAppliedContainer.invalidateAll();
        applyCodeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the setters, which change mDirtyFlags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dealAppliedContainer.hasPendingBindings()) {
            return true;
        }
        if (applyCodeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.subscriptionClickListener == variableId) {
            setSubscriptionClickListener((SubscriptionClickListener) variable);
        }
        else if (BR.dealDialogClosed == variableId) {
            setDealDialogClosed((SubscriptionInterfaces.OnDealCodeDialogClosed) variable);
        }
        else if (BR.showProgressBar == variableId) {
            setShowProgressBar((boolean) variable);
        }
        else if (BR.showApplyDealCode == variableId) {
            setShowApplyDealCode((boolean) variable);
        }
        else if (BR.dealDialogInstance == variableId) {
            setDealDialogInstance((Dialog) variable);
        }
        else if (BR.verifyDealCodeObj == variableId) {
            setVerifyDealCodeObj((VerifyDealCode) variable);
        }
        else if (BR.dealCodeAppliedMessage == variableId) {
            setDealCodeAppliedMessage((String) variable);
        }
        else if (BR.onAPICreation == variableId) {
            setOnAPICreation((SubscriptionInterfaces.OnAPICreation) variable);
        }
        else if (BR.discounts == variableId) {
            setDiscounts((ArrayList<SubscriptionDiscounts>) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both children so any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dealAppliedContainer.setLifecycleOwner(lifecycleOwner);
        applyCodeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDealAppliedContainer((com.dortazo.et.databinding.ItemPrimeDealCodeAppliedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; returning true tells ViewDataBinding the
     * change matters so it asks for a rebind, while any other field id returns false.
     */
    private boolean onChangeDealAppliedContainer(com.dortazo.et.databinding.ItemPrimeDealCodeAppliedBinding DealAppliedContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows this order: store the value, set its dirty bit under the lock, notify
     * observers of this property, then schedule a rebind. Calling it several times before the
     * frame runs still gives one pass with the last value.
     */
    @Override
    public void setSubscriptionClickListener(@Nullable SubscriptionClickListener subscriptionClickListener) {
        this.mSubscriptionClickListener = subscriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscriptionClickListener);
        super.requestRebind();
    }

    @Override
    public void setDealDialogClosed(@Nullable SubscriptionInterfaces.OnDealCodeDialogClosed dealDialogClosed) {
        this.mDealDialogClosed = dealDialogClosed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dealDialogClosed);
        super.requestRebind();
    }

    /**
     * Bit 0x8 causes the progress bar's visibility to be recomputed in executeBindings.
     */
    @Override
    public void setShowProgressBar(boolean showProgressBar) {
        this.mShowProgressBar = showProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showProgressBar);
        super.requestRebind();
    }

    /**
     * Bit 0x10 causes both children's root visibilities to be recomputed, and they always change
     * together.
     */
    @Override
    public void setShowApplyDealCode(boolean showApplyDealCode) {
        this.mShowApplyDealCode = showApplyDealCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showApplyDealCode);
        super.requestRebind();
    }

    @Override
    public void setDealDialogInstance(@Nullable Dialog dealDialogInstance) {
        this.mDealDialogInstance = dealDialogInstance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dealDialogInstance);
        super.requestRebind();
    }

    @Override
    public void setVerifyDealCodeObj(@Nullable VerifyDealCode verifyDealCodeObj) {
        this.mVerifyDealCodeObj = verifyDealCodeObj;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.verifyDealCodeObj);
        super.requestRebind();
    }

    @Override
    public void setDealCodeAppliedMessage(@Nullable String dealCodeAppliedMessage) {
        this.mDealCodeAppliedMessage = dealCodeAppliedMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dealCodeAppliedMessage);
        super.requestRebind();
    }

    @Override
    public void setOnAPICreation(@Nullable SubscriptionInterfaces.OnAPICreation onAPICreation) {
        this.mOnAPICreation = onAPICreation;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onAPICreation);
        super.requestRebind();
    }

    @Override
    public void setDiscounts(@Nullable ArrayList<SubscriptionDiscounts> discounts) {
        this.mDiscounts = discounts;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.discounts);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String errorText) {
        this.mErrorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields into locals so the whole pass uses one consistent set of values even if a
        // setter runs meanwhile.
        SubscriptionClickListener subscriptionClickListener = mSubscriptionClickListener;
        SubscriptionInterfaces.OnDealCodeDialogClosed dealDialogClosed = mDealDialogClosed;
        boolean showProgressBar = mShowProgressBar;
        boolean showApplyDealCode = mShowApplyDealCode;
        Dialog dealDialogInstance = mDealDialogInstance;
        VerifyDealCode verifyDealCodeObj = mVerifyDealCodeObj;
        String dealCodeAppliedMessage = mDealCodeAppliedMessage;
        SubscriptionInterfaces.OnAPICreation onAPICreation = mOnAPICreation;
        ArrayList<SubscriptionDiscounts> discounts = mDiscounts;
        String errorText = mErrorText;

        // The defaults of 0 match View.VISIBLE, but each value is used only under the same mask
        // that computes it.
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressBarViewGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowApplyDealCodeViewGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowApplyDealCodeViewGONEGONE = 0;
        if ((dirtyFlags & 0x808L) != 0) {
            if((dirtyFlags & 0x808L) != 0) {
                if(showProgressBar) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                    // For example, showProgressBar true gives VISIBLE and false gives GONE, so the
                    // bar takes no space while hidden.
                    androidxDatabindingViewDataBindingSafeUnboxShowProgressBarViewGONEVISIBLE = showProgressBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x810L) != 0) {
            if((dirtyFlags & 0x810L) != 0) {
                if(showApplyDealCode) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x810L) != 0) {
                if(showApplyDealCode) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // The two values are always opposites. With showApplyDealCode true, the
                    // apply-code child is VISIBLE and the code-applied child is GONE, so only one
                    // panel shows at a time.
                    androidxDatabindingViewDataBindingSafeUnboxShowApplyDealCodeViewGONEVISIBLE = showApplyDealCode ? View.VISIBLE : View.GONE;
                    androidxDatabindingViewDataBindingSafeUnboxShowApplyDealCodeViewGONEGONE = showApplyDealCode ? View.GONE : View.VISIBLE;
        }

                // Each mask ORs one variable's bit with 0x800. For example, after setErrorText
                // alone the flags are 0x400, so only the 0xc00 block below runs.
                if ((dirtyFlags & 0x820L) != 0) {
                    this.dealAppliedContainer.setDealDialogInstance(dealDialogInstance);
                    this.applyCodeBinding.setDealDialogInstance(dealDialogInstance);
                }
                if ((dirtyFlags & 0x804L) != 0) {
                    this.dealAppliedContainer.setDealDialogClosed(dealDialogClosed);
                    this.applyCodeBinding.setDealDialogClosed(dealDialogClosed);
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    // Visibility is set on each child's root view, since the child bindings do not
                    // hold these two booleans.
                    this.dealAppliedContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowApplyDealCodeViewGONEGONE);
                    this.applyCodeBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowApplyDealCodeViewGONEVISIBLE);
                }
                // Only the code-applied child takes the message, and only the apply-code child
                // takes the values from 0x100 to 0x400 and the click listener.
                if ((dirtyFlags & 0x880L) != 0) {
                    this.dealAppliedContainer.setDealCodeAppliedMessage(dealCodeAppliedMessage);
                }
                if ((dirtyFlags & 0x840L) != 0) {
                    this.dealAppliedContainer.setVerifyDealCodeObj(verifyDealCodeObj);
                    this.applyCodeBinding.setVerifyDealCodeObj(verifyDealCodeObj);
                }
                if ((dirtyFlags & 0x900L) != 0) {
                    this.applyCodeBinding.setOnAPICreation(onAPICreation);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // Gated only by 0x800: this parent's progress bar view is passed to the
                    // apply-code child on a full rebind alone, as it does not change afterward.
                    this.applyCodeBinding.setPbPrimeDealCode(pbPrimeDealCode);
                }
                if ((dirtyFlags & 0xa00L) != 0) {
                    this.applyCodeBinding.setDiscounts(discounts);
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    this.applyCodeBinding.setErrorText(errorText);
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    this.applyCodeBinding.setSubscriptionClickListener(subscriptionClickListener);
                }
                if ((dirtyFlags & 0x808L) != 0) {
                    this.pbPrimeDealCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressBarViewGONEVISIBLE);
                }
        // Runs after the values are pushed, so each child binds with the new values in this same
        // pass.
        executeBindingsOn(dealAppliedContainer);
        executeBindingsOn(applyCodeBinding);
    }
}
