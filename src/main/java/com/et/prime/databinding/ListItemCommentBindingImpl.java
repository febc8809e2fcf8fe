/*
 * Binds a comment card: the news title, news image, commenter picture, name, designation with
 * company, and the comment text. Only the Comment variable exists, with bit 0x1, while bit 0x2
 * requests a full rebind. executeBindings reads all eight strings from the comment in one step and
 * then pushes them to the views through the text and image adapters. There are no click callbacks.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;

public class ListItemCommentBindingImpl extends ListItemCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final com.et.prime.view.widget.MerriWBoldCustomTextView mboundView1;
    private final com.et.prime.view.widget.RoundedImageView mboundView2;
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView3;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView4;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView5;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView6;

    // one bit per bound variable, plus one that requests a full rebind
    private long mDirtyFlags = -1L;

    public ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, one for each tagged view, from the card root at 0 to the comment text at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.PrimeCircularImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the shared 0x3 mask match, so the first executeBindings fills
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.comment == variableId) {
            setComment((com.et.prime.model.pojo.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(com.et.prime.model.pojo.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 is the only variable bit, and it is covered by the 0x3 mask, so a new
            // comment always refreshes all seven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps any bit set during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.et.prime.model.pojo.Comment comment = mComment;
        java.lang.String commentDesignation = null;
        java.lang.String commentName = null;
        java.lang.String commentCompany = null;
        java.lang.String commentNewsImage = null;
        java.lang.String commentNewsTitle = null;
        java.lang.String commentProfilePicture = null;
        java.lang.String commentComment = null;
        java.lang.String commentImageType = null;

        // 0x3 is 0x1 or 0x2. Both a new comment and a full rebind reach this branch, and nothing
        // else can.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the comment is null, all eight strings stay null and are still passed on,
                // so every view is set with null values.
                if (comment != null) {
                    // read comment.designation
                    commentDesignation = comment.getDesignation();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.company
                    commentCompany = comment.getCompany();
                    // read comment.newsImage
                    commentNewsImage = comment.getNewsImage();
                    // read comment.newsTitle
                    commentNewsTitle = comment.getNewsTitle();
                    // read comment.profilePicture
                    commentProfilePicture = comment.getProfilePicture();
                    // read comment.comment
                    commentComment = comment.getComment();
                    // read comment.imageType
                    commentImageType = comment.getImageType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentNewsTitle);
            // imageType is passed to both image loads, so the news image and the profile picture
            // are loaded with the same type value.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.mboundView2, commentNewsImage, commentImageType);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView3, commentProfilePicture, commentImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentName);
            // Designation and company are given together so that one text view can show both.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView5, commentDesignation, commentCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentComment);
        }
    }
}
