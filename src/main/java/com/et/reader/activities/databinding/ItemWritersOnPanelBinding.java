/*
 * Declares the views and bindable string values of the panel-writer item layout: about, author
 * name, description, designation and image URL. It also provides static factories that inflate
 * that layout or attach to a view already inflated from it. The views are set once in the
 * constructor; each getter returns the field that the subclass's matching setter writes. Every
 * factory ends in ViewDataBinding with the item_writers_on_panel layout id and casts the result to
 * this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A subclass supplies the setters and executeBindings that turn these five values into view
 * content.
 */
public abstract class ItemWritersOnPanelBinding extends ViewDataBinding {

    @NonNull
    public final MontserratRegularTextView aboutTv;

    @NonNull
    public final MontserratBoldTextView authorNameTv;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MontserratRegularTextView descriptionTv;

    @NonNull
    public final MontserratMediumItalicTextView designationTv;

    /**
     * The three plain View fields are only exposed here; no bindable value in this class refers to
     * them.
     */
    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View rightDiv;

    @Bindable
    protected String mAbout;

    @Bindable
    protected String mAuthorName;

    @Bindable
    protected String mDescription;

    @Bindable
    protected String mDesignation;

    /**
     * The getter returns the last URL passed to setImgUrl, or null before any call.
     */
    @Bindable
    protected String mImgUrl;

    /**
     * The arguments arrive in the order the subclass pulls them from its mapped view array;
     * _localFieldCount counts the observable fields it watches.
     */
    public ItemWritersOnPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratRegularTextView aboutTv, MontserratBoldTextView authorNameTv, MaterialCardView cardView, MontserratRegularTextView descriptionTv, MontserratMediumItalicTextView designationTv, View div1, View div2, ImageView imageView, View rightDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTv = aboutTv;
        this.authorNameTv = authorNameTv;
        this.cardView = cardView;
        this.descriptionTv = descriptionTv;
        this.designationTv = designationTv;
        this.div1 = div1;
        this.div2 = div2;
        this.imageView = imageView;
        this.rightDiv = rightDiv;
    }

    /**
     * A subclass must store the value in mAbout and schedule a rebind; setting the field alone
     * would not update aboutTv.
     */
    public abstract void setAbout(@Nullable String About);

    @Nullable
    public String getAbout() {
        return mAbout;
    }

    public abstract void setAuthorName(@Nullable String AuthorName);

    @Nullable
    public String getAuthorName() {
        return mAuthorName;
    }

    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setDesignation(@Nullable String Designation);

    @Nullable
    public String getDesignation() {
        return mDesignation;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    @NonNull
    public static ItemWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return (ItemWritersOnPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_writers_on_panel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWritersOnPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no container layout parameters.
        return (ItemWritersOnPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_writers_on_panel, null, false, component);
    }

    public static ItemWritersOnPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWritersOnPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_writers_on_panel layout for the cast result to
        // match it.
        return (ItemWritersOnPanelBinding)ViewDataBinding.bind(component, view, R.layout.item_writers_on_panel);
    }
}
