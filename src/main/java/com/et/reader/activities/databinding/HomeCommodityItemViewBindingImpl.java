/*
 * Binds one commodity row: it copies the name, date/time, price, unit and percentage change of a
 * CommodityForexData into text views, shows or hides a progress bar and a divider line from two
 * Boolean flags, and routes taps on the row and on the add view to a TabItemClickListener. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and touches only the views whose bits are set.
 * Click handling reads the item, listener and position when the tap happens, so changing those
 * needs no view update.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeCommodityItemViewBindingImpl extends HomeCommodityItemViewBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The add container has no binding expression, so it is located by id and placed in slot 9
        // of the bindings array, which the constructor casts to a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_container, 9);
    }
    /**
     * The bits are 0x1 item, 0x2 position, 0x4 progress, 0x8 click listener, 0x10 isBottom and
     * 0x20 full rebind. Starting at all ones makes hasPendingBindings report true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source ids 1 (row) and 2 (add view), the ids that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public HomeCommodityItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, and the private constructor
        // casts each slot to a fixed view type, so slot numbers and types must match the layout or
        // the casts throw.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeCommodityItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            );
        // Each bound view's tag is cleared so the layout's binding tags do not linger. The add
        // view's tag is read back later as an Integer in the click handler.
        this.addToMyStuff.setTag(null);
        this.companyName.setTag(null);
        this.date.setTag(null);
        this.dividerLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentChange.setTag(null);
        this.progressAdd.setTag(null);
        this.tradePrice.setTag(null);
        this.volume.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        // Runs last, after the views and callbacks exist, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it in drops other pending bits. Nothing is
                // lost, because every mask that executeBindings tests includes 0x20.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (398 == variableId) {
            setItem((com.et.reader.market.model.CommodityForexData) variable);
        }
        else if (558 == variableId) {
            setPosition((Integer) variable);
        }
        else if (570 == variableId) {
            setProgress((Boolean) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.recos.interfaces.TabItemClickListener) variable);
        }
        else if (331 == variableId) {
            setIsBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass rewrite all five text fields, but neither visibility.
     */
    public void setItem(@Nullable com.et.reader.market.model.CommodityForexData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x2. The position is only read when a click fires.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    /**
     * Like position, the listener is read only at click time, so bit 0x8 changes no view.
     */
    public void setClickListener(@Nullable com.et.reader.recos.interfaces.TabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        java.lang.String itemUnit = null;
        com.et.reader.market.model.CommodityForexData item = mItem;
        java.lang.String itemDateTime = null;
        int progressViewVISIBLEProgressViewGONE = 0;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;
        java.lang.Boolean isBottom = mIsBottom;
        int dividerLineVisible = 0;

        // The mask 0x21 means the item changed or a full rebind is due. With a null item the four
        // strings stay null and are passed on as null, and the percentage helper receives the null
        // item itself.
        if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read ViewDataBinding.safeUnbox(progress)
                boolean progressJavaLangObjectNull = ViewDataBinding.safeUnbox(progress);
            if((dirtyFlags & 0x24L) != 0) {
                if(progressJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read ViewDataBinding.safeUnbox(progress) ? View.VISIBLE : View.GONE
                progressViewVISIBLEProgressViewGONE = ((progressJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read ViewDataBinding.safeUnbox(isBottom)
                boolean isBottomJavaLangObjectNull = ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x30L) != 0) {
                if(isBottomJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(isBottom) ? View.GONE : View.VISIBLE
                dividerLineVisible = ((isBottomJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two callback objects never change, so they are attached only on a full rebind. They
        // delegate to whatever item, listener and position are stored when the tap happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addToMyStuff.setOnClickListener(mCallback113);
            this.mboundView0.setOnClickListener(mCallback112);
        }
        // Views are written only after all the values above are computed, and each block reuses
        // the same mask as its computation.
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.companyName, itemName, null);
            TextBindingAdapter.setPreComputedText(this.date, itemDateTime, null);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setPercentageChange(this.percentChange, item);
            TextBindingAdapter.setPreComputedText(this.tradePrice, itemPrice, null);
            TextBindingAdapter.setPreComputedText(this.volume, itemUnit, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dividerLine.setVisibility(dividerLineVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.progressAdd.setVisibility(progressViewVISIBLEProgressViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.et.reader.market.model.CommodityForexData item = mItem;
                // clickListener
                com.et.reader.recos.interfaces.TabItemClickListener clickListener = mClickListener;
                // position
                Integer position = mPosition;

                if (clickListener != null) {
                    clickListener.onItemClick(item, position);
                }
                break;
            }
            case 2: {
                // item
                com.et.reader.market.model.CommodityForexData item = mItem;
                // clickListener
                com.et.reader.recos.interfaces.TabItemClickListener clickListener = mClickListener;
                // position
                Integer position = mPosition;

                if (clickListener != null) {
                        // The add view's tag must be null or an Integer, or the cast throws. A
                        // null view or a null listener makes the click do nothing.
                        if (callbackArg_0 != null) {
                            callbackArg_0.getTag();

                            clickListener.onAddClick(item, (java.lang.Integer) callbackArg_0.getTag(), position);
                        }
                }
                break;
            }
        }
    }
}
