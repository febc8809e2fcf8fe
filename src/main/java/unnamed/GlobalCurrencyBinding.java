/*
 * Data binding for a global currency card with no bound variables. It maps layout views to slots,
 * hands two text views to its base and tracks a single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class GlobalCurrencyBinding extends GlobalCurrencyBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, giving the five slots requested
        // below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.card_container, 1);
        sparseIntArray.put(R.id.gpt_sub_header, 2);
        sparseIntArray.put(R.id.layoutCta, 3);
        sparseIntArray.put(R.id.cta_btn, 4);
    }

    public GlobalCurrencyBinding(DataBindingComponent component, View view) {
        this(component, view, BindingMapper.mapBindings(component, view, 5, null, viewIds));
    }

    private GlobalCurrencyBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MontserratBoldTextView) bindings[4], (MontserratMediumTextView) bindings[2]);
        CardView cardContainer = (CardView) bindings[1];
        LinearLayout layoutCta = (LinearLayout) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared and the binding is recorded on the view before the
        // first rebind request.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while the flag is nonzero: from invalidateAll until the next
            // executeBindings.
            if(this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object2, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object2) {
        // Any variable id is reported as handled, although nothing is stored.
        return true;
    }
}
