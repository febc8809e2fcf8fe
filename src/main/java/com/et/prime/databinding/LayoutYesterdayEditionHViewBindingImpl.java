/*
 * Shows an edition's name and date, fills a WrapContentHeightViewPager with the news list through
 * HomeViewBindingAdapter.loadItems, and routes taps on the left and right arrow images to an
 * ArrowClickListener. The setters for item, gaEventCategory, item1 and the arrow listener each set
 * one dirty bit and request a rebind. executeBindings then uses bit masks to refresh only the
 * views that depend on the changed values. Arrow taps go to _internalCallbackOnClick, which reads
 * the fields at tap time, so a listener or edition set after binding still takes effect.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Edition;
import com.et.prime.view.fragment.homepage.ArrowClickListener;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.List;

public class LayoutYesterdayEditionHViewBindingImpl extends LayoutYesterdayEditionHViewBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 6 and 7, after the six bound
        // views in slots 0 to 5; mapBindings is told there are 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.lay, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.et.prime.view.widget.ArialCustomTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;

    public LayoutYesterdayEditionHViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutYesterdayEditionHViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 header text, 2 date text, 3 pager, 4 left arrow, 5 right arrow,
        // 6 title row, 7 container. The casts must match the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.et.prime.view.fragment.homepage.WrapContentHeightViewPager) bindings[3]
            , (com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView) bindings[1]
            );
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.ArialCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.primeHomeViewpager.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full rebind, and every mask in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((List<com.et.prime.model.pojo.News>) variable);
        }
        else if (BR.gaEventCategory == variableId) {
            setGaEventCategory((com.et.prime.PrimeGaConstants) variable);
        }
        else if (BR.item1 == variableId) {
            setItem1((Edition) variable);
        }
        else if (BR.leftArrowClickListner == variableId) {
            setLeftArrowClickListner((ArrowClickListener) variable);
        }
        else if (BR.editionName == variableId) {
            setEditionName((String) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((ListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(java.util.List<com.et.prime.model.pojo.News> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setGaEventCategory(com.et.prime.PrimeGaConstants GaEventCategory) {
        this.mGaEventCategory = GaEventCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gaEventCategory);
        super.requestRebind();
    }
    @Override
    public void setItem1(Edition Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item1);
        super.requestRebind();
    }
    @Override
    public void setLeftArrowClickListner(ArrowClickListener LeftArrowClickListner) {
        this.mLeftArrowClickListner = LeftArrowClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.leftArrowClickListner);
        super.requestRebind();
    }
    @Override
    public void setEditionName(String editionName) {
        this.mEditionName = editionName;
    }
    @Override
    public void setListItemClickListener(ListItemClickListener ListItemClickListener) {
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
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.et.prime.model.pojo.News> item = mItem;
        com.et.prime.model.pojo.Edition item1 = mItem1;
        ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;
        String editionNameName = null;
        String editionNameEditionDate = null;

        // 0x44 covers an item1 change or a full rebind; when item1 is null both strings stay null,
        // and the texts are set to null.
        if ((dirtyFlags & 0x44L) != 0) {

            if (item1 != null) {
                // read item1.editionName
                editionNameName = item1.getEditionName();
                // read item1.editionDate
                editionNameEditionDate = item1.getEditionDate();
            }
        }
        // Click listeners are attached only on a full rebind, because the callbacks read their
        // fields when tapped.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivLeft.setOnClickListener(mCallback26);
            this.ivRight.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editionNameEditionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, editionNameName);
        }
        // 0x41 covers an item change or a full rebind; for example setItem1 alone leaves 0x4,
        // which updates the texts above but skips reloading the pager.
        if ((dirtyFlags & 0x41L) != 0) {
            com.et.prime.view.fragment.homepage.HomeViewBindingAdapter.loadItems(this.primeHomeViewpager, item, this.ivLeft, this.ivRight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // leftArrowClickListner != null
        boolean leftArrowClickListnerJavaLangObjectNull = false;
        // gaEventCategory
        com.et.prime.PrimeGaConstants gaEventCategory = mGaEventCategory;
        // item1
        Edition item1 = mItem1;
        // leftArrowClickListner
        ArrowClickListener leftArrowClickListner = mLeftArrowClickListner;

        // A tap does nothing unless both the arrow listener and item1 are set, and any other
        // sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // leftArrowClickListner != null
                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                // leftArrowClickListner != null && item1 != null
                boolean leftArrowClickListnerJavaLangObjectNullItem1JavaLangObjectNull = false;
                leftArrowClickListnerJavaLangObjectNullItem1JavaLangObjectNull = ((leftArrowClickListnerJavaLangObjectNull) && (item1 != null));
                if (leftArrowClickListnerJavaLangObjectNullItem1JavaLangObjectNull) {

                    String editionName = item1.getEditionName();
                    // The left case hands over the right arrow image and the right case the left
                    // one, together with the pager, a fixed label and the edition name.
                    leftArrowClickListner.onLeftArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivRight, "prime home", editionName);
                }
                break;
            }
            case 2: {
                // leftArrowClickListner != null
                leftArrowClickListnerJavaLangObjectNull = (leftArrowClickListner) != (null);
                // leftArrowClickListner != null && item1 != null
                boolean leftArrowClickListnerJavaLangObjectNullItem1JavaLangObjectNull = false;
                leftArrowClickListnerJavaLangObjectNullItem1JavaLangObjectNull = ((leftArrowClickListnerJavaLangObjectNull) && (item1 != null));
                if (leftArrowClickListnerJavaLangObjectNullItem1JavaLangObjectNull) {

                    String editionName = item1.getEditionName();
                    leftArrowClickListner.onRightArrowClick(callbackArg_0, this.primeHomeViewpager, this.ivLeft, "prime home", editionName);
                }
                break;
            }
        }
    }
    // dirty flag: one bit per changed variable, 0x40L when everything must be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
