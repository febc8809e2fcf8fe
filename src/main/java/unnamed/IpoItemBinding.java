/*
 * Binds one IPO list row: the item variable fills issue size, company name, open and close dates
 * and offer price, and expanded toggles a collapsible view. Setters store the value, OR a bit into
 * dirtyFlags (1 item, 8 expanded, 16 full invalidation) and request a rebind. executeBindings
 * snapshots and clears the flags under the lock and touches only the views whose bits are set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.market.IPOsModal;

import java.util.regex.Pattern;

public final class IpoItemBinding extends IpoItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;

    public IpoItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // No included layouts, so null is passed for them; 12 slots come from the view hierarchy.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private IpoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (MontserratRegularTextView) mapBindings[3], (MontserratBoldTextView) mapBindings[1],
                (MontserratRegularTextView) mapBindings[4], (MontserratRegularTextView) mapBindings[5], (View) mapBindings[6],
                (MontserratSemiBoldTextView) mapBindings[2], (View) mapBindings[8], (View) mapBindings[11]);
        MontserratRegularTextView montserratRegularTextView4 = (MontserratRegularTextView) mapBindings[10];
        MontserratRegularTextView montserratRegularTextView5 = (MontserratRegularTextView) mapBindings[9];
        MontserratRegularTextView montserratRegularTextView6 = (MontserratRegularTextView) mapBindings[7];
        // Tags are cleared on the bound views and the root ConstraintLayout; invalidateAll at the
        // end schedules the first full bind.
        issueSizeView.setTag(null);
        companyNameView.setTag(null);
        openDateView.setTag(null);
        closeDateView.setTag(null);
        collapsibleView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        offerPriceView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        // Snapshot then clear, so setter calls made during binding trigger another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IPOsModal.IPOsModalItem iPOsModalItem = this.item;
        Boolean bool = this.expanded;
        // 17 means item (1) or a full rebind (16); a null item leaves all four strings null.
        if ((j & 17) != 0 && iPOsModalItem != null) {
            str4 = iPOsModalItem.getCloseDate();
            str2 = iPOsModalItem.getIssueSize();
            str = iPOsModalItem.getOfferPrice();
            str3 = iPOsModalItem.getOpenDate();
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        // 24 means expanded (8) or a full rebind (16).
        long j2 = j & 24;
        if (j2 != 0) {
            boolean safeUnbox = ViewDataBinding2.safeUnbox(bool);
            if (j2 != 0) {
                j = safeUnbox ? j | 64 : j | 32;
            }
            // A true expanded value hides collapsibleView with GONE (8); false shows it (0).
            if (safeUnbox) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        if ((j & 17) != 0) {
            Pattern pattern = PageViews.stylePattern;
            // A null or empty issue size hides the view; otherwise the text must parse as a float,
            // or Float.parseFloat throws NumberFormatException.
            if (!TextUtils.isEmpty(str2)) {
                issueSizeView.setVisibility(View.VISIBLE);
                // issue size in crore, rounded to two decimals
                issueSizeView.setText("₹ " + MathUtils.round(Float.parseFloat(str2) / Math.pow(10.0d, 7.0d) * 100.0d) / 100.0d + " cr");
            } else {
                issueSizeView.setVisibility(View.GONE);
            }
            TextView textView = companyNameView;
            // A null item clears the name; otherwise the name goes through String.valueOf.
            textView.setText(iPOsModalItem != null ? String.valueOf(iPOsModalItem.getCompanyName()) : null);
            TextStyleUtils.setLazyText(openDateView, str3);
            TextStyleUtils.setLazyText(closeDateView, str4);
            TextStyleUtils.setLazyText(offerPriceView, str);
        }
        // Runs when expanded changed or a full rebind is pending.
        if ((j & 24) != 0) {
            collapsibleView.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this row's own flags count; it has no included bindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone makes the next pass refresh every bound view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: this binding tracks no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 344 sets the item and 289 sets expanded; 478 and 490 are accepted and cast without
        // storing; other ids return false. A value of the wrong type throws ClassCastException
        // from the cast.
        if (344 == i) {
            setItem((IPOsModal.IPOsModalItem) obj);
            return true;
        } else if (478 == i) {
            Integer num = (Integer) obj;
            return true;
        } else if (490 == i) {
            Boolean bool = (Boolean) obj;
            return true;
        } else if (289 != i) {
            return false;
        } else {
            setExpanded((Boolean) obj);
            return true;
        }
    }

    /**
     * Both setters follow the same order: store, mark the bit, notify observers under the id that
     * setVariable accepts, then request a rebind.
     */
    @Override
    public final void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public final void setItem(IPOsModal.IPOsModalItem iPOsModalItem) {
        this.item = iPOsModalItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    static {
        // Maps these view resource ids to slots 7 through 11 of the mapBindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.issueSize, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.issueOpen, 9);
        sViewsWithIds.put(R.id.issueClose, 10);
        sViewsWithIds.put(R.id.view2, 11);
    }
}
