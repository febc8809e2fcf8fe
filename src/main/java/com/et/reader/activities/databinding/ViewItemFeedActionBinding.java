/*
 * Declares the binding contract for the feed item action row, which holds a date text view, a
 * bookmark icon and a share icon. Callers push a date string, two click listeners and two nullable
 * visibility flags through the abstract setters. A subclass decides how each change reaches the
 * views, while the getters here only return the last stored value. The static inflate and bind
 * methods cast the library's result for layout view_item_feed_action, so the binding created for
 * that layout must extend this type.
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

/**
 * Abstract, so an instance comes only from a subclass, normally through the static inflate or bind
 * methods below.
 */
public abstract class ViewItemFeedActionBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once in the constructor, so a caller can keep them for
     * the binding's whole lifetime.
     */
    @NonNull
    public final AppCompatImageView feedBookmark;

    @NonNull
    public final MontserratMediumTextView feedDate;

    @NonNull
    public final AppCompatImageView feedShare;

    /**
     * Bindable fields are protected so subclass setters can store into them; the getters read them
     * without any lock.
     */
    @Bindable
    protected String mNewsDate;

    @Bindable
    protected Interfaces.OnSaveArticleListener mSaveArticleListener;

    @Bindable
    protected Interfaces.OnShareArticleListener mShareArticleListener;

    /**
     * Boxed Boolean, so null is a legal value distinct from false; how null maps to visibility is
     * left to the subclass.
     */
    @Bindable
    protected Boolean mShowBookmarkIcon;

    @Bindable
    protected Boolean mShowShareIcon;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches; the three views arrive already located in the inflated layout.
     */
    public ViewItemFeedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView feedBookmark, MontserratMediumTextView feedDate, AppCompatImageView feedShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedBookmark = feedBookmark;
        this.feedDate = feedDate;
        this.feedShare = feedShare;
    }

    /**
     * Abstract so the subclass can mark the date as changed and schedule a rebind, not just store
     * it.
     */
    public abstract void setNewsDate(@Nullable String NewsDate);

    @Nullable
    public String getNewsDate() {
        return mNewsDate;
    }

    public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener);

    @Nullable
    public Interfaces.OnSaveArticleListener getSaveArticleListener() {
        return mSaveArticleListener;
    }

    public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener);

    @Nullable
    public Interfaces.OnShareArticleListener getShareArticleListener() {
        return mShareArticleListener;
    }

    public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

    @Nullable
    public Boolean getShowBookmarkIcon() {
        return mShowBookmarkIcon;
    }

    public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);

    @Nullable
    public Boolean getShowShareIcon() {
        return mShowShareIcon;
    }

    /**
     * Applies all action-bar values at once; a null item clears them.
     */
    public void setItemAction(@Nullable unnamed.ActionData itemAction) {
        // Each line tests itemAction on its own, so a null item resets all five values to null
        // instead of throwing.
        setNewsDate(itemAction != null ? itemAction.newsDate : null);
        setSaveArticleListener(itemAction != null ? itemAction.saveArticleListener : null);
        setShareArticleListener(itemAction != null ? itemAction.shareArticleListener : null);
        setShowBookmarkIcon(itemAction != null ? itemAction.showBookmarkIcon : null);
        setShowShareIcon(itemAction != null ? itemAction.showShareIcon : null);
    }

    /**
     * Passes the shared default component from DataBindingUtil, so every inflate and bind
     * path resolves binding adapters the same way.
     */
    @NonNull
    public static ViewItemFeedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated overload delegates here; component may be null.
     */
    @Deprecated
    @NonNull
    public static ViewItemFeedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding the library builds for this layout id extends this class;
        // otherwise it throws ClassCastException.
        return ((ViewItemFeedActionBinding)inflateInternal(inflater, R.layout.view_item_feed_action, root, attachToRoot, component));
    }

    @NonNull
    public static ViewItemFeedActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemFeedActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a root that is not added to any ViewGroup and
        // has no parent layout params.
        return ((ViewItemFeedActionBinding)inflateInternal(inflater, R.layout.view_item_feed_action, null, false, component));
    }

    /**
     * For a view already inflated from view_item_feed_action; returns the binding for that view
     * using the default component.
     */
    public static ViewItemFeedActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemFeedActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Same cast as inflate, tied to the same layout id.
        return ((ViewItemFeedActionBinding)ViewDataBinding.bind(component, view, R.layout.view_item_feed_action));
    }
}
