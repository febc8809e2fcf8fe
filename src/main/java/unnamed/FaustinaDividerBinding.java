/*
 * Data binding for a layout with a LinearLayout root, a Faustina title text view and a divider.
 * Its one bound variable, id 220, is the title text. Changes are tracked in dirtyFlags: bit 1
 * means the text was set, and bit 2 means a full invalidation. executeBindings takes and clears
 * the flags under the object lock, then pushes the text to the title when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.activities.R;

public final class FaustinaDividerBinding extends DataBindingBase2 {
    /**
     * Maps the divider view id to slot 2 of the array that mapBindings returns. The root (slot 0)
     * and the title (slot 1) are not listed here.
     */
    public static final SparseIntArray sIdMap;
    public final View divider;
    public final FaustinaMediumTextView titleView;
    public String text;
    public long dirtyFlags;

    public FaustinaDividerBinding(
            DataBindingComponent paramDataBindingComponent,
            View paramView) {
        super(paramView, 0, paramDataBindingComponent);
        // Three slots are requested: root at 0, title at 1 and divider at 2, matching the casts
        // below.
        Object[] arrayOfObject =
                ViewDataBinding2.mapBindings(
                        paramDataBindingComponent, paramView, 3, null, sIdMap);
        View view = (View) arrayOfObject[2];
        LinearLayout linearLayout = (LinearLayout) arrayOfObject[0];
        FaustinaMediumTextView faustinaMediumTextView =
                (FaustinaMediumTextView) arrayOfObject[1];
        divider = view;
        titleView = faustinaMediumTextView;
        // -1 sets every bit. invalidateAll then replaces it with 2 before the first rebind.
        dirtyFlags = -1L;
        linearLayout.setTag(null);
        faustinaMediumTextView.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers the text bit and the invalidate bit. For example, after invalidateAll the
        // flags are 2, 2 & 3 is nonzero, so the text is applied even while it is still null.
        if ((l & 3L) != 0L) TextStyleUtils.setLazyText(this.titleView, str);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing it in, so any pending text bit is dropped. This is
            // harmless because mask 3 in executeBindings treats both bits the same.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        // Only variable id 220 is accepted. For any other id, the method returns false so the
        // caller knows the variable does not belong to this layout.
        if (220 == paramInt) {
            setText((String) paramObject);
            return true;
        }
        return false;
    }

    public final void setText(String paramString) {
        this.text = paramString;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent rebind cannot lose it.
            this.dirtyFlags = (this.dirtyFlags | 0x1L);
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdMap = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
    }
}
