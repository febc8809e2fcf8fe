/*
 * Binds one contributor-comment row: a Comment fills a featured label, the news title and image,
 * the commenter's picture, name, role and text, and a nested likes layout that receives the
 * comment, its likes and its id. A messageConfig map supplies the posted-on label. Setters store a
 * value, OR a dirty bit under the instance lock and request a rebind. executeBindings takes the
 * bits, updates only the matching views, forwards listeners to the nested binding and then runs
 * that binding's own pass. Two click callbacks read the current fields at tap time and call their
 * listeners when those are set.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.Comment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.RepliesClickListener;
import com.et.prime.view.listAdapters.CommentsAdapter;

import java.util.HashMap;

/**
 * Acts as the Listener for both click callbacks, which _internalCallbackOnClick tells apart by
 * source id.
 */
public class PListItemAuthorContributorCommentsBindingImpl extends PListItemAuthorContributorCommentsBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the number of binding slots. The view at index 1 (mboundView1) includes
        // layout_comment_likes_contribution, and that layout's binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_comment_likes_contribution"},
            new int[] {12},
            new int[] {R.layout.layout_comment_likes_contribution});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Binding of the included likes layout. This class passes on its invalidation and lifecycle
     * owner and runs its bind pass.
     */
    private final LayoutCommentLikesContributionBinding mboundView11;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView2;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView3;
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView4;
    private final com.et.prime.view.widget.RoundedImageView mboundView5;
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView6;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView7;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView8;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mAuthorClickCallback;
    private final android.view.View.OnClickListener mHideRepliesCallback;

    public PListItemAuthorContributorCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots: 0 to 9 hold this layout's own views, 10 and 11 hold the two
        // public views, and 12 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PListItemAuthorContributorCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 becomes commentWriteReplyParent and slot 11 becomes tvHideReply, following the
        // order of the base constructor's parameters. No observable fields are tracked, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.commentWriteReplyParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutCommentLikesContributionBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.prime.view.widget.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.prime.view.widget.PrimeCircularImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHideReply.setTag(null);
        setRootTag(root);
        // listeners
        mAuthorClickCallback = new OnClickListener(this, 1);
        mHideRepliesCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask tested in
                // executeBindings. The nested binding is invalidated too, so a full refresh
                // reaches its views as well.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle as this row.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding count as pending here, because this binding runs
        // the included binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.repliesClickListener == variableId) {
            setRepliesClickListener((RepliesClickListener) variable);
        }
        else if (BR.comment == variableId) {
            setComment((Comment) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((ListItemClickListener) variable);
        }
        else if (BR.showHideRepliesListener == variableId) {
            setShowHideRepliesListener((CommentsAdapter.ShowHideRepliesListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((CommentClickListener) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepliesClickListener(RepliesClickListener RepliesClickListener) {
        this.mRepliesClickListener = RepliesClickListener;
        synchronized(this) {
            // The bits are 0x1 for the replies listener, 0x2 for the comment, 0x4 for the item
            // listener, 0x8 for the show/hide listener, 0x10 for the click listener and 0x20 for
            // messageConfig.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repliesClickListener);
        super.requestRebind();
    }
    @Override
    public void setComment(Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, because this listener is read only when
            // the news title is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setShowHideRepliesListener(CommentsAdapter.ShowHideRepliesListener ShowHideRepliesListener) {
        this.mShowHideRepliesListener = ShowHideRepliesListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showHideRepliesListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(CommentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass rather than being lost. Example: setMessageConfig
        // alone leaves 0x20, which matches only the two 0x60 blocks, so only mboundView3's text is
        // rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.RepliesClickListener repliesClickListener = mRepliesClickListener;
        com.et.prime.model.pojo.Comment comment = mComment;
        java.lang.Integer commentIsFeatured = null;
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener showHideRepliesListener = mShowHideRepliesListener;
        com.et.prime.view.fragment.listener.CommentClickListener clickListener = mClickListener;
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
        java.lang.String messageConfigCommentsPostedOn = null;
        java.lang.String commentIsFeatured1FEATUREDTvCommentFeaturedText1GONE1VISIBLE = null;
        java.lang.String commentName = null;
        java.lang.String commentComment = null;
        java.lang.String commentNewsImageType = null;
        java.lang.String commentImageType = null;
        java.lang.String commentCompany = null;
        java.lang.String commentDesignation = null;
        java.lang.String commentNewsImage = null;
        int commentIsFeatured1ViewVISIBLEViewGONE = 0;
        java.lang.String commentNewsTitle = null;
        com.et.prime.model.pojo.Likes commentLikes = null;
        java.lang.Integer commentId = null;
        java.lang.String commentProfilePicture = null;
        boolean commentIsFeatured1 = false;

        // A null comment leaves every value read here null, so the views get null text and null
        // image sources, and the nested binding gets a null comment, likes and id.
        if ((dirtyFlags & 0x42L) != 0) {


            if (comment != null) {
                // read comment.name
                commentName = comment.getName();
                // read comment.comment
                commentComment = comment.getComment();
                // read comment.newsImageType
                commentNewsImageType = comment.getNewsImageType();
                // read comment.imageType
                commentImageType = comment.getImageType();
                // read comment.company
                commentCompany = comment.getCompany();
                // read comment.isFeatured
                commentIsFeatured = comment.getIsFeatured();
                // read comment.designation
                commentDesignation = comment.getDesignation();
                // read comment.newsImage
                commentNewsImage = comment.getNewsImage();
                // read comment.newsTitle
                commentNewsTitle = comment.getNewsTitle();
                // read comment.profilePicture
                commentProfilePicture = comment.getProfilePicture();
                // read comment.likes
                commentLikes = comment.getLikes();
                // read comment.id
                commentId = comment.getId();
            }


            // read (comment.isFeatured) == (1)
            commentIsFeatured1 = (ViewDataBinding.safeUnbox(commentIsFeatured)) == (1);
            if((dirtyFlags & 0x42L) != 0) {
                if(commentIsFeatured1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (comment.isFeatured) == (1) ? "FEATURED" : ""
                commentIsFeatured1FEATUREDTvCommentFeaturedText1GONE1VISIBLE = ((commentIsFeatured1) ? ("FEATURED") : (""));
                // read (comment.isFeatured) == (1) ? View.VISIBLE : View.GONE
                commentIsFeatured1ViewVISIBLEViewGONE = ((commentIsFeatured1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The posted-on label is the "comments_posted_on" entry of messageConfig. A null map or a
        // missing key leaves it null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (messageConfig != null) {
                    // read messageConfig["comments_posted_on"]
                    messageConfigCommentsPostedOn = messageConfig.get("comments_posted_on");
                }
        }
        // Pushes the comment's values into the views and the nested binding. The nested binding's
        // own pass runs at the end of this method.
        if ((dirtyFlags & 0x42L) != 0) {

            com.et.prime.view.dataBindingAdapters.CommentsBinding.bindAuthorReplies(this.commentWriteReplyParent, comment);
            this.mboundView11.setComment(comment);
            this.mboundView11.setLikes(commentLikes);
            this.mboundView11.setCommentId(commentId);
            // Example: an isFeatured of 1 gives the text "FEATURED" with VISIBLE. A value of 0, or
            // null (which safeUnbox turns into 0), gives an empty string with GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentIsFeatured1FEATUREDTvCommentFeaturedText1GONE1VISIBLE);
            this.mboundView2.setVisibility(commentIsFeatured1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentNewsTitle);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.mboundView5, commentNewsImage, commentNewsImageType);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView6, commentProfilePicture, commentImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentName);
            // Designation and company go into a single text view through the app's own
            // TextViewBindingAdapter, not the androidx adapter used for the other texts.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView8, commentDesignation, commentCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, commentComment);
        }
        // Each listener is forwarded to the nested binding only when its own bit or the
        // full-refresh bit is set, as in masks 0x48, 0x41 and 0x50.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView11.setShowHideRepliesListener(showHideRepliesListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView11.setRepliesClickListener(repliesClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageConfigCommentsPostedOn);
        }
        // Runs only on a full refresh: both callbacks are final fields and the drawable is a fixed
        // resource, so one assignment lasts.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mAuthorClickCallback);
            // The arrow drawable goes in the third of the four drawable arguments, and the other
            // three are null.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCompoundDrawableCompat(this.tvHideReply, null, null, ViewDataBinding.getDrawableFromResource(this.tvHideReply, R.drawable.ic_hide_replies_up_arrow), null);
            this.tvHideReply.setOnClickListener(mHideRepliesCallback);
        }
        // Runs the nested binding's pass last, after all its variables were set above, so it shows
        // this pass's values right away.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case, and nothing happens.
        switch(sourceId) {
            case 2: {
                com.et.prime.view.fragment.listener.RepliesClickListener repliesClickListener = mRepliesClickListener;
                com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener showHideRepliesListener = mShowHideRepliesListener;
                // repliesClickListener != null
                boolean repliesClickListenerJavaLangObjectNull = false;



                // With no replies listener, the tap is dropped. The show/hide listener is passed
                // as it is and may be null.
                repliesClickListenerJavaLangObjectNull = (repliesClickListener) != (null);
                if (repliesClickListenerJavaLangObjectNull) {

                    repliesClickListener.onHideRepliesClick(showHideRepliesListener);
                }
                break;
            }
            case 1: {
                com.et.prime.model.pojo.Comment comment = mComment;
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
                // listItemClickListener != null
                boolean listItemClickListenerJavaLangObjectNull = false;
                // listItemClickListener != null && comment != null
                boolean listItemClickListenerJavaLangObjectNullCommentJavaLangObjectNull = false;



                // Both the listener and the comment must be set, or the tap is dropped.
                // comment.getNews() is passed exactly as it is returned.
                listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
                listItemClickListenerJavaLangObjectNullCommentJavaLangObjectNull = (listItemClickListenerJavaLangObjectNull) && ((comment) != (null));
                if (listItemClickListenerJavaLangObjectNullCommentJavaLangObjectNull) {




                    listItemClickListener.onSingleNewsItemClick(callbackArg_0, comment.getNews());
                }
                break;
            }
        }
    }
}
