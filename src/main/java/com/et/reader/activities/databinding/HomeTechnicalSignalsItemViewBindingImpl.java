/*
 * Binds one technical-signal row: the item supplies company name, formatted price and percent
 * change, progress swaps the add icon for a spinner, isBottom hides the divider, and two click
 * callbacks forward row and add clicks to the click listener. Setters store a value, set one bit
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and updates only
 * the views those bits affect. Listeners are attached on the full-refresh bit, and click handling
 * reads the current listener, item and position when the click happens.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.company.helper.Utils;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.market.model.TechnicalSignalsObject;
import com.et.reader.recos.interfaces.TabItemClickListener;

public class HomeTechnicalSignalsItemViewBindingImpl extends HomeTechnicalSignalsItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; add_container has no binding expression, so it is found by id into
        // slot 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_container, 7);
    }
    /**
     * Pending-input bits: 0x1 item, 0x2 position, 0x4 progress, 0x8 click listener, 0x10 isBottom,
     * 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public HomeTechnicalSignalsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeTechnicalSignalsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            , (View) bindings[6]
            , (MontserratMediumTextView) bindings[5]
            , (ProgressBar) bindings[4]
            , (MontserratMediumTextView) bindings[2]
            );
        this.addToMyStuff.setTag(null);
        this.companyName.setTag(null);
        this.dividerLine.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentChange.setTag(null);
        this.progressAdd.setTag(null);
        this.tradePrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed; every view-update mask in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false.
        if (398 == variableId) {
            setItem((TechnicalSignalsObject.TechSignalRes) variable);
        }
        else if (558 == variableId) {
            setPosition((Integer) variable);
        }
        else if (570 == variableId) {
            setProgress((Boolean) variable);
        }
        else if (74 == variableId) {
            setClickListener((TabItemClickListener) variable);
        }
        else if (331 == variableId) {
            setIsBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TechnicalSignalsObject.TechSignalRes Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 requests a rebind, but no view block reads it; clicks pick up the current
        // position directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable TabItemClickListener ClickListener) {
        // Bit 0x8 is likewise read by no view block; the listener is looked up at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        TechnicalSignalsObject.TechSignalRes item = mItem;
        Boolean progress = mProgress;
        Boolean isBottom = mIsBottom;
        String itemCompanyShortName = null;
        int isBottomViewGONEViewVISIBLE = 0;
        double itemLtp = 0.0;
        String itemLtpText = null;
        int progressAddToMyStuffVisibility = 0;
        boolean progressBoolean = false;
        int progressAddVisibility = 0;
        boolean isBottomBoolean = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // With a null item the name stays null and the price stays 0.0, which is still passed
            // to the formatter.
            if (item != null) {
                // read item.ltp
                itemLtp = item.ltp;
                // read item.companyShortName
                itemCompanyShortName = item.companyShortName;
            }
            // read Utils.convertToDecimalFormat(String.valueOf(item.ltp), "%,.2f")
            itemLtpText = Utils.convertToDecimalFormat(String.valueOf(itemLtp), "%,.2f");
        }
        // Progress true shows the spinner and hides the add icon; false or null does the reverse,
        // so exactly one of the two is visible.
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(progress)
            progressBoolean = ViewDataBinding.safeUnbox(progress);
            // read safeUnbox(progress) ? View.VISIBLE : View.GONE
            progressAddVisibility = progressBoolean ? View.VISIBLE : View.GONE;
            // read safeUnbox(progress) ? View.GONE : View.VISIBLE
            progressAddToMyStuffVisibility = progressBoolean ? View.GONE : View.VISIBLE;
        }
        // isBottom true hides the divider; null counts as false and leaves it shown.
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(isBottom)
            isBottomBoolean = ViewDataBinding.safeUnbox(isBottom);
            // read safeUnbox(isBottom) ? View.GONE : View.VISIBLE
            isBottomViewGONEViewVISIBLE = isBottomBoolean ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on a full refresh; they stay attached because the callbacks
        // read state at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addToMyStuff.setOnClickListener(mCallback71);
            this.mboundView0.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.addToMyStuff.setVisibility(progressAddToMyStuffVisibility);
            this.progressAdd.setVisibility(progressAddVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.companyName, itemCompanyShortName, null);
            // The helper receives the whole item, which may be null, rather than a single field.
            TextBindingHelper.setPercentageChange(this.percentChange, item);
            TextBindingAdapter.setPreComputedText(this.tradePrice, itemLtpText, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Divider visibility changes only with isBottom or a full refresh.
            this.dividerLine.setVisibility(isBottomViewGONEViewVISIBLE);
        }
  }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when mCallback70 (1) or mCallback71 (2) was created.
        switch(sourceId) {
            case 1: {
                // Reads the latest listener, item and position; the row click does nothing while
                // no listener is set.
                TabItemClickListener clickListener = mClickListener;
                TechnicalSignalsObject.TechSignalRes item = mItem;
                Integer position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onItemClick(item, position);
                }
                break;
            }
            case 2: {
                TabItemClickListener clickListener = mClickListener;
                TechnicalSignalsObject.TechSignalRes item = mItem;
                Integer position = mPosition;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // callbackArg_0.getTag()
                Object callbackArg_0Tag = null;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                // The add click needs both a listener and the clicked view.
                if ((clickListenerJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull)) {

                    callbackArg_0.getTag();
                    callbackArg_0Tag = callbackArg_0.getTag();

                    // The view's tag is passed as an Integer, so a null tag passes through as null
                    // and a tag of another type throws ClassCastException.
                    clickListener.onAddClick(item, (Integer) callbackArg_0Tag, position);
                }
                break;
            }
        }
    }
}
