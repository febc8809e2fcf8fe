/*
 * Concrete binding that copies fields of an OverViewData into the item's text views and routes the
 * view-report click to the pdf listener. Setters store the value, OR a dirty bit into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits and updates only what they cover: bit 0x1 is a new item, 0x2 a new listener and 0x4 a full
 * invalidation. The click listener is attached once and looks up mPdfListener on each click, so
 * changing the listener needs no view update.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.recos.model.OverViewData;

/**
 * Implementing OnClickListener.Listener lets the shared click adapter call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class RecosRevampBrokerReportsItemViewBindingImpl extends RecosRevampBrokerReportsItemViewBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 19 of the bindings array; slots 0 to 7 hold the root and the
        // views that carry binding expressions. For example, R.id.brokerage lands in slot 19 and
        // is handed to the base constructor as brokerage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.iv_add_to_my_stuff, 10);
        sViewsWithIds.put(R.id.progress_add, 11);
        sViewsWithIds.put(R.id.addbg, 12);
        sViewsWithIds.put(R.id.recos_target, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.current_price, 16);
        sViewsWithIds.put(R.id.price_recos, 17);
        sViewsWithIds.put(R.id.brokerageBG, 18);
        sViewsWithIds.put(R.id.brokerage, 19);
    }
    /**
     * Slot 0, the root layout; kept private here because the base class has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
    /**
     * Created once in the constructor with source id 1 and attached to viewReport on the first
     * bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mViewReportClickCallback;

    public RecosRevampBrokerReportsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one more than the highest slot index 19 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecosRevampBrokerReportsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Arguments follow the base constructor's order, e.g. slot 7 becomes brokerName and
        // slot 1 becomes buySell.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[16]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags on the bound views once they have been located, including the root;
        // setRootTag then marks the root with this binding.
        this.brokerName.setTag(null);
        this.buySell.setTag(null);
        this.companyName.setTag(null);
        this.currentPriceVal.setTag(null);
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.priceRecosVal.setTag(null);
        this.targetvalue.setTag(null);
        this.viewReport.setTag(null);
        setRootTag(root);
        // listeners
        mViewReportClickCallback = new OnClickListener(this, 1);
        // Invalidate to run bindings, set variables to initial values and set dirty flags for data binding.
        invalidateAll();
    }

    /**
     * True between any setter or invalidateAll call and the next executeBindings pass.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone makes executeBindings redo both the item
                // views, tested with mask 0x5, and the click listener, tested with 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 398 and 538 are the same ids that setItem and setPdfListener pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (398 == variableId) {
            // Throws ClassCastException if a value that is not an OverViewData arrives under id
            // 398.
            setItem((OverViewData) variable);
        }
        else if (538 == variableId) {
            setPdfListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OverViewData Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock so the bit cannot be lost while executeBindings is swapping
            // mDirtyFlags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setPdfListener(@Nullable android.view.View.OnClickListener PdfListener) {
        this.mPdfListener = PdfListener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a listener change rewrites no
            // view; the click callback simply reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemRecoType = null;
        java.lang.String itemOrganisation = null;
        boolean itemRecoTypeEmpty = false;
        java.lang.String itemPriceAtRecos = null;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemPotentialDirection = null;
        java.lang.String itemTarget = null;
        synchronized(this) {
            // Takes and clears the bits in one locked step; a setter that runs after this sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.recos.model.OverViewData item = mItem;
        java.lang.String buySellText = null;
        java.lang.String currentPriceText = null;
        java.lang.String priceAtRecosText = null;
        java.lang.String targetText = null;

        // Mask 0x5 matches a new item (0x1) or a full invalidation (0x4), but not a listener-only
        // change (0x2).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every field string below stays null.
                if (item != null) {
                    // read item.recoType
                    itemRecoType = item.getRecoType();
                    // read item.priceAtRecos
                    itemPriceAtRecos = item.getPriceAtRecos();
                    // read item.currentPrice
                    itemCurrentPrice = item.getCurrentPrice();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.potentialDirection
                    itemPotentialDirection = item.getPotentialDirection();
                    // read item.target
                    itemTarget = item.getTarget();
                    // read item.organisation
                    itemOrganisation = item.getOrganisation();
                }

                // read TextUtils.isEmpty(item.recoType)
                itemRecoTypeEmpty = android.text.TextUtils.isEmpty(itemRecoType);
                // read String.valueOf(item.currentPrice)
                currentPriceText = java.lang.String.valueOf(itemCurrentPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemRecoTypeEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(item.recoType) ? "" : item.recoType.trim()
                buySellText = ((itemRecoTypeEmpty) ? ("") : (itemRecoType.trim()));
                // read item.priceAtRecos.toString()
                priceAtRecosText = itemPriceAtRecos != null ? itemPriceAtRecos.toString() : null;
                // read item.target.toString()
                targetText = itemTarget != null ? itemTarget.toString() : null;
        }
        // All item views are rewritten together. currentPriceText came from String.valueOf, so a
        // null price arrives as the text "null", while a null priceAtRecos or target is passed on
        // as null.
        if ((dirtyFlags & 0x5L) != 0) {
            // brokerName shows the item's organisation.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.brokerName, itemOrganisation, null);
            // The colour of buySell is chosen from potentialDirection, a different field from the
            // recoType text shown in it.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setPotTextColor(this.buySell, itemPotentialDirection);
            // buySellText is recoType trimmed, or "" when it is null or empty; e.g. " BUY "
            // becomes "BUY".
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.buySell, buySellText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.companyName, itemCompanyName, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.currentPriceVal, currentPriceText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.priceRecosVal, priceAtRecosText, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.targetvalue, targetText, null);
        }
        // Only a full invalidation reaches this, so the listener is attached on the first pass
        // after construction and after later invalidateAll calls, not on ordinary item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewReport.setOnClickListener(mViewReportClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener pdfListener = mPdfListener;
        // mPdfListener was copied to a local first, so the null check and the call use the same
        // value even if the field is changed in between.
        boolean pdfListenerJavaLangObjectNull = false;

        pdfListenerJavaLangObjectNull = (pdfListener) != (null);
        // With no listener set the click is ignored; sourceId is not checked because this binding
        // has a single callback.
        if (pdfListenerJavaLangObjectNull) {
            pdfListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
