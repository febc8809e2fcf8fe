/*
 * Data-binding class for an investment disclaimer layout that shows heading, description and
 * footer strings in three text views. Each setter stores its value, sets a dirty bit (1, 2 or 4)
 * under the instance lock and requests a rebind. executeBindings then takes and clears the bits in
 * one locked step and writes only the changed strings into their views. invalidateAll sets bit 8,
 * which every text check includes, so the next pass writes all three views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public final class InvestmentDisclaimerBinding6 extends InvestmentDisclaimerBindingBase {
    /**
     * Maps the ids of views that carry no binding expressions to slots 4 to 6 of the seven-entry
     * bindings array.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.data_container, 4);
        VIEW_ID_INDEX.put(R.id.flDisclaimer, 5);
        VIEW_ID_INDEX.put(R.id.view_all_container, 6);
    }

    public InvestmentDisclaimerBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingSupport.mapBindings(bindingComponent, root, 7, null, VIEW_ID_INDEX));
    }

    /**
     * Slot 0 is the root layout and slots 1 to 3 are the tagged text views. Their tags are cleared
     * after lookup, and invalidateAll schedules the first full bind.
     */
    private InvestmentDisclaimerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (MontserratMediumTextView) bindings[2],
                (InvestmentDisclaimerView) bindings[5], (MontserratBoldTextView) bindings[1], (LinearLayout) bindings[6],
                (MontserratSemiBoldTextView) bindings[3]);
        this.headingView.setTag(null);
        this.footerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setHeading(String heading) {
        this.heading = heading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    @Override
    public final void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(544);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound here, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by binding id: 179 for heading, 773 for description, 544 for footer. Any other id
     * returns false. The value is cast to String, so an object of another type throws.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (179 == variableId) {
            setHeading((String) object);
            return true;
        } else if (773 == variableId) {
            setDescription((String) object);
            return true;
        } else if (544 != variableId) {
            return false;
        } else {
            setFooter((String) object);
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String heading = this.heading;
        String description = this.description;
        String footer = this.footer;
        // Masks pair each view's bit with bit 8. After only setFooter, dirty is 4, so 4&12 is
        // non-zero and only the footer view is written. After invalidateAll, dirty is 8 and all
        // three masks match.
        long descriptionDirty = 10 & dirty;
        long footerDirty = dirty & 12;
        if ((dirty & 9) != 0) {
            TextBindings.setText(this.headingView, heading);
        }
        if (footerDirty != 0) {
            TextBindings.setText(this.footerView, footer);
        }
        if (descriptionDirty != 0) {
            TextBindings.setText(this.descriptionView, description);
        }
    }
}
