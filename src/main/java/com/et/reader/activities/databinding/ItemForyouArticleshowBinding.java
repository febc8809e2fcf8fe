/*
 * Declares the binding for the item_foryou_articleshow layout. It exposes public handles to the
 * title, the action text, the action icon, the follow-topic row and the divider. It also holds
 * four bindable values: a display name and last-item, selected and topic-followed flags. Callers
 * get an instance through inflate or bind, which pass the layout resource to ViewDataBinding and
 * return the concrete binding. They then push values through the abstract setters and read them
 * back through the getters, which return the protected fields those setters write.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * The view fields are final and fixed at construction, while the bindable fields start null and
 * change only through the setters.
 */
public abstract class ItemForyouArticleshowBinding extends ViewDataBinding {

    @NonNull
    public final View div;

    @NonNull
    public final AppCompatImageView ivAction;

    @NonNull
    public final LinearLayout rlFollowTopic;

    @NonNull
    public final MontserratSemiBoldTextView tvAction;

    @NonNull
    public final MontserratSemiBoldTextView tvTitle;

    /**
     * Text the concrete binding shows in tvTitle; it is null until setDisplayName runs.
     */
    @Bindable
    protected String mDisplayName;

    @Bindable
    protected Boolean mIsLastItem;

    @Bindable
    protected Boolean mIsSelected;

    @Bindable
    protected Boolean mIsTopicFollowed;

    /**
     * The concrete binding passes the views it found in the inflated layout. _localFieldCount is
     * the number of observable fields it tracks, which is zero in the subclass shown here.
     */
    public ItemForyouArticleshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View div, AppCompatImageView ivAction, LinearLayout rlFollowTopic,
                                        MontserratSemiBoldTextView tvAction,
                                        MontserratSemiBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.ivAction = ivAction;
        this.rlFollowTopic = rlFollowTopic;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    /**
     * Subclasses store the value, and may schedule a rebind so the views pick it up.
     */
    public abstract void setDisplayName(@Nullable String DisplayName);


    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    public abstract void setIsLastItem(@Nullable Boolean IsLastItem);


    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }

    public abstract void setIsSelected(@Nullable Boolean IsSelected);


    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setIsTopicFollowed(@Nullable Boolean IsTopicFollowed);


    @Nullable
    public Boolean getIsTopicFollowed() {
        return mIsTopicFollowed;
    }

    /**
     * Uses the default binding component from DataBindingUtil. The overloads that take a
     * component let a caller pass its own.
     */
    @NonNull
    public static ItemForyouArticleshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    @NonNull
    public static ItemForyouArticleshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemForyouArticleshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is always item_foryou_articleshow, and the component is handed to
        // ViewDataBinding unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_foryou_articleshow, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemForyouArticleshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_foryou_articleshow, root, attachToRoot, component);
    }

    /**
     * Binds to a view already inflated from item_foryou_articleshow, using the default component.
     */
    public static ItemForyouArticleshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForyouArticleshowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view has to come from
        // this layout.
        return (ItemForyouArticleshowBinding) bind(component, view, R.layout.item_foryou_articleshow);
    }
}
