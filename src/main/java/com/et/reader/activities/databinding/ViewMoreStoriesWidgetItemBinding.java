/*
 * Describes the "more stories" widget layout: it exposes the outer container, an inner container
 * for news items and a heading view. It also holds two bindable variables, one for visibility and
 * one for the heading text, which a subclass renders. The static factories inflate or bind
 * view_more_stories_widget_item, and the overloads without a component supply DataBindingUtil's
 * default. The getters return the stored fields, which stay null until a setter assigns them.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewMoreStoriesWidgetItemBinding extends ViewDataBinding {

    /**
     * The value is a boxed Boolean, so it can be null; the Impl unboxes it with safeUnbox, where
     * null counts as false and hides the widget.
     */
    @Bindable
    protected Boolean mShowWidget;

    /**
     * This text is rendered into widgetHeading by the Impl whenever its dirty bit or a full
     * refresh is pending.
     */
    @Bindable
    protected String mWidgetHeadingText;

    /**
     * The outer container is the layout's root, and its visibility follows showWidget.
     */
    @NonNull
    public final RelativeLayout mainContainer;

    /**
     * No variable drives this container; it is exposed only as a view reference for callers.
     */
    @NonNull
    public final LinearLayout newsItemContainer;

    @NonNull
    public final MontserratSemiBoldTextView widgetHeading;

    /**
     * Stores the three views after the base class records the component, the root and the count of
     * observed local fields.
     */
    public ViewMoreStoriesWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout mainContainer, LinearLayout newsItemContainer, MontserratSemiBoldTextView widgetHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.newsItemContainer = newsItemContainer;
        this.widgetHeading = widgetHeading;
    }

    @NonNull
    public static ViewMoreStoriesWidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMoreStoriesWidgetItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which XML is inflated; the cast relies on that layout's binding
        // being this type or a subclass.
        return (ViewMoreStoriesWidgetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_more_stories_widget_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMoreStoriesWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMoreStoriesWidgetItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is created without a parent; the caller must attach it to a ViewGroup.
        return (ViewMoreStoriesWidgetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_more_stories_widget_item, null, false, component);
    }

    public static ViewMoreStoriesWidgetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMoreStoriesWidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view that is expected to be the root of
        // view_more_stories_widget_item.
        return (ViewMoreStoriesWidgetItemBinding)bind(component, view, R.layout.view_more_stories_widget_item);
    }

    /**
     * Gets the show Widget.
     *
     * @return the show Widget
     */
    @Nullable
    public Boolean getShowWidget() {
        // Returns the stored value, which may be null, rather than the visibility the container
        // currently has.
        return mShowWidget;
    }

    /**
     * Sets the show Widget.
     *
     * @param ShowWidget the show Widget
     */
    public abstract void setShowWidget(@Nullable Boolean ShowWidget);

    /**
     * Gets the widget Heading Text.
     *
     * @return the widget Heading Text
     */
    @Nullable
    public String getWidgetHeadingText() {
        // Returns the last heading text stored; widgetHeading shows it only after the next
        // executeBindings.
        return mWidgetHeadingText;
    }

    /**
     * Sets the widget Heading Text.
     *
     * @param WidgetHeadingText the widget Heading Text
     */
    public abstract void setWidgetHeadingText(@Nullable String WidgetHeadingText);
}
