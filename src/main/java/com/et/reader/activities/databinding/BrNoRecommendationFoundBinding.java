/*
 * Declares the view fields of the "no recommendation found" layout and the static methods that
 * inflate or bind it. The layout has no data variables, so callers get only typed references to
 * its four views. Every overload ends in inflateInternal or bind with
 * R.layout.br_no_recommendation_found and uses DataBindingUtil's default component when the caller
 * passes none. The concrete subclass locates the views and hands them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BrNoRecommendationFoundBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView changeFilterTV;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MontserratRegularTextView noRecommendation;
    /**
     * Root of the layout; the concrete class passes the view at slot 0 here.
     */
    @NonNull
    public final ConstraintLayout noRecommendationParent;

    /**
     * Uses the component from DataBindingUtil, so callers do not have to pass one.
     */
    @NonNull
    public static BrNoRecommendationFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object; the overload above calls it with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static BrNoRecommendationFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the explicit type argument fixes the return type without
        // a cast.
        return ViewDataBinding.<BrNoRecommendationFoundBinding>inflateInternal(inflater, R.layout.br_no_recommendation_found,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy.
     */
    @NonNull
    public static BrNoRecommendationFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrNoRecommendationFoundBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<BrNoRecommendationFoundBinding>inflateInternal(inflater, R.layout.br_no_recommendation_found, null, false, component);
    }

    public static BrNoRecommendationFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrNoRecommendationFoundBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (BrNoRecommendationFoundBinding)bind(component, view, R.layout.br_no_recommendation_found);
    }

    public BrNoRecommendationFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,MontserratBoldTextView changeFilterTV,
                                 AppCompatImageView image,
                                          final MontserratRegularTextView noRecommendation,
                                          final ConstraintLayout noRecommendationParent) {

        // The four view references are set once here and are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeFilterTV = changeFilterTV;
        this.image = image;
        this.noRecommendation = noRecommendation;
        this.noRecommendationParent = noRecommendationParent;

    }

}
