/*
 * Connects a mutual-fund row layout to its scheme, period and click-listener inputs through one
 * bitmask of dirty flags. Each setter sets one bit: 0x1 for the scheme, 0x2 for the period, 0x4
 * for the listener; invalidateAll sets 0x8. executeBindings takes the mask and clears it under the
 * lock, then refreshes only the views whose inputs changed. The two click callbacks resolve the
 * listener and scheme at click time and send them to openMutualFundDetail or
 * mutualFundInvestNowClick.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.StarView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewItemStoryMfWidgetItemBindingImpl extends ViewItemStoryMfWidgetItemBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the return label is found by resource id; the seven bound views are found through
        // their layout tags. Its slot, 7, is the last of the eight in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_return_label, 7);
    }
    /**
     * Click proxy for the whole row container with source id 1; mCallback60 serves the invest
     * button with source id 2. Both route to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ViewItemStoryMfWidgetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 8, slots 0 to 7. The private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryMfWidgetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the order of the super arguments, for example slot 2 is
        // the fund name and slot 1 the secondary objective. Reordering either side would put views
        // into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (StarView) bindings[3]
            , (MontserratBoldTextView) bindings[2]
            , (MontserratRegularTextView) bindings[5]
            , (MontserratSemiBoldTextView) bindings[6]
            , (MontserratBoldTextView) bindings[4]
            , (MontserratRegularTextView) bindings[7]
            , (MontserratBoldTextView) bindings[1]
            );
        // Clears the layout tags used to locate the bound views. The return label is left alone
        // because it was found by id, not by tag.
        this.mfContextualItemParentContainer.setTag(null);
        this.starRating.setTag(null);
        this.tvFundName.setTag(null);
        this.tvFundSize.setTag(null);
        this.tvInvest.setTag(null);
        this.tvReturn.setTag(null);
        this.tvSecondaryObj.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Field initializers run after the super constructor, so mDirtyFlags starts with every bit
        // set. This call then replaces that value with 0x8, which requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in, so any bits already set by setters are
                // dropped. They are not needed, because 0x8 on its own passes the 0xb, 0x9 and 0x8
                // checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a flag set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because the binding observes no observable fields (local
        // field count 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id leaves everything unchanged and
        // returns false. A value of the wrong type fails with ClassCastException here.
        if (477 == variableId) {
            setMutualFundScheme((MutualFundSchemesObject.MutualFundSchemeObject) variable);
        }
        else if (640 == variableId) {
            setSelectedPeriod((Integer) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMutualFundScheme(@Nullable MutualFundSchemesObject.MutualFundSchemeObject MutualFundScheme) {
        this.mMutualFundScheme = MutualFundScheme;
        synchronized(this) {
            // The scheme bit, 0x1, is part of both the 0x9 and the 0xb masks, so a new scheme
            // refreshes both the scheme views and the return figure.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(477);
        super.requestRebind();
    }
    @Override
    public void setSelectedPeriod(@Nullable Integer SelectedPeriod) {
        this.mSelectedPeriod = SelectedPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(640);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener bit, 0x4, falls in no mask tested by executeBindings. Setting only the
            // listener therefore changes no view, and the new listener is picked up at the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies the flags and resets them in one locked step, so a setter that runs during the
        // view updates sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mutualFundScheme
        com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject mutualFundScheme = mMutualFundScheme;
        // These five stay null unless the scheme changed or a full bind is pending and the scheme
        // is not null. With a null scheme, each scheme view is bound with null.
        java.lang.String mutualFundSchemeSecondaryObjective = null;
        java.util.ArrayList<com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject.MFBuyClientList> mutualFundSchemeMfBuyClientLists = null;
        java.lang.String mutualFundSchemeVRRatings = null;
        java.lang.String mutualFundSchemeFundSize = null;
        java.lang.String mutualFundSchemeNameOfScheme = null;
        // selectedPeriod
        java.lang.Integer selectedPeriod = mSelectedPeriod;
        // Default for the unboxed period. It keeps 0 when neither the scheme, the period nor a
        // full bind is pending, but in that case the return view is not updated anyway.
        int selectedPeriodJavaLangInteger = 0;

        // 0xb is scheme | period | full. Example: after setSelectedPeriod alone the mask is 0x2,
        // so this block runs, the getter block below is skipped and only the return figure is
        // rebound.
        if ((dirtyFlags & 0xbL) != 0) {
                // read mutualFundScheme
            if ((dirtyFlags & 0x9L) != 0 && mutualFundScheme != null) {
                // read mutualFundScheme.secondaryObjective
                mutualFundSchemeSecondaryObjective = mutualFundScheme.getSecondaryObjective();
                // read mutualFundScheme.mfBuyClientLists
                mutualFundSchemeMfBuyClientLists = mutualFundScheme.getMfBuyClientLists();
                // read mutualFundScheme.VRRatings
                mutualFundSchemeVRRatings = mutualFundScheme.getVRRatings();
                // read mutualFundScheme.fundSize
                mutualFundSchemeFundSize = mutualFundScheme.getFundSize();
                // read mutualFundScheme.nameOfScheme
                mutualFundSchemeNameOfScheme = mutualFundScheme.getNameOfScheme();
            }
            // read selectedPeriod
            selectedPeriodJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(selectedPeriod);
        }
        // Click listeners are attached only on a full bind. They never need to be set again,
        // because the callbacks look up the current listener when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mfContextualItemParentContainer.setOnClickListener(mCallback59);
            this.tvInvest.setOnClickListener(mCallback60);
        }
        // 0x9 is scheme | full. A change to the period alone (0x2) does not pass this check.
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setMFStarValue(this.starRating, mutualFundSchemeVRRatings);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvFundName, mutualFundSchemeNameOfScheme, null);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setFundSizeValue(this.tvFundSize, mutualFundSchemeFundSize);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setMFBuyClientInvestNow(this.tvInvest, mutualFundSchemeMfBuyClientLists);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvSecondaryObj, mutualFundSchemeSecondaryObjective, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives the whole scheme instead of one getter value, because the return shown
            // depends on both the scheme and the selected period.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setMFReturnSizeValue(this.tvReturn, mutualFundScheme, selectedPeriodJavaLangInteger);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback proxy in the constructor: 1 for the row
        // container and 2 for the invest button.
        switch(sourceId) {
            case 1: {
                // Captured at click time, so the latest listener and scheme are used even if no
                // rebind has run since they were set. The scheme passed on may be null.
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject mutualFundScheme = mMutualFundScheme;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // If no listener is set, the click is dropped without error.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.openMutualFundDetail(callbackArg_0, mutualFundScheme);
                }
                break;
            }
            case 2: {
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject mutualFundScheme = mMutualFundScheme;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // Same lookup as case 1, but the invest button calls mutualFundInvestNowClick
                    // instead of opening the detail view.
                    clickListener.mutualFundInvestNowClick(callbackArg_0, mutualFundScheme);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
