/*
 * Concrete header binding. It maps the root LinearLayout, the header text and the included row,
 * and forwards the search item and item listener to the nested SearchNewsItemViewBinding, so the
 * row is driven through this binding's variables. Dirty bits are 0x1 for a child change, 0x2
 * header, 0x4 item, 0x8 tab type, 0x10 item listener, 0x20 header listener, 0x40 tab listener and
 * 0x80 full invalidation. executeBindings updates only the views whose bits are set and then runs
 * the child's pending bindings. Header clicks go through mCallback6 to the header listener, which
 * receives the tab change listener.
 */
package com.et.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import com.et.search.BR;
import com.et.search.R;

public class SearchPrimeItemHeaderBindingImpl extends SearchPrimeItemHeaderBinding implements com.et.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the mapBindings count. The include sits under root index 0 and puts the
        // child binding in slot 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"search_news_item_view"},
            new int[] {2},
            new int[] {R.layout.search_news_item_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public SearchPrimeItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds the root LinearLayout at 0, tvHead at 1 and the child binding
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchPrimeItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the child binding, which is the case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.et.search.databinding.SearchNewsItemViewBinding) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        // Links the child to this binding so its rebinding is carried out by this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.itemView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.et.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Invalidates both levels, so the header and the nested row are fully rebound.
        itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending for this binding.
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (BR.searchItem == variableId) {
            setSearchItem((com.et.search.model.pojo.BasicItem) variable);
        }
        else if (BR.tabType == variableId) {
            setTabType((java.lang.String) variable);
        }
        else if (BR.searchItemclickListener == variableId) {
            setSearchItemclickListener((com.et.search.ItemClickListener) variable);
        }
        else if (BR.headerItemclickListener == variableId) {
            setHeaderItemclickListener((com.et.search.view.HeaderItemClickListener) variable);
        }
        else if (BR.tabChangeListener == variableId) {
            setTabChangeListener((com.et.search.view.OnTabChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setSearchItem(@Nullable com.et.search.model.pojo.BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }
    public void setTabType(@Nullable java.lang.String TabType) {
        this.mTabType = TabType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabType);
        super.requestRebind();
    }
    public void setSearchItemclickListener(@Nullable com.et.search.ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchItemclickListener);
        super.requestRebind();
    }
    public void setHeaderItemclickListener(@Nullable com.et.search.view.HeaderItemClickListener HeaderItemclickListener) {
        this.mHeaderItemclickListener = HeaderItemclickListener;
        synchronized(this) {
            // Neither 0x20 nor 0x40 appears in any mask in executeBindings, because both listeners
            // are read at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerItemclickListener);
        super.requestRebind();
    }
    public void setTabChangeListener(@Nullable com.et.search.view.OnTabChangeListener TabChangeListener) {
        this.mTabChangeListener = TabChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tabChangeListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child binding as well.
        itemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemView((com.et.search.databinding.SearchNewsItemViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemView(com.et.search.databinding.SearchNewsItemViewBinding ItemView, int fieldId) {
        // Only a BR._all change sets 0x1. Other field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        android.graphics.drawable.Drawable tvHeadAndroidDrawableArrowRightBlack = null;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        java.lang.String tabType = mTabType;
        com.et.search.ItemClickListener searchItemclickListener = mSearchItemclickListener;
        boolean tabTypeJavaLangStringAll = false;

        // 0x88 covers a tab-type change or a full invalidation.
        if ((dirtyFlags & 0x88L) != 0) {



                // A null tabType leaves the flag false, so no arrow is drawn.
                if (tabType != null) {
                    // read tabType.equals("all")
                    tabTypeJavaLangStringAll = tabType.equals("all");
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(tabTypeJavaLangStringAll) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tabType.equals("all") ? @drawable/arrow_right_black : null
                tvHeadAndroidDrawableArrowRightBlack = ((tabTypeJavaLangStringAll) ? (AppCompatResources.getDrawable(this.tvHead.getContext(), R.drawable.arrow_right_black)) : (null));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The child's setter marks its own dirty bit, and executeBindingsOn at the end applies
            // it in the same pass.
            this.itemView.setSearchItem(searchItem);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.itemView.setSearchItemclickListener(searchItemclickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, header);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvHead, tvHeadAndroidDrawableArrowRightBlack);
        }
        // Only a full invalidation attaches the header click listener, which is enough because
        // mCallback6 never changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvHead.setOnClickListener(mCallback6);
        }
        // Runs last so the child sees the item and listener forwarded just above.
        executeBindingsOn(itemView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest values apply without a rebind.
        com.et.search.view.HeaderItemClickListener headerItemclickListener = mHeaderItemclickListener;
        com.et.search.view.OnTabChangeListener tabChangeListener = mTabChangeListener;
        // headerItemclickListener != null
        boolean headerItemclickListenerJavaLangObjectNull = false;




        headerItemclickListenerJavaLangObjectNull = (headerItemclickListener) != (null);
        // With no header listener set, the click is ignored.
        if (headerItemclickListenerJavaLangObjectNull) {



            // The tab change listener is passed along and may be null.
            headerItemclickListener.onClick(callbackArg_0, tabChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
