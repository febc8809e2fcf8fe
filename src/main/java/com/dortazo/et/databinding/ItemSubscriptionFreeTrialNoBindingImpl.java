/*
 * Concrete binding for one free-trial plan row. It stores variables and records which ones changed
 * as bits in a dirty mask. On each rebind it pushes the plan's short name and price into the two
 * text views, and the selection state into the checkbox and card. Each tracked setter sets its bit
 * and calls requestRebind; executeBindings later takes and clears the mask under the object lock,
 * so only the affected views are touched. A single click callback is attached to the card on the
 * full rebind and forwards to the item selection listener with the current position and adapter.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dortazo.et.BR;
import com.dortazo.et.generated.callback.OnClickListener;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter;
import com.dortazo.et.view.databindingadapter.TextViewBindingAdapter;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;

import java.util.HashMap;


public class ItemSubscriptionFreeTrialNoBindingImpl extends ItemSubscriptionFreeTrialNoBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts, and mapBindings finds the four views
     * through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ArialBoldCustomTextView mboundView2;
    private final View.OnClickListener mCallback26;

    /**
     * Bits are 0x1 isSelected, 0x2 position, 0x4 itemSelectionListener, 0x8 subscriptionPlan, 0x10
     * adapter and 0x40 full rebind. The mask starts with every bit set, and the constructor's
     * invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ItemSubscriptionFreeTrialNoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionFreeTrialNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings orders the views as card at index 0, checkbox at 1, plan name text at 2 and
        // amount text at 3. A local field count of 0 means no observable fields are watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ArialBoldCustomTextView) bindings[3]
            , (AppCompatCheckBox) bindings[1]
            , (MaterialCardView) bindings[0]
            );
        this.mboundView2 = (ArialBoldCustomTextView) bindings[2];
        // Clears the binding tags left on the views once they have been mapped.
        this.mboundView2.setTag(null);
        this.subsPlanAmount.setTag(null);
        this.subsPlanDot.setTag(null);
        this.subscriptionItemCardView.setTag(null);
        setRootTag(root);
        // Uses click source id 1; clicks on the card arrive in _internalCallbackOnClick.
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, since 0x40 alone makes
                // executeBindings run every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits no branch reads, such as position or
            // adapter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.position == variableId) {
            // Unboxes the Integer, so a null or non-Integer value throws instead of returning
            // false.
            setPosition((int) variable);
        }
        else if (BR.itemSelectionListener == variableId) {
            setItemSelectionListener((SubscriptionClickListener) variable);
        }
        else if (BR.subscriptionPlan == variableId) {
            setSubscriptionPlan((SubscriptionPlan) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((SubscriptionPlansAdapter) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(SubscriptionPlansAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter, position and listener bits request a rebind, but no branch of
            // executeBindings tests them; their current values are read when the card is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setItemSelectionListener(SubscriptionClickListener ItemSelectionListener) {
        this.mItemSelectionListener = ItemSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemSelectionListener);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<String, String> MessageConfig) {
        // Only stores the map: unlike the other setters, it sets no dirty bit, sends no change
        // notification and requests no rebind.
        this.mMessageConfig = MessageConfig;
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(SubscriptionPlan SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subscriptionPlan);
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
            // Takes and clears the mask in one locked step. A setter running during binding then
            // sets its bit again and schedules the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isSelected = mIsSelected;
        SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanPrice = null;
        java.lang.String subscriptionPlanShortName = null;
        boolean isSelectedBoolean = false;

        if ((dirtyFlags & 0x41L) != 0) {
                // read isSelected.get()
                isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null plan, the name and price stay null and are still passed to both text
                // views.
                if (subscriptionPlan != null) {
                    // read subscriptionPlan.price
                    subscriptionPlanPrice = subscriptionPlan.getPrice();
                    // read subscriptionPlan.shortName
                    subscriptionPlanShortName = subscriptionPlan.getShortName();
                }
        }
        // Mask 0x48 covers the plan bit and the full-rebind bit. For example, setSubscriptionPlan
        // alone leaves 0x8: 0x8 & 0x48 != 0, so both texts refresh, while 0x8 & 0x41 == 0, so the
        // selection views are skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionPlanShortName);
            TextViewBindingAdapter.setRoundedPlanPrice(this.subsPlanAmount, subscriptionPlanPrice);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            SubscriptionPlanBindingAdapter.setCheckBoxBgOnSelection(this.subsPlanDot, isSelectedBoolean);
            SubscriptionPlanBindingAdapter.setCardBackgroundOnSelection(this.subscriptionItemCardView, isSelectedBoolean);
        }
        // Only the full-rebind pass attaches the listener, so it is set once after construction or
        // invalidateAll and then reused.
        if ((dirtyFlags & 0x40L) != 0) {
            this.subscriptionItemCardView.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SubscriptionClickListener itemSelectionListener = mItemSelectionListener;
        boolean itemSelectionListenerNotNull = false;
        // Fields are read at click time, so the row reports the position and adapter most recently
        // set, not those of the last rebind.
        int position = mPosition;
        SubscriptionPlansAdapter adapter = mAdapter;

        itemSelectionListenerNotNull = (itemSelectionListener != null);
        // With no listener set, the click is ignored.
        if (itemSelectionListenerNotNull) {

            itemSelectionListener.onPlanSelectionClick(callbackArg_0, position, adapter);
        }
    }
}
