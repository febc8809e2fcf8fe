/*
 * Fills the market expert widget from one MarketExpert. The name, designation and description go
 * to text views, and the image string goes to the image view. setMarketExpert stores the value,
 * sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and executeBindings acts when either
 * bit is set. Each of the four views is hidden when its value is null or empty, so a null expert
 * hides all four.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class LayoutMarketExpertWidgetBindingImpl extends LayoutMarketExpertWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The dividers and barrier have ids but no expressions. Mapping them puts them in slots 5
        // to 7, so the base class can expose them.
        sViewsWithIds.put(R.id.div1, 5);
        sViewsWithIds.put(R.id.div2, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMarketExpertWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 4, and the id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMarketExpertWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumItalicTextView) bindings[3]
            );
        this.descTv.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.tvDesignation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass binds every view even before an
                // expert is set, hiding them all.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 457 is taken. Passing another type under that id fails at the cast with
        // ClassCastException.
        if (457 == variableId) {
            setMarketExpert((com.et.reader.models.NewsItem.MarketExpert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketExpert(@Nullable com.et.reader.models.NewsItem.MarketExpert MarketExpert) {
        this.mMarketExpert = MarketExpert;
        synchronized(this) {
            // Bit 0x1 also falls within the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during this pass is picked up by
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.NewsItem.MarketExpert marketExpert = mMarketExpert;
        java.lang.String marketExpertImage = null;
        java.lang.String marketExpertDescription = null;
        java.lang.String marketExpertDesignation = null;
        java.lang.String marketExpertName = null;
        int nameVisibility = 0;
        int designationVisibility = 0;
        int imageVisibility = 0;
        int descriptionVisibility = 0;

        // Mask 0x3 covers both a new expert (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null expert the four strings stay null, and TextUtils.isEmpty counts null
                // as empty.
                if (marketExpert != null) {
                    marketExpertName = marketExpert.getName();
                    marketExpertDesignation = marketExpert.getDesignation();
                    marketExpertImage = marketExpert.getImage();
                    marketExpertDescription = marketExpert.getDescription();
                }

                boolean nameEmpty = TextUtils.isEmpty(marketExpertName);
                boolean designationEmpty = TextUtils.isEmpty(marketExpertDesignation);
                boolean imageEmpty = TextUtils.isEmpty(marketExpertImage);
                boolean descriptionEmpty = TextUtils.isEmpty(marketExpertDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(nameEmpty) {
                        // The bits 0x4 to 0x200 only record which branch was taken; no later test
                        // in this method reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(designationEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Each view is hidden when its value is empty
                nameVisibility = ((nameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: a name of "A" with an empty designation gives nameVisibility VISIBLE
                // and designationVisibility GONE.
                designationVisibility = ((designationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                imageVisibility = ((imageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                descriptionVisibility = ((descriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.descTv.setVisibility(descriptionVisibility);
            // Text is written even when the view is hidden, so a previous expert's value does not
            // stay behind.
            TextBindingAdapter.setPreComputedText(this.descTv, marketExpertDescription, null);
            this.imageView.setVisibility(imageVisibility);
            // bindImage receives the image string even when it is null or empty; the view is GONE
            // in that case.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, marketExpertImage);
            this.nameTv.setVisibility(nameVisibility);
            TextBindingAdapter.setPreComputedText(this.nameTv, marketExpertName, null);
            this.tvDesignation.setVisibility(designationVisibility);
            TextBindingAdapter.setPreComputedText(this.tvDesignation, marketExpertDesignation, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
