/*
 * Gives typed access to the views of the article rating item layout and holds its three bindable
 * inputs: a heading, a rating text and an integer state. Callers get an instance from one of the
 * inflate or bind factories, which all resolve to ViewDataBinding with
 * R.layout.view_article_rating_item. They then push values through the abstract setters, which the
 * implementation overrides to mark the changed input dirty and schedule a rebind. The getters only
 * read back the stored fields and never touch the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.RatingStarViewWithText;

public abstract class ViewArticleRatingItemBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from the views the implementation maps out of
     * the inflated layout, and stays final and non-null for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView chipsRecycler;
    @NonNull
    public final RatingStarViewWithText ratingView;
    @NonNull
    public final MontserratBoldTextView title;
    /**
     * Last value handed to setHeading; the implementation writes it into the title view on the
     * next binding pass, and null is allowed.
     */
    @Bindable
    protected String mHeading;
    /**
     * Last value passed to setRating, shown as text in a view of the layout on the next pass; null
     * is allowed.
     */
    @Bindable
    protected String mRating;
    /**
     * Decides which of the layout's views are visible; a null value is treated as 0 when bindings
     * run.
     */
    @Bindable
    protected Integer mState;

    /**
     * Only stores the three view references after the base class setup; the local field count
     * tells the base how many observable fields it tracks.
     */
    public ViewArticleRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chipsRecycler, RatingStarViewWithText ratingView, MontserratBoldTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsRecycler = chipsRecycler;
        this.ratingView = ratingView;
        this.title = title;
    }

    @NonNull
    public static ViewArticleRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so binding adapters are
        // resolved the same way as for every other binding that uses it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewArticleRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params reach the
        // root; the cast relies on this layout resource being bound to this binding type.
        return (ViewArticleRatingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_rating_item, null, false, component);
    }

    @NonNull
    public static ViewArticleRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater build layout params from it even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewArticleRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewArticleRatingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_rating_item, root, attachToRoot, component);
    }

    public static ViewArticleRatingItemBinding bind(@NonNull View view) {
        // Binds views already inflated from view_article_rating_item instead of inflating new
        // ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewArticleRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewArticleRatingItemBinding) ViewDataBinding.bind(component, view, R.layout.view_article_rating_item);
    }

    @Nullable
    public String getHeading() {
        // Returns the stored value, which can differ from what the views show until the pending
        // bindings run.
        return mHeading;
    }

    /**
     * Sets the variable value for {@code heading}.
     *
     * @param Heading The variable value.
     */
    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getRating() {
        return mRating;
    }

    /**
     * Sets the variable value for {@code rating}.
     *
     * @param Rating The variable value.
     */
    public abstract void setRating(@Nullable String Rating);

    @Nullable
    public Integer getState() {
        return mState;
    }

    /**
     * Sets the variable value for {@code state}.
     *
     * @param State The variable value.
     */
    public abstract void setState(@Nullable Integer State);

}
