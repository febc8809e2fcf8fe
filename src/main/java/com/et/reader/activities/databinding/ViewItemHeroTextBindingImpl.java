/*
 * Binds three layout variables (a prime-plus flag, a headline and a category name) onto four views
 * taken from the inflated root, and redraws only the views whose inputs changed. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, then applies visibility or text only where matching
 * bits are set. invalidateAll sets a single bit that all three masks in executeBindings include,
 * so the constructor's call to it forces a full first pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemHeroTextBindingImpl extends ViewItemHeroTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewItemHeroTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four view slots; with no included layouts and no id map, the slots
        // come straight from the layout and go to the private constructor by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemHeroTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, 1 the category text, 2 the logo image and 3 the headline,
        // so the casts must follow those indices.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.FaustinaBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.heroTextCategory.setTag(null);
        this.heroTextHeadline.setTag(null);
        this.heroTextPrimeLogo.setTag(null);
        this.newItemContainer.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings writes both texts and the
        // visibility even if no setter ran; with nothing set the texts are null and the flag
        // counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) belongs to no variable and sits inside masks 0x9, 0xc and 0xa, so
                // one bit forces every update; plain assignment is enough because that pass covers
                // all earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller learns the variable is not part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (66 == variableId) {
            setCatName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrimePlus(@Nullable Boolean IsPrimePlus) {
        this.mIsPrimePlus = IsPrimePlus;
        synchronized(this) {
            // Bit 0 only reaches mask 0x9, so a flag change redoes the category and logo
            // visibility and leaves both texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            // Bit 1 only reaches mask 0xa, which redraws the headline alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setCatName(@Nullable String CatName) {
        this.mCatName = CatName;
        synchronized(this) {
            // Bit 2 only reaches mask 0xc, which redraws the category text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setter running during the rest of
            // this method leaves a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.lang.String headline = mHeadline;
        java.lang.String catName = mCatName;
        int primePlusVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(isPrimePlus)
                boolean isPrimePlusBoolean = safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x9L) != 0) {
                if(isPrimePlusBoolean) {
                        // Bits 4 and 5 record which branch was taken; nothing later in this method
                        // reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read isPrimePlus ? View.VISIBLE : View.GONE
            primePlusVisibility = ((isPrimePlusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            
        // Example: setIsPrimePlus(true) leaves 0x1, and 0x1 & 0x9 is nonzero, so category and logo
        // both become VISIBLE; false or null makes both GONE, hiding the category together with
        // the logo.
        if ((dirtyFlags & 0x9L) != 0) {
                this.heroTextCategory.setVisibility(primePlusVisibility);
                this.heroTextPrimeLogo.setVisibility(primePlusVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextBindingAdapter.setPreComputedText(this.heroTextCategory, catName, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: after only setHeadline, dirtyFlags is 0x2; 0x2 & 0xa is nonzero while
                // 0x2 & 0x9 and 0x2 & 0xc are zero, so only the headline view is written.
                TextBindingAdapter.setPreComputedText(this.heroTextHeadline, headline, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPrimePlus
        flag 1 (0x2L): headline
        flag 2 (0x4L): catName
        flag 3 (0x8L): null
        flag 4 (0x10L): isPrimePlus ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isPrimePlus ? View.VISIBLE : View.GONE
    flag mapping end*/
}
