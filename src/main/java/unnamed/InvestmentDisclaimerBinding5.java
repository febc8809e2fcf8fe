/*
 * Data binding for a disclaimer layout that pushes a title and a subtitle into two text views.
 * Each setter stores its value in the superclass field, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock and updates only the
 * views whose bits are set. invalidateAll marks everything for the first pass, and the constructor
 * triggers it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public final class InvestmentDisclaimerBinding5
        extends InvestmentDisclaimerBinding4 {

    /**
     * Maps three view ids to binding slots 3, 4 and 5; the constructor reads slots 0 to 5, which
     * matches the slot count 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Bit 1 marks the title, bit 2 the subtitle and bit 16 a full refresh; the initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.parentLayout, 3);
        viewIdIndexMap.put(R.id.flDisclaimer, 4);
        viewIdIndexMap.put(R.id.view_all_ll, 5);
    }

    public InvestmentDisclaimerBinding5(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 6, null, viewIdIndexMap));
    }

    /**
     * Slot 4 is the disclaimer view, 3 the parent layout, 1 and 2 the title and subtitle, 5 the
     * view-all container and 0 the root layout.
     */
    private InvestmentDisclaimerBinding5(DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                (InvestmentDisclaimerView) objects[4],
                (LinearLayoutCompat) objects[3],
                (MontserratBoldTextView) objects[1],
                (MontserratSemiBoldTextView) objects[2],
                (LinearLayoutCompat) objects[5]);

        LinearLayoutCompat parentLayout = (LinearLayoutCompat) objects[0];
        // Clears the tags on the root and the two bound text views, then registers the root view
        // with this binding through setRootTag.
        parentLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        super.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 728 is the title's property id, and setVariable routes the same id back to this setter.
        super.notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        String subtitle;
        // Copying and zeroing under the lock means a setter that runs during binding sets its bit
        // again for the next pass, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = super.title;
        subtitle = super.subtitle;

        // Masks 17 (16|1) and 18 (16|2) pair each field bit with the full-refresh bit. After
        // invalidateAll the flags are 16, so both views are written; a lone setSubtitle gives 2,
        // and only the subtitle is updated.
        long tbSubtitle = flags & 18L;

        if ((flags & 17L) != 0L) {
            TextBinder.setLazyText(this.titleView, title);
        }

        if (tbSubtitle != 0L) {
            TextBinder.setLazyText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final void setSubtitle(String subtitle) {
        super.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localLayoutId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 728 and 774 go to the setters; 156 and 320 are accepted and reported as handled, but
        // their values are not stored; any other id returns false.
        boolean processed = true;
        if (728 == variableId) {
            this.setTitle((String) value);
        } else if (774 == variableId) {
            this.setSubtitle((String) value);
        } else if (156 == variableId) {
            String v = (String) value;
        } else if (320 == variableId) {
            boolean isHome = (boolean) value;
        } else {
            processed = false;
        }
        return processed;
    }

}
