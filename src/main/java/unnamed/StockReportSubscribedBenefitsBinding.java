/*
 * Binds the benefits card for subscribed users. Each setter stores its value, marks one dirty bit
 * and asks for a rebind. executeBindings later pushes only the marked values into the views, using
 * TextBindingAdapter helpers. The constructor maps the inflated layout into slots, keeps the five
 * bound views and ends fully invalidated, so the first pass binds every value. Dirty bits are read
 * and cleared under the instance lock. A setter that runs during a pass therefore leaves its bit
 * for the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.StockReportSectionData;

import java.util.List;

/**
 * Binding for the stock report benefits card shown to subscribed users
 * (view_stock_report_subscribed_benefits_item). Dirty bits: 0x1 title, 0x2 subtitle, 0x4 footer
 * text, 0x8 footer sub text, 0x10 items, 0x20 full rebind.
 */
public final class StockReportSubscribedBenefitsBinding extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stock_report_separator, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }

    /**
     * Bits changed since the last executeBindings. Setters, invalidateAll, hasPendingBindings and
     * executeBindings touch it only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final LinearLayout stockReportBenefitContainer;
    public final MontserratRegularTextView stockReportBenefitHeader;
    public final MontserratBoldTextView stockReportBenefitSubHeader;
    public final MontserratRegularTextView stockReportUsernameBenefit;
    public final MontserratRegularTextView stockReportTnc;
    public String mTitle;
    public String mSubtitle;
    public String mFooterText;
    public String mFooterSubText;
    public List<StockReportSectionData> mItems;

    public StockReportSubscribedBenefitsBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);

        // Nine slots: 0 the root, 1 to 5 the bound views, 6 to 8 the id-only views.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds);
        this.stockReportBenefitHeader = (MontserratRegularTextView) bindings[1];
        this.stockReportBenefitSubHeader = (MontserratBoldTextView) bindings[2];
        this.stockReportBenefitContainer = (LinearLayout) bindings[3];
        this.stockReportUsernameBenefit = (MontserratRegularTextView) bindings[4];
        this.stockReportTnc = (MontserratRegularTextView) bindings[5];

        // All bits are set here until invalidateAll at the end of the constructor replaces them
        // with the single full-rebind bit 0x20.
        mDirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stockReportBenefitContainer.setTag(null);
        this.stockReportBenefitHeader.setTag(null);
        this.stockReportBenefitSubHeader.setTag(null);
        this.stockReportTnc.setTag(null);
        this.stockReportUsernameBenefit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * The field is written before the bit is set, so a pass that sees bit 0x1 also reads the new
     * title.
     */
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable routes to setTitle.
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    /** The footer line with the user's first name already filled in. */
    public final void setFooterText(String footerText) {
        this.mFooterText = footerText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(893);
        super.requestRebind();
    }

    public final void setFooterSubText(String footerSubText) {
        this.mFooterSubText = footerSubText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(807);
        super.requestRebind();
    }

    public final void setItems(List<StockReportSectionData> items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Routes a generic variable id to its typed setter and returns true. An unknown id returns
     * false and changes nothing. A String variable given a value of another type throws at its
     * cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (244 == variableId) {
            setTitle((String) variable);
        } else if (808 == variableId) {
            setSubtitle((String) variable);
        } else if (893 == variableId) {
            setFooterText((String) variable);
        } else if (807 == variableId) {
            setFooterSubText((String) variable);
        } else if (37 == variableId) {
            setItems((List<StockReportSectionData>) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * True right after construction as well, because invalidateAll leaves bit 0x20 set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No observable fields are tracked, since the constructor passes a local field count of 0, so
     * no field change ever triggers a rebind here.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Assigns rather than ORs. Every check in executeBindings includes 0x20, so all five values
     * are rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * For example, after only setTitle the flags are 0x1, so only the 0x21 test passes and only
     * the header is updated. After invalidateAll the flags are 0x20, and all five views are bound.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setStockReportsData(this.stockReportBenefitContainer, this.mItems);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapter.setPreComputedText(this.stockReportBenefitHeader, this.mTitle, (Integer) null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setPreComputedText(this.stockReportBenefitSubHeader, this.mSubtitle, (Integer) null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Footer sub text is rendered as clickable HTML in the terms view.
            TextBindingAdapter.setHtmlClickable(this.stockReportTnc, this.mFooterSubText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setSlideCaption(this.stockReportUsernameBenefit, this.mFooterText);
        }
    }
}
