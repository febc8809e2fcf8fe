/*
 * Declares the binding for the home_menu_section_item layout, with one bindable SectionItem as its
 * only variable. It exposes the container, icon and title views as final fields. Each static bind
 * or inflate overload passes DataBindingUtil's default component, or the one given, to
 * ViewDataBinding's bind or inflateInternal with this layout's id. setSection is abstract, so a
 * concrete subclass decides which parts of the SectionItem reach the views.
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
import com.et.reader.models.SectionItem;

public abstract class HomeMenuSectionItemBinding extends ViewDataBinding {

    /**
     * Backing field returned by getSection; nothing in this class assigns it.
     */
    @Bindable
    protected SectionItem mSection;

    @NonNull
    public final ConstraintLayout homeMenuContainer;
    @NonNull
    public final AppCompatImageView homeMenuIcon;
    @NonNull
    public final MontserratMediumTextView homeMenuTitle;

    /**
     * Uses DataBindingUtil's default component for the bound expressions.
     */
    public static HomeMenuSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's bind result for the section item layout to this binding type.
        return (HomeMenuSectionItemBinding)bind(component, view, R.layout.home_menu_section_item);
    }

    @Deprecated
    @NonNull
    public static HomeMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return (HomeMenuSectionItemBinding)inflateInternal(inflater, R.layout.home_menu_section_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static HomeMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is detached and has
        // to be added by the caller.
        return (HomeMenuSectionItemBinding)inflateInternal(inflater, R.layout.home_menu_section_item, null, false, component);
    }

    /**
     * Receives the three views already found in the inflated layout; localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    public HomeMenuSectionItemBinding(Object component, View root, int localFieldCount,

            ConstraintLayout homeMenuContainer,
                AppCompatImageView homeMenuIcon,
         MontserratMediumTextView homeMenuTitle) {
        super(component, root, localFieldCount);
        this.homeMenuContainer = homeMenuContainer;
        this.homeMenuIcon = homeMenuIcon;
        this.homeMenuTitle = homeMenuTitle;
    }

    /**
     * The concrete class decides which parts of the SectionItem reach the container, icon and
     * title.
     */
    public abstract void setSection(@Nullable SectionItem section);
    @Nullable
    public SectionItem getSection() {
        return mSection;
    }
}
