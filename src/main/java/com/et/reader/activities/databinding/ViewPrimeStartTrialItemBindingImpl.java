/*
 * Fills the start-trial item's views from four bindable values and routes taps on the container to
 * the click listener. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later updates only the views whose inputs changed, or all of them when
 * the full-rebind bit 0x10 set by invalidateAll is present. Taps reach _internalCallbackOnClick
 * through the single OnClickListener callback.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class ViewPrimeStartTrialItemBindingImpl extends ViewPrimeStartTrialItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewPrimeStartTrialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array in the order the private
        // constructor reads it: 0 the root, 1 and 2 the two text views, 3 the container and 4 the
        // start-trial text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPrimeStartTrialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field; the root then gets this
        // binding through setRootTag, so a later bind on that root can return this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.primeWidgetStoryStartTrial.setTag(null);
        this.storyStartTrialContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, replacing the
        // all-ones starting value of mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException, and an unknown id returns false without touching
        // state.
        if (74 == variableId) {
            setClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (812 == variableId) {
            setSubHeading((java.lang.String) variable);
        }
        else if (831 == variableId) {
            setSyft((java.lang.String) variable);
        }
        else if (577 == variableId) {
            setReadLeadSucceedText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.et.reader.interfaces.NewsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings does not test bit 0x1; the tap callback reads mClickListener at tap
            // time, so a new listener takes effect on the next tap without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setReadLeadSucceedText(@Nullable java.lang.String ReadLeadSucceedText) {
        this.mReadLeadSucceedText = ReadLeadSucceedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(577);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable java.lang.String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }
    @Override
    public void setSyft(@Nullable java.lang.String Syft) {
        this.mSyft = Syft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(831);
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
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        java.lang.String subHeading = mSubHeading;
        java.lang.String syft = mSyft;
        java.lang.String readLeadSucceedText = mReadLeadSucceedText;

        // 0x18 is the readLeadSucceedText bit plus the full-rebind bit; after setSubHeading alone
        // the flags are 0x2, so only the mboundView2 block below runs.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView1, readLeadSucceedText, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView2, subHeading, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingHelper.setStartTrialButtonTextAndContainer(this.primeWidgetStoryStartTrial, syft,
                    this.storyStartTrialContainer);
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // schedules.
        if ((dirtyFlags & 0x10L) != 0) {
            this.storyStartTrialContainer.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.et.reader.interfaces.NewsClickListener clickListener = mClickListener;
        java.lang.String syft = mSyft;

        if (clickListener != null) {
            // With no click listener set the tap does nothing; sourceId is not checked because
            // this binding has only one callback.
            clickListener.openPrimePlanPage(callbackArg_0, syft, "Prime Widget Home");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
