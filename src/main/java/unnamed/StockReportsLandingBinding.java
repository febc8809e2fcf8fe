/*
 * Data binding for a stock-reports landing screen. Six setters each store a value, set its dirty
 * bit, notify the property id and request a rebind; executeBindings later pushes only the dirty
 * values into four views. The bits are 0x1 pdfLink, 0x2 title, 0x4 subtitle, 0x8 buttonLabel, 0x10
 * items, 0x20 viewModel and 0x40 full refresh. A click builds a PDF fragment from the configured
 * base URL plus the stored link, logs an analytics event and shows the fragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.fragments.StockReportPDFFragment;
import com.et.reader.models.GADimensions;

import java.util.List;

public final class StockReportsLandingBinding extends DataBindingBase2 implements ClickHandler {

    /**
     * Bit mask of the values changed since the last executeBindings; reads and writes happen
     * inside synchronized(this).
     */
    public long mDirtyFlags;
    public final MontserratMediumTextView mboundView4;

    public final LinearLayout llInclusions;
    public String mPdfLink;
    public List<com.et.reader.models.StockReportSectionData> mItems;
    /**
     * Click listener with id 1 that routes back to onClick; it is attached to mboundView4 only on
     * a full refresh.
     */
    public final ClickPositionListener mCallback60;


    public final MontserratRegularTextView tvTitle;
    public final MontserratBoldTextView tvSubtitle;
    public StockReportClickListener2 mViewModel;
    public String mButtonLabel;
    public String mTitle;
    public String mSubtitle;


    public StockReportsLandingBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);

        // Maps the five tagged views into an array. Index 0 is the root ConstraintLayout; indexes
        // 1 to 4 are the title, subtitle, inclusions list and button text.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 5, null, null);
        this.llInclusions = (LinearLayout) bindings[3];
        this.tvTitle = (MontserratRegularTextView) bindings[1];
        this.tvSubtitle = (MontserratBoldTextView) bindings[2];
        this.mboundView4 = (MontserratMediumTextView) bindings[4];

        // Starts with every bit set; invalidateAll below narrows the mask to the full-refresh bit
        // 0x40.
        mDirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.llInclusions.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(_root);
        // The callback is assigned before invalidateAll, so it exists before the first binding
        // pass attaches it.
        this.mCallback60 = new ClickPositionListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onClick(View view, int position) {
        // The link is read before the view-model check. A null link becomes an empty string, which
        // leaves the base URL alone.
        String urlPart = mPdfLink;
        // Nothing happens until a view model is set, although none of its methods are called here.
        if (mViewModel != null) {
            Fragment fragment = new StockReportPDFFragment();
            String pdfUrl = FeedConfigRepository.shared.getStockReportsPdfUrl();
            // For example, a base URL B and the link "abc.pdf" give "Babc.pdf".
            String sampleUrl = pdfUrl.concat(urlPart != null ? urlPart : "");
            Bundle bundle = new Bundle();
            bundle.putString("KEY_WEB_VIEW_LINK", sampleUrl);
            fragment.setArguments(bundle);
            AnalyticsTracker2.getInstance().track("Stock Report - Proposition Page", "View Sample Report", "Stock Reports Landing page",
                    GADimensions.INSTANCE.getStockReportsGADimension("Stock Reports Landing page"), AnalyticsTarget.GA_SELDELIX);
            // When the context is not a BaseActivity2, the fragment is built and the event
            // tracked, but the fragment is never shown.
            if (view.getContext() instanceof BaseActivity2) {
                ((BaseActivity2) view.getContext()).changeFragment(fragment);
            }
        }
    }


    /**
     * Each setter follows the same pattern. Only the flag update is locked; the field write, the
     * notification with the id also matched in setVariable, and the rebind request all happen
     * outside the lock.
     */
    public final void setItems(List<com.et.reader.models.StockReportSectionData> items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public final void setButtonLabel(String buttonLabel) {
        this.mButtonLabel = buttonLabel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public final void setPdfLink(String pdfLink) {
        this.mPdfLink = pdfLink;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means bindings are pending, including the refresh bit 0x40.
            return mDirtyFlags != 0;
        }
    }

    public final void setViewModel(StockReportClickListener2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the single refresh bit replaces any earlier pending
            // bits; every mask in executeBindings includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together, so changes made during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. pdfLink and viewModel are not read here because
        // only onClick uses them.
        String value = this.mTitle;
        String value2 = this.mSubtitle;
        List<com.et.reader.models.StockReportSectionData> item = this.mItems;
        String value3 = this.mButtonLabel;
        // Each mask pairs one value bit with 0x40. A title change (0x2) or a full refresh (0x40)
        // makes dirty & 0x42 nonzero, so the title is rewritten. A pdfLink change alone (0x1)
        // updates no view.
        final long dirtyFlagsFor0x42L = dirtyFlags & 0x42L;
        final long dirtyFlagsFor0x44L = dirtyFlags & 0x44L;
        final long dirtyFlagsFor0x50L = dirtyFlags & 0x50L;
        final long dirtyFlagsFor0x48L = dirtyFlags & 0x48L;

        if ((dirtyFlagsFor0x50L) != 0) {
            TextStyleUtils.addBenefitItems(this.llInclusions, item);
        }

        if (dirtyFlagsFor0x42L != 0) {
            TextStyleUtils.setLazyText(this.tvTitle, value);
        }

        if (dirtyFlagsFor0x44L != 0) {
            TextStyleUtils.setLazyText(this.tvSubtitle, value2);
        }

        if (dirtyFlagsFor0x48L != 0) {
            TextStyleUtils.setHtmlSpanned(this.mboundView4, value3);
        }

        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(this.mCallback60);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those each setter reports. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (531 == variableId) {
            setPdfLink((String) variable);
        } else if (213 == variableId) {
            setTitle((String) variable);
        } else if (688 == variableId) {
            setSubtitle((String) variable);
        } else if (186 == variableId) {
            setButtonLabel((String) variable);
        } else if (33 == variableId) {
            setItems((List<com.et.reader.models.StockReportSectionData>) variable);
        } else if (671 == variableId) {
            setViewModel((StockReportClickListener2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
