/*
 * Exposes the Lottie animation view of item_view_tts_article_show as a typed field, with static
 * bind and inflate entry points. Each shortcut without a component argument fetches the default
 * component from DataBindingUtil and delegates to its deprecated overload. That overload passes
 * the layout id to ViewDataBinding, which creates the concrete subclass, and the result is cast
 * back to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemViewTtsArticleShowBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView playerAnimationView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0. The view is stored exactly as given.
     */
    public ItemViewTtsArticleShowBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView playerAnimationView) {
        super(bindingComponent, root, localFieldCount);
        this.playerAnimationView = playerAnimationView;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil instead of requiring
     * callers to pass one.
     */
    public static ItemViewTtsArticleShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewTtsArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewTtsArticleShowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists and was inflated from item_view_tts_article_show,
        // rather than inflating a new one.
        return (ItemViewTtsArticleShowBinding) ViewDataBinding.bind(component, view, R.layout.item_view_tts_article_show);
    }

    @Deprecated
    @NonNull
    public static ItemViewTtsArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true; otherwise root only supplies
        // layout parameters, and the caller still owns placing the view.
        return (ItemViewTtsArticleShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_tts_article_show, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewTtsArticleShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewTtsArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemViewTtsArticleShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_tts_article_show, null, false, component);
    }
}
