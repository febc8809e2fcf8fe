/*
 * Concrete binding for the comment row. The constructor maps the inflated hierarchy into eight
 * slots, wires the typed view fields and calls invalidateAll so the first pass refreshes every
 * view. Each setter records a dirty bit under the object lock, fires notifyPropertyChanged and
 * requests a rebind. executeBindings later snapshots and clears the bits, derives values from the
 * comment item and the show flag, and writes only the views whose bits are set. No observable
 * fields are tracked, so changes made inside a CommentListItem reach the views only after
 * setCommentListItem is called again.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.models.CommentListModel;
import com.et.reader.util.MontserratRegularReadMoreTextView;

public class ViewItemStoryCommentSingleItemBindingImpl extends ViewItemStoryCommentSingleItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; they take slots 6 and 7 after the bound views
     * in slots 0 to 5, for eight slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_comment_content, 6);
        sViewsWithIds.put(R.id.comment_user_details, 7);
    }

    public ViewItemStoryCommentSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryCommentSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is the root, 1 the avatar, 2 the time, 3 the
        // user name, 4 the comment text and 5 the divider, while slots 6 and 7 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[5], (MontserratRegularReadMoreTextView) bindings[4], (MontserratRegularTextView) bindings[2], (MontserratRegularTextView) bindings[7], (CircularImageViewNew) bindings[1], (MontserratSemiBoldTextView) bindings[3], (LinearLayout) bindings[6]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.commentDivider.setTag((Object) null);
        this.commentText.setTag((Object) null);
        this.commentTime.setTag((Object) null);
        this.commentUserIv.setTag((Object) null);
        this.commentUserName.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    // Dirty bits: 1 = commentListItem, 2 = show, 4 = full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int show;
        String commentUser;
        String commentUrl;
        long commentTimeStamp;
        String commentText2;
        // Reads and resets the bits together, so a setter running during this pass leaves its bit
        // set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentListModel.CommentListItem mCommentListItem2 = this.mCommentListItem;
        Boolean mShow = this.mShow;
        // Mask 5 is the item bit or the full-rebind bit. With a null item the views are still
        // written on such a pass, but with null strings and 0 as the time.
        if ((dirtyFlags & 5) == 0 || mCommentListItem2 == null) {
            commentUser = null;
            commentUrl = null;
            commentTimeStamp = 0;
            commentText2 = null;
        } else {
            commentUser = mCommentListItem2.getProfile();
            String commentUrl2 = mCommentListItem2.cT;
            long commentTimeStamp2 = mCommentListItem2.aDT;
            commentText2 = mCommentListItem2.fLN;
            // The values swap here: the profile value becomes the avatar image URL, cT becomes the
            // comment text, fLN the user name, and aDT the number given to setCommentCount for the
            // time view.
            commentUrl = commentUser;
            commentUser = commentUrl2;
            commentTimeStamp = commentTimeStamp2;
        }
        long showDirty = 6 & dirtyFlags;
        show = 0;
        if (showDirty != 0) {
            // safeUnbox turns a null flag into false, so a flag that was never set hides the
            // divider.
            boolean showBool = ViewDataBinding.safeUnbox(mShow);
            if (showDirty != 0) {
                dirtyFlags |= showBool ? 16 : 8;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: setShow(true) yields 0 and shows the
            // divider, while setShow(false) or null yields 8 and removes it from the layout.
            show = showBool ? 0 : 8;
        }
        // Mask 6 is the show bit or the full-rebind bit; after setCommentListItem alone the
        // snapshot is 1, so 6 & 1 is 0 and the divider keeps its current visibility.
        if ((6 & dirtyFlags) != 0) {
            this.commentDivider.setVisibility(show);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setSlideCaption(this.commentText, commentUser);
            TextBindingAdapter.setCommentCount(this.commentTime, commentTimeStamp);
            ImageDataBindingAdapter.loadCircularImageViewWithUrl(this.commentUserIv, commentUrl);
            TextBindingAdapter.setPreComputedText(this.commentUserName, commentText2, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by invalidateAll, counts as pending
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; because 4 falls inside both masks 5 and
            // 6, the next pass refreshes every bound view anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false to tell the caller the variable does not belong to this layout.
        if (84 == variableId) {
            setCommentListItem((CommentListModel.CommentListItem) variable);
        } else if (649 != variableId) {
            return false;
        } else {
            setShow((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setCommentListItem(@Nullable CommentListModel.CommentListItem CommentListItem) {
        // The field is assigned before the bit is set and the rebind requested, so the scheduled
        // pass reads the new item.
        this.mCommentListItem = CommentListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable fields (it passes a local
        // field count of 0), so there is no field change to react to.
        return false;
    }
}
