/*
 * Declares the view fields and two bindable values for the view_story_related_company layout: an
 * item count and a listener for the NseBseCompoundButtonNew group. It also provides static helpers
 * that inflate the layout or attach to an existing view. Every inflate and bind overload ends in
 * the ViewDataBinding helpers with R.layout.view_story_related_company, and the overloads without
 * a component pass DataBindingUtil's default one. Getters read the protected fields directly,
 * while the setters are abstract, so a subclass stores the value, marks it dirty and schedules a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;

public abstract class ViewStoryRelatedCompanyBinding extends ViewDataBinding {

    /**
     * View references resolved once when the binding is built and fixed for its whole life.
     */
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final RelativeLayout rlRelatedCompaniesParent;
    @NonNull
    public final RecyclerView rvSensexNifty;
    @NonNull
    public final MontserratBoldTextView tvRelatedCompaniesHeader;
    @NonNull
    public final NseBseCompoundButtonNew tvRelatedCompaniesNseBseGroup;
    /**
     * The count behind the container's visibility: in the implementation below, zero or less hides
     * rlRelatedCompaniesParent.
     */
    @Bindable
    protected int mItemSize;
    @Bindable
    protected NseBseCompoundButtonNew.OnSelectionChangedListener mSelectionListener;

    /**
     * Receives views already located in the inflated layout, and passes _localFieldCount unchanged
     * to ViewDataBinding.
     */
    public ViewStoryRelatedCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerContainer, RelativeLayout rlRelatedCompaniesParent, RecyclerView rvSensexNifty, MontserratBoldTextView tvRelatedCompaniesHeader, NseBseCompoundButtonNew tvRelatedCompaniesNseBseGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.rlRelatedCompaniesParent = rlRelatedCompaniesParent;
        this.rvSensexNifty = rvSensexNifty;
        this.tvRelatedCompaniesHeader = tvRelatedCompaniesHeader;
        this.tvRelatedCompaniesNseBseGroup = tvRelatedCompaniesNseBseGroup;
    }

    /**
     * Uses the component from DataBindingUtil so that any adapters it supplies apply to
     * this layout.
     */
    public static ViewStoryRelatedCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStoryRelatedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStoryRelatedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters when attachToRoot is false; the caller must then
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewStoryRelatedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout id, so the cast relies on
        // that id mapping to this class.
        return (ViewStoryRelatedCompanyBinding) inflateInternal(inflater, R.layout.view_story_related_company, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewStoryRelatedCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so no parent layout parameters apply and nothing is
        // attached.
        return (ViewStoryRelatedCompanyBinding) inflateInternal(inflater, R.layout.view_story_related_company, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewStoryRelatedCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout, or the cast to this binding type cannot hold.
        return (ViewStoryRelatedCompanyBinding) bind(bindingComponent, view, R.layout.view_story_related_company);
    }

    @Nullable
    public NseBseCompoundButtonNew.OnSelectionChangedListener getSelectionListener() {
        return mSelectionListener;
    }

    /**
     * Abstract so the subclass can flag the change and request a rebind; null is permitted by the
     * annotation.
     */
    public abstract void setSelectionListener(@Nullable NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener);

    public int getItemSize() {
        return mItemSize;
    }

    /**
     * Abstract for the same reason; the subclass turns this value into the container's visibility.
     */
    public abstract void setItemSize(int itemSize);
}
