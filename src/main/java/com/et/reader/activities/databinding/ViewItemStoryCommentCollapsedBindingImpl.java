/*
 * Keeps the collapsed comment row in step with its four bindable values. Each setter stores its
 * value, raises one bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits in one step and updates only the views tied to them. The comment count picks
 * which of the two text views is shown and feeds the count text, the divider flag toggles three
 * plain views, and the listener and GaModel are read only when a tap arrives. Both click callbacks
 * lead to the same viewAllComments call.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemStoryCommentCollapsedBindingImpl extends ViewItemStoryCommentCollapsedBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so the bindings array holds just the six views
        // the constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views at indices 3 to 5 exist in this class only so their visibility can follow
     * showFooterDivider.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Source id 1 is set on commentsCountBrief and id 2 on addComment; both ids reach the same
     * listener call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ViewItemStoryCommentCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, the two text views and the three
        // dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryCommentCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is addComment and index 1 is commentsCountBrief, matching the parameter order of
        // the base constructor.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            );
        // Tags are cleared once each view has been captured into the bindings array.
        this.addComment.setTag(null);
        this.commentsCountBrief.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 lies inside both masks 0x11 and 0x18 and alone
                // enables the listener block, so this one bit refreshes every view and any pending
                // value bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, since invalidateAll
            // leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false so the caller can tell it was not consumed. A value of the wrong type
        // throws ClassCastException, and a null for the divider id fails when unboxed to boolean.
        if (683 == variableId) {
            setShowFooterDivider((boolean) variable);
        }
        else if (228 == variableId) {
            setGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (83 == variableId) {
            setCommentCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFooterDivider(boolean ShowFooterDivider) {
        // Bit 0x1 is the divider bit; several setter calls before the next pass merge into one
        // update because bits only accumulate. The lock keeps the bit from being lost while
        // executeBindings reads and clears the flags.
        this.mShowFooterDivider = ShowFooterDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(683);
        super.requestRebind();
    }
    @Override
    public void setGaObj(@Nullable com.et.reader.analytics.GaModel GaObj) {
        // Bit 0x2 is tested by no block in executeBindings: the GaModel is read fresh at tap time,
        // so no view needs refreshing.
        this.mGaObj = GaObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        // Bit 0x4 is also untested in executeBindings; taps read mClickListener at the moment of
        // the click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable Integer CommentCount) {
        // Bit 0x8 falls in mask 0x18, so only the count-dependent visibilities and text are
        // recomputed.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base constructor is 0, so no observable object is
        // watched and there is never a change to react to.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFooterDivider = mShowFooterDivider;
        java.lang.Integer commentCount = mCommentCount;
        int showFooterDividerViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCommentCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0View = false;
        int androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0Int8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x11 matches a divider change or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(showFooterDivider) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read showFooterDivider ? View.VISIBLE : View.GONE
                showFooterDividerViewVISIBLEViewGONE = ((showFooterDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 matches a count change or a full rebind, and safeUnbox turns a null count into
        // 0. Example: a count of 5 gives addComment GONE and commentsCountBrief VISIBLE, while 0
        // or null gives the reverse.
        if ((dirtyFlags & 0x18L) != 0) {

                // read ViewDataBinding.safeUnbox(commentCount)
                androidxDatabindingViewDataBindingSafeUnboxCommentCount = androidx.databinding.ViewDataBinding.safeUnbox(commentCount);
                // read ViewDataBinding.safeUnbox(commentCount) > 0
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0View = ((androidxDatabindingViewDataBindingSafeUnboxCommentCount) > (0)) ? true : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0View) {
                        dirtyFlags |= 0x140L;
                } else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // read (ViewDataBinding.safeUnbox(commentCount) > 0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0View) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (ViewDataBinding.safeUnbox(commentCount) > 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addComment.setOnClickListener(mCallback103);
            this.commentsCountBrief.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The two text views always receive opposite visibility values.
            this.addComment.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0Int8);
            this.commentsCountBrief.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCommentCountInt0ViewVISIBLEViewGONE);
            // The unboxed count, not the raw Integer, goes to the text adapter, so it receives 0
            // rather than null.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setCommentCountCollapse(this.commentsCountBrief, androidxDatabindingViewDataBindingSafeUnboxCommentCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The three dividers always share one visibility value.
            this.mboundView3.setVisibility(showFooterDividerViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showFooterDividerViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(showFooterDividerViewVISIBLEViewGONE);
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
        // them between the null check and the call. Id 1 comes from commentsCountBrief and id 2
        // from addComment; both open all comments with the current GaModel, which may be null,
        // while a null listener makes the tap a no-op and any other id does nothing.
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
