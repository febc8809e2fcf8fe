/*
 * Concrete binding for the header row. It holds the included item binding, records in a bit mask
 * which variables changed, and on each pass pushes only the changed values into tvHead and the
 * included binding. The bits are 1 for the included binding, 2 header, 4 search item, 8 tab type,
 * 16 item click listener, 32 header click listener, 64 tab change listener and 128 full rebind.
 * Access to the mask is synchronized on this binding. executeBindings reads the variables, clears
 * the mask, updates the views, then runs the included binding's own pass.
 */
package com.et.search.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import androidx.appcompat.content.res.AppCompatResources;
import com.et.search.BR;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.generated.callback.OnClickListener;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.HeaderItemClickListener;
import com.et.search.view.OnTabChangeListener;

public class SearchItemHeaderLayoutBindingImpl extends SearchItemHeaderLayoutBinding implements OnClickListener.Listener {
    /**
     * Sized for the three binding slots. The static block registers the search_list_item_view
     * include inside the root at slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public SearchItemHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 is tvHead and slot 2 is the included binding. tvHead is found
        // by its tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchItemHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (SearchListItemViewBinding) bindings[2], (MontserratBoldTextView) bindings[1]);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.itemView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes.setIncludes(0, new String[]{"search_list_item_view"}, new int[]{2}, new int[]{R.layout.search_list_item_view});
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The included binding is invalidated too, so a full rebind also redoes its views.
        this.itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that binding's pass.
        if (this.itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known variable id goes to its setter and returns true, and an unknown id returns
        // false. A value of the wrong type throws ClassCastException on the cast.
        boolean z = true;
        if (BR.header == variableId) {
            setHeader((String) variable);
        } else if (BR.searchItem == variableId) {
            setSearchItem((BasicItem) variable);
        } else if (BR.tabType == variableId) {
            setTabType((String) variable);
        } else if (BR.searchItemclickListener == variableId) {
            setSearchItemclickListener((ItemClickListener) variable);
        } else if (BR.headerItemclickListener == variableId) {
            setHeaderItemclickListener((HeaderItemClickListener) variable);
        } else if (BR.tabChangeListener == variableId) {
            setTabChangeListener((OnTabChangeListener) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setSearchItem(@Nullable BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    public void setTabType(@Nullable String TabType) {
        this.mTabType = TabType;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.tabType);
        super.requestRebind();
    }

    @Override
    public void setSearchItemclickListener(@Nullable ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.searchItemclickListener);
        super.requestRebind();
    }

    @Override
    public void setHeaderItemclickListener(@Nullable HeaderItemClickListener HeaderItemclickListener) {
        this.mHeaderItemclickListener = HeaderItemclickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.headerItemclickListener);
        super.requestRebind();
    }

    @Override
    public void setTabChangeListener(@Nullable OnTabChangeListener TabChangeListener) {
        this.mTabChangeListener = TabChangeListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.tabChangeListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemView((SearchListItemViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemView(SearchListItemViewBinding ItemView, int fieldId) {
        // Only a change of all its properties (BR._all) marks bit 1. Returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean tabTypeJavaLangStringAll;
        String header;
        BasicItem searchItem;
        Drawable tvHeadAndroidDrawableRightTabTypeJavaLangStringAllTvHeadGetContextJavaLangObjectR = null;
        String tabType;
        ItemClickListener searchItemclickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        tabTypeJavaLangStringAll = false;
        header = this.mHeader;
        searchItem = this.mSearchItem;
        tabType = this.mTabType;
        searchItemclickListener = this.mSearchItemclickListener;
        // 0x88 means the tab type changed or a full rebind is due. For example, setTabType("all")
        // sets bit 8, the equals test is true, bit 0x200 records that branch and the arrow
        // drawable is loaded. For "news" or null, bit 0x100 is set and the drawable stays null, so
        // the later setDrawableRight clears it.
        if ((0x88L & dirtyFlags) != 0) {
            if (tabType != null) {
                tabTypeJavaLangStringAll = tabType.equals("all");
            }
            if ((0x88L & dirtyFlags) != 0) {
                if (tabTypeJavaLangStringAll) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (tabTypeJavaLangStringAll) {
                tvHeadAndroidDrawableRightTabTypeJavaLangStringAllTvHeadGetContextJavaLangObjectR = AppCompatResources.getDrawable(this.tvHead.getContext(), R.drawable.arrow_right_black);
            }
        }
        // Each mask pairs one variable's bit with 0x80, so a setter updates only its own target
        // while a full rebind updates all of them: 0x84 item, 0x90 item listener, 0x82 header
        // text, 0x88 drawable. Bits 32 and 64 have no mask because the click callback reads those
        // listeners at click time.
        if ((0x84L & dirtyFlags) != 0) {
            this.itemView.setSearchItem(searchItem);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.itemView.setSearchItemclickListener(searchItemclickListener);
        }
        if ((0x82L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvHead, header);
        }
        if ((0x88L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvHead, tvHeadAndroidDrawableRightTabTypeJavaLangStringAllTvHeadGetContextJavaLangObjectR);
        }
        // The click callback never changes, so it is attached only on a full rebind.
        if ((0x80L & dirtyFlags) != 0) {
            this.tvHead.setOnClickListener(this.mCallback4);
        }
        // Runs after the item and its listener are pushed in, so the included binding applies them
        // in this same pass.
        executeBindingsOn(this.itemView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // With a null header listener the click is dropped. A null tab change listener is still
        // passed through.
        HeaderItemClickListener headerItemclickListener = this.mHeaderItemclickListener;
        OnTabChangeListener tabChangeListener = this.mTabChangeListener;
        if (headerItemclickListener != null) {
            headerItemclickListener.onClick(callbackArg, tabChangeListener);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        this.itemView.setLifecycleOwner(lifecycleOwner);
    }
}
