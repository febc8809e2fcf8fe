/*
 * Maps a benefit banner's views into typed fields by their layout ids and runs the data-binding
 * lifecycle, though it has no variables or expressions to bind. The constructor fills the fields
 * from the slot array and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind.
 * executeBindings only clears that flag, so hasPendingBindings turns false after one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class BenefitBannerBinding extends DataBindingBase2 {

    /**
     * Each layout id maps to its slot in the 11-slot array. Slot 0 is the root NestedScrollView.
     * Slots 1 and 2 are mapped but no field keeps them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout benefitContainer;
    public final AppCompatImageView btnClose;
    public final MontserratSemiBoldTextView cta;
    public final MontserratMediumTextView description;
    public final AppCompatImageView divider1;
    public final AppCompatImageView divider2;
    public final MontserratSemiBoldTextView header;
    public final MontserratBoldTextView subHeader;
    /**
     * Nonzero means a pass is pending. Only -1 (briefly, in the constructor), 1 and 0 are ever
     * stored.
     */
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object o, int j) {
        return false;
    }

    static {
        // Filled once when the class loads. mapBindings reads it from every constructor call.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bg_bull_image, 1);
        VIEWS_WITH_IDS.put(R.id.et_market_icon, 2);
        VIEWS_WITH_IDS.put(R.id.header, 3);
        VIEWS_WITH_IDS.put(R.id.description, 4);
        VIEWS_WITH_IDS.put(R.id.cta, 5);
        VIEWS_WITH_IDS.put(R.id.sub_header, 6);
        VIEWS_WITH_IDS.put(R.id.divider_1, 7);
        VIEWS_WITH_IDS.put(R.id.divider_2, 8);
        VIEWS_WITH_IDS.put(R.id.benefit_container, 9);
        VIEWS_WITH_IDS.put(R.id.btn_close, 10);
    }

    public BenefitBannerBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        Object[] objArr = mapBindings(component, view, 11, null, VIEWS_WITH_IDS);
        this.benefitContainer = (LinearLayout) objArr[9];
        this.btnClose = (AppCompatImageView) objArr[10];
        this.cta = (MontserratSemiBoldTextView) objArr[5];
        this.description = (MontserratMediumTextView) objArr[4];
        this.divider1 = (AppCompatImageView) objArr[7];
        this.divider2 = (AppCompatImageView) objArr[8];
        this.header = (MontserratSemiBoldTextView) objArr[3];
        this.subHeader = (MontserratBoldTextView) objArr[6];
        // Overwritten with 1 straight away by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        ((NestedScrollView) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so a
            // concurrent invalidation is not half-seen.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means hasPendingBindings already reports true
            // while the rebind is waiting.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing anything, as this binding holds no variable
        // fields.
        return true;
    }
}
