/*
 * Binds the about-us layout's three text views by mapping each view id to a fixed slot, with slot
 * 0 holding the root layout. The constructor maps four slots and casts slots 1 to 3 into the view
 * fields. It then marks everything dirty and requests a rebind. executeBindings only clears the
 * dirty flag, because no variables or observed fields feed these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class AboutUsBinding extends DataBindingBase2 {

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    public long dirtyFlags;
    static {
        // Slot numbers must match the indexes cast in the constructor, and mapBindings is asked
        // for 4 slots to cover the root plus these three views.
        BINDING_IDS.put(R.id.about_company_name, 1);
        BINDING_IDS.put(R.id.about_us_summary, 2);
        BINDING_IDS.put(R.id.about_us_summary_show_more, 3);
    }

    public final TextView aboutCompanyName;
    public final MontserratMediumTextView aboutUsSummary;
    public final MontserratMediumTextView aboutUsSummaryShowMore;

    public AboutUsBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        final Object[] allBindings =
                DataBindingBase2.mapBindings(bindingComponent, view, 4, null, BINDING_IDS);
        this.aboutCompanyName = ((TextView) allBindings[1]);
        this.aboutUsSummary = ((MontserratMediumTextView) allBindings[2]);
        this.aboutUsSummaryShowMore = ((MontserratMediumTextView) allBindings[3]);
        // -1 sets every bit dirty before invalidateAll narrows it to 1, and hasPendingBindings
        // reports true in both cases until executeBindings runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) allBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
