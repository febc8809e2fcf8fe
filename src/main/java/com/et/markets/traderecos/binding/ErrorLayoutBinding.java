/*
 * Binds the error-state layout by looking up four required child views under the given root and
 * keeping them in final fields. bind is the only way to build an instance, and getRoot returns the
 * same view that bind received.
 */
package com.et.markets.traderecos.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * View binding for the error state shown on the plan page: a container with an image, a title, a
 * description and a retry button. The included root itself is the container.
 */
public final class ErrorLayoutBinding implements ViewBinding {

    /**
     * Same object as errorContainer, since bind passes the cast root for both.
     */
    private final ViewGroup rootView;

    public final ViewGroup errorContainer;

    public final AppCompatImageView errorImage;

    public final AppCompatTextView errorTitle;

    public final AppCompatTextView errorDescription;

    public final AppCompatTextView retryButton;

    /**
     * Private, so every instance goes through the null checks in bind.
     */
    private ErrorLayoutBinding(ViewGroup rootView, ViewGroup errorContainer, AppCompatImageView errorImage,
            AppCompatTextView errorTitle, AppCompatTextView errorDescription, AppCompatTextView retryButton) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.retryButton = retryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every view is required; the first one missing is reported by its resource name.
     */
    public static ErrorLayoutBinding bind(View view) {
        // The root must be a ViewGroup; any other view fails this cast with ClassCastException
        // before any lookup runs.
        ViewGroup errorContainer = (ViewGroup) view;
        // id is updated before each lookup so that, when a lookup returns null, the message below
        // names the view that was missing.
        int id = R.id.error_image;
        AppCompatImageView errorImage = ViewBindings.findChildViewById(view, id);
        if (errorImage != null) {
            id = R.id.tv_error_title;
            AppCompatTextView errorTitle = ViewBindings.findChildViewById(view, id);
            if (errorTitle != null) {
                id = R.id.error_description;
                AppCompatTextView errorDescription = ViewBindings.findChildViewById(view, id);
                if (errorDescription != null) {
                    id = R.id.btn_retry;
                    AppCompatTextView retryButton = ViewBindings.findChildViewById(view, id);
                    if (retryButton != null) {
                        // Reached only when all four lookups found a view.
                        return new ErrorLayoutBinding(errorContainer, errorContainer, errorImage, errorTitle,
                                errorDescription, retryButton);
                    }
                }
            }
        }
        // Example: if tv_error_title is absent, id still holds R.id.tv_error_title, and its full
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
