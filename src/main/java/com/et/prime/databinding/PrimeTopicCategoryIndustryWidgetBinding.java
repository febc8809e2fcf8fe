/*
 * Gives typed access to the prime_topic_category_industry_widget layout. It exposes the
 * llContainer view, holds one nullable click-listener variable, and offers static factories that
 * either inflate the layout or attach to an existing view. The short factories pass the default
 * binding component to their deprecated counterparts, and those hand the layout id to the
 * data-binding library, which builds the concrete subclass. Callers should set the listener
 * through the abstract setter so the subclass can flag it for rebinding; the getter only reads the
 * stored field.
 */
package com.et.prime.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.view.fragment.listener.MyLibClickListener;

public abstract class PrimeTopicCategoryIndustryWidgetBinding extends ViewDataBinding {
    @Bindable
    protected MyLibClickListener mSeeMoreClickListener;
    public final LinearLayout llContainer;

    protected PrimeTopicCategoryIndustryWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llContainer
    ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }
    /**
     * The subclass implements this and also flags the value for rebinding; writing the field
     * directly would skip that step.
     */
    public abstract void setSeeMoreClickListener(@Nullable MyLibClickListener seeMoreClickListener);

    @Nullable
    public MyLibClickListener getSeeMoreClickListener() {
        return mSeeMoreClickListener;
    }

    @NonNull
    public static PrimeTopicCategoryIndustryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrimeTopicCategoryIndustryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrimeTopicCategoryIndustryWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrimeTopicCategoryIndustryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.prime_topic_category_industry_widget, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PrimeTopicCategoryIndustryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The two-argument inflate calls this with a null root and attachToRoot false, so it
        // returns a detached view tree that the caller must add itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.prime_topic_category_industry_widget, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PrimeTopicCategoryIndustryWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrimeTopicCategoryIndustryWidgetBinding) bind(component, view, R.layout.prime_topic_category_industry_widget);
    }
}
