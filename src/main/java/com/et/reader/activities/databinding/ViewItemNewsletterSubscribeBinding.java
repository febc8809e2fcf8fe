/*
 * Declares the typed binding for the view_item_newsletter_subscribe layout. It holds five public
 * view references, among them the email input and the subscribe button, plus eight bindable values
 * and the same static inflate and bind factories as the single-item binding. The text values
 * (button text, header, headline, sub-header) and the Boolean flags (logged in, top divider,
 * subscribed, widget view type) are stored only by the abstract setters that a subclass
 * implements. The getters simply return the stored fields. The factories go through
 * ViewDataBinding with the layout id and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextInputEditText;
import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewItemNewsletterSubscribeBinding extends ViewDataBinding {

    /**
     * The views are public, final and non-null, assigned once in the constructor, so callers can
     * reach them directly, for example to read inputEmail's text.
     */
    @NonNull
    public final RelativeLayout btnContainer;

    @NonNull
    public final CustomHScrollView hScrollView;

    @NonNull
    public final FaustinaRegularTextInputEditText inputEmail;

    @NonNull
    public final MontserratBoldTextView subscribe;

    @NonNull
    public final AppCompatImageView subscribeTick;

    @Bindable
    protected String mButtonText;

    @Bindable
    protected String mHeader;

    @Bindable
    protected String mHeadline;

    /**
     * The Boolean flags are boxed and start as null. A getter may return null, so callers must
     * check before unboxing.
     */
    @Bindable
    protected Boolean mLoggedIn;

    @Bindable
    protected Boolean mShowTopDivider;

    @Bindable
    protected String mSubHeader;

    @Bindable
    protected Boolean mSubscribed;

    @Bindable
    protected Boolean mWidgetViewType;

    /**
     * The subclass passes the views in this parameter order. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ViewItemNewsletterSubscribeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout btnContainer, CustomHScrollView hScrollView, FaustinaRegularTextInputEditText inputEmail, MontserratBoldTextView subscribe, AppCompatImageView subscribeTick) {
        super(bindingComponent, root, localFieldCount);
        this.btnContainer = btnContainer;
        this.hScrollView = hScrollView;
        this.inputEmail = inputEmail;
        this.subscribe = subscribe;
        this.subscribeTick = subscribeTick;
    }

    public static ViewItemNewsletterSubscribeBinding bind(@NonNull View view) {
        // The overloads without a component use DataBindingUtil's default component. The
        // deprecated forms take the component explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemNewsletterSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getButtonText() {
        return this.mButtonText;
    }

    @Nullable
    public String getHeader() {
        return this.mHeader;
    }

    @Nullable
    public String getHeadline() {
        return this.mHeadline;
    }

    @Nullable
    public Boolean getLoggedIn() {
        return this.mLoggedIn;
    }

    @Nullable
    public Boolean getShowTopDivider() {
        return this.mShowTopDivider;
    }

    @Nullable
    public String getSubHeader() {
        return this.mSubHeader;
    }

    @Nullable
    public Boolean getSubscribed() {
        return this.mSubscribed;
    }

    @Nullable
    public Boolean getWidgetViewType() {
        return this.mWidgetViewType;
    }

    /**
     * Each setter is abstract: the implementation decides how the value reaches the views and when
     * a rebind runs.
     */
    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setHeader(@Nullable String header);

    public abstract void setHeadline(@Nullable String headline);

    public abstract void setLoggedIn(@Nullable Boolean loggedIn);

    public abstract void setShowTopDivider(@Nullable Boolean showTopDivider);

    public abstract void setSubHeader(@Nullable String subHeader);

    public abstract void setSubscribed(@Nullable Boolean subscribed);

    public abstract void setWidgetViewType(@Nullable Boolean widgetViewType);

    @Deprecated
    public static ViewItemNewsletterSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the runtime builds for the view, and the cast assumes
        // that binding is this type.
        return (ViewItemNewsletterSubscribeBinding) ViewDataBinding.bind(component, view, R.layout.view_item_newsletter_subscribe);
    }

    @NonNull
    @Deprecated
    public static ViewItemNewsletterSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout params, and a null viewGroup gives none.
        return (ViewItemNewsletterSubscribeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_newsletter_subscribe, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ViewItemNewsletterSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Short form using the default component, so it behaves the same as the deprecated
        // overload given that component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemNewsletterSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false give a detached root with no parent layout params, which the
        // caller must add to a container.
        return (ViewItemNewsletterSubscribeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_newsletter_subscribe, null, false, component);
    }
}
