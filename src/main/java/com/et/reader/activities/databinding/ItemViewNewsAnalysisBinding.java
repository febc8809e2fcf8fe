package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_news_analysis. It has no variables; callers fill the headline and the news
 * item container directly.
 */
public abstract class ItemViewNewsAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView headline;

    @NonNull
    public final LinearLayout newsItemContainer;

    /**
     * Takes the headline and container views resolved from the inflated layout, in that order.
     */
    public ItemViewNewsAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView headline, LinearLayout newsItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.newsItemContainer = newsItemContainer;
    }

    @NonNull
    public static ItemViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewNewsAnalysisBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_view_news_analysis, because the overload casts
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param view The view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemViewNewsAnalysisBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class the base class builds for this view.
        return (ItemViewNewsAnalysisBinding)bind(component, view, R.layout.item_view_news_analysis);
    }

    @NonNull
    public static ItemViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root is returned detached and gets no parent
        // layout params.
        return (ItemViewNewsAnalysisBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_news_analysis, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot True to attach to the parent.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemViewNewsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Pass a parent with attachToRoot false to get correct layout params without adding the
        // view, as list adapters need.
        return (ItemViewNewsAnalysisBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_news_analysis, root, attachToRoot, component);
    }
}
