/*
 * Exposes the views and bindable variables of the fragment_my_preferences layout to the screen
 * that lists the user's preferences. Six view references are fixed once at construction. Nine
 * @Bindable fields hold what the layout reads: a click listener, the toolbar flags, the progress
 * and error switches, a request code, the fragment and a list of Screen items. Setters are
 * abstract so a concrete binding can mark what changed and schedule a rebind, while the getters
 * just return the stored fields. Callers get an instance through the static inflate or bind
 * factories, and every one of them resolves to the same layout resource.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.fragments.MyPreferencesSettingsFragment;
import com.et.reader.manager.OBDCManager;
import com.et.reader.models.datacollection.Screen;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public abstract class FragmentMyPreferencesBinding extends ViewDataBinding {

    /**
     * These view fields are final and non-null, so a caller can use the card, list container,
     * progress bar, scroll view, edit label and error text right after inflation without null
     * checks.
     */
    @NonNull
    public final MaterialCardView cvMyPreferencesParent;

    @NonNull
    public final LinearLayout llParentScreenlist;

    @NonNull
    public final ProgressBar pbMyPreferences;

    @NonNull
    public final ScrollView svMyPreferences;

    @NonNull
    public final MontserratSemiBoldTextView tvEditPreferences;

    @NonNull
    public final MontserratRegularTextView tvErrorMessage;

    @Bindable
    protected OBDCManager.OnClickListener mClicklistener;
    @Bindable
    protected Boolean mHideToolbarNCross;
    @Bindable
    protected Boolean mIsEditDataCollection;
    @Bindable
    protected MyPreferencesSettingsFragment mMyPrefFragment;
    /**
     * Boxed Integer and Boolean fields may hold null, so any code that reads them must not unbox
     * them directly, or it will throw a NullPointerException.
     */
    @Bindable
    protected Integer mRequestCode;
    @Bindable
    protected Boolean mShowErrorView;
    @Bindable
    protected Boolean mShowProgress;
    @Bindable
    protected Boolean mShowToolbar;
    @Bindable
    protected List<Screen> mScreenList;

    /**
     * Hands the binding component, root view and field count to ViewDataBinding, then stores each
     * view exactly as passed, with no lookups of its own.
     */
    public FragmentMyPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cvMyPreferencesParent
        , LinearLayout llParentScreenlist
        , ProgressBar pbMyPreferences
        , ScrollView svMyPreferences
        , MontserratSemiBoldTextView tvEditPreferences
        , MontserratRegularTextView tvErrorMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMyPreferencesParent = cvMyPreferencesParent;
        this.llParentScreenlist = llParentScreenlist;
        this.pbMyPreferences = pbMyPreferences;
        this.svMyPreferences = svMyPreferences;
        this.tvEditPreferences = tvEditPreferences;
        this.tvErrorMessage = tvErrorMessage;
    }

    /**
     * The concrete binding records the listener, flags it dirty and requests a rebind. The
     * listener is read only when the edit label is clicked.
     */
    public abstract void setClicklistener(@Nullable OBDCManager.OnClickListener Clicklistener);

    @Nullable
    public OBDCManager.OnClickListener getClicklistener() {
        return mClicklistener;
    }

    public abstract void setHideToolbarNCross(@Nullable Boolean hideToolbarNCross);

    @Nullable
    public Boolean getHideToolbarNCross() {
        return mHideToolbarNCross;
    }

    public abstract void setIsEditDataCollection(@Nullable Boolean isEditDataCollection);

    @Nullable
    public Boolean getIsEditDataCollection() {
        return mIsEditDataCollection;
    }

    public abstract void setMyPrefFragment(@Nullable MyPreferencesSettingsFragment myPrefFragment);

    @Nullable
    public MyPreferencesSettingsFragment getMyPrefFragment() {
        return mMyPrefFragment;
    }

    public abstract void setRequestCode(@Nullable Integer requestCode);

    @Nullable
    public Integer getRequestCode() {
        return mRequestCode;
    }

    public abstract void setShowErrorView(@Nullable Boolean showErrorView);

    @Nullable
    public Boolean getShowErrorView() {
        return mShowErrorView;
    }

    public abstract void setShowProgress(@Nullable Boolean showProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public abstract void setShowToolbar(@Nullable Boolean showToolbar);

    @Nullable
    public Boolean getShowToolbar() {
        return mShowToolbar;
    }

    public abstract void setScreenList(@Nullable List<Screen> screenList);

    @Nullable
    public List<Screen> getScreenList() {
        return mScreenList;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or at the other deprecated overload. Both pass
     * R.layout.fragment_my_preferences to inflateInternal, so they return this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPreferencesBinding>inflateInternal(inflater, R.layout.fragment_my_preferences, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container's layout parameters are applied to the root view.
     */
    @NonNull
    public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPreferencesBinding>inflateInternal(inflater, R.layout.fragment_my_preferences, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_my_preferences, using the default
     * binding component.
     */
    public static FragmentMyPreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyPreferencesBinding)bind(component, view, R.layout.fragment_my_preferences);
    }
}
