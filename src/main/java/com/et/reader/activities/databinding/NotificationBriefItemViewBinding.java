/*
 * Holds typed references to the views of the notification brief row layout and to the four strings
 * it shows: category, date, headline and image URL. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.notification_brief_item_view, using DataBindingUtil's default component when none is
 * given. Values go in through the abstract setters, and the getters return the protected fields
 * that an implementing subclass fills.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Exposes the same eight views as the article row binding, but it has no URL flag.
 */
public abstract class NotificationBriefItemViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final MontserratBoldTextView tvCategory;

    @NonNull
    public final MontserratRegularTextView tvDate;

    @NonNull
    public final FaustinaMediumTextView tvHeadline;

    @NonNull
    public final View viewHorizontal;

    @NonNull
    public final View viewVertical;

    @Bindable
    protected String mCategory;

    @Bindable
    protected String mDate;

    @Bindable
    protected String mHl;

    @Bindable
    protected String mImgUrl;

    /**
     * The views are resolved from the inflated layout and stored once; the first three arguments
     * go unchanged to ViewDataBinding.
     */
    public NotificationBriefItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, ImageView ivNotification, ImageView ivShare, MontserratBoldTextView tvCategory, MontserratRegularTextView tvDate, FaustinaMediumTextView tvHeadline, View viewHorizontal, View viewVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivNotification = ivNotification;
        this.ivShare = ivShare;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvHeadline = tvHeadline;
        this.viewHorizontal = viewHorizontal;
        this.viewVertical = viewVertical;
    }

    /**
     * Uses the shared default component from DataBindingUtil. With attachToRoot false,
     * root only supplies layout params.
     */
    @NonNull
    public static NotificationBriefItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; when attachToRoot is true, the inflated row is added to
     * root.
     */
    @Deprecated
    @NonNull
    public static NotificationBriefItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.notification_brief_item_view, root,
                        attachToRoot, component);
    }

    /**
     * Inflates without a parent and does not attach the row anywhere.
     */
    @NonNull
    public static NotificationBriefItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With root null and attachToRoot false, the row takes no layout params from a container.
     */
    @Deprecated
    @NonNull
    public static NotificationBriefItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_brief_item_view,
                null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from notification_brief_item_view.
     */
    public static NotificationBriefItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBriefItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class for the view.
        return (NotificationBriefItemViewBinding) ViewDataBinding
                .bind(component, view, R.layout.notification_brief_item_view);
    }

    /**
     * Implementations must store the value in mCategory for getCategory to return it.
     */
    public abstract void setCategory(@Nullable String category);

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setHl(@Nullable String hl);

    @Nullable
    public String getHl() {
        return mHl;
    }

    public abstract void setImgUrl(@Nullable String imgUrl);

    /**
     * Returns null until an image URL has been set.
     */
    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }
}
