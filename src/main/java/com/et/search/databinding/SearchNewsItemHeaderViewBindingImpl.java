/*
 * Concrete binding for a search result block made of a header line and one included item row. The
 * header text comes from mHeader, and a right arrow drawable appears on it only when mTabType
 * equals "all"; the item and its click listener are forwarded to the nested
 * SearchNewsItemViewBinding, which is invalidated, observed and executed together with this
 * binding. Setters set bits in mDirtyFlags under the lock and request a rebind; executeBindings
 * applies only the blocks whose masks match. A click on the header calls the
 * HeaderItemClickListener with the current OnTabChangeListener.
 */
package com.et.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import com.et.search.BR;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.generated.callback.OnClickListener;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.HeaderItemClickListener;
import com.et.search.view.OnTabChangeListener;

public class SearchNewsItemHeaderViewBindingImpl extends SearchNewsItemHeaderViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside view 0, the root LinearLayout, and its binding is stored at
        // index 2 of the three-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_news_item_view"},
            new int[] {2},
            new int[] {R.layout.search_news_item_view});
        // No view is located by id; all are found through binding tags or the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1 itemView, 0x2 header, 0x4 searchItem, 0x8 tabType,
    // 0x10 searchItemclickListener, 0x20 headerItemclickListener, 0x40 tabChangeListener,
    // 0x80 initial bind, 0x100/0x200 tabType is not / is "all"
    private long mDirtyFlags = -1L;

    public SearchNewsItemHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchNewsItemHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for itemView, which is what onFieldChange switches
        // on.
        super(bindingComponent, root, 1
                , (com.et.search.databinding.SearchNewsItemViewBinding) bindings[2]
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                );
        // The root is kept here because the base class has no field for it; its tag is cleared
        // like tvHead's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHead.setTag(null);
        // Registers itemView as a child so its changes reach onFieldChange.
        setContainedBinding(this.itemView);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the starting -1 with 0x80 and also invalidates the child, so the first pass
        // runs every block here and in the item row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included row counts as pending here, because this binding runs it
        // from executeBindings.
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids outside these six; a value of the wrong type fails the cast.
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

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setSearchItem(@Nullable BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    public void setTabType(@Nullable String TabType) {
        this.mTabType = TabType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tabType);
        super.requestRebind();
    }

    @Override
    public void setSearchItemclickListener(@Nullable ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchItemclickListener);
        super.requestRebind();
    }

    @Override
    public void setHeaderItemclickListener(@Nullable HeaderItemClickListener HeaderItemclickListener) {
        this.mHeaderItemclickListener = HeaderItemclickListener;
        synchronized(this) {
            // Bits 0x20 and 0x40 match no mask in executeBindings; both listeners are read only
            // when the header is clicked, so setting them updates no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerItemclickListener);
        super.requestRebind();
    }

    @Override
    public void setTabChangeListener(@Nullable OnTabChangeListener TabChangeListener) {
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
        // Passed to the child so the included row observes under the same lifecycle.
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
    private boolean onChangeItemView(SearchNewsItemViewBinding ItemView, int fieldId) {
        // Only an all-fields change from the child sets 0x1 and asks for a rebind; the child's
        // pending work then runs through executeBindingsOn.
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
            // Taken and cleared under the lock so a setter racing with this pass re-flags for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        java.lang.String tabType = mTabType;
        com.et.search.ItemClickListener searchItemclickListener = mSearchItemclickListener;
        android.graphics.drawable.Drawable tabTypeAllTvHeadAndroidContextContextTvHeadContextGetResourcesGetDrawableDrawableVectorDrawableForPreLollipopRDrawableArrowRightBlack = null;

        // Runs when tabType changed (0x8) or on the initial pass (0x80).
        if ((dirtyFlags & 0x88L) != 0) {



                    boolean tabTypeAll=false;
                // A null tabType counts as not "all"; equals is case sensitive, so "All" also gets
                // no arrow.
                if (tabType != null) {
                    // read tabType.equals("all")
                    tabTypeAll = tabType.equals("all");
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(tabTypeAll) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read tabType.equals("all") ? @drawable/arrow_right_black : null
                tabTypeAllTvHeadAndroidContextContextTvHeadContextGetResourcesGetDrawableDrawableVectorDrawableForPreLollipopRDrawableArrowRightBlack = ((tabTypeAll) ? (AppCompatResources.getDrawable(tvHead.getContext(), R.drawable.arrow_right_black)) : (null));
        }
        // Example: setSearchItem sets 0x4, which matches 0x84, so only this forward and the
        // child's own pass run; the header text and arrow stay as they were.
        if ((dirtyFlags & 0x84L) != 0) {

                this.itemView.setSearchItem(searchItem);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                this.itemView.setSearchItemclickListener(searchItemclickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, header);
        }
        // A null drawable clears the right-hand drawable, so switching tabType from "all" to
        // "news" removes the arrow.
        if ((dirtyFlags & 0x88L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvHead, tabTypeAllTvHeadAndroidContextContextTvHeadContextGetResourcesGetDrawableDrawableVectorDrawableForPreLollipopRDrawableArrowRightBlack);
        }
        // The click callback is installed once and reads the listener fields when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

                this.tvHead.setOnClickListener(mCallback2);
        }
        // Runs last so the item and listener just forwarded to the child reach its views in this
        // same pass.
        executeBindingsOn(itemView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copy fields to locals
        com.et.search.view.HeaderItemClickListener headerItemclickListener = mHeaderItemclickListener;
        com.et.search.view.OnTabChangeListener tabChangeListener = mTabChangeListener;
        // headerItemclickListener != null
        boolean headerItemclickListenerJavaLangObjectNull = false;



        // With no header listener set the click is ignored; tabChangeListener may still be null
        // when forwarded.
        headerItemclickListenerJavaLangObjectNull = (headerItemclickListener) != (null);
        if (headerItemclickListenerJavaLangObjectNull) {




            headerItemclickListener.onClick(callbackArg_0, tabChangeListener);
        }
    }
}
