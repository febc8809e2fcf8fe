/*
 * Declares the binding for the bottom_sheet_nudge_view layout, with a close icon, a progress bar
 * and a message text view. It also holds four bindable values: a duration string, a boxed duration
 * colour, a message string and a boxed progress value. A subclass supplies the setters, which are
 * expected to update these protected fields that the getters return. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, and the overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetNudgeViewBinding extends ViewDataBinding {

    /**
     * These view references are final and are set once by the constructor from views the subclass
     * maps.
     */
    @NonNull
    public final AppCompatImageView ivCloseBottomSheet;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MontserratSemiBoldTextView tvMessage;

    @Bindable
    protected String mDuration;
    /**
     * This is a boxed Integer, so null is a possible value, distinct from 0, and getDurationColor
     * returns it unchanged.
     */
    @Bindable
    protected Integer mDurationColor;
    @Bindable
    protected String mMessage;
    /**
     * Like the colour, this is nullable; getProgress returns whatever the subclass setter last
     * stored.
     */
    @Bindable
    protected Integer mProgress;

    /**
     * A subclass must pass the three views in this order: close icon, progress bar, message text.
     */
    public BottomSheetNudgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCloseBottomSheet,
        ProgressBar progressBar,
        MontserratSemiBoldTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseBottomSheet = ivCloseBottomSheet;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }
    /**
     * Each abstract setter is the only path a subclass gives for storing its value and scheduling
     * a rebind; the getters below only read the fields.
     */
    public abstract void setDuration(@Nullable String Duration);
    public abstract void setDurationColor(@Nullable Integer DurationColor);
    public abstract void setMessage(@Nullable String Message);
    public abstract void setProgress(@Nullable Integer Progress);

    @Nullable
    public String getDuration() {
        return mDuration;
    }
    @Nullable
    public Integer getDurationColor() {
        return mDurationColor;
    }
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @NonNull
    public static BottomSheetNudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This form uses the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the sheet view is inflated unattached.
        return ViewDataBinding.<BottomSheetNudgeViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_nudge_view, null, false, component);
    }

    @NonNull
    public static BottomSheetNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetNudgeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot then has no parent to attach to.
        return ViewDataBinding.<BottomSheetNudgeViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_nudge_view, root, attachToRoot, component);
    }

    public static BottomSheetNudgeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetNudgeViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from bottom_sheet_nudge_view.
        return (BottomSheetNudgeViewBinding)bind(component, view, R.layout.bottom_sheet_nudge_view);
    }
}
