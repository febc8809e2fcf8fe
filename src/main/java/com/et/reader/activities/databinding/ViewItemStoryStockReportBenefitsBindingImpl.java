/*
 * Binds a stock report benefits card. Six of the eight setters also set a dirty bit and request a
 * rebind. executeBindings writes the title, subtitle, benefit list and button text only when their
 * own bit or the all bit 0x100 is set. The button's click handler is attached on a full pass. It
 * calls back into _internalCallbackOnClick, which reads the click listener and analytics map at
 * click time. As a result, changing either of those two values needs no view update. Reads and
 * writes of the dirty mask are synchronized on the instance.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.StockReportSectionData;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.List;
import java.util.Map;

/**
 * Implementing Listener lets the callback object built in the constructor route the button's
 * clicks back into _internalCallbackOnClick.
 */
public class ViewItemStoryStockReportBenefitsBindingImpl extends ViewItemStoryStockReportBenefitsBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 9. Those views are held only by superclass fields and receive
        // no data here.
        sViewsWithIds.put(R.id.stock_report_benefit_top, 5);
        sViewsWithIds.put(R.id.why_et_prime_logo, 6);
        sViewsWithIds.put(R.id.stock_report_benefit_separator, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.shadow, 9);
    }
    // views
    @NonNull
    private final MontserratRegularTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewItemStoryStockReportBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 4 are found by binding tags and 5 to 9 by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryStockReportBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. For example,
        // bindings[0], the root, becomes readMoreStoryContainer, and bindings[4] becomes the
        // stockReportSyft button.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView1 = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.readMoreStoryContainer.setTag(null);
        this.stockReportBenefitContainer.setTag(null);
        this.stockReportSyft.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all bit. Each mask tested in executeBindings (0x104, 0x110, 0x120,
                // 0x180) includes it.
                mDirtyFlags = 0x100L;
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
        if (380 == variableId) {
            setIsPrimeUser((Boolean) variable);
        }
        else if (568 == variableId) {
            setPrimeSubscriptionGaDimension((Map<java.lang.String, java.lang.String>) variable);
        }
        else if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (37 == variableId) {
            setBenefits((List<StockReportSectionData>) variable);
        }
        else if (405 == variableId) {
            setItemGaLabel((String) variable);
        }
        else if (777 == variableId) {
            setStartYourTrial((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrimeUser(@Nullable Boolean IsPrimeUser) {
        this.mIsPrimeUser = IsPrimeUser;
    }
    @Override
    public void setPrimeSubscriptionGaDimension(@Nullable Map<java.lang.String, java.lang.String> PrimeSubscriptionGaDimension) {
        this.mPrimeSubscriptionGaDimension = PrimeSubscriptionGaDimension;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x8 or 0x2 alone, because the click path reads
            // mClickListener and mPrimeSubscriptionGaDimension directly when the button is
            // pressed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setBenefits(@Nullable List<StockReportSectionData> Benefits) {
        this.mBenefits = Benefits;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setItemGaLabel(@Nullable String ItemGaLabel) {
        this.mItemGaLabel = ItemGaLabel;
    }
    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps bits set by setters during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        java.util.List<StockReportSectionData> benefits = mBenefits;
        java.lang.String startYourTrial = mStartYourTrial;
        // The masks mean: 0x104 is subtitle or all, 0x110 is title or all, 0x120 is benefits or
        // all, and 0x180 is start-trial text or all.
        long dirtyFlagsAndLongSubTitle104L = dirtyFlags & 0x104L;
        long dirtyFlagsAndLongBenefits410L = dirtyFlags & 0x110L;
        long dirtyFlagsAndLongBenefits208L = dirtyFlags & 0x120L;
        long dirtyFlagsAndLongBenefits272L = dirtyFlags & 0x180L;

        if (dirtyFlagsAndLongBenefits410L != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView1, title, null);
        }
        if (dirtyFlagsAndLongBenefits208L != 0) {
            // The benefit list goes to setStockReportsData for the container; this runs only on a
            // benefits change or a full pass.
            TextBindingAdapter.setStockReportsData(this.stockReportBenefitContainer, benefits);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full pass. The callback looks up the listener on each click, so a
            // later setClickListener does not need to reattach it.
            this.stockReportSyft.setOnClickListener(mCallback1);
        }
        if (dirtyFlagsAndLongBenefits272L != 0) {
            TextBindingAdapter.setPreComputedText(this.stockReportSyft, startYourTrial, null);
        }
        if (dirtyFlagsAndLongSubTitle104L != 0) {
            // Unlike the other text views, the subtitle goes through setSlideCaption rather than
            // setPreComputedText.
            TextBindingAdapter.setSlideCaption(this.subtitle, subTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the latest values set before the click apply. Without
        // a listener the click does nothing, and a null analytics map is passed through as is.
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.util.Map<java.lang.String, java.lang.String> primeSubscriptionGaDimension = mPrimeSubscriptionGaDimension;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // sourceId is not checked; mCallback1, with id 1, is the only callback created here.
            clickListener.openStockReportsPage(callbackArg_0, primeSubscriptionGaDimension);
        }
    }
    /**
     * Starts as all ones, so bindings are pending even before the constructor's invalidateAll sets
     * the mask to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: primeSubscriptionGaDimension
        0x4L: subTitle
        0x8L: clickListener
        0x10L: title
        0x20L: benefits
        0x80L: startYourTrial
        0x100L: all
    */
}
