/*
 * Declares the binding type for the generic nudge layout. It holds six non-null view references
 * that the constructor assigns once, plus static factories that inflate generic_nudge_view or bind
 * an existing view through the data-binding library. Each factory returns the concrete binding the
 * library creates for that layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class GenericNudgeViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView btnCta;

    @NonNull
    public final MontserratRegularTextView btnShowLater;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final AppCompatImageView imageIv;

    @NonNull
    public final MontserratBoldTextView tvHeadline;

    @NonNull
    public final MontserratRegularTextView tvSubHeadline;

    /**
     * Receives views the subclass has already located, and passes _localFieldCount unchanged to
     * ViewDataBinding.
     */
    public GenericNudgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratSemiBoldTextView btnCta, MontserratRegularTextView btnShowLater, ConstraintLayout clParent, AppCompatImageView imageIv, MontserratBoldTextView tvHeadline, MontserratRegularTextView tvSubHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCta = btnCta;
        this.btnShowLater = btnShowLater;
        this.clParent = clParent;
        this.imageIv = imageIv;
        this.tvHeadline = tvHeadline;
        this.tvSubHeadline = tvSubHeadline;
    }

    /**
     * Uses the default DataBindingComponent, and inflates with no parent and without attaching.
     */
    @NonNull
    public static GenericNudgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root's layout parameters are not resolved against any container, and
     * the caller must add the view itself.
     */
    @Deprecated
    @NonNull
    public static GenericNudgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.generic_nudge_view, null, false, component);
    }

    /**
     * When a parent is given, its layout parameters apply; attachToRoot true also adds the view to
     * that parent.
     */
    @NonNull
    public static GenericNudgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component, while the public overloads pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static GenericNudgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.generic_nudge_view, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static GenericNudgeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library result is cast to this abstract type, which relies on the view having come from
     * generic_nudge_view.
     */
    @Deprecated
    public static GenericNudgeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (GenericNudgeViewBinding)bind(component, view, R.layout.generic_nudge_view);
    }
}
