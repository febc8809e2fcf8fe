/*
 * Keeps the expanded comment block in step with its four bindable values. Setters store a value,
 * raise a bit in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * together and updates only the affected views. isZeroComments alone decides whether the count
 * text and the comment container show, while the count fills that text and reveals the see-all
 * link above three. The click listener and GaModel are read only when a tap arrives, and the add
 * and see-all taps both end in the same viewAllComments call.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemStoryCommentNewBindingImpl extends ViewItemStoryCommentNewBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so the bindings array holds just the five views
        // the constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Count text at index 1, filled from the comment count and hidden together with the container.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Id 1 is set on seeAllComment and id 2 on addComment; both lead to the same call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewItemStoryCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, the count text, the container,
        // seeAllComment and addComment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is addComment, 3 is seeAllComment and 2 is storyCommentContainer, matching the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags are cleared once each view has been captured.
        this.addComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.seeAllComment.setTag(null);
        this.storyCommentContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 lies in both masks 0x14 and 0x18 and alone
                // enables the listener block, so it covers every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches what the corresponding setter passes to notifyPropertyChanged, and
        // unknown ids return false. A value of the wrong type throws ClassCastException; null is
        // accepted for all four ids because every target is a reference type.
        if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (83 == variableId) {
            setCommentCount((Integer) variable);
        }
        else if (396 == variableId) {
            setIsZeroComments((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        // Bit 0x1 is tested by no block in executeBindings; taps read mGaObj when they happen.
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        // Bit 0x2 is likewise untested, because the listener is looked up at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable Integer CommentCount) {
        // Bit 0x4 falls in mask 0x14, which refreshes the count text and the see-all visibility.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsZeroComments(@Nullable Boolean IsZeroComments) {
        // Bit 0x8 falls in mask 0x18, which refreshes the visibility of the count text and the
        // container.
        this.mIsZeroComments = IsZeroComments;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is watched and nothing can report a
        // change.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer commentCount = mCommentCount;
        java.lang.Boolean isZeroComments = mIsZeroComments;
        int androidxDatabindingViewDataBindingSafeUnboxIsZeroCommentsViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommentCount3View = false;
        int androidxDatabindingViewDataBindingSafeUnboxCommentCount = 0;
        int commentCountViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsZeroComments = false;

        // Mask 0x14 matches a count change or a full rebind, and safeUnbox maps null to 0.
        // Example: a count of 4 makes seeAllComment VISIBLE, while 3 or null makes it GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(commentCount)
                androidxDatabindingViewDataBindingSafeUnboxCommentCount = androidx.databinding.ViewDataBinding.safeUnbox(commentCount);
                // read ViewDataBinding.safeUnbox(commentCount) > 3
                androidxDatabindingViewDataBindingSafeUnboxCommentCount3View = ((androidxDatabindingViewDataBindingSafeUnboxCommentCount) > (3)) ? true : false;
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCommentCount3View) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(commentCount) > 3 ? View.VISIBLE : View.GONE
                commentCountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCommentCount3View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 matches a flag change or a full rebind. safeUnbox maps null to false, so an
        // unset flag shows the section and only true hides it.
        if ((dirtyFlags & 0x18L) != 0) {

                // read ViewDataBinding.safeUnbox(isZeroComments)
                androidxDatabindingViewDataBindingSafeUnboxIsZeroComments = androidx.databinding.ViewDataBinding.safeUnbox(isZeroComments);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsZeroComments) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ViewDataBinding.safeUnbox(isZeroComments) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsZeroCommentsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsZeroComments) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addComment.setOnClickListener(mCallback26);
            this.seeAllComment.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The count text and the container always receive the same visibility value.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsZeroCommentsViewGONEViewVISIBLE);
            this.storyCommentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsZeroCommentsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The unboxed count goes to the adapter, so a null count arrives as 0; the text is set
            // even while the view is GONE.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setCommentCount(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxCommentCount);
            // seeAllComment ignores isZeroComments, and its visibility depends only on the count.
            this.seeAllComment.setVisibility(commentCountViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        // gaObj
        com.et.reader.analytics.GaModel gaObj = mGaObj;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener and GaModel were copied to locals above, so a concurrent setter cannot swap
        // them between the null check and the call. Id 1 comes from seeAllComment and id 2 from
        // addComment; both open all comments with the current GaModel, which may be null, while a
        // null listener makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // clickListener.viewAllComments(view, gaObj)
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.viewAllComments(callbackArg_0, gaObj);
                }
                break;
            }
            case 2: {
                // clickListener.viewAllComments(view, gaObj)
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.viewAllComments(callbackArg_0, gaObj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
