/*
 * Fills in the story-item binding: it shows a title and a start-trial label, and turns a tap on
 * the label into a call to StoryItemClickListener.openPrimePlanPage. Setters store their value,
 * set one bit in mDirtyFlags, notify observers and request a rebind. executeBindings rewrites a
 * text view only when that view's bit or the full-invalidation bit is set. Clicks take a separate
 * path: mCallback is given this binding as its Listener, and _internalCallbackOnClick reads the
 * listener and analytics fields at the moment of the tap. The bits are 0x1 funnel, 0x2 dimension
 * map, 0x4 ga4Properties, 0x8 listener, 0x10 title, 0x20 item label, 0x40 trial text, 0x80
 * ga4PageView and 0x100 full invalidation.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

import java.util.Map;

public class ViewItemStoryPrimeBenefitsBindingImpl extends ViewItemStoryPrimeBenefitsBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo and the recycler view are found by id; slots 0 to 2 (root container,
        // title, trial label) are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.why_et_prime_logo, 3);
        sViewsWithIds.put(R.id.prime_benefits_recycler_view, 4);
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratRegularTextView titleView;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView startYourTrialView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewItemStoryPrimeBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is recycler (slot 4), container (slot 0), logo (slot 3); the base
        // does not expose the two text views, so they are kept in private fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.titleView = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.titleView.setTag(null);
        this.startYourTrialView = (com.et.fonts.MontserratBoldTextView) bindings[2];
        this.startYourTrialView.setTag(null);
        this.readMoreStoryContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the only bit that attaches the click listener, and it also falls in
                // both text masks 0x110 and 0x140, so a full invalidation refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; the Map cast checks only that the value
        // is a Map, not its key and value types, while other wrong types throw ClassCastException
        // here.
        if (823 == variableId) {
            setSubscriptionFlowFunnel((String) variable);
        }
        else if (568 == variableId) {
            setPrimeSubscriptionGaDimension((java.util.Map<java.lang.String,java.lang.String>) variable);
        }
        else if (223 == variableId) {
            setGa4Properties((android.os.Bundle) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (405 == variableId) {
            setItemGaLabel((java.lang.String) variable);
        }
        else if (777 == variableId) {
            setStartYourTrial((java.lang.String) variable);
        }
        else if (222 == variableId) {
            setGa4PageView((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // A listener change needs no view update: executeBindings has no branch for 0x8, and
            // the click handler reads mClickListener when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel) {
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
        synchronized(this) {
            // Like the other analytics setters, bit 0x1 matches no branch in executeBindings; the
            // value matters only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(823);
        super.requestRebind();
    }
    @Override
    public void setPrimeSubscriptionGaDimension(@Nullable Map<String,String> PrimeSubscriptionGaDimension) {
        this.mPrimeSubscriptionGaDimension = PrimeSubscriptionGaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }
    @Override
    public void setGa4Properties(@Nullable Bundle Ga4Properties) {
        this.mGa4Properties = Ga4Properties;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setItemGaLabel(@Nullable String ItemGaLabel) {
        this.mItemGaLabel = ItemGaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }
    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }
    @Override
    public void setGa4PageView(@Nullable Bundle Ga4PageView) {
        this.mGa4PageView = Ga4PageView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(222);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings are read after the lock is released, so a setter racing this pass can show
        // its value now and again on the pass it requests.
        java.lang.String title = mTitle;
        java.lang.String startYourTrial = mStartYourTrial;

        if ((dirtyFlags & 0x100L) != 0) {

            this.startYourTrialView.setOnClickListener(mCallback);
        }
        // Example: setTitle("Benefits") sets 0x10, and 0x10 & 0x110 is nonzero, so the title is
        // rewritten; setGa4Properties alone sets 0x4, which hits neither text mask, so no text
        // changes. A null title reaches setPreComputedText as null.
        if ((dirtyFlags & 0x110L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.titleView, title, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.startYourTrialView, startYourTrial, null);
        }
    }
    /**
     * Values are copied into locals once, at click time, so they reflect the latest setters even
     * if no binding pass has run since.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        // subscriptionFlowFunnel
        java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
        // primeSubscriptionGaDimension
        java.util.Map<java.lang.String,java.lang.String> primeSubscriptionGaDimension = mPrimeSubscriptionGaDimension;
        // ga4Properties
        android.os.Bundle ga4Properties = mGa4Properties;
        // itemGaLabel
        java.lang.String itemGaLabel = mItemGaLabel;
        // ga4PageView
        android.os.Bundle ga4PageView = mGa4PageView;



        // With no listener set, the tap is dropped; the other five values may each be null and are
        // passed on unchanged along with the clicked view.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.openPrimePlanPage(callbackArg_0, itemGaLabel, primeSubscriptionGaDimension, subscriptionFlowFunnel, ga4Properties, ga4PageView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
