/*
 * Declares the typed handle for the layout view_item_story_content_signin: three view references
 * fixed at construction, five bindable variables holding three texts, a click listener and an
 * analytics object, and static factories that inflate the layout or bind an existing root. Callers
 * create it through inflate or bind and then feed values through the abstract setters, which the
 * concrete subclass implements by marking views dirty. The getters return the values last set; the
 * fields start as null.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryContentSigninBinding extends ViewDataBinding {
    /**
     * Only three views are exposed here; the two text views that show the sign-in strings are held
     * privately by the subclass.
     */
    @NonNull
    public final LinearLayout blockStoryContainer;
    @NonNull
    public final TextView blurUp;
    @Bindable
    protected String mBlockedStoryContent;
    /**
     * The listener and the analytics object are not displayed by any view; the shown subclass
     * reads both only when the view bound to signInText is clicked.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected GaModel mGaObj;
    @Bindable
    protected String mSignInText;
    @Bindable
    protected String mSignInToReadText;
    @NonNull
    public final FaustinaRegularTextView tvContent;

    /**
     * Stores the views located by the subclass; _localFieldCount is passed through to
     * ViewDataBinding, and the shown subclass supplies 0.
     */
    public ViewItemStoryContentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blockStoryContainer2, TextView blurUp2, FaustinaRegularTextView tvContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockStoryContainer = blockStoryContainer2;
        this.blurUp = blurUp2;
        this.tvContent = tvContent2;
    }

    public static ViewItemStoryContentSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryContentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryContentSigninBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching binding; the cast assumes
        // view is the root of that layout.
        return (ViewItemStoryContentSigninBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_content_signin);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryContentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added;
        // with true the view is added to root.
        return (ViewItemStoryContentSigninBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_content_signin, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryContentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryContentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given parent-derived layout
        // parameters; the caller must add it to a container.
        return (ViewItemStoryContentSigninBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_content_signin, null, false, component);
    }

    public abstract void setBlockedStoryContent(@Nullable String blockedStoryContent);

    /**
     * The shown implementation reads the listener at click time, so replacing it takes effect on
     * the next click without any view refresh.
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener storyItemClickListener);

    public abstract void setGaObj(@Nullable GaModel gaModel);

    public abstract void setSignInText(@Nullable String signInText);

    public abstract void setSignInToReadText(@Nullable String signInToReadText);

    /**
     * Getters return the stored references unchanged and do not trigger a rebind.
     */
    @Nullable
    public String getBlockedStoryContent() {
        return this.mBlockedStoryContent;
    }

    @Nullable
    public StoryItemClickListener getClickListener() {
        return this.mClickListener;
    }

    @Nullable
    public GaModel getGaObj() {
        return this.mGaObj;
    }

    @Nullable
    public String getSignInText() {
        return this.mSignInText;
    }

    @Nullable
    public String getSignInToReadText() {
        return this.mSignInToReadText;
    }
}
