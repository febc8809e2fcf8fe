/*
 * Binds a financials title layout that has no variables and nothing to bind. The constructor
 * resolves its views from the root through mapBindings with a static id-to-slot table and keeps
 * them in final fields. executeBindings, hasPendingBindings and invalidateAll only clear, test or
 * set a dirty flag under the instance lock, and invalidateAll then requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class FinancialsTitleBinding extends DataBindingBase2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final MontserratMediumTextView financialsTitleText;
    public final RelativeLayout rootLayout;
    public final View separatorView;
    public long dirtyFlags;

    static {
        // Slots 1 to 3 are filled from these ids; slot 0 is taken by the root layout.
        viewIdMap.put(R.id.financials_title_seprator, 1);
        viewIdMap.put(R.id.ver_sep, 2);
        viewIdMap.put(R.id.financials_title_tv, 3);
    }

    public FinancialsTitleBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // Four slots: index 0 holds the root layout and indices 1 to 3 follow viewIdMap.
        Object[] rootObj = mapBindings(
                component, root, 4, null, viewIdMap
        );
        ImageView v22 = (ImageView) rootObj[1];
        MontserratMediumTextView tv3 = (MontserratMediumTextView) rootObj[3];
        RelativeLayout rootLayout = (RelativeLayout) rootObj[0];
        View v1 = (View) rootObj[2];
        financialsTitleText = tv3;
        this.rootLayout = rootLayout;
        separatorView = v1;

        // -1 marks every bit dirty until the first executeBindings clears it to 0.
        dirtyFlags = -1L;
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing bindings only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing anything.
        return true;
    }
}
