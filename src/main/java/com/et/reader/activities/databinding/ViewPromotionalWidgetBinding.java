/*
 * Declares a promotional widget binding with three views (divider, header text, logo image) and
 * four bindable values: two image URLs, a headline and a PrimeHomeListingDivider type. The static
 * bind and inflate overloads all resolve to the view_promotional_widget layout; those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The setters are abstract and must
 * be implemented by a subclass, while the getters return whatever value the last setter stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ViewPromotionalWidgetBinding extends ViewDataBinding {

    /**
     * Views are final and set once by the constructor from the mapped layout, so they are never
     * null after construction.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView widgetLogo;

    /**
     * The protected m-fields hold the last value given to each abstract setter. A getter returns
     * null until its setter has run.
     */
    @androidx.databinding.Bindable
    protected String mImageUrl;

    @androidx.databinding.Bindable
    protected String mHeadline;

    @androidx.databinding.Bindable
    protected String mImageUrlDark;


    @androidx.databinding.Bindable
    protected com.et.reader.models.PrimeHomeListingDivider mType;

    /**
     * Deprecated overloads take an explicit binding component. The newer overloads below pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static ViewPromotionalWidgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the framework builds the binding class that matches this
        // layout before the result is cast.
        return (ViewPromotionalWidgetBinding)ViewDataBinding.bind(bindingComponent, view, com.et.reader.activities.R.layout.view_promotional_widget);
    }
    @Deprecated
    @NonNull
    public static ViewPromotionalWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPromotionalWidgetBinding)ViewDataBinding.inflateInternal(inflater,com.et.reader.activities.R.layout.view_promotional_widget, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewPromotionalWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewPromotionalWidgetBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_promotional_widget, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPromotionalWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, so all entry points
        // share one inflation path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPromotionalWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPromotionalWidgetBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Subclasses supply the cast views and their local field count. The base class only keeps the
     * views.
     */
    public ViewPromotionalWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.et.fonts.MontserratBoldTextView header
        , androidx.appcompat.widget.AppCompatImageView widgetLogo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.header = header;
        this.widgetLogo = widgetLogo;
    }
    /**
     * Implementations are expected to store the URL and mark it dirty. getImageUrl then reads that
     * stored field.
     */
    public abstract void setImageUrl(@Nullable String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setHeadline(@Nullable String Headline);
    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setImageUrlDark(@Nullable String ImageUrlDark);

    @Nullable
    public String getImageUrlDark() {
        return mImageUrlDark;
    }

    /**
     * The type chooses which divider and spacer views are shown. This getter returns the last
     * value set, or null.
     */
    public abstract void setType(@Nullable com.et.reader.models.PrimeHomeListingDivider Type);
    @Nullable
    public com.et.reader.models.PrimeHomeListingDivider getType() {
        return mType;
    }
}
