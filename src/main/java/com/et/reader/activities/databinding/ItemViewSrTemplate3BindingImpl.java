/*
 * Binds a list item to a name, a prime flag and an SrUiData through a pending-bit mask. Setters
 * set 0x1, 0x2 or 0x4, invalidateAll sets 0x8, and executeBindings updates only the view groups
 * whose bits are set. The data supplies a recommendation count, formatted into the description
 * through a string resource, and a recommendation text. The prime flag blurs the name. When the
 * flag is true, both the lock label and the image at slot 5 are hidden; when it is false, both are
 * shown.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewSrTemplate3BindingImpl extends ItemViewSrTemplate3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 6 to 8 are looked up by id. Slots 0 to 5 hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asr_graph, 6);
        sViewsWithIds.put(R.id.asr_view_report, 7);
        sViewsWithIds.put(R.id.text_cta, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 0 and 5 are not passed to the base constructor, so they are kept here. Slot 5 is an
     * image whose visibility is switched together with the lock label.
     */
    @NonNull
    private final AppCompatImageView mboundView5;
    /**
     * Pending bits: 0x1 name, 0x2 isPrime, 0x4 data, 0x8 full refresh. Guarded by this.
     */
    private long mDirtyFlags;

    public ItemViewSrTemplate3BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 9 slots, indices 0 to 8, matching the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemViewSrTemplate3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.et.fonts.MontserratMediumTextView) bindings[4],
                (com.et.reader.stockreport.customview.AnalystGraphView) bindings[6],
                (com.et.fonts.MontserratBoldTextView) bindings[1],
                (com.et.fonts.MontserratMediumTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (com.et.fonts.MontserratSemiBoldTextView) bindings[2],
                (com.et.fonts.MontserratSemiBoldTextView) bindings[8]);
        this.mDirtyFlags = -1L;
        this.asrDesc.setTag(null);
        this.asrName.setTag(null);
        this.asrValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameLock.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is tested by every block in executeBindings, so it alone forces all views to
            // update.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids: 479 = name, 377 = isPrime, 120 = data
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a matching id fails at the cast.
        if (479 == variableId) {
            setName((java.lang.String) variable);
        } else if (377 == variableId) {
            setIsPrime((java.lang.Boolean) variable);
        } else if (120 == variableId) {
            setData((com.et.reader.stockreport.models.response.SrUiData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Stored before 0x1 is set under the lock, so the next pass reads this name.
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setIsPrime(@Nullable java.lang.Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.et.reader.stockreport.models.response.SrUiData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under one lock. A setter that runs during the pass sets
        // its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.et.reader.stockreport.models.response.CompanyData dataSrRecText = null;
        int ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8 = 0;
        java.lang.Boolean isPrime = mIsPrime;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrime = false;
        java.lang.String stringFormatAsrDescGetResourcesGetStringRString0DataGetTotalRecosCount = null;
        int dataGetTotalRecosCount = 0;
        java.lang.String dataSrRecTextValue = null;
        com.et.reader.stockreport.models.response.SrUiData data = mData;

        // 0xb covers name, isPrime and full refresh, because both the name blur and the visibility
        // need the unboxed flag. A null isPrime unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPrime)
                androidxDatabindingViewDataBindingSafeUnboxIsPrime = androidx.databinding.ViewDataBinding.safeUnbox(isPrime);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsPrime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPrime) ? View.GONE : View.VISIBLE
                ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8 = ((androidxDatabindingViewDataBindingSafeUnboxIsPrime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If data is null, the count stays 0 and the text stays null, but the description is still
        // formatted, so it shows a count of 0 instead of keeping the old text. Example: data with
        // totalRecosCount 12 formats mean_recos_by_analysts with 12.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.totalRecosCount
                    dataGetTotalRecosCount = data.getTotalRecosCount();
                    // read data.sr_recText
                    dataSrRecText = data.getSr_recText();
                }

                // read @string/mean_recos_by_analysts
                stringFormatAsrDescGetResourcesGetStringRString0DataGetTotalRecosCount = asrDesc.getResources().getString(R.string.mean_recos_by_analysts, dataGetTotalRecosCount);

                if (dataSrRecText != null) {
                    // read data.sr_recText.value
                    dataSrRecTextValue = dataSrRecText.getValue();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.asrDesc, stringFormatAsrDescGetResourcesGetStringRString0DataGetTotalRecosCount, null);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setRecommendText(this.asrValue, dataSrRecTextValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on 0xb, so a change to the prime flag re-blurs the name even when the name
            // itself did not change.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setTextBlur(this.asrName, name, androidxDatabindingViewDataBindingSafeUnboxIsPrime);
        }
        // Example: setData alone sets 0x4, and 0x4 & 0xa is zero, so neither view's visibility is
        // touched in that pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView5.setVisibility(ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8);
            this.nameLock.setVisibility(ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8);
        }
    }
}
