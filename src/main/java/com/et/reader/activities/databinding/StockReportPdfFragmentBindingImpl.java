/*
 * Binds a stock-report PDF screen: a root frame holding a no-internet include, an error include, a
 * content container, a plan area and a search row. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, updates
 * only the views whose mask overlaps them, and finally runs both includes' own bindings.
 * fetchStatus picks which of the no-internet, content and error views is visible, and isPrimeUser
 * swaps the plan area for the search row. Two click callbacks route taps to the
 * StockReportClickListener.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.StockReportClickListener;

public class StockReportPdfFragmentBindingImpl extends StockReportPdfFragmentBinding implements OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root at slot 0, which land in binding slots 7
     * and 8; 11 is the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id, not by any expression: the divider goes in slot 9 and the PDF
     * container in slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Tap handler with source id 1, attached to the view-plan button on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Tap handler with source id 2, attached to mboundView5 on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included error layout; it receives companyName, errorMsg, searchGaLabel and
     * the click listener from this binding.
     */
    @Nullable
    private final StockReportPdfErrorFragmentBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final MontserratMediumTextView mboundView6;
    /**
     * Pending-change bits: 0x1 no-internet include, 0x2 gaLabel, 0x4 gaDimension, 0x8 errorMsg,
     * 0x10 searchGaLabel, 0x20 isPrimeUser, 0x40 fetchStatus, 0x80 viewPlanText, 0x100
     * companyName, 0x200 click listener, 0x400 full rebind. Read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"no_internet_layout_new", "stock_report_pdf_error_fragment"}, new int[]{7, 8}, new int[]{R.layout.no_internet_layout_new, R.layout.stock_report_pdf_error_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_report_divider, 9);
        sViewsWithIds.put(R.id.stock_report_pdf_container, 10);
    }

    public StockReportPdfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 11-slot array using the include and id
        // tables, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StockReportPdfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the plan container, 3 the plan text and 4 the plan button. The 1 tells the
        // base class that one observable field, the no-internet include, is tracked.
        super(bindingComponent, root, 1, (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) bindings[7], (android.view.View) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.RelativeLayout) bindings[2], (com.et.fonts.MontserratSemiBoldTextView) bindings[4], (com.et.fonts.MontserratRegularTextView) bindings[3]);
        // Every bit is set here until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1;
        // Registers the include as observed local field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag the framework used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.et.reader.activities.databinding.StockReportPdfErrorFragmentBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratMediumTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.stockReportPdfViewPlanContainer.setTag(null);
        this.stockReportViewPlan.setTag(null);
        this.stockReportViewPlanText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on.
        this.mCallback19 = new OnClickListener(this, 1);
        this.mCallback20 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, invalidates both includes and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.NoInternetLayoutNewBinding LlNoInternet, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId != 0) {
            return false;
        }
        // Records the include change; returning true tells the framework this binding needs a
        // rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Dispatches taps by source id. The listener and the analytics strings are read at tap time,
     * so values set after the last rebind are still used. A null listener makes the tap do
     * nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The dirty bits for gaLabel and gaDimension (0x2, 0x4) are in no mask in
                // executeBindings, because those values are read only here.
                String stockReportPdfModelGaDimension = mGaDimension;
                String stockReportPdfModelGaLabel = mGaLabel;
                StockReportClickListener stockReportClickListener = mStockReportClickListener;
                boolean stockReportClickListenerJavaLangObjectNull = false;
                stockReportClickListenerJavaLangObjectNull = (stockReportClickListener) != (null);

                if (stockReportClickListenerJavaLangObjectNull) {
                    stockReportClickListener.openPlanPage(callbackArg_0, stockReportPdfModelGaLabel, stockReportPdfModelGaDimension);
                }
                break;
            }
            case 2: {
                // Case 2 comes from the mboundView5 row and forwards only searchGaLabel.
                String stockReportPdfModelSearchGaLabel = mSearchGaLabel;
                StockReportClickListener stockReportClickListener = mStockReportClickListener;
                boolean stockReportClickListenerJavaLangObjectNull = false;
                stockReportClickListenerJavaLangObjectNull = (stockReportClickListener) != (null);

                if (stockReportClickListenerJavaLangObjectNull) {
                    stockReportClickListener.openStockReportSearch(callbackArg_0, stockReportPdfModelSearchGaLabel);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while bindings run sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view below sees one consistent set of values.
        java.lang.String errorMsg = mErrorMsg;
        java.lang.String searchGaLabel = mSearchGaLabel;
        java.lang.Boolean isPrimeUser = mIsPrimeUser;
        int fetchStatus = mFetchStatus;
        java.lang.String viewPlanText = mViewPlanText;
        java.lang.String companyName = mCompanyName;
        StockReportClickListener stockReportClickListener = mStockReportClickListener;
        int mboundView5Visibility = 0;
        int viewPlanContainerVisibility = 0;
        int llNoInternetVisibility = 0;
        int errorLayoutVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x420 means isPrimeUser changed or a full rebind. safeUnbox turns a null Boolean into
        // false, so an unknown user counts as non-prime: the plan container is shown and
        // mboundView5 hidden, while true reverses both.
        if ((dirtyFlags & 0x420L) != 0) {
            boolean isPrimeUserUnboxed = safeUnbox(isPrimeUser);

            if ((dirtyFlags & 0x420L) != 0) {
                if (isPrimeUserUnboxed) {
                    dirtyFlags |= 0x14000L;
                } else {
                    dirtyFlags |= 0xA000L;
                }
            }
            mboundView5Visibility = isPrimeUserUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            viewPlanContainerVisibility = isPrimeUserUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x440 means fetchStatus changed or a full rebind. Status 0 shows only the no-internet
        // include, 1 only mboundView1 and 2 only the error include; any other value, for example
        // 3, hides all three.
        if ((dirtyFlags & 0x440L) != 0) {
            boolean fetchStatusEquals1 = fetchStatus == 1;
            boolean fetchStatusEquals2 = fetchStatus == 2;
            boolean fetchStatusEquals0 = fetchStatus == 0;

            if ((dirtyFlags & 0x440L) != 0) {
                if (fetchStatusEquals1) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (fetchStatusEquals2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (fetchStatusEquals0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            errorLayoutVisibility = fetchStatusEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView1Visibility = fetchStatusEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
            llNoInternetVisibility = fetchStatusEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // All three visibilities are applied in the same pass, so a status change never leaves two
        // of these sections showing.
        if ((dirtyFlags & 0x440L) != 0) {
            this.llNoInternet.getRoot().setVisibility(llNoInternetVisibility);
            this.mboundView01.getRoot().setVisibility(errorLayoutVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // One companyName value feeds both the error include and mboundView6.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView01.setCompanyName(companyName);
            TextBindingAdapter.setPreComputedText(mboundView6, companyName, null);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.mboundView01.setErrorMsg(errorMsg);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView01.setSearchGaLabel(searchGaLabel);
        }
        // The error include receives the same listener object as this binding.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView01.setStockReportClickListener(stockReportClickListener);
        }
        // Click listeners are attached only on a full rebind (0x400, set by invalidateAll); they
        // need no update later because the callbacks look up the listener at tap time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView5.setOnClickListener(mCallback20);
            this.stockReportViewPlan.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.stockReportPdfViewPlanContainer.setVisibility(viewPlanContainerVisibility);
        }
        // 0x480 means viewPlanText changed or a full rebind; the text goes to the adapter as is.
        if ((dirtyFlags & 0x480L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setStockReportViewPlanText(this.stockReportViewPlanText, viewPlanText);
        }
        // The includes run their pending bindings after this binding has pushed new values into
        // the error include, so those values show in the same pass.
        executeBindingsOn(llNoInternet);
        executeBindingsOn(mboundView01);
    }

    /**
     * Reports true while this binding or either include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flags are reset to 0x400 rather than OR-ed, because that bit is in every mask checked by
     * executeBindings and so covers all other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        llNoInternet.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the no-internet include, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlNoInternet((com.et.reader.activities.databinding.NoInternetLayoutNewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers with the id that setVariable maps back to this setter, then request a
     * rebind. companyName uses bit 0x100.
     */
    @Override
    public void setCompanyName(@Nullable java.lang.String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives the three-way visibility switch in executeBindings.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setGaDimension(@Nullable java.lang.String GaDimension) {
        this.mGaDimension = GaDimension;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setGaLabel(@Nullable java.lang.String GaLabel) {
        this.mGaLabel = GaLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    /**
     * A null value is accepted and is treated as non-prime when bound.
     */
    @Override
    public void setIsPrimeUser(@Nullable java.lang.Boolean IsPrimeUser) {
        this.mIsPrimeUser = IsPrimeUser;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes, so they use the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.llNoInternet.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSearchGaLabel(@Nullable java.lang.String SearchGaLabel) {
        this.mSearchGaLabel = SearchGaLabel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(626);
        super.requestRebind();
    }

    @Override
    public void setStockReportClickListener(@Nullable com.et.reader.interfaces.StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    /**
     * Routes a numeric variable id to its setter, and an unknown id returns false with no change.
     * Each value is cast to its setter's type, so a wrong type throws ClassCastException, and a
     * null value for id 202 throws NullPointerException when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (226 == variableId) {
            setGaLabel((java.lang.String) variable);
        } else if (225 == variableId) {
            setGaDimension((java.lang.String) variable);
        } else if (182 == variableId) {
            setErrorMsg((java.lang.String) variable);
        } else if (626 == variableId) {
            setSearchGaLabel((java.lang.String) variable);
        } else if (380 == variableId) {
            setIsPrimeUser((java.lang.Boolean) variable);
        } else if (202 == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        } else if (910 == variableId) {
            setViewPlanText((java.lang.String) variable);
        } else if (86 == variableId) {
            setCompanyName((java.lang.String) variable);
        } else if (790 == variableId) {
            setStockReportClickListener((com.et.reader.interfaces.StockReportClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 triggers the view-plan text update.
     */
    @Override
    public void setViewPlanText(@Nullable java.lang.String ViewPlanText) {
        this.mViewPlanText = ViewPlanText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(910);
        super.requestRebind();
    }
}
