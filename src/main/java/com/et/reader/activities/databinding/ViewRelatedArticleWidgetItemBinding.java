/*
 * Declares the view fields and two string properties for a related article item layout, plus
 * static factories that inflate or bind that layout. The setters are abstract;
 * ViewRelatedArticleWidgetItemBindingImpl stores the values and schedules view updates, while the
 * getters here return the last stored value.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewRelatedArticleWidgetItemBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mHeadLine;

    /**
     * The four view fields are final and assigned once in the constructor, so they keep the same
     * views for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final View topLine;

    @NonNull
    public final FaustinaBoldTextView tvHeadline;

    @NonNull
    public final FaustinaSemiBoldTextView tvTitle;

    public ViewRelatedArticleWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainContainer, View topLine, FaustinaBoldTextView tvHeadline, FaustinaSemiBoldTextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.topLine = topLine;
        this.tvHeadline = tvHeadline;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setHeadLine(@Nullable String HeadLine);

    @Nullable
    public String getHeadLine() {
        return mHeadLine;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent(). The
     * deprecated overloads take the component explicitly.
     */
    @NonNull
    public static ViewRelatedArticleWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRelatedArticleWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_related_article_widget_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRelatedArticleWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRelatedArticleWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false yields a detached view with no parent layout parameters applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_related_article_widget_item, null, false, component);
    }

    public static ViewRelatedArticleWidgetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRelatedArticleWidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for view, and the result is cast
        // to this type.
        return (ViewRelatedArticleWidgetItemBinding)bind(component, view, R.layout.view_related_article_widget_item);
    }
}
