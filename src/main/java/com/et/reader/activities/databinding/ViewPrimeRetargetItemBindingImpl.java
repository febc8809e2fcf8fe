/*
 * Binds the prime retargeting item. Setters for the ga4Properties Bundle, the syft string and the
 * click listener each set a dirty bit and request a rebind. executeBindings hands syft, the
 * start-trial text view and its container to TextBindingHelper, and on a full rebind attaches a
 * single click callback to the container. That callback reaches _internalCallbackOnClick, which
 * reads the listener, the Bundle and syft at click time and passes them to openPrimePlanPage.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.interfaces.NewsClickListener;

public class ViewPrimeRetargetItemBindingImpl extends ViewPrimeRetargetItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 are the tagged root, container and
        // start-trial text.
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.head_line, 4);
        sViewsWithIds.put(R.id.divider_bottom_l1, 5);
        sViewsWithIds.put(R.id.divider_bottom_l2, 6);
        sViewsWithIds.put(R.id.divider_bottom_l3, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built once with source id 1; its clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback75;

    /**
     * Bits: 0x1 ga4Properties, 0x2 syft, 0x4 click listener, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewPrimeRetargetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewPrimeRetargetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (MontserratBoldTextView) bindings[4]
                , (MontserratBoldTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (MontserratMediumTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeWidgetStoryStartTrial.setTag(null);
        this.storyStartTrialContainer.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll so the first pass can attach it to the
        // container.
        mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit 0x8, which both masks in executeBindings include.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (223 == variableId) {
            setGa4Properties((Bundle) variable);
        } else if (831 == variableId) {
            setSyft((String) variable);
        } else if (74 == variableId) {
            setClickListener((NewsClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGa4Properties(@Nullable Bundle Ga4Properties) {
        this.mGa4Properties = Ga4Properties;
        synchronized (this) {
            // No mask in executeBindings tests 0x1; the Bundle matters only when a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setSyft(@Nullable String Syft) {
        this.mSyft = Syft;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(831);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No view update tests 0x4. The click callback reads the current listener when it
            // fires, so a new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs during this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Syft = mSyft;

        // 0xa is the syft bit 0x2 or the full bit 0x8. Example: after only setGa4Properties the
        // flags are 0x1, and both branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingHelper.setStartTrialButtonTextAndContainer(primeWidgetStoryStartTrial, Syft, storyStartTrialContainer);
        }
        // Runs only on a full rebind, so the container keeps the same callback for the life of the
        // binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.storyStartTrialContainer.setOnClickListener(mCallback75);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.interfaces.NewsClickListener ClickListener = mClickListener;
        android.os.Bundle Ga4Properties = mGa4Properties;
        java.lang.String Syft = mSyft;

        // With no listener set a click does nothing. sourceId is not checked, since this binding
        // creates only one callback.
        if (ClickListener != null) {
            ClickListener.openPrimePlanPage(callbackArg_0, Syft, "Prime Retargeting", Ga4Properties);
        }
    }
}
