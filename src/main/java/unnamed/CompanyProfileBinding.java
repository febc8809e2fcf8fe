/*
 * Data-binding class for a card layout that shows a company's industry, listing row, address,
 * three contact lines and an annual-report block with a download link. The constructor resolves
 * the views into a 15-slot array through VIEW_IDS and keeps the content views in fields. The
 * header views are cast but not stored. The layout has no bound variables, so binding does no view
 * work. The shared mDirtyFlags value, guarded by the object lock, is the only state: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class CompanyProfileBinding extends DataBindingBase2 {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 has no entry
     * here and is read as the root CardView, so the highest slot, 14, gives 15 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    public final MontserratSemiBoldTextView address;
    public final Group annualReportGroup;
    public final MontserratBoldTextView annualReportText;
    public final MontserratSemiBoldTextView contactLine1;
    public final MontserratSemiBoldTextView contactLine2;
    public final MontserratSemiBoldTextView contactLine3;
    public final MontserratBoldTextView downloadPdf;
    public final MontserratSemiBoldTextView industry;
    public final LinearLayout listedOnLayout;
    /**
     * Nonzero means a rebind is pending. It starts at -1 (all bits set) and is replaced by 1 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.industry_header, 1);
        sparseIntArray.put(R.id.industry, 2);
        sparseIntArray.put(R.id.listed_on_header, 3);
        sparseIntArray.put(R.id.ll_listed_on, 4);
        sparseIntArray.put(R.id.address_header, 5);
        sparseIntArray.put(R.id.address, 6);
        sparseIntArray.put(R.id.contact_header, 7);
        sparseIntArray.put(R.id.contact_line1, 8);
        sparseIntArray.put(R.id.contact_line2, 9);
        sparseIntArray.put(R.id.contact_line3, 10);
        sparseIntArray.put(R.id.annual_report_header, 11);
        sparseIntArray.put(R.id.annual_report_text, 12);
        sparseIntArray.put(R.id.download_pdf, 13);
        sparseIntArray.put(R.id.annual_report_group, 14);
    }

    public CompanyProfileBinding(final DataBindingComponent bindingComponent, final View root) {
        super(root, 0, bindingComponent);
        // The count of 15 must stay one above the largest index in VIEW_IDS, or reading views[14]
        // would go past the end of the array.
        Object[] views = mapBindings(bindingComponent, root, 15, null, VIEW_IDS);
        // header views are only cast, never kept
        MontserratSemiBoldTextView view6 = (MontserratSemiBoldTextView) views[6];
        MontserratMediumTextView view5 = (MontserratMediumTextView) views[5];
        Group view14 = (Group) views[14];
        MontserratMediumTextView view11 = (MontserratMediumTextView) views[11];
        MontserratBoldTextView view12 = (MontserratBoldTextView) views[12];
        MontserratMediumTextView view7 = (MontserratMediumTextView) views[7];
        MontserratSemiBoldTextView view8 = (MontserratSemiBoldTextView) views[8];
        MontserratSemiBoldTextView view9 = (MontserratSemiBoldTextView) views[9];
        MontserratSemiBoldTextView view10 = (MontserratSemiBoldTextView) views[10];
        MontserratBoldTextView view13 = (MontserratBoldTextView) views[13];
        MontserratSemiBoldTextView view2 = (MontserratSemiBoldTextView) views[2];
        MontserratMediumTextView view1 = (MontserratMediumTextView) views[1];
        MontserratMediumTextView view3 = (MontserratMediumTextView) views[3];
        LinearLayout linearLayout4 = (LinearLayout) views[4];
        this.address = view6;
        this.annualReportGroup = view14;
        this.annualReportText = view12;
        this.contactLine1 = view8;
        this.contactLine2 = view9;
        this.contactLine3 = view10;
        this.downloadPdf = view13;
        this.industry = view2;
        this.listedOnLayout = linearLayout4;
        this.mDirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as handled and stores nothing; no method in this class reads a
        // variable.
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same lock.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; hasPendingBindings then stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
