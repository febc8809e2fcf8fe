/*
 * Data binding for a layout whose only bound view is a TableLayout root. It has no variables or
 * expressions, so the dirty flag only tracks whether a rebind is pending.
 */
package unnamed;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;

public final class TableLayoutBinding extends DataBindingBase {
    public long dirtyFlags;
    public final TableLayout table;

    public TableLayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        super(paramView, 0, paramDataBindingComponent);
        // One slot with no includes and no id map, so only the tagged root is mapped, into slot 0.
        Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 1, null, null);
        TableLayout tableLayout = (TableLayout) arrayOfObject[0];
        this.table = tableLayout;
        // -1 marks everything dirty until invalidateAll sets it to 1.
        this.dirtyFlags = -1L;
        this.table.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag makes hasPendingBindings report
            // false.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        // Any variable id is accepted without being stored.
        return true;
    }
}
