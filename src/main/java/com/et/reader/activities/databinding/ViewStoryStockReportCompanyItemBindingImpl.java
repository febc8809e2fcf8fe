/*
 * Binds a stock report promo item: a title, a subtitle caption and a sample report line built from
 * regular and bold text, plus two clickable views that both open the stored deep link. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The click listener,
 * analytics model and deep link change no view. _internalCallbackOnClick reads them from the
 * fields at click time, so a setter called after binding still affects the next click.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public class ViewStoryStockReportCompanyItemBindingImpl extends ViewStoryStockReportCompanyItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stock_report_did_you_know, 4);
        sViewsWithIds.put(R.id.why_et_prime_logo, 5);
        sViewsWithIds.put(R.id.stock_reports_right_arrow, 6);
    }

    /**
     * Bits 0x1 to 0x40 follow the setters in the order below, and 0x80 means a full rebind; the
     * constructor's invalidateAll replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MontserratBoldTextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback50;

    public ViewStoryStockReportCompanyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0, the bound views at 1 to 3 and the id-only views at 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewStoryStockReportCompanyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (MontserratBoldTextView) bindings[3], (FaustinaRegularTextView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5]);
        this.mboundView1 = (MontserratBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.readMoreStoryContainer.setTag(null);
        this.stockReportSampleReport.setTag(null);
        this.stockReportsCmsText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick; mCallback49 goes on the CMS
        // text and mCallback50 on the sample report view.
        this.mCallback49 = new OnClickListener(this, 1);
        this.mCallback50 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone passes every mask in executeBindings, so the next pass sets the click
            // listeners and all three texts.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (913 == variableId) {
            setViewSampleReportTextRegular((String) variable);
        } else if (228 == variableId) {
            setGaObj((GaModel) variable);
        } else if (817 == variableId) {
            setSubTitle((String) variable);
        } else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        } else if (852 == variableId) {
            setTitle((String) variable);
        } else if (912 == variableId) {
            setViewSampleReportTextBold((String) variable);
        } else if (132 == variableId) {
            setDeepLink((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewSampleReportTextRegular(@Nullable String ViewSampleReportTextRegular) {
        this.mViewSampleReportTextRegular = ViewSampleReportTextRegular;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Every setter below follows the same steps: store the field, set its own bit under the
        // lock, notify observers of that property id, then schedule executeBindings.
        notifyPropertyChanged(913);
        super.requestRebind();
    }

    @Override
    public void setGaObj(@Nullable GaModel GaObj) {
        this.mGaObj = GaObj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public void setViewSampleReportTextBold(@Nullable String ViewSampleReportTextBold) {
        this.mViewSampleReportTextBold = ViewSampleReportTextBold;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(912);
        super.requestRebind();
    }

    @Override
    public void setDeepLink(@Nullable String DeepLink) {
        this.mDeepLink = DeepLink;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs while the
        // views are being updated sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewSampleReportTextRegular = this.mViewSampleReportTextRegular;
        String subTitle = this.mSubTitle;
        String title = this.mTitle;
        String viewSampleReportTextBold = this.mViewSampleReportTextBold;
        // Example: after setTitle alone the bits are 0x10; 0x10 & 0x90 is nonzero, so the title is
        // set, while 0x10 & 0xa1 and 0x10 & 0x84 are zero and the other texts stay as they were.
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingAdapter.setPreComputedText(this.mboundView1, title, null);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // and they read the current listener, deep link and model when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.stockReportSampleReport.setOnClickListener(mCallback50);
            this.stockReportsCmsText.setOnClickListener(mCallback49);
        }
        // The sample report line depends on both the regular and bold parts, so a change to either
        // (0x1 or 0x20) redraws it.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapter.setRegularAndBoldTypeface(this.stockReportSampleReport, viewSampleReportTextRegular, viewSampleReportTextBold);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setSlideCaption(this.stockReportsCmsText, subTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both sources run the same action with the same three values; a null click listener makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                StoryItemClickListener clickListener = this.mClickListener;
                GaModel gaObj = this.mGaObj;
                String deepLink = this.mDeepLink;
                if (clickListener != null) {
                    clickListener.openInternalDeepLinkWithGA(callbackArg_0, deepLink, gaObj);
                }
                break;
            }
            case 2: {
                StoryItemClickListener clickListener = this.mClickListener;
                GaModel gaObj = this.mGaObj;
                String deepLink = this.mDeepLink;
                if (clickListener != null) {
                    clickListener.openInternalDeepLinkWithGA(callbackArg_0, deepLink, gaObj);
                }
                break;
            }
        }
    }
}
