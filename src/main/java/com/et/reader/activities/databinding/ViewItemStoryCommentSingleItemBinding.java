/*
 * Declares the typed handle for the single story-comment row: seven view references fixed at
 * construction, two bindable variables (the comment item and a show flag), and static factories
 * that either inflate R.layout.view_item_story_comment_single_item or bind a root already inflated
 * from it. Callers get an instance through inflate or bind, then assign the variables through the
 * abstract setters, which the concrete subclass implements to mark the row for rebinding. The
 * getters only read back the values last assigned.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.models.CommentListModel;
import com.et.reader.util.MontserratRegularReadMoreTextView;

public abstract class ViewItemStoryCommentSingleItemBinding extends ViewDataBinding {
    /**
     * Each view is resolved once when the binding is built and the fields are final, so holders
     * can keep these references for as long as they keep the binding.
     */
    @NonNull
    public final View commentDivider;
    @NonNull
    public final MontserratRegularReadMoreTextView commentText;
    @NonNull
    public final MontserratRegularTextView commentTime;
    @NonNull
    public final MontserratRegularTextView commentUserDetails;
    @NonNull
    public final CircularImageViewNew commentUserIv;
    @NonNull
    public final MontserratSemiBoldTextView commentUserName;
    @NonNull
    public final LinearLayout layoutCommentContent;
    /**
     * Both bindable fields start as null and stay null until a setter assigns them.
     */
    @Bindable
    protected CommentListModel.CommentListItem mCommentListItem;
    @Bindable
    protected Boolean mShow;

    /**
     * Stores the view references the subclass has already located; _localFieldCount is passed to
     * ViewDataBinding unchanged, and the shown subclass supplies 0.
     */
    public ViewItemStoryCommentSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View commentDivider, MontserratRegularReadMoreTextView commentText, MontserratRegularTextView commentTime, MontserratRegularTextView commentUserDetails, CircularImageViewNew commentUserIv, MontserratSemiBoldTextView commentUserName, LinearLayout layoutCommentContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentDivider = commentDivider;
        this.commentText = commentText;
        this.commentTime = commentTime;
        this.commentUserDetails = commentUserDetails;
        this.commentUserIv = commentUserIv;
        this.commentUserName = commentUserName;
        this.layoutCommentContent = layoutCommentContent;
    }

    /**
     * Uses the default component from DataBindingUtil. The view is expected to be the
     * root inflated from view_item_story_comment_single_item.
     */
    public static ViewItemStoryCommentSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryCommentSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component; when attachToRoot is
        // true the inflated view is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryCommentSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching binding; the cast assumes
        // view really is the root of that layout.
        return (ViewItemStoryCommentSingleItemBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_comment_single_item);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryCommentSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemStoryCommentSingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_comment_single_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryCommentSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryCommentSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemStoryCommentSingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_comment_single_item, null, false, component);
    }

    /**
     * The shown implementation stores the item and schedules a rebind rather than writing the
     * views at once; a null item is accepted and clears the item-driven views on the next pass.
     */
    public abstract void setCommentListItem(@Nullable CommentListModel.CommentListItem commentListItem);

    public abstract void setShow(@Nullable Boolean show);

    /**
     * Returns the stored reference as it was last assigned, without copying it.
     */
    @Nullable
    public CommentListModel.CommentListItem getCommentListItem() {
        return this.mCommentListItem;
    }

    @Nullable
    public Boolean getShow() {
        return this.mShow;
    }
}
