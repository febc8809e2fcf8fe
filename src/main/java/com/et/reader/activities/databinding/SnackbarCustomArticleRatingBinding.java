/*
 * Declares the binding for the snackbar_custom_article_rating layout: a title, a close image, a
 * RatingStarViewWithText and a RecyclerView of chips. It also holds two bindable values, a heading
 * string and an integer state. Every static inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The subclass that comes back holds the views and uses the state to choose which of
 * the rating view and the chips list is visible. The getters return the last values set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.RatingStarViewWithText;

public abstract class SnackbarCustomArticleRatingBinding extends ViewDataBinding {


    /**
     * This binding sets no adapter or layout manager on the list, so the caller has to attach
     * them.
     */
    @NonNull
    public final RecyclerView chipsRecycler;

    /**
     * No listener is bound here, so clicks on the close image are handled by the caller.
     */
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RatingStarViewWithText ratingView;

    @NonNull
    public final MontserratBoldTextView title;

    /**
     * The text for title, written only through setHeading.
     */
    @Bindable
    protected String mHeading;

    /**
     * Chooses the visible child: 0 shows ratingView and 1 shows chipsRecycler. Any other non-null
     * value hides both, and null counts as 0.
     */
    @Bindable
    protected Integer mState;

    @NonNull
    public static SnackbarCustomArticleRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarCustomArticleRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SnackbarCustomArticleRatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_custom_article_rating, root, attachToRoot, component));
    }

    @NonNull
    public static SnackbarCustomArticleRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarCustomArticleRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return ((SnackbarCustomArticleRatingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snackbar_custom_article_rating, null, false, component));
    }

    public static SnackbarCustomArticleRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackbarCustomArticleRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated snackbar_custom_article_rating layout.
        return (SnackbarCustomArticleRatingBinding)bind(component, view, R.layout.snackbar_custom_article_rating);
    }

    /**
     * Receives views that the subclass has already found and cast, in the order chips, close,
     * rating, title.
     */
    public SnackbarCustomArticleRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chipsRecycler, AppCompatImageView closeImage, RatingStarViewWithText ratingView,
                                                 MontserratBoldTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsRecycler = chipsRecycler;
        this.closeImage = closeImage;
        this.ratingView = ratingView;
        this.title = title;
    }

    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getHeading() {
        return mHeading;
    }

    public abstract void setState(@Nullable Integer State);

    @Nullable
    public Integer getState() {
        return mState;
    }
}
