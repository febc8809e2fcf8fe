/*
 * Holds the views of one contributor row and fills them from a Contributor's image, image type and
 * name, plus a separate designation string. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, then
 * updates only the views whose bits are set. Bit 0x1 marks newsItem, 0x2 marks designation, and
 * 0x8 marks a full refresh from invalidateAll.
 */
package com.et.prime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.model.pojo.Contributor;

public class PContributorCommentsHItemBindingImpl extends PContributorCommentsHItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Asks mapBindings for the layout's four views (the root plus three children) and passes them
     * as an array to the private constructor.
     */
    public PContributorCommentsHItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PContributorCommentsHItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has found it. setRootTag then
        // ties this binding to the root, and invalidateAll schedules the first full pass,
        // replacing the all-ones start value of mDirtyFlags with 0x8.
        this.ivNewsSmall.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNewsSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((Contributor) variable);
        }
        else if (BR.designation == variableId) {
            setDesignation((String) variable);
        }
        else if (BR.authors == variableId) {
            setAuthors((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable Contributor NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }
    @Override
    public void setDesignation(@Nullable String Designation) {
        this.mDesignation = Designation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.designation);
        super.requestRebind();
    }
    @Override
    public void setAuthors(@Nullable String authors) {
        mAuthors = authors;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.model.pojo.Contributor newsItem = mNewsItem;
        java.lang.String newsItemImgType = null;
        java.lang.String designation = mDesignation;
        java.lang.String newsItemName = null;
        java.lang.String newsItemImage = null;

        // Mask 0x9 means newsItem changed or a full refresh. Example: after only setDesignation
        // the flags are 0x2, and 0x2 & 0x9 is 0, so the image and name are left alone. 0x2 & 0xa
        // is 2, so tvNewsSmall is updated. A null newsItem leaves all three strings null, and they
        // are still passed to the adapters.
        if (((dirtyFlags & 0x9L) != 0) && (newsItem != null)) {
                // read newsItem.imgType
                newsItemImgType = newsItem.getImgType();
                // read newsItem.name
                newsItemName = newsItem.getName();
                // read newsItem.image
                newsItemImage = newsItem.getImage();
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.ivNewsSmall, newsItemImage, newsItemImgType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, newsItemName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSmall, designation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
