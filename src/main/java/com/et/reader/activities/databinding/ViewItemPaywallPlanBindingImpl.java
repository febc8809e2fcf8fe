/*
 * Binds one subscription plan card in a paywall list: it fills the name, price, save-percent,
 * trial-days and best-offer views from a SubscriptionPlan, ticks a checkbox from an isSelected
 * flag, and forwards card clicks. Setters store a value, OR a bit into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose bits are set. The click path reads the listener, position and
 * adapter fields at click time, so those setters change behaviour without touching any view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.adapter.SubscriptionPaywallAdapter;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.card.MaterialCardView;

import in.til.subscription.model.pojo.SubscriptionPlan;

/**
 * Implementing OnClickListener.Listener lets the card's click callback, created with source id 1,
 * call back into _internalCallbackOnClick.
 */
public class ViewItemPaywallPlanBindingImpl extends ViewItemPaywallPlanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 holds a view that has an id but no binding expression; mapBindings finds it by
        // that id and the superclass receives it as the plans container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_plans_container, 7);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final LinearLayout bestOfferLayout;
    @NonNull
    private final LinearLayout trialDaysLayout;
    // listeners
    @Nullable
    private final View.OnClickListener planClickCallback;

    public ViewItemPaywallPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: tagged views go in 0–6 and the id-only container
        // goes in 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemPaywallPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[3]
            , (MontserratBoldTextView) bindings[6]
            , (MontserratMediumTextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (AppCompatCheckBox) bindings[2]
            );
        // Slot 0 is the root card, and slots 1 and 5 are the two layouts kept only in this
        // subclass.
        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // the views no longer carry them.
        this.cardView.setTag(null);
        this.bestOfferLayout = (LinearLayout) bindings[1];
        this.bestOfferLayout.setTag(null);
        this.trialDaysLayout = (LinearLayout) bindings[5];
        this.trialDaysLayout.setTag(null);
        this.planShortName.setTag(null);
        this.pricePlan.setTag(null);
        this.savePercentTv.setTag(null);
        this.subsPlanDot.setTag(null);
        setRootTag(root);
        // listeners
        planClickCallback = new OnClickListener(this, 1);
        // The first full bind is scheduled here, so a new binding fills its views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Each mask tested in executeBindings includes it,
                // so the next pass refreshes every view and reattaches the click listener.
                mDirtyFlags = 0x100L;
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

    // Variable ids are the values generated in BR.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast and sent to its typed setter. An unknown id returns false so the
        // caller knows this layout lacks that variable.
        if (384 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (558 == variableId) {
            setPosition((int) variable);
        }
        else if (610 == variableId) {
            setRewardType((java.lang.String) variable);
        }
        else if (378 == variableId) {
            setIsPrimeDealApplied((boolean) variable);
        }
        else if (609 == variableId) {
            setRewardText((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (824 == variableId) {
            setSubscriptionPlan((SubscriptionPlan) variable);
        }
        else if (5 == variableId) {
            setAdapter((SubscriptionPaywallAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Bit 0x1 drives only the checkbox branch (mask 0x101).
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x2 is in none of the masks executeBindings tests. The position is read only when
        // the card is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setRewardType(@Nullable java.lang.String RewardType) {
        // This setter and the next two store the value without setting a dirty bit or requesting a
        // rebind, so no view is refreshed by these calls.
        this.mRewardType = RewardType;
    }
    @Override
    public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
        this.mIsPrimeDealApplied = IsPrimeDealApplied;
    }
    @Override
    public void setRewardText(@Nullable java.lang.String RewardText) {
        this.mRewardText = RewardText;
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        // Bit 0x20, like 0x2 and 0x80, is not tested when binding. The listener is read at click
        // time instead.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlan(@Nullable SubscriptionPlan SubscriptionPlan) {
        // Bit 0x40 reruns the plan branch (mask 0x140), which rewrites the text, trial-days and
        // best-offer views.
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(824);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SubscriptionPaywallAdapter Adapter) {
        // The adapter is only passed along on click, so bit 0x80 triggers no view update.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change notifications never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a setter that runs during this
        // pass sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String trialPeriod = null;
        boolean subscriptionPlanIsBestOffer = false;
        int planPosition = 0;
        SubscriptionPlan subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanSavePercent = null;
        java.lang.String subscriptionPlanPrice = null;
        java.lang.String subscriptionPlanPeriodUnit = null;
        java.lang.String subscriptionPlanShortName = null;
        boolean isSelectedBoolean = false;
        // safeUnbox turns a null Boolean into false, so a null isSelected shows the unselected
        // checkbox state.
        if ((dirtyFlags & 0x101L) != 0) {
            // read isSelected
            isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
        }
        // Example: after the first bind, calling setSubscriptionPlan leaves flags at 0x40. 0x40 &
        // 0x140 is non-zero, so this branch runs, while 0x40 & 0x101 and 0x40 & 0x100 are zero, so
        // the checkbox and click listener are left alone.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null plan every string stays null and isBestOffer stays false. The
                // best-offer layout is then hidden and the helpers receive nulls.
                if (subscriptionPlan != null) {
                    // read subscriptionPlan.trialPeriod
                    trialPeriod = subscriptionPlan.getTrialPeriod();
                    // read subscriptionPlan.savePercent
                    subscriptionPlanSavePercent = subscriptionPlan.getSavePercent();
                    // read subscriptionPlan.price
                    subscriptionPlanPrice = subscriptionPlan.getPrice();
                    // read subscriptionPlan.isBestOffer()
                    subscriptionPlanIsBestOffer = subscriptionPlan.isBestOffer();
                    // read subscriptionPlan.planPeriodUnit
                    subscriptionPlanPeriodUnit = subscriptionPlan.getPlanPeriodUnit();
                    // read subscriptionPlan.shortName
                    subscriptionPlanShortName = subscriptionPlan.getShortName();
                }
            if((dirtyFlags & 0x140L) != 0) {
                if(subscriptionPlanIsBestOffer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read subscriptionPlan.isBestOffer() ? View.VISIBLE : View.GONE
                planPosition = (subscriptionPlanIsBestOffer) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // The listener is attached only on a full refresh. Because the callback reads
                // fields when the click happens, later setter calls do not need to reattach it.
                this.cardView.setOnClickListener(planClickCallback);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.bestOfferLayout.setVisibility(planPosition);
                // The trial-days layout is filled from three plan values together: trial period,
                // short name and period unit.
                TextBindingHelper.setTextSubscriptionTrialDays(this.trialDaysLayout, trialPeriod, subscriptionPlanShortName, subscriptionPlanPeriodUnit);

            TextBindingAdapter.setPreComputedText(this.planShortName, subscriptionPlanShortName, null);
                TextBindingHelper.setRoundedSubsPlanPrice(this.pricePlan, subscriptionPlanPrice);
                TextBindingHelper.setSavePercentPlans(this.savePercentTv, subscriptionPlanSavePercent);


        }
        if ((dirtyFlags & 0x101L) != 0) {

                // The checkbox background follows the unboxed selection flag.
                StoryEmbedsBindingAdapter.setCheckBoxBgOnSelection(this.subsPlanDot, isSelectedBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        StoryItemClickListener clickListener = mClickListener;
        // position
        int position = mPosition;
        // adapter
        SubscriptionPaywallAdapter adapter = mAdapter;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        clickListenerJavaLangObjectNull = (clickListener) != (null);



        // A click with no listener set is silently dropped. The sourceId is not checked because
        // this card has a single callback.
        if (clickListenerJavaLangObjectNull) {


            // The checkbox view is passed to the listener along with the clicked view, position
            // and adapter, so the handler can update the selection indicator itself.
            clickListener.onPlanSelectionClick(callbackArg_0, position, adapter, subsPlanDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
