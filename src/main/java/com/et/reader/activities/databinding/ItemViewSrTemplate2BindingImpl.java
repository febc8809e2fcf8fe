/*
 * Binds a list item to three variables (a name string, a prime flag and an SrUiData) by recording
 * which inputs changed in a bit mask and updating only the affected views in executeBindings. Each
 * setter stores its value, sets its own bit (name 0x1, isPrime 0x2, data 0x4) and asks for a
 * rebind. invalidateAll sets 0x8, which every update block also tests. The prime flag both blurs
 * the name text and hides the lock label, while the data supplies the current and three-month
 * average scores shown in two text views. Access to the mask is locked on this, so setters and the
 * binding pass can run on different threads.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class ItemViewSrTemplate2BindingImpl extends ItemViewSrTemplate2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array, so slots 5 to 20 are found by id. Slots 0 to
     * 4 hold the views whose tags the constructor clears, and they have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_container, 5);
        sViewsWithIds.put(R.id.score_layout, 6);
        sViewsWithIds.put(R.id.ssr_head, 7);
        sViewsWithIds.put(R.id.asr_view_report, 8);
        sViewsWithIds.put(R.id.ssr_no_rating, 9);
        sViewsWithIds.put(R.id.ssr_negative, 10);
        sViewsWithIds.put(R.id.ssr_neutral, 11);
        sViewsWithIds.put(R.id.ssr_positive, 12);
        sViewsWithIds.put(R.id.guideline_1, 13);
        sViewsWithIds.put(R.id.ssr_scale_1, 14);
        sViewsWithIds.put(R.id.ssr_scale_2, 15);
        sViewsWithIds.put(R.id.ssr_scale_3, 16);
        sViewsWithIds.put(R.id.ssr_scale_4, 17);
        sViewsWithIds.put(R.id.ssr_scale_5, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.ll_pre_score, 20);
    }

    /**
     * Slots 0 and 4 are not passed to the base constructor, so this class keeps its own references
     * to them; slot 4 shows the three-month score.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MontserratSemiBoldTextView mboundView4;
    /**
     * Pending changes: 0x1 name, 0x2 isPrime, 0x4 data, 0x8 full refresh. Zero means nothing is
     * left to apply. Guarded by this.
     */
    private long mDirtyFlags;

    public ItemViewSrTemplate2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 21 is the total slot count, giving indices 0 to 20 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemViewSrTemplate2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (com.et.fonts.MontserratMediumTextView) bindings[8],
                (android.view.View) bindings[19],
                (androidx.constraintlayout.widget.Guideline) bindings[13],
                (android.widget.LinearLayout) bindings[20],
                (com.et.fonts.MontserratSemiBoldTextView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (com.et.fonts.MontserratRegularTextView) bindings[7],
                (com.et.fonts.MontserratBoldTextView) bindings[1],
                (com.et.fonts.MontserratMediumTextView) bindings[10],
                (com.et.fonts.MontserratMediumTextView) bindings[11],
                (com.et.fonts.MontserratMediumTextView) bindings[9],
                (com.et.fonts.MontserratMediumTextView) bindings[12],
                (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[14],
                (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[15],
                (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[16],
                (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[17],
                (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[18],
                (com.google.android.material.textview.MaterialTextView) bindings[3]);
        // Marks everything pending until invalidateAll below narrows the mask to the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratSemiBoldTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameLock.setTag(null);
        this.ssrName.setTag(null);
        this.ssrScore.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled even if no setter is ever called.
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
            // Assigns rather than ORs, because 0x8 alone is enough: every block in executeBindings
            // tests it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids: 479 = name, 377 = isPrime, 120 = data
        boolean variableSet = true;
        // An id this layout does not use falls through to false. A value of the wrong type for a
        // matching id throws ClassCastException at the cast.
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
        // The value is stored before its bit is set under the lock, so a pass that picks up the
        // bit reads this name.
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 479 (name), then schedules executeBindings.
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
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter running during the pass sets its
        // bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        int ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8 = 0;
        com.et.reader.stockreport.models.response.CompanyData dataSrAvgScore = null;
        java.lang.Boolean isPrime = mIsPrime;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrime = false;
        com.et.reader.stockreport.models.response.CompanyData dataSrAvgScore3m = null;
        java.lang.String preAvgScore = null;
        java.lang.String avgScore = null;
        com.et.reader.stockreport.models.response.SrUiData data = mData;

        // 0xb means name, isPrime or full refresh. The unboxed flag is needed by the name blur
        // and, through 0xa, by the lock visibility. safeUnbox turns a null isPrime into false.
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

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPrime) ? 8 : 0
                ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8 = ((androidxDatabindingViewDataBindingSafeUnboxIsPrime) ? (8) : (0));
        }
        // 0xc means data or full refresh. A null data or a null score object leaves that score
        // string null, and it is still passed to the helpers below. Example: data whose
        // sr_avgScore value is "7" and whose sr_avgScore3m value is "6" sends "7" to ssrScore and
        // "6" to mboundView4.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.sr_avgScore
                    dataSrAvgScore = data.getSr_avgScore();
                    // read data.sr_avgScore3m
                    dataSrAvgScore3m = data.getSr_avgScore3m();
                }
                if (dataSrAvgScore != null) {
                    // read data.sr_avgScore.value
                    avgScore = dataSrAvgScore.getValue();
                }
                if (dataSrAvgScore3m != null) {
                    // read data.sr_avgScore3m.value
                    preAvgScore = dataSrAvgScore3m.getValue();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingHelper.setPreviousStockScore(this.mboundView4, preAvgScore);
            TextBindingHelper.setStockScore(this.ssrScore, avgScore);
        }
        // Example: setIsPrime(true) alone sets 0x2. Both 0x2 & 0xa and 0x2 & 0xb are nonzero, so
        // the lock is hidden and the name re-blurred. 0x2 & 0xc is zero, so the scores are left as
        // they were.
        if ((dirtyFlags & 0xaL) != 0) {

            this.nameLock.setVisibility(ssrScoreLockStrageAndroidxDatabindingViewDataBindingSafeUnboxIsPrimeSsrScoreLockStrageInt0ssrScoreLockStrageInt8);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Tested with 0xb rather than 0x1 because the blur depends on both the name and the
            // prime flag.
            TextBindingHelper.setTextBlur(this.ssrName, name, androidxDatabindingViewDataBindingSafeUnboxIsPrime);
        }
    }
}
