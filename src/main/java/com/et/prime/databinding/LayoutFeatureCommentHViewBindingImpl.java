/*
 * Binds the horizontal comments strip: it loads the comment list into the view pager together with
 * both arrow images, and wires the arrows to click callbacks. Setters that affect the screen set a
 * bit in mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock and
 * runs only the branches whose masks they hit. Arrow clicks return through
 * _internalCallbackOnClick, keyed by source id, and read the listener and event action at click
 * time. The feed and the item click listener are only stored.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeGaConstants;
import com.et.prime.model.feed.CommentsFeed;
import com.et.prime.model.pojo.Comment;
import com.et.prime.view.fragment.homepage.ArrowClickListener;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

public class LayoutFeatureCommentHViewBindingImpl extends LayoutFeatureCommentHViewBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header and divider are located by resource id and placed in slots 4 and 5 of the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.prime.R.id.tv_header, 4);
        sViewsWithIds.put(com.et.prime.R.id.divider, 5);
    }
    /**
     * Bits: 0x1 list, 0x2 event category, 0x4 event action, 0x10 arrow listener, 0x40 full
     * refresh. No setter in this class sets 0x8 or 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;

    public LayoutFeatureCommentHViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 view pager, 2 left arrow, 3 right arrow, 4 header, 5
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFeatureCommentHViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.et.prime.view.fragment.homepage.WrapContentHeightViewPager) bindings[1]
            , (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[4]
            );
        // Only the views found by tag have their tags cleared; header and divider were found by
        // id.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeHomeViewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the masks of both branches in
                // executeBindings include.
                mDirtyFlags = 0x40L;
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

    /**
     * Returns true for any of the six declared variable ids, including those whose setters only
     * store the value.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.util.List<com.et.prime.model.pojo.Comment>) variable);
        }
        else if (BR.gaEventCategory == variableId) {
            setGaEventCategory((com.et.prime.PrimeGaConstants) variable);
        }
        else if (BR.gaEventAction == variableId) {
            setGaEventAction((java.lang.String) variable);
        }
        else if (BR.item1 == variableId) {
            setItem1((com.et.prime.model.feed.CommentsFeed) variable);
        }
        else if (BR.leftArrowClickListner == variableId) {
            setLeftArrowClickListner((com.et.prime.view.fragment.homepage.ArrowClickListener) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((com.et.prime.view.fragment.homepage.ListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(java.util.List<Comment> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setGaEventCategory(PrimeGaConstants GaEventCategory) {
        this.mGaEventCategory = GaEventCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gaEventCategory);
        super.requestRebind();
    }
    @Override
    public void setGaEventAction(String GaEventAction) {
        this.mGaEventAction = GaEventAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gaEventAction);
        super.requestRebind();
    }
    /**
     * Only stores the feed: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    @Override
    public void setItem1(CommentsFeed Item1) {
        this.mItem1 = Item1;
    }
    @Override
    public void setLeftArrowClickListner(ArrowClickListener LeftArrowClickListner) {
        this.mLeftArrowClickListner = LeftArrowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftArrowClickListner);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(ListItemClickListener ListItemClickListener) {
        // Also only stored; nothing in this class reads it back except the inherited getter.
        this.mListItemClickListener = ListItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        java.util.List<com.et.prime.model.pojo.Comment> item = mItem;
        // gaEventAction
        java.lang.String gaEventAction = mGaEventAction;
        // leftArrowClickListner
        com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mCallback24);
            this.ivRight.setOnClickListener(mCallback25);
        }
        // 0x41 covers a new list (0x1) or a full refresh (0x40). For example, after
        // setGaEventAction alone the flags are 0x4, so 0x4 & 0x41 and 0x4 & 0x40 are both 0;
        // neither branch runs and the pager keeps its content.
        if ((dirtyFlags & 0x41L) != 0) {
            com.et.prime.view.fragment.homepage.HomeViewBindingAdapter.loadItem(this.primeHomeViewpager, item, this.ivLeft, this.ivRight);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The right-arrow click calls onRightArrowClick with the pager, the opposite arrow
            // ivLeft, the fixed label and the current event action. A null listener makes the
            // click do nothing.
            case 2: {
                // localize variables for thread safety
                // leftArrowClickListner
                com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
                // leftArrowClickListner != null
                boolean leftArrowClickListnerJavaLangObjectNull = false;
                // gaEventCategory
                com.et.prime.PrimeGaConstants gaEventCategory = mGaEventCategory;
                // gaEventAction
                java.lang.String gaEventAction = mGaEventAction;



                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {



                    leftArrowClickListner.onRightArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivLeft, "prime home", gaEventAction);
                }
                break;
            }
            // The left-arrow click mirrors case 2, passing ivRight and calling onLeftArrowClick.
            case 1: {
                // localize variables for thread safety
                // leftArrowClickListner
                com.et.prime.view.fragment.homepage.ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
                // leftArrowClickListner != null
                boolean leftArrowClickListnerJavaLangObjectNull = false;
                // gaEventCategory
                com.et.prime.PrimeGaConstants gaEventCategory = mGaEventCategory;
                // gaEventAction
                java.lang.String gaEventAction = mGaEventAction;



                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                if (leftArrowClickListnerJavaLangObjectNull) {



                    leftArrowClickListner.onLeftArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivRight, "prime home", gaEventAction);
                }
                break;
            }
        }
    }
}
