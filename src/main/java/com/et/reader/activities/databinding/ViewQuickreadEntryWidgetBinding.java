/*
 * Declares a quick-read entry widget binding that exposes a trial CTA text view and its container,
 * plus four bindable values: a CTA string, a heading, a sub-heading and a NewsClickListener. The
 * static bind and inflate overloads all target the view_quickread_entry_widget layout; those
 * without a component argument use DataBindingUtil.getDefaultComponent(). Setters are abstract for
 * a subclass to implement, and getters return the last stored value.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.interfaces.NewsClickListener;

public abstract class ViewQuickreadEntryWidgetBinding extends ViewDataBinding {

    /**
     * Both views are final, assigned once from the constructor arguments and never null after
     * construction.
     */
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView primeWidgetStoryStartTrial;
    @NonNull
    public final LinearLayout storyStartTrialContainer;
    /**
     * The bindable fields hold the last values given to the abstract setters and stay null until
     * those setters run.
     */
    @androidx.databinding.Bindable
    protected String mCta;

    @androidx.databinding.Bindable
    protected NewsClickListener mClickListener;

    @androidx.databinding.Bindable
    protected String mSubHeading;

    @androidx.databinding.Bindable
    protected String mHeading;

    /**
     * Deprecated overloads take an explicit binding component. The overloads below use
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ViewQuickreadEntryWidgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the framework build the binding class for this layout, and the result
        // is cast to this type.
        return (ViewQuickreadEntryWidgetBinding)ViewDataBinding.bind(bindingComponent, view, com.et.reader.activities.R.layout.view_quickread_entry_widget);
    }
    @Deprecated
    @NonNull
    public static ViewQuickreadEntryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewQuickreadEntryWidgetBinding)ViewDataBinding.inflateInternal(inflater,com.et.reader.activities.R.layout.view_quickread_entry_widget, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewQuickreadEntryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewQuickreadEntryWidgetBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_quickread_entry_widget, null, false, bindingComponent);
    }

    /**
     * The short overloads forward to the deprecated ones with the default component, so inflation
     * goes through one shared path.
     */
    @NonNull
    public static ViewQuickreadEntryWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewQuickreadEntryWidgetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ViewQuickreadEntryWidgetBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Subclasses pass the views they found in the layout along with their local field count.
     */
    public ViewQuickreadEntryWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratSemiBoldTextView primeWidgetStoryStartTrial
        , LinearLayout storyStartTrialContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primeWidgetStoryStartTrial = primeWidgetStoryStartTrial;
        this.storyStartTrialContainer = storyStartTrialContainer;
    }
    public abstract void setCta(@Nullable String Cta);
    @Nullable
    public String getCta() {
        return mCta;
    }

    /**
     * The listener is only stored here, and getClickListener returns it. Whether and when it is
     * attached to a view is decided by the implementing subclass.
     */
    public abstract void setClickListener(@Nullable NewsClickListener ClickListener);

    @Nullable
    public NewsClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setSubHeading(@Nullable String SubHeading);
    @Nullable
    public String getSubHeading() {
        return mSubHeading;
    }

    public abstract void setHeading(@Nullable String Heading);
    @Nullable
    public String getHeading() {
        return mHeading;
    }
}
