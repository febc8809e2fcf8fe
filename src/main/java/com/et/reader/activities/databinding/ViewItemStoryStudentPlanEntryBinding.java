package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryStudentPlanEntryBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView header;

    @NonNull
    public final AppCompatImageView image;

    @Bindable
    protected String mHeaderText;

    @Bindable
    protected String mSubHeaderText;

    @Bindable
    protected String mImageUrl;

    /**
     * The views are assigned once here. The subclass casts them out of its mapped bindings array
     * before calling this constructor.
     */
    public ViewItemStoryStudentPlanEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView header, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.image = image;
    }

    /**
     * Implemented by the generated subclass, which decides whether setting a value schedules a
     * rebind.
     */
    public abstract void setHeaderText(@Nullable String headerText);

    @Nullable
    public String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setSubHeaderText(@Nullable String subHeaderText);

    @Nullable
    public String getSubHeaderText() {
        return mSubHeaderText;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root ViewGroup holding the current view.
     * @param attachToRoot Is the current view attached to the parent layout.
     */

    @NonNull
    public static ViewItemStoryStudentPlanEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, matching the
        // deprecated overload called with that component.
        return inflate(inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());

    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     */

    @NonNull
    public static ViewItemStoryStudentPlanEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and the caller must
        // attach the view.
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of a view_item_story_student_plan_entry inflation.
     */
    public static ViewItemStoryStudentPlanEntryBinding bind(@NonNull View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root ViewGroup holding the current view.
     * @param attachToRoot Is the current view attached to the parent layout.
     * @param component Generated BindingComponent by data binding
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static ViewItemStoryStudentPlanEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object component) {
        // The cast relies on this layout resolving to this binding type.
        return (ViewItemStoryStudentPlanEntryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_story_student_plan_entry,
                root,
                attachToRoot,
                component);

    }

    /**
     * This method returns the inflated view with the given details.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param component Generated BindingComponent by data binding
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead
     */

    @NonNull
    @Deprecated
    public static ViewItemStoryStudentPlanEntryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (ViewItemStoryStudentPlanEntryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_item_story_student_plan_entry,
                null,
                false,
                component);
    }

    /**
     * This method returns the binding for the given view.
     *
     * @param view View inflated using the context of the current view.
     * @param component Generated BindingComponent by data binding
     *
     * @deprecated use {@link #bind(View)} instead
     */
    @Deprecated
    public static ViewItemStoryStudentPlanEntryBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        return (ViewItemStoryStudentPlanEntryBinding)ViewDataBinding.bind(component,
                view,
                R.layout.view_item_story_student_plan_entry);
    }

}
