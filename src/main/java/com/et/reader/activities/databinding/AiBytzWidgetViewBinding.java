/*
 * Typed base for the ai_bytz_widget_view layout, holding nine views: abflAiBytz, two
 * ConstraintLayouts, the title and subtitle texts, a divider, two image views and generateBtn. It
 * declares no bindable variables, so a binding of this type only gives access to those views. The
 * static overloads either inflate the layout or bind an existing view. Each reaches
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is passed.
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
import com.et.reader.articleShow.AnimatedBorderFrameLayout;

public abstract class AiBytzWidgetViewBinding extends ViewDataBinding {

    @NonNull
    public final AnimatedBorderFrameLayout abflAiBytz;

    @NonNull
    public final ConstraintLayout aiBytzContainer;

    @NonNull
    public final MontserratRegularTextView aiBytzSubTitle;

    @NonNull
    public final MontserratBoldTextView aiBytzTitle;

    @NonNull
    public final ConstraintLayout clAibytz;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView featureIcon;

    @NonNull
    public final MontserratSemiBoldTextView generateBtn;

    @NonNull
    public final AppCompatImageView gifImageIcon;

    /**
     * Arguments are in alphabetical order of field name; the two ConstraintLayouts and the two
     * image views share types, so an implementation that passed its slots out of order would
     * compile but bind the wrong views.
     */
    public AiBytzWidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimatedBorderFrameLayout abflAiBytz, ConstraintLayout aiBytzContainer,
        MontserratRegularTextView aiBytzSubTitle, MontserratBoldTextView aiBytzTitle,
        ConstraintLayout clAibytz, View divider, AppCompatImageView featureIcon,
        MontserratSemiBoldTextView generateBtn, AppCompatImageView gifImageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abflAiBytz = abflAiBytz;
        this.aiBytzContainer = aiBytzContainer;
        this.aiBytzSubTitle = aiBytzSubTitle;
        this.aiBytzTitle = aiBytzTitle;
        this.clAibytz = clAibytz;
        this.divider = divider;
        this.featureIcon = featureIcon;
        this.generateBtn = generateBtn;
        this.gifImageIcon = gifImageIcon;
    }

    @NonNull
    public static AiBytzWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already come from ai_bytz_widget_view; bind uses this layout id to find the
     * binding class.
     */
    public static AiBytzWidgetViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiBytzWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<AiBytzWidgetViewBinding>inflateInternal(inflater, R.layout.ai_bytz_widget_view, root, attachToRoot, component);
    }

    @Deprecated
    public static AiBytzWidgetViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AiBytzWidgetViewBinding)bind(component, view, R.layout.ai_bytz_widget_view);
    }

    @NonNull
    public static AiBytzWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiBytzWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root that the caller must attach.
        return ViewDataBinding.<AiBytzWidgetViewBinding>inflateInternal(inflater, R.layout.ai_bytz_widget_view, null, false, component);
    }
}
