/*
 * Applies a progress value and three message inputs to an access-pass nudge layout with a progress
 * bar, a message text view and a Lottie animation. Setters record a dirty bit per value and
 * schedule a rebind. executeBindings clears the bits under the object lock and refreshes only the
 * affected views. The progress group and the text group are tracked separately, but message,
 * duration and color share one group, so any of them refreshes the whole message.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class LayoutAccessPassNudgeBindingImpl extends LayoutAccessPassNudgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view is the only one found by id, and it sits at index 3, matching the
        // bindings[3] cast below.
        sViewsWithIds.put(R.id.lottie_animation_view, 3);
    }

    /**
     * Pending-update bits, read and written only inside synchronized blocks. The initial all-ones
     * value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutAccessPassNudgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-entry array: root layout, message view, progress bar and animation view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAccessPassNudgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (ProgressBar) bindings[2]
            , (MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Without this, nothing would schedule the first pass, and the views would stay unfilled
        // until some setter ran.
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
        if (573 == variableId) {
            setProgress((Integer) variable);
        }
        else if (462 == variableId) {
            setMessage((String) variable);
        }
        else if (161 == variableId) {
            setDuration((String) variable);
        }
        else if (162 == variableId) {
            setDurationColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setDurationColor(@Nullable Integer DurationColor) {
        this.mDurationColor = DurationColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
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
            // Swapping the flags out under the lock lets setters called mid-pass queue their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iProgress = mProgress;
        String mSharedPrefDataMessage = mMessage;
        String premiumSectionDuration = mDuration;
        Integer premiumSectionDurationColor = mDurationColor;

        int progressJavaLangIntegerUnboxed = 0;
        int durationColorJavaLangIntegerUnboxed = 0;
        // Mask 0x11 is progress or full rebind. For example, after only setMessage the flags are
        // 0x2 and 0x2 & 0x11 is 0, so the bar keeps its value.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read progress ? progress.intValue() : 0
            progressJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(iProgress);
        }
        // Mask 0x1e is message, duration, color or full rebind. With flags 0x2 it is nonzero, so
        // the color is unboxed and the text is rebuilt.
        if ((dirtyFlags & 0x1eL) != 0) {

                    // read premiumSectionDurationColor ? premiumSectionDurationColor.intValue() : 0
            durationColorJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(premiumSectionDurationColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setProgress(progressJavaLangIntegerUnboxed);
                // Both primary and secondary progress get the same value, and a null progress
                // shows as 0.
                this.progressBar.setSecondaryProgress(progressJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The current message, duration and color are always passed together, so a single
            // changed input redraws the full text.
            TextBindingAdapter.setSemiBoldndBoldTypeface(this.tvMessage, mSharedPrefDataMessage, premiumSectionDuration, durationColorJavaLangIntegerUnboxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): message
        flag 2 (0x4L): duration
        flag 3 (0x8L): durationColor
        flag 4 (0x10L): null
    flag mapping end*/
}
