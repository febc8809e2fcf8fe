/*
 * Implements the category item binding: it shows the category name in the text view, passes the
 * category to UserSettingsBindingAdapter for the shortlist image, and wires two click callbacks.
 * Setters flag bits in a dirty mask and request a rebind. executeBindings rebinds the text and
 * image only when the category changed or on full invalidation, and attaches the callbacks only on
 * full invalidation. The callbacks read the current category and listeners at click time, so a
 * later listener change takes effect without a rebind. Clicking the text forwards to the list item
 * listener; clicking the image toggles the category through the click listener.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.view.dataBindingAdapters.UserSettingsBindingAdapter;

public class PrimeTopicCategoryIndustryItemBindingImpl extends PrimeTopicCategoryIndustryItemBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped only by id, so mapBindings fills just
        // three slots: the root at 0, the text view at 1 and the image at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // click callbacks
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Both callbacks route back to _internalCallbackOnClick with a source id: mCallback83 passes 1
     * (text view) and this one passes 2 (shortlist image).
     */
    private final android.view.View.OnClickListener mCallback84;

    /**
     * All bits are set at first, so the binding reports pending work until executeBindings runs;
     * bits 0x1, 0x2, 0x4 and 0x8 follow clickListener, category, onFavouriteChangeListener and
     * listItemClickListener, and 0x10 marks everything stale.
     */
    private long mDirtyFlags = -1L;

    public PrimeTopicCategoryIndustryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrimeTopicCategoryIndustryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeHomeFavIndustry.setTag(null);
        this.primeHomeFavIndustryShortlist.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: it matches both masks in executeBindings, so the text and
                // image are rebound and the callbacks attached.
                mDirtyFlags = 0x10L;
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
        if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.MyLibClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.et.prime.model.pojo.Category) variable);
        }
        else if (BR.onFavouriteChangeListener == variableId) {
            setOnFavouriteChangeListener((com.et.prime.view.fragment.listener.OnFavouriteChangeListener) variable);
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
    public void setClickListener(com.et.prime.view.fragment.listener.MyLibClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCategory(com.et.prime.model.pojo.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 matches the 0x12 mask, so a new category re-sets the text and image but does
            // not reattach the click callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setOnFavouriteChangeListener(com.et.prime.view.fragment.listener.OnFavouriteChangeListener OnFavouriteChangeListener) {
        this.mOnFavouriteChangeListener = OnFavouriteChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onFavouriteChangeListener);
        super.requestRebind();
    }
    @Override
    public void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with no observed fields, no field change can request a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies the fields to locals first and does nothing when its listener is
        // null; the category may still be null and is passed on as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItemClickListener != null
                boolean listItemClickListenerJavaLangObjectNull = false;
                // category
                com.et.prime.model.pojo.Category category = mCategory;
                // listItemClickListener
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;


                // listItemClickListener != null
                listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
                // listItemClickListener != null
                if (listItemClickListenerJavaLangObjectNull) {




                    listItemClickListener.onBrowseCategoriesItemClick(callbackArg_0, category);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.et.prime.view.fragment.listener.MyLibClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // onFavouriteChangeListener
                com.et.prime.view.fragment.listener.OnFavouriteChangeListener onFavouriteChangeListener = mOnFavouriteChangeListener;
                // category
                com.et.prime.model.pojo.Category category = mCategory;


                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull) {




                    // Hands the category and the favourite change listener to the click listener;
                    // the last argument is always false from this item.
                    clickListener.toggleCategorySelection(callbackArg_0, category, onFavouriteChangeListener, false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        com.et.prime.view.fragment.listener.MyLibClickListener clickListener = mClickListener;
        // category
        com.et.prime.model.pojo.Category category = mCategory;
        // onFavouriteChangeListener
        com.et.prime.view.fragment.listener.OnFavouriteChangeListener onFavouriteChangeListener = mOnFavouriteChangeListener;
        // listItemClickListener
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        java.lang.String categoryName = null;

        // Example: after setCategory(c) the mask is 0x2. Since 0x2 & 0x12 is non-zero, the name is
        // read and bound; since 0x2 & 0x10 is zero, the click callbacks are left as they are. A
        // null category binds a null name and passes null to setCategoriesImage.
        if ((dirtyFlags & 0x12L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.primeHomeFavIndustry, categoryName);
            UserSettingsBindingAdapter.setCategoriesImage(this.primeHomeFavIndustryShortlist, category);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when the 0x10 bit is present, that is on the first pass or after
            // invalidateAll; the same two callback objects are reused each time.
            this.primeHomeFavIndustry.setOnClickListener(mCallback83);
            this.primeHomeFavIndustryShortlist.setOnClickListener(mCallback84);
        }
    }

}
