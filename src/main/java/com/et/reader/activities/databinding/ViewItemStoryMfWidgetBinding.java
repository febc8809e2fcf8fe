/*
 * Declares the binding for the mutual fund widget layout. It exposes six views as final fields and
 * holds four bindable variables: a click listener, a scheme object, a selected return period and a
 * record count. The getters read those fields directly, and the abstract setters are left to the
 * subclass, which marks them dirty and schedules a rebind. The inflate and bind overloads all lead
 * to inflateInternal or the base bind with this layout's resource id. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryMfWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadMoreMfIv;

    @NonNull
    public final MontserratBoldTextView loadMoreMfTv;

    @NonNull
    public final LinearLayout mfContainer;

    @NonNull
    public final LinearLayout mfContextualParent;

    @NonNull
    public final Spinner mfContextualSpinner;

    @NonNull
    public final LinearLayout mfLoadMoreContainer;

    /**
     * The four variables below are written only through the subclass setters, which are what
     * trigger a rebind; assigning a field directly would not refresh the views.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;

    @Bindable
    protected MutualFundSchemesObject mMutualFundSchemesObject;

    @Bindable
    protected String mSelectedReturnPeriod;

    /**
     * An Integer so that it can be null. The subclass unboxes null to 0, which hides the
     * contextual parent and the load-more row.
     */
    @Bindable
    protected Integer mTotalRecords;

    /**
     * The views come from the subclass, already cast from its bindings array.
     */
    public ViewItemStoryMfWidgetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView loadMoreMfIv, MontserratBoldTextView loadMoreMfTv,
            LinearLayout mfContainer, LinearLayout mfContextualParent, Spinner mfContextualSpinner,
            LinearLayout mfLoadMoreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreMfIv = loadMoreMfIv;
        this.loadMoreMfTv = loadMoreMfTv;
        this.mfContainer = mfContainer;
        this.mfContextualParent = mfContextualParent;
        this.mfContextualSpinner = mfContextualSpinner;
        this.mfLoadMoreContainer = mfLoadMoreContainer;
    }

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public MutualFundSchemesObject getMutualFundSchemesObject() {
        return mMutualFundSchemesObject;
    }

    @Nullable
    public String getSelectedReturnPeriod() {
        return mSelectedReturnPeriod;
    }

    @Nullable
    public Integer getTotalRecords() {
        return mTotalRecords;
    }

    /**
     * Each implementation stores its value, sets its own dirty bit and requests a rebind, so calls
     * can come in any order before the next frame.
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    public abstract void setMutualFundSchemesObject(@Nullable MutualFundSchemesObject mutualFundSchemesObject);

    public abstract void setSelectedReturnPeriod(@Nullable String selectedReturnPeriod);

    public abstract void setTotalRecords(@Nullable Integer totalRecords);

    /**
     * Overloads without a component argument use DataBindingUtil's default component. The
     * deprecated overloads take the component explicitly.
     */
    @NonNull
    public static ViewItemStoryMfWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryMfWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ViewItemStoryMfWidgetBinding>inflateInternal(inflater, R.layout.view_item_story_mf_widget, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryMfWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryMfWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller places the returned root.
        return ViewDataBinding.<ViewItemStoryMfWidgetBinding>inflateInternal(inflater, R.layout.view_item_story_mf_widget, null, false, component);
    }

    public static ViewItemStoryMfWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryMfWidgetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base bind result, so the view must be this layout's root.
        return (ViewItemStoryMfWidgetBinding)bind(component, view, R.layout.view_item_story_mf_widget);
    }
}
