/*
 * Binds the brief home widget layout. It holds final references to the heading and sub-heading
 * text views, the call-to-action text view, a Lottie animation view and the parent
 * LinearLayoutCompat, plus three nullable strings: CTA, heading and sub-heading. The setters are
 * abstract and the getters return the stored strings, null before any set. Every bind and inflate
 * overload ends in ViewDataBinding with R.layout.item_brief_home_widget_view; the component-free
 * ones pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemBriefHomeWidgetViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView ctaReadNow;
    @NonNull
    public final MontserratBoldTextView headLine;
    @NonNull
    public final LottieAnimationView imgQuickReads;
    @NonNull
    public final LinearLayoutCompat llParent;
    /**
     * Read back by getCta; ItemBriefHomeWidgetViewBindingImpl's setter only stores it, without a
     * dirty bit or a rebind.
     */
    @Bindable
    protected String mCta;
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mSubHeading;
    @NonNull
    public final MontserratRegularTextView subHeadLine;

    /**
     * Stores the view references the subclass takes from slots 0 to 4 of its bindings array.
     */
    public ItemBriefHomeWidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView ctaReadNow, MontserratBoldTextView headLine, LottieAnimationView imgQuickReads, LinearLayoutCompat llParent, MontserratRegularTextView subHeadLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaReadNow = ctaReadNow;
        this.headLine = headLine;
        this.imgQuickReads = imgQuickReads;
        this.llParent = llParent;
        this.subHeadLine = subHeadLine;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overloads take the
     * component explicitly.
     */
    public static ItemBriefHomeWidgetViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root makes LayoutInflater ignore the root element's layout params.
     */
    @NonNull
    public static ItemBriefHomeWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns a plain ViewDataBinding.
     */
    @Deprecated
    public static ItemBriefHomeWidgetViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBriefHomeWidgetViewBinding) bind(component, view, R.layout.item_brief_home_widget_view);
    }

    @NonNull
    @Deprecated
    public static ItemBriefHomeWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBriefHomeWidgetViewBinding) inflateInternal(inflater, R.layout.item_brief_home_widget_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBriefHomeWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to a parent.
     */
    @NonNull
    @Deprecated
    public static ItemBriefHomeWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBriefHomeWidgetViewBinding) inflateInternal(inflater, R.layout.item_brief_home_widget_view, null, false, component);
    }

    @Nullable
    public String getCta() {
        return this.mCta;
    }

    @Nullable
    public String getHeading() {
        return this.mHeading;
    }

    @Nullable
    public String getSubHeading() {
        return this.mSubHeading;
    }

    /**
     * In ItemBriefHomeWidgetViewBindingImpl, setHeading and setSubHeading schedule a rebind, while
     * setCta only stores its value.
     */
    public abstract void setCta(@Nullable String str);

    public abstract void setHeading(@Nullable String str);

    public abstract void setSubHeading(@Nullable String str);
}
