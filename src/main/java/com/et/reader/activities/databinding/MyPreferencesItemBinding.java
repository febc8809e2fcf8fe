/*
 * Abstract binding for the my_preferences_item layout, holding four bindable values: an answer, a
 * title, a question and a flag for showing the question. The getters read the protected fields
 * directly. The setters are left to the subclass, which stores the value, marks it dirty and
 * schedules a rebind. The static bind and inflate methods cast the binding that ViewDataBinding
 * builds for the layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MyPreferencesItemBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign these fields in its setters and read them in
     * executeBindings.
     */
    @Bindable
    protected String mAnswer;
    @Bindable
    protected String mEditShowTitle;
    @Bindable
    protected String mQuestion;
    /**
     * Boxed, so it can be null; the subclass unboxes null as false, which hides the whole row.
     */
    @Bindable
    protected Boolean mShowQuestion;

    public static MyPreferencesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPreferencesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPreferencesItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (MyPreferencesItemBinding) ViewDataBinding.bind(obj, view, R.layout.my_preferences_item);
    }

    @Deprecated
    @NonNull
    public static MyPreferencesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MyPreferencesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_preferences_item, viewGroup, z, obj);
    }

    @NonNull
    public static MyPreferencesItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPreferencesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated without a parent and not attached.
        return (MyPreferencesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_preferences_item, null, false, obj);
    }

    /**
     * No view fields are declared here; every view of this layout is held privately by the
     * subclass.
     */
    public MyPreferencesItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public String getAnswer() {
        return this.mAnswer;
    }

    @Nullable
    public String getEditShowTitle() {
        return this.mEditShowTitle;
    }

    @Nullable
    public String getQuestion() {
        return this.mQuestion;
    }

    @Nullable
    public Boolean getShowQuestion() {
        // Returns the stored Boolean as it is, so an unset flag comes back as null, not false.
        return this.mShowQuestion;
    }

    public abstract void setAnswer(@Nullable String answer);

    public abstract void setEditShowTitle(@Nullable String editShowTitle);

    public abstract void setQuestion(@Nullable String question);

    public abstract void setShowQuestion(@Nullable Boolean showQuestion);
}
