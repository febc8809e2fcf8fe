/*
 * Declares the binding for the home_menu_item_view layout. It holds four bindable values (two icon
 * strings, a name and a show-new flag) and exposes the container, icon and title views as final
 * fields. The static bind and inflate overloads pass DataBindingUtil's default component, or the
 * one given, to ViewDataBinding's bind or inflateInternal with this layout's id. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeMenuItemViewBinding extends ViewDataBinding {

    /**
     * mIcon and mIconDark are kept as strings, not drawables; the subclass hands both to one icon
     * helper together.
     */
    @Bindable
    protected String mIcon;
    @Bindable
    protected String mIconDark;
    @Bindable
    protected String mName;
    @Bindable
    protected Boolean mShowNew;

    @NonNull
    public final ConstraintLayout homeMenuContainer;
    @NonNull
    public final AppCompatImageView homeMenuIcon;
    @NonNull
    public final MontserratMediumTextView homeMenuTitle;

    /**
     * Uses DataBindingUtil's default component for the bound expressions.
     */
    public static HomeMenuItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for the menu item layout to this type; a view from another
        // layout would not produce this binding.
        return (HomeMenuItemViewBinding)bind(component, view, R.layout.home_menu_item_view);
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return (HomeMenuItemViewBinding)inflateInternal(inflater, R.layout.home_menu_item_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static HomeMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (HomeMenuItemViewBinding)inflateInternal(inflater, R.layout.home_menu_item_view, null, false, component);
    }

    /**
     * The views come in already found in the inflated layout; localFieldCount is the number of
     * observable fields that the subclass tracks.
     */
    public HomeMenuItemViewBinding(Object component, View root, int localFieldCount,

            ConstraintLayout homeMenuContainer,
                AppCompatImageView homeMenuIcon,
         MontserratMediumTextView homeMenuTitle) {
        super(component, root, localFieldCount);
        this.homeMenuContainer = homeMenuContainer;
        this.homeMenuIcon = homeMenuIcon;
        this.homeMenuTitle = homeMenuTitle;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the getters below
     * return the stored fields.
     */
    public abstract void setIcon(@Nullable String icon);
    public abstract void setIconDark(@Nullable String IconDark);
    public abstract void setName(@Nullable String name);
    public abstract void setShowNew(@Nullable Boolean ShowNew);
    @Nullable
    public String getIcon() {
        return mIcon;
    }
    @Nullable
    public String getIconDark() {
        return mIconDark;
    }
    @Nullable
    public String getName() {
        return mName;
    }
    @Nullable
    public Boolean getShowNew() {
        return mShowNew;
    }
}
