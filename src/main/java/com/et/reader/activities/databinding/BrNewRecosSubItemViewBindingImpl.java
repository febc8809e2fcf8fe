/*
 * Binds one recommendation entry from a NewRecosData item to a row of text views and sends taps on
 * the report view to a listener set from outside. The item, PDF listener and potential direction
 * setters each store their value, set one dirty bit and request a rebind. executeBindings later
 * copies and clears those bits and pushes only the parts whose bits are set. The item fills the
 * text fields, the direction sets the buy/sell text colour, and the listener is read only at click
 * time through _internalCallbackOnClick. Construction ends with invalidateAll, so the first pass
 * binds everything.
 */
package com.et.reader.activities.databinding;

import com.et.reader.util.Utils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class BrNewRecosSubItemViewBindingImpl extends BrNewRecosSubItemViewBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views at slots 9 to 19 are found by resource id through this table; slots 0 to 8 are
        // bound views that mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.iv_add_to_my_stuff, 10);
        sViewsWithIds.put(R.id.progress_add, 11);
        sViewsWithIds.put(R.id.addbg, 12);
        sViewsWithIds.put(R.id.recos_target, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.price_recos, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.current_price, 17);
        sViewsWithIds.put(R.id.brokerageBG, 18);
        sViewsWithIds.put(R.id.brokerage, 19);
    }
    @Nullable
    private final View.OnClickListener mCallback41;
    // flags: 0x1 item, 0x2 pdfListener, 0x4 potentialDirection, 0x8 full rebind,
    // 0x10 recoType not empty, 0x20 recoType empty
    private long mDirtyFlags = -1L;

    public BrNewRecosSubItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, one for each index used in the constructor casts below (0 to 19).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BrNewRecosSubItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[15]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.brokerName.setTag(null);
        this.buySell.setTag(null);
        this.companyName.setTag(null);
        this.currentPriceVal.setTag(null);
        this.date.setTag(null);
        this.parentView.setTag(null);
        this.priceRecosVal.setTag(null);
        this.targetvalue.setTag(null);
        this.viewReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback41 is assigned, because the full rebind it schedules attaches
        // that callback to viewReport.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x8 alone hits every mask checked in
                // executeBindings (0x9, 0xc and 0x8), so one pass rebinds the texts, the colour
                // and the click handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (398 == variableId) {
            setItem((com.et.reader.recos.model.NewRecosData) variable);
        }
        else if (538 == variableId) {
            setPdfListener((android.view.View.OnClickListener) variable);
        }
        else if (559 == variableId) {
            setPotentialDirection((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.recos.model.NewRecosData Item) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x1
        // makes the next executeBindings rebuild every text field from this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setPdfListener(@Nullable android.view.View.OnClickListener PdfListener) {
        // No mask in executeBindings tests bit 0x2. The new listener still takes effect because
        // _internalCallbackOnClick reads mPdfListener on each click.
        this.mPdfListener = PdfListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }
    @Override
    public void setPotentialDirection(@Nullable java.lang.String PotentialDirection) {
        // Bit 0x4 falls under mask 0xc only, so just the buy/sell text colour is refreshed, not
        // the item texts.
        this.mPotentialDirection = PotentialDirection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.recos.model.NewRecosData item = mItem;
        java.lang.String potentialDirection = mPotentialDirection;

        boolean itemRecoType = false;
        java.lang.String itemCompanyName = null;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemCurrentPriceToString = null;
        java.lang.String itemOrganisation = null;
        java.lang.String itemPriceAtRecosToString = null;
        java.lang.String itemPriceAtRecos = null;
        java.lang.String itemRecoTYpe = null;
        java.lang.String itemRecoTypeTrim = null;
        java.lang.String utilsFormatDateForRecosItemPriceAtRecosDate = null;
        java.lang.String itemTarget = null;
        java.lang.Long itemPriceAtRecosDate = null;
        java.lang.String itemTargetToString = null;

        // Mask 0x9 means item (0x1) or full rebind (0x8). For example, after setItem the flags are
        // 0x1, and 0x1 & 0x9 is non-zero, so every item-derived text is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every getter is skipped, so all values read from the item stay
                // null.
                if (item != null) {
                    // read item.recoType
                    itemRecoTYpe = item.getRecoType();
                    // read item.currentPrice
                    itemCurrentPrice = item.getCurrentPrice();
                    // read item.target
                    itemTarget = item.getTarget();
                    // read item.priceAtRecosDate
                    itemPriceAtRecosDate = item.getPriceAtRecosDate();
                    // read item.priceAtRecos
                    itemPriceAtRecos = item.getPriceAtRecos();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.organisation
                    itemOrganisation = item.getOrganisation();
                }


                // read TextUtils.isEmpty(item.recoType)
                itemRecoType = android.text.TextUtils.isEmpty(itemRecoTYpe);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemRecoType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(item.currentPrice)
                itemCurrentPriceToString = java.lang.String.valueOf(itemCurrentPrice);
                // read Utils.formatDateForRecos(item.priceAtRecosDate)
                utilsFormatDateForRecosItemPriceAtRecosDate = com.et.reader.util.Utils.formatDateForRecos(itemPriceAtRecosDate);

            // toString is called only on a non-null target; a null target leaves null as the text
            // for targetvalue.
            if(itemTarget != null) {
                // read (item.target).toString()
                itemTargetToString = itemTarget.toString();
            }

            if(itemPriceAtRecos != null) {
                // read (item.priceAtRecos).toString()
                itemPriceAtRecosToString = itemPriceAtRecos.toString();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.brokerName, itemOrganisation, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.companyName, itemCompanyName, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.currentPriceVal, itemCurrentPriceToString, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.date, utilsFormatDateForRecosItemPriceAtRecosDate, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.priceRecosVal, itemPriceAtRecosToString, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.targetvalue, itemTargetToString, null);
            // An empty or null recoType shows an empty string; otherwise the value is trimmed, so
            // " Buy " becomes "Buy". The isEmpty check also keeps trim from being called on null.
            if(itemRecoType) {

                    itemRecoTypeTrim = "";
            }
            else {

                    itemRecoTypeTrim = (itemRecoTYpe).trim();
            }
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.buySell, itemRecoTypeTrim, null);
        }
        // Mask 0xc means potentialDirection (0x4) or full rebind (0x8). The colour is reapplied
        // after setPotentialDirection or invalidateAll, but not after setItem alone.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setPotTextColor(this.buySell, potentialDirection);
        }
        // The click handler never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewReport.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the last listener set is used even before any rebind has run.
        android.view.View.OnClickListener pdfListener = mPdfListener;


        // pdfListener != null
        boolean pdfListenerJavaLangObjectNull = false;



        pdfListenerJavaLangObjectNull = (pdfListener) != (null);
        // With no listener set, the tap is ignored.
        if (pdfListenerJavaLangObjectNull) {




            pdfListener.onClick(callbackArg_0);
        }
    }
}
