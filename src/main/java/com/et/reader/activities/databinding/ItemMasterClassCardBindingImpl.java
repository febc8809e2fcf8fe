/*
 * Binds a card view that holds a media area, title, price section, call-to-action area and three
 * embedded icon-text rows. The static tables tell mapBindings how to fill a 20-slot array: slot 0
 * is the card, slot 1 the row container, slots 2 to 4 the three included rows, and slots 5 to 19
 * the views found by id. The card binds no values of its own. Its work is to keep the three
 * included bindings in step: it forwards invalidation, pending checks, the lifecycle owner and
 * execution to them, and marks itself dirty when one of them reports a change.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemMasterClassCardBindingImpl extends ItemMasterClassCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 20 must equal the slot count given to mapBindings in the constructor, since
        // both index the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The includes sit under slot 1, and the three entries for the same layout fill slots 2, 3
        // and 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_icon_text", "view_icon_text", "view_icon_text"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_icon_text, R.layout.view_icon_text,
                R.layout.view_icon_text});
        // Views looked up by id rather than by tag fill slots 5 to 19; each id appears once, so no
        // two views share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContainer, 5);
        sViewsWithIds.put(R.id.mediaContainer, 6);
        sViewsWithIds.put(R.id.videoPlayerView, 7);
        sViewsWithIds.put(R.id.imageViewThumbnail, 8);
        sViewsWithIds.put(R.id.textTitle, 9);
        sViewsWithIds.put(R.id.priceSection, 10);
        sViewsWithIds.put(R.id.iconCurrency, 11);
        sViewsWithIds.put(R.id.textPriceLabel, 12);
        sViewsWithIds.put(R.id.textPriceCut, 13);
        sViewsWithIds.put(R.id.textFinalPrice, 14);
        sViewsWithIds.put(R.id.free_text, 15);
        sViewsWithIds.put(R.id.ctaContainer, 16);
        sViewsWithIds.put(R.id.btn_register_container, 17);
        sViewsWithIds.put(R.id.btnRegister, 18);
        sViewsWithIds.put(R.id.textBottomTag, 19);
    }

    public ItemMasterClassCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMasterClassCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched for change, matching the three cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.et.fonts.MontserratBoldTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.et.reader.activities.databinding.ViewIconTextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.et.reader.activities.databinding.ViewIconTextBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[19]
            , (com.et.fonts.MontserratMediumTextView) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[12]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.reader.activities.databinding.ViewIconTextBinding) bindings[4]
            , (in.slike.player.ui.views.PlayerView) bindings[7]
            );
        // Each included row is registered as contained in this binding, so its rebinds are driven
        // from here.
        setContainedBinding(this.dateRow);
        this.dateTimeLocationContainer.setTag(null);
        setContainedBinding(this.locationRow);
        this.masterClassCard.setTag(null);
        setContainedBinding(this.timeRow);
        setRootTag(root);
        // invalidateAll reaches into the three rows, so it can run only after the super call has
        // set those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit. It replaces the flags rather than ORing into
                // them, which drops any per-row bits because a full rebind covers them.
                mDirtyFlags = 0x8L;
        }
        dateRow.invalidateAll();
        timeRow.invalidateAll();
        locationRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending row makes the card pending too, so a caller checking only the card still sees
        // unfinished row work.
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (timeRow.hasPendingBindings()) {
            return true;
        }
        if (locationRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included rows observe with the same lifecycle as the
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        dateRow.setLifecycleOwner(lifecycleOwner);
        timeRow.setLifecycleOwner(lifecycleOwner);
        locationRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 map to the date, location and time rows; any other id is not
        // tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateRow((com.et.reader.activities.databinding.ViewIconTextBinding) object, fieldId);
            case 1 :
                return onChangeLocationRow((com.et.reader.activities.databinding.ViewIconTextBinding) object, fieldId);
            case 2 :
                return onChangeTimeRow((com.et.reader.activities.databinding.ViewIconTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateRow(com.et.reader.activities.databinding.ViewIconTextBinding DateRow, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids from the row are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationRow(com.et.reader.activities.databinding.ViewIconTextBinding LocationRow, int fieldId) {
        // Same rule as for the date row, but setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeRow(com.et.reader.activities.databinding.ViewIconTextBinding TimeRow, int fieldId) {
        // Same rule again, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no value of the card depends on
            // them. The remaining work is each row executing its own pending bindings, in date,
            // time, location order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dateRow);
        executeBindingsOn(timeRow);
        executeBindingsOn(locationRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DateRow
        flag 1 (0x2L): LocationRow
        flag 2 (0x4L): TimeRow
        flag 3 (0x8L): null
    flag mapping end*/
}
